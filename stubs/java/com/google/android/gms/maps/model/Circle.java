// Stand-in for com.google.android.gms.maps.model.Circle of play-services-maps: a circle the map keeps (made by
// GoogleMap.addCircle); radius in metres.
package com.google.android.gms.maps.model;

/**
 * Read-only here, while the real Circle has setters such as setRadius and setCenter.
 */
public final class Circle {
    private final ShapeOwner map;
    private final CircleOptions options;

    public Circle(CircleOptions options, ShapeOwner map) {
        this.map = map;
        this.options = new CircleOptions().center(options.center).radius(options.radius).fillColor(options.fillColor)
                .strokeColor(options.strokeColor).strokeWidth(options.strokeWidth);
    }

    public LatLng getCenter() {
        return options.center;
    }

    public double getRadius() {
        return options.radius;
    }

    public int getFillColor() {
        return options.fillColor;
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public float getStrokeWidth() {
        return options.strokeWidth;
    }

    public void remove() {
        map.remove(this);
    }
}
