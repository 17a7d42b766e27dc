/*
 * Schedules a single exact wake-up alarm one minute ahead that broadcasts
 * AppWidget.ACTION_AUTO_UPDATE to the AppWidget component. startAlarm and stopAlarm each rebuild
 * an equal PendingIntent, so cancel matches what start registered. restartAlarm cancels, then
 * schedules.
 */
package com.draranix.activity.service.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

// update widget專用
public class AppWidgetAlarm {

    /**
     * Request code for getBroadcast; start and stop must share it to address the same alarm.
     */
    private final int ALARM_ID = 4369;  // 設定 Alarm ID
    private final int INTERVAL_MILLIS = 60 * 1000;  // 設定更新間隔(ms)

    private Context mContext;

    public AppWidgetAlarm(Context context) {
        mContext = context;
    }

    // 開啟定時器接收廣播
    public void startAlarm() {
        PendingIntent pendingIntent = getPendingIntent();
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // Fires once, even in Doze, and never repeats; each later update needs another startAlarm
        // call.
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + INTERVAL_MILLIS, pendingIntent);
    }

    public void restartAlarm() {
        stopAlarm();
        startAlarm();
    }

    // 關閉定時器
    public void stopAlarm() {
        PendingIntent pendingIntent = getPendingIntent();
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
    }

    // 取得 Pending Intent
    private PendingIntent getPendingIntent() {
        // 設置 Broadcast Receiver 將會接收的定時器更新廣播
        Intent intent = new Intent(AppWidget.ACTION_AUTO_UPDATE);
        intent.setComponent(new ComponentName(mContext, AppWidget.class));

        // FLAG_UPDATE_CURRENT reuses any matching PendingIntent instead of stacking duplicates.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, ALARM_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

}
