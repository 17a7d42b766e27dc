/*
 * Copies each key and string value of a Hashtable into a new Bundle, as EmptyActiveGroup does for
 * its extras.
 */
package com.draranix.data;

import android.os.Bundle;
import android.util.Log;

import java.util.Enumeration;
import java.util.Hashtable;

public class BundleModal {
	public static Bundle CreateBundle(Hashtable<String, String> ht) {
		Bundle bundle = new Bundle();
		Enumeration<String> enu = ht.keys();
		try {

			while (enu.hasMoreElements()) {
				String key = enu.nextElement();
				String value = ht.get(key);
				bundle.putString(key, value);
			}

		} catch (Exception ee) {
			// An error is only logged, and the Bundle keeps whatever was copied before it.
			Log.e("iisi", ee.toString());
		}

		return bundle;
	}
	

}
