/*
 * Robolectric tests that drive the app through the Host helper from launch into
 * IntegratedMapActivity, then check its markers, the marker card, the drawer menu with and without
 * login, the warning icon, the shelter layer and loading while hosts are down. mapHome must run
 * first in each test, because it stores the home-page preference before the launch, waits out the
 * dialogs and fails if loading never ends. LoginDataObj's static fields are the login state the
 * drawer tests read, so they are reset before each test. The expected sensors are read from
 * stations.json on disk, relative to the working directory.
 */
package com.draranix.maphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.draranix.R;
import com.draranix.activity.service.MainTPInfoActivity;
import com.draranix.activity.service.alert.AlertActivity;
import com.draranix.activity.service.emergency.EmergencyActivity;
import com.draranix.activity.service.flood.FloodDetailActivity;
import com.draranix.activity.service.integrated.IntegratedMapActivity;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.activity.service.water.WaterListActivity;
import com.draranix.activity.setting.SettingActivity;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.util.ProfileStorageUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The map home (IntegratedMapActivity), as the launcher opens it when the home-page setting is on. */
@RunWith(RobolectricTestRunner.class)
public class MapHomeTest {

    /**
     * JUnit 4 makes a new test-class instance per test method, so each test drives its own Host.
     */
    private final Host host = new Host();

    /**
     * LoginDataObj keeps the login in static fields, which would otherwise carry over from earlier
     * tests in the same JVM; the agency-menu checks rely on starting logged out.
     */
    @Before
    public void loggedOut() {
        LoginDataObj.loginData = null;
        LoginDataObj.isHighPrivilege = false;
    }

    /** The launcher with the setting stored as SettingActivity stores it; the first-run guide skipped. */
    static IntegratedMapActivity mapHome(Host host) {
        // Written before host.launch() so that the launch already sees the stored value.
        ProfileStorageUtil.getInstance().setSharedPreferencesData(SettingActivity.HOME_PAGE_SWITCH, "true");
        host.launch();
        // The dialog may or may not be up at this point, so back is pressed only when it is.
        if (host.dialog() != null) {
            host.back(); // the launcher's notice of the town's flooding
        }
        // Polls every 0.5 s, at most 40 times (about 20 s). It does not fail by itself if the
        // screen never comes; the assertion after the skip does.
        for (int i = 0; i < 40 && !(host.top() instanceof MainTPInfoActivity); i++) {
            host.waitFor(0.5);
        }
        host.tap("bt_skip");
        host.closeNotice();
        assertTrue(host.top() instanceof IntegratedMapActivity);
        // Ends as soon as no dialog is showing; if one remains after the last wait, assertNull
        // fails with the message "loading".
        for (int i = 0; i < 70 && host.dialog() != null; i++) {
            host.waitFor(0.5); // loading: at most 30 s
        }
        assertNull("loading", host.dialog());
        return (IntegratedMapActivity) host.top();
    }

    /** Taps the menu icon; the drawer slides in frame by frame (as drawing the screen would move it). */
    static void openDrawer(Host host) {
        host.tap("icon_menu");
        View drawer = host.find("new_main_layout");
        // 20 frames of 0.05 s each, 1 s in all; the menu items are tapped by id afterwards, so the
        // slide is run out before returning.
        for (int i = 0; i < 20; i++) {
            drawer.computeScroll();
            host.waitFor(0.05);
        }
    }

