/*
 * Stores news items keyed by KEY, each with a DATE string, title, content, URL and a hasRead flag.
 * Items are read either as a time window starting at a Calendar or one at a time by KEY, and rows
 * at or before a Calendar cutoff are pruned with deleteNews. Both Calendar-based methods format
 * the instant through DataUtil with the same pattern, so they and the stored DATE strings must
 * agree on that layout. insertNews reuses the KEY lookup to refuse duplicates; other cursors are
 * returned open for the caller to close.
 */
package com.draranix.data.sqldata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.draranix.R;
import com.draranix.data.SQLiteModal;
import com.draranix.util.DataUtil;

import java.util.Calendar;

/**
 * 消息資料表
 */
public class News extends SQLiteModal{
	private static String table = "News";
	private static int    VERSION = 3;

    public News( Context _ctx, boolean isToCreate ) {
    	super(_ctx, table, _ctx.getResources().getString(R.string.CreateTableNewsSQL), VERSION, isToCreate);
        open();
    }
	
    @Override
	public void close() {
		super.close();
	}

    //===================Querys===================//
    public Cursor getNewsList( Calendar datetime ){
    	Cursor cursor = null;
		// All reads return the same six columns in this order, so index-based access works for
		// both overloads.
		String[] columns = new String[] {"KEY", "DATE", "TITLE", "Content", "URL", "hasRead"};
		// This lower bound is inclusive and compares against the formatted string. Stored DATE
		// values must use the same "yyyy-MM-dd HH:mm:ss" layout for the comparison to hold. Newest
		// rows come first.
		String	 selection = "DATE >= ? ";
		String[] selectionArgs = new String[] { DataUtil.ConvertDataStr("yyyy-MM-dd HH:mm:ss", datetime ) };
		String   groupBy = null;
		String   having = null;
		String   orderBy = "DATE DESC";
		cursor = query( table, columns, selection, selectionArgs, groupBy, having, orderBy );
		return cursor;
    }
    
    /**
     * Exact match on KEY; insertNews also uses this lookup for its duplicate check.
     */
    public Cursor getNewsList( String key ){
    	Cursor cursor = null;
		String[] columns = new String[] {"KEY", "DATE", "TITLE", "Content", "URL", "hasRead"};
		String	 selection = "KEY = ?";
		String[] selectionArgs = new String[] { key };
		String   groupBy = null;
		String   having = null;
		String   orderBy = null;
		cursor = query( table, columns, selection, selectionArgs, groupBy, having, orderBy );
		return cursor;
    }
    
    //===================Insert===================//
    public boolean insertNews( String KEY, String DATE, String TITLE, String Content, String URL, boolean hasRead )  {
		//檢查資料是否存在
    	Cursor isSaved = getNewsList( KEY );
		if( isSaved.getCount() > 0 ){			
			isSaved.close();
			return false;
		} else {
			isSaved.close();
			ContentValues values = new ContentValues();
			values.put("KEY", KEY);
			values.put("DATE", DATE);
			values.put("TITLE", TITLE);
			values.put("Content", Content);
			values.put("URL", URL);
			// hasRead goes in through the Boolean overload of ContentValues, so an item can be
			// stored already marked as read.
			values.put("hasRead", hasRead);
			return insert(table, values);
		}
    }
    
    //===================Update===================//
    public boolean updateNews( String key, ContentValues _values )   {
    	// Changes only the columns in _values on rows whose KEY matches, for example just hasRead.
    	String whereClause = "KEY=?" ;
    	String[] whereArgs = new String[] { key };
		return update(table, _values, whereClause, whereArgs);
    }
    
  //===================Delete===================//
    public boolean deleteNews( Calendar datetime )  {
    	// The cutoff is inclusive and compared as text like the query above. A row stamped exactly
    	// at the formatted cutoff, say "… 12:00:00" against a cutoff of the same string, is both
    	// listed by getNewsList(datetime) and removed here.
    	String whereClause = "DATE <= ?";
    	String[] whereArgs = new String[] { DataUtil.ConvertDataStr("yyyy-MM-dd HH:mm:ss", datetime ) };
		return delete(table, whereClause, whereArgs);
    }
}
