/*
 * What ClusterManager needs from each point: coordinates in degrees, which it uses for gridding,
 * plus the marker's title and snippet.
 */
package com.draranix.base.cluster;

/**
 * One point for ClusterManager: its position, and the title and snippet its marker gets.
 */
public interface ClusterItem {

    double getLatitude();

    double getLongitude();

    String getTitle();

    String getSnippet();
}
