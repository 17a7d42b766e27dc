/*
 * Wraps the Country table (columns coun_id and coun_name) in query, insert, update and delete
 * helpers built on SQLiteModal. The constructor passes the base class the creation SQL from a
 * string resource and a schema version, then opens the connection, so the helpers can be called
 * right after construction. Cursors returned by the read methods belong to the caller, who must
 * close them; insertCountry closes the one it opens itself.
 */
package com.draranix.data.sqldata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.draranix.R;
import com.draranix.data.SQLiteModal;

public class Country extends SQLiteModal {

	private static String table = "Country";
	private static int VERSION = 13;

	public Country(Context _ctx, boolean isToCreate) {
		super(_ctx, table, _ctx.getResources().getString(
				R.string.CreateTableCountrySQL), VERSION, isToCreate);
		open();
	}

	@Override
	public void close() {
		super.close();
	}
	
	//===================Querys===================//
    public Cursor getAllCountry() {      
    	Cursor cursor = null;
		// Both read methods project coun_id then coun_name, so callers can read them by column
		// index 0 and 1.
		String[] columns = new String[]{"coun_id", "coun_name"};
		String	 selection = null;
		String[] selectionArgs = null;
		String   groupBy = null;
		String   having = null;
		// Ascending coun_id gives callers a stable order across calls.
		String   orderBy = "coun_id ASC";
		cursor = query(table , columns, selection, selectionArgs, groupBy, having, orderBy );
        return cursor;
    }
    
    public Cursor getCountryById(String id) {      
    	Cursor cursor = null;
		String[] columns = new String[]{"coun_id", "coun_name"};
		String	 selection = "coun_id = ?";
		String[] selectionArgs = new String[]{id};
		String   groupBy = null;
		String   having = null;
		String   orderBy = null;
		cursor = query(table , columns, selection, selectionArgs, groupBy, having, orderBy );
        return cursor;
    }
    
    public boolean insertCountry(String id , String countryName )  {
		// Duplicate ids are refused: a lookup by coun_id runs first, and any match returns false
		// without writing. The cursor is closed on both branches.
		Cursor isSaved = getCountryById(id);
		if (isSaved.getCount() > 0) {
			isSaved.close();
			return false;
		} else {
			isSaved.close();
			ContentValues values = new ContentValues();
			values.put("coun_id", id);
			values.put("coun_name", countryName);
			return insert(table, values);
		}
    }
    
    //===================Update===================//
    public boolean updateCountry(String id, ContentValues _values)   {
    	// Only the columns present in _values change, on every row whose coun_id equals id.
    	String whereClause = "coun_id=?" ;
    	String[] whereArgs = new String[] { id };
		return update(table, _values, whereClause, whereArgs);
    }
    
    //===================Delete===================//
    public boolean deleteCountryById(String id)  {
    	// Removes every row with this coun_id; an id that matches nothing deletes zero rows.
    	String whereClause = "coun_id = ?";
    	String[] whereArgs = new String[] { id };
		return delete(table, whereClause, whereArgs);
    }
    
}
