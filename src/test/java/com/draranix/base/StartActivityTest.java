/*
 * Launches the app once and checks that start-up fills the county and town tables from the app's
 * assets, dismissing any opening dialog first as PushTest.launch does.
 */
package com.draranix.base;

import static org.junit.Assert.assertEquals;

import com.draranix.base.db.ServiceFactory;
import com.draranix.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher, as the application starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void startSeedsTheCityAndTownTablesFromTheAssets() {
        Host host = new Host();
        host.launch();
        if (host.dialog() != null) {
            host.back(); // a device without Google Play services: the user closes its notice
        }
        host.waitFor(2);
        // 22 counties and 368 towns are expected once the start load has run.
        assertEquals(22, ServiceFactory.getDbService().getCityCodeDao().loadAll().size());
        assertEquals(368, ServiceFactory.getDbService().getTownCodeDao().loadAll().size());
    }
}
