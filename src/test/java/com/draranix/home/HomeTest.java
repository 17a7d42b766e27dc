/*
 * Covers the launcher and the home screen with the pages it opens: warning lights and weather, the
 * area picker, the offline notice, a widget switch, alerts, the real-time list, news, and the
 * version and announcement dialogs. Each test gets a fresh Host after the two dialogs' static
 * inRunning flags are reset. tearDown calls _stub/home with no parameters, restoring the home data
 * that tests change through version or now. The static helpers home, openDrawer, text and rows
 * take a Host, while image and count read this test's host.
 */
package com.draranix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draranix.R;
import com.draranix.activity.MainActivity;
import com.draranix.activity.alert.AlertDetailActivity;
import com.draranix.activity.alert.AlertListActivity;
import com.draranix.activity.news.AnnouncementListActivity;
import com.draranix.activity.realtime.RealTimeDetailActivity;
import com.draranix.activity.realtime.RealTimeListActivity;
import com.draranix.base.StartActivity;
import com.draranix.base.custom.AnnouncementDialog;
import com.draranix.base.custom.VersionUpdateAlertDialog;
import com.draranix.base.custom.WheelView;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.RssNews;
import com.draranix.host.Host;
import com.draranix.host.Stub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The start and the home screen, with the stand-in's home data (stubs/server/data/home). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Host host;

    @Before
    public void setUp() {
        // Both flags are static, so they are cleared here to keep an earlier test's value from
        // carrying over.
        VersionUpdateAlertDialog.inRunning = false;
        AnnouncementDialog.inRunning = false;
        host = new Host();
    }

    @After
    public void tearDown() {
        // Restores the default home data after tests that set version or now.
        Stub.call("_stub/home");
    }

    /** The launcher as the user starts it, closing the notice of a device without Play services. */
    static MainActivity home(Host host) {
        host.launch();
        if (host.dialog() != null) {
            host.back();
        }
        host.waitFor(3);
        host.closeNotice();
        // Unlike FloodListTest.openList, no first-run guide is closed here: anything but
        // MainActivity on top fails.
        assertEquals(MainActivity.class, host.top().getClass());
        return (MainActivity) host.top();
    }

    /** Taps the menu icon; the drawer slides in as the screen is drawn. */
    static void openDrawer(Host host) {
        host.tap("menu_icon");
        View screen = host.top().getWindow().getDecorView();
        // Each pass draws the whole window into an offscreen bitmap and advances 50 ms; twenty
        // passes give the drawer's slide one second to run.
        for (int i = 0; i < 20; i++) {
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            host.waitFor(0.05);
        }
    }

    static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private int image(String id) {
        return shadowOf(((ImageView) host.find(id)).getDrawable()).getCreatedFromResId();
    }

    private int count(String id) {
        return ((RecyclerView) host.find(id)).getAdapter().getItemCount();
    }

    static List<String> rows(Host host, String id) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = (RecyclerView) host.find(id);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Walks the view tree depth first and joins non-empty texts with " | ". A leaf that is neither
     * a TextView nor a group gives "", and an empty text adds no separator, so a title, an image
     * and a time give "title | time".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        // The instanceof check in the loop condition stops a plain View at once, with no cast.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String text = texts(((android.view.ViewGroup) view).getChildAt(i));
            out.append(out.length() > 0 && !text.isEmpty() ? " | " : "").append(text);
        }
        return out.toString();
    }

    @Test
    public void launcherReachesTheHomeScreenWithTheTownsWarningLightsAndWeather() {
        MainActivity main = home(host);
        // GPS without a fix: the default town 板橋區 (6500100), Warn [1,0,0,0]
        assertEquals("GPS 新北市 板橋區", text(host, "location_02_txt"));
        // alert_btn_01v for the first light against the _g variants for the rest, matching Warn
        // [1,0,0,0].
        assertEquals(R.drawable.alert_btn_01v, image("alert_img_01"));
        assertEquals(R.drawable.alert_btn_02_g, image("alert_img_02"));
        assertEquals(R.drawable.alert_btn_05_g, image("alert_img_03"));
        assertEquals(R.drawable.alert_btn_04_g, image("alert_img_04"));
        assertEquals(View.VISIBLE, host.find("warn_bell").getVisibility());
        assertEquals("新北市目前有 2 處積淹水未退，已退水 1 處。", text(host, "water_data"));
        // pull to refresh: the values of the nearest stations that MainWeatherBGService stored
        main.refreshData();
        host.waitFor(2);
        assertEquals("28.6°C", text(host, "temperature"));
        assertEquals("降雨機率\n70%", text(host, "por"));
        assertEquals("AQI\n55", text(host, "aqi"));
        assertEquals("PM2.5\n17", text(host, "pm25"));
        assertEquals("紫外線\n5", text(host, "uv"));
    }

    @Test
    public void areaSelectShowsTheChosenTownsLightsAndItsCountysAlerts() {
        home(host);
        host.tap("location_02_txt");
        WheelView city = (WheelView) host.find("wheel_view_wv_01");
        pick(city, 2); // GPS, 基隆市, 臺北市 (CityOrderBy.json)
        pick((WheelView) host.find("wheel_view_wv_02"), 2); // 松山區, 信義區, 大安區
        host.tap("button_right");
        host.waitFor(2);
        assertEquals("臺北市 大安區", text(host, "location_02_txt"));
        assertEquals(R.drawable.alert_btn_01_g, image("alert_img_01"));
        assertEquals(R.drawable.alert_btn_02v, image("alert_img_02"));
        // Each row reads as message, time and the title that the alert's detail page shows.
        assertEquals(List.of("06/01 08:00 大雨特報：臺北市有局部大雨發生的機率。 | 2024-06-01 08:00 | 1:2024-06-01 08:00"), rows(host, "recycler_view_alert_msg"));
        assertEquals("目前無積淹水災情", text(host, "water_data"));
        assertEquals("降雨機率\n40%", text(host, "por"));
        // the home data's host refuses: the next town shows none of 大安區's values
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        try {
            host.tap("location_02_txt");
            pick((WheelView) host.find("wheel_view_wv_01"), 8); // 臺中市
            pick((WheelView) host.find("wheel_view_wv_02"), 5); // 西屯區
            host.tap("button_right");
            host.waitFor(2);
        } finally {
            Stub.call("_stub/up?host=fhy.wra.gov.tw");
        }
        assertEquals("臺中市 西屯區", text(host, "location_02_txt"));
        assertEquals("降雨機率\n--%", text(host, "por"));
        // The update time is emptied as well, so no value from 大安區 is left showing.
        assertEquals("", text(host, "text_data_update_time"));
    }

    /** Scrolls a wheel to a row and lets it go, as a finger does. */
    private void pick(WheelView wheel, int row) {
        // The height of the wheel's first row sets the scroll: row × height moves that many rows.
        // The ACTION_UP ends the gesture so the wheel settles on that row, and the half-second
        // wait lets it finish.
        int rowHeight = ((android.view.ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight();
        wheel.scrollTo(0, row * rowHeight);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        host.waitFor(0.5);
    }

    @Test
    public void offlineDeviceShowsTheNoticeAndClosesTheApp() {
        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is marked inactive before launch, so the start's connectivity check
        // finds no network.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        host.launch();
        // Dialogs are closed until one whose message mentions 網路 is on top.
        while (host.dialog() != null && !String.valueOf(shadowOf((AlertDialog) host.dialog()).getMessage()).contains("網路")) {
            host.back(); // the notice of a device without Play services
        }
        assertTrue(String.valueOf(shadowOf((AlertDialog) host.dialog()).getMessage()).startsWith("目前裝置偵測未網路服務"));
        // button1 is the dialog's positive button; after confirming, no activity is left on top,
        // so the app has finished.
        host.tap("button1");
        host.waitFor(2);
        assertNull(host.top());
    }

    @Test
    public void switchFromTheWidgetOrPushOpensItsPageOverTheHomeScreen() {
        // An intent with action SwitchAction_5, sent to StartActivity as a widget or push would
        // send it, must land on DisasterNewActivity once the start completes.
        host.start(new Intent("SwitchAction_5").setComponent(new ComponentName(host.app, StartActivity.class)));
        if (host.dialog() != null) {
            host.back();
        }
        host.waitFor(3);
        assertEquals("com.draranix.activity.service.disaster.DisasterNewActivity", host.top().getClass().getName());
    }

    @Test
    public void alertListAndDetail() {
        home(host);
        // Home shows three alerts, while the full list below holds four.
        assertEquals(3, count("recycler_view_alert_msg"));
        host.tap("item_layout_01#1");
        assertEquals(AlertDetailActivity.class, host.top().getClass());
        assertEquals("1:2024-06-01 08:00", text(host, "data_title"));
        assertEquals("2024-06-01 08:00", text(host, "data_time"));
        // The message is shown in a WebView inside txt_layout; content.html receives it through a
        // test1 javascript call.
        WebView page = (WebView) ((android.view.ViewGroup) host.find("txt_layout")).getChildAt(0);
        assertEquals("file:///android_asset/content.html", page.getUrl());
        assertEquals("javascript:test1('06/01 08:00 大雨特報：新北市山區有局部大雨，請注意坍方及落石。')", shadowOf(page).getLastLoadedUrl());
        host.tap("data_list_page");
        assertEquals(AlertListActivity.class, host.top().getClass());
        assertEquals(4, count("recycler_view_list"));
        assertEquals("06/01 10:00 石門水庫放水.影響範圍:大漢溪流域,行政區:板橋區,土城區,三峽區,樹林區,鶯歌區,請沿岸附近民眾加強注意並遠離河床。 | 2024-06-01 09:30 | 4:2024-06-01 09:30",
                rows(host, "recycler_view_list").get(1));
        host.tap("item_layout_01#2");
        assertEquals("4:2024-06-01 09:30", text(host, "data_title"));
        // A detail opened from the full list hides its data_list_page button.
        assertEquals(View.GONE, ((AlertDetailActivity) host.top()).data_list_page.getVisibility());
    }

    @Test
    public void realTimeListLeavesOutHiddenKindsAndPutsTheCountysFloodingFirst() {
        home(host);
        host.tap("realtime_more");
        assertEquals(RealTimeListActivity.class, host.top().getClass());
        // "RC" is hidden by NCDRInfo (show false)
        assertEquals(List.of("新北市目前有 2 處積淹水未退，已退水 1 處。",
                "大雷雨即時訊息。新北市板橋區有劇烈降雨，持續時間至 18 時。請注意雷擊及強陣風。",
                "停水通知：新北市三重區部分地區今日 22 時起停水 8 小時。",
                "臺中地區水情稍緊，請節約用水"), rows(host, "recycler_view_list"));
        host.tap("item_layout_01#2");
        assertEquals(RealTimeDetailActivity.class, host.top().getClass());
        assertEquals("大雷雨即時訊息", text(host, "data_title"));
        host.back();
        host.tap("item_layout_01#1");
        // The county's flooding row opens a detail that shows the way to the disaster page.
        assertEquals("淹水災情", text(host, "data_title"));
        assertEquals(View.VISIBLE, host.find("to_disaster_layout").getVisibility());
    }

    @Test
    public void newsJoinsTheAppsNewsAndTheRssFeedAndKeepsThemForOffline() {
        host.location(25.0265, 121.5435); // a place known at the start: the first fix refreshes home again
        home(host);
        assertEquals(List.of("行動水情新版上線 | 2024-06-01 10:00", "水利署啟動防汛應變 | Sat, 01 Jun 2024 09:00:00 +0800",
                "移動式抽水機預佈完成 | Fri, 31 May 2024 15:00:00 +0800"), rows(host, "recycler_view_rss"));
        // All three items are stored in the database; index 1 is the first feed item, with its
        // link.
        List<RssNews> kept = ServiceFactory.getDbService().getRssNewsDao().loadAll();
        assertEquals(3, kept.size());
        assertEquals("https://www.wra.gov.tw/News_Content.aspx?n=1&s=101", kept.get(1).getNews_link());
        // both news sources refuse: the kept news still show
        Stub.call("_stub/down?host=www.wra.gov.tw");
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        try {
            ((MainActivity) host.top()).refreshData();
            host.waitFor(2);
        } finally {
            Stub.call("_stub/up?host=www.wra.gov.tw");
            Stub.call("_stub/up?host=fhy.wra.gov.tw");
        }
        // Refreshing while both sources refuse still shows the three stored items.
        assertEquals(3, rows(host, "recycler_view_rss").size());
    }

    @Test
    public void versionDialogShowsOnlyWhenTheServersVersionIsNewer() {
        MainActivity main = home(host); // the same version: no dialog over the home screen
        // The home data now reports 1.0.1 against the app's 1.0.0, so the next refresh puts the
        // dialog on top.
        Stub.call("_stub/home?version=1.0.1");
        main.refreshData();
        host.waitFor(1);
        assertEquals(VersionUpdateAlertDialog.class, host.top().getClass());
        assertEquals("目前版本：1.0.0", text(host, "oldVersion"));
        assertEquals("最新版本：1.0.1", text(host, "newVersion"));
    }

    @Test
    public void announcementInItsPeriodShowsOnceAndTheListHoldsThemAll() {
        MainActivity main = home(host); // no announcement is in its period now
        // Setting the backend's now inside the announcement's period makes the next refresh show
        // it.
        Stub.call("_stub/home?now=2024-05-16T00:00:00");
        main.refreshData();
        host.waitFor(1);
        assertEquals(AnnouncementDialog.class, host.top().getClass());
        assertEquals("系統維護公告", text(host, "dialog_title"));
        // After OK, the next refresh does not show the same announcement again, and MainActivity
        // stays on top.
        host.tap("button_ok");
        main.refreshData();
        host.waitFor(1);
        assertEquals(MainActivity.class, host.top().getClass());

        // menu16 in the drawer opens the full list, which holds both announcements whether or not
        // they are in their period.
        openDrawer(host);
        host.tap("menu16");
        host.waitFor(1);
        assertEquals(AnnouncementListActivity.class, host.top().getClass());
        assertEquals(2, count("recycler_view_list"));
    }
}
