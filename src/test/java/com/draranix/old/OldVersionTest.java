/*
 * Exercises the older screens under Robolectric with a Host helper and Place, a Geocoder shadow
 * whose static address fixes the place name any location resolves to. putDeviceIn sets that
 * address and pushes a location through the shadow LocationManager, so it must run before a screen
 * reads the place. Lists are read back from the screen dump by rows, items are clicked by row, and
 * tabs are switched by tab. Server-side state is read and changed through Stub.call paths, such as
 * taking a host down and bringing it back.
 */
package com.draranix.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.activity.HomeActivity;
import com.draranix.activity.Index;
import com.draranix.activity.MainFrameActivity;
import com.draranix.data.sqldata.News;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.templat.OneTitleContainOneBtn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The older version's screens: the start, the tab frame's four tabs, home, app links, news, pushes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = OldVersionTest.Place.class)
public class OldVersionTest {

    /** The device's geocoder, naming the place the test puts the device in. */
    @Implements(Geocoder.class)
    public static class Place {
        /**
         * Null until putDeviceIn sets it; while null, lookups find no place, which the start
         * screen's first check relies on.
         */
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Ignores the coordinates and max, so every lookup yields the same one address.
            return address == null ? Collections.emptyList() : Collections.singletonList(address);
        }
    }

    /**
     * JUnit makes a new instance for each test method, so each test gets its own Host.
     */
    private final Host host = new Host();

    @Test
    public void startShowsTheWarningsOfTheDevicesPlace() {
        host.start("com.draranix.activity.StartActivity");
        assertEquals("無法取得所在地區", text("locate"));
        putDeviceIn("新北市", "新店區", 24.968, 121.542);
        // After the place is set, clicking menu item 3 is followed by the start screen showing the
        // new place.
        shadowOf(host.top()).clickMenuItem(3);
        host.waitFor(1);
        assertEquals("新北市 新店區", text("locate"));
        // Newlines and spaces are stripped so only the three rows' words and levels are compared.
        assertEquals("淹水警戒(一級警戒)河川水位(三級警戒)水庫放流(正常)", text("warn_info").replace("\n", "").replace(" ", ""));
        // the icon keeps the highest level of the rows (3, 1, 0)
        assertEquals(R.drawable.warring_icon_level_3, shadowOf(host.find("WarnStatusImg").getBackground()).getCreatedFromResId());
        host.tap("EnterBtn");
        assertTrue(host.top() instanceof MainFrameActivity);
    }

    @Test
    public void realTimeTabListsRainByCountyAndPeriodThenWaterAndReservoirs() {
        openTabs();
        assertEquals("[ 1 | 大安區 | 臺北 | 8.5(mm) |,  2 | 松山區 | 松山 | 1.0(mm) |]", rows("MainListView"));
        ((Spinner) host.find("LeftSpinner")).setSelection(1);
        ((Spinner) host.find("RightSpinner")).setSelection(1);
        // With both spinners at position 1, the list moves to another county and rain period.
        host.waitFor(1);
        assertEquals("[ 1 | 新店區 | 新店 | 85.5(mm) |,  2 | 板橋區 | 板橋 | --(mm) |]", rows("MainListView"));
        row("MainListView", 1);
        assertEquals("板橋 雨量", text("Title"));
        // The second row of the station's detail list, where "--" marks a period without a value,
        // as in the list's "--(mm)".
        assertEquals("1小時 | -- |", rows("MainListView").split(",")[1].trim());
        // back on the list, the saved spinner positions choose the county and period again
        host.tap("BackBtn");
        assertEquals("[ 1 | 新店區 | 新店 | 85.5(mm) |,  2 | 板橋區 | 板橋 | --(mm) |]", rows("MainListView"));
        // The basin view counts each river's stations per column, one row per river, split into
        // north and east lists.
        host.tap("CenterBtn");
        assertEquals("[ 淡水河 | 1 站 | 1 站 | 0 站 |,  基隆河 | 0 站 | 0 站 | 1 站 |]", rows("north_list"));
        assertEquals("[ 花蓮溪 | 0 站 | 1 站 | 0 站 |]", rows("east_list"));
        row("north_list", 0);
        assertEquals("[ 秀朗橋 | 水位 9.82 公尺 上升 0.42 |,  中正橋 | 水位 4.10 公尺 下降 0.15 |]", rows("MainListView"));
        host.tap("RightBtn");
        assertTrue(rows("MainListView").contains("石門水庫 | 蓄水率 98.1% 有效蓄水量 19870 萬立方公尺"));
    }

    @Test
    public void warnTabGoesCountyTownAreaAndBasinStationAndReservoirs() {
        openTabs();
        // Index 1 is the warning tab: counties, then towns, then stations.
        tab(1);
        assertEquals("[ 臺北市 | 二級警戒 |,  新北市 | 一級警戒 |,  花蓮縣 | 正常 |]", rows("MainListView"));
        row("MainListView", 1);
        assertEquals("新北市 淹水警戒", text("Title"));
        assertEquals("[ 新店區 | 一級警戒 |,  板橋區 | 正常 |]", rows("MainListView"));
        row("MainListView", 0);
        assertEquals("[ 新店 | 一級警戒 | 新北市新店區 | 1小時 | 85.5 | 80 | 40 |]", rows("MainListView"));
        // Switches from counties to basins.
        host.tap("CenterBtn");
        assertEquals("[ 淡水河 | 三級警戒 |,  基隆河 | 正常 |,  花蓮溪 | 正常 |]", rows("MainListView"));
        row("MainListView", 0);
        assertEquals("淡水河 水位警戒", text("Title"));
        assertTrue(rows("MainListView").startsWith("[ 秀朗橋 | 三級警戒 |"));
        host.tap("RightBtn");
        assertTrue(rows("MainListView").contains("石門水庫 | 調節性放流 |"));
    }

    @Test
    public void weatherTabShowsTimedImagesAndPages() {
        openTabs();
        // Index 2 is the weather tab, whose buttons open image and web pages.
        tab(2);
        host.tap("InfraredCloudBtn");
        host.waitFor(2);
        assertEquals("台灣紅外線雲圖", text("Title"));
        assertNotNull(((ImageView) host.find("imgview")).getDrawable());
        host.tap("RightBtn");
        host.waitFor(2);
        assertEquals("全球紅外線雲圖", text("Title"));
        host.tap("BackBtn");
        host.tap("TyphoonWSPBtn");
        // this page's title drops its first two characters
        assertEquals("風速機率", text("Title"));
        // The typhoon page is a web page, so its address is checked in the screen dump.
        assertTrue(host.screen().contains("/www.cwa.gov.tw/V8/C/P/Typhoon/TY_WSP.html"));
    }

    @Test
    public void cameraTabListsSitesByCountyAndShowsEachCamerasImages() {
        openTabs();
        tab(3);
        host.waitFor(1);
        // the site without a basin is left out
        assertEquals("[ 新店區 秀朗橋 |,  中正橋 |,  花蓮市 花蓮大橋 |]", rows("MainListView"));
        row("MainListView", 0);
        host.waitFor(2);
        assertNotNull(((ImageView) host.find("cctvimg")).getDrawable());
        host.tap("cctv2");
        host.waitFor(2);
        // The tapped camera's icon turns to the selected drawable and the other to the unselected
        // one.
        assertEquals(R.drawable.cctv_monitor_icon, shadowOf(((ImageView) host.find("cctv2")).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.cctv_monitor_icon_no, shadowOf(((ImageView) host.find("cctv1")).getDrawable()).getCreatedFromResId());
        assertNotNull(((ImageView) host.find("cctvimg")).getDrawable());
        tab(3);
        host.waitFor(1);
        ((Spinner) host.find("LeftSpinner")).setSelection(3);
        host.waitFor(1);
        assertEquals("[ 花蓮市 花蓮大橋 |]", rows("MainListView"));
    }

    @Test
    public void homeListsNewsFavouritesAndPlaceThenAppLinks() {
        host.start("com.draranix.activity.Index"); // the first start registers for push; the server keeps the token
        host.waitFor(1);
        // The place is set before HomeActivity starts so its title can show it.
        putDeviceIn("新北市", "新店區", 24.968, 121.542);
        host.start("com.draranix.activity.HomeActivity");
        host.waitFor(1);
        assertEquals("新北市 新店區", text("TitleLocation"));
        assertEquals("[ 臺北市大安區 淹水二級警戒 | 2024-06-01 14:00 |,  新北市新店區 淹水一級警戒 | 2024-06-01 14:00 |]", rows("MainListView1"));
        row("MainListView2", 0);
        // Tapping the earthquake row opens a dialog whose message holds the epicentre and the
        // intensity per county.
        String quake = ((TextView) host.dialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(quake, quake.contains("\n震央：北緯24.10度") && quake.endsWith("各地區最大震度:\n花蓮縣4級  宜蘭縣3級\n臺北市2級  "));
        host.back();
        host.tap("btn_lbs");
        assertEquals("淹水警戒 一級警戒\n河川水位 三級警戒\n水庫放流 正常\n", ((TextView) host.dialog().findViewById(android.R.id.message)).getText().toString());
        host.back();
        host.tap("button_index");
        host.waitFor(2);
        assertTrue(host.top() instanceof Index);
        LinearLayout top = (LinearLayout) host.find("linearLayout1");
        // The app-link page lays out two links in its first row and one in its second.
        assertEquals(2, top.getChildCount());
        assertEquals(1, ((LinearLayout) host.find("linearLayout2")).getChildCount());
        top.getChildAt(0).performClick();
        host.waitFor(1);
        assertTrue(host.top() instanceof HomeActivity);
    }

    /**
     * The Stub checks see the server side: it holds the registered token with the device's town,
     * then an empty list after unregistering.
     */
    @Test
    public void pushesRegisterTheTokenAndShowNotifications() {
        pushService("com.draranix.RegistrationIntentService", new Intent());
        String token = host.app.getSharedPreferences("config", 0).getString("c2dm_token", "");
        assertTrue(Stub.call("fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileLoSetWarnnews.ashx?Token=" + token).contains("新店區"));
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // ids run 0..max then start again at 0: with max 1 the third message replaces the first
        for (String alert : new String[]{"一", "二", "三"}) {
            pushService("com.draranix.MyGcmListenerService", new Intent().putExtra("alert", alert).putExtra("max_messagecount", "1"));
        }
        // Worked through: ids go 0, 1, then 0 again, so the third message replaces the first and
        // two notifications remain.
        assertEquals(2, shadowOf(manager).size());
        Notification first = shadowOf(manager).getNotification(0);
        assertEquals("三", String.valueOf(first.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(Index.class.getName(), shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());
        pushService("com.draranix.GCMIntentService", new Intent().putExtra("unregistered", token));
        assertEquals("{\"Warnnews\":[]}", Stub.call("fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileLoSetWarnnews.ashx?Token=" + token));
    }

    @Test
    public void newsContentShowsTheSavedItem() {
        News news = new News(host.app, true);
        // The item is written straight into the News database and closed before the screen that
        // reads it by id starts.
        news.insertNews("K1", "2024-06-01 09:00:00", "豪雨特報", "北部有局部大雨", "", false);
        news.close();
        host.start(new Intent(host.app, com.draranix.activity.news.NewsContentActivity.class).putExtra("id", "K1"));
        assertEquals("北部有局部大雨", text("ItemText"));
        // An item without a URL shows the no-related-link text.
        assertEquals("無相關網址", text("URLText"));
        // the quit broadcast (the menu's 離開) closes it, and its receiver is released
        host.app.sendBroadcast(new Intent("com.draranix.activity.finish").putExtra("msg", "exit"));
        host.settle();
        assertTrue(host.top() == null || host.top().isDestroyed());
        assertTrue(shadowOf(host.app).getRegisteredReceivers().stream()
                .noneMatch(r -> r.broadcastReceiver.getClass().getEnclosingClass() == OneTitleContainOneBtn.class));
    }

    @Test
    public void aRefusingHostLeavesTheListEmptyWithANotice() {
        // Takes the host down for this test only; the finally block brings it back even if an
        // assertion fails, so later tests reach it.
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        try {
            openTabs();
            tab(1);
            assertEquals("[]", rows("MainListView"));
            // An empty list comes with a no-data toast.
            assertEquals("目前沒有資料", ShadowToast.getTextOfLatestToast());
        } finally {
            Stub.call("_stub/up?host=fhy.wra.gov.tw");
        }
    }

    /** The old flow: the start screen's button opens the tab frame. */
    private void openTabs() {
        host.start("com.draranix.activity.StartActivity");
        host.tap("EnterBtn");
        host.waitFor(1);
    }

    private void tab(int index) {
        ((TabActivity) host.top()).getTabHost().getTabWidget().getChildAt(index).performClick();
        host.waitFor(1);
    }

    private void row(String list, int position) {
        AdapterView<?> view = (AdapterView<?>) host.find(list);
        // getChildAt counts visible children, so the position matches the adapter position only
        // while the list is scrolled to its top.
        view.performItemClick(view.getChildAt(position), position, view.getItemIdAtPosition(position));
        host.waitFor(1);
    }

    private String rows(String list) {
        String screen = host.screen();
        // The header's trailing space keeps "MainListView" from matching "MainListView1"; a
        // missing list gives indexOf -1 and substring throws.
        String block = screen.substring(screen.indexOf("list " + list + " "));
        StringBuilder out = new StringBuilder();
        for (String line : block.substring(block.indexOf('\n') + 1).split("\n")) {
            // Reading stops at the first line that is not a row, which ends this list's block.
            if (!line.trim().startsWith("row ")) {
                break;
            }
            // Keeps what follows the first colon of each row line and joins rows with ", "; the
            // space after that colon is why each row starts "[ ".
            out.append(out.length() == 0 ? "" : ", ").append(line.substring(line.indexOf(':') + 1));
        }
        return "[" + out + "]";
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private void pushService(String name, Intent intent) {
        // setClassName targets the given intent, so the extras the caller put on it reach the
        // service.
        host.app.startService(intent.setClassName(host.app, name));
        host.waitFor(1);
    }

    private void putDeviceIn(String county, String town, double latitude, double longitude) {
        Place.address = new Address(Locale.TAIWAN);
        Place.address.setAdminArea(county);
        Place.address.setLocality(town);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Both the wall time and the elapsed time are set to now, so the fix reads as current to
        // code that checks its age.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation delivers the fix to listeners, and setting it as the last known GPS
        // location also serves code that only queries.
        shadowOf(manager).simulateLocation(location);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }
}
