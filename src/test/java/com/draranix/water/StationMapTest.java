/*
 * Walks the water service's station map, opened from the river tab. It checks which stations
 * appear as markers and that a water-level info window opens that station's sheet. It then
 * switches the filter from water levels to reservoirs, which swaps the markers and sends a
 * reservoir info-window tap back to the list screen on its reservoir page. The titles helper
 * identifies markers by title, in the order the host reports them.
 */
package com.draranix.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.draranix.activity.service.water.WaterListActivity;
import com.draranix.activity.service.water.WaterMapActivity;
import com.draranix.activity.service.water.sub.WaterDetailActivity;
import com.draranix.host.Host;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The water service's station map: the chosen kinds of station as markers that open their details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StationMapTest {

    @Test
    public void theMapShowsTheChosenKindsStationsAndTheirInfoWindowsOpenTheirDetails() {
        Host host = Water.open();
        Water.tab(host, 1);
        host.tap("data_map_page"); // from the river page: the water-level stations
        host.waitFor(3);
        assertTrue(host.top() instanceof WaterMapActivity);
        // There are six markers against the river page's five rows, so the map's station set is
        // not the list's.
        assertEquals(Arrays.asList("1140H041", "1140H066", "1140H088", "1730H021", "1730H045", "1730H060"), titles(host));
        host.tapMarker("1140H041");
        assertTrue(host.mapContents(), host.mapContents().contains("info window: 4.32 m | 臺北市士林區-社子橋 | 水位高程："));
        host.tapInfoWindow("1140H041");
        assertTrue(host.top() instanceof WaterDetailActivity);
        assertEquals("社子橋", Water.text(host, "station_name_txt"));
        assertEquals("4.32 m", Water.text(host, "info_txt"));
        // Back returns to the same map, so the filter taps that follow act on it.
        host.back();

        host.tap("icon_filter"); // reservoirs on, water levels off
        host.tap("filter_03");
        host.tap("filter_02");
        host.back();
        // The back tap above closes the filter; only the two reservoir codes remain.
        assertEquals(Arrays.asList("10101", "31201"), titles(host));
        host.tapMarker("1");
        assertTrue(host.mapContents(), host.mapContents().contains("info window: 30120.48 萬立方公尺 | 翡翠水庫 | 有效蓄水量："));
        host.tapInfoWindow("1");
        host.waitFor(3);
        assertTrue(host.top() instanceof WaterListActivity);
        // Page 2 is the reservoir page, the same index Water.tab uses for reservoirs.
        assertEquals(2, ((ViewPager) host.find("pager")).getCurrentItem());
    }

    /**
     * The list keeps host.markers() order, so the expected lists in the test depend on that order.
     */
    private static List<String> titles(Host host) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : host.markers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }
}
