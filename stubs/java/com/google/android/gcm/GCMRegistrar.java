// Stand-in for the old Google Cloud Messaging client jar (not served): keeps the registration id
// delivered; register answers as the push service does, with a registration id for this app
// instance delivered to the app's GCMIntentService (the service GCMBroadcastReceiver starts).
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class GCMRegistrar {
    private static final String PREFS = "com.google.android.gcm";
    private static final String INSTANCE_ID = "gcm-" + UUID.randomUUID();

    private GCMRegistrar() {
    }

    /**
     * Empty here, while the library's checks throw when the device or manifest cannot use GCM.
     */
    public static void checkDevice(Context context) {
    }

    public static void checkManifest(Context context) {
    }

    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("regId", "");
    }

    static void setRegistrationId(Context context, String regId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("regId", regId).apply();
    }

    /**
     * senderIds are ignored here.
     */
    public static void register(Context context, String... senderIds) {
        context.startService(new Intent("com.google.android.c2dm.intent.REGISTRATION")
                .setClassName(context, context.getPackageName() + ".GCMIntentService")
                .putExtra("registration_id", INSTANCE_ID));
    }
}
