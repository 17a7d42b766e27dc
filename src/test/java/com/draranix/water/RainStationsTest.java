/*
 * Checks the water service's rain page and a station's detail screens, using the shared Water
 * helpers to open the service and read rows. The page lists stations sorted by the rainfall of the
 * chosen time window, highest first, with stations that have no value last. A row opens the
 * station sheet, which has a chart tab and a map page.
 */
package com.draranix.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import com.draranix.activity.service.water.sub.RainDetailActivity;
import com.draranix.activity.service.water.sub.RainDetailMapActivity;
import com.draranix.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The rain page of the water service and a rain station's sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RainStationsTest {

    @Test
    public void rainPageListsTheStationsByTheirLast10Minutes() {
        Host host = Water.open();
        // Defaults are the whole island and the 10-minute window. The six rows run from 9.5 mm
        // down to 0, then the station with no reading.
        assertEquals("全臺灣", Water.text(host, "input_01"));
        assertEquals("10 分鐘", Water.text(host, "input_02"));
        assertEquals(Arrays.asList("新北市烏來區 | 福山 | 累積雨量： | 9.5 mm", "臺北市士林區 | 士林 | 累積雨量： | 6 mm", "高雄市美濃區 | 美濃 | 累積雨量： | 1 mm",
                "臺北市內湖區 | 內湖 | 累積雨量： | 0.5 mm", "新北市三峽區 | 三峽 | 累積雨量： | 0 mm", "高雄市六龜區 | 六龜 | 累積雨量： | -- mm"), Water.rows(host, "recycler_view"));
    }

    @Test
    public void aRowOpensTheStationSheetItsChartsAndItsMap() {
        Host host = Water.open();
        Water.tapRow(host, "recycler_view", 1);
        assertTrue(host.top() instanceof RainDetailActivity);
        assertEquals("士林", Water.text(host, "title_bar"));
        assertEquals("6 mm", Water.text(host, "data_set_01"));
        assertEquals("32 mm", Water.text(host, "data_set_02"));
        assertEquals("95.5 mm", Water.text(host, "data_set_06"));
        assertEquals("建制單位：中央氣象署", Water.text(host, "new_building_txt"));
        // Only the format is checked: the update time falls on a whole ten minutes, with zero
        // seconds.
        assertTrue(Water.text(host, "update_time").matches("更新時間：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d0:00"));
        Water.tab(host, 1);
        // The chart tab loads a bundled HTML asset.
        assertEquals("file:///android_asset/rain_chart.html", ((WebView) host.find("web_view")).getUrl());
        host.tap("data_map_page");
        assertTrue(host.top() instanceof RainDetailMapActivity);
        assertEquals("士林", Water.text(host, "title_bar"));
        assertEquals(1, host.markers().size());
        host.tapMarker("1");
        // The single marker's info window shows 32 mm, the same value as data_set_02 on the sheet.
        assertTrue(host.mapContents(), host.mapContents().contains("marker 1: null |  | 25.0904,121.5147\n  info window: 32 mm | 臺北市士林區-士林 | 目前時雨量："));
    }

    @Test
    public void eachTimeWindowSortsByItsOwnRainfallAndEachCountyKeepsItsOwnStations() {
        Host host = Water.open();
        host.tap("select_02");
        host.tap("item_layout_01#6"); // 24 小時
        host.waitFor(1);
        assertEquals("24 小時", Water.text(host, "input_02"));
        // 美濃 reports no 24-hour value and 六龜 nothing: both go last
        assertEquals(Arrays.asList("新北市烏來區 | 福山 | 累積雨量： | 263.5 mm", "臺北市士林區 | 士林 | 累積雨量： | 95.5 mm", "臺北市內湖區 | 內湖 | 累積雨量： | 40 mm",
                "新北市三峽區 | 三峽 | 累積雨量： | 8 mm", "高雄市美濃區 | 美濃 | 累積雨量： | -- mm", "高雄市六龜區 | 六龜 | 累積雨量： | -- mm"), Water.rows(host, "recycler_view"));
        host.tap("select_01");
        // The county list holds 全臺灣 and one entry per county that has stations. Choosing 新北市 keeps
        // the 24-hour window and its order.
        assertEquals(Arrays.asList("全臺灣", "臺北市", "新北市", "高雄市"), Water.rows(host, "recycler_view"));
        host.tap("item_layout_01#3"); // 新北市
        host.waitFor(1);
        assertEquals("新北市", Water.text(host, "input_01"));
        assertEquals(Arrays.asList("新北市烏來區 | 福山 | 累積雨量： | 263.5 mm", "新北市三峽區 | 三峽 | 累積雨量： | 8 mm"), Water.rows(host, "recycler_view"));
    }

    @Test
    public void aStationWithoutReadingsHasNoChart() {
        Host host = Water.open();
        Water.tapRow(host, "recycler_view", 5); // 六龜
        // With no readings the sheet shows "--", and the chart tab shows the no-data text instead
        // of a chart.
        assertEquals("-- mm", Water.text(host, "data_set_01"));
        Water.tab(host, 1);
        assertEquals(View.VISIBLE, host.find("no_data_txt").getVisibility());
    }
}
