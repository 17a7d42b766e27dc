/*
 * Plays Firebase's delivery side for push in tests. message and token build an intent, and deliver
 * hands it to the app's MESSAGING_EVENT service through a freshly created and destroyed service
 * controller. notifications merges the notification manager's list into a running list, so each
 * notification keeps the 1-based number that open later uses to fire its content intent.
 */
package com.draranix.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Firebase's part for the app's push: delivers a message or a new token to the service the
 * manifest declares for com.google.firebase.MESSAGING_EVENT, the way Firebase starts it; then,
 * as the status bar, lists the notifications posted and opens one.
 */
public class PushHost {
    private final Host host;
    /** The notifications in the order they were posted. */
    private final List<Notification> posted = new ArrayList<>();

    public PushHost(Host host) {
        this.host = host;
    }

    /**
     * A message from Firebase, given as "key=value key=value ..." (a value runs to the next key;
     * gcm.n.title and gcm.n.body make it a notification message); returns the notifications posted.
     */
    public String message(String pairs) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // A key is the non-space text before its first '='; a value runs lazily up to whitespace
        // followed by another key= or the end, so "gcm.n.title=Hi there gcm.n.body=x" gives title
        // "Hi there" and body "x".
        Matcher pair = Pattern.compile("(\\S+?)=(.*?)(?=\\s+\\S+?=|$)").matcher(pairs.trim());
        while (pair.find()) {
            intent.putExtra(pair.group(1), pair.group(2));
            if (pair.group(1).startsWith("gcm.n.")) {
                // putExtra overwrites, so several gcm.n keys still leave one mark.
                intent.putExtra("gcm.n.e", "1"); // Firebase's mark of a notification message
            }
        }
        deliver(intent);
        return notifications();
    }

    /** A new registration token from Firebase. */
    public void token(String token) {
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
    }

    @SuppressWarnings("unchecked")
    private void deliver(Intent intent) {
        // Restricted to the app's own package; when several services match, the first one resolved
        // is used.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(host.app.getPackageName());
        List<ResolveInfo> services = host.app.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("no service declared for " + event.getAction());
        }
        ServiceController<? extends Service> service;
        try {
            // The service is built by its declared class name and only created, never started,
            // before handleIntent is called on it directly.
            service = Robolectric.buildService((Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name), event).create();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ((FirebaseMessagingService) service.get()).handleIntent(intent);
        service.destroy();
        host.waitFor(1.5);
    }

    /** The notifications posted, newest last; one on a channel the app never made is not shown. */
    public String notifications() {
        NotificationManager manager = host.app.getSystemService(NotificationManager.class);
        // Notifications already listed are skipped, so earlier ones keep their numbers across
        // calls.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (!posted.contains(n)) {
                posted.add(n);
            }
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < posted.size(); i++) {
            Notification n = posted.get(i);
            out.append("notification ").append(i + 1).append(": ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" | ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT))
                    .append(manager.getNotificationChannel(n.getChannelId()) == null ? " (not shown: no channel " + n.getChannelId() + ")" : "")
                    .append('\n');
        }
        return out.toString();
    }

    /** Taps a notification (1 = the first posted). */
    public void open(int n) {
        try {
            // n is 1-based, so n = 1 fires posted.get(0); a number outside the list throws
            // IndexOutOfBoundsException.
            posted.get(n - 1).contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        host.settle();
    }
}
