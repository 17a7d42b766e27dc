/*
 * Opens CCTVMapActivity from the camera list and checks the markers Host reports: count, title and
 * snippet, position, and the camera the map opens on. Titles are town names and snippets camera
 * names, so markers renders each as "town name". Tapping a marker and then its info window opens
 * the player, whose own map button opens a single-camera map. The filter dialog and the list
 * button are checked on the same map.
 */
package com.draranix.cctv;

import static org.junit.Assert.assertEquals;

import com.draranix.activity.service.cctv.CCTVListActivity;
import com.draranix.activity.service.cctv.CCTVMapActivity;
import com.draranix.activity.service.cctv.CCTVOneMapActivity;
import com.draranix.activity.service.cctv.CCTVPlayerActivity;
import com.draranix.host.Host;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** CCTVMapActivity, from the camera list's map button. */
@RunWith(RobolectricTestRunner.class)
public class CctvMapTest {

    private static Host openMap() {
        Host host = CctvListTest.openList();
        host.tap("data_map_page");
        host.waitFor(1);
        assertEquals(CCTVMapActivity.class, host.top().getClass());
        return host;
    }

    private static List<String> markers(Host host) {
        List<String> names = new ArrayList<>();
        for (Marker marker : host.markers()) {
            names.add(marker.getTitle() + " " + marker.getSnippet());
        }
        return names;
    }

    @Test
    public void mapShowsTheCamerasAsMarkersThatOpenThePlayer() {
        Host host = openMap();
        // at the device's place (GPS chosen on home), where no camera is clustered with another
        CameraPosition camera = host.maps().get(0).getCameraPosition();
        assertEquals(25.0917, camera.target.latitude, 0.0001);
        assertEquals(12.2f, camera.zoom, 0.01f);
        assertEquals(8, host.markers().size());
        // TWD97 299540, 2775430 on the map
        Marker marker = host.marker("士林區");
        assertEquals("社子島堤防", marker.getSnippet());
        // The stored projected coordinates come out as latitude and longitude, checked within
        // 0.001 degrees.
        assertEquals(25.0863, marker.getPosition().latitude, 0.001);
        assertEquals(121.4911, marker.getPosition().longitude, 0.001);

        // The marker tap shows its info window; tapping that opens the player for 1_101.
        host.tapMarker("士林區");
        host.tapInfoWindow("士林區");
        assertEquals(CCTVPlayerActivity.class, host.top().getClass());
        assertEquals("1_101", host.top().getIntent().getStringExtra("id"));

        // the player's map button: that one camera
        host.tap("data_map_page");
        host.waitFor(1);
        assertEquals(CCTVOneMapActivity.class, host.top().getClass());
        assertEquals(List.of("士林區 社子島堤防"), markers(host));
        assertEquals(25.0863, host.markers().get(0).getPosition().latitude, 0.001);
    }

    @Test
    public void mapFilterShowsEitherSourceAndTheListButtonGoesBack() {
        Host host = openMap();
        host.tap("icon_filter");
        // Each filter tap switches a source; turning filter_02 off drops its two cameras, 8 to 6.
        host.tap("filter_02");
        host.tap("button_right");
        assertEquals(6, host.markers().size());

        host.tap("icon_filter");
        // filter_01 off and filter_02 back on leaves only filter_02's two 桃園市 cameras.
        host.tap("filter_01");
        host.tap("filter_02");
        host.tap("button_right");
        assertEquals(List.of("桃園市中壢區 老街溪中正橋", "桃園市桃園區 南崁溪大興橋"), markers(host));

        host.tap("icon_list_change");
        host.waitFor(1);
        assertEquals(CCTVListActivity.class, host.top().getClass());
        // The list comes back on 臺北市 with its one camera.
        assertEquals(List.of("士林區 社子島堤防"), CctvListTest.rows(host, "recycler_view"));
    }
}
