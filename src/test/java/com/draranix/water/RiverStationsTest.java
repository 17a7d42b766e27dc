/*
 * Drives the water service's river tab on a fixed 360x740dp xhdpi screen and checks what a user
 * would read there. It covers the station list and its order, each row's warning light and trend
 * icon, and the basin spinner's counts and filtering. It also follows the path from a row to the
 * station sheet, its chart tab and its one-marker map. Every test starts with Water.open and
 * Water.tab(host, 1), so the results depend on those helpers' waits and on the station data served
 * for fhy.wra.gov.tw.
 */
package com.draranix.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.draranix.R;
import com.draranix.activity.service.water.sub.WaterDetailActivity;
import com.draranix.activity.service.water.sub.WaterDetailMapActivity;
import com.draranix.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The river page of the water service and a water-level station's sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RiverStationsTest {

    /**
     * The order follows the warning class, not the basin: the lights checked in
     * eachRowShowsItsWarningClassAndTrend run red, orange, yellow, green, green for these five
     * rows, so the two basins interleave. 旗山橋 has no reading, shows "-- m" and comes last.
     */
    @Test
    public void riverPageListsTheListedStationsHighestWarningFirst() {
        Host host = Water.open();
        Water.tab(host, 1);
        // 新威大橋 is not in the app's station table (水位站對照表_v2.json), so it is not listed
        assertEquals(Arrays.asList("淡水河 | 秀朗橋 | 水位高程： | 12.41", "淡水河 | 社子橋 | 水位高程： | 4.32", "高屏溪 | 里嶺大橋 | 水位高程： | 12.63", "淡水河 | 三鶯橋 | 水位高程： | 20.15",
                "高屏溪 | 旗山橋 | 水位高程： | -- m"), Water.pageRows(host));
    }

    @Test
    public void aRowOpensTheStationSheetItsChartAndItsMap() {
        Host host = Water.open();
        Water.tab(host, 1);
        // Index 1 is the second attached child of the list, 社子橋 here, because tapRow counts shown
        // rows rather than adapter positions.
        Water.tapRow(host, "recycler_view#2", 1);
        assertTrue(host.top() instanceof WaterDetailActivity);
        assertEquals("社子橋", Water.text(host, "title_bar"));
        assertEquals("4.32 m", Water.text(host, "info_txt"));
        assertEquals("4.8 m", Water.text(host, "data_set_01"));
        assertEquals("4 m", Water.text(host, "data_set_02"));
        assertEquals("3.2 m", Water.text(host, "data_set_03"));
        assertEquals("0.12 公尺/十分鐘", Water.text(host, "data_set_04"));
        assertEquals("建制單位：第十河川分署", Water.text(host, "new_building_txt"));
        // The sheet's light is orange, the same light 社子橋 has as row 1 of the list.
        assertEquals(R.drawable.water_alert_o, drawable(host.find("warn_light")));
        // On the detail screen this switches that screen's own tabs: the second tab is the chart
        // WebView. The expected URL is built from the draranix.server system property, so without
        // that property it starts with "null".
        Water.tab(host, 1);
        assertEquals(System.getProperty("draranix.server") + "/fhy.wra.gov.tw/WaterSituationService/AppView/WaterLevelTimeSeriesChart",
                ((WebView) host.find("web_view")).getUrl());
        // The station map opens with exactly one marker, which tapMarker addresses as "1", and its
        // info window repeats the row's reading and the district-station label.
        host.tap("data_map_page");
        assertTrue(host.top() instanceof WaterDetailMapActivity);
        assertEquals("社子橋", Water.text(host, "title_bar"));
        assertEquals(1, host.markers().size());
        host.tapMarker("1");
        assertTrue(host.mapContents(), host.mapContents().contains("marker 1: null |  | 25.0868,121.509\n  info window: 4.32 m | 臺北市士林區-社子橋 | 水位高程："));
    }

    /**
     * In trends, 0 means no trend icon is visible, so rows 2 and 4 must hide flow_light rather
     * than show some other drawable.
     */
    @Test
    public void eachRowShowsItsWarningClassAndTrend() {
        Host host = Water.open();
        Water.tab(host, 1);
        RecyclerView list = (RecyclerView) host.find("recycler_view#2");
        int[] lights = {R.drawable.water_alert_r, R.drawable.water_alert_o, R.drawable.water_alert_y, R.drawable.water_alert_g, R.drawable.water_alert_g};
        int[] trends = {R.drawable.icon_flow_up_new, R.drawable.icon_flow_up_new, 0, R.drawable.icon_flow_down_new, 0};
        for (int i = 0; i < lights.length; i++) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so each
            // row is scrolled in and settled before it is read.
            list.scrollToPosition(i);
            host.settle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("row " + i, lights[i], drawable(row.findViewById(R.id.warn_light)));
            ImageView trend = row.findViewById(R.id.flow_light);
            assertEquals("row " + i, trends[i], trend.getVisibility() == View.VISIBLE ? drawable(trend) : 0);
        }
    }

    /**
     * The counts follow from the trends above: 淡水河 has 秀朗橋 and 社子橋 rising and 三鶯橋 falling (2, 1,
     * 0), and 高屏溪 has 里嶺大橋 with no trend plus 旗山橋 with no reading (0, 0, 2).
     */
    @Test
    public void theBasinSpinnerCountsEachBasinsTrendsAndKeepsItsOwnStations() {
        Host host = Water.open();
        Water.tab(host, 1);
        host.tap("select_02#2");
        // basin | rising | falling | steady (no reading counts as steady); the whole-basin row hides its counts
        assertEquals(Arrays.asList("全流域", "淡水河 | 上漲： | 2 | 下降： | 1 | 等速： | 0", "高屏溪 | 上漲： | 0 | 下降： | 0 | 等速： | 2"), Water.rows(host, "recycler_view"));
        // The third spinner row is 高屏溪; the wait lets the page rebind to that basin's two
        // stations.
        host.tap("item_layout_01#3");
        host.waitFor(1);
        assertEquals("高屏溪", Water.text(host, "input_02#2"));
        assertEquals(Arrays.asList("高屏溪 | 里嶺大橋 | 水位高程： | 12.63", "高屏溪 | 旗山橋 | 水位高程： | -- m"), Water.pageRows(host));
    }

    /**
     * Compares the drawable's source resource id through Robolectric's shadow, so the assertions
     * match R.drawable ids rather than images. The view must be an ImageView.
     */
    private static int drawable(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
