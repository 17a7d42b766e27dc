// Stand-in for com.google.android.gms.maps.Projection of play-services-maps: places to screen pixels and back
// for the camera at the time it was taken (Web Mercator; 256 dp world width at zoom 0, as Google's maps).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final double scale;
    private final double[] centre;
    private final int centreX;
    private final int centreY;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, float density, int width, int height, int[] padding) {
        // The camera's tilt and bearing are never read here, so points land as for a flat,
        // north-up map; the real Projection follows a tilted or rotated camera.
        scale = 256 * density * Math.pow(2, camera.zoom);
        centre = world(camera.target);
        this.width = width;
        this.height = height;
        centreX = padding[0] + (width - padding[0] - padding[2]) / 2;
        centreY = padding[1] + (height - padding[1] - padding[3]) / 2;
    }

    public Point toScreenLocation(LatLng location) {
        double[] p = world(location);
        return new Point((int) Math.round(p[0] - centre[0] + centreX), (int) Math.round(p[1] - centre[1] + centreY));
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(at(0, height), at(width, 0)));
    }

    private LatLng at(int x, int y) {
        double wx = x - centreX + centre[0];
        double wy = y - centreY + centre[1];
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / scale)))), wx / scale * 360 - 180);
    }

    private double[] world(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, p.latitude))));
        return new double[]{(p.longitude + 180) / 360 * scale, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale};
    }
}
