/*
 * Wraps one GeoJSON feature. The properties object is never null, so callers can read it without a
 * check. The geometry goes through GeoJSON.parse, and callers must check getGeometry for null.
 */
package com.draranix.activity.service.alert.geo;

import org.json.JSONObject;

public class Feature extends GeoJSONObject {
	public static final String JSON_PROPERTIES = "properties";
	public static final String JSON_GEOMETRY = "geometry";

	private final JSONObject mProperties;
	private final Geometry mGeometry;

	/**
	 * A missing "properties" gives an empty object; a missing or unknown geometry gives null.
	 */
	public Feature(JSONObject json) {
		super(json);
		JSONObject properties = json.optJSONObject(JSON_PROPERTIES);
		mProperties = (properties != null) ? properties : new JSONObject();
		GeoJSONObject geometry = GeoJSON.parse(json.optJSONObject(JSON_GEOMETRY));
		// Only Geometry subclasses such as Polygon and MultiPolygon are kept. A "geometry" member
		// that parses to a Feature or FeatureCollection is dropped as null.
		mGeometry = (geometry instanceof Geometry) ? (Geometry) geometry : null;
	}

	public JSONObject getProperties() {
		return mProperties;
	}

	public Geometry getGeometry() {
		return mGeometry;
	}

	@Override
	public String getType() {
		return TYPE_FEATURE;
	}
}
