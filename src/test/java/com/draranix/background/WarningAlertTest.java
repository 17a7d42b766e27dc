/*
 * Checks the alerts that WarningAlertService raises in CustomServiceAlertDialog at start and on
 * each half-hourly round, for the town the user chose, the device's location, or 板橋區 when neither
 * is known. setUp clears the service's static location state and seeds the county and town tables,
 * because the first round runs during launch, before the start screen loads them. Rounds are
 * driven by advancing the main looper's clock. The flood event switch set through Stub.call
 * decides whether the flooding line appears, and tearDown resets it. alert flattens the dialog
 * into one string so each test compares message and buttons at once.
 */
package com.draranix.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draranix.activity.MainActivity;
import com.draranix.activity.service.alert.AlertActivity;
import com.draranix.activity.service.disaster.DisasterNewActivity;
import com.draranix.base.custom.CustomServiceAlertDialog;
import com.draranix.base.custom.WheelView;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.TownCode;
import com.draranix.host.Host;
import com.draranix.host.Stub;
import com.draranix.service.WarningAlertService;
import com.draranix.util.JsonUtil;
import com.draranix.util.ToolUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;

/** service/WarningAlertService, started by the launcher, with the water and flood stand-ins' warnings. */
@RunWith(RobolectricTestRunner.class)
public class WarningAlertTest {
    private Host host;

    @Before
    public void setUp() {
        // a new app process: no device place heard yet
        ReflectionHelpers.setStaticField(WarningAlertService.class, "mLastLocation", null);
        // Both fields are static, so a location heard in one test could otherwise decide the town
        // checked in the next.
        ReflectionHelpers.setStaticField(WarningAlertService.class, "mLocationManager", null);
        host = new Host();
        // Runs after the Host exists because the assets are read through host.app.
        seedAreas();
    }

    /**
     * The app has run before: its county and town tables hold what the start screen loads from the
     * assets, so the service's first round, started before that load, finds its town.
     */
    private void seedAreas() {
        // Each row of the county asset becomes one CityCode, with city_id and city_name as its id
        // and name.
        for (HashMap<String, String> row : JsonUtil.getList(ToolUtil.loadJSONFile(host.app, "CityCodeNew.txt"))) {
            CityCode city = new CityCode();
            city.setId(row.get("city_id"));
            city.setCity_name(row.get("city_name"));
            ServiceFactory.getDbService().getCityCodeDao().insert(city);
        }
        for (HashMap<String, String> row : JsonUtil.getList(ToolUtil.loadJSONFile(host.app, "TownCodeNew.txt"))) {
            TownCode town = new TownCode();
            town.setId(row.get("town_id"));
            town.setTown_name(row.get("town_name"));
            // Towns also keep their city_id, which links each town to its county.
            town.setCity_id(row.get("city_id"));
            ServiceFactory.getDbService().getTownCodeDao().insert(town);
        }
    }

    /** The launcher; the first round, at the start, checks 板橋區 (no device place), whose flooding point counts while the event is open. */
    private void launch(boolean floodEventOpen) {
        // The switch must be set before launch, since the first round runs during launch and
        // waitFor(5) lets it finish.
        Stub.call("_stub/floodEvent?active=" + (floodEventOpen ? 1 : 0));
        host.launch();
        host.waitFor(5);
    }

    @After
    public void tearDown() {
        // Puts the event back to open so the next test starts from the same setting whatever this
        // one changed.
        Stub.call("_stub/floodEvent?active=1");
    }

    /** The half-hourly round comes due. */
    private void nextRound() {
        // Advancing the looper's clock 30 minutes fires the service's scheduled round; the wait
        // lets its requests finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        host.waitFor(2);
    }

    /** The user picks a county and a town in the home screen's place dialog (rows as listed there). */
    private void chooseArea(int city, int town) {
        // Opens the place dialog; the first wheel picks the county, the second the town, and
        // button_right confirms.
        host.tap("location_02_txt");
        pick((WheelView) host.find("wheel_view_wv_01"), city);
        pick((WheelView) host.find("wheel_view_wv_02"), town);
        host.tap("button_right");
    }

