/*
 * Stores and reads string values by key in the private "config" preferences file.
 */
package com.draranix.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesModal {
	
	public static void saveSharedPreferences(Context context, String id, String obj){
		SharedPreferences prefs = context.getSharedPreferences("config",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(id, obj);
		// commit writes synchronously before returning.
		editor.commit();
	}
	
	public static String getSharedPreferences(Context context,String id){
		SharedPreferences sp = context.getSharedPreferences("config",Context.MODE_PRIVATE );
		// A missing key comes back as an empty string, not null.
		String obj = sp.getString(id,"");
		return obj;
	}

}
