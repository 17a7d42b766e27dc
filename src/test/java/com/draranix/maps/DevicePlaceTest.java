/*
 * Robolectric tests of how the device's state, set through Host, steers the app. A location chosen
 * with host.location decides which county the rain page starts from. A missing Play services
 * result shows a dialog, but startup goes on once it is closed. With location turned off, an
 * intent for the location settings is recorded in host.outsideApp. home() drives the launcher
 * until MainActivity is on top, and the rain-page helpers read the county field and the visible
 * list rows.
 */
package com.draranix.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draranix.activity.MainActivity;
import com.draranix.host.Host;
import com.draranix.host.PlayServices;
import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The device's place, from the host through the Play services stand-in, picks what a list shows. */
@RunWith(RobolectricTestRunner.class)
public class DevicePlaceTest {

    @Test
    public void theRainListStartsFromTheCountyOfTheDevicesPlace() {
        Host host = new Host();
        host.location(25.119, 121.525); // 臺北市士林區
        home(host);
        assertEquals("臺北市", rainCounty(host));
        for (String row : rows(host)) {
            assertTrue(row, row.startsWith("臺北市"));
        }
        host.back();

        // The same host is reused without relaunching. After back, rainCounty opens the rain page
        // again, so it reads the new location.
        host.location(22.895, 120.542); // 高雄市美濃區, far from the county seat
        assertEquals("高雄市", rainCounty(host));
        for (String row : rows(host)) {
            assertTrue(row, row.startsWith("高雄市"));
        }
    }

    @Test
    public void withoutPlayServicesGooglesNoticeShowsAndTheStartGoesOnWhenClosed() {
        Host host = new Host();
        // Set before launch so the startup check sees the service missing.
        PlayServices.available = ConnectionResult.SERVICE_MISSING;
        host.launch();
        assertTrue(host.dialog() != null);
        host.back();
        host.waitFor(3);
        host.closeNotice();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void withTheDevicesLocationOffTheHomeScreenOpensTheLocationSettings() {
        Host host = new Host();
        shadowOf((LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        home(host);
        boolean asked = false;
        for (Intent intent : host.outsideApp) {
            // Passes if any intent sent outside the app asked for the location source settings.
            asked |= Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(intent.getAction());
        }
        assertTrue(asked);
    }

    // the launcher, until the home screen shows (closing Google's notice when Play services are missing)
    private static void home(Host host) {
        host.launch();
        // Polls for at most 40 × 0.5 s = 20 s, closing any dialog and notice each round, and does
        // not fail if MainActivity never shows.
        for (int i = 0; i < 40 && !(host.top() instanceof MainActivity); i++) {
            if (host.dialog() != null) {
                host.back();
            }
            host.closeNotice();
            host.waitFor(0.5);
        }
    }

    private static String rainCounty(Host host) {
        host.tap("service_01");
        host.waitFor(3);
        // The county filter field, read after the page has had three seconds to load.
        return ((TextView) host.find("input_01")).getText().toString();
    }

    // the rows of the rain page (the first list shown)
    private static List<String> rows(Host host) {
        RecyclerView list = (RecyclerView) host.find("recycler_view");
        List<String> rows = new ArrayList<>();
        // Only the rows the RecyclerView currently has as children are read. The assertion below
        // fails when there are none.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            rows.add(row.toString());
        }
        assertTrue(rows.size() > 0);
        return rows;
    }

    /**
     * Texts are joined depth-first, each followed by a space, so a row starts with its first
     * TextView's text.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
