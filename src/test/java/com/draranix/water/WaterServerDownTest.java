/*
 * Runs the water service while the host's HTTP stub refuses fhy.wra.gov.tw. It shows which
 * stations survive from an earlier load and what the screens show with no readings. Stub.call
 * switches the refusal on and off. serverUp runs after every test, so a failed assertion does not
 * leave the host refused for the next test.
 */
package com.draranix.water;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.draranix.host.Host;
import com.draranix.host.Stub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The water service while the agency's server refuses every request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WaterServerDownTest {

    @After
    public void serverUp() {
        Stub.call("_stub/up?host=fhy.wra.gov.tw");
    }

    @Test
    public void storedStationsStayListedWithoutReadingsAndChartsShowNoData() {
        Host host = Water.open();
        // The service is opened once while the server answers, so the stations get stored, and
        // then the test goes back home before the server is refused.
        host.back();
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        host.tap("service_01");
        host.waitFor(3);
        assertEquals(Arrays.asList("臺北市士林區 | 士林 | 累積雨量： | -- mm", "臺北市內湖區 | 內湖 | 累積雨量： | -- mm", "新北市烏來區 | 福山 | 累積雨量： | -- mm",
                "新北市三峽區 | 三峽 | 累積雨量： | -- mm", "高雄市美濃區 | 美濃 | 累積雨量： | -- mm", "高雄市六龜區 | 六龜 | 累積雨量： | -- mm"), Water.pageRows(host));
        // The six stored rain stations across three counties show "-- mm". Index 2 is 福山, the
        // third shown row.
        Water.tapRow(host, "recycler_view", 2);
        assertEquals("福山", Water.text(host, "title_bar"));
        assertEquals("-- mm", Water.text(host, "data_set_01"));
        Water.tab(host, 1);
        // The sheet's chart tab shows no_data_txt.
        assertEquals(View.VISIBLE, host.find("no_data_txt").getVisibility());
        host.back();
        Water.tab(host, 2);
        // No reservoirs were stored, so the reservoir page is empty.
        assertEquals(Collections.emptyList(), Water.pageRows(host));
    }

    @Test
    public void stationsTheMapStoresAfterARefusedLoadKeepTheirCounties() {
        Host host = Host.home();
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        host.tap("service_01");
        host.waitFor(3);
        // A refused first load stores nothing, so the list is empty.
        assertEquals(Collections.emptyList(), Water.pageRows(host));
        Stub.call("_stub/up?host=fhy.wra.gov.tw");
        host.tap("data_map_page"); // the station map loads the stations the list could not
        host.waitFor(3);
        host.tap("icon_list_change");
        host.waitFor(3);
        host.tap("select_01");
        // The county spinner lists only the counties of the stations the map stored, after 全臺灣.
        assertEquals(Arrays.asList("全臺灣", "臺北市", "新北市", "高雄市"), Water.rows(host, "recycler_view"));
    }
}
