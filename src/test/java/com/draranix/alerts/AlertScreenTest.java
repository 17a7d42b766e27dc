/*
 * Robolectric tests of the alert screen's four pager pages, reached from the home screen's lights,
 * the map screen and the menu. Each test starts at Host.home() and opens a page through
 * Alerts.open. It then checks polygons, markers, list rows or WebView URLs. Several tests leave
 * for a list screen and come back to check that the map is drawn again without doubling. Tests in
 * NATIVE graphics mode draw the decor view into a bitmap repeatedly, since the pager and the
 * drawer only move while the screen is drawn.
 */
package com.draranix.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.draranix.R;
import com.draranix.activity.service.alert.AlertActivity;
import com.draranix.activity.service.alert.AlertCListActivity;
import com.draranix.activity.service.alert.AlertDListActivity;
import com.draranix.activity.service.alert.AlertFloodChartActivity;
import com.draranix.activity.service.alert.AlertTListActivity;
import com.draranix.activity.service.alert.AlertWRItemDActivity;
import com.draranix.activity.service.integrated.IntegratedMapActivity;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The alert screen (service 5) on the water stand-in's warnings: its four tabs, the lists behind them and sharing. */
@RunWith(RobolectricTestRunner.class)
public class AlertScreenTest {

    @Test
    public void theFloodTabColoursTheWarnedTownsInsideTheNamedCounties() throws Exception {
        Host host = Host.home();
        Alerts.open(host, "service_05");
        assertEquals(0, Alerts.page(host));
        // 福山 (level 1) warns 新店區 and 烏來區, 士林 (level 2) warns 士林區: red and yellow, each tagged with its county
        assertEquals(Arrays.asList("新北市新店區 #FFF35957", "新北市烏來區 #FFF35957", "臺北市士林區 #FFFDFF31"),
                Alerts.fills(host, Alerts.map(host, 0)));
        // every county of the county asset is outlined and named, warned or not
        assertEquals(Arrays.asList("臺北市", "新北市", "新北市", "新北市", "高雄市", "臺中市", "臺南市"), Alerts.outlines(Alerts.map(host, 0)));
    }

    @Test
    public void eachWarningLightOfTheHomeScreenOpensItsOwnTab() throws Exception {
        Host host = Host.home();
        Alerts.open(host, "alert_img_02");
        // Page 1 is the water-level tab, and its own warnings differ from the flood tab's: 高雄市大樹區
        // is filled here but not on page 0.
        assertEquals(1, Alerts.page(host));
        // the home town has no water-level warning of its own
        assertEquals("目前無水位警戒！", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("新北市新店區 #FFF35957", "臺北市士林區 #FFFFBA35", "高雄市大樹區 #FFFDFF31"),
                Alerts.fills(host, Alerts.map(host, 1)));
        host.back();

        Alerts.open(host, "alert_img_04");
        assertEquals(3, Alerts.page(host));
        // The drought page is a WebView showing an image URL on the test server. It has no list,
        // so the list button is hidden.
        assertEquals(Stub.url() + "/portal.example/mobile/v1/api/image/Drought", ((WebView) host.find("web_view#1")).getUrl());
        assertEquals(View.GONE, host.top().findViewById(R.id.data_list_page).getVisibility());
        // Fetching the same URL directly checks that the server returns the expected leading bytes
        // for it.
        assertTrue(Stub.call("portal.example/mobile/v1/api/image/Drought").startsWith("\uFFFDPNG"));
    }

