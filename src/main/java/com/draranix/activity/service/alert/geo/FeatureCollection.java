/*
 * Reads the "features" array into Feature objects, in array order. Entries that aren't JSON
 * objects are skipped, and a missing array leaves an empty list.
 */
package com.draranix.activity.service.alert.geo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FeatureCollection extends GeoJSONObject {
	public static final String JSON_FEATURES = "features";

	private final List<Feature> mFeatures = new ArrayList<Feature>();

	public FeatureCollection(JSONObject json) {
		super(json);
		JSONArray features = json.optJSONArray(JSON_FEATURES);
		if (features != null) {
			for (int i = 0; i < features.length(); i++) {
				JSONObject feature = features.optJSONObject(i);
				if (feature != null) {
					mFeatures.add(new Feature(feature));
				}
			}
		}
	}

	/**
	 * Returns the held list itself, so any change a caller makes shows up here.
	 */
	public List<Feature> getFeatures() {
		return mFeatures;
	}

	@Override
	public String getType() {
		return TYPE_FEATURE_COLLECTION;
	}
}
