// Stand-in for the old Google Cloud Messaging client jar (not served): the push host. It hands the
// intents the push service (GCMRegistrar here) and the host send on to the subclass callbacks.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

    protected GCMBaseIntentService(String senderId) {
        super("GCMIntentService-" + senderId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String registrationId = intent.getStringExtra("registration_id");
        // Any error first goes to onRecoverableError and reaches onError only if that returns
        // false, and nothing is retried. The library asks onRecoverableError only for
        // SERVICE_NOT_AVAILABLE, and retries with backoff.
        if (intent.hasExtra("error")) {
            String error = intent.getStringExtra("error");
            if (!onRecoverableError(this, error)) {
                onError(this, error);
            }
        } else if (intent.hasExtra("unregistered")) {
            onUnregistered(this, intent.getStringExtra("unregistered"));
        } else if (registrationId != null) {
            GCMRegistrar.setRegistrationId(this, registrationId);
            onRegistered(this, registrationId);
        } else if (intent.hasExtra("total_deleted")) {
            onDeletedMessages(this, intent.getIntExtra("total_deleted", 0));
        } else {
            onMessage(this, intent);
        }
    }

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    protected abstract void onMessage(Context context, Intent intent);

    protected void onDeletedMessages(Context context, int total) {
    }

    protected boolean onRecoverableError(Context context, String errorId) {
        return true;
    }

    protected abstract void onError(Context context, String errorId);
}
