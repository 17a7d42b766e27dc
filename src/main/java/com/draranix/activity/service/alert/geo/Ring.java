/*
 * Converts each inner array into a Position, keeping their order. Non-array entries are dropped,
 * and Position ignores members past the first two.
 */
package com.draranix.activity.service.alert.geo;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A closed line of positions, read from an array of [longitude, latitude] pairs.
 */
public class Ring {
	private final List<Position> mPositions = new ArrayList<Position>();

	/**
	 * Expects a non-null array; Polygon.readRings only passes non-null ones.
	 */
	public Ring(JSONArray positions) {
		for (int i = 0; i < positions.length(); i++) {
			JSONArray position = positions.optJSONArray(i);
			if (position != null) {
				mPositions.add(new Position(position));
			}
		}
	}

	public List<Position> getPositions() {
		return mPositions;
	}
}
