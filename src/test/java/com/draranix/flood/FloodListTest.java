/*
 * Drives the flood-sensor screens under Robolectric on a fixed 360×740 dp screen. openList walks
 * from launch past the notices to the list, and rows, text and icon flatten each shown row into
 * one space-joined string that the tests compare as a whole. Each test starts from a fresh Host
 * and steers the backend with Stub.call; any state a test changes is put back in a finally block,
 * so later tests still see an open flood event. The last test skips the screens and builds
 * FloodAdapterViewObj directly, pinning the depth thresholds and the rule for when no event is
 * open.
 */
package com.draranix.flood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draranix.R;
import com.draranix.activity.service.flood.FloodDetailActivity;
import com.draranix.activity.service.flood.FloodListActivity;
import com.draranix.activity.service.flood.domain.FloodAdapterObj;
import com.draranix.activity.service.flood.domain.FloodAdapterViewObj;
import com.draranix.dto.FloodStation;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.util.ProfileStorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The flood-sensor list (home's service button) and the sensor's detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FloodListTest {

    /** The launcher, then home's flood-sensor button; the list fills once the background service has read the sensors. */
    static Host openList() {
        Host host = new Host();
        host.launch();
        // If a dialog shows right after launch, it is closed before the wait; when no dialog
        // shows, this step is skipped.
        if (host.dialog() != null) {
            host.back(); // no Google Play services: the user closes the notice
        }
        host.waitFor(3);
        host.closeNotice();
        // Only one back is pressed, so at most one extra screen over MainActivity is allowed here.
        if (!host.top().getClass().getSimpleName().equals("MainActivity")) {
            host.back(); // the first-run guide
        }
        // service_07 is home's flood button. The three-second wait lets the background service's
        // first read fill the list before callers inspect it.
        host.tap("service_07");
        host.waitFor(3);
        return host;
    }

    /** Each row shown: name, depth, area and its depth-class icon. */
    static List<String> rows(Host host) {
        List<String> rows = new ArrayList<>();
        // Only the children currently laid out are read, not the adapter's count, so rows beyond
        // the 740dp screen would be missed; all seven rows fit.
        RecyclerView list = (RecyclerView) host.find("recycler_view");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Joins txt_01, txt_02, txt_03 and the icon's entry name with single spaces, giving
            // e.g. "板橋區文化路 35 cm 新北市板橋區 icon_flood_marker_3".
            rows.add(text(row, R.id.txt_01) + " " + text(row, R.id.txt_02) + " " + text(row, R.id.txt_03) + " "
                    + icon((ImageView) row.findViewById(R.id.img_01)));
        }
        return rows;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String icon(ImageView view) {
        // Robolectric's drawable shadow records the resource id the drawable was created from. The
        // id is turned back into its entry name, so tests compare names like icon_flood_marker_2
        // rather than ints.
        return view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listShowsEachSensorWithItsLatestDepthDeepestFirst() {
        Host host = openList();
        assertTrue(host.top() instanceof FloodListActivity);
        // Rows are ordered by depth, deepest first; rows showing "--" come last with class 0.
        assertEquals(List.of(
                "三重區重新路 55.4 cm 新北市三重區 icon_flood_marker_4",
                "板橋區文化路 35 cm 新北市板橋區 icon_flood_marker_3",
                "松山區八德路 12.5 cm 臺北市松山區 icon_flood_marker_2",
                "新營區中山路 4 cm 臺南市新營區 icon_flood_marker_1",
                "信義區松仁路 0 cm 臺北市信義區 icon_flood_marker_0",
                "中西區民生路 -- cm 臺南市中西區 icon_flood_marker_0",   // latest reading not yet confirmed
                "鹽水區朝琴路 -- cm 臺南市鹽水區 icon_flood_marker_0"),  // nothing since the day before yesterday
                rows(host));
    }

    @Test
    public void rowOpensTheSensorsDataAndItsDayChart() {
        Host host = openList();
        // item_layout_01#3 is the third row, 松山區八德路 at 12.5 cm, so every detail field below must
        // match that sensor.
        host.tap("item_layout_01#3");
        assertTrue(host.top() instanceof FloodDetailActivity);
        // The detail fills its title, fields and chart after it starts; the two-second wait lets
        // that finish.
        host.waitFor(2);
        assertEquals("松山區八德路", text(host.top().getWindow().getDecorView(), R.id.title_bar));
        View page = host.top().getWindow().getDecorView();
        assertEquals("12.5", text(page, R.id.txt_01));
        assertEquals("icon_flood_marker_2", icon((ImageView) page.findViewById(R.id.warn_light)));
        assertEquals("臺北市松山區", text(page, R.id.address_txt));
        assertEquals("地　　址：臺北市松山區八德路四段與塔悠路口", text(page, R.id.addr_txt));
        assertEquals("建置單位：臺北市政府", text(page, R.id.operator_name_txt));
        // Only the format is checked, with seconds fixed at 00, so the test does not depend on the
        // run's clock.
        assertTrue(text(page, R.id.update_time).matches("更新時間：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));

        // the chart page: the asset page, then its test2 call with the day's readings, oldest first
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/淹水感測歷線圖.html", web.getUrl());
        assertEquals(View.GONE, page.findViewById(R.id.no_data_txt).getVisibility());
        // The chart is fed through a javascript: URL, so the last loaded URL is the call itself.
        // It carries a "感測值" header with four depths rising to 12.5, four 16-character times, a
        // "ToBeConfirm" header with four false flags, then true.
        String call = shadowOf(web).getLastLoadedUrl();
        assertTrue(call, call.matches("javascript:test2\\(\\[\"感測值\",0\\.0,4\\.8,10\\.3,12\\.5],\\[(\"[-0-9 :]{16}\",?){4}],"
                + "\\[\"ToBeConfirm\",false,false,false,false],true\\)"));
    }

    @Test
    public void bellSubscribesTheSensorAndTapsAgainUnsubscribe() {
        Host host = openList();
        ProfileStorageUtil.getInstance().setAuthCode("flood-device-1"); // given by the push registration
        // Row 2 is 板橋區文化路; the bell's dialog must show its county, town and name.
        host.tap("item_layout_01#2");
        host.waitFor(1);
        host.tap("sensor_alert_check");
        assertEquals("新北市", ((TextView) host.find("text_01")).getText().toString());
        assertEquals("板橋區", ((TextView) host.find("text_02")).getText().toString());
        assertEquals("板橋區文化路", ((TextView) host.find("text_03")).getText().toString());
        // select_sensor_edit_01 opens the threshold choices, row 2 is 30 cm and up, and
        // button_right confirms the choice.
        host.tap("select_sensor_edit_01");
        host.tap("item_layout_01#2"); // 30 cm 以上
        host.tap("button_right");
        host.waitFor(1);
        // The call returns what the backend now holds for this AuthCode. One entry with this
        // sensor's UUID and value 30 proves the subscribe request carried the chosen threshold.
        assertEquals("[{\"SensorUUID\":\"5f0c1a2e-0003-4b7d-9e1a-65a000000003\",\"value\":\"30\"}]", Stub.call("_stub/floodNotify?AuthCode=flood-device-1"));
        assertEquals("icon_sensor_alert_check", icon((ImageView) host.find("sensor_alert_check")));

        // A second tap on the checked bell unsubscribes with no dialog in between, emptying the
        // list and switching to the unchecked icon.
        host.tap("sensor_alert_check");
        host.waitFor(1);
        assertEquals("[]", Stub.call("_stub/floodNotify?AuthCode=flood-device-1"));
        assertEquals("icon_sensor_alert_noncheck", icon((ImageView) host.find("sensor_alert_check")));
    }

    @Test
    public void searchByNameAndFilterByCountyAndTown() {
        Host host = openList();
        // Typing filters at once by name substring; text that matches no name leaves the list
        // empty rather than showing all rows.
        host.type("search_input", "文化");
        assertEquals(List.of("板橋區文化路 35 cm 新北市板橋區 icon_flood_marker_3"), rows(host));
        host.type("search_input", "高雄");
        assertEquals(List.of(), rows(host));
        // btn_clear empties the search and brings all seven rows back.
        host.tap("btn_clear");
        assertEquals(7, rows(host).size());

        host.tap("select_01");
        host.tap("item_layout_01#4"); // 全台灣, 基隆市, 臺北市, 新北市
        assertEquals("新北市", ((TextView) host.find("input_01")).getText().toString());
        // The county filter keeps only that county's rows, still deepest first.
        assertEquals(List.of("三重區重新路 55.4 cm 新北市三重區 icon_flood_marker_4", "板橋區文化路 35 cm 新北市板橋區 icon_flood_marker_3"), rows(host));
        host.tap("select_02");
        host.tap("item_layout_01#2"); // 全鄉鎮, 板橋區
        assertEquals(List.of("板橋區文化路 35 cm 新北市板橋區 icon_flood_marker_3"), rows(host));
        // Search and area filters apply together: 三重 names a 新北市 sensor, but not one in 板橋區, so
        // nothing shows.
        host.type("search_input", "三重");
        assertEquals(List.of(), rows(host));
    }

    @Test
    public void withNoFloodEventOpenOnlyAConfirmedZeroDepthShows() {
        Host host = openList();
        // Closing the event changes what the service's next round reads. The finally block reopens
        // it, because the other tests share the backend and expect an open event.
        Stub.call("_stub/floodEvent?active=0");
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5)); // the service's next round
            host.waitFor(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the list's change check
            host.settle();
        } finally {
            Stub.call("_stub/floodEvent?active=1");
        }
        // With no event open, only the confirmed zero keeps its value and moves first; every other
        // sensor shows "--" with class 0 and keeps its earlier relative order.
        assertEquals(List.of(
                "信義區松仁路 0 cm 臺北市信義區 icon_flood_marker_0",
                "三重區重新路 -- cm 新北市三重區 icon_flood_marker_0",
                "板橋區文化路 -- cm 新北市板橋區 icon_flood_marker_0",
                "松山區八德路 -- cm 臺北市松山區 icon_flood_marker_0",
                "新營區中山路 -- cm 臺南市新營區 icon_flood_marker_0",
                "中西區民生路 -- cm 臺南市中西區 icon_flood_marker_0",
                "鹽水區朝琴路 -- cm 臺南市鹽水區 icon_flood_marker_0"), rows(host));
        host.tap("item_layout_01#2"); // the detail agrees with the row
        assertEquals("--", ((TextView) host.find("txt_01")).getText().toString());
    }

    /** The depth text and class the list and the map take from a reading. */
    private static String shown(String depth, String toBeConfirm, boolean eventOpen) {
        // Builds a readings map keyed by the station's SensorUUID "u", so FloodAdapterObj pairs
        // the station with that reading. The result is "depth class": e.g. "12.34", confirmed,
        // during an event gives "12.3 2".
        FloodStation station = new FloodStation();
        station.setSensorUUID("u");
        HashMap<String, String> reading = new HashMap<>();
        reading.put("Depth", depth);
        reading.put("ToBeConfirm", toBeConfirm);
        HashMap<String, HashMap<String, String>> readings = new HashMap<>();
        readings.put("u", reading);
        FloodAdapterViewObj view = new FloodAdapterViewObj(new FloodAdapterObj(station, readings), eventOpen);
        // The class is the digit left after the icon_flood_marker_ prefix is stripped from the
        // icon's entry name.
        return view.getTxt_02() + " " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(view.getImg_01()).replace("icon_flood_marker_", "");
    }

    @Test
    public void depthClassesByDepthConfirmationAndEvent() {
        // Traced thresholds: 50 and up is 4, 30 to 49.9 is 3, 10 to 29.9 is 2, 0.1 to 9.9 is 1,
        // and zero or below is 0. Depths are cut to one decimal, while non-numeric text and
        // unconfirmed readings give "-- 0".
        assertEquals(List.of("50 4", "49.9 3", "30 3", "29.9 2", "10 2", "9.9 1", "0.1 1", "0 0", "-2 0", "12.3 2", "-- 0", "-- 0"),
                List.of(shown("50", "false", true), shown("49.9", "false", true), shown("30", "false", true), shown("29.9", "false", true),
                        shown("10", "false", true), shown("9.9", "false", true), shown("0.1", "false", true), shown("0", "false", true),
                        shown("-2", "false", true), shown("12.34", "false", true), shown("abc", "false", true), shown("20", "true", true)));
        // no event open: only a confirmed "0" shows
        assertEquals(List.of("0 0", "-- 0", "-- 0", "-- 0"),
                List.of(shown("0", "false", false), shown("0.0", "false", false), shown("12", "false", false), shown("0", "true", false)));
    }
}
