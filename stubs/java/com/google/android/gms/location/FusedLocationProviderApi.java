// Stand-in for com.google.android.gms.location.FusedLocationProviderApi of play-services-location.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {
    /** The device's last known place, or null; the client must be connected. */
    Location getLastLocation(GoogleApiClient client);
}
