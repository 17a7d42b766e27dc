/*
 * Opens the app's SQLite file and makes sure the Country, News and DuringTime tables exist.
 * SQLiteOpenHelper calls onCreate, onUpgrade and onOpen, and each of them ends in initDb.
 */
package com.draranix.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 4;

	private static final String DATABASE_NAME = "AppDataBase.db";

	private SQLiteDatabase db;

	public DatabaseHelper(Context ctx, String dataBaseName,
			int dataBaseVersion, String table, String dataBaseCreateSql,
			boolean _isToCreate) {
		// The name and version passed to super are the class constants, so every instance opens
		// the same file at version 4, whatever arguments are given.
		super(ctx, DATABASE_NAME, null, DATABASE_VERSION);

		// Opening here runs the helper callbacks during construction.
		db = this.getWritableDatabase();
	}

	public void initDb(SQLiteDatabase _db) throws IOException {

		// Each statement uses IF NOT EXISTS, so rerunning the list on an existing schema changes
		// nothing. News rows are keyed by the pair KEY and DATE.
		String[] sqls = new String[] {

		"CREATE TABLE IF NOT EXISTS Country (coun_id integer NOT NULL PRIMARY KEY, coun_name text(10) NOT NULL)",

		"CREATE TABLE IF NOT EXISTS News(KEY VARCHAR NOT NULL,DATE DATETIME NOT NULL,TITLE VARCHAR NOT NULL,Content TEXT NOT NULL,URL TEXT,hasRead BOOLEAN NOT NULL DEFAULT (0),CONSTRAINT [] PRIMARY KEY (KEY, DATE))",

		"CREATE TABLE IF NOT EXISTS DuringTime (id VARCHAR NOT NULL PRIMARY KEY, during_name VARCHAR NOT NULL)"

		};

		for (int i = 0; i < sqls.length; i++) {
			_db.execSQL(sqls[i] + ";");
		}
	}

	@Override
	public void onOpen(SQLiteDatabase _db) {
		super.onOpen(_db);
		// Errors from table creation are discarded, here and in onCreate.
		try {
			initDb(_db);
			initDb(_db);
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreate(SQLiteDatabase _db) {
		try {
			initDb(_db);
			initDb(_db);
		} catch (Exception e) {

		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase _db, int oldVersion, int newVersion) {

		// An upgrade discards all stored rows: the three tables are dropped and onCreate rebuilds
		// them empty.
		String[] sqls = new String[] {

		"DROP TABLE IF EXISTS Country",

		"DROP TABLE IF EXISTS News",

		"DROP TABLE IF EXISTS DuringTime"

		};

		for (int i = 0; i < sqls.length; i++) {
			_db.execSQL(sqls[i] + ";");
		}

		onCreate(_db);
	}

}
