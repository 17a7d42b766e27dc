/*
 * Starts CCTVBGService directly and checks the CCTVList table it builds from three sources, with
 * ids written as source_camera. It also checks the CCTVSWITCH_ settings, which read 1 for each
 * source served by the backup host. Tests that take a host down bring it back up in finally, so a
 * failed assertion still restores it. The sync tests seed rows first and then check that a run
 * adds, updates and removes rows to match the sources, and that a failed run is made up by the
 * next scheduled one ten minutes later.
 */
package com.draranix.cctv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CCTVList;
import com.draranix.dto.CCTVListDao;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.service.CCTVBGService;
import com.draranix.util.ProfileStorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** CCTVBGService, as the start screen starts it: the camera table from the three sources. */
@RunWith(RobolectricTestRunner.class)
public class CctvServiceTest {

    static void runService(Host host) {
        // Sends the start intent to the app context, as the start screen does, then waits for the
        // first run.
        host.app.startService(new Intent(host.app, CCTVBGService.class));
        host.waitFor(2);
    }

    private static List<String> ids() {
        List<String> ids = new ArrayList<>();
        // Ids sort as strings: "11_10" precedes "11_9" because '1' < '9' at the fourth character,
        // and "11_9" precedes "1_101" because '1' < '_' at the second.
        for (CCTVList row : ServiceFactory.getDbService().getCCTVListDao().queryBuilder().orderAsc(CCTVListDao.Properties.Id).list()) {
            ids.add(row.getId());
        }
        return ids;
    }

    private static String setting(String key) {
        return ProfileStorageUtil.getInstance().getSharedPreferencesData(key);
    }

    @Test
    public void serviceFillsTheTableFromTheThreeSources() {
        runService(new Host());
        // source 1 takes sourceids 1, 3, 21; 11 the highway cameras; 22 takes 10, 20, 22
        assertEquals(List.of("11_10", "11_9", "1_101", "1_102", "1_2101", "1_301", "22_1001", "22_2201"), ids());
        CCTVList row = ServiceFactory.getDbService().getCCTVListDao().load("1_101");
        // Lat and lng are stored as the projected values, not degrees.
        assertEquals("臺北市 士林區 社子島堤防 淡水河 299540 2775430", row.getCounname() + " " + row.getTown_name() + " "
                + row.getName() + " " + row.getBasin_name() + " " + row.getLat() + " " + row.getLng());
        // All three switches empty means each source came from the primary host.
        assertEquals("", setting("CCTVSWITCH_1") + setting("CCTVSWITCH_11") + setting("CCTVSWITCH_22"));
    }

    @Test
    public void serviceTakesTheBackupHostWhenTheFirstRefuses() {
        Host host = new Host();
        Stub.call("_stub/down?host=fmg.wra.gov.tw");
        try {
            runService(host);
            assertEquals(8, ids().size());
            // With the primary host down, every source falls back and each switch reads 1.
            assertEquals("111", setting("CCTVSWITCH_1") + setting("CCTVSWITCH_11") + setting("CCTVSWITCH_22"));
            // and the player then asks the backup host for the camera's images
            CctvPlayerTest.openPlayer(host, "11_9", "桃園市中壢區", "老街溪中正橋");
            assertTrue(CctvPlayerTest.imagesHanded(host).contains(Stub.url() + "/fmgb.wra.gov.tw/swagger/img/9/1/1.png"));
        } finally {
            Stub.call("_stub/up?host=fmg.wra.gov.tw");
        }
    }

    @Test
    public void syncKeepsTheTableInStepWithTheSources() {
        Host host = new Host();
        CCTVListDao dao = ServiceFactory.getDbService().getCCTVListDao();
        // 1_101 carries an old name to be updated; 1_999 is in no source and must be removed.
        dao.insert(new CCTVList("1_101", "淡水河", "臺北市", "士林區", "舊名", "299540", "2775430"));
        dao.insert(new CCTVList("1_999", "淡水河", "臺北市", "士林區", "已撤站", "1", "2"));
        runService(host);
        assertEquals(8, ids().size());
        assertNull(dao.load("1_999"));
        assertEquals("社子島堤防", dao.load("1_101").getName());
        // 台中市 is kept under the 臺 spelling the county pickers use
        assertEquals("臺中市", dao.load("1_102").getCounname());
        // and runs again ten minutes later
        dao.deleteAll();
        // Clearing the table and advancing ten minutes shows the service schedules its own next
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        host.waitFor(2);
        assertEquals(8, ids().size());
    }

    @Test
    public void afterARunWithBothHostsDownTheNextRunFillsTheTable() {
        Host host = new Host();
        CCTVListDao dao = ServiceFactory.getDbService().getCCTVListDao();
        dao.insert(new CCTVList("1_101", "淡水河", "臺北市", "士林區", "社子島堤防", "299540", "2775430"));
        Stub.call("_stub/down?host=fmg.wra.gov.tw");
        Stub.call("_stub/down?host=fmgb.wra.gov.tw");
        try {
            runService(host);
            // With both hosts down the run leaves the existing row rather than clearing the table.
            assertEquals(List.of("1_101"), ids());
        } finally {
            Stub.call("_stub/up?host=fmg.wra.gov.tw");
            Stub.call("_stub/up?host=fmgb.wra.gov.tw");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        host.waitFor(2);
        // The next scheduled run, with the hosts back up, fills all 8 rows.
        assertEquals(8, ids().size());
    }
}
