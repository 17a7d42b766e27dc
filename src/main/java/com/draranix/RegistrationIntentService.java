/*
 * Fetches a GCM registration token on the service's worker thread, uploads it to the app's server
 * when needed, subscribes it to topic channels and records the outcome in default preferences.
 * onHandleIntent runs the steps in order: token fetch, then sendRegistrationToServer, then
 * subscribeTopics. Any exception from these lands in one catch that marks the token as unsent.
 * sendRegistrationToServer keeps the last uploaded token and its upload time under "c2dm_token"
 * and "TokenSyncTime" so it can skip repeat uploads.
 */
package com.draranix;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.draranix.data.JConfig;
import com.draranix.data.JSONModal;
import com.draranix.data.SharedPreferencesModal;
import com.draranix.util.DataUtil;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RegistrationIntentService extends IntentService {
    private static final String TAG = "iisi.RegIntentService";
    private final String SenderId = "YOUR_GCM_SENDER_ID";
    /**
     * Each name is prefixed with "/topics/" when subscribing, so "global" becomes
     * "/topics/global".
     */
    private static final String[] TOPICS = {"global"};

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {


        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String token = null;
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // This blocking network call is acceptable here because IntentService runs
            // onHandleIntent off the main thread; a failure throws into the catch below.
            token = instanceID.getToken(SenderId, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            Log.i(TAG, "GCM Registration Token received");

                sendRegistrationToServer(this, token);
                // Subscribe to topic channels
                subscribeTopics(token);

                // Reached only when the token fetch, upload step and every subscription returned
                // without throwing.
                sharedPreferences.edit().putBoolean(GCMPreferences.SENT_TOKEN_TO_SERVER, true).apply();


        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean(GCMPreferences.SENT_TOKEN_TO_SERVER, false).apply();
        }
// Notify UI that registration has completed.
        Intent registrationComplete = new Intent(GCMPreferences.REGISTRATION_COMPLETE);
        // Sent after either the success path or the catch, so listeners hear of completion
        // whatever the outcome.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(Context context, String token) {
        String pastToken = SharedPreferencesModal.getSharedPreferences(context, "c2dm_token");
        String SyncTime = SharedPreferencesModal.getSharedPreferences(context, "TokenSyncTime");
        getSharedPreferences("WaterInfo_MyFavority",Context.MODE_PRIVATE).getBoolean("enable_fav",true);

        // An upload happens when no token or time is stored, when the token changed, or when the
        // last upload is over 12 hours old.
        boolean needUpdate = false;

        if ((pastToken != "")&&(SyncTime != "")){
            if (token.equals(pastToken)) {

                // This pattern must match the one used when saving at the end of this method, or
                // parsing the stored time breaks.
                Date pastSyncTime = DataUtil.ConvertToDate("yyyy/MM/dd/ HH:mm:ss", SyncTime);
                Date currentTime = new Date();

                long diffInMillies = currentTime.getTime() - pastSyncTime.getTime();
                // toHours truncates, so 12h59m gives 12 and skips the upload, while 13h gives 13
                // and triggers it.
                long diffH = TimeUnit.MILLISECONDS.toHours(diffInMillies);
                Log.d(TAG, "diffH=" + diffH);
                if (diffH > 12) {
                    needUpdate = true;
                }
            } else {
                needUpdate = true;
            }
        }else{
            needUpdate=true;
        }

        if (needUpdate) {
            String json = JConfig.TokenJson;
            boolean result = JSONModal.registC2DM(json, token);
            if (result) {
                // Kept only once the server has the token, so a failed call is tried again.
                SharedPreferencesModal.saveSharedPreferences(context, "c2dm_token", token);
                Date currentTime = new Date();
                String UpdateSyncTime = DataUtil.ConvertToString("yyyy/MM/dd/ HH:mm:ss", currentTime);
                SharedPreferencesModal.saveSharedPreferences(context, "TokenSyncTime", UpdateSyncTime);
                Log.v(TAG, this.getString(R.string.toast_registMsg_success));
            } else {
                Log.v(TAG, this.getString(R.string.toast_registMsg_fail));
            }
        }

    }

    /**
     * The IOException propagates to onHandleIntent's catch, so a failed subscription clears the
     * sent flag even if the server upload succeeded.
     */
    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
