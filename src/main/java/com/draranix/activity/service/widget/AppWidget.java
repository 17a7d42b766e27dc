/*
 * Runs a home-screen widget that shows four alert icons, an update time and, while an event is
 * active, the Flooding list. Refresh requests arrive through onUpdate or onReceive. The two custom
 * refresh actions and the system update action call restartAlarm on AppWidgetAlarm and then
 * buildUpdate, while onEnabled and onDisabled start and stop that alarm. buildUpdate sends a GET
 * request and, in its callback, turns the Warn and Disaster fields of the response into flags. It
 * then builds one RemoteViews with launch intents into StartActivity and pushes it to every widget
 * instance at once.
 */
package com.draranix.activity.service.widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.ConversionInitObj;
import com.draranix.base.StartActivity;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Implementation of App Widget functionality.
 */
public class AppWidget extends AppWidgetProvider {
    /**
     * These action strings are matched exactly against incoming intents in onReceive, so any
     * sender must use the same constants.
     */
    public static String ACTION_AUTO_UPDATE = "JHSADNejhsfvxckjasnm,123WQDL:K!Esdjkhqwe<ASD";
    public static String ACTION_LIST_ITEM_CLICK = "jkSADNjwqemvcxjASD,123WQDL:K!Esdjkhqwe<ASD";
    public static String ACTION_ON_CLICK_UPDATE_TIME = "m,JdjkqlwD<M>msdajklqweDMAsdqwedsxvcvdsf";
    /**
     * Reassigned from ConversionInitObj.getInstance on each buildUpdate.
     */
    public static ConversionInitObj conversionInitObj;


