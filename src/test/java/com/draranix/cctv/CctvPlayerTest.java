/*
 * Opens CCTVPlayerActivity directly with the extras the camera list passes and checks what it
 * shows. That is image URLs handed to the bundled page, live streams loaded into the WebView, the
 * error layout for an unknown camera, and the favourite toggle. Each test first fills the camera
 * table with CctvServiceTest.runService, since the player looks the camera up there. openPlayer
 * and imagesHanded are package-visible so CctvServiceTest can check the backup host's image URLs.
 */
package com.draranix.cctv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.activity.service.cctv.CCTVPlayerActivity;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.util.FavoriteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.InputStream;
import java.net.URL;

/** CCTVPlayerActivity, opened with the extras the camera list passes. */
@RunWith(RobolectricTestRunner.class)
public class CctvPlayerTest {

    /**
     * The id joins source and camera number with an underscore, as in 1_101; lat and lng carry
     * projected coordinates as strings.
     */
    static Activity openPlayer(Host host, String id, String town, String name) {
        Intent intent = new Intent(host.app, CCTVPlayerActivity.class)
                .putExtra("title", town + " " + name).putExtra("town_name", town).putExtra("station_name", name)
                .putExtra("id", id).putExtra("lat", "299540").putExtra("lng", "2775430");
        Activity player = host.start(intent);
        host.waitFor(1.5);
        return player;
    }

    /** What the image page is handed once it has loaded. */
    static String imagesHanded(Host host) {
        WebView web = (WebView) host.find("webView_01");
        // The page is the asset index.html; the images arrive afterwards through a javascript:
        // URL, which is the last URL loaded.
        assertEquals("file:///android_asset/index.html", web.getUrl());
        // Turns the JSON's escaped slashes back into plain ones so the URLs compare as written.
        return shadowOf(web).getLastLoadedUrl().replace("\\\\/", "/");
    }

    private static int icon(Host host) {
        // The resource id the icon's drawable came from tells the add icon from the added one.
        return shadowOf(((ImageView) host.find("bt_favorite")).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playerShowsTheCameraImagesAndTogglesTheFavourite() throws Exception {
        Host host = new Host();
        CctvServiceTest.runService(host);
        openPlayer(host, "1_101", "士林區", "社子島堤防");
        assertEquals("士林區 社子島堤防", ((TextView) host.find("title_bar")).getText().toString());
        String base = Stub.url() + "/fmg.wra.gov.tw/swagger/img/101/";
        // Camera 1 of station 101 hands three images in order, 1.png to 3.png under img/101/1/.
        assertEquals("javascript:test1('[\"" + base + "1/1.png\",\"" + base + "1/2.png\",\"" + base + "1/3.png\"]')", imagesHanded(host));
        try (InputStream png = new URL(base + "1/2.png").openStream()) {
            // Reads the first four bytes of one served image to check it is an actual image file.
            assertEquals(0x89504e47, new DataInputStream(png).readInt());
        }

        // the station has two cameras: the second one's images
        host.tap("change_camera");
        host.tap("item_layout_01#2");
        // After choosing the second camera, the handed URLs switch to the 2/ folder.
        assertTrue(imagesHanded(host).contains(base + "2/2.png"));

        assertEquals(R.drawable.icon_favorite_w_add, icon(host));
        // Each tap on bt_favorite flips the stored favourite for 1_101 and swaps the icon to
        // match.
        host.tap("bt_favorite");
        assertTrue(FavoriteUtil.checkCCTVFavoriteData("1_101", "0"));
        assertEquals(R.drawable.icon_favorite_r, icon(host));
        host.tap("bt_favorite");
        assertFalse(FavoriteUtil.checkCCTVFavoriteData("1_101", "0"));
        assertEquals(R.drawable.icon_favorite_w_add, icon(host));
    }

    @Test
    public void playerPlaysStreamsAndVideosAndShowsAnErrorForACameraTheHostLacks() {
        Host host = new Host();
        CctvServiceTest.runService(host);
        openPlayer(host, "1_301", "板橋區", "大漢溪華江橋");
        // A camera with a live feed loads its stream URL straight into the WebView instead of the
        // image page.
        assertEquals(Stub.url() + "/fmg.wra.gov.tw/swagger/live/301/1", ((WebView) host.find("webView_01")).getUrl());
        host.back();
        openPlayer(host, "1_2101", "大里區", "大里溪中興橋");
        assertEquals(Stub.url() + "/fmg.wra.gov.tw/swagger/live/2101/1", ((WebView) host.find("webView_01")).getUrl());
        host.back();
        Activity player = openPlayer(host, "1_404", "士林區", "已撤站");
        // An id the host does not serve shows error_layout and hides the WebView.
        assertEquals(View.VISIBLE, player.findViewById(R.id.error_layout).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.webView_01).getVisibility());
    }
}
