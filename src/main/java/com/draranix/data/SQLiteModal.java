/*
 * Wraps a writable SQLiteDatabase obtained from DatabaseHelper. open must be called before query,
 * insert, update or delete, because db stays null until then; close releases the helper and the
 * database.
 */
package com.draranix.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class SQLiteModal {

	private static final String DATABASE_NAME = "AppDataBase.db";

	/**
	 * This field is static, so each constructor call overwrites the value shared by all instances.
	 */
	private static int DATABASE_VERSION = 1;

	private String TABLE;

	private String DATABASE_CREATE_SQL;

	private Context mCtx = null;

	private boolean isToCreate = false;

	private DatabaseHelper dbHelper;

	private SQLiteDatabase db;

	public SQLiteModal() {

	}

	public SQLiteModal(Context ctx, String _TABLE,
			String _DATABASE_CREATE_SQL, int version, boolean _isToCreate) {
		this.mCtx = ctx;
		this.DATABASE_CREATE_SQL = _DATABASE_CREATE_SQL;
		this.TABLE = _TABLE;
		this.DATABASE_VERSION = version;
		this.isToCreate = _isToCreate;
	}

	/**
	 * Failures are logged, not rethrown, so a failed open leaves db null and later calls throw
	 * NullPointerException.
	 */
	public void open() throws SQLException {

		try {
			dbHelper = new DatabaseHelper(mCtx, DATABASE_NAME,
					DATABASE_VERSION, TABLE, DATABASE_CREATE_SQL, isToCreate);
			db = dbHelper.getWritableDatabase();
		} catch (Exception ee) {
			Log.e("iisi", ee.toString());
		}
	}

	public void close() {
		if (dbHelper != null) {
			dbHelper.close();
		}
		if (db != null) {
			db.close();
		}
	}

	public Cursor query(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy) {
		return db.query(table, columns, selection, selectionArgs, groupBy,
				having, orderBy);
	}

	public boolean insert(String table, ContentValues values) {
		// insert returns the new row id, or -1 on error, so only a positive id counts as success.
		long log = db.insert(table, null, values);
		return log > 0L;
	}

	public boolean update(String table, ContentValues values,
			String whereClause, String[] whereArgs) {
		// Returns true only when at least one row was changed; delete follows the same rule.
		return db.update(table, values, whereClause, whereArgs) > 0L;
	}

	public boolean delete(String table, String whereClause, String[] whereArgs) {
		return db.delete(table, whereClause, whereArgs) > 0L;
	}

}
