/*
 * Runs FloodBGService directly and checks what one round leaves behind: the station table in the
 * database, the readings map StartApplication.floodRealtimeData keyed by sensor UUID, and the
 * StartApplication.isFloodEventOpen flag. Both fields are static and outlive a test, so each test
 * sets them before starting the service. The second test takes the backend host down with
 * Stub.call. A failed round must clear the readings and the flag, and the next round must come
 * five minutes later on the main Looper.
 */
package com.draranix.flood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.draranix.base.StartApplication;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.FloodStation;
import com.draranix.dto.FloodStationDao;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.service.FloodBGService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

/** FloodBGService, as the start screen and the flood list start it. */
@RunWith(RobolectricTestRunner.class)
public class FloodServiceTest {
    /**
     * Shared UUID prefix of the test sensors; adding a digit gives the 13 characters that
     * readingSensors keeps.
     */
    private static final String U = "5f0c1a2e-000";

    private static void runService(Host host) {
        host.app.startService(new Intent(host.app, FloodBGService.class));
        // Two seconds lets the round finish before the database and static fields are read.
        host.waitFor(2);
    }

    private static FloodStationDao stations() {
        return ServiceFactory.getDbService().getFloodStationDao();
    }

    private static Set<String> readingSensors() {
        Set<String> sensors = new TreeSet<>();
        // Trims each UUID to its first 13 characters, e.g. 5f0c1a2e-0003. The TreeSet keeps the
        // names sorted and unique for comparison with Set.of.
        StartApplication.floodRealtimeData.keySet().forEach(uuid -> sensors.add(uuid.substring(0, 13)));
        return sensors;
    }

    @Test
    public void serviceRefreshesSensorsReadingsAndTheEventFlag() {
        // Set to false first, so the assertion below shows that this round opened the event.
        StartApplication.isFloodEventOpen = false;
        runService(new Host());
        assertEquals(7, stations().count());
        FloodStation station = stations().load(U + "3-4b7d-9e1a-65a000000003");
        assertEquals("板橋區文化路 NTPC 65 6500100 新北市板橋區文化路一段地下道 25.0137 121.4651", station.getSensorName() + " " + station.getOperator() + " "
                + station.getCityCode() + " " + station.getTownCode() + " " + station.getAddress() + " " + station.getLat() + " " + station.getLng());
        // confirmed readings since yesterday: not sensor 6 (pending) nor 7 (silent for three days)
        assertEquals(Set.of(U + "1", U + "2", U + "3", U + "4", U + "5"), readingSensors());
        assertEquals("35", StartApplication.floodRealtimeData.get(U + "3-4b7d-9e1a-65a000000003").get("Depth"));
        // the year's first flood event (R) is open, though a newer closed drought event (D) heads the list
        assertTrue(StartApplication.isFloodEventOpen);
    }

    @Test
    public void withoutATokenTheRoundIsSkippedAndTheNextComesFiveMinutesLater() {
        StartApplication.isFloodEventOpen = true;
        StartApplication.floodRealtimeData = null;
        Host host = new Host();
        // With the host down the round gets no token, writes no stations and clears both static
        // values. The finally block brings the host back for the retry and for other tests.
        Stub.call("_stub/down?host=fhy.wra.gov.tw");
        try {
            runService(host);
        } finally {
            Stub.call("_stub/up?host=fhy.wra.gov.tw");
        }
        assertEquals(0, stations().count());
        assertNull(StartApplication.floodRealtimeData);
        assertFalse(StartApplication.isFloodEventOpen);

        // After four minutes no new round has run. One more minute reaches the five-minute mark,
        // and that round, with the host back, fills seven stations, five readings and the event
        // flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        host.waitFor(1);
        assertEquals(0, stations().count());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        host.waitFor(2);
        assertEquals(7, stations().count());
        assertEquals(5, readingSensors().size());
        assertTrue(StartApplication.isFloodEventOpen);
    }
}
