// Stand-in for play-services-gcm (not served): only the scope constant the code names.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
