/*
 * Exercises the three home services that only agency staff may open: early warning, emergency duty
 * and pump scheduling. Each test runs under Robolectric on a Host that taps views by id, with the
 * Stub server supplying the data. home() opens the home screen before every test. freshProcess()
 * afterwards clears the static sign-in fields in LoginDataObj and resets the stub's duty records
 * and host availability, because both would otherwise leak into the next test. openAsAgencyUser
 * walks the web login so the high-privilege flag is set before the service is tapped again. rows
 * and collect flatten a list into one string per row, so whole rows compare at once.
 */
package com.draranix.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draranix.activity.MainActivity;
import com.draranix.activity.service.alert.AlertActivity;
import com.draranix.activity.service.earlywarning.EarlyWarningActivity;
import com.draranix.activity.service.emergency.EmergencyActivity;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.activity.service.pump.PumpSchedulingActivity;
import com.draranix.activity.service.pump.PumpSchedulingWebActivity;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.weblogin.WebLoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Early warning, emergency duty and pump scheduling (home's service09-11), for agency users only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class EmergencyTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own Host and activity
     * stack.
     */
    private final Host host = new Host();

    @Before
    public void home() {
        // This is written before MainActivity starts so that the activity can read it during
        // launch.
        ProfileStorageUtil.getInstance().setSharedPreferencesData("initShowInfo", "1"); // not the first start
        host.start(new Intent(host.app, MainActivity.class));
        // Gives the home screen time to finish loading before a test taps any service.
        host.waitFor(1);
    }

    @After
    public void freshProcess() {
        // These fields are static, so they are reset here to make every test start signed out and
        // without high privilege.
        LoginDataObj.loginData = null;
        LoginDataObj.isHighPrivilege = false;
        // Runs after every test so that duty levels set through level() and hosts taken down with
        // a down call do not carry into later tests.
        Stub.call("_stub/duty");
        Stub.call("_stub/up?host=fhy.wra.gov.tw");
    }

    /** Taps a home service as a user who is not signed in, signs in on the agency page, and taps it again. */
    private void openAsAgencyUser(String service) throws Exception {
        // While no one is signed in, a service tap shows the login dialog instead of opening the
        // service.
        host.tap(service);
        assertEquals("需登入", text("dialog_title"));
        // The privacy box is checked before the confirm button, which then opens the web login for
        // the first login type.
        host.tap("icon_privacy_check");
        host.tap("button_right"); // 水利署/河川局 is the first login type
        assertTrue(host.top() instanceof WebLoginActivity);
        host.signin("wra01", "Water#2024");
        host.tap("button2"); // no biometrics
        // The second tap below relies on this flag; othersGetTheLoginDialogOrARefusal shows a
        // signed-in user without it being turned away.
        assertTrue(LoginDataObj.isHighPrivilege);
        // Callers still call waitFor after this, because the service screen loads its data
        // asynchronously.
        host.tap(service);
    }

    /** Sets the level of the agency's response team at the stand-in. */
    private static void level(String state) {
        // The operator name is URL-encoded because it is not ASCII; state goes through unchanged,
        // e.g. "3" or "1" as the dispatch test sends it.
        Stub.call("_stub/duty?operator=" + URLEncoder.encode("經濟部水利署", StandardCharsets.UTF_8) + "&state=" + state);
    }

    private String text(String id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The rows of a list: each row's shown texts joined by " | ". */
    private List<String> rows(View list) {
        // Only the list's direct children are read; for a RecyclerView these are the attached
        // rows, so rows outside the laid-out area never appear.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(((ViewGroup) list).getChildAt(i), texts);
            // A row with no shown text still adds an empty string, so the list size always equals
            // the child count.
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    /**
     * Walks depth-first and adds a view's text before its children's, so texts come out in layout
     * order.
     */
    private static void collect(View view, List<String> texts) {
        // isShown drops views hidden by themselves or by an ancestor, and empty texts are skipped.
        // For example, a centre that is not yet opened ends at its time label because its time is
        // empty.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void othersGetTheLoginDialogOrARefusal() {
        // For a signed-out user, each of the three services stops at the login dialog, and
        // button_left dismisses it back to MainActivity.
        for (String service : new String[]{"service_09", "service_10", "service_11"}) {
            host.tap(service);
            assertEquals("需登入", text("dialog_title"));
            host.tap("button_left");
            assertTrue(host.top() instanceof MainActivity);
        }
        // a volunteer signs in
        host.tap("service_10");
        ((Spinner) host.find("spinner_select")).setSelection(1);
        // settle lets the spinner's selection take effect, switching the form to the type at
        // position 1, before the fields are typed into.
        host.settle();
        host.type("input_01", "A123456789");
        host.type("input_02", "450101");
        host.tap("icon_privacy_check");
        host.tap("button_right");
        host.tap("button2"); // no biometrics
        // The user is signed in now, but the agency login path was not taken, so isHighPrivilege
        // stays false.
        assertEquals("王小明", LoginDataObj.loginData.get("name"));
        for (String service : new String[]{"service_09", "service_10", "service_11"}) {
            host.tap(service);
            assertTrue(host.top() instanceof MainActivity);
            // A signed-in user without high privilege stays on the home screen and gets a toast
            // instead of the login dialog.
            assertEquals("僅供署內同仁", ShadowToast.getTextOfLatestToast().toString());
        }
    }

    @Test
    public void earlyWarningShowsTheWarningImagesAndOpensTheirWarnings() throws Exception {
        openAsAgencyUser("service_09");
        host.waitFor(1);
        EarlyWarningActivity screen = (EarlyWarningActivity) host.top();
        // The tab layout and web view are read from the activity's fields directly instead of
        // through Host.find.
        TabLayout tabs = screen.mTablayout;
        assertEquals(4, tabs.getTabCount());
        assertEquals("淹水警戒圖", tabs.getTabAt(0).getText().toString());
        // The first tab's image URL is built on Stub.url(), which shows the app's download host
        // was pointed at the stub.
        assertEquals(Stub.url() + "/fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF02.png", screen.webView.getUrl());
        tabs.getTabAt(1).view.performClick();
        // settle lets the tab-selection listener load the second tab's image before the URL is
        // checked.
        host.settle();
        assertEquals(Stub.url() + "/fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF04.png", screen.webView.getUrl());
        host.tap("data_list_page");
        // data_list_page opens AlertActivity directly on the page at index 1.
        assertEquals(1, ((AlertActivity) host.top()).mViewPager.getCurrentItem());
    }

    @Test
    public void emergencyShowsTheAgencyDutyAndTheNationalResponseCentres() throws Exception {
        openAsAgencyUser("service_10");
        host.waitFor(1);
        assertTrue(host.top() instanceof EmergencyActivity);
        // opened before revoked, then by level
        assertEquals(Arrays.asList("第十河川局 | 已成立 | 開設時間： | 2024-06-01 09:30:00", "經濟部水利署 | 已成立 | 開設時間： | 2024-06-01 08:00:00",
                "北區水資源分署 | 已成立 | 開設時間： | 2024-06-01 10:00:00", "第一河川局 | 已撤銷 | 開設時間： | 2024-05-31 20:00:00"), rows(host.find("recycler_view#1")));
        // the flood case (not the drill, not the earthquake): opened, revoked, not yet opened
        RecyclerView centres = (RecyclerView) host.find("recycler_view#2");
        // Within recycler_view#2, opened centres are listed first, then revoked ones, then those
        // not opened, whose time text is empty and so missing from the row.
        assertEquals(Arrays.asList("臺北市災害應變中心 | 已成立 | 開設時間： | 2024-06-01 09:00:00", "中央災害應變中心 | 已成立 | 開設時間： | 2024-06-01 08:00:00",
                "臺中市災害應變中心 | 已撤銷 | 開設時間： | 2024-06-01 07:00:00", "新北市災害應變中心 | 未成立 | 開設時間："), rows(centres));
        // Only the unopened centre, at child index 3, is dimmed to 0.3 while opened rows stay
        // opaque; a delta of 0 requires exact floats.
        assertEquals(0.3f, centres.getChildAt(3).getAlpha(), 0f);
        assertEquals(1f, centres.getChildAt(0).getAlpha(), 0f);
    }

    @Test
    public void pumpSchedulingShowsTheGroupsAndOpensAnImageFromTheStandIn() throws Exception {
        openAsAgencyUser("service_11");
        host.waitFor(1);
        assertTrue(host.top() instanceof PumpSchedulingActivity);
        // Line breaks in the notice are replaced with spaces so it compares as one line.
        assertEquals("全臺大型移動式抽水機 (二級以上開設另提供調度資訊)", text("dialog_message").replace('\n', ' '));
        // The notice must be dismissed before the group lists are read.
        host.tap("button_right");
        // the agency's team is open at level 2: the dispatch group comes first
        assertEquals(Arrays.asList("移動抽水機待命及支援情形"), rows(host.find("recycler_view_01#1")));
        // The groups that are always shown sit in the second list whenever the dispatch group
        // comes first.
        assertEquals(Arrays.asList("全國大型抽水機", "全國中小型抽水機"), rows(host.find("recycler_view_01#2")));
        // each row previews its image from the stand-in
        WebView preview = (WebView) ((ViewGroup) host.find("web_layout#1")).getChildAt(0);
        // Only the prefix is compared: the preview gets its image link through a javascript: call
        // to test1, and the rest of the percent-encoded file name is not checked.
        assertTrue(shadowOf(preview).getLastLoadedUrl().startsWith("javascript:test1('" + Stub.url() + "/web.wra.gov.tw/wrapump/upload/img/%E7%A7%BB"));
        host.tap("item_layout_01#2");
        PumpSchedulingWebActivity image = (PumpSchedulingWebActivity) host.top();
        assertEquals("全國大型抽水機", image.title_bar.getText().toString());
        // A group with a single image hides control_view and loads the single-image page.
        assertEquals(View.GONE, image.control_view.getVisibility());
        assertEquals("file:///android_asset/index_image.html", image.webView.getUrl());
        String script = shadowOf(image.webView).getLastLoadedUrl();
        // The link ends in "?v=" with an empty value, and the script must match it exactly.
        String link = Stub.url() + "/web.wra.gov.tw/wrapump/upload/img/02_%E5%85%A8%E5%9C%8B%E5%A4%A7%E5%9E%8B%E7%A7%BB%E5%8B%95%E5%BC%8F%E6%8A%BD%E6%B0%B4%E6%A9%9F%E9%A0%90%E4%BD%88%E5%9C%96.jpg?v=";
        assertEquals("javascript:test1('" + link + "')", script);
        // The same link is fetched over HTTP to show that the stub serves real image bytes;
        // try-with-resources closes the stream.
        try (InputStream in = new URL(link).openStream()) {
            assertEquals(0x89, in.read()); // a PNG
        }
    }

    @Test
    public void theDispatchGroupShowsOnlyWhileTheAgencyTeamIsOpenAtLevelTwoOrAbove() {
        // Starting the activity directly bypasses the home service tap and its sign-in check.
        host.start(new Intent(host.app, PumpSchedulingActivity.class));
        host.waitFor(1);
        // The notice comes back after every load, so it is dismissed again after each reload.
        host.tap("button_right");
        // With the default duty records, both lists are present.
        assertEquals(2, ((ViewGroup) host.find("content_view_01")).getChildCount());
        level("3");
        host.tap("data_reload");
        host.waitFor(1);
        host.tap("button_right");
        // After state "3" and a reload, the always-shown groups move up into the first list, and
        // content_view_01 drops to one child.
        assertEquals(Arrays.asList("全國大型抽水機", "全國中小型抽水機"), rows(host.find("recycler_view_01#1")));
        assertEquals(1, ((ViewGroup) host.find("content_view_01")).getChildCount());
        level("1");
        host.tap("data_reload");
        host.waitFor(1);
        host.tap("button_right");
        // After state "1", the dispatch list returns as a second child.
        assertEquals(2, ((ViewGroup) host.find("content_view_01")).getChildCount());
        // the duty records cannot be had: no dispatch group
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        host.tap("data_reload");
        host.waitFor(1);
        host.tap("button_right");
        // Without duty records, the screen falls back to the one always-shown list.
        assertEquals(1, ((ViewGroup) host.find("content_view_01")).getChildCount());
    }

    @Test
    public void severalImageSetsArePickedAndSeveralImagesPlayed() {
        // The Images extra is a JSON array of objects with a Name and a Link array; the first set
        // has one link and the second has two.
        String images = "[{\"Name\":\"大型\",\"Link\":[\"" + Stub.url() + "/a.jpg\"]},"
                + "{\"Name\":\"中小型\",\"Link\":[\"" + Stub.url() + "/b1.jpg\",\"" + Stub.url() + "/b2.jpg\"]}]";
        host.start(new Intent(host.app, PumpSchedulingWebActivity.class).putExtra("ItemTitle", "抽水機").putExtra("Images", images));
        PumpSchedulingWebActivity screen = (PumpSchedulingWebActivity) host.top();
        // On start, the first set's only link is passed to test1 as a plain string.
        assertEquals("javascript:test1('" + Stub.url() + "/a.jpg')", shadowOf(screen.webView).getLastLoadedUrl());
        host.tap("change_data");
        // change_data opens a picker whose rows are the set names, in the order given in the JSON.
        assertEquals(Arrays.asList("大型", "中小型"), rows(host.find("recycler_view")));
        ((RecyclerView) host.find("recycler_view")).getChildAt(1).performClick();
        host.settle();
        // Picking a set closes the picker without opening another dialog.
        assertEquals(null, host.dialog());
        assertEquals(View.VISIBLE, screen.control_view.getVisibility());
        assertEquals("file:///android_asset/index.html", screen.webView.getUrl());
        // A set with several links shows control_view, switches to index.html, and passes test1
        // the whole link array as JSON text.
        assertEquals("javascript:test1('[\"" + Stub.url() + "/b1.jpg\",\"" + Stub.url() + "/b2.jpg\"]')", shadowOf(screen.webView).getLastLoadedUrl());
        host.tap("play");
        // play toggles: the first tap stops the slideshow that started on load, and the second
        // starts it again.
        assertEquals("javascript:stopRadar()", shadowOf(screen.webView).getLastLoadedUrl());
        host.tap("play");
        assertEquals("javascript:startRadar()", shadowOf(screen.webView).getLastLoadedUrl());
    }
}
