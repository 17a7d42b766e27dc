/*
 * Checks the limits the volunteer jobs keep, using NotifyJobsTest's helpers. A wrong password or
 * an unknown account leaves loginData empty and the jobs closed. A report of type other needs a
 * description and cannot be sent without the device's place. The histories show only their own
 * date ranges. Failures are read from the latest toast.
 */
package com.draranix.notify;

import static com.draranix.notify.NotifyJobsTest.login;
import static com.draranix.notify.NotifyJobsTest.openMap;
import static com.draranix.notify.NotifyJobsTest.received;
import static com.draranix.notify.NotifyJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.draranix.activity.service.notification.NotifyMapActivity;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The rules the volunteer jobs rest on: the login, what a report needs, the histories' date ranges. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NotifyRulesTest {

    @Test
    public void refusedLoginKeepsTheJobsClosed() {
        Host host = openMap();
        login(host, "icon_water_menu", "volunteer01@example.tw", "999999");
        assertEquals("登入失敗，帳號或密碼錯誤。", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginDataObj.loginData.isEmpty());
        // button_left closes the login dialog the refused login left open.
        host.tap("button_left");
        // The toast is reset so the second check cannot pass on the first refusal's toast.
        ShadowToast.reset();
        login(host, "icon_water_setting", "nobody@example.tw", "450101");
        assertEquals("登入失敗，帳號或密碼錯誤。", ShadowToast.getTextOfLatestToast());
        host.tap("button_left");
        host.tap("icon_water_setting");
        assertTrue(host.top() instanceof NotifyMapActivity);
        assertEquals("需登入", text(host, "dialog_title"));
    }

    @Test
    public void reportNeedsADescriptionForOtherAndAPlace() {
        Host host = openMap();
        login(host, "icon_water_menu", "volunteer02@example.tw", "520315");
        // The count is taken before the attempt so the last check proves that nothing was stored.
        int before = received().getAsJsonArray("reports").size();
        // a device that does not tell its place
        shadowOf(host.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        host.tap("icon_water_menu");
        host.tap("button_service_2");
        host.waitFor(2);
        host.tap("spinner_select_01");
        host.tap("item_layout_01#6"); // 其他
        host.tap("ok_button");
        host.waitFor(1);
        // Choosing other without a description is refused by a toast before any upload.
        assertEquals("類別為其他，需填寫描述！", ShadowToast.getTextOfLatestToast());
        host.type("input_06", "水溝蓋掀起");
        host.tap("ok_button");
        host.waitFor(2);
        // With the description filled in, the missing place makes the upload fail, and the report
        // list keeps its earlier size.
        assertEquals("上傳失敗，請稍後再試！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, received().getAsJsonArray("reports").size());
    }

    @Test
    public void historiesKeepToTheirDateRanges() {
        Host host = openMap();
        login(host, "icon_water_setting", "volunteer01@example.tw", "450101");
        host.tap("icon_water_setting");
        host.tap("history_layout");
        host.waitFor(2);
        // this year's records only: one report and one patrol of the four
        assertEquals("2", text(host, "count_txt_02"));
        assertFalse(host.screen(), host.screen().contains("河堤護岸掏空"));
        // the sensor's readings of the last week: two of its three
        host.start(NotifyJobsTest.sensorHistory(host));
        host.waitFor(2);
        String screen = host.screen();
        assertTrue(screen, screen.contains("深度：15 cm") && screen.contains("深度：0 cm"));
        assertFalse(screen, screen.contains("深度：40 cm"));
    }
}
