/*
 * Converts TWD97 two-degree-zone grid coordinates in metres to latitude and longitude in degrees,
 * using the inverse Transverse Mercator series. The static fields hold the ellipsoid axes, the
 * easting offset, the scale factor and the central meridian, and the single static method reads
 * them all and returns a Maps LatLng.
 */
package com.draranix.util;

import com.google.android.gms.maps.model.LatLng;

public class CoordinateTransform {
    private static double semiMajorAxis = 6378137;
    private static double semiMinorAxis = 6356752.314245;
    private static int dx = 250000;
    private static double k0 = 0.9999;
    /**
     * Central meridian of 121 degrees, kept in radians so it can be added directly to the
     * longitude series before the final degree conversion.
     */
    private static double lon0 = 121 * Math.PI / 180;

    // 橫麥卡托投影反算：由TWD97二度分帶座標求緯度、經度
    public static LatLng cal_TWD97_To_lonlat(double x, double y){
        double lat, lon, xx, yy, F, e, e2;
        double n, m, t1, j1, j2, j3, j4, fp, eta2, rn, rm, d;

        e = Math.pow((1 - Math.pow(semiMinorAxis,2)/Math.pow(semiMajorAxis,2)),0.5);
        e2 = Math.pow(e*semiMajorAxis/semiMinorAxis,2);

        // Removing the 250000 m easting offset measures x from the central meridian, so x = 250000
        // gives d = 0 and lon = lon0. Northing has no offset.
        xx = x - dx;
        yy = y - 0;
        m = yy  / k0;

        F = (semiMajorAxis*(1 - Math.pow(e,2)/4-3*Math.pow(e,4)/64-5*Math.pow(e,6)/256));
        F = m / F;

        n = (1 - Math.pow((1 - Math.pow(e,2)),0.5))/(1 + Math.pow((1 - Math.pow(e,2)),0.5));
        j1 = (float)3*n/2 - (float)27*Math.pow(n,3)/32;
        j2 = (float)21*Math.pow(n,2)/16 - (float)55*Math.pow(n,4)/32;
        j3 = (float)151*Math.pow(n,3)/96;
        j4 = (float)1097*Math.pow(n,4)/512;

        // Footpoint latitude: F is the meridian arc length divided by the arc scale factor, and
        // the sine series in n corrects it toward the true latitude.
        fp = F + j1*Math.sin(2*F) + j2*Math.sin(4*F) + j3*Math.sin(6*F) + j4*Math.sin(8*F);
        eta2 = Math.pow(e2*Math.cos(fp),2);
        t1 = Math.pow(Math.tan(fp),2);
        rm = semiMajorAxis*(1 - Math.pow(e,2))/Math.pow((1 - Math.pow(e,2)*Math.pow(Math.sin(fp),2)),1.5);
        rn = semiMajorAxis/Math.pow((1 - Math.pow(e,2)*Math.pow(Math.sin(fp),2)),0.5);
        d = xx / (rn*k0);
        lat = fp - (rn*Math.tan(fp)/rm)*(d*d/2-(5+(3*t1)+(10*eta2)-(4*eta2*eta2)-(9*e2))*Math.pow(d,4)/24+(61+(90*t1)+(298*eta2)+(45*t1*t1)-(3*eta2*eta2)-(252*e2))* Math.pow(d, 6) / 720);
        lon = lon0 + (d - (1 + (2 * t1) + eta2) * d * d * d / 6 + (5 - (2 * eta2) + (28 * t1) - (3 * ( eta2 * eta2) ) + (8 * e2) + (24 * t1 * t1))* d * d * d * d * d / 120)/Math.cos(fp);

        // Both series work in radians, so each result is scaled by 180 over pi only at the end.
        lat = (lat * 180) / Math.PI;
        lon = (lon * 180) / Math.PI;

        LatLng latLng = new LatLng(lat, lon);
        return latLng;
    }
}
