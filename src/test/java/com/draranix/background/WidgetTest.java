package com.draranix.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draranix.api.ApiList;
import com.draranix.base.StartActivity;
import com.draranix.host.AppWidgetServiceShadow;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.host.WidgetHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home-screen widget (AppWidget and its list service), placed by the launcher host, with the home stand-in's mainData. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppWidgetServiceShadow.class)
public class WidgetTest {
    private Host host;
    private WidgetHost widget;

    @Before
    public void setUp() {
        host = new Host();
        widget = new WidgetHost(host);
    }

    @Test
    public void widgetShowsTheWarningIconsAndTheFloodingListAndEachTapOpensTheLauncherWithItsSwitch() {
        PushTest.launch(host); // the app has run once: its county table names the list's rows
        String shown = widget.update();
        // 板橋區 (6500100): Warn [1,0,0,0]; event R00601 is active with the flooding of two counties
        assertTrue(shown, shown.contains("  alert_img_01: alert_btn_01v (tap)\n  alert_img_02: alert_btn_02_w (tap)\n"
                + "  alert_img_03: alert_btn_05_w (tap)\n  alert_img_04: alert_btn_04_w (tap)\n"));
        assertTrue(shown, shown.contains("  list list_view (2 rows)\n    row 1: 新北市 | 積淹水未退： | 2 | 已退水： | 1 |\n    row 2: 臺中市 | 積淹水未退： | 0 | 已退水： | 1 |\n"));
        widget.tap("alert_img_02");
        assertEquals("SwitchAction_2", host.top().getIntent().getAction());
        widget.tap("widgetItemContainer#2");
        assertEquals(StartActivity.class, host.top().getClass());
        assertEquals("SwitchAction_5", host.top().getIntent().getAction());
    }

    @Test
    public void aFailedRefreshKeepsWhatTheWidgetShowedAndItsAlarmRefreshesIt() {
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        String shown = widget.update();
        Stub.call("_stub/up?host=fhy.wra.gov.tw");
        assertTrue(shown, shown.contains("  alert_img_01\n")); // the initial layout, nothing to tap
        assertTrue(shown, shown.contains("  appwidget_text: \n"));
        assertTrue(shown, shown.contains("  alarm: in 5"));
        shown = widget.update(); // the alarm comes due
        assertTrue(shown, shown.contains("  appwidget_text: 更新時間："));
        assertTrue(shown, shown.contains("  alert_img_01: alert_btn_01v (tap)\n"));
        assertTrue(shown, shown.contains("  alarm: in 5"));

        // an answer that isn't the index data leaves it as it was too, not showing an all-clear
        String mainData = ApiList.mainData;
        ApiList.mainData = Stub.url() + "/_stub/echo/";
        try {
            shown = widget.update();
        } finally {
            ApiList.mainData = mainData;
        }
        assertTrue(shown, shown.contains("  alert_img_01: alert_btn_01v (tap)\n"));
        assertTrue(shown, !shown.contains("目前無災情"));
    }
}
