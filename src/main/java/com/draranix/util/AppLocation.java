/*
 * Receives location updates from the Android location service and keeps the latest longitude and
 * latitude in memory. It also writes each as a decimal string to shared preferences under the keys
 * "Longitude" and "Latitude". Until the first update arrives, both getters return 0.0.
 */
package com.draranix.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.draranix.data.SharedPreferencesModal;

public class AppLocation implements LocationListener {
    private double Longitude = 0.0d;
    private double Latitude = 0.0d;
    private Context context;

    public AppLocation(Context _context) {
        this.context = _context;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public double getLatitude() {
        return this.Latitude;
    }

    @Override // android.location.LocationListener
    public void onLocationChanged(Location location) {
        this.Longitude = location.getLongitude();
        this.Latitude = location.getLatitude();
        // Each update overwrites both preference strings, using the context given to the
        // constructor.
        SharedPreferencesModal.saveSharedPreferences(this.context, "Longitude", new StringBuilder(String.valueOf(this.Longitude)).toString());
        SharedPreferencesModal.saveSharedPreferences(this.context, "Latitude", new StringBuilder(String.valueOf(this.Latitude)).toString());
    }

    /**
     * Provider and status changes are ignored, so the stored coordinates keep their last values.
     */
    @Override // android.location.LocationListener
    public void onProviderDisabled(String provider) {
    }

    @Override // android.location.LocationListener
    public void onProviderEnabled(String provider) {
    }

    @Override // android.location.LocationListener
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