    /**
     * appWidgetManager and appWidgetId are not used: each call refreshes every instance of the
     * widget.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        LogUtil.i("IISI_tag", "updateAppWidget");
        buildUpdate(context);

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        LogUtil.i("IISI_tag", "onUpdate");
        // buildUpdate runs once per id, so with three widgets placed, three identical requests are
        // sent.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        LogUtil.i("IISI_tag", "onEnabled");

        // The helper gets the application context rather than the short-lived receiver context.
        AppWidgetAlarm appWidgetAlarm = new AppWidgetAlarm(context.getApplicationContext());
        appWidgetAlarm.restartAlarm();
    }

    @Override
    public void onDisabled(Context context) {
        AppWidgetManager gm = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = gm.getAppWidgetIds(new ComponentName(context.getPackageName(),
                getClass().getName()));
        AppWidgetAlarm appWidgetAlarm = new AppWidgetAlarm(context.getApplicationContext());
        // onDisabled runs once the last instance is removed, so the alarm stops only when no
        // widget remains; the ids above serve only the log line.
        appWidgetAlarm.stopAlarm();

        LogUtil.i("IISI_tag", "onDisabled, stopAlarm, appWidgetIds.length: " + appWidgetIds.length);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onReceive(final Context context, Intent intent) {
        // super.onReceive routes the standard widget broadcasts to onUpdate, onEnabled, onDisabled
        // and onDeleted before the custom handling below.
        super.onReceive(context, intent);

        try {
            // getIntExtra returns 0 when the extra is absent; the value is only logged.
            int click = intent.getIntExtra(ACTION_LIST_ITEM_CLICK, 0);
            LogUtil.i("IISI_tag", "widget list click = " + click);
        } catch (Exception e) {
        }

        String action = intent.getAction();
        LogUtil.i("IISI_tag", "onReceive : action = " + action);
        if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
            // Deletion needs nothing more after super.onReceive has handled it.
            return;
        } else if (AppWidget.ACTION_ON_CLICK_UPDATE_TIME.equals(action)) {
            AppWidgetAlarm appWidgetAlarm = new AppWidgetAlarm(context.getApplicationContext());
            appWidgetAlarm.restartAlarm();
            buildUpdate(context);

        } else if (AppWidget.ACTION_AUTO_UPDATE.equals(action)) {
            AppWidgetAlarm appWidgetAlarm = new AppWidgetAlarm(context.getApplicationContext());
            appWidgetAlarm.restartAlarm();
            buildUpdate(context);

        } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            AppWidgetAlarm appWidgetAlarm = new AppWidgetAlarm(context.getApplicationContext());
            appWidgetAlarm.restartAlarm();

            buildUpdate(context);

        } else if (AppWidget.ACTION_LIST_ITEM_CLICK.equals(action)) {
            // A list item click is only logged.
            LogUtil.i("IISI_tag", "wodget item click");
        }
    }

    private static void buildUpdate(final Context ctx) {
        conversionInitObj = ConversionInitObj.getInstance();
        // The fixed code is appended to ApiList.mainData; nothing changes on screen until
        // onRequestResult runs.
        ApiRequest.connectionApi(ctx, ApiList.mainData + "6500100", null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                // Defaults are all four icons off and no event. A response that can't be parsed
                // leaves the widget unchanged, as a connection error does.
                boolean waterResourceAreaWarn = false;
                boolean reservoirWarn = false;
                boolean irrigationAreaWarn = false;
                boolean floodingWarn = false;
                boolean haveEvent = false;
                ArrayList<HashMap<String, String>> floodingList = null;
                try {
                    LogUtil.i("IISI_tag", "getMainData=" + requestResult);
                    HashMap<String, String> mainData = JsonUtil.getMap(requestResult);
                    ArrayList<String> warn = JsonUtil.jsonStringToArray(mainData.get("Warn"));
                    HashMap<String, String> disasterDic = JsonUtil.getMap(mainData.get("Disaster"));
                    // each Warn index maps to one of the four alert icons
                    for (int i = 0; i < warn.size(); i++) {
                        if (warn.get(i).equals("1")) {
                            switch (i) {
                                case 0:
                                    waterResourceAreaWarn = true;
                                    break;
                                case 1:
                                    reservoirWarn = true;
                                    break;
                                case 2:
                                    irrigationAreaWarn = true;
                                    break;
                                case 3:
                                    floodingWarn = true;
                                    break;
                            }
                        } else {
                            // Any value other than "1" resets the flag, which already starts
                            // false.
                            switch (i) {
                                case 0:
                                    waterResourceAreaWarn = false;
                                    break;
                                case 1:
                                    reservoirWarn = false;
                                    break;
                                case 2:
                                    irrigationAreaWarn = false;
                                    break;
                                case 3:
                                    floodingWarn = false;
                                    break;
                            }
                        }
                    }

                    try {
                        // Failures in this block leave haveEvent false without stopping the
                        // update.
                        ArrayList<HashMap<String, String>> events = JsonUtil.getList(disasterDic.get("Event"));

                        String haveEventStr = "";
                        HashMap<String, String> findEvent = null;
                        for (HashMap<String, String> event : events) {
                            // Picks the first event whose EventNo starts with B, R or T; for
                            // EventNo values A01, then T03, then R02, T03 is chosen.
                            if (!TextUtils.isEmpty(event.get("EventNo")) && (event.get("EventNo").startsWith("B") || event.get("EventNo").startsWith("R") || event.get("EventNo").startsWith("T"))) {
                                haveEventStr = event.get("EventNo");
                                findEvent = event;
                                break;
                            }
                        }

                        // When no event matched, findEvent is null and this line throws into the
                        // catch below, so haveEvent stays false.
                        String isActive = findEvent.get("IsActive");
                        // A missing or empty IsActive counts as active, and so does 1; any other
                        // value, such as 0, clears the event.
                        if (!TextUtils.isEmpty(isActive) && !isActive.equalsIgnoreCase("1")) {

                            // 代表無活動
                            haveEventStr = "";
                        }
                        haveEvent = !TextUtils.isEmpty(haveEventStr);
                    } catch (Exception e) {
                    }


                    try {
                        // Parsed in its own try, so a bad Flooding field leaves floodingList null
                        // and an active event then shows the no-disaster message instead of the
                        // list.
                        floodingList = JsonUtil.getList(disasterDic.get("Flooding"));
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                    // Only a failure in the outer parsing returns here, leaving every widget
                    // showing its previous contents.
                    return;
                }
                try {
                    RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_layout);
                    // The prefix text is followed by the local time from sdf, in 24-hour form.
                    remoteViews.setTextViewText(R.id.appwidget_text, "更新時間：" + sdf.format(new Date()));
                    Intent layoutIntent1 = new Intent(ctx, StartActivity.class);
                    layoutIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    layoutIntent1.setAction("SwitchAction_1");
                    // The launch intents share request code 0 but differ in action, so each
                    // PendingIntent stays separate; with equal actions, FLAG_UPDATE_CURRENT would
                    // merge them into one.
                    PendingIntent btnIntent = PendingIntent.getActivity(ctx, 0, layoutIntent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // Each icon uses its v drawable when its flag is true and its _w drawable
                    // otherwise.
                    remoteViews.setImageViewResource(R.id.alert_img_01, waterResourceAreaWarn ? R.drawable.alert_btn_01v : R.drawable.alert_btn_01_w);
                    remoteViews.setOnClickPendingIntent(R.id.alert_img_01, btnIntent);

                    Intent layoutIntent2 = new Intent(ctx, StartActivity.class);
                    layoutIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    layoutIntent2.setAction("SwitchAction_2");
                    PendingIntent btnIntent2 = PendingIntent.getActivity(ctx, 0, layoutIntent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setImageViewResource(R.id.alert_img_02, reservoirWarn ? R.drawable.alert_btn_02v : R.drawable.alert_btn_02_w);
                    remoteViews.setOnClickPendingIntent(R.id.alert_img_02, btnIntent2);

                    Intent layoutIntent3 = new Intent(ctx, StartActivity.class);
                    layoutIntent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    layoutIntent3.setAction("SwitchAction_3");
                    PendingIntent btnIntent3 = PendingIntent.getActivity(ctx, 0, layoutIntent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setImageViewResource(R.id.alert_img_03, irrigationAreaWarn ? R.drawable.alert_btn_05v : R.drawable.alert_btn_05_w);
                    remoteViews.setOnClickPendingIntent(R.id.alert_img_03, btnIntent3);


                    Intent layoutIntent4 = new Intent(ctx, StartActivity.class);
                    layoutIntent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    layoutIntent4.setAction("SwitchAction_4");
                    PendingIntent btnIntent4 = PendingIntent.getActivity(ctx, 0, layoutIntent4, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setImageViewResource(R.id.alert_img_04, floodingWarn ? R.drawable.alert_btn_04v : R.drawable.alert_btn_04_w);
                    remoteViews.setOnClickPendingIntent(R.id.alert_img_04, btnIntent4);


                    Intent layoutIntent5 = new Intent(ctx, StartActivity.class);
                    layoutIntent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    layoutIntent5.setAction("SwitchAction_0");
                    PendingIntent btnIntent5 = PendingIntent.getActivity(ctx, 0, layoutIntent5, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setOnClickPendingIntent(R.id.open_app_home, btnIntent5);

                    // Three outcomes: an active event with flood entries shows the list, an active
                    // event without entries shows one message, and no active event shows another.
                    if (haveEvent) {

                        // 有進行中的事件，顯示淹水列表
                        if (floodingList == null || floodingList.size() == 0) {
                            remoteViews.setTextViewText(R.id.no_event_or_flooding_msg, "本次事件目前無災情！");
                            remoteViews.setViewVisibility(R.id.list_view, View.GONE);
                            remoteViews.setViewVisibility(R.id.no_event_or_flooding_msg, View.VISIBLE);

                        } else {
                            remoteViews.setTextViewText(R.id.no_event_or_flooding_msg, "");
                            remoteViews.setViewVisibility(R.id.list_view, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.no_event_or_flooding_msg, View.GONE);
                            // The flood list is saved as JSON in shared preferences under
                            // widgetDataForWSA and is also sent as an extra on the service intent
                            // that backs the list.
                            ProfileStorageUtil.getInstance().setSharedPreferencesData("widgetDataForWSA",new Gson().toJson(floodingList));
                            final Intent listAdapter = new Intent(ctx, WidgetRemoteViewsService.class);
                            listAdapter.putExtra("floodingList", floodingList);
                            remoteViews.setRemoteAdapter(R.id.list_view, listAdapter);
                        }
                    } else {
                        remoteViews.setTextViewText(R.id.no_event_or_flooding_msg, "目前無災情！");
                        remoteViews.setViewVisibility(R.id.list_view, View.GONE);
                        remoteViews.setViewVisibility(R.id.no_event_or_flooding_msg, View.VISIBLE);
                    }


                    Intent layoutIntent6 = new Intent(ctx, StartActivity.class);
                    layoutIntent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    layoutIntent6.setAction("SwitchAction_5");
                    PendingIntent btnIntent6 = PendingIntent.getActivity(ctx, 0, layoutIntent6, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // The same PendingIntent opens the app from flood_layout and serves as the
                    // template that list rows fill in.
                    remoteViews.setOnClickPendingIntent(R.id.flood_layout, btnIntent6);

                    remoteViews.setPendingIntentTemplate(R.id.list_view, btnIntent6);
                    ComponentName thisWidget = new ComponentName(ctx, AppWidget.class);
                    AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
                    // Tells every instance that list_view's data changed, so its list items are
                    // requested again.
                    manager.notifyAppWidgetViewDataChanged(manager.getAppWidgetIds(new ComponentName(ctx, AppWidget.class)),
                            R.id.list_view);
                    // Updating by ComponentName applies this one RemoteViews to every instance of
                    // the widget.
                    manager.updateAppWidget(thisWidget, remoteViews);
                    LogUtil.i("IISI_tag", "updateAppWidget");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onConnectionError(int status, String requestResult) {
                // An error is only logged; the widgets keep what they last showed.
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);

    }

    /**
     * Static initialisation finishes when the class loads, so sdf is ready before any callback
     * formats a time.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

}