    @Test
    public void theReservoirTabMarksTheReleasingReservoirAndOpensItsSheet() throws Exception {
        Host host = Host.home();
        Alerts.open(host, "alert_img_03");
        assertEquals(2, Alerts.page(host));
        // host.marker finds a marker by its title. The snippet carries the reservoir's status
        // line, which differs between the releasing reservoir and the normal one.
        Marker feitsui = host.marker("翡翠水庫");
        assertTrue(feitsui.getSnippet(), feitsui.getSnippet().contains("狀態：預計放水"));
        assertTrue(host.marker("阿公店水庫").getSnippet().contains("狀態：目前狀態正常"));
        assertEquals(Arrays.asList("新北市新店區 #FFF35957", "臺北市士林區 #FFF35957"), Alerts.fills(host, Alerts.map(host, 2)));

        // Tapping the marker opens its info window, and tapping that window opens the reservoir's
        // detail list.
        host.tapMarker("翡翠水庫");
        host.tapInfoWindow("翡翠水庫");
        host.waitFor(3);
        assertTrue(host.top() instanceof AlertWRItemDActivity);
        List<String> rows = Alerts.rows(host, "recycler_view_list");
        assertEquals(rows.toString(), 1, rows.size());
        // The single row holds the warning kind, the reservoir, its status and the affected towns
        // joined by a comma. The texts between these parts are left open.
        assertTrue(rows.get(0), rows.get(0).startsWith("水庫放水警戒 | 翡翠水庫 | 預計放水 | ") && rows.get(0).contains(" | 新店區,士林區 | "));
    }

