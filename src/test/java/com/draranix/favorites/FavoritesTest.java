/*
 * Tests the favourites screen opened from the home drawer. Stations are marked either through the
 * favourite button of their detail screens or by calling FavoriteUtil directly, and then each
 * tab's page is read through the ViewPager's adapter. tab selects a tab and waits; list and page
 * read a page's RecyclerView rows; tapRow clicks a row's item_layout_01. The map tests check the
 * marker titles, the info window texts, the filter and the way back to the list on the same page.
 * Other tests cover a server that is down and the sort order for the chosen time window.
 */
package com.draranix.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.activity.favorite.FavoriteListActivity;
import com.draranix.activity.favorite.FavoriteMapActivity;
import com.draranix.activity.service.flood.FloodDetailActivity;
import com.draranix.activity.service.water.sub.RainDetailActivity;
import com.draranix.activity.service.water.sub.WaterDetailActivity;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.util.FavoriteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The favourites from the home screen's drawer, filled from the rain, river, flood-sensor and camera screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FavoritesTest {

    /**
     * Tab indexes count from 0; getTabAt gives null for an index with no tab, which throws here;
     * the 3 seconds let the page load its data.
     */
    private static void tab(Host host, int index) {
        ((TabLayout) host.find("tabs")).getTabAt(index).select();
        host.waitFor(3);
    }

    /** The list of a page of the screen's tabs, whether or not it is the one shown. */
    private static RecyclerView list(Host host, int page) {
        ViewPager pager = (ViewPager) host.find("pager");
        // The page is read through the adapter's getItem rather than through the pager's shown
        // children, so a page that is not shown can still be read. getView() is null until that
        // fragment's view exists, which throws here.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.recycler_view);
    }

    private static List<String> page(Host host, int index) {
        return Drawer.rows(list(host, index));
    }

    /** Taps the n-th row (from 0) of a page's list. */
    private static void tapRow(Host host, int page, int row) {
        // getChildAt counts only attached rows from 0, so the row must be laid out.
        list(host, page).getChildAt(row).findViewById(R.id.item_layout_01).performClick();
        host.waitFor(2);
    }

    /** On a detail screen: taps its favourite mark and goes back. */
    private static void markAndLeave(Host host) {
        // The mark is tapped before going back, so the list reads the stored favourite when it
        // shows again.
        host.tap("bt_favorite");
        host.back();
    }

    @Test
    public void favouritesMarkedOnTheDetailScreensAreListedWithTheirCurrentValues() {
        Host host = Drawer.home();
        host.tap("service_01");
        host.waitFor(3);
        // Row 1 from 0 is the rain page's second row.
        tapRow(host, 0, 1); // rain: 士林
        markAndLeave(host);
        tab(host, 1);
        tapRow(host, 1, 1); // river: 社子橋
        markAndLeave(host);
        // This back leaves the rain and river screen for home before the flood sensor button is
        // tapped.
        host.back();
        host.tap("service_07");
        host.waitFor(3);
        host.tap("item_layout_01#1"); // flood sensor: 三重區重新路
        host.waitFor(2);
        markAndLeave(host);
        host.back();
        // The fix is set before the camera list opens, so its first row is 社子島堤防 in 士林區.
        host.location(25.0917, 121.5246); // 臺北市士林區, kept by the camera list
        host.tap("location_02_txt");
        host.tap("button_right");
        host.tap("service_03");
        host.waitFor(3);
        host.tap("item_layout_01#1"); // camera: 社子島堤防
        host.waitFor(2);
        markAndLeave(host);
        host.back();

        Drawer.open(host, "menu11");
        assertEquals(FavoriteListActivity.class, host.top().getClass());
        // Each row reads as its texts joined by " | ", one favourite to each page.
        assertEquals(Collections.singletonList("臺北市士林區 | 士林 | 累積雨量： | 6 mm"), page(host, 0));
        tab(host, 1);
        assertEquals(Collections.singletonList("淡水河 | 社子橋 | 水位高程： | 4.32"), page(host, 1));
        tab(host, 2);
        assertEquals(Collections.singletonList("三重區重新路 | 新北市三重區 | 目前感測值： | 55.4 cm"), page(host, 2));
        tab(host, 3);
        assertEquals(Collections.singletonList("士林區 社子島堤防"), page(host, 3));
    }

    @Test
    public void aListedFavouriteOpensItsDetailWhereItCanBeRemoved() {
        Host host = Drawer.home();
        // Called on a fresh app, these make the two stations favourites, as the single rows read
        // later show.
        FavoriteUtil.setOrRemoveRainFavoriteData("C0A9C0");
        FavoriteUtil.setOrRemoveFloodFavoriteData("5f0c1a2e-0003-4b7d-9e1a-65a000000003");
        Drawer.open(host, "menu11");
        // The shown page is rain, so the first row opens the rain station.
        host.tap("item_layout_01#1");
        assertEquals(RainDetailActivity.class, host.top().getClass());
        assertEquals("士林", Drawer.text(host, "title_bar"));
        assertEquals("32 mm", Drawer.text(host, "data_set_02"));
        host.tap("bt_favorite");
        host.back();
        // After back, the 3 seconds let the list reload; tapping the mark a second time left the
        // rain page empty.
        host.waitFor(3);
        assertEquals(Collections.emptyList(), page(host, 0));

        tab(host, 2);
        assertEquals(Collections.singletonList("板橋區文化路 | 新北市板橋區 | 目前感測值： | 35 cm"), page(host, 2));
        host.tap("item_layout_01#1");
        assertEquals(FloodDetailActivity.class, host.top().getClass());
        assertEquals("板橋區文化路", Drawer.text(host, "title_bar"));
        host.tap("bt_favorite");
        host.back();
        host.waitFor(3);
        assertEquals(Collections.emptyList(), page(host, 2));
    }

    @Test
    public void aStoredFloodFavouriteOpensItsDetailWhileTheSensorServerIsDown() {
        Host host = Drawer.home();
        host.tap("service_07"); // the flood sensor list stores the stations
        host.waitFor(3);
        host.back();
        FavoriteUtil.setOrRemoveFloodFavoriteData("5f0c1a2e-0003-4b7d-9e1a-65a000000003");
        // The host is brought back up in finally, so it is up again even when a step throws.
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        try {
            Drawer.open(host, "menu11");
            tab(host, 2);
            // Row 0 is the only flood favourite, opened while its feed fails.
            tapRow(host, 2, 0);
        } finally {
            Stub.call("_stub/up?host=fhy.wra.gov.tw");
        }
        assertEquals(FloodDetailActivity.class, host.top().getClass());
        assertEquals("板橋區文化路", Drawer.text(host, "title_bar"));
        // The builder field falls back to "--" with no live answer.
        assertEquals("建置單位：--", Drawer.text(host, "operator_name_txt"));
    }

    @Test
    public void theMapShowsThePagesStationsAndItsFilterChangesThem() {
        Host host = Drawer.home();
        Drawer.open(host, "menu11");
        tab(host, 1);
        host.tap("data_map_page");
        host.waitFor(4);
        assertEquals(FavoriteMapActivity.class, host.top().getClass());
        // titles() sorts the marker titles, so the order in which markers are added does not
        // matter.
        assertEquals(Arrays.asList("1140H041", "1140H066", "1140H088", "1730H021", "1730H045", "1730H060"), titles(host));

        host.tapMarker("1140H041");
        // mapContents is also the assertion message, so a failure shows the whole map.
        assertTrue(host.mapContents(), host.mapContents().contains("info window: 4.32 m | 臺北市士林區-社子橋 | 水位高程："));
        host.tapInfoWindow("1140H041");
        assertEquals(WaterDetailActivity.class, host.top().getClass());
        assertEquals("社子橋", Drawer.text(host, "title_bar"));
        assertEquals("6.2", host.top().getIntent().getStringExtra("topLevel")); // the station's top line
        host.back();

        host.tap("icon_filter");
        host.tap("filter_02"); // rivers off
        host.tap("filter_03"); // reservoirs on
        host.back();
        // With rivers off and reservoirs on, the markers become the two reservoir stations.
        assertEquals(Arrays.asList("10101", "31201"), titles(host));

        host.tap("icon_list_change");
        assertEquals(FavoriteListActivity.class, host.top().getClass());
        // The list opens on page 1, the river tab chosen before the map was opened.
        assertEquals(1, ((ViewPager) host.find("pager")).getCurrentItem());
    }

    @Test
    public void theMapShowsItsStationsWhenTheMapIsReadyBeforeTheirLists() {
        Host host = Drawer.home();
        // Starting the map directly with lastPosition 1 means the map can be ready before any page
        // list has loaded.
        host.start(new Intent(host.app, FavoriteMapActivity.class).putExtra("lastPosition", 1));
        host.waitFor(4);
        assertEquals(Arrays.asList("1140H041", "1140H066", "1140H088", "1730H021", "1730H045", "1730H060"), titles(host));
    }

    @Test
    public void theMapOpensAStationWithDashesWhenTheRealTimeFeedFails() {
        Host host = Drawer.home();
        Drawer.open(host, "menu11");
        tab(host, 1);
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        try {
            host.tap("data_map_page");
            host.waitFor(4);
            host.tapMarker("1140H041");
            assertTrue(host.mapContents(), host.mapContents().contains("info window: -- m | 臺北市士林區-社子橋"));
            host.tapInfoWindow("1140H041");
            assertEquals(WaterDetailActivity.class, host.top().getClass());
        } finally {
            Stub.call("_stub/up?host=fhy.wra.gov.tw");
        }
    }

    /**
     * Gathers markers from every map on the top screen and sorts their titles as strings.
     */
    private static List<String> titles(Host host) {
        return host.markers().stream().map(m -> m.getTitle()).sorted().collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void favouritesSortByTheChosenWindowWithStationsWithoutReadingsLast() {
        Host host = Drawer.home();
        // Each call marks one station: 六龜 reports no readings and 美濃 has no 24-hour value.
        for (String station : new String[]{"01Q160", "C0A9F0", "C0V310", "01A440"}) { // 六龜 reports nothing, 美濃 no 24 hours
            FavoriteUtil.setOrRemoveRainFavoriteData(station);
        }
        Drawer.open(host, "menu11");
        // The default window sorts from the highest reading down, with 六龜's "--" last.
        assertEquals(Arrays.asList("新北市烏來區 | 福山 | 累積雨量： | 9.5 mm", "高雄市美濃區 | 美濃 | 累積雨量： | 1 mm", "臺北市內湖區 | 內湖 | 累積雨量： | 0.5 mm",
                "高雄市六龜區 | 六龜 | 累積雨量： | -- mm"), page(host, 0));
        host.tap("select_02");
        // Row 6 of the window picker is 24 小時; 美濃 then shows "--" and moves after 內湖.
        host.tap("item_layout_01#6"); // 24 小時
        host.waitFor(1);
        assertEquals(Arrays.asList("新北市烏來區 | 福山 | 累積雨量： | 263.5 mm", "臺北市內湖區 | 內湖 | 累積雨量： | 40 mm", "高雄市美濃區 | 美濃 | 累積雨量： | -- mm",
                "高雄市六龜區 | 六龜 | 累積雨量： | -- mm"), page(host, 0));
    }
}
