/*
 * Builds the ring list from one of two sources: a Polygon object's coordinates, or, for a
 * MultiPolygon part, a bare array of rings. Both routes go through readRings.
 */
package com.draranix.activity.service.alert.geo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A polygon: the first ring is the outer boundary, any further rings are holes.
 */
public class Polygon extends Geometry {
	private final List<Ring> mRings = new ArrayList<Ring>();

	public Polygon(JSONObject json) {
		super(json);
		readRings(json.optJSONArray(JSON_COORDINATES));
	}

	/**
	 * One part of a MultiPolygon: an array of rings.
	 */
	public Polygon(JSONArray rings) {
		readRings(rings);
	}

	/**
	 * Skips null input and non-array entries, so Ring always receives a non-null array. Array
	 * order is kept, so index 0 stays the outer boundary.
	 */
	private void readRings(JSONArray rings) {
		if (rings != null) {
			for (int i = 0; i < rings.length(); i++) {
				JSONArray ring = rings.optJSONArray(i);
				if (ring != null) {
					mRings.add(new Ring(ring));
				}
			}
		}
	}

	public List<Ring> getRings() {
		return mRings;
	}

	@Override
	public String getType() {
		return TYPE_POLYGON;
	}
}
