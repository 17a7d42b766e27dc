/*
 * Turns each incoming cloud message into a system notification that opens Index when tapped.
 * onMessageReceived reads the text and a count limit from the message bundle and passes them to
 * sendNotification. sendNotification keeps a running counter under the "messagecount" preference
 * key and uses it as the notification id. A failure in either step is only logged, so a bad
 * message shows nothing.
 */
package com.draranix;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.draranix.activity.Index;
import com.draranix.data.SharedPreferencesModal;

public class MyGcmListenerService extends GcmListenerService {

    private static final String TAG = "iisi.GcmListener";
    private static final String TAG_ERR = "iisi.GcmListener.err";

    public MyGcmListenerService() {
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        try {
            String message = data.getString("alert");
            String temp = data.getString("max_messagecount");
            // A missing or non-numeric max_messagecount throws NumberFormatException here; the
            // catch below logs it and no notification is posted.
            int max_messagecount = Integer.parseInt(temp);

            if (from.startsWith("/topics/")) {

            }

            sendNotification(message, max_messagecount);
        } catch (Exception ex) {
            Log.e(TAG_ERR, "<onMessageReceived>" + ex.toString());
        }


    }

    private void sendNotification(String message, int max_messagecount) {

        try {
            Context context = getBaseContext();
            // CLEAR_TOP brings an existing Index to the front instead of stacking a new one, and
            // FLAG_UPDATE_CURRENT with request code 0 reuses one pending intent for every
            // notification.
            Intent intent = new Intent(this, Index.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.icon)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            int messagecount = 0;
            // On first use the counter is stored as 0; later it is read back as text and parsed,
            // so a non-numeric stored value ends the method in the catch.
            if (SharedPreferencesModal.getSharedPreferences(context, "messagecount") != "") {
                String temp = SharedPreferencesModal.getSharedPreferences(context, "messagecount");
                messagecount = Integer.parseInt(temp);
            } else {
                SharedPreferencesModal.saveSharedPreferences(context, "messagecount", Integer.toString(0));
            }

            // The counter cycles through ids 0 to max_messagecount. With a limit of 3, messages
            // get ids 0, 1, 2 and 3, then the counter resets and the fifth message reuses id 0,
            // replacing that notification.
            if (messagecount < max_messagecount) {
                notificationManager.notify(messagecount, notificationBuilder.build());
                SharedPreferencesModal.saveSharedPreferences(context, "messagecount", Integer.toString(messagecount + 1));
            } else {
                notificationManager.notify(messagecount, notificationBuilder.build());
                SharedPreferencesModal.saveSharedPreferences(context, "messagecount", Integer.toString(0));
            }

        } catch (Exception ex) {
            Log.e(TAG_ERR, "<sendNotification>" + ex.toString());
        }

    }

}
