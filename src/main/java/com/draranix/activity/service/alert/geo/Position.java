/*
 * Holds one coordinate pair. optDouble yields NaN for a missing or non-numeric index, so a short
 * array such as [10.0] gives a NaN latitude.
 */
package com.draranix.activity.service.alert.geo;

import org.json.JSONArray;

/**
 * A GeoJSON position: longitude first, then latitude.
 */
public class Position {
	private final double mLongitude;
	private final double mLatitude;

	public Position(JSONArray array) {
		mLongitude = array.optDouble(0);
		mLatitude = array.optDouble(1);
	}

	public double getLatitude() {
		return mLatitude;
	}

	public double getLongitude() {
		return mLongitude;
	}
}
