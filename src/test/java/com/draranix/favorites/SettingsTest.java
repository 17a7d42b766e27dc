package com.draranix.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draranix.activity.setting.SettingActivity;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.util.ProfileStorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings screen from the home screen's drawer, with the stand-in's subscriptions and alarm clocks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SettingsTest {

    @Test
    public void explore() {
        Host host = Drawer.home();
        ProfileStorageUtil.getInstance().setAuthCode("fav-device-1");
        Drawer.open(host, "menu12");
        assertEquals(SettingActivity.class, host.top().getClass());
        System.out.print(host.screen());
        host.tap("switch_09_area");
        host.tap("item_layout_01#2");
        host.tap("item_layout_01#3");
        host.tap("add_rain_bell");
        System.out.print(host.screen());
        host.tap("button_right");
        host.tap("add_sensor_bell");
        System.out.print(host.screen());
        host.tap("button_right");
        System.out.print(host.screen());
        host.tap("save_setting");
        host.waitFor(2);
        System.out.print(host.screen());
        System.out.println(Stub.call("_stub/subscription?AuthCode=fav-device-1"));
        host.tap("menu12");
        host.waitFor(2);
        System.out.print(host.screen());
        host.tap("switch_05_push");
        host.tap("save_setting");
        host.waitFor(2);
        System.out.println(host.top());
        System.out.println(Stub.call("_stub/subscription?AuthCode=fav-device-1"));
        host.tap("menu12");
        host.waitFor(2);
        System.out.print(host.screen());
    }

    @Test
    public void explore2() {
        Host host = Drawer.home();
        ProfileStorageUtil.getInstance().setAuthCode("fav-device-2");
        host.tap("service_01");
        host.waitFor(3);
        host.back();
        Drawer.open(host, "menu12");
        host.tap("add_water_bell");
        System.out.print(host.screen());
        host.type("edit_text_01", "4.5");
        host.tap("button_right");
        System.out.print(host.screen());
        host.tap("save_setting");
        host.waitFor(2);
        System.out.println(host.top());
        System.out.println(Stub.call("_stub/alarmClocks?authCode=fav-device-2"));
        host.start("com.draranix.activity.setting.WaterLevelAlarmClockActivity");
        host.waitFor(2);
        System.out.print(host.screen());
        host.tap("item_layout_01#1");
        System.out.print(host.screen());
        host.type("edit_text_01", "5");
        host.tap("button_right");
        host.waitFor(1);
        System.out.print(host.screen());
        host.tap("item_layout_01#2");
        host.type("edit_text_01", "12");
        host.tap("button_right");
        host.waitFor(1);
        System.out.print(host.screen());
        host.tap("item_layout_01#1");
        host.tap("delete_icon");
        host.waitFor(1);
        System.out.print(host.screen());
        System.out.println(Stub.call("_stub/alarmClocks?authCode=fav-device-2"));
    }
}
