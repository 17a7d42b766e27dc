/*
 * Turns GeoJSON text or objects into the class named by their "type". The string overload parses
 * first and throws JSONException on malformed text. The object overload returns null instead of
 * throwing.
 */
package com.draranix.activity.service.alert.geo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Root of the GeoJSON classes and their parser. The alert pages read TaiwanPolyGunJsonData.json
 * through parse and cast the result to FeatureCollection.
 */
public abstract class GeoJSON {
	public static final String TYPE_FEATURE_COLLECTION = "FeatureCollection";
	public static final String TYPE_FEATURE = "Feature";
	public static final String TYPE_POLYGON = "Polygon";
	public static final String TYPE_MULTI_POLYGON = "MultiPolygon";

	public static GeoJSONObject parse(String jsonString) throws JSONException {
		return parse(new JSONObject(jsonString));
	}

	/**
	 * Builds the object named by "type". A null object or a type without a class here gives null.
	 */
	public static GeoJSONObject parse(JSONObject json) {
		String type = JSONUtils.optString(json, GeoJSONObject.JSON_TYPE);
		// Matching ignores case, so "polygon" also builds a Polygon. A null type matches none of
		// the names and falls through to null.
		if (TYPE_FEATURE_COLLECTION.equalsIgnoreCase(type)) {
			return new FeatureCollection(json);
		} else if (TYPE_FEATURE.equalsIgnoreCase(type)) {
			return new Feature(json);
		} else if (TYPE_POLYGON.equalsIgnoreCase(type)) {
			return new Polygon(json);
		} else if (TYPE_MULTI_POLYGON.equalsIgnoreCase(type)) {
			return new MultiPolygon(json);
		}
		return null;
	}
}
