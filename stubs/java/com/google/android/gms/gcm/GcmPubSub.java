// Stand-in for play-services-gcm (not served): topic subscription belongs to the push host, which
// accepts it; no message is sent here.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class GcmPubSub {
    private static GcmPubSub instance;

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPubSub();
        }
        return instance;
    }

    /**
     * No-op here; the real one subscribes through GCM.
     */
    public void subscribe(String token, String topic, Bundle extras) throws IOException {
    }
}
