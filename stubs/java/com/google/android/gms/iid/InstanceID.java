// Stand-in for play-services-iid (not served): the push host's token for this app instance, made
// once and kept, as the real service hands out one token per instance.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private static InstanceID instance;
    private final String token = "iid-" + UUID.randomUUID();

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        // One token for any sender and scope, unlike real ones.
        return token;
    }
}
