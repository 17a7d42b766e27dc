/*
 * Drives the volunteer notification screens under Robolectric through a Host helper, one test per
 * job. Each test starts from openMap, which clears the static LoginDataObj.loginData and fixes the
 * device position before the map starts. Most tests then log in through login before tapping into
 * a screen. Results are checked on the visible views and, for uploads, on the JSON that Stub.call
 * returns for the _stub/notify path, which received and lastReport read.
 */
package com.draranix.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draranix.activity.service.notification.NotifyChangePWDActivity;
import com.draranix.activity.service.notification.NotifyDisasterSituationActivity;
import com.draranix.activity.service.notification.NotifyHistoryActivity;
import com.draranix.activity.service.notification.NotifyLocationHistoryActivity;
import com.draranix.activity.service.notification.NotifyMapActivity;
import com.draranix.activity.service.notification.NotifyMarkerInfoActivity;
import com.draranix.activity.service.notification.NotifySettingActivity;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The volunteer notification service (the map home's menu07), one test per job. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NotifyJobsTest {

    /** Opens the volunteer map as the map home's menu07 does. */
    static Host openMap() {
        // loginData is static and so shared by all tests in the run; nulling it first keeps a
        // login made by an earlier test from carrying into this one.
        LoginDataObj.loginData = null;
        Host host = new Host();
        // This latitude is what patrolReportIsSentWithThePlace expects back as the report's Lat
        // ("25.0254"), so the two must change together.
        host.location(25.0254, 121.5436);
        host.start(new Intent(host.app, NotifyMapActivity.class));
        host.waitFor(2);
        return host;
    }

    /** Logs in through the login dialog the map shows for a job that needs it. */
    static void login(Host host, String button, String mail, String password) {
        // The dialog is raised by tapping the button whose job needs a login; callers pass
        // icon_water_setting or icon_water_menu, and after login the same button opens its screen.
        host.tap(button);
        host.tap("spinner_select");
        // Picks the spinner's third list entry (index 2), the group named in the trailing note,
        // which is also the prefix of the sensor markers' titles.
        host.tap("android:id/text1#2"); // 防汛護水志工
        host.type("input_01", mail);
        host.type("input_02", password);
        // The privacy box is ticked before button_right submits the form.
        host.tap("icon_privacy_check");
        host.tap("button_right");
        host.waitFor(2);
        // A successful login may offer biometric sign-in in an AlertDialog; it is declined with
        // button2, and when no such dialog shows, nothing more is tapped.
        if (host.dialog() instanceof AlertDialog) {
            host.tap("android:id/button2"); // no biometric login
        }
    }

    /** The sensor history of TPE-001, opened with the extra its marker's button passes. */
    static Intent sensorHistory(Host host) {
        // Carries the same JSON under locationData that the marker's history button passes, so the
        // history screen can be opened without tapping a marker.
        return new Intent(host.app, NotifyLocationHistoryActivity.class).putExtra("locationData",
                "{\"UName\":\"TPE-001\",\"groupname\":\"防汛護水志工\",\"Address\":\"臺北市大安區和平東路二段\"}");
    }

    /** What the stand-in received: its reports and the number of gauge photos. */
    static JsonObject received() {
        // The record is fetched afresh on each call, so a count read before an action can be
        // compared with one read after it.
        return JsonParser.parseString(Stub.call("_stub/notify")).getAsJsonObject();
    }

    static JsonObject lastReport() {
        JsonArray reports = received().getAsJsonArray("reports");
        // The newest report is the array's last element; with no reports, get(-1) throws, so this
        // is called only after an upload reported success.
        return reports.get(reports.size() - 1).getAsJsonObject();
    }

    static String text(Host host, String id) {
        // Throws ClassCastException when the id names a view that is not a TextView.
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void loginFromTheMapOpensTheVolunteersSetting() {
        Host host = openMap();
        // The user_id check below ties this ID-number login to the same V0001 account that other
        // tests reach by mail address.
        login(host, "icon_water_setting", "A123456789", "450101"); // the ID number, as the dialog asks
        assertEquals("V0001", LoginDataObj.loginData.get("user_id"));
        host.tap("icon_water_setting");
        assertTrue(host.top() instanceof NotifySettingActivity);
        assertEquals("王小明", text(host, "user_name_txt"));
        // Looked up only to show the change-password row is part of the setting screen.
        host.find("change_password_layout");
    }

    @Test
    public void sensorMapShowsTheSensorsTheirStateHistoryAndLegend() {
        Host host = openMap();
        // the four sensors, beside the flooding cases of floodList that the map shows too
        assertEquals(4, host.markers().stream().filter(m -> m.getTitle() != null && m.getTitle().startsWith("防汛護水志工")).count());
        host.tapMarker("1");
        String window = host.mapContents();
        // The window text is passed as the assertion message, so a failure shows what the window
        // held.
        assertTrue(window, window.contains("info window: 防汛護水志工TPE-001 | 臺北市大安區和平東路二段 | 淹水狀況：淹水 | 深度：15 cm |"));
        host.tapInInfoWindow("button_left"); // 歷史紀錄
        host.waitFor(2);
        assertTrue(host.top() instanceof NotifyLocationHistoryActivity);
        assertTrue(host.screen(), host.screen().contains("淹水狀況：淹水 | 深度：15 cm"));
        // Returns to the map so its icon_water_info button can be tapped.
        host.back();
        host.tap("icon_water_info");
        assertTrue(host.top() instanceof NotifyMarkerInfoActivity);
        assertEquals("圖標說明", text(host, "title_bar"));
    }

    @Test
    public void sensorMapShowsTheSensorsWithoutTheLocationPermission() {
        // No openMap here: the Host is built by hand so the location permissions can be denied
        // before the map starts, and no position is set.
        LoginDataObj.loginData = null;
        Host host = new Host();
        shadowOf(host.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        host.start(new Intent(host.app, NotifyMapActivity.class));
        host.waitFor(2);
        // The same four sensor markers appear without a device position.
        assertEquals(4, host.markers().stream().filter(m -> m.getTitle() != null && m.getTitle().startsWith("防汛護水志工")).count());
    }

    @Test
    public void logoutEndsTheLogin() {
        Host host = openMap();
        login(host, "icon_water_setting", "volunteer01@example.tw", "450101");
        host.tap("icon_water_setting");
        host.tap("logout_layout");
        assertTrue(host.top() instanceof NotifyMapActivity);
        // Logout empties loginData rather than nulling it; a null here would throw
        // NullPointerException instead of failing the check.
        assertTrue(LoginDataObj.loginData.isEmpty());
        // With no login, this button now raises the login-required dialog and the map stays on
        // top.
        host.tap("icon_water_setting");
        assertTrue(host.top() instanceof NotifyMapActivity);
        assertEquals("需登入", text(host, "dialog_title"));
    }

    @Test
    public void historyShowsTheVolunteersRecords() {
        Host host = openMap();
        login(host, "icon_water_setting", "volunteer01@example.tw", "450101");
        host.tap("icon_water_setting");
        host.tap("history_layout");
        host.waitFor(2);
        assertTrue(host.top() instanceof NotifyHistoryActivity);
        String screen = host.screen();
        assertTrue(screen, screen.contains("淡水河, 在臺北市大安區附近 | 巡查正常"));
        // One whole flooding record is compared field by field, labels and values in the order the
        // screen lists them.
        assertTrue(screen, screen.contains("案件類別： | 道路 | 淹水深度： | 30~50 公分 | 淹水範圍(寬度)： | 10~30 公尺 | 淹水範圍(長度)： | 50~100 公尺 | 情況說明： | 和平東路路面積水 | 淹水回報"));
    }

    @Test
    public void changedPasswordIsTheOneTheLoginTakes() {
        Host host = openMap();
        // volunteer03 is used by no other test in this class, so changing its password cannot
        // upset their logins.
        login(host, "icon_water_setting", "volunteer03@example.tw", "610704");
        host.tap("icon_water_setting");
        host.tap("change_password_layout");
        assertTrue(host.top() instanceof NotifyChangePWDActivity);
        // The current password goes in input_01, and the new one twice in input_02 and input_03.
        host.type("input_01", "610704");
        host.type("input_02", "new-pass");
        host.type("input_03", "new-pass");
        host.tap("ok_button");
        host.waitFor(2);
        assertEquals("密碼修改完成", text(host, "dialog_message"));
        host.tap("button_right");
        host.tap("logout_layout");
        // The old password is refused after the change, so loginData stays empty.
        login(host, "icon_water_setting", "volunteer03@example.tw", "610704");
        assertTrue(LoginDataObj.loginData.isEmpty());
        host.tap("button_left");
        // After button_left the login is tried again, and the new password opens V0003.
        login(host, "icon_water_setting", "volunteer03@example.tw", "new-pass");
        assertEquals("V0003", LoginDataObj.loginData.get("user_id"));
    }

    @Test
    public void disasterReportIsSentWithItsTypeSizesPlaceAndPhotos() throws Exception {
        Host host = openMap();
        login(host, "icon_water_menu", "volunteer02@example.tw", "520315");
        host.tap("icon_water_menu");
        host.tap("button_service_2");
        assertTrue(host.top() instanceof NotifyDisasterSituationActivity);
        host.waitFor(2);
        host.tap("spinner_select_02");
        // The 50～100 cm option is reported as Height "100", its upper bound, as checked below.
        host.tap("item_layout_01#3"); // 50公分～100公分
        host.tap("img_01");
        host.tap("item_layout_01#1"); // 拍照
        host.photo(); // the camera app answers
        // The second photo slot is filled from the gallery, after the first came from the camera,
        // so Photos counts 2.
        host.tap("img_01#2");
        host.tap("item_layout_01#2"); // 從相簿選取
        host.photo(); // the gallery answers
        host.type("input_06", "路口積水");
        host.tap("ok_button");
        host.waitFor(2);
        assertEquals("上傳通報成功", text(host, "dialog_title"));
        JsonObject kept = lastReport();
        assertEquals("1", kept.get("DisasterClass").getAsString());
        assertEquals("1", kept.get("SubDisasterClass").getAsString());
        assertEquals("100", kept.get("Height").getAsString());
        assertEquals("路口積水", kept.get("Description").getAsString());
        assertEquals("2", kept.get("Photos").getAsString());
        // Only checks that a city was filled in, not which one.
        assertTrue(kept.toString(), !kept.get("CityName").getAsString().isEmpty());
    }

    @Test
    public void patrolReportIsSentWithThePlace() {
        Host host = openMap();
        login(host, "icon_water_menu", "volunteer02@example.tw", "520315");
        host.tap("icon_water_menu");
        host.tap("button_service_3");
        // Confirms the question the patrol button raises; the report goes out with fixed text and
        // the map's position.
        host.tap("button_right"); // 是否進行通報？
        host.waitFor(2);
        assertEquals("上傳通報成功", text(host, "dialog_title"));
        JsonObject kept = lastReport();
        assertEquals("3", kept.get("DisasterClass").getAsString());
        assertEquals("巡防正常", kept.get("Description").getAsString());
        assertEquals("25.0254", kept.get("Lat").getAsString());
        assertTrue(kept.toString(), !kept.get("TownName").getAsString().isEmpty());
    }

    /** The gauge photo's camera, opened from the map's menu by a volunteer. */
    private static Host openGaugeCamera() {
        Host host = openMap();
        login(host, "icon_water_menu", "volunteer02@example.tw", "520315");
        host.tap("icon_water_menu");
        // The first service button opens the gauge camera.
        host.tap("button_service_1");
        host.waitFor(1);
        return host;
    }

    @Test
    public void gaugePhotoIsUploadedAndRecognised() {
        Host host = openGaugeCamera();
        host.tap("capture_image_button");
        // The count is read after the capture but before ok_button, so exactly one more photo
        // shows the upload of this one.
        int before = received().get("photos").getAsInt();
        host.tap("ok_button");
        host.waitFor(3);
        assertEquals("水尺回報上傳成功", text(host, "dialog_title"));
        assertEquals(before + 1, received().get("photos").getAsInt());
    }

    @Test
    public void aGaugePhotoIsTakenAgainAfterTheScreenTurnsWhileItShows() {
        Host host = openGaugeCamera();
        host.tap("capture_image_button");
        // Recreating the activity, as a screen turn does, drops the shown photo, so it is captured
        // again before uploading.
        host.recreate();
        host.tap("capture_image_button");
        host.tap("ok_button");
        host.waitFor(3);
        assertEquals("水尺回報上傳成功", text(host, "dialog_title"));
    }
}
