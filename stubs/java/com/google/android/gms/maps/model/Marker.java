// Stand-in for com.google.android.gms.maps.model.Marker of play-services-maps: a marker the map keeps (made by
// GoogleMap.addMarker). getIcon and getAnchor are for the map's drawing; the rest is the real API's.
package com.google.android.gms.maps.model;

/**
 * No id or tag is kept, unlike the real Marker's getId and setTag.
 */
public final class Marker {
    private final ShapeOwner map;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private final float[] anchor;
    private boolean visible = true;

    public Marker(MarkerOptions options, ShapeOwner map) {
        if (options.position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.map = map;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        anchor = new float[]{options.anchorU, options.anchorV};
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.changed();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        map.changed();
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        map.changed();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.changed();
    }

    public android.graphics.Bitmap getIcon() {
        return icon == null ? null : icon.bitmap;
    }

    public float[] getAnchor() {
        return anchor;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) {
            map.showInfoWindow(this, false);
        }
        map.changed();
    }

    public float getRotation() {
        // Always 0, whereas the real Marker returns the rotation set through
        // MarkerOptions.rotation or setRotation.
        return 0;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this, true);
    }

    public void hideInfoWindow() {
        map.showInfoWindow(this, false);
    }

    public boolean isInfoWindowShown() {
        return map.isInfoWindowShown(this);
    }

    public void remove() {
        map.remove(this);
    }
}