    @Test
    public void theWaterLevelTabDrawsItsAreasOnceAfterComingBack() throws Exception {
        Host host = Host.home();
        Alerts.open(host, "alert_img_02");
        // Snapshots taken before leaving. After coming back, equal lists show the page drew its
        // polygons once instead of adding a second set.
        List<String> outlines = Alerts.outlines(Alerts.map(host, 1));
        List<String> fills = Alerts.fills(host, Alerts.map(host, 1));
        host.tap("data_list_page");
        host.waitFor(3);
        assertTrue(host.top() instanceof AlertCListActivity);
        host.back();
        host.waitFor(4);
        assertEquals(outlines, Alerts.outlines(Alerts.map(host, 1)));
        assertEquals(fills, Alerts.fills(host, Alerts.map(host, 1)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theReservoirTabKeepsItsMapAfterComingBackAndAfterATabRoundTrip() throws Exception {
        Host host = Host.home();
        Alerts.open(host, "alert_img_03");
        List<String> outlines = Alerts.outlines(Alerts.map(host, 2));
        List<String> fills = Alerts.fills(host, Alerts.map(host, 2));
        // Markers are counted too, so a second set added on return or after the tab round trip
        // shows up as a larger count.
        int markers = Alerts.map(host, 2).markers().size();
        host.tap("data_list_page");
        host.waitFor(3);
        assertTrue(host.top() instanceof AlertWRItemDActivity);
        host.back();
        host.waitFor(4);
        assertEquals(outlines, Alerts.outlines(Alerts.map(host, 2)));
        assertEquals(markers, Alerts.map(host, 2).markers().size());
        assertTrue(host.marker("翡翠水庫").getSnippet().contains("狀態：預計放水"));

        // Going to page 0, two pages away, and back to page 2 makes page 2 show again after
        // another page was current.
        showTab(host, 0);
        showTab(host, 2);
        assertEquals(markers, Alerts.map(host, 2).markers().size());
        assertTrue(host.marker("翡翠水庫").getSnippet().contains("狀態：預計放水"));
        assertEquals(fills, Alerts.fills(host, Alerts.map(host, 2)));
    }

    /** Taps the n-th tab (from 0), lets its page load and closes its definition dialog. */
    private static void showTab(Host host, int n) {
        ((TabLayout) host.find("tabs")).getTabAt(n).select();
        // Drawing needs the decor view's measured size; a zero width or height would make
        // createBitmap throw.
        View screen = host.top().getWindow().getDecorView();
        for (int i = 0; i < 20; i++) { // the pager scrolls to the page as the screen is drawn
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            host.waitFor(0.05);
        }
        // The 20 rounds of 0.05 s give about one second of drawing; the further 4 s wait lets the
        // page load. Then a definition dialog, if shown, is closed with back, as Alerts.open does.
        host.waitFor(4);
        if (host.dialog() != null) {
            host.back();
        }
    }

    @Test
    public void theListButtonDrillsDownFromCountiesToAStationsChart() {
        Host host = Host.home();
        Alerts.open(host, "service_05");
        host.tap("data_list_page");
        host.waitFor(3);
        assertTrue(host.top() instanceof AlertCListActivity);
        // Only counties with a warned town are listed: 2 rows here, against 7 outlined polygons on
        // the map.
        assertEquals(Arrays.asList("新北市 | 一級警戒", "臺北市 | 二級警戒"), Alerts.rows(host, "recycler_view_list"));
        Alerts.tapRow(host, "新北市");
        assertTrue(host.top() instanceof AlertTListActivity);
        assertEquals("警戒-淹水-新北市", Alerts.text(host, "title_bar"));
        // Each tap descends one level, from counties to towns to stations, and the title bar grows
        // by the chosen name.
        assertEquals(Arrays.asList("新店區 | 一級警戒", "烏來區 | 一級警戒"), Alerts.rows(host, "recycler_view_list"));
        Alerts.tapRow(host, "新店區");
        assertTrue(host.top() instanceof AlertDListActivity);
        // the station's readings (10 min, 1, 3, 6 h) beside its level-2 and level-1 thresholds
        assertEquals(Arrays.asList("圖表 | 福山 | 目前已達一級警戒！ | 影響範圍： | 新店區廣興里 | 10分鐘雨量： | 9.5 | 1小時雨量： | 52 | 1小時二級警戒值： | 30 | 1小時一級警戒值： | 40 | "
                        + "3小時雨量： | 126 | 3小時二級警戒值： | 70 | 3小時一級警戒值： | 100 | 6小時雨量： | 180.5 | 6小時二級警戒值： | 100 | 6小時一級警戒值： | 130"),
                Alerts.rows(host, "recycler_view_list"));
        // img_02 in the station row opens the rain chart, a local asset page titled with the
        // station name.
        host.tap("img_02");
        host.waitFor(3);
        assertTrue(host.top() instanceof AlertFloodChartActivity);
        assertEquals("福山", Alerts.text(host, "title_bar"));
        assertEquals("file:///android_asset/rain_chart.html", ((WebView) host.find("web_view#1")).getUrl());
    }

    @Test
    public void theShareButtonSharesAPictureOfThePage() {
        Host host = Host.home();
        Alerts.open(host, "service_05");
        host.tap("image_share_w");
        // The newest entry of host.outsideApp must be the chooser; the share intent itself is
        // wrapped inside it as EXTRA_INTENT.
        Intent chooser = host.outsideApp.get(host.outsideApp.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        // The picture is shared as a content Uri under the app's FileProvider authority rather
        // than as a file path.
        assertEquals("com.draranix.fileprovider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMapHomesMenuAndAlertIconsOpenTheAlertScreen() {
        Host host = Host.home();
        host.tap("icon_to_map");
        if (!(host.top() instanceof IntegratedMapActivity)) {
            host.back(); // the first-run guide
        }
        // Polls once a second for up to 45 seconds while a loading dialog is shown.
        for (int i = 0; i < 45 && host.dialog() != null; i++) {
            host.waitFor(1); // loading
        }
        host.tap("icon_alert");
        // the alert icons list the warned kinds first: tap the one that shows the drought light
        for (int i = 1; i <= 4; i++) {
            // Each icon's tag holds the drawable it shows, and the drought light has two variants.
            // The icons' positions depend on which kinds are warned, so the loop searches all
            // four.
            Object light = host.find("alert_dialog_img_0" + i).getTag();
            if (light.equals(R.drawable.alert_btn_04) || light.equals(R.drawable.alert_btn_04v)) {
                Alerts.open(host, "alert_dialog_img_0" + i);
            }
        }
        // The drought light opens the alert screen at page 3, while the menu entry below opens it
        // at page 0.
        assertTrue(host.top() instanceof AlertActivity);
        assertEquals(3, Alerts.page(host));
        host.back();

        host.tap("icon_menu");
        View screen = host.top().getWindow().getDecorView();
        for (int i = 0; i < 20; i++) { // the drawer slides in as the screen is drawn
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            host.waitFor(0.05);
        }
        Alerts.open(host, "menu05");
        assertTrue(host.top() instanceof AlertActivity);
        assertEquals(0, Alerts.page(host));
    }
}
