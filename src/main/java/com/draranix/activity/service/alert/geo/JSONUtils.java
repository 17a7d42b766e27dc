package com.draranix.activity.service.alert.geo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON Utility.
 * 
 */
public class JSONUtils {
	/**
	 * Determines whether a JSONObject is null or empty.
	 * 
	 * @param json the instance of JSONObject to be determined.
	 * @return true if the specified JSONObject is null or empty; otherwise, false is returned.
	 */
	public static boolean isEmpty(JSONObject json) {
		return (json == null || json.length() <= 0);
	}

	/**
	 * Determines whether a JSONArray is null or empty.
	 * 
	 * @param jsonArray the instance of JSONArray to be determined.
	 * @return true if the specified JSONArray is null or empty; otherwise, false is returned.
	 */
	public static boolean isEmpty(JSONArray jsonArray) {
		return (jsonArray == null || jsonArray.length() <= 0);
	}

	/**
	 * Returns the value mapped by name if it exists, coercing it if necessary, or null if no such
	 * mapping exists.
	 * 
	 * @param json the instance of JSONObject to be used.
	 * @param name the name of the desired mapping.
	 * @return an object which is the value. null is returned if this JSONObject has no value for
	 *         name, or if the value cannot be coerced to a String.
	 */
	public static String optString(JSONObject json, String name) {
		return optString(json, name, null);
	}

	/**
	 * Returns the value mapped by name if it exists, coercing it if necessary, or the provided
	 * default value if no such mapping exists.
	 * 
	 * @param json the instance of JSONObject to be used.
	 * @param name the name of the desired mapping.
	 * @param fallback a string to be returned if the desired mapping does not exist or cannot be
	 *        coerced to a string.
	 * @return an object which is the value.
	 */
	public static String optString(JSONObject json, String name, String fallback) {
		if (json != null) {
			// isNull is true both for a missing name and for an explicit JSON null, and both give
			// fallback. Numbers and booleans are coerced to their string form.
			return (!json.isNull(name) ? json.optString(name, fallback) : fallback);
		}
		// A null JSONObject yields null, not fallback.
		return null;
	}

	/**
	 * Returns the value mapped by index if it exists, coercing it if necessary, or null if no such
	 * mapping exists.
	 * 
	 * @param jsonArray the instance of JSONArray to be used.
	 * @param index the index of the desired mapping.
	 * @return an object which is the value; null is returned if the specified index is not valid.
	 */
	public static String optString(JSONArray jsonArray, int index) {
		return optString(jsonArray, index, null);
	}

	/**
	 * Returns the value mapped by index if it exists, coercing it if necessary, or the provided
	 * default value if no such mapping exists.
	 * 
	 * @param jsonArray the instance of JSONArray to be used.
	 * @param index the index of the desired mapping.
	 * @param fallback a string to be returned if the desired mapping does not exist or the specified
	 *        index is not valid.
	 * @return an object which is the value.
	 */
	public static String optString(JSONArray jsonArray, int index, String fallback) {
		if (jsonArray != null) {
			// An out-of-range index counts as null here, so it returns fallback instead of
			// throwing.
			return (!jsonArray.isNull(index) ? jsonArray.optString(index, fallback) : fallback);
		}
		// A null JSONArray yields null, not fallback.
		return null;
	}
}
