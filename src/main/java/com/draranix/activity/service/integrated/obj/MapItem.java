/*
 * One point for the Google Maps clustering utility. It holds a fixed LatLng plus an editable
 * title, snippet, an untyped marker payload and an int type tag, and exposes the position, title
 * and snippet through the ClusterItem getters.
 */
package com.draranix.activity.service.integrated.obj;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class MapItem implements ClusterItem {
    /**
     * Final, so an item can never move; placing it elsewhere means building a new MapItem.
     */
    private final LatLng mPosition;
    private String mTitle;
    private String mSnippet;

    /**
     * Untyped payload. Callers must cast it back to whatever they stored, and it stays null until
     * setMarkerData is called.
     */
    private Object markerData;
    /**
     * Stays 0 until setType is called, because neither constructor sets it.
     */
    private int type;

    /**
     * Title and snippet start null here and can be filled in later through the setters.
     */
    public MapItem(double lat, double lng) {
        mPosition = new LatLng(lat, lng);
        mTitle = null;
        mSnippet = null;
    }

    public MapItem(double lat, double lng, String title, String snippet) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
    }

    public Object getMarkerData() {
        return markerData;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public int getType() {
        return type;
    }

    public void setMarkerData(Object markerData) {
        this.markerData = markerData;
    }

    public void setSnippet(String Snippet) {
        this.mSnippet = Snippet;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
