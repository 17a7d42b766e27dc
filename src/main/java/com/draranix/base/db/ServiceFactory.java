/*
 * Lazily creates one SqlService on the first call and returns that same instance on every later
 * call.
 */
package com.draranix.base.db;

public class ServiceFactory {
	private static SqlService sqlService;

	public static SqlService getDbService() {
		if (sqlService == null)
			sqlService = new SqlService();
		return sqlService;
	}
}
