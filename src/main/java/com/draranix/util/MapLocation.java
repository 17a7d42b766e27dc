/*
 * Turns a coordinate pair into a short place label using the platform Geocoder, asking for up to
 * five addresses but using only the first. It returns an empty string when nothing is found or the
 * lookup throws IOException.
 */
package com.draranix.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MapLocation {
    public static String getLocationName(Context context, double latitude, double longitude) {
        String addr_str = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addres = geocoder.getFromLocation(latitude, longitude, 5);
            // the geocoder may return null when nothing is found
            if (addres != null && addres.size() > 0) {
                // The admin area and locality are joined by ";", and either one appears as the
                // text "null" when missing.
                addr_str = String.valueOf(addres.get(0).getAdminArea()) + ";" + addres.get(0).getLocality();
            }
        } catch (IOException e) {
            Log.v("iisi", e.toString());
        }
        return addr_str;
    }
}
