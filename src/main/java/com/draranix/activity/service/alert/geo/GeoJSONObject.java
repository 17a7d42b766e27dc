/*
 * Base for the parsed GeoJSON types. Each subclass reports its type string, and toJSON writes an
 * object holding only that "type".
 */
package com.draranix.activity.service.alert.geo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A GeoJSON object that names its own "type".
 */
public abstract class GeoJSONObject extends GeoJSON {
	public static final String JSON_TYPE = "type";

	public GeoJSONObject() {
	}

	/**
	 * Ignores its argument; each subclass reads its own members after this call.
	 */
	public GeoJSONObject(JSONObject json) {
	}

	public abstract String getType();

	public JSONObject toJSON() throws JSONException {
		JSONObject json = new JSONObject();
		json.put(JSON_TYPE, getType());
		return json;
	}
}
