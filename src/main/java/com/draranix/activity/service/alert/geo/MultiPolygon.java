/*
 * Reads a MultiPolygon's coordinates into Polygon objects through the array constructor. The
 * coordinates are an array of polygons, each given as an array of rings. Non-array entries are
 * skipped, and a missing array leaves the list empty.
 */
package com.draranix.activity.service.alert.geo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MultiPolygon extends Geometry {
	private final List<Polygon> mPolygons = new ArrayList<Polygon>();

	public MultiPolygon(JSONObject json) {
		super(json);
		JSONArray polygons = json.optJSONArray(JSON_COORDINATES);
		if (polygons != null) {
			for (int i = 0; i < polygons.length(); i++) {
				JSONArray polygon = polygons.optJSONArray(i);
				if (polygon != null) {
					mPolygons.add(new Polygon(polygon));
				}
			}
		}
	}

	public List<Polygon> getPolygons() {
		return mPolygons;
	}

	@Override
	public String getType() {
		return TYPE_MULTI_POLYGON;
	}
}
