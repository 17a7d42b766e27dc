/*
 * Base GeoJSON geometry that can be built from a JSONObject through its parent. Its JSON output
 * adds an empty coordinates array to the parent's fields, and getType returns null.
 */
package com.draranix.activity.service.alert.geo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Geometry extends GeoJSONObject {
	public static final String JSON_COORDINATES = "coordinates";

	public Geometry() {
	}

	public Geometry(JSONObject json) {
		super(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put(JSON_COORDINATES, new JSONArray());
		return json;
	}

	@Override
	public String getType() {
		return null;
	}
}
