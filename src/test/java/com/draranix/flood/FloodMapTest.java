/*
 * Checks the three map screens through Host's map model: the list's map of all sensors, one
 * sensor's map reached from its detail, and the disaster map reached from home's service_06
 * button. Each test starts at the flood list via FloodListTest.openList. The map is then read as
 * text through mapContents, markers, tapMarker and tapInfoWindow, so assertions compare camera,
 * marker and info-window lines. The disaster test ends on the same chart call the list's detail
 * makes, so both routes must feed it the same day's readings.
 */
package com.draranix.flood;

import static com.draranix.flood.FloodListTest.openList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.draranix.activity.aboutus.AboutUsActivity;
import com.draranix.activity.service.disaster.DisasterNewActivity;
import com.draranix.activity.service.flood.FloodDetailActivity;
import com.draranix.activity.service.flood.FloodDetailMapActivity;
import com.draranix.activity.service.flood.FloodMapActivity;
import com.draranix.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The map screens: the sensors' map, one sensor's map and the disaster map with its sensor charts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FloodMapTest {

    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void sensorMapMarkerOpensTheDetailWithItsCountyAndTown() {
        Host host = openList();
        host.tap("data_map_page");
        assertTrue(host.top() instanceof FloodMapActivity);
        host.camera(25.0492, 121.5712, 13); // close enough that no markers are grouped
        // All seven sensors are separate markers at this zoom, the same count as the list.
        assertEquals(7, host.markers().size());
        host.tapMarker("松山區八德路");
        // Info windows list area, label, depth and name separated by " | ". mapContents is passed
        // as the message, so a failure prints the whole map.
        assertTrue(host.mapContents(), host.mapContents().contains("info window: 臺北市松山區 | 目前感測值： | 12.5 cm | 松山區八德路 |"));
        host.tapInfoWindow("松山區八德路");
        assertTrue(host.top() instanceof FloodDetailActivity);
        assertEquals("12.5", text(host, "txt_01"));
        host.tap("sensor_alert_check"); // the bell's dialog names the sensor's county and town
        assertEquals("臺北市 松山區 松山區八德路", text(host, "text_01") + " " + text(host, "text_02") + " " + text(host, "text_03"));
    }

    @Test
    public void detailMapShowsTheSensorWithItsDepth() {
        Host host = openList();
        // Row 2 of the list is 板橋區文化路.
        host.tap("item_layout_01#2");
        host.tap("data_map_page");
        assertTrue(host.top() instanceof FloodDetailMapActivity);
        // The only marker is titled "1". The camera centres on the sensor's own coordinates at
        // zoom 12.2.
        host.tapMarker("1");
        assertTrue(host.mapContents(), host.mapContents().matches("(?s)map: camera 25.0137,121.4651 zoom 12.2\n  marker 1: [^\n]*25.0137,121.4651\n"
                + "  info window: 新北市板橋區 \\| 目前感測值： \\| 35 cm \\| 板橋區文化路 \\|\n"));
    }

    @Test
    public void detailMapStillShowsOneSensorAfterComingBackToIt() {
        Host host = openList();
        host.tap("item_layout_01#2");
        host.tap("data_map_page");
        assertEquals(1, host.markers().size());
        // Opening another screen and pressing back stops and restarts the map screen. The count
        // must still be 1 afterwards, so the assertion fails if returning adds the sensor a second
        // time.
        host.start(AboutUsActivity.class.getName());
        host.back();
        assertTrue(host.top() instanceof FloodDetailMapActivity);
        assertEquals(host.mapContents(), 1, host.markers().size());
        host.tapMarker("1");
        assertTrue(host.mapContents(), host.mapContents().contains("info window: 新北市板橋區 | 目前感測值： | 35 cm | 板橋區文化路 |"));
    }

    @Test
    public void disasterMapCountsTheCasesAndASensorCaseOpensItsDay() {
        Host host = openList();
        // Back from the list to home, where service_06 opens the disaster screen.
        host.back();
        host.tap("service_06");
        host.waitFor(2);
        assertTrue(host.top() instanceof DisasterNewActivity);
        // Five cases in all: 2 receded and 3 not, matching the two "已退水" markers among the five
        // below.
        assertEquals("本次事件目前淹水災情總計5筆 (2筆) (3筆)", text(host, "recede_total_size_txt") + " " + text(host, "recede_size_txt") + " " + text(host, "not_recede_size_txt"));
        assertFalse(host.screen(), host.screen().contains("水庫放水定義")); // goneTitle hides the summary dialog's title
        // button_left switches to the map, where each case is a numbered marker with its area,
        // description and coordinates, under a fixed camera at zoom 7.2.
        host.tap("button_left");
        assertEquals("map: camera 23.830017,120.945027 zoom 7.2\n"
                + "  marker 1: 臺北市松山區 | 淹水12.5公分 | 25.0492,121.5712\n"
                + "  marker 2: 臺北市信義區 | 路面積水約20公分，已退水 | 25.0351,121.5679\n"
                + "  marker 3: 新北市板橋區 | 淹水35公分 | 25.0137,121.4651\n"
                + "  marker 4: 新北市三重區 | 淹水55公分 | 25.0615,121.4887\n"
                + "  marker 5: 臺南市中西區 | 巷道積水15公分，已退水 | 22.9925,120.199\n", host.mapContents());

        host.tapMarker("臺北市信義區"); // a reported case, not a sensor: nothing opens
        host.tapInfoWindow("臺北市信義區");
        assertNull(host.dialog());
        // 松山區 is a sensor case, so its info window opens that sensor's detail.
        host.tapMarker("臺北市松山區");
        host.tapInfoWindow("臺北市松山區");
        host.waitFor(2);
        assertEquals("松山區八德路", text(host, "title_bar"));
        WebView web = (WebView) host.find("web_view");
        String call = shadowOf(web).getLastLoadedUrl();
        assertTrue(call, call.matches("javascript:test2\\(\\[\"感測值\",0\\.0,4\\.8,10\\.3,12\\.5],\\[(\"[-0-9 :]{16}\",?){4}],"
                + "\\[\"ToBeConfirm\",false,false,false,false],true\\)"));
    }
}
