/*
 * Checks how the water screens pick their starting filters from a place. The home screen's chosen
 * area sets the rain page's county and, through the place lookup, the river page's basin. A device
 * location whose lookup finds no address still sets the county, and without Play services the rain
 * page falls back to 全臺灣. After each path, waiting() must find no thread still inside the water
 * screens' code, so the lookup has to finish, not just the screen.
 */
package com.draranix.water;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.draranix.base.custom.WheelView;
import com.draranix.host.Host;
import com.draranix.host.PlayServices;
import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The user's place picks the rain page's county and the river page's basin. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WaterPlaceTest {

    @Test
    public void theHomeAreaPicksTheRainCountyAndThroughThePlaceLookupTheRiverBasin() {
        Host host = Host.home();
        host.tap("location_02_txt");
        pick(host, (WheelView) host.find("wheel_view_wv_01"), 3); // GPS, 基隆市, 臺北市, 新北市
        pick(host, (WheelView) host.find("wheel_view_wv_02"), 5); // 板橋區, 三重區, 中和區, 永和區, 新莊區, 新店區
        host.tap("button_right");
        host.tap("service_01");
        host.waitFor(3);
        assertEquals("新北市", Water.text(host, "input_01"));
        // Only the rain stations in 新北市 remain, two of the six rain stations listed when the
        // server is down.
        assertEquals(Arrays.asList("新北市烏來區 | 福山 | 累積雨量： | 9.5 mm", "新北市三峽區 | 三峽 | 累積雨量： | 0 mm"), Water.pageRows(host));
        Water.tab(host, 1);
        assertEquals("淡水河", Water.text(host, "input_02#2"));
        // Basin 淡水河 keeps three of the five river rows, still in warning order.
        assertEquals(Arrays.asList("淡水河 | 秀朗橋 | 水位高程： | 12.41", "淡水河 | 社子橋 | 水位高程： | 4.32", "淡水河 | 三鶯橋 | 水位高程： | 20.15"), Water.pageRows(host));
        assertEquals(Collections.emptyList(), waiting());
    }

    @Test
    public void theLookupOfTheDevicesPlaceEndsWithOrWithoutPlayServices() {
        Host host = Host.home();
        host.location(24.968, 121.542); // 新北市新店區; the host's geocoder finds no address
        host.tap("service_01");
        host.waitFor(3);
        assertEquals("新北市", Water.text(host, "input_01"));
        Water.tab(host, 1);
        // Without an address the basin stays 全流域, even though the county was found.
        assertEquals("全流域", Water.text(host, "input_02#2"));
        assertEquals(Collections.emptyList(), waiting());
        host.back();

        // This is a static field, so it holds for every later open in this test.
        PlayServices.available = ConnectionResult.SERVICE_MISSING;
        host.tap("service_01");
        host.waitFor(3);
        assertEquals("全臺灣", Water.text(host, "input_01"));
        assertEquals(Collections.emptyList(), waiting());
    }

    /** Threads still running in the water screens' code (the place lookup and the pages waiting for it). */
    private static List<String> waiting() {
        List<String> found = new ArrayList<>();
        // Each thread is listed at most once because the scan breaks at its first matching frame.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("com.draranix.activity.service.water.")) {
                    found.add(frame.toString());
                    break;
                }
            }
        }
        return found;
    }

    /** Scrolls a wheel to a row and lets it go, as a finger does. */
    private static void pick(Host host, WheelView wheel, int row) {
        // The offset is row times the height of the wheel's first row, so it assumes rows of equal
        // height. The ACTION_UP at (0, 0) releases the wheel at that offset.
        wheel.scrollTo(0, row * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        host.waitFor(0.5);
    }
}
