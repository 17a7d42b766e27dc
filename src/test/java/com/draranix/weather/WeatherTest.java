/*
 * Exercises the weather-image screen WeatherNewActivity and the WeatherWebActivity it opens. It
 * covers the group tabs and their rows, how an item's image links reach the page as a
 * javascript:test1 call, the sign-in gate on the rain radar, and reloading after a refused first
 * load. State is read from the activities' public fields and from static fields. Statics outlive a
 * test in the same JVM, so freshProcess resets them after each test. assertDefines checks that
 * every script call the screen made names a function the bundled HTML page defines.
 */
package com.draranix.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.activity.service.weather.WeatherNewActivity;
import com.draranix.activity.service.weather.WeatherWebActivity;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.util.JsonUtil;
import com.draranix.util.weblogin.WebLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Weather images (service02): the groups, an item's images, the rain-radar login. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own Host.
     */
    private final Host host = new Host();

    @After
    public void freshProcess() {
        // Without these resets, the sign-in from rainRadarOpensForAnAgencySignInOnly would still
        // be in LoginDataObj in a later test.
        WeatherNewActivity.lastPosition = 0;
        LoginDataObj.loginData = null;
        LoginDataObj.isHighPrivilege = false;
    }

    /** Opens the screen as home's service02 does (no extras) and lets it load. */
    private void openWeather() {
        host.start(new Intent(host.app, WeatherNewActivity.class));
        host.waitFor(2);
    }

    private List<String> tabs() {
        TabLayout tabs = (TabLayout) host.find("tabs");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    private void showTab(String title) {
        TabLayout tabs = (TabLayout) host.find("tabs");
        // An unknown title gives indexOf -1; getTabAt(-1) then returns null and select() throws.
        tabs.getTabAt(tabs().indexOf(title)).select();
        host.settle();
    }

    /** Taps the row (its not_login_layout, lying over title and image) whose title is given. */
    private void tapRow(String title) {
        // The loop has no bound and stops only on a matching data_name, so the title must be a row
        // of the current tab. The parent is taken because not_login_layout lies over the row that
        // holds data_name.
        for (int n = 1; ; n++) {
            View row = (View) host.find("not_login_layout#" + n).getParent();
            if (((TextView) row.findViewById(R.id.data_name)).getText().toString().equals(title)) {
                host.tap("not_login_layout#" + n);
                return;
            }
        }
    }

    private String rowsShown() {
        String screen = host.screen();
        // If the screen dump has no recycler_view_01 heading, indexOf gives -1 and substring
        // throws.
        return screen.substring(screen.indexOf("list recycler_view_01"));
    }

    private static List<String> links(String script) {
        // Strips "javascript:test1('" and the closing "')" and parses the rest as a JSON array.
        // For example, test1('["a","b"]') gives [a, b]. This only suits the multi-image page's
        // call.
        return JsonUtil.jsonStringToArray(script.substring("javascript:test1('".length(), script.length() - 2));
    }

    @Test
    public void groupsListed() {
        openWeather();
        assertEquals(List.of("雷達", "衛星", "雨量"), tabs());
        // The first tab, 雷達, shows two rows.
        assertTrue(host.screen(), rowsShown().startsWith("list recycler_view_01 (2 rows shown)\n    row 1: 降雨雷達回波圖 |\n    row 2: 雷達合成回波 |"));
        showTab("雨量");
        assertTrue(host.screen().contains("row 1: 日累積雨量圖 |\n    row 2: 時雨量圖 |"));
    }

    @Test
    public void itemImagesShownOneByOneAndPickedFromTheSets() {
        openWeather();
        showTab("衛星");
        tapRow("衛星雲圖");
        WeatherWebActivity screen = (WeatherWebActivity) host.top();
        assertEquals("衛星雲圖", screen.title_bar.getText().toString());
        assertEquals("file:///android_asset/index.html", screen.webView.getUrl());
        List<String> frames = links(shadowOf(screen.webView).getLastLoadedUrl());
        // A multi-image item loads index.html and gets its frames in one call: four frames here,
        // the first from the visible-light set, with the playback controls shown.
        assertEquals(4, frames.size());
        assertTrue(frames.get(0).endsWith("/satellite/vis/1.png"));
        assertEquals(View.VISIBLE, screen.control_view.getVisibility());

        // change_data lists the image sets. Picking row 2, 紅外線, closes that dialog and reloads
        // test1 with infrared frames.
        host.tap("change_data");
        assertTrue(host.screen().contains("row 1: 可見光 |\n    row 2: 紅外線 |"));
        host.tap("item_layout_01#2");
        assertNull(host.dialog());
        assertTrue(links(shadowOf(screen.webView).getLastLoadedUrl()).get(0).endsWith("/satellite/ir/1.png"));
    }

    @Test
    public void rainRadarOpensForAnAgencySignInOnly() throws Exception {
        openWeather();
        // only titles naming the rain radar are gated
        tapRow("雷達合成回波");
        assertEquals("雷達合成回波", ((WeatherWebActivity) host.top()).title_bar.getText().toString());
        host.back();

        // the privacy policy must be accepted before the agency sign-in page opens
        tapRow("降雨雷達回波圖");
        assertEquals("需登入", ((TextView) host.find("dialog_title")).getText().toString());
        // Confirming before the privacy box is ticked keeps the list screen and shows a toast
        // about the privacy policy.
        host.tap("button_right");
        assertTrue(host.top() instanceof WeatherNewActivity);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("隱私權政策"));
        host.tap("icon_privacy_check");
        host.tap("button_right");
        assertTrue(host.top() instanceof WebLoginActivity);
        host.signin("wra01", "Water#2024");
        // After an agency sign-in, the user returns to the list with LoginDataObj filled in and
        // isHighPrivilege set.
        assertTrue(host.top() instanceof WeatherNewActivity);
        assertTrue(LoginDataObj.isHighPrivilege);
        assertEquals("wra01", LoginDataObj.loginData.get("user_id"));
        assertEquals("水利署/河川局", LoginDataObj.loginData.get("type"));
        host.tap("button2"); // no biometrics
        tapRow("降雨雷達回波圖");
        WeatherWebActivity screen = (WeatherWebActivity) host.top();
        assertEquals("降雨雷達回波圖", screen.title_bar.getText().toString());
        // The rain radar loads six frames.
        assertEquals(6, links(shadowOf(screen.webView).getLastLoadedUrl()).size());
    }

    @Test
    public void aVolunteerSignedInHereIsToldTheRadarIsForTheAgency() {
        openWeather();
        tapRow("降雨雷達回波圖");
        ((Spinner) host.find("spinner_select")).setSelection(1); // 防汛護水志工
        host.settle();
        host.type("input_01", "A123456789");
        host.type("input_02", "450101");
        host.tap("icon_privacy_check");
        host.tap("button_right");
        // A volunteer's sign-in succeeds, yet the next tap on the radar is still refused with a
        // toast.
        assertEquals("登入成功", ShadowToast.getTextOfLatestToast().toString());
        host.tap("button2"); // no biometrics: the login dialog has closed as well
        assertNull(host.dialog());
        tapRow("降雨雷達回波圖");
        assertTrue(host.top() instanceof WeatherNewActivity);
        assertEquals("須為水利署/河川局人員才能使用！", ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void oneImageAndThePageFunctionsTheScreenCalls() throws Exception {
        openWeather();
        showTab("雨量");
        tapRow("日累積雨量圖");
        WeatherWebActivity screen = (WeatherWebActivity) host.top();
        assertEquals("file:///android_asset/index_image.html", screen.webView.getUrl());
        String script = shadowOf(screen.webView).getLastLoadedUrl();
        // A one-image item loads index_image.html and gets a single quoted URL, not an array, and
        // both the playback and set controls are hidden.
        assertTrue(script, script.matches("javascript:test1\\('http://[^']*/rain/day/1\\.png'\\)"));
        assertEquals(View.GONE, screen.control_view.getVisibility());
        assertEquals(View.GONE, screen.change_data.getVisibility());
        assertDefines("index_image.html", List.of(script));
        host.back();

        tapRow("時雨量圖");
        screen = (WeatherWebActivity) host.top();
        List<String> calls = new ArrayList<>(List.of(shadowOf(screen.webView).getLastLoadedUrl()));
        // Play is tapped twice so that both of its calls are recorded; the check does not fix
        // which one comes first. If a tap loads nothing new, the previous URL is added again,
        // which assertDefines checks harmlessly.
        for (String button : new String[]{"prev_fram", "slow_down", "play", "play", "speed_up", "next_frame"}) {
            host.tap(button);
            calls.add(shadowOf(screen.webView).getLastLoadedUrl());
        }
        assertTrue(calls.contains("javascript:stopRadar()") && calls.contains("javascript:startRadar()"));
        assertDefines("index.html", calls);
    }

    @Test
    public void anItemWithoutImagesOpensWithItsTitle() {
        // The screen is started directly with an empty Images array; with no images, change_data
        // is hidden.
        host.start(new Intent(host.app, WeatherWebActivity.class).putExtra("Images", "[]").putExtra("ItemTitle", "衛星雲圖"));
        WeatherWebActivity screen = (WeatherWebActivity) host.top();
        assertEquals("衛星雲圖", screen.title_bar.getText().toString());
        assertEquals(View.GONE, screen.change_data.getVisibility());
    }

    private void assertDefines(String asset, List<String> calls) throws Exception {
        String page;
        try (InputStream in = host.app.getAssets().open(asset)) {
            page = new String(in.readAllBytes(), "UTF-8");
        }
        for (String call : calls) {
            // lookingAt requires each call to begin with "javascript:name(", and the page must
            // contain "function name(" literally. A function defined in another form fails the
            // check.
            Matcher name = Pattern.compile("javascript:(\\w+)\\(").matcher(call);
            assertTrue(call, name.lookingAt());
            assertTrue(asset + " lacks " + name.group(1), page.contains("function " + name.group(1) + "("));
        }
    }

    @Test
    public void serverDownShowsNoImagesAndReloadFetchesAgain() {
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        // The finally lets the server answer again even if an assertion fails, since the reload
        // below needs it.
        try {
            openWeather();
            assertEquals("目前無圖資資訊！", ShadowToast.getTextOfLatestToast().toString());
            assertEquals(0, ((TabLayout) host.find("tabs")).getTabCount());
        } finally {
            Stub.call("_stub/up?host=fhy.wra.gov.tw");
        }
        // data_reload fetches again: the three tabs return and the list has rows.
        host.tap("data_reload");
        host.waitFor(2);
        assertEquals(3, tabs().size());
        assertFalse(host.screen().contains("list recycler_view_01 (0 rows shown)"));
    }
}
