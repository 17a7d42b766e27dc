/*
 * Tests the settings screen opened from the drawer: push subscriptions with city, rain and sensor
 * bells, water-level alarm clocks, and the home-page and location switches. Saving sends data to
 * the Stub server, and the tests read it back through the stub's subscription and alarmClocks
 * queries. registered() stores an AuthCode the way a completed push registration would, because
 * without one the settings cannot be saved. Every test uses its own AuthCode, so server-side data
 * from one test never matches another's queries.
 */
package com.draranix.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.draranix.activity.MainActivity;
import com.draranix.activity.service.MainTPInfoActivity;
import com.draranix.activity.service.cctv.CCTVListActivity;
import com.draranix.activity.service.integrated.IntegratedMapActivity;
import com.draranix.activity.setting.SettingActivity;
import com.draranix.activity.setting.WaterLevelAlarmClockActivity;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.util.ProfileStorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** The settings screen from the home screen's drawer, with the stand-in's subscriptions and alarm clocks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SettingsTest {

    /** The home screen of a device whose push registration got an AuthCode, as the app's registration stores it. */
    private static Host registered(String authCode) {
        Host host = Drawer.home();
        // Set after launch and before the screen saves; the last test shows a code stored while
        // the screen is open is still used at the next save.
        ProfileStorageUtil.getInstance().setAuthCode(authCode);
        return host;
    }

    private static String toast() {
        // String.valueOf turns a missing toast into "null" instead of throwing, so the assertion
        // fails with a readable value.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSubscriptionIsSavedWithTheChosenCitiesAndBellsAndClearedWhenPushIsTurnedOff() {
        Host host = registered("fav-device-1");
        Drawer.open(host, "menu12");
        assertEquals(SettingActivity.class, host.top().getClass());
        // Push starts switched on, which is what makes the bell and city options available.
        assertTrue(Drawer.checked(host, "switch_05_push"));
        host.tap("switch_09_area");
        host.tap("item_layout_01#2"); // 臺北市
        host.tap("item_layout_01#3"); // 高雄市
        host.tap("add_rain_bell");
        host.tap("button_right"); // the wheels' first town and value
        host.tap("add_sensor_bell");
        host.tap("button_right"); // all of Taiwan's first sensor, 10 cm
        // The confirm button accepts the wheels' defaults: the first town at 5 mm/h.
        assertEquals(Collections.singletonList("修改 | 基隆市中正區 | 警戒值： | 5 mm/h 以上"), Drawer.rows(host, "recycler_view"));
        assertEquals(Collections.singletonList("修改 | 臺北市松山區 | 警戒值： | 10 cm 以上 | 松山區八德路"), Drawer.rows(host, "sensor_recycler_view"));
        host.tap("save_setting");
        host.waitFor(2);
        assertEquals(MainActivity.class, host.top().getClass());
        // The stored subscription is compared as an exact string, so key order and value types
        // matter: bell values are numbers for rain and a string for sensors.
        assertEquals("{\"RainKnock\":[{\"Geocode\":\"1001701\",\"Value\":5}],\"SensorKnock\":[{\"SensorUUID\":\"5f0c1a2e-0001-4b7d-9e1a-63a000000001\","
                + "\"value\":\"10\"}],\"KYSZ\":1,\"City\":[\"63\",\"64\"],\"ER\":1,\"CWB\":1}", Stub.call("_stub/subscription?AuthCode=fav-device-1"));

        host.tap("menu12");
        host.waitFor(2);
        // Reopening settings shows the saved area switch and sensor bell loaded back.
        assertTrue(Drawer.checked(host, "switch_09_area"));
        assertEquals(1, Drawer.rows(host, "sensor_recycler_view").size());
        host.tap("switch_05_push");
        assertFalse(Drawer.shown(host, "switch_06"));
        host.tap("save_setting");
        host.waitFor(2);
        // Switching push off and saving clears the stored subscription to an empty object.
        assertEquals("{}", Stub.call("_stub/subscription?AuthCode=fav-device-1"));

        host.tap("menu12");
        host.waitFor(2);
        assertFalse(Drawer.checked(host, "switch_05_push"));
        assertFalse(Drawer.shown(host, "recycler_view"));
        // With push off, the bell lists are hidden rather than just empty.
        assertFalse(Drawer.shown(host, "sensor_recycler_view"));
    }

    @Test
    public void anAlarmClockIsAddedEditedAndDeleted() {
        Host host = registered("fav-device-2");
        host.tap("service_01"); // the water screen loads the river stations the alarm clocks pick from
        host.waitFor(3);
        host.back();
        Drawer.open(host, "menu12");
        host.tap("add_water_bell");
        // text_06 shows the range of values the selected station accepts.
        assertEquals(Arrays.asList("淡水河", "社子橋", "0.00 ~ 5.80"),
                Arrays.asList(Drawer.text(host, "text_01"), Drawer.text(host, "text_02"), Drawer.text(host, "text_06")));
        host.type("edit_text_01", "4.5");
        host.tap("button_right");
        assertEquals(Collections.singletonList("修改 | 淡水河-社子橋 | 警戒值： | 4.5 E.L"), Drawer.rows(host, "water_recycler_view"));
        host.tap("save_setting");
        host.waitFor(2);
        // The id is matched with \d+ because the server assigns it; orderIndex "0" marks the first
        // slot, and deviceToken is sent empty.
        assertTrue(Stub.call("_stub/alarmClocks?authCode=fav-device-2"), Stub.call("_stub/alarmClocks?authCode=fav-device-2")
                .matches("\\[\\{\"id\":\\d+,\"authCode\":\"fav-device-2\",\"deviceToken\":\"\",\"stationNo\":\"1140H041\",\"basinCode\":\"1140\",\"warningLevel\":\"4.5\",\"orderIndex\":\"0\"}]"));

        host.start(WaterLevelAlarmClockActivity.class.getName());
        host.waitFor(2);
        // The alarm-clock screen always shows three slots, and unused ones show an add label
        // numbered by slot.
        assertEquals(Arrays.asList("修改 | 流域： | 淡水河 | 水位站： | 社子橋 | 警戒值： | 4.5 E.L", "新增 | 水位鬧鐘2", "新增 | 水位鬧鐘3"), Drawer.rows(host, "recycler_view"));
        host.tap("item_layout_01#1");
        host.type("edit_text_01", "5");
        host.tap("button_right");
        host.waitFor(1);
        // Editing an existing slot shows an update toast.
        assertEquals("更新成功！", toast());
        host.tap("item_layout_01#2");
        host.type("edit_text_01", "4");
        host.tap("button_right");
        host.waitFor(1);
        assertEquals(Arrays.asList("修改 | 流域： | 淡水河 | 水位站： | 社子橋 | 警戒值： | 5 E.L", "修改 | 流域： | 淡水河 | 水位站： | 社子橋 | 警戒值： | 4 E.L", "新增 | 水位鬧鐘3"), Drawer.rows(host, "recycler_view"));
        host.tap("item_layout_01#1");
        host.tap("delete_icon");
        host.waitFor(1);
        // Deleting slot 1 empties only that slot, and slot 2 keeps its place.
        assertEquals(Arrays.asList("新增 | 水位鬧鐘1", "修改 | 流域： | 淡水河 | 水位站： | 社子橋 | 警戒值： | 4 E.L", "新增 | 水位鬧鐘3"), Drawer.rows(host, "recycler_view"));
        // The server now holds only the clock with orderIndex "1", so orderIndex follows the slot
        // position counting from 0.
        assertTrue(Stub.call("_stub/alarmClocks?authCode=fav-device-2").matches("\\[\\{[^}]*\"warningLevel\":\"4\",\"orderIndex\":\"1\"}]"));
    }

    @Test
    public void anAlarmClockOnTheSecondBasinShowsItsStationAndOpensOnIt() {
        Host host = registered("fav-device-7");
        host.tap("service_01");
        host.waitFor(3);
        host.back();
        host.start(WaterLevelAlarmClockActivity.class.getName());
        host.waitFor(2);
        host.tap("item_layout_01#1");
        host.tap("select_sensor_01");
        host.tap("item_layout_01#2"); // 高屏溪
        host.tap("select_sensor_02");
        // Picking another basin changes which stations the second picker lists.
        host.tap("item_layout_01#2"); // 旗山橋: warning lines 50, 48 and 46.5
        host.type("edit_text_01", "49");
        host.tap("button_right");
        host.waitFor(1);
        assertEquals(Arrays.asList("修改 | 流域： | 高屏溪 | 水位站： | 旗山橋 | 警戒值： | 49 E.L", "新增 | 水位鬧鐘2", "新增 | 水位鬧鐘3"), Drawer.rows(host, "recycler_view"));
        host.tap("item_layout_01#1");
        // In the expected data, the range runs from 5 below the lowest warning line to 1 above the
        // highest: 46.5 − 5 = 41.50 and 50 + 1 = 51.00.
        assertEquals(Arrays.asList("高屏溪", "旗山橋", "50 E.L", "48 E.L", "46.5 E.L", "41.50 ~ 51.00"),
                Arrays.asList(Drawer.text(host, "text_01"), Drawer.text(host, "text_02"), Drawer.text(host, "text_03"),
                        Drawer.text(host, "text_04"), Drawer.text(host, "text_05"), Drawer.text(host, "text_06")));
    }

    @Test
    public void theSwitchesAreKeptAndTheHomePageSwitchSendsTheLauncherToTheMapHome() {
        Host host = registered("fav-device-3");
        Drawer.open(host, "menu12");
        host.tap("home_page_setting");
        host.tap("service_location_setting_01");
        // Turns switch_01 off; home_page_setting and the location switch are changed by the taps
        // above.
        host.tap("switch_01");
        host.tap("save_setting");
        host.waitFor(2);
        assertEquals(MainActivity.class, host.top().getClass());

        // without the location service the camera list keeps all counties, even with the device's place chosen on home
        host.location(25.0917, 121.5246);
        host.tap("location_02_txt");
        host.tap("button_right");
        host.tap("service_03");
        host.waitFor(2);
        assertEquals(CCTVListActivity.class, host.top().getClass());
        // input_01 shows the all-areas choice rather than the chosen district.
        assertEquals("全區", Drawer.text(host, "input_01"));
        host.back();

        host.tap("menu12");
        host.waitFor(2);
        // After reopening, all four switches keep their saved states, and switch_02 is still at
        // its default of on.
        assertEquals(Arrays.asList(true, false, false, true),
                Arrays.asList(Drawer.checked(host, "home_page_setting"), Drawer.checked(host, "service_location_setting_01"),
                        Drawer.checked(host, "switch_01"), Drawer.checked(host, "switch_02")));
        host.back();

        host.launch();
        host.waitFor(3);
        // With home_page_setting on, a fresh launch opens the map home, which shows its guide the
        // first time it opens.
        assertEquals(MainTPInfoActivity.class, host.top().getClass()); // the map home's guide, on its first opening
        host.back();
        host.closeNotice();
        // Once the guide and the launch notice are dismissed, the map home is on top.
        assertEquals(IntegratedMapActivity.class, host.top().getClass());
    }

    @Test
    public void nothingIsSavedWithoutAnAuthCodeOrWhenTheServerRefusesAndLeavingAsksFirst() {
        Host host = Drawer.home();
        Drawer.open(host, "menu12");
        host.tap("home_page_setting");
        host.tap("save_setting");
        // Without an AuthCode, saving stops with a toast and the screen stays open.
        assertEquals("無法取得推播金鑰，請確認網路狀態是否開啟或稍後再試！", toast());
        assertEquals(SettingActivity.class, host.top().getClass());

        // Stored while the screen is open, the code is used at the next save.
        ProfileStorageUtil.getInstance().setAuthCode("fav-device-4");
        host.tap("add_rain_bell");
        host.tap("button_right");
        // Taking the host down makes the save request fail; finally brings it back up even if the
        // step throws.
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        try {
            host.tap("save_setting");
            host.waitFor(2);
        } finally {
            Stub.call("_stub/up?host=fhy.wra.gov.tw");
        }
        assertEquals("設定失敗，請稍後再試！", toast());
        assertEquals(SettingActivity.class, host.top().getClass());
        // The failed request leaves the server-side subscription empty.
        assertEquals("{}", Stub.call("_stub/subscription?AuthCode=fav-device-4"));

        host.back(); // the home page switch was kept before the push request, the rain bell was not
        // Leaving with unsaved changes asks first, and button_left leaves without saving.
        assertEquals("資料已變動，是否儲存？", ((TextView) host.find("dialog_message")).getText().toString());
        host.tap("button_left"); // 離開
        assertEquals(MainActivity.class, host.top().getClass());
        host.tap("menu12");
        host.waitFor(2);
        assertTrue(Drawer.checked(host, "home_page_setting"));
        // The kept home-page switch shows that part of the save is written before the push
        // request, so it survives the failure.
        assertFalse(Drawer.shown(host, "recycler_view"));
    }

    @Test
    public void allCitiesAreSentAsOneAndBellsMustBeDistinct() {
        Host host = registered("fav-device-5");
        Drawer.open(host, "menu12");
        host.tap("switch_09_area");
        host.tap("item_layout_01#3");
        // Choosing the all-cities row after a single city leaves only the all choice.
        host.tap("item_layout_01#1"); // 全部
        for (int i = 0; i < 2; i++) {
            host.tap("add_rain_bell");
            host.tap("button_right");
        }
        // The second bell with the same default town is rejected with a toast instead of being
        // added.
        assertEquals("不可設定相同縣市鄉鎮", toast());
        host.tap("add_sensor_bell");
        host.tap("button_right");
        host.tap("add_sensor_bell");
        host.tap("button_right");
        assertEquals("不可設定相同感測器", toast());
        // The duplicate sensor bell is rejected, and only the first one is listed.
        assertEquals(1, Drawer.rows(host, "sensor_recycler_view").size());
        host.tap("save_setting");
        host.waitFor(2);
        // All cities go to the server as the single number 0 rather than a list of city codes.
        assertTrue(Stub.call("_stub/subscription?AuthCode=fav-device-5"), Stub.call("_stub/subscription?AuthCode=fav-device-5")
                .contains("\"City\":[0]"));
    }

    @Test
    public void anAlarmLevelMustLieWithinTheStationsRange() {
        Host host = registered("fav-device-6");
        host.tap("service_01");
        host.waitFor(3);
        host.back();
        Drawer.open(host, "menu12");
        host.tap("add_water_bell");
        host.tap("select_sensor_02");
        host.tap("item_layout_01#3"); // 三鶯橋: warning lines 25 and 23.5, no third
        // Following the rule seen above: 23.5 − 5 = 18.50 and 25 + 1 = 26.00.
        assertEquals("18.50 ~ 26.00", Drawer.text(host, "text_06"));
        host.type("edit_text_01", "26.5");
        host.tap("button_right");
        // 26.5 is above the upper bound, so it is refused with a toast.
        assertEquals("警戒值不在範圍內，無法設定！", toast());
        host.type("edit_text_01", "");
        host.tap("button_right");
        // An empty value gives its own toast before any range check.
        assertEquals("請輸入警戒值", toast());
        host.type("edit_text_01", "26");
        host.tap("button_right");
        // 26 equals the upper bound and is accepted, so the bound is inclusive.
        assertEquals(Collections.singletonList("修改 | 淡水河-三鶯橋 | 警戒值： | 26 E.L"), Drawer.rows(host, "water_recycler_view"));
    }
}
