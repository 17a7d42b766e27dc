/*
 * Immutable group built by ClusterManager from the items of one grid cell. The constructor
 * averages the item coordinates once, so the position is fixed after creation. Equality and hash
 * come from the item list alone, which lets ClusterManager find the marker it already drew for a
 * cell that regroups the same way.
 */
package com.draranix.base.cluster;

import java.util.List;

/**
 * A group of items drawn as one marker, placed at the mean position of its items. Two clusters
 * with the same items in the same order are equal, so ClusterManager keeps their marker.
 */
public class Cluster<T extends ClusterItem> {

    final List<T> items;
    private final double latitude;
    private final double longitude;

    Cluster(List<T> items) {
        this.items = items;
        double lat = 0;
        double lng = 0;
        for (T item : items) {
            lat += item.getLatitude();
            lng += item.getLongitude();
        }
        // Plain arithmetic mean: items at latitude 24.0 and 25.0 give 24.5. ClusterManager only
        // builds clusters from non-empty cells.
        latitude = lat / items.size();
        longitude = lng / items.size();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Cluster && items.equals(((Cluster<?>) o).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
