// Part of the stand-in for play-services-maps (no such type there): the map that holds markers, polygons and
// circles; they tell it when they change or go, and a marker asks it for its info window.
package com.google.android.gms.maps.model;

public interface ShapeOwner {
    void changed();

    void remove(Object shape);

    void showInfoWindow(Marker marker, boolean show);

    boolean isInfoWindowShown(Marker marker);
}
