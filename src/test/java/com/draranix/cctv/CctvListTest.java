/*
 * Tests the camera list screen reached from the home screen's CCTV button. openList drives a Host
 * through the launch, the start-up notice, a location fix and the GPS choice before that tap. rows
 * reads each row of a list into one string by joining its texts depth-first, and pick opens a
 * picker and taps one of its numbered rows. The tests check the list for the chosen county,
 * opening a camera's player with its id, the pickers of three camera sources with their own lists,
 * and loading with no location fix or permission.
 */
package com.draranix.cctv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draranix.activity.service.cctv.CCTVListActivity;
import com.draranix.activity.service.cctv.CCTVPlayerActivity;
import com.draranix.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** CCTVListActivity, from home's CCTV button, on a device in 臺北市 士林區 with GPS chosen on home. */
@RunWith(RobolectricTestRunner.class)
public class CctvListTest {

    static Host openList() {
        Host host = new Host();
        host.launch();
        // waitFor(3) runs 150 steps of 20 ms looper time and sleep, so the start screen can reach
        // home before the notice is closed; closeNotice acts only if the notice is on top.
        host.waitFor(3);
        host.closeNotice();
        // The fix is set before the location choice and the CCTV tap, so the list can open on 臺北市,
        // as the first test asserts.
        host.location(25.0917, 121.5246); // 臺北市士林區
        host.tap("location_02_txt");
        host.tap("button_right"); // keeps GPS
        host.tap("service_03");
        host.waitFor(2);
        // Fails the calling test at once if the taps did not end on the list screen.
        assertEquals(CCTVListActivity.class, host.top().getClass());
        return host;
    }

    /** The texts of the rows a list shows. */
    static List<String> rows(Host host, String list) {
        // Only the attached children are read, so rows scrolled out of the view are not listed.
        List<String> rows = new ArrayList<>();
        RecyclerView view = (RecyclerView) host.find(list);
        for (int i = 0; i < view.getChildCount(); i++) {
            // text() leaves a trailing space after each text, which trim removes; a row showing
            // 士林區 and 社子島堤防 gives "士林區 社子島堤防".
            rows.add(text(view.getChildAt(i)).trim());
        }
        return rows;
    }

    /**
     * A TextView gives its text plus one space; a ViewGroup gives its children's texts in order;
     * any other view gives an empty string. Hidden or empty views are not skipped here.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Picker rows count from 1, as in Host.find's "#n" form; the half-second wait lets the list
     * refill before it is read.
     */
    private static void pick(Host host, String picker, int row) {
        host.tap(picker);
        host.tap("item_layout_01#" + row);
        host.waitFor(0.5);
    }

    @Test
    public void listShowsTheCamerasOfTheChosenCounty() {
        Host host = openList();
        assertEquals("臺北市", ((TextView) host.find("input_01")).getText().toString());
        assertEquals(List.of("士林區 社子島堤防"), rows(host, "recycler_view"));

        host.tap("select_01");
        assertEquals(List.of("全區", "臺北市", "新北市", "桃園市", "臺中市"), rows(host, "recycler_view"));
        // Row 5 of the picker's five rows is 臺中市.
        host.tap("item_layout_01#5");
        host.waitFor(0.5);
        assertEquals(List.of("北屯區 旱溪匯流口", "大里區 大里溪中興橋"), rows(host, "recycler_view"));

        // With the picker closed, the first item_layout_01 is the first camera row.
        host.tap("item_layout_01#1");
        assertEquals(CCTVPlayerActivity.class, host.top().getClass());
        assertEquals("北屯區 旱溪匯流口", ((TextView) host.find("title_bar")).getText().toString());
        assertEquals("1_102", host.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void eachSourceFiltersByItsOwnPickers() {
        Host host = openList();
        // 全區 with a river: both counties, 臺北市 first
        pick(host, "select_01", 1);
        pick(host, "select_02", 2);
        assertEquals("淡水河", ((TextView) host.find("input_02")).getText().toString());
        assertEquals(List.of("士林區 社子島堤防", "板橋區 大漢溪華江橋"), rows(host, "recycler_view"));

        // the highway cameras: none in 臺北市 士林區; 桃園市 by camera number; one town
        pick(host, "select_parent", 2);
        assertEquals(List.of(), rows(host, "recycler_view_02"));
        assertEquals("此縣市無設站", ShadowToast.getTextOfLatestToast());
        pick(host, "select_03", 5);
        assertEquals("桃園市", ((TextView) host.find("input_03")).getText().toString());
        assertEquals(List.of("桃園市中壢區 老街溪中正橋", "桃園市桃園區 南崁溪大興橋"), rows(host, "recycler_view_02"));
        pick(host, "select_04", 3);
        assertEquals("中壢區", ((TextView) host.find("input_04")).getText().toString());
        assertEquals(List.of("桃園市中壢區 老街溪中正橋"), rows(host, "recycler_view_02"));

        // the other cameras (New Taipei): 新北市 by camera number
        pick(host, "select_parent", 3);
        pick(host, "select_05", 4);
        assertEquals(List.of("新北市三重區 二重疏洪道", "新北市新莊區 塭仔圳抽水站"), rows(host, "recycler_view_03"));
    }

    @Test
    public void withGpsChosenTheListLoadsWithoutALocationFixAndWithoutThePermission() {
        // Host.home waits at most 40 half-second rounds for MainActivity to be on top, closing a
        // dialog or the notice on each round.
        Host host = Host.home();
        host.tap("service_03");
        host.waitFor(3);
        assertEquals(null, host.dialog());
        assertEquals(List.of("士林區 社子島堤防", "板橋區 大漢溪華江橋"), rows(host, "recycler_view").subList(0, 2));

        host.back();
        // The Host constructor granted every requested permission; after the first visit this
        // takes the three location permissions back, and the list is expected to show the same
        // first rows with a toast and no dialog.
        shadowOf(host.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        host.tap("service_03");
        host.waitFor(3);
        assertTrue(ShadowToast.showedToast("未開啟GPS權限"));
        assertEquals(null, host.dialog());
        assertEquals(List.of("士林區 社子島堤防", "板橋區 大漢溪華江橋"), rows(host, "recycler_view").subList(0, 2));
    }
}
