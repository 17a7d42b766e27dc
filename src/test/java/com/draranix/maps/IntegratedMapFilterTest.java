/*
 * Checks that the rain layer of IntegratedMapActivity shows or hides its stations as its filter is
 * toggled. It finds the southernmost rain station the stub server serves and opens the map through
 * the home screen. It then counts markers at that exact place before and after each toggle: 0,
 * then 1, then 0 again.
 */
package com.draranix.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draranix.activity.MainActivity;
import com.draranix.activity.service.integrated.IntegratedMapActivity;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The map home's layers follow its filter (on the Play services stand-in and the served clustering). */
@RunWith(RobolectricTestRunner.class)
public class IntegratedMapFilterTest {

    @Test
    public void theRainLayerShowsItsStationsOnlyWhileItsFilterIsOn() {
        // the southernmost rain station the server stand-in serves
        LatLng station = null;
        // Accepts the coordinates quoted or unquoted, as unsigned digits and dots, and expects
        // Longitude to follow Latitude directly.
        Matcher m = Pattern.compile("\"Latitude\":\"?([0-9.]+)\"?,\"Longitude\":\"?([0-9.]+)")
                .matcher(Stub.call("fhy.wra.gov.tw/Api/v2/Rainfall/Station"));
        while (m.find()) {
            LatLng p = new LatLng(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)));
            // Keeps the smallest latitude, and the first one seen on a tie.
            station = station == null || p.latitude < station.latitude ? p : station;
        }

        Host host = new Host();
        host.launch();
        for (int i = 0; i < 40 && !(host.top() instanceof MainActivity); i++) {
            host.closeNotice();
            host.waitFor(0.5);
        }
        host.tap("icon_to_map");
        if (!(host.top() instanceof IntegratedMapActivity)) {
            // Backs out of the first-run guide when it opened instead of the map.
            host.back(); // the first-run guide
        }
        // Waits up to 45 one-second steps while the loading dialog is open.
        for (int i = 0; i < 45 && host.dialog() != null; i++) {
            host.waitFor(1); // loading
        }
        host.camera(station.latitude, station.longitude, 13);
        assertEquals(0, markersAt(host, station));

        // Each call flips the rain filter, so the second call turns the layer off again.
        filterRain(host);
        assertEquals(1, markersAt(host, station));

        filterRain(host);
        assertEquals(0, markersAt(host, station));
    }

    private static void filterRain(Host host) {
        host.tap("icon_filter");
        host.tap("filter_01");
        host.tap("button_right");
        host.waitFor(3);
    }

    private static int markersAt(Host host, LatLng place) {
        // Also asserts that the map is still on top, so a count of 0 can't come from another
        // screen.
        assertTrue(host.top() instanceof IntegratedMapActivity);
        int n = 0;
        for (Marker marker : host.markers()) {
            n += marker.getPosition().equals(place) ? 1 : 0;
        }
        return n;
    }
}
