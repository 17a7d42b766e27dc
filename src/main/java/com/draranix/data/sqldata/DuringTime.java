/*
 * Wraps the DuringTime table (columns id and during_name) in read, insert, update and delete
 * helpers on SQLiteModal. Construction passes the table's creation SQL from a string resource and
 * a schema version to the base class and then opens it, so the object is usable at once. Read
 * methods hand their cursor to the caller to close, while insertDuringTime opens and closes its
 * own lookup cursor to keep ids unique.
 */
package com.draranix.data.sqldata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.draranix.R;
import com.draranix.data.SQLiteModal;

public class DuringTime extends SQLiteModal {
	private static String table = "DuringTime";
	private static int VERSION = 3;

	public DuringTime(Context _ctx, boolean isToCreate) {
		super(_ctx, table, _ctx.getResources().getString(
				R.string.CreateTableDuringTimeSQL), VERSION, isToCreate);
		open();
	}

	@Override
	public void close() {
		super.close();
	}

	//===================Querys===================//
    public Cursor getAllDuringTime() {      
    	Cursor cursor = null;
		// Both read methods project id then during_name, in that order.
		String[] columns = new String[]{"id", "during_name"};
		String	 selection = null;
		String[] selectionArgs = null;
		String   groupBy = null;
		String   having = null;
		// No ordering is requested, so row order is left to SQLite and callers must not rely on
		// it.
		String   orderBy = null;
		cursor = query(table , columns, selection, selectionArgs, groupBy, having, orderBy );
        return cursor;
    }
	
    public Cursor getDuringTimeById(String id) {      
    	Cursor cursor = null;
		String[] columns = new String[]{"id", "during_name"};
		String	 selection = "id = ?";
		String[] selectionArgs = new String[]{id};
		String   groupBy = null;
		String   having = null;
		String   orderBy = null;
		cursor = query(table , columns, selection, selectionArgs, groupBy, having, orderBy );
        return cursor;
    }

    //===================Insert===================//
    public boolean insertDuringTime(String id , String during_name )  {
		// Check whether the data is already saved
		Cursor isSaved = getDuringTimeById( id );
		if( isSaved.getCount() > 0 ){
			isSaved.close();
			// An existing id makes the insert a no-op that returns false; nothing is overwritten.
			return false;
		} else {
			isSaved.close();
			ContentValues values = new ContentValues();

			values.put("id", id);
			values.put("during_name", during_name);
			// Only reached when no row has this id; the result is whatever the base insert
			// reports.
			return insert(table, values);
		}
    }
    
    //===================Update===================//
    public boolean updateDuringTime(String id, ContentValues _values)   {
    	// Only the columns in _values change; the trailing space in the clause has no effect on
    	// the SQL.
    	String whereClause = "id = ? " ;
    	String[] whereArgs = new String[] { id };
		return update(table, _values, whereClause, whereArgs);
    }
	
    //===================Delete===================//
    public boolean deleteDuringTime(String id)  {
    	// Deletes every row whose id equals the argument; an unknown id deletes nothing.
    	String whereClause = "id = ?";
    	String[] whereArgs = new String[] { id };
		return delete(table, whereClause, whereArgs);
    }
}
