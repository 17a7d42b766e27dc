/*
 * Checks that MainWeatherBGService, started during launch, stores weather observations in the
 * MainWeather01 table and air-quality stations in MainWeather02, and that a failed round leaves
 * those rows in place. Rows are flattened into strings, so one list comparison checks every stored
 * field and the order loadAll returns. The second test also checks that the round does not reset
 * the CCTV host switch another service writes.
 */
package com.draranix.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.MainWeather01;
import com.draranix.dto.MainWeather02;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.util.ProfileStorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** service/MainWeatherBGService, started by the launcher, with the home stand-in's weather and air-quality stations. */
@RunWith(RobolectricTestRunner.class)
public class WeatherServiceTest {

    /**
     * One line per observation: station, temperature, weather code, UV value as stored (including
     * -99) and latitude,longitude.
     */
    private static List<String> observations() {
        List<String> rows = new ArrayList<>();
        for (MainWeather01 w : ServiceFactory.getDbService().getMainWeather01Dao().loadAll()) {
            rows.add(w.getStationName() + " " + w.getAirTemperature() + " " + w.getWeatherCode() + " " + w.getUvIndex() + " " + w.getLatitude() + "," + w.getLongitude());
        }
        return rows;
    }

    /**
     * One line per air-quality station: station, AQI, PM2.5 and latitude,longitude.
     */
    private static List<String> airQuality() {
        List<String> rows = new ArrayList<>();
        for (MainWeather02 a : ServiceFactory.getDbService().getMainWeather02Dao().loadAll()) {
            rows.add(a.getStationName() + " " + a.getAqi() + " " + a.getPm25() + " " + a.getLatitude() + "," + a.getLongitude());
        }
        return rows;
    }

    @Test
    public void theLauncherStartsItAndItStoresTheWeatherObservationsAndAirQuality() {
        // The service's first round finishes within PushTest.launch's wait, so the tables can be
        // read right away.
        PushTest.launch(new Host());
        // the WGS84 coordinates of each station, not the TWD67 ones listed first
        assertEquals(List.of("板橋 28.6 8 5 25.0129,121.4620", "臺北 30.2 2 7 25.0377,121.5149", "臺中 32.8 1 -99 24.1457,120.6840"), observations());
        assertEquals(List.of("板橋 55 17 25.012972,121.458667", "中山 41 12 25.062361,121.526528", "西屯 68 24 24.162197,120.616917"), airQuality());
    }

    @Test
    public void aFailedRoundKeepsTheStoredRowsAndTheCameraHostSwitchIsNotItsToClear() {
        Host host = new Host();
        PushTest.launch(host);
        // the primary camera host is down: CCTVBGService marks that the backup serves source 11
        Stub.call("_stub/down?host=fmg.wra.gov.tw");
        // Written by hand with the value CCTVBGService writes for source 11, so the test can see
        // this service's round leaves it alone.
        ProfileStorageUtil.getInstance().setSharedPreferencesData("CCTVSWITCH_11", "1");
        // With this host down, the round ten minutes later fails.
        Stub.call("_stub/down?host=opendata.cwa.gov.tw");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10)); // the next round
        host.waitFor(2);
        Stub.call("_stub/up?host=opendata.cwa.gov.tw");
        Stub.call("_stub/up?host=fmg.wra.gov.tw");
        // The three rows of each table stored at launch survive the failed round.
        assertEquals(3, observations().size());
        assertEquals(3, airQuality().size());
        assertEquals("1", ProfileStorageUtil.getInstance().getSharedPreferencesData("CCTVSWITCH_11"));
    }
}
