// Stand-in for com.google.android.gms.maps.model.Polygon of play-services-maps: a polygon the map keeps (made
// by GoogleMap.addPolygon).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Points, fill and stroke width are fixed at creation; the real Polygon can change them through
 * setPoints, setFillColor and setStrokeWidth.
 */
public final class Polygon {
    private final ShapeOwner map;
    private final List<LatLng> points;
    private final int fillColor;
    private int strokeColor;
    private final float strokeWidth;
    private boolean clickable;
    private Object tag;

    public Polygon(PolygonOptions options, ShapeOwner map) {
        this.map = map;
        points = new ArrayList<>(options.points);
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        map.changed();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        map.remove(this);
    }
}
