/*
 * Robolectric tests that drive the app from the home screen through Host and the Alerts helper:
 * they tap views by id and wait for pages. They then assert on list rows, map polygons, toasts and
 * the top activity. The outage test switches one server host down and brings it back up in
 * finally, so the host is restored even when an assertion fails.
 */
package com.draranix.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draranix.activity.service.alert.AlertActivity;
import com.draranix.activity.service.alert.AlertCListActivity;
import com.draranix.activity.service.alert.AlertDListActivity;
import com.draranix.activity.service.alert.AlertTListActivity;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** The rules the alert screens rest on: levels, the lists' filtering, areas without a warning, the tab the list button follows. */
@RunWith(RobolectricTestRunner.class)
public class AlertRulesTest {

    @Test
    public void theWaterLevelListsKeepTheChosenCountyAndTownWithTheirLevelsAndValues() {
        Host host = Host.home();
        Alerts.open(host, "alert_img_02");
        host.tap("data_list_page");
        host.waitFor(3);
        assertEquals("警戒-水位", Alerts.text(host, "title_bar"));
        // three levels: a county shows its highest
        assertEquals(Arrays.asList("高雄市 | 三級警戒", "新北市 | 一級警戒", "臺北市 | 二級警戒"), Alerts.rows(host, "recycler_view_list"));
        Alerts.tapRow(host, "新北市");
        // 三峽區's station is below its warning lines; 士林區 and 大樹區 are other counties' towns
        assertEquals(Collections.singletonList("新店區 | 一級警戒"), Alerts.rows(host, "recycler_view_list"));
        Alerts.tapRow(host, "新店區");
        assertTrue(host.top() instanceof AlertDListActivity);
        assertEquals("警戒-水位-新北市-新店區", Alerts.text(host, "title_bar"));
        // Only the first row is read. The regex leaves the station name's suffix and the fields
        // between address and levels open, so those texts can change without failing the test.
        String row = Alerts.rows(host, "recycler_view_list").get(0);
        // the station's water level (metres, with decimals) beside its three warning lines and its top
        assertTrue(row, row.matches("秀朗橋.* \\| 目前已達一級警戒！ \\| 新北市新店區 \\| .* \\| 水位高程： \\| 12.41 公尺 \\| 一級警戒水位： \\| 12 公尺 \\| 二級警戒水位： \\| 10.5 公尺 \\| 三級警戒水位： \\| 9 公尺 \\| 堤頂高度： \\| 14.5 公尺 \\| .*"));
    }

    @Test
    public void aCountyWithoutAWarningOnlySaysSo() throws Exception {
        Host host = Host.home();
        Alerts.open(host, "service_05");
        // The coordinates lie inside the named counties' outlines. The first county has no warned
        // town, so the tap only shows a toast and the alert screen stays on top.
        Alerts.map(host, 0).clickMap(new LatLng(24.2, 121.0)); // 臺中市
        host.settle();
        assertEquals("目前 臺中市 無淹水警戒!", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof AlertActivity);
        Alerts.map(host, 0).clickMap(new LatLng(24.8, 121.7)); // 新北市
        host.waitFor(1);
        assertTrue(host.top() instanceof AlertTListActivity);
        assertEquals("警戒-淹水-新北市", Alerts.text(host, "title_bar"));
    }

    @Test
    public void withTheWarningServerDownTheMapShowsOnlyOutlinesAndTheListButtonSaysNoWarning() throws Exception {
        Host host = Host.home();
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        try {
            Alerts.open(host, "service_05");
            // With the warning data missing there are no fills, yet all 7 county outlines still
            // appear, because the outlines do not depend on the warnings.
            assertEquals(Collections.emptyList(), Alerts.fills(host, Alerts.map(host, 0)));
            assertEquals(7, Alerts.outlines(Alerts.map(host, 0)).size());
            host.tap("data_list_page");
            assertEquals("目前無淹水警戒!", ShadowToast.getTextOfLatestToast());
            assertTrue(host.top() instanceof AlertActivity);
        } finally {
            Stub.call("_stub/up?host=fhy.wra.gov.tw");
        }
    }

    @Test
    public void theListButtonFollowsTheTabTheScreenOpensAt() {
        Host host = Host.home();
        // The reservoir tab is opened first and left. The flood tab's list button must then lead
        // to the county list, so its target comes from the tab the screen opened at, not the last
        // tab used.
        Alerts.open(host, "alert_img_03"); // the reservoir tab
        host.back();
        Alerts.open(host, "service_05"); // the flood tab
        host.tap("data_list_page");
        host.waitFor(2);
        assertTrue(host.top() instanceof AlertCListActivity);
        assertEquals("警戒-淹水", Alerts.text(host, "title_bar"));
    }
}