    private void pick(WheelView wheel, int row) {
        // Scrolls row item heights down, taken from the first item; for example row 10 with items
        // 40 high scrolls to 400.
        wheel.scrollTo(0, row * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        // A synthetic finger lift ends the scroll so the wheel settles on that row.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        host.waitFor(0.5);
    }

    /** The alert's message and the buttons it shows. */
    private String alert() {
        // Starts from the message text, then appends each shown button's label in brackets, in
        // button order 01 to 04.
        StringBuilder out = new StringBuilder(((TextView) host.find("dialog_message")).getText());
        for (String button : new String[]{"button_01", "button_02", "button_03", "button_04"}) {
            // host.find throws IllegalArgumentException for a button that is not shown, so it is
            // left out of the string.
            try {
                CharSequence text = ((TextView) host.find(button)).getText();
                out.append(" [").append(text).append(']');
            } catch (IllegalArgumentException hidden) {
                // not in the message
            }
        }
        return out.toString();
    }

    @Test
    public void theStartsNoticeShowsOverHomeAndTheLaterRoundsShowTheirs() {
        launch(true);
        // The alert from the start round sits above the home screen.
        assertEquals(CustomServiceAlertDialog.class, host.top().getClass());
        assertEquals("目前您所在區域 (板橋區)\n． 仍有積淹水未退災點\n詳細資訊請參考警戒功能或災情地圖功能． [災情地圖]", alert());
        host.tap("button_cancel");
        assertEquals(MainActivity.class, host.top().getClass());
        // The event is still open, so the next round raises the same notice again.
        nextRound();
        assertEquals(CustomServiceAlertDialog.class, host.top().getClass());
    }

    @Test
    public void everyHalfHourTheChosenAreasWarningsAreShownInTheAlertDialog() {
        launch(false);
        chooseArea(2, 10); // 臺北市 士林區
        nextRound();
        assertEquals(CustomServiceAlertDialog.class, host.top().getClass());
        // The chosen town replaces the default; each warning line brings its own button.
        assertEquals("目前您所在區域 (士林區)\n． 淹水警戒：二級警戒\n． 河川水位警戒：二級警戒\n． 水庫放流警戒：翡翠水庫\n詳細資訊請參考警戒功能或災情地圖功能．"
                + " [淹水警戒] [河川水位警戒] [水庫放流警戒]", alert());
        host.tap("button_02");
        assertEquals(AlertActivity.class, host.top().getClass());
        // button_02 opens AlertActivity with switch 1.
        assertEquals("1", host.top().getIntent().getStringExtra("switch"));
    }

    @Test
    public void withoutAChosenAreaTheDevicesPlaceOrTheDefaultTownIsCheckedAndACalmAreaGetsNothing() {
        launch(false);
        assertEquals(MainActivity.class, host.top().getClass());
        // The event opens only after launch, so this alert comes from the next round rather than
        // the start.
        Stub.call("_stub/floodEvent?active=1");
        nextRound(); // no device place yet: 板橋區
        assertEquals("目前您所在區域 (板橋區)\n． 仍有積淹水未退災點\n詳細資訊請參考警戒功能或災情地圖功能． [災情地圖]", alert());
        host.tap("button_04");
        assertEquals(DisasterNewActivity.class, host.top().getClass());
        host.back();
        host.back();

        // A device location now replaces the default town for rounds without a chosen area.
        host.location(24.9676, 121.5418); // the device is in 新店區
        nextRound();
        assertEquals("目前您所在區域 (新店區)\n． 淹水警戒：一級警戒\n． 河川水位警戒：一級警戒\n． 水庫放流警戒：翡翠水庫\n詳細資訊請參考警戒功能或災情地圖功能．"
                + " [淹水警戒] [河川水位警戒] [水庫放流警戒]", alert());
        host.tap("button_cancel");

        chooseArea(2, 3); // 臺北市 中山區, calm
        nextRound();
        // A calm area raises no dialog, so the home screen stays on top.
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void theFloodingNoticeStopsOnceTheFloodEventCloses() {
        launch(true);
        assertEquals("目前您所在區域 (板橋區)\n． 仍有積淹水未退災點\n詳細資訊請參考警戒功能或災情地圖功能． [災情地圖]", alert());
        host.tap("button_cancel");
        // Closing the event removes the only line 板橋區 had, so the next round raises nothing.
        Stub.call("_stub/floodEvent?active=0");
        nextRound();
        assertEquals(MainActivity.class, host.top().getClass());
    }
}
