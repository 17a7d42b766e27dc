/*
 * Robolectric tests of the water map's rain stations: the station list served by the Stub's
 * rainfall endpoint is compared with the map's markers and their info windows. The first test
 * walks from launch to MainActivity; the others start from Host.home(). The other tests check that
 * the markers all appear with location permission denied, and when WaterMapActivity is started
 * directly, and that the map and the station screen show dashes once the rainfall host goes down.
 */
package com.draranix.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.draranix.activity.MainActivity;
import com.draranix.activity.service.water.WaterMapActivity;
import com.draranix.activity.service.water.sub.RainDetailActivity;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A map screen on the Play services stand-in: the water map's rain stations as markers. */
@RunWith(RobolectricTestRunner.class)
public class WaterMapTest {

    @Test
    public void theWaterMapShowsOneMarkerPerRainStationAndItsInfoWindowOpensTheStation() {
        // the stations the server stand-in serves: number to name
        Map<String, String> stations = new TreeMap<>();
        // Takes each StationNo with the StationName right after it; a station whose two keys are
        // not adjacent in that order, without spaces, is skipped. The TreeMap sorts by number and
        // keeps one name per number.
        Matcher m = Pattern.compile("\"StationNo\":\"([^\"]+)\",\"StationName\":\"([^\"]+)\"")
                .matcher(Stub.call("fhy.wra.gov.tw/Api/v2/Rainfall/Station"));
        while (m.find()) {
            stations.put(m.group(1), m.group(2));
        }
        assertTrue(stations.size() > 1);

        Host host = new Host();
        host.launch();
        // Polls at most 40 times, 0.5 s apart, closing any notice each pass.
        for (int i = 0; i < 40 && !(host.top() instanceof MainActivity); i++) {
            host.closeNotice();
            host.waitFor(0.5);
        }
        host.tap("service_01");
        host.waitFor(3);
        host.tap("data_map_page");
        host.waitFor(3);
        TreeSet<String> titles = new TreeSet<>();
        // Marker titles are station numbers; being a set, duplicated titles collapse, so the
        // comparison checks names, not counts.
        for (Marker marker : host.markers()) {
            titles.add(marker.getTitle());
        }
        assertEquals(stations.keySet(), titles);

        // The lowest station number in the TreeMap's sorted order.
        String number = stations.keySet().iterator().next();
        // Here tapMarker is given the marker's title.
        host.tapMarker(number);
        assertTrue(host.mapContents().contains("info window:"));
        assertTrue(host.mapContents().contains(stations.get(number)));
        host.tapInfoWindow(number);
        host.waitFor(2);
        assertTrue(host.top() instanceof RainDetailActivity);
        assertEquals(stations.get(number), ((TextView) host.find("station_name_txt")).getText().toString());
    }

    @Test
    public void theWaterMapShowsItsRainStationsWithoutTheLocationPermission() {
        Host host = Host.home();
        // Both location permissions are denied after the home screen is up, before the water map
        // opens.
        shadowOf(host.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        host.tap("service_01");
        host.waitFor(3);
        host.tap("data_map_page");
        host.waitFor(3);
        // Splitting on "StationNo" gives one piece more than the key's occurrences: 3 stations
        // give 4 pieces, hence the minus one.
        assertEquals(Stub.call("fhy.wra.gov.tw/Api/v2/Rainfall/Station").split("\"StationNo\"").length - 1, host.markers().size());
    }

    @Test
    public void theWaterMapShowsItsStationsWhenTheMapIsReadyBeforeTheirLists() {
        Host host = Host.home();
        // Opens the map directly at position 0, without going through the station list screen
        // first.
        host.start(new Intent(host.app, WaterMapActivity.class).putExtra("lastPosition", 0));
        host.waitFor(3);
        assertEquals(Stub.call("fhy.wra.gov.tw/Api/v2/Rainfall/Station").split("\"StationNo\"").length - 1, host.markers().size());
        // No dialog may remain open once loading is done.
        assertEquals(null, host.dialog());
    }

    @Test
    public void aRainStationOpensWithDashesWhenTheRealTimeFeedFails() {
        Host host = Host.home();
        host.tap("service_01");
        host.waitFor(3); // the list keeps the stations
        // The station list has already loaded; only later requests meet the down host, and the
        // finally block restores it.
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        try {
            host.tap("data_map_page");
            host.waitFor(3);
            String number = host.markers().get(0).getTitle();
            host.tapMarker(number);
            // The info window must show "-- mm" instead of a value.
            assertTrue(host.mapContents(), host.mapContents().contains("-- mm"));
            host.tapInfoWindow(number);
            host.waitFor(2);
            assertTrue(host.top() instanceof RainDetailActivity);
            assertEquals("-- mm", ((TextView) host.find("data_set_01")).getText().toString());
            assertEquals("-- mm", ((TextView) host.find("data_set_06")).getText().toString());
        } finally {
            Stub.call("_stub/up?host=fhy.wra.gov.tw");
        }
    }
}
