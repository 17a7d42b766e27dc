/*
 * Turns Firebase Cloud Messaging pushes into system notifications that open StartActivity, and
 * keeps the device token registered with the backend. onNewToken stores the new token, marks it as
 * changed and calls sendTokenToServer. sendTokenToServer registers the token through addToken
 * while no AuthCode is stored, or reports it through updateToken once one is. A successful
 * addToken saves the returned AuthCode, so later token changes take the update path. The changed
 * flag is cleared only when the backend answers with Status "200". settingNotifyChannel creates
 * the channel that sendNotification posts to.
 */
package com.draranix.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.StartActivity;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;

import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MessagingService extends FirebaseMessagingService {

    /**
     * Id of the channel created in settingNotifyChannel. sendNotification passes the same text as
     * a literal, so changing one without the other sends notifications to a different channel id.
     */
    public static String CHANNEL_ID = "ASJSAHJKASDHKJASHDJN";
    private static String TAG = "MessagingService";

    /**
     * A payload with a notification part is shown with that part's title and body. Otherwise the
     * "title" and "body" keys of the data map are used, and a missing key gives a null title or
     * body.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil.i(MessagingService.class, "接收到訊息");

        if (remoteMessage.getNotification() != null) {
            LogUtil.i(MessagingService.class, "處理訊息 Notification");
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        } else {
            LogUtil.i(MessagingService.class, "處理訊息 Data");
            Map<String, String> data = remoteMessage.getData();
            sendNotification(data.get("title"), data.get("body"));
        }
    }

    /**
     * Each call posts one notification. A random number from 0 to 998 serves as both the
     * PendingIntent request code and the notification id, so successive messages normally appear
     * as separate entries. Only a repeat of the same number (about 1 chance in 999 for any two
     * messages) replaces an earlier one.
     */
    private void sendNotification(String title, String body) {
        // 產生亂數
        SecureRandom rand = new SecureRandom();
        rand.setSeed(new Date().getTime());
        int random = rand.nextInt(999);
        // 開啟APP
        Intent intent = new Intent(this, StartActivity.class);
        // If StartActivity is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Android 12 and later require a mutability flag, hence FLAG_IMMUTABLE.
        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent that has the same request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, random, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // BigTextStyle lets long bodies expand, setContentText gives the collapsed text, and
        // setAutoCancel removes the notification once it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "ASJSAHJKASDHKJASHDJN")
                .setSmallIcon(R.mipmap.app_icon_3)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setColor(getResources().getColor(R.color.dot_dark_screen3))
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(random, notificationBuilder.build());

    }


    /**
     * 儲存新的 Token 並送往後台
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // The token is saved and flagged as changed before anything is sent, so the flag stays YES
        // if the upload fails.
        ProfileStorageUtil.getInstance().setDeviceToken(token);
        ProfileStorageUtil.getInstance().setTokenIsChange(ProfileStorageUtil.YES);

        String shareToken = ProfileStorageUtil.getInstance().getDeviceToken();
        String shareAuthCode = ProfileStorageUtil.getInstance().getAuthCode();
        String shareTokenIsChange = ProfileStorageUtil.getInstance().getTokenIsChange();
        LogUtil.d(MessagingService.class, "onTokenRefresh Token:" + (TextUtils.isEmpty(shareToken) ? "null" : "***"));
        LogUtil.d(MessagingService.class, "onTokenRefresh authCode:" + (TextUtils.isEmpty(shareAuthCode) ? "null" : "***"));
        LogUtil.d(MessagingService.class, "onTokenRefresh tokenIsChange:" + (TextUtils.isEmpty(shareTokenIsChange) ? "null" : shareTokenIsChange));

        sendTokenToServer(this);
    }


    /**
     * 依據後台 來像後台註冊、更新
     */
    public static void sendTokenToServer(Context context) {
        String shareToken = ProfileStorageUtil.getInstance().getDeviceToken();
        String shareAuthCode = ProfileStorageUtil.getInstance().getAuthCode();
        LogUtil.d(MessagingService.class, "Token:" + (TextUtils.isEmpty(shareToken) ? "null" : "***"));
        LogUtil.d(MessagingService.class, "authCode:" + (TextUtils.isEmpty(shareAuthCode) ? "null" : "***"));

        // With no stored token nothing is sent. With a token but no AuthCode, the device is
        // registered; otherwise the existing registration is updated.
        if (TextUtils.isEmpty(shareToken)) {
            return;
        } else if (TextUtils.isEmpty(shareAuthCode)) {
            addToken(context);
        } else {
            updateToken(context);
        }
    }

    /**
     * 新增、註冊 AuthCode
     */
    public static void addToken(Context context) {
        // Registers the stored token as device type "C" through APP_REGISTERED_SEREVICE. The
        // AuthCode is stored only from the callback below.
        String shareToken = ProfileStorageUtil.getInstance().getDeviceToken();
        LogUtil.d(MessagingService.class, "註冊 Token");

        HashMap<String, String> param = new HashMap<>();
        param.put("type", "C");
        param.put("token", shareToken);

        ApiRequest.Callback callback = new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> result = JsonUtil.getMap(requestResult);
                    // A missing Status or any value other than "200" is not treated as success. On
                    // success the returned AuthCode is saved, which sends later sendTokenToServer
                    // calls down the updateToken path, and the changed flag is reset to NO.
                    if (result.get("Status") != null && result.get("Status").equals("200")) {
                        ProfileStorageUtil.getInstance().setAuthCode(result.get("AuthCode"));
                        String sharedAuthCode = ProfileStorageUtil.getInstance().getAuthCode();
                        LogUtil.d(MessagingService.class, "addToken authCode:" + (TextUtils.isEmpty(sharedAuthCode) ? "null" : "***"));

                        ProfileStorageUtil.getInstance().setTokenIsChange(ProfileStorageUtil.NO);
                    }

                } catch (Exception e) {

                }
            }

            // Connection failures are only logged, so the token stays flagged as changed.
            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
            }
        };

        ApiRequest.connectionApi(context, ApiList.APP_REGISTERED_SEREVICE, param, callback, ApiRequest.HttpConnectType.HTTP_POST, null);

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("deviceType", "C");
        parameters.put("deviceToken", shareToken);
    }

    /**
     * 更新 Token
     */
    public static void updateToken(Context context) {
        // Sends the stored AuthCode with the current token to MODIFY_DEVICE_TOKEN, pairing the new
        // token with the registration that addToken made.
        String shareToken = ProfileStorageUtil.getInstance().getDeviceToken();
        String sharedAuthCode = ProfileStorageUtil.getInstance().getAuthCode();
        LogUtil.d(MessagingService.class, "更新 Token");

        HashMap<String, String> param = new HashMap<>();
        param.put("AuthCode", sharedAuthCode);
        param.put("Token", shareToken);

        ApiRequest.Callback callback = new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    LogUtil.d(MessagingService.class, "updateToken onRequestResult status:" + status + " requestResult:" + requestResult);
                    HashMap<String, String> result = JsonUtil.getMap(requestResult);
                    // As in addToken, only Status "200" clears the changed flag. Any other answer,
                    // a parse exception or a connection error leaves it YES.
                    if (result.get("Status") != null && result.get("Status").equals("200")) {
                        ProfileStorageUtil.getInstance().setTokenIsChange(ProfileStorageUtil.NO);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
            }
        };

        ApiRequest.connectionApi(context, ApiList.MODIFY_DEVICE_TOKEN, param, callback, ApiRequest.HttpConnectType.HTTP_POST, null);
    }


    /**
     * 設定頻道
     */
    public static void settingNotifyChannel(Context mContext) {
        // setting Notification Channel
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // IMPORTANCE_HIGH lets notifications on this channel make a sound and appear as heads-up
        // notifications. The channel is keyed by CHANNEL_ID, the id that sendNotification posts
        // to.
        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "行動水情推播服務", importance);
        // Configure the notification channel.
        mChannel.setDescription("Message");
        mChannel.enableLights(true);
        mChannel.enableVibration(true);

        NotificationManager mNotificationManager = mContext.getSystemService(NotificationManager.class);

        // Creating a channel with an id that already exists does not add a second channel, so
        // repeated calls leave one channel.
        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }
}