    /** The flood sensors of the server stand-in's data. */
    private static JsonArray sensors() throws Exception {
        // Read anew on every call; getAsJsonArray throws if the file's top level is not a JSON
        // array.
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/flood/stations.json")),
                StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private static JsonObject firstSensor() throws Exception {
        return sensors().get(0).getAsJsonObject();
    }

    /**
     * A sensor without Point, Latitude or Longitude makes get return null, and the chained call
     * then throws a NullPointerException.
     */
    private static LatLng place(JsonObject sensor) {
        JsonObject point = sensor.getAsJsonObject("Point");
        return new LatLng(point.get("Latitude").getAsDouble(), point.get("Longitude").getAsDouble());
    }

    /**
     * Counts only markers whose position is exactly equal to the place under LatLng.equals, after
     * centring the camera there at zoom 18.
     */
    private int markersAt(LatLng place) {
        host.camera(place.latitude, place.longitude, 18);
        int n = 0;
        for (Marker marker : host.markers()) {
            n += marker.getPosition().equals(place) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void theLauncherOpensTheMapHomeWithTheStandInsFloodSensorsAsMarkers() throws Exception {
        mapHome(host);
        // Guards against the loop passing trivially on an empty or one-sensor file.
        assertTrue(sensors().size() > 1);
        for (JsonElement sensor : sensors()) {
            // Expecting exactly one catches both a missing and a duplicated marker; the sensor's
            // JSON is the failure message.
            assertEquals(sensor.toString(), 1, markersAt(place(sensor.getAsJsonObject())));
        }
    }

    @Test
    public void aMarkersCardOpensItsDetail() throws Exception {
        mapHome(host);
        JsonObject sensor = firstSensor();
        LatLng place = place(sensor);
        host.camera(place.latitude, place.longitude, 18);
        // Here tapMarker is given the marker's 1-based list index (i + 1); every marker at the
        // place is tapped.
        for (int i = 0; i < host.markers().size(); i++) {
            if (host.markers().get(i).getPosition().equals(place)) {
                host.tapMarker(String.valueOf(i + 1));
            }
        }
        host.waitFor(1);
        assertTrue(host.screen(), host.screen().contains(sensor.get("Address").getAsString()));
        View sheet = host.find("bottom_sheet_area_all"); // the first tap's card is whole on screen
        // The sheet's bottom edge must meet its parent's: with a 800 px parent and a 300 px sheet,
        // its top must be 500.
        assertEquals(((View) sheet.getParent()).getHeight() - sheet.getHeight(), sheet.getTop());
        RecyclerView cards = (RecyclerView) host.find("cardRecyclerView");
        // The detail button of the first card is clicked on the view itself, not tapped by id
        // through the Host.
        cards.getChildAt(0).findViewById(R.id.to_detail_05).performClick();
        host.settle();
        assertTrue(host.top() instanceof FloodDetailActivity);
        // The detail screen must receive the sensor's SensorUUID as the "uuid" extra.
        assertEquals(sensor.get("SensorUUID").getAsString(), host.top().getIntent().getStringExtra("uuid"));
    }

    @Test
    public void theDrawerMenuOpensItsScreensAndKeepsTheAgencyOnesBehindTheLogin() {
        mapHome(host);
        openDrawer(host);
        host.tap("menu01");
        assertTrue(host.top() instanceof WaterListActivity);
        host.back();
        openDrawer(host);
        host.tap("menu08"); // 預警: agency users only
        // Refused while logged out: the map stays on top and the screen text asks for a login.
        assertTrue(host.top() instanceof IntegratedMapActivity);
        assertTrue(host.screen(), host.screen().contains("需登入"));
    }

    @Test
    public void aWarningIconOpensTheAlertsAtItsKind() {
        mapHome(host);
        host.tap("icon_alert");
        host.tap("alert_dialog_img_01"); // the first lit warning of the stand-in's town 6300300: Warn [0,1,0,0]
        assertTrue(host.top() instanceof AlertActivity);
        // The alert screen must receive "1" as its "switch" extra.
        assertEquals("1", host.top().getIntent().getStringExtra("switch"));
    }

    @Test
    public void aVolunteerLoginShowsLogoutInTheDrawerButOpensNoAgencyScreen() {
        mapHome(host);
        openDrawer(host);
        host.tap("iconLogin");
        host.tap("spinner_select");
        // The third entry (index 2) of the spinner's list.
        host.tap("android:id/text1#2"); // 防汛護水志工
        host.type("input_01", "A123456789");
        host.type("input_02", "450101");
        host.tap("icon_privacy_check");
        host.tap("button_right");
        host.waitFor(2);
        // A dialog must follow the login; it is answered with its negative button.
        assertTrue(host.dialog() instanceof AlertDialog);
        host.tap("android:id/button2"); // no biometric login
        assertEquals("V0001", LoginDataObj.loginData.get("user_id"));

        openDrawer(host); // as the menu icon is tapped again
        // Reopened after login, the drawer must show logout in place of login.
        assertEquals(View.GONE, host.top().findViewById(R.id.iconLogin).getVisibility());
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.iconLogout).getVisibility());
        host.tap("menu10"); // 移動式抽水機: agency users only
        // A volunteer is refused with a toast only: the map stays on top and no dialog opens.
        assertTrue(host.top() instanceof IntegratedMapActivity);
        assertNull(host.dialog());
        assertEquals("僅供署內同仁", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShelterLayerPutsEachShelterAtItsPlace() {
        mapHome(host);
        host.tap("icon_filter");
        // filter_08 turns the shelter layer on in the filter dialog and button_right applies it.
        host.tap("filter_08");
        host.tap("button_right");
        host.waitFor(1);
        // 板橋國民小學: 13521165.91, 2877501.16 in the bundled file's EPSG:3857 metres
        LatLng school = new LatLng(25.0143, 121.4627);
        host.camera(school.latitude, school.longitude, 18);
        int n = 0;
        // Unlike markersAt, this allows a difference of up to 1e-6 in each coordinate rather than
        // requiring exact equality.
        for (Marker marker : host.markers()) {
            LatLng at = marker.getPosition();
            n += Math.abs(at.latitude - school.latitude) < 1e-6 && Math.abs(at.longitude - school.longitude) < 1e-6 ? 1 : 0;
        }
        assertEquals(host.mapContents(), 1, n);
    }

    @Test
    public void withTheCamerasHostsDownTheLoadingStillEndsAndTheOtherLayersShow() throws Exception {
        // The down state lives in the Stub and outlasts the test, so the finally block brings both
        // hosts back up even when an assertion fails.
        Stub.call("_stub/down?host=fmg.wra.gov.tw");
        Stub.call("_stub/down?host=fmgb.wra.gov.tw");
        try {
            mapHome(host); // asserts the loading dialog closed
            // The flood-sensor layer must still show its markers.
            assertEquals(1, markersAt(place(firstSensor())));
        } finally {
            Stub.call("_stub/up?host=fmg.wra.gov.tw");
            Stub.call("_stub/up?host=fmgb.wra.gov.tw");
        }
    }

    @Test
    public void anAgencyLoginFromTheDrawerOpensTheAgencyScreens() throws Exception {
        mapHome(host);
        openDrawer(host);
        // Logged out, this item first opens the login dialog.
        host.tap("menu09"); // 值班開設: the login dialog first
        host.tap("icon_privacy_check");
        host.tap("button_right"); // 水利署/河川局: the agency sign-in page
        host.signin("wra01", "Water#2024");
        host.waitFor(1);
        // After sign-in the app is back on the map, and the biometric offer is declined.
        assertTrue(host.top() instanceof IntegratedMapActivity);
        host.tap("android:id/button2"); // no biometric login
        assertTrue(LoginDataObj.isHighPrivilege);

        openDrawer(host);
        host.tap("menu09");
        // The same item that asked for a login now opens EmergencyActivity.
        assertTrue(host.top() instanceof EmergencyActivity);
    }
}
