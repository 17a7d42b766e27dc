/*
 * Receives Google Cloud Messaging callbacks for the app. On registration the id is stored under
 * the preference key c2dm_token and sent with the TokenJson string through JSONModal.registC2DM.
 * Unregistration calls JSONModal.unregistC2DM with the LoSetting string. In both cases the
 * returned boolean picks a success or failure toast. An incoming message becomes a toast plus a
 * status-bar notification that opens HomeActivity, and the notification id comes from a
 * messagecount counter kept in shared preferences, so new messages reuse a bounded set of ids.
 */
package com.draranix;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gcm.GCMBaseIntentService;
import com.draranix.activity.HomeActivity;
import com.draranix.data.JSONModal;
import com.draranix.data.SharedPreferencesModal;

public class GCMIntentService extends GCMBaseIntentService {

	private static final String TAG = "GCMIntentService";

	/**
	 * Passed to the base class by the no-argument constructor and used by Index when it calls
	 * GCMRegistrar.register, so both sides register with the same sender.
	 */
	public static final String senderId = "YOUR_GCM_SENDER_ID";

	/**
	 * Android creates services through a public no-argument constructor, so this one supplies the
	 * shared sender id.
	 */
	public GCMIntentService() {
		super(senderId);
	}

	public GCMIntentService(String senderId) {
		super(senderId);
	}

	/**
	 * Method called on device registered
	 **/
	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.v("iisi", "onRegistered");
		// The token is saved before the server call, so it is kept locally even when registC2DM
		// reports failure.
		SharedPreferencesModal.saveSharedPreferences(context, "c2dm_token",
				registrationId);
		String TokenJson = context.getResources().getString(R.string.TokenJson);
		boolean is_regist = JSONModal.registC2DM(TokenJson, registrationId);
		if (is_regist) {
			Toast.makeText(context, context.getResources().getString(R.string.toast_registMsg_success), Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(context, context.getResources().getString(R.string.toast_registMsg_fail), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Method called on device un registred
	 * */
	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.v("iisi", "onUnregistered");
		String national_strings = context.getResources().getString(R.string.LoSetting);
		boolean is_unRegist = JSONModal.unregistC2DM(national_strings,registrationId);
		if (is_unRegist) {
			Toast.makeText(context, context.getResources().getString(R.string.toast_unregistMsg_success), Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(context, context.getResources().getString(R.string.toast_unregistMsg_fail), Toast.LENGTH_LONG).show();
		}
		
	}

	/**
	 * Method called on Receiving a new message from GCM server
	 * */
	@Override
	protected void onMessage(Context context, Intent intent) {
		Log.i("iisi.x", "Received message");
		try {			
			// Every extra is logged as a string; a null extras bundle throws here and ends in the
			// catch below.
			final Bundle bData = intent.getExtras();
			for(String key : bData.keySet())
                Log.d("iisi.x", key + ":" + bData.getString(key));
			Log.i("iisi.x", "====================================");
			String message = intent.getStringExtra("alert");
			String temp = intent.getStringExtra("max_messagecount");
			// A missing or non-numeric max_messagecount makes parseInt throw, so the catch logs it
			// and neither toast nor notification is shown.
			int max_messagecount = Integer.parseInt(temp);
			generateNotification(context, message, max_messagecount);
		} catch (Exception ee) {
			Log.e("iisi.x", "<onMessage>" + ee.toString());
		}
	}

	/**
	 * Method called on receiving a deleted message
	 * */
	@Override
	protected void onDeletedMessages(Context context, int total) {
		Log.i(TAG, "Received deleted messages notification");
	}

	/**
	 * Method called on Error
	 * */
	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		Log.i(TAG, "Received recoverable error: " + errorId);
		// Only logs, and leaves the retry decision to the base class.
		return super.onRecoverableError(context, errorId);
	}

	/**
	 * Method called on Error
	 * */
	@Override
	protected void onError(Context context, String errorId) {
		Log.i(TAG, "Received error: " + errorId);
	}

	/**
	 * Checks a raw registration intent's extras in order. An error extra shows the failure toast
	 * and an unregistered extra shows the unregistration success toast. Otherwise a
	 * registration_id is stored and sent exactly as onRegistered does.
	 */
	private void handleRegistration(final Context context, Intent intent) {
		String registration = intent.getStringExtra("registration_id");

		if (intent.getStringExtra("error") != null) {
			// Registration failed, should try again later.
			Toast.makeText(context, context.getResources().getString(R.string.toast_registMsg_fail), Toast.LENGTH_LONG).show();
		} else if (intent.getStringExtra("unregistered") != null) {
			// application was unregistered by user
			Toast.makeText(context, context.getResources().getString(R.string.toast_unregistMsg_success), Toast.LENGTH_LONG).show();
		} else if (registration != null) {
			Log.v("iisi", "registration received");
			SharedPreferencesModal.saveSharedPreferences(context,
					"c2dm_token", registration);
			String TokenJson = context.getResources().getString(
					R.string.TokenJson);
			boolean is_regist = JSONModal.registC2DM(TokenJson, registration);
			if (is_regist) {
				Toast.makeText(context, context.getResources().getString(R.string.toast_registMsg_success), Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(context, context.getResources().getString(R.string.toast_registMsg_fail), Toast.LENGTH_LONG).show();
			}

		}
	}

	/**
	 * Shows the message as a toast and as a notification whose tap brings HomeActivity forward.
	 * Any exception, such as a non-numeric stored counter, is logged and the remaining steps are
	 * skipped.
	 */
	private static void generateNotification(Context context, String message,
			int max_messagecount) {
		try {
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			int icon = R.drawable.icon;
			long when = System.currentTimeMillis();
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new Notification(icon, message, when);
			String title = context.getString(R.string.app_name);
			Intent notificationIntent = new Intent(context, HomeActivity.class);

			// The opened activity receives the extra notify=message.
			Bundle bundle = new Bundle();
			bundle.putString("notify", "message");
			notificationIntent.putExtras(bundle);
			// set intent so it does not start a new activity
			notificationIntent
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent intent = PendingIntent.getActivity(context, 0,
					notificationIntent, 0);
			notification.setLatestEventInfo(context, title, message, intent);
			// FLAG_AUTO_CANCEL removes the notification once the user taps it.
			notification.flags |= Notification.FLAG_AUTO_CANCEL;

			// Notification ids cycle from 0 up to max_messagecount
			int messagecount = 0;
			// An empty stored counter, as on the first message, starts at 0 and writes 0 back so
			// later reads find a number.
			if (SharedPreferencesModal.getSharedPreferences(context,
					"messagecount") != "") {
				String temp = SharedPreferencesModal.getSharedPreferences(
						context, "messagecount");
				messagecount = Integer.parseInt(temp);
			} else {
				SharedPreferencesModal.saveSharedPreferences(context,
						"messagecount", Integer.toString(0));
			}

			// For max_messagecount 3 the stored counter runs 0, 1, 2, 3 and then resets to 0, so
			// four ids are used and the fifth message replaces the first. With 0, every message
			// uses id 0.
			if (messagecount < max_messagecount) {
				notificationManager.notify(messagecount, notification);
				SharedPreferencesModal.saveSharedPreferences(context,
						"messagecount", Integer.toString(messagecount + 1));
			} else {
				notificationManager.notify(messagecount, notification);
				SharedPreferencesModal.saveSharedPreferences(context,
						"messagecount", Integer.toString(0));
			}
		} catch (Exception ee) {
			Log.e("iisi.x", "<generateNotification>" + ee.toString());
		}
	}
}
