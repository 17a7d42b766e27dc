// Stand-in for com.google.android.gms.location.LocationRequest of play-services-location (replaced: Google
// Play services' location service is not here). The stand-in's place is the host's, whatever the request.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    @Deprecated
    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * Priority and intervals are ignored here, unlike the real request.
     */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
