/*
 * Shadow of GoogleApiAvailability whose two availability checks both return one static code.
 * Setting that field changes every check in the process at once, until it is assigned again.
 */
package com.draranix.host;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's Google Play services, as GoogleApiAvailability sees them (registered in
 * robolectric.properties): present (each new Host sets it), as on a phone that has them; a test
 * may then set another ConnectionResult code. Their maps and location are the stand-ins in
 * stubs/java.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServices {
    /**
     * Static, so a value a test sets stays in effect for later checks until something assigns it
     * again.
     */
    public static int available = ConnectionResult.SUCCESS;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return available;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return available;
    }
}
