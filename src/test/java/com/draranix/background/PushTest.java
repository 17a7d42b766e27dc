/*
 * Drives the app's messaging service through PushHost: delivered messages are checked as the
 * notifications they post, and new tokens as the device table that Stub.call returns for
 * _stub/push, keyed by the profile's AuthCode. Each test gets a fresh Host and PushHost from
 * setUp. The tests read the AuthCode and the token-changed flag straight from ProfileStorageUtil.
 * launch is static so the other background tests start the app the same way.
 */
package com.draranix.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draranix.activity.alert.AlertListActivity;
import com.draranix.base.StartActivity;
import com.draranix.host.Host;
import com.draranix.host.PushHost;
import com.draranix.host.Stub;
import com.draranix.util.ProfileStorageUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** fcm/MessagingService, as Firebase delivers messages and tokens to it, with the push stand-in (PushRoutes). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Host host;
    private PushHost push;
    private ProfileStorageUtil profile;

    @Before
    public void setUp() {
        host = new Host();
        push = new PushHost(host);
        profile = ProfileStorageUtil.getInstance();
    }

    /**
     * Shared start sequence for this class, WeatherServiceTest and WidgetTest: launch, dismiss any
     * dialog that opened first, wait for start-up work, then close the app's notice.
     */
    static void launch(Host host) {
        host.launch();
        if (host.dialog() != null) {
            host.back(); // a device without Google Play services: the user closes its notice
        }
        host.waitFor(2);
        host.closeNotice();
    }

    private static JsonObject devices() {
        // Parses the device table as a JSON object from AuthCode to token; get returns null for an
        // AuthCode with no entry, which the last test relies on.
        return JsonParser.parseString(Stub.call("_stub/push")).getAsJsonObject();
    }

    @Test
    public void aMessageIsShownAsANotificationThatOpensTheLauncher() {
        launch(host); // the app has run once: its notification channel exists
        // Each message call returns every notification posted so far, so the second expectation
        // repeats the first notification before adding notification 2.
        assertEquals("notification 1: 豪雨特報 | 新北市今晚有豪雨，請注意。\n", push.message("title=豪雨特報 body=新北市今晚有豪雨，請注意。"));
        // The gcm.n.title and gcm.n.body keys are shown the same way as plain title and body.
        assertEquals("notification 1: 豪雨特報 | 新北市今晚有豪雨，請注意。\nnotification 2: 淹水警戒 | 板橋區一級淹水警戒\n",
                push.message("gcm.n.title=淹水警戒 gcm.n.body=板橋區一級淹水警戒"));
        push.open(2);
        assertEquals(StartActivity.class, host.top().getClass());
    }

    @Test
    public void aNewTokenIsRegisteredForAnAuthCodeThenUpdatedUnderIt() {
        push.token("token-A");
        // The first registration yields an AuthCode, stores the token under it and clears the
        // changed flag to NO.
        String authCode = profile.getAuthCode();
        assertEquals("token-A", devices().get(authCode).getAsString());
        assertEquals(ProfileStorageUtil.NO, profile.getTokenIsChange());
        // A second token keeps the same AuthCode and replaces token-A in place rather than adding
        // an entry.
        push.token("token-B");
        assertEquals(authCode, profile.getAuthCode());
        assertEquals("token-B", devices().get(authCode).getAsString());
        assertFalse(devices().toString().contains("token-A"));
    }

    @Test
    public void aTokenTheServerDidNotTakeIsSentAgainFromTheNextScreen() {
        // While this host is down, registration fails: no AuthCode is stored and the flag stays
        // YES, so the token is still pending.
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        push.token("token-C");
        Stub.call("_stub/up?host=fhy.wra.gov.tw");
        assertEquals("", profile.getAuthCode());
        assertEquals(ProfileStorageUtil.YES, profile.getTokenIsChange());
        // Once the host is back, opening a BaseActivity screen resends the pending token, stores
        // the new AuthCode and clears the flag.
        launch(host);
        host.tap("alert_more"); // a screen of BaseActivity sends a changed token
        assertEquals(AlertListActivity.class, host.top().getClass());
        host.waitFor(1.5);
        assertEquals("token-C", devices().get(profile.getAuthCode()).getAsString());
        assertEquals(ProfileStorageUtil.NO, profile.getTokenIsChange());

        // an update under an AuthCode the server does not know stays marked as changed
        profile.setAuthCode("unknown-auth-code");
        push.token("token-D");
        assertEquals(ProfileStorageUtil.YES, profile.getTokenIsChange());
        assertTrue(devices().get("unknown-auth-code") == null);
    }
}
