// Stand-in for com.google.android.gms.location.LocationSettingsResponse of play-services-location: the answer
// of a settings check that passed.
package com.google.android.gms.location;

/**
 * Holds no LocationSettingsStates.
 */
public final class LocationSettingsResponse {
}
