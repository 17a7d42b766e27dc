// Stand-in for com.google.android.gms.location.LocationSettingsRequest of play-services-location: what
// SettingsClient checks. The stand-in's check is whether the host's location is on, whatever the requests.
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        /**
         * Ignored here, unlike the real builder's dialog option.
         */
        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
