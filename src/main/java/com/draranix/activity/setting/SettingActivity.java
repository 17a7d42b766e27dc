/*
 * Settings screen for alert and push-notification preferences. initOnCreate restores each switch
 * from ProfileStorageUtil and builds the push-area grid and the rain, flood-sensor and water-level
 * alarm lists, each with add and edit dialogs. It also starts two network loads: a token request
 * that chains into the flood-station list behind the sensor add dialog, and a fetch of the
 * server's water alarm list. saveClick writes the local switches, then opens or closes push on the
 * server with the current switches, areas and bells. Only when that call succeeds are the push
 * flags and bell lists stored; updateWaterAlarm then deletes each water alarm loaded from the
 * server, re-adds the current ones and finishes the screen once both counters reach zero.
 * checkDataChange compares stored values with the widgets so that leaving can offer to save.
 */
package com.draranix.activity.setting;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.adapter.AlertPushForCityAdapter;
import com.draranix.activity.service.cctv.spinner.SpinnerFragment;
import com.draranix.activity.service.integrated.IntegratedMapApiStatus;
import com.draranix.activity.setting.adapter.SettingRainBellAdapter;
import com.draranix.activity.setting.adapter.SettingSensorBellAdapter;
import com.draranix.activity.setting.adapter.SettingWaterBellAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.StartApplication;
import com.draranix.base.custom.CustomDialog;
import com.draranix.base.custom.CustomDialogForRainBell;
import com.draranix.base.custom.MyGridView;
import com.draranix.base.custom.WheelView;
import com.draranix.base.db.ServiceFactory;
import com.draranix.domain.BasinDataObj;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.FloodStation;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.dto.WaterStation;
import com.draranix.dto.WaterStationDao;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.query.WhereCondition;

public class SettingActivity extends BaseActivity implements SettingRainBellAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    public TextView title_bar;

    /**
     * Water-level monitoring switch, stored as "true"/"false" under the "switch_11_status" key.
     * When that key is empty it starts checked, because settingMainAlertView treats a missing
     * value as on.
     */
    @BindView(R.id.switch_11)
    public Switch switch_11;

    // 主頁
    @BindView(R.id.home_page_setting)
    public Switch home_page_setting;

    /**
     * Restricted-area alert switch, stored under "switch_10_status". Like switch_11, it starts
     * checked when nothing has been stored.
     */
    @BindView(R.id.switch_10)
    public Switch switch_10;

    // 最新雨量警戒
    @BindView(R.id.switch_01)
    public Switch switch_01;

    /**
     * The four warn_layout rows are hidden at the start of initOnCreate and are not shown again
     * anywhere in this class.
     */
    @BindView(R.id.warn_layout_01)
    public RelativeLayout warn_layout_01;

    /**
     * Stored under "switch_02_status"; a missing value restores as checked.
     */
    @BindView(R.id.switch_02)
    public Switch switch_02;

    @BindView(R.id.warn_layout_02)
    public RelativeLayout warn_layout_02;

    /**
     * Stored under "switch_03_status"; a missing value restores as checked.
     */
    @BindView(R.id.switch_03)
    public Switch switch_03;

    @BindView(R.id.warn_layout_03)
    public RelativeLayout warn_layout_03;

    /**
     * Stored under "switch_04_status"; a missing value restores as checked.
     */
    @BindView(R.id.switch_04)
    public Switch switch_04;

    @BindView(R.id.warn_layout_04)
    public RelativeLayout warn_layout_04;

    @BindView(R.id.save_setting)
    public RelativeLayout save_setting;

    // 服務通知開關
    @BindView(R.id.service_location_setting_01)
    public Switch service_location_setting_01;

    // 推播開關
    @BindView(R.id.switch_05_push)
    public Switch switch_05_push;

    /**
     * Container for the push sub-options. The switch_05_push listener makes it visible only while
     * push is checked.
     */
    @BindView(R.id.layout_05_push)
    public LinearLayout layout_05_push;

    /**
     * Sent as the 0/1 "CWB" field in the open-push request and stored under USER_PUSH_NOTIFY_01
     * once the server accepts it.
     */
    @BindView(R.id.switch_06)
    public Switch switch_06;

    /**
     * Sent as the 0/1 "ER" field and stored under USER_PUSH_NOTIFY_02 once the server accepts the
     * request.
     */
    @BindView(R.id.switch_07)
    public Switch switch_07;

    /**
     * Sent as the 0/1 "KYSZ" field and stored under USER_PUSH_NOTIFY_03 once the server accepts
     * the request.
     */
    @BindView(R.id.switch_08)
    public Switch switch_08;

    // 可推播縣市列表
    @BindView(R.id.city_grid)
    public MyGridView city_grid;

    // 可推播縣市切換
    @BindView(R.id.switch_09_area)
    public Switch switch_09_area;

    /**
     * One map per grid cell, each with a "cityName" and a "check" of "true" or "false". When built
     * fresh, index 0 is the "全部" entry. The click handler depends on that position, because it
     * clears index 0 whenever another city is tapped. The list is saved as JSON under
     * USER_PUSH_NOTIFY_04_01.
     */
    private List<HashMap<String, String>> alertMsgItems;
    private AlertPushForCityAdapter alertPushForCityAdapter;

    /**
     * Rain bell list. It is hidden while there are no rows.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    @BindView(R.id.scroller)
    public NestedScrollView scroller;

    /**
     * Flood-sensor bell list, hidden while it has no rows.
     */
    @BindView(R.id.sensor_recycler_view)
    public RecyclerView sensor_recycler_view;

    /**
     * Add-rain-bell dialog built in initRainBell around the three wheels.
     */
    private CustomDialog locationDialog;
    /**
     * Edit/delete dialog for a rain bell. The row being edited travels as the Integer tag on
     * text_01.
     */
    private CustomDialogForRainBell locationDialogEdit;
    /**
     * Stays null until the first rain bell is restored or added. That is why the add-click limit
     * check and checkDataChange both test for null.
     */
    private SettingRainBellAdapter settingRainBellAdapter;
    /**
     * Stays null until the first sensor bell is restored or added, just like the rain adapter.
     */
    private SettingSensorBellAdapter settingSensorBellAdapter;

    /**
     * Cities sorted by numeric id and then reordered by ToolUtil.orderCityList. Both the rain
     * wheel and the sensor city spinner index into this list with an offset of one.
     */
    private List<CityCode> cityCodeList;

    /**
     * The three rain threshold labels. saveClick maps them back to 5, 30 and 50 by exact text, so
     * editing a label here also needs a change there.
     */
    private List<String> valueList;

    /**
     * Threshold labels offered by the sensor edit spinner. saveClick strips the " cm 以上" suffix
     * from the chosen label to get the number it sends.
     */
    private List<String> sensorDialogEditValue;

    private SpinnerFragment sensorDialogEditValueSpinner;

    private WheelView wheel_view_wv_01;
    private WheelView wheel_view_wv_02;

    /**
     * Towns of the city currently chosen on the rain wheel. The city wheel listener reloads it on
     * each selection.
     */
    private List<TownCode> townCodeList;
    /**
     * Current town on the rain add wheel. The add dialog's confirm button reads it.
     */
    private TownCode lastTownCode;
    /**
     * Current city on the rain add wheel. It starts as the first city in cityCodeList.
     */
    private CityCode lastCityCode;
    /**
     * Threshold label chosen in the rain add dialog. It defaults to the first label.
     */
    private String listValue;

    /**
     * Threshold wheel of the rain add dialog.
     */
    private WheelView wheel_view_wv_03;
    /**
     * Threshold wheel of the rain edit dialog. It is a separate view because it is looked up in
     * the separately inflated edit layout.
     */
    private WheelView wheel_view_wv_04;
    /**
     * Threshold label for the rain edit dialog. onItemClick sets it when the row's value matches a
     * label, and the wheel listener sets it on scroll. modifyRainBellData writes it into the row.
     */
    private String listValueEdit;

    /**
     * City label in the rain edit dialog. Its tag holds the adapter position of the row being
     * edited.
     */
    public TextView text_01;
    public TextView text_02;

    /**
     * Value field in the sensor edit dialog. Its tag holds the position of the sensor row being
     * edited.
     */
    private TextView input_sensor_edit_01;
    private TextView sensor_edit_text_01;
    private TextView sensor_edit_text_02;
    private TextView sensor_edit_text_03;

    /**
     * Add-sensor-bell dialog. It is built only after the flood-station request returns, so
     * addSensorBellClick shows a network toast while it is still null.
     */
    private CustomDialog sensorDialog;

    private CustomDialogForRainBell sensorDialogEdit;

    /**
     * Tracks the named calls "Setting_GetApiToken()" and "Setting_GetFloodStation()" through
     * callApi and finishApi.
     */
    private IntegratedMapApiStatus mIntegratedMapApiStatus;
    /**
     * Flood stations parsed from the station list response. It is set to an empty list when that
     * request fails.
     */
    private List<FloodStation> mFloodStations;

    /**
     * Sensor add city spinner items: "全台灣" first, then the city names in cityCodeList order. A
     * position p above 0 therefore means cityCodeList.get(p - 1).
     */
    private List<String> sensorDialogValues_01;
    /**
     * Sensor add town spinner items: "全行政區" first, then the towns of the chosen city. A position p
     * above 0 means townCodeListForSensorAdd.get(p - 1).
     */
    private List<String> sensorDialogValues_02;
    /**
     * Names of the stations that pass the current city/town filter, in the same order as
     * filterFloodStations. When nothing matches it holds a single placeholder entry instead.
     */
    private List<String> sensorDialogValues_03;
    /**
     * The three sensor threshold labels offered in the add dialog.
     */
    private List<String> sensorDialogValues_04;

    private TextView input_sensor_01;
    private TextView input_sensor_02;
    private TextView input_sensor_03;
    private TextView input_sensor_04;

    /**
     * Towns of the city chosen in the sensor add dialog. It is refreshed each time a city other
     * than "全台灣" is picked.
     */
    private List<TownCode> townCodeListForSensorAdd;
    /**
     * Stations matching the sensor add filter. The confirm button picks an entry with
     * sensorDialogValuesCount_03, so it must stay in step with sensorDialogValues_03.
     */
    private List<FloodStation> filterFloodStations;

    /**
     * Delete responses still outstanding during the water alarm sync. checkAddData runs once this
     * reaches zero.
     */
    int deleteCount = 0;
    /**
     * Add responses still outstanding. The activity finishes once this reaches zero.
     */
    int addCount = 0;

    // 水位推播
    @BindView(R.id.water_recycler_view)
    public RecyclerView water_recycler_view;

    /**
     * Bearer token taken from the token response. getFloodStation sends it in the Authorization
     * header.
     */
    private String apiAuthorizationCode = "";

    /**
     * Preference key for the JSON array of rain bell rows.
     */
    public final static String USER_RAIN_BELL_DATA = "JKSADNEQWNZCXJKASMD";
    /**
     * Preference key for the JSON array of sensor bell rows.
     */
    public final static String USER_SENSOR_BELL_DATA = "JKJVNEKDSFILAERJUFLFJFSMD";

    /**
     * Preference key holding the service notification switch as "true" or "false".
     */
    public static final String SERVICE_LOCATION_SWITCH = "JASDMWQQIVNJJALRFEJ";

    /**
     * Preference key for the overall push flag. It is written "true" or "false" only after the
     * server answers with status 200.
     */
    public static final String USER_PUSH_NOTIFY = "NASDNHWQEGDASJCXZSAD";
    public static final String USER_PUSH_NOTIFY_01 = "GSDKDASKJWEMCZXLKASA";
    public static final String USER_PUSH_NOTIFY_02 = "CMHASDJQWELCXZKJSADV";
    public static final String USER_PUSH_NOTIFY_03 = "HEWMCHJKEWRNCZXJKHAD";
    /**
     * Preference key for the area-filter switch. The JSON list of area ticks lives under
     * USER_PUSH_NOTIFY_04_01.
     */
    public static final String USER_PUSH_NOTIFY_04 = "YSADNWEQJKLDSNCJHDAS";
    public static final String USER_PUSH_NOTIFY_04_01 = "JKLDSNCJHDASYSADNWEQ";

    /**
     * Stays true while initOnCreate restores saved state, so the listeners and add helpers skip
     * their scroll-to-bottom. It is cleared as the last step of initOnCreate.
     */
    private boolean isFirstInSettingView = true;

    /**
     * Preference key holding the home-page switch as "true" or "false".
     */
    public static final String HOME_PAGE_SWITCH = "JASDMXXX123XXXXXXXXFEJ";

    /**
     * Returns true at the first setting whose widget differs from what was last saved; backPage
     * uses it to decide whether to ask. For most switches an empty stored value skips the
     * comparison. The area switch is the exception: an empty value is first written as "false".
     * Rain and sensor bells are compared as their JSON text. Water alarms rely on the
     * isWaterAlarmSettingChange flag.
     */
    public boolean checkDataChange() {
        //主頁
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(HOME_PAGE_SWITCH)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(HOME_PAGE_SWITCH).equals("true") == home_page_setting.isChecked())
        {
            // The condition reads (!stored.equals("true")) == isChecked, which is true exactly
            // when the two disagree. Example: stored "true" with the switch unchecked gives false
            // == false, so the setting has changed; stored "true" with it checked gives false ==
            // true, so it has not.
            return true;
        }

        //服務通知開關
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(SERVICE_LOCATION_SWITCH)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(SERVICE_LOCATION_SWITCH).equals("true") == service_location_setting_01.isChecked())
        {
            return true;
        }

        //最新雨量警戒
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_01_status")) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_01_status").equals("true") == switch_01.isChecked())
        {
            return true;
        }

        //最新淹水警戒
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_02_status")) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_02_status").equals("true") == switch_02.isChecked())
        {
            return true;
        }

        //我的雨量警戒
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_03_status")) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_03_status").equals("true") == switch_03.isChecked())
        {
            return true;
        }

        //我的淹水警戒
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_04_status")) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_04_status").equals("true") == switch_04.isChecked())
        {
            return true;
        }

        //禁區警戒
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_10_status")) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_10_status").equals("true") == switch_10.isChecked())
        {
            return true;
        }

        //水位監測
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_11_status")) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_11_status").equals("true") == switch_11.isChecked())
        {
            return true;
        }

        //switch_05_push 推播訊息
        //switch_06 中央氣象局
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_01)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_01).equals("true") == switch_06.isChecked())
        {
            return true;
        }

        //switch_07 國家實驗研究院
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_02)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_02).equals("true") == switch_07.isChecked())
        {
            return true;
        }

        //switch_08 行政院災害防救科技中心
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_03)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_03).equals("true") == switch_08.isChecked())
        {
            return true;
        }

        //switch_09_area 可推播地區
        if (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_04))) {
            // Writing the default here is a side effect: even when the user leaves without saving,
            // the key is now "false" in storage. It also makes sure the equals call below never
            // runs on an empty value.
            ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_04, "false");
        }
        boolean Switch_09_data = ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_04).equals("true");
        // A change of the area switch itself counts as a change before any individual tick is
        // looked at.
        if (Switch_09_data != switch_09_area.isChecked())
        {
            return true;
        }
        else if (Switch_09_data)
        {
            // This runs only while both the stored and the current switch are on. Stored and
            // current entries are paired by cityName, and a pair whose "check" strings differ
            // counts as a change. A city present on only one side is never compared.
            String oldMsgStr = ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_04_01);
            List<HashMap<String, String>> oldMsgList = JsonUtil.getList(oldMsgStr);
            for (HashMap<String, String> faq : oldMsgList) {
                for (HashMap<String, String> nowFaq : alertMsgItems) {
                    if (faq.get("cityName").equals(nowFaq.get("cityName"))) {
                        if (!faq.get("check").equals(nowFaq.get("check")))
                        {
                            return true;
                        }
                    }
                }
            }
        }

        //雨量鈴鐺
        String oldRainData = "";
        // An empty stored value and a missing adapter both become "", so "no bells saved" and "no
        // bells now" match each other.
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_RAIN_BELL_DATA))) {
            oldRainData = ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_RAIN_BELL_DATA);
        }
        String nowRainData = "";
        if (settingRainBellAdapter != null && settingRainBellAdapter.getItems() != null) {
            // The current rows are serialized with the same gson used when saving, so unchanged
            // rows give the same text as the stored JSON.
            nowRainData = gson.toJson(settingRainBellAdapter.getItems());
        }

        if (!oldRainData.equals(nowRainData))
        {
            return true;
        }

        //淹水感測
        String oldSensorData = "";
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_SENSOR_BELL_DATA))) {
            oldSensorData = ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_SENSOR_BELL_DATA);
        }
        String newSensorData = "";
        if (settingSensorBellAdapter != null && settingSensorBellAdapter.getItems() != null) {
            // Sensor rows are serialized the same way as rain rows and compared as text.
            newSensorData = gson.toJson(settingSensorBellAdapter.getItems());
        }
        if (!oldSensorData.equals(newSensorData))
        {
            return true;
        }

        //水位鈴鐺
        if (isWaterAlarmSettingChange)
        {
            // The water dialog's confirm and delete buttons set this flag. Water alarms have no
            // stored copy to compare with.
            return true;
        }

        // Nothing differs, so backPage can close the screen without asking.
        return false;
    }

    @OnClick(R.id.save_setting)
    public void saveClick() {
        // Auth code issued for push. Without it the server requests below cannot be made.
        String apiToken = ProfileStorageUtil.getInstance().getAuthCode();

        // With no auth code nothing is written, local switches included, and the screen stays
        // open.
        if (TextUtils.isEmpty(apiToken)) {
            Toast.makeText(activity, "無法取得推播金鑰，請確認網路狀態是否開啟或稍後再試！", Toast.LENGTH_SHORT).show();
            return;
        }

        //主頁
        if (home_page_setting.isChecked()) {
            // These local switches are stored before any network call, so they persist even when
            // the server request below fails.
            ProfileStorageUtil.getInstance().setSharedPreferencesData(HOME_PAGE_SWITCH, "true");
        } else {
            ProfileStorageUtil.getInstance().setSharedPreferencesData(HOME_PAGE_SWITCH, "false");
        }

        //服務通知開關
        if (service_location_setting_01.isChecked()) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData(SERVICE_LOCATION_SWITCH, "true");
        } else {
            ProfileStorageUtil.getInstance().setSharedPreferencesData(SERVICE_LOCATION_SWITCH, "false");
        }

        //最新雨量警戒
        if (switch_01.isChecked()) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_01_status","true");
        }else{
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_01_status","false");
        }

        //最新淹水警戒
        if (switch_02.isChecked()) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_02_status","true");
        }else{
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_02_status","false");
        }

        //我的雨量警戒
        if (switch_03.isChecked()) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_03_status","true");
        }else{
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_03_status","false");
        }

        //我的淹水警戒
        if (switch_04.isChecked()) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_04_status","true");
        }else{
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_04_status","false");
        }

        //禁區警戒
        if (switch_10.isChecked()) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_10_status","true");
        }else{
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_10_status","false");
        }

        //水位監測
        if (switch_11.isChecked()) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_11_status","true");
        }else{
            ProfileStorageUtil.getInstance().setSharedPreferencesData("switch_11_status","false");
        }

        // 啟用推撥
        if (switch_05_push.isChecked()) {
            // The JSON body for the open-push request. City, RainKnock, SensorKnock, AuthCode and
            // the three source flags are added to it below.
            HashMap<String, Object> getParams = new HashMap<>();
            int Switch_06_data = 0;
            int Switch_07_data = 0;
            int Switch_08_data = 0;
            // City ids to push for. A single 0 means all areas. It is sent as "City" only while
            // the area switch is on.
            List<Object> Switch_09_data = new ArrayList<>();

            if (switch_06.isChecked())
            {
                Switch_06_data = 1;
            }
            if (switch_07.isChecked())
            {
                Switch_07_data = 1;
            }
            if (switch_08.isChecked())
            {
                Switch_08_data = 1;
            }

            // With the area switch off, "City" is sent as an empty list whatever the grid holds.
            if (switch_09_area.isChecked()) {
                for (HashMap<String, String> faq : alertMsgItems) {
                    // A ticked "全部" entry sends [0] and ends the loop at once. Because that entry
                    // sits at index 0 in a fresh list, no individual ids are added in that case.
                    if (faq.get("cityName").equals("全部") && faq.get("check").equals("true")) {
                        Switch_09_data.add(0);
                        break;
                    } else {
                        if (faq.get("check").equals("true")) {
                            // The id comes from the CityCode table matched on the display name. A
                            // name with no row is silently left out. Example: two ticked cities
                            // whose names both resolve give a list of their two ids.
                            List<CityCode> cityCodes = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(
                                    CityCodeDao.Properties.City_name.eq(faq.get("cityName"))).list();
                            if (cityCodes != null && cityCodes.size() > 0) {
                                Switch_09_data.add(cityCodes.get(0).getId());
                            }
                        }
                    }
                }

                // Both branches send a list, so "City" is never absent; an empty list means
                // nothing is selected.
                if (Switch_09_data.size() > 0) {
                    getParams.put("City", Switch_09_data);
                } else {
                    getParams.put("City", new ArrayList<>());
                }
            } else {
                getParams.put("City", new ArrayList<>());
            }

            // Without a rain adapter, meaning no bell was ever added, RainKnock goes out as an
            // empty list.
            if (settingRainBellAdapter != null) {
                ArrayList<HashMap<String, String>> items = settingRainBellAdapter.getItems();
                ArrayList<HashMap<String, Object>> rainKnockData = new ArrayList<>();

                if (items == null || items.size() == 0) {
                    getParams.put("RainKnock", new ArrayList<>());
                } else {
                    for(HashMap item:items) {
                        HashMap<String, Object> tmp = new HashMap<>();
                        // The town id of the rain row is sent as "Geocode".
                        tmp.put("Geocode", item.get("town_id"));

                        // Labels map back to numbers by exact text: "30 mm/h 以上" becomes 30. A
                        // label outside the three leaves "Value" out of that entry.
                        if (((String)item.get("value")).equals("5 mm/h 以上")) {
                            tmp.put("Value", 5);
                        } else if (((String)item.get("value")).equals("30 mm/h 以上")) {
                            tmp.put("Value", 30);
                        } else if (((String)item.get("value")).equals("50 mm/h 以上")) {
                            tmp.put("Value", 50);
                        }

                        rainKnockData.add(tmp);
                    }

                    getParams.put("RainKnock", rainKnockData);
                }
            } else {
                getParams.put("RainKnock", new ArrayList<>());
            }

            ArrayList<HashMap<String, Object>> sensorKnockData = new ArrayList<>();
            // SensorKnock is sent as a list in every case; it stays empty when there is no sensor
            // adapter or it has no rows.
            if (settingSensorBellAdapter != null && settingSensorBellAdapter.getItems() != null && settingSensorBellAdapter.getItems().size() > 0) {
                for(HashMap item:settingSensorBellAdapter.getItems()) {
                    HashMap<String, Object> tmp = new HashMap<>();
                    tmp.put("SensorUUID", item.get("sensorUUID"));
                    // Example: "30 cm 以上" becomes the string "30". Sensor values therefore go out
                    // as strings, while rain values go out as integers.
                    tmp.put("value", ((String)item.get("value")).replace(" cm 以上", ""));
                    sensorKnockData.add(tmp);
                }
            }
            // SensorUUID is taken from the "sensorUUID" field the sensor add dialog stored on the
            // row.
            getParams.put("SensorKnock", sensorKnockData);

            getParams.put("AuthCode", apiToken);
            // Each source flag is 1 when its switch is checked and 0 otherwise.
            getParams.put("CWB", Switch_06_data);
            getParams.put("ER", Switch_07_data);
            getParams.put("KYSZ", Switch_08_data);

            // Sent as a JSON body with an empty extra-header map. The callback decides whether the
            // saved state is kept.
            ApiRequest.connectionApiForJson(activity, ApiList.OPEN_NOTIFY, getParams, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        LogUtil.i("myTag", requestResult);
                        HashMap<String, String> loginObj = JsonUtil.getMap(requestResult);
                        // Success is the string "200" in the response's "Status" field. Anything
                        // else leaves the push flags and bell lists as they were and keeps the
                        // screen open.
                        if (loginObj.get("Status") != null && loginObj.get("Status").equals("200")) {
                            // The push flags are written only on success, so a failed save keeps
                            // showing the previously accepted push state next time.
                            ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY, "true");
                            if (switch_06.isChecked()) {
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_01, "true");
                            } else {
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_01, "false");
                            }
                            if (switch_07.isChecked()) {
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_02, "true");
                            } else {
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_02, "false");
                            }
                            if (switch_08.isChecked()) {
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_03, "true");
                            } else {
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_03, "false");
                            }
                            if (switch_09_area.isChecked()) {
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_04, "true");
                                // The ticked grid is stored so that initAreaDataForSelect can
                                // restore it. When the area switch is off, the list is cleared
                                // instead.
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_04_01, gson.toJson(alertMsgItems));
                            } else {
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_04, "false");
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_04_01, "");
                            }

                            try {
                                // If no rain bell was ever added, the adapter is null and the
                                // exception path stores "".
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_RAIN_BELL_DATA, gson.toJson(settingRainBellAdapter.getItems()));
                            } catch (Exception e) {
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_RAIN_BELL_DATA, "");
                            }
                            try {
                                // If no sensor bell was ever added, the exception path stores ""
                                // in the same way.
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_SENSOR_BELL_DATA, gson.toJson(settingSensorBellAdapter.getItems()));
                            } catch (Exception e) {
                                ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_SENSOR_BELL_DATA, "");
                            }
                            // The water alarm sync runs only after the push settings were
                            // accepted. The screen closes only when that sync finishes.
                            updateWaterAlarm();
                        } else {
                            Toast.makeText(activity, "設定失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A response that fails to parse is reported the same way as a non-200
                        // status.
                        Toast.makeText(activity, "設定失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    // After a transport failure, nothing beyond the local switches written at the
                    // start of saveClick has been saved.
                    Toast.makeText(activity, "設定失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
                }
            }, new HashMap<String, String>());

        } else {
            // Turning push off sends Switch "0" as a POST. On success it resets every push flag,
            // the area list and the rain and sensor bells before syncing water alarms.
            HashMap<String, String> getParams = new HashMap<>();
            getParams.put("AuthCode", apiToken);
            getParams.put("Switch", "0");
            // Unlike the JSON open request, this one sends the string map through connectionApi as
            // a POST.
            ApiRequest.connectionApi(activity, ApiList.CLOSE_NOTIFY, getParams, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        HashMap<String, String> loginObj = JsonUtil.getMap(requestResult);
                        // The same "200" rule as the open branch decides whether the stored flags
                        // are cleared.
                        if (loginObj.get("Status") != null && loginObj.get("Status").equals("200")) {
                            ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY, "false");
                            ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_01, "false");
                            ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_02, "false");
                            ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_03, "false");
                            ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_04, "false");
                            ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_PUSH_NOTIFY_04_01, "");

                            // Clearing the stored bells matches the switch listener, which empties
                            // both bell lists in the UI when push is turned off.
                            ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_RAIN_BELL_DATA, "");
                            ProfileStorageUtil.getInstance().setSharedPreferencesData(USER_SENSOR_BELL_DATA, "");
                            updateWaterAlarm();
                        } else {
                            Toast.makeText(activity, "設定失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, "設定失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    Toast.makeText(activity, "設定失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
                }
            }, ApiRequest.HttpConnectType.HTTP_POST, new HashMap<String, String>());
        }
    }

    /**
     * Replaces the server's water alarms wholesale: each row loaded by getWaterData is deleted,
     * then the adapter's current rows are re-added. Example: 2 loaded and 3 current rows send two
     * deletes; after the second delete response, three adds are sent; after the third add
     * response, the activity finishes.
     */
    private void updateWaterAlarm() {
        // The counter is set before any request goes out, so an early response cannot see zero too
        // soon.
        deleteCount = mBaseItems.size();
        // When nothing was loaded from the server, the method goes straight to adding.
        if (deleteCount == 0) {
            checkAddData();
        } else {
            for (HashMap<String, String> baseItem : mBaseItems) {
                // Each delete uses the row's server "id". Rows the user removed locally are still
                // in mBaseItems, so they get deleted on the server too.
                callApiDeleteClock(baseItem.get("id"));
            }
        }
    }

    /**
     * Sends a JSON body holding just the alarm "id", with no extra headers.
     */
    private void callApiDeleteClock(String id) {
        HashMap<String, Object> getParams = new HashMap<>();
        getParams.put("id", id);

        ApiRequest.connectionApiForJson(activity, ApiList.DEL_ALARM_CLOCK_DATAS, getParams, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                // Any result, whatever its status, counts as done. A connection error, by
                // contrast, never decrements the counter, so the screen stays open with a toast.
                deleteFinish();
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                Toast.makeText(activity, "設定失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
            }
        }, null);
    }

    /**
     * Counts down completed deletes. The adds start only after the last one, so the delete and add
     * requests never overlap.
     */
    private void deleteFinish() {
        // The guard keeps the counter from going below zero if more responses arrive than were
        // counted.
        if (deleteCount != 0) {
            deleteCount --;
        }
        // 全部刪除完成後才新增
        if (deleteCount == 0) {
            checkAddData();
        }
    }

    /**
     * Sends one add per current water row, or finishes immediately when there are none.
     */
    private void checkAddData() {
        addCount = settingWaterBellAdapter.getItems().size();
        if (addCount == 0) {
            finish();
        } else {
            int i=0;
            for (HashMap<String, String> item : settingWaterBellAdapter.getItems()) {
                // Each row map is stamped in place with its list position as a string ("0", "1",
                // "2"). The parallel requests can carry the order only this way.
                item.put("orderIndex", i+"");
                // The row map itself is the request body, so every key it holds is sent. That
                // includes the local uuid and any fields returned by the earlier fetch.
                addWaterAlarm(item);
                i++;
            }
        }
    }

    private void addWaterAlarm(HashMap<String, String> getParams) {
        // Uses connectionApiForJsonTmp with no extra headers. Any response counts as done.
        ApiRequest.connectionApiForJsonTmp(activity, ApiList.ADD_ALARM_CLOCK_DATAS, getParams, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                // As with deletes, only a successful transport counts down. An error leaves
                // addCount above zero and the screen open.
                addFinish();
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                Toast.makeText(activity, "設定失敗，請稍後再試！", Toast.LENGTH_SHORT).show();
            }
        }, null);
    }

    /**
     * Counts down completed adds and closes the screen after the last one.
     */
    private void addFinish() {
        if (addCount != 0) {
            addCount --;
        }
        // 全部新增完成後才關閉
        if (addCount == 0) {
            finish();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_setting;
    }

    /**
     * The order of steps matters. initRainBell builds cityCodeList before getAPIToken starts the
     * request whose callback builds the sensor add dialog from that list. The switch_05_push
     * listener is installed before its saved state is applied.
     */
    @Override
    public void initOnCreate() {
        title_bar.setText("設定");

        // It must exist before getAPIToken, which registers its two calls on it.
        mIntegratedMapApiStatus = new IntegratedMapApiStatus(activity);

        // These rows are hidden unconditionally.
        warn_layout_01.setVisibility(View.GONE);
        warn_layout_02.setVisibility(View.GONE);
        warn_layout_03.setVisibility(View.GONE);
        warn_layout_04.setVisibility(View.GONE);

        settingMainAlertView();
        setCityAlertNotify();
        initRainBell();
        // Asynchronous: the sensor add dialog appears only when the station request returns. Until
        // then addSensorBellClick reports a network problem.
        getAPIToken();

        // Also starts the asynchronous fetch of the server's water alarms, which fills mBaseItems
        // for the later sync.
        initWaterClock();

        // 設置預設值

        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(SERVICE_LOCATION_SWITCH)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(SERVICE_LOCATION_SWITCH).equals("false")) {
            // Unlike the main alert switches, these restore as checked only when a non-empty value
            // other than "false" is stored. A missing key therefore means unchecked here.
            service_location_setting_01.setChecked(true);
        } else {
            service_location_setting_01.setChecked(false);
        }

        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(HOME_PAGE_SWITCH)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(HOME_PAGE_SWITCH).equals("false")) {
            home_page_setting.setChecked(true);
        } else {
            home_page_setting.setChecked(false);
        }

        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_01)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_01).equals("false")) {
            switch_06.setChecked(true);
        } else {
            switch_06.setChecked(false);
        }

        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_02)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_02).equals("false")) {
            switch_07.setChecked(true);
        } else {
            switch_07.setChecked(false);
        }

        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_03)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_03).equals("false")) {
            switch_08.setChecked(true);
        } else {
            switch_08.setChecked(false);
        }

        // Android calls this listener only when the checked state actually changes. Turning push
        // off also unticks the three source switches and the area switch, and empties both bell
        // lists in the UI. That discards unsaved bell edits.
        switch_05_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    layout_05_push.setVisibility(View.VISIBLE);
                } else {
                    // Unticking switch_09_area here runs its own listener too, which hides the
                    // grid and reloads it from storage.
                    layout_05_push.setVisibility(View.GONE);

                    switch_06.setChecked(false);
                    switch_07.setChecked(false);
                    switch_08.setChecked(false);
                    switch_09_area.setChecked(false);

                    // The rows are emptied but the adapter is kept, so checkDataChange serializes
                    // an empty list "[]" rather than "".
                    if (settingRainBellAdapter != null) {
                        settingRainBellAdapter.setItems(new ArrayList<>());
                        settingRainBellAdapter.notifyDataSetChanged();
                    }
                    recycler_view.setVisibility(View.GONE);

                    if (settingSensorBellAdapter != null) {
                        settingSensorBellAdapter.setItems(new ArrayList<>());
                        settingSensorBellAdapter.notifyDataSetChanged();
                    }
                    sensor_recycler_view.setVisibility(View.GONE);
                }
            }
        });
        // Applied after the listener is installed, so restoring a changed state also updates
        // layout_05_push and clears the sub-options.
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY).equals("false")) {
            switch_05_push.setChecked(true);
        } else {
            switch_05_push.setChecked(false);
        }

        // From here on, adding bells or toggling the area switch scrolls the page to the bottom.
        isFirstInSettingView = false;
    }

    /**
     * Builds the push-area grid from storage or from the city table. It wires the "全部" select-all
     * behaviour and lets switch_09_area show, hide and reload the grid. The switch state is
     * restored last, so its listener runs with the adapter in place.
     */
    private void setCityAlertNotify() {
        // alertMsgItems must be filled before the adapter below is created from it.
        initAreaDataForSelect();

        alertPushForCityAdapter = new AlertPushForCityAdapter(activity, alertMsgItems, new AlertPushForCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, List<HashMap<String, String>> items) {
                // The list passed by the adapter replaces the field. Later reads, such as
                // saveClick and checkDataChange, see the same list the grid shows.
                alertMsgItems = items;

                // A tap on "全部" sets every entry, itself included, the same way: all "false" if it
                // reads "true" when the callback runs, otherwise all "true".
                if (alertMsgItems.get(position).get("cityName").equals("全部")) {
                    if (alertMsgItems.get(position).get("check").equals("true")) {
                        for (HashMap<String, String> faq : alertMsgItems) {
                            faq.put("check", "false");
                        }
                    } else {
                        for (HashMap<String, String> faq : alertMsgItems) {
                            faq.put("check", "true");
                        }
                    }
                } else {
                    // Tapping any other city clears index 0, the "全部" entry in a list built by
                    // initAreaData. Select-all then stops showing as ticked once a single city is
                    // touched.
                    alertMsgItems.get(0).put("check", "false");
                }

                alertPushForCityAdapter.setItems(alertMsgItems);
                alertPushForCityAdapter.notifyDataSetChanged();
            }
        });

        city_grid.setAdapter(alertPushForCityAdapter);

        // Each toggle reloads the grid from the stored list. Ticks made since the last save are
        // dropped, whichever way the switch moves.
        switch_09_area.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    city_grid.setVisibility(View.VISIBLE);
                } else {
                    city_grid.setVisibility(View.GONE);
                }

                initAreaDataForSelect();

                alertPushForCityAdapter.setItems(alertMsgItems);
                alertPushForCityAdapter.notifyDataSetChanged();

                // During the initial restore, the scroll is skipped so the page opens at the top.
                if (!isFirstInSettingView) {
                    // Posting the scroll waits until the grid's new visibility has been laid out;
                    // otherwise the bottom would be measured too early.
                    scroller.post(new Runnable() {
                        @Override
                        public void run() {
                            scroller.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        });

        // Set after the listener is attached, so a stored "true" also makes the grid visible.
        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_04)) &&
                !ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_04).equals("false")) {
            switch_09_area.setChecked(true);
        } else {
            switch_09_area.setChecked(false);
        }
    }

    /**
     * Restores the six main alert switches. An empty stored value counts as on, so on first use
     * all six start checked.
     */
    private void settingMainAlertView() {
        //水位監測
        if (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_11_status")) ||
        ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_11_status").equals("true")) {
            switch_11.setChecked(true);
        }
        else{
            switch_11.setChecked(false);
        }

        //禁區警戒
        if (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_10_status")) ||
        ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_10_status").equals("true")) {
            switch_10.setChecked(true);
        }
        else{
            switch_10.setChecked(false);
        }

        //最新雨量警戒
        if (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_01_status")) ||
        ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_01_status").equals("true")) {
            switch_01.setChecked(true);

        } else {
            switch_01.setChecked(false);
        }

        //最新淹水警戒
        if (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_02_status")) ||
        ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_02_status").equals("true")) {
            switch_02.setChecked(true);

        } else {
            switch_02.setChecked(false);
        }

        //我的雨量警戒
        if (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_03_status")) ||
        ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_03_status").equals("true")) {
            switch_03.setChecked(true);

        } else {
            switch_03.setChecked(false);
        }

        //我的淹水警戒
        if (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_04_status")) ||
        ProfileStorageUtil.getInstance().getSharedPreferencesData("switch_04_status").equals("true")) {
            switch_04.setChecked(true);

        } else {
            switch_04.setChecked(false);
        }
    }

    /**
     * Fills alertMsgItems from the JSON saved under USER_PUSH_NOTIFY_04_01. When nothing is stored
     * or the JSON fails to parse, it falls back to a fresh all-unticked list.
     */
    private void initAreaDataForSelect() {
        String oldMsgStr = ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_PUSH_NOTIFY_04_01);
        if (!TextUtils.isEmpty(oldMsgStr)) {
            try {
                alertMsgItems = JsonUtil.getList(oldMsgStr);
            } catch (Exception e) {
                initAreaData();
            }
        } else {
            initAreaData();
        }
    }

    /**
     * Builds a fresh grid list: the "全部" entry first, then one entry per city in the order loadAll
     * returns. Every entry starts with "check" set to "false".
     */
    private void initAreaData() {
        List<CityCode> topics = ServiceFactory.getDbService().getCityCodeDao().loadAll();
        alertMsgItems = new ArrayList<>();
        HashMap<String, String> alertMsgItem = new HashMap<>();
        alertMsgItem.put("check", "false");
        alertMsgItem.put("cityName", "全部");
        alertMsgItems.add(alertMsgItem);
        for (CityCode topic : topics) {
            HashMap<String, String> tmp = new HashMap<>();
            tmp.put("check", "false");
            tmp.put("cityName", topic.getCity_name());
            alertMsgItems.add(tmp);
        }
    }

    @Override
    public void initOnResume() {
        // Posted so the scroll to the top happens after layout on each resume, not just the first.
        scroller.post(new Runnable() {
            @Override
            public void run() {
                scroller.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Handles both the back button and the system back key. It asks only when checkDataChange
     * finds a difference.
     */
    @OnClick(R.id.backBtn)
    public void backPage() {
        if (checkDataChange()) {
            CustomDialog customDialog = new CustomDialog(this).setTitle("提示").setMessage("資料已變動，是否儲存？")
                    .setLeftString("離開").setRightString("儲存").setCallBack(new CustomDialog.DialogCallBack() {
                        @Override
                        public void leftButtonClickListener(CustomDialog dialog, View view) {
                            finish();
                        }

                        @Override
                        public void rightButtonClickListener(CustomDialog dialog, View view) {
                            // Saving does not close the screen immediately. saveClick finishes
                            // only after the server accepts the settings and the water sync
                            // completes.
                            saveClick();
                        }
                    });

            customDialog.showDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        backPage();
    }

    /**
     * Opens the water alarm dialog in add mode. It resets the level field, the basin to the first
     * entry and the station list to that basin, and hides the delete icon. At most three water
     * alarms are allowed.
     */
    @OnClick(R.id.rain_bell_add_sensor)
    public void addWaterBellClick() {
        // Edit mode retitles the dialog, so the add title is set again on each open.
        sensorWaterDialog.setTitle("新增水位鬧鐘");

        if (settingWaterBellAdapter == null) {
            sensorWaterDialog.setDeleteIconVisibility(View.INVISIBLE);

            edit_water_text_range_01.setText("");

            isWaterSelect1 = 0;

            input_water_spinner_01.setText(inputWaterDataList01.get(0));

            // Calling the basin spinner's listener directly requeries the station list for the
            // first basin and refreshes the allowed range, exactly as if the user had picked it.
            spinner01.onSpinnerItemClick(isWaterSelect1, inputWaterDataList01.get(isWaterSelect1));

            // The arrows are shown again because edit mode hides them while both spinners are
            // locked.
            text_water_01_down_arrow.setVisibility(View.VISIBLE);
            text_water_02_down_arrow.setVisibility(View.VISIBLE);

            sensorWaterDialog.showDialog();
        } else {
            // settingWaterBellAdapter is created in initWaterClock during initOnCreate, so this is
            // the branch that normally runs. It limits the list to three rows.
            if (settingWaterBellAdapter.getItemCount() < 3) {
                sensorWaterDialog.setDeleteIconVisibility(View.INVISIBLE);

                edit_water_text_range_01.setText("");

                isWaterSelect1 = 0;

                input_water_spinner_01.setText(inputWaterDataList01.get(0));

                spinner01.onSpinnerItemClick(isWaterSelect1, inputWaterDataList01.get(isWaterSelect1));

                text_water_01_down_arrow.setVisibility(View.VISIBLE);
                text_water_02_down_arrow.setVisibility(View.VISIBLE);

                sensorWaterDialog.showDialog();
            } else {
                Toast.makeText(activity, "我的水位鬧鐘最多僅可設置三筆！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the rain add dialog unless three rain bells already exist.
     */
    @OnClick(R.id.rain_bell_add_sensor_01)
    public void addRainBellClick() {
        if (settingRainBellAdapter == null) {
            locationDialog.showDialog();
        } else {
            if (settingRainBellAdapter.getItemCount() < 3) {
                locationDialog.showDialog();
            } else {
                Toast.makeText(activity, "我的雨量鬧鐘最多僅可設置三筆！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the sensor add dialog unless five sensor bells already exist. The dialog is null until
     * the flood-station request has returned.
     */
    @OnClick(R.id.rain_bell_add_sensor_02)
    public void addSensorBellClick() {
        if (sensorDialog == null) {
            Toast.makeText(activity, "目前無法設定，請確認網路順暢後再試！", Toast.LENGTH_SHORT).show();
        } else {
            if (settingSensorBellAdapter == null) {
                sensorDialog.showDialog();
            } else {
                if (settingSensorBellAdapter.getItemCount() < 5) {
                    sensorDialog.showDialog();
                } else {
                    Toast.makeText(activity, "淹水感測鬧鐘最多僅可設置五筆！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Builds the rain add dialog (city, town and threshold wheels) and the rain and sensor edit
     * dialogs. It then restores the stored rain and sensor bells into their lists.
     */
    private void initRainBell() {
        // The raw fragment turns the WHERE clause into an always-true "1" followed by an ORDER BY.
        // That sorts cities by id as a number, so "10" comes after "9".
        cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(
                new WhereCondition.StringCondition("1 ORDER BY CAST(id AS DOUBLE) asc")).list();

        cityCodeList = ToolUtil.orderCityList(activity, cityCodeList);

        // Towns of the first city fill the town wheel before any selection is made. An empty city
        // table would fail here on get(0).
        townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(cityCodeList.get(0).getId())).list();

        View selectLayoutView = LayoutInflater.from(this).inflate(R.layout.dialog_rain_bell_location_select, null);

        List<String> cityArray = new ArrayList<>();
        for (CityCode s : cityCodeList) {
            cityArray.add(s.getCity_name());
        }

        wheel_view_wv_01 = (WheelView) selectLayoutView.findViewById(R.id.wheel_view_wv_01);
        // With an offset of 1, the listeners below convert selectedIndex to a list index by
        // subtracting one.
        wheel_view_wv_01.setOffset(1);
        wheel_view_wv_01.setItems(cityArray);
        wheel_view_wv_01.setSeletion(0);
        lastCityCode = cityCodeList.get(0);
        wheel_view_wv_01.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Example: selectedIndex 3 picks cityCodeList.get(2). The town wheel is then
                // rebuilt for that city.
                lastCityCode = cityCodeList.get(selectedIndex - 1);
                townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(
                        TownCodeDao.Properties.City_id.eq(cityCodeList.get(selectedIndex - 1).getId())).list();
                List<String> townArray = new ArrayList<>();
                for (TownCode s : townCodeList) {
                    townArray.add(s.getTown_name());
                }

                wheel_view_wv_02.setOffset(1);
                wheel_view_wv_02.setItems(townArray);
                wheel_view_wv_02.setSeletion(0);
                // Resetting the town along with the city means the confirm button cannot pair the
                // new city with a town from the previous one.
                lastTownCode = townCodeList.get(0);
            }
        });

        wheel_view_wv_02 = (WheelView) selectLayoutView.findViewById(R.id.wheel_view_wv_02);
        List<String> townArray = new ArrayList<>();
        for (TownCode s : townCodeList) {
            townArray.add(s.getTown_name());
        }
        wheel_view_wv_02.setOffset(1);
        wheel_view_wv_02.setItems(townArray);
        wheel_view_wv_02.setSeletion(0);
        lastTownCode = townCodeList.get(0);
        wheel_view_wv_02.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Towns are read from townCodeList, which the city wheel replaces on each city
                // change.
                lastTownCode = townCodeList.get(selectedIndex - 1);
            }
        });

        wheel_view_wv_03 = (WheelView) selectLayoutView.findViewById(R.id.wheel_view_wv_03);
        valueList = new ArrayList<>();
        valueList.add("5 mm/h 以上");
        valueList.add("30 mm/h 以上");
        valueList.add("50 mm/h 以上");
        wheel_view_wv_03.setOffset(1);
        wheel_view_wv_03.setItems(valueList);
        wheel_view_wv_03.setSeletion(0);
        listValue = valueList.get(0);
        wheel_view_wv_03.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Threshold chosen in the add dialog, using the same offset-of-one conversion.
                listValue = valueList.get(selectedIndex - 1);
            }
        });

        locationDialog = new CustomDialog(activity, selectLayoutView).setTitle("新增雨量鬧鐘").setLine(true).setLeftString("取消").setRightString("確認")
                .setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View view) {
                        // A rain row holds city_name, city_id, town_name, town_id and the
                        // threshold label. saveClick sends town_id as "Geocode" and turns the
                        // label into a number.
                        HashMap<String, String> updateDashboardInfo = new HashMap<>();
                        updateDashboardInfo.put("city_name", lastCityCode.getCity_name());
                        updateDashboardInfo.put("city_id", lastCityCode.getId());
                        updateDashboardInfo.put("town_name", lastTownCode.getTown_name());
                        updateDashboardInfo.put("town_id", lastTownCode.getId());
                        updateDashboardInfo.put("value", listValue);

                        // Rows that repeat an existing city and town are rejected there with a
                        // toast, but the dialog still closes.
                        updateRainBellData(updateDashboardInfo);

                        dialog.closeDialog();
                    }
                });

        View selectLayoutViewEdit = LayoutInflater.from(this).inflate(R.layout.dialog_rain_bell_location_edit, null);

        text_01 = (TextView) selectLayoutViewEdit.findViewById(R.id.text_01);
        text_02 = (TextView) selectLayoutViewEdit.findViewById(R.id.text_02);

        // This layout reuses the id wheel_view_wv_03, but the view comes from the separately
        // inflated edit layout, so it is a different wheel from the add dialog's.
        wheel_view_wv_04 = (WheelView) selectLayoutViewEdit.findViewById(R.id.wheel_view_wv_03);
        wheel_view_wv_04.setOffset(1);
        wheel_view_wv_04.setItems(valueList);
        wheel_view_wv_04.setSeletion(0);
        wheel_view_wv_04.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Stored for modifyRainBellData, which writes it into the row when confirm is
                // tapped.
                listValueEdit = valueList.get(selectedIndex - 1);
            }
        });

        locationDialogEdit = new CustomDialogForRainBell(activity, selectLayoutViewEdit).setTitle("修改雨量鬧鐘").setLine(true).setLeftString("取消").setRightString("確認")
                .setCallBack(new CustomDialogForRainBell.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialogForRainBell dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialogForRainBell dialog, View view) {
                        // The tag was set by onItemClick to the position of the row being edited.
                        modifyRainBellData((Integer) text_01.getTag());
                        dialog.closeDialog();
                    }

                    @Override
                    public void deleteButtonClickListener(CustomDialogForRainBell dialog, View view) {
                        // Removes the row at the tagged position and hides the list when it
                        // becomes empty.
                        deleteRainBellData((Integer) text_01.getTag());
                        dialog.closeDialog();
                    }
                });

        View selectLayoutSensorEdit = LayoutInflater.from(this).inflate(R.layout.dialog_sensor_bell_location_edit, null);

        sensor_edit_text_01 = (TextView) selectLayoutSensorEdit.findViewById(R.id.text_01);
        sensor_edit_text_02 = (TextView) selectLayoutSensorEdit.findViewById(R.id.text_02);
        sensor_edit_text_03 = (TextView) selectLayoutSensorEdit.findViewById(R.id.text_03);
        input_sensor_edit_01 = (TextView) selectLayoutSensorEdit.findViewById(R.id.input_sensor_edit_01);

        // Threshold options for editing a sensor row. The text of the chosen label is stored as
        // the row's "value".
        sensorDialogEditValue = new ArrayList<>();
        sensorDialogEditValue.add("10 cm 以上");
        sensorDialogEditValue.add("30 cm 以上");
        sensorDialogEditValue.add("50 cm 以上");

        // sensorDialogValuesEditCount_01 is still 0 here, so the field starts with the first
        // label.
        input_sensor_edit_01.setText(sensorDialogEditValue.get(sensorDialogValuesEditCount_01));

        // spinnerSelectSensorEdit01 is a field initialized when the activity is constructed, so it
        // is already set when this runs.
        sensorDialogEditValueSpinner = new SpinnerFragment(sensorDialogEditValue, spinnerSelectSensorEdit01);

        selectLayoutSensorEdit.findViewById(R.id.select_sensor_edit_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from showing the spinner is swallowed, so the tap then does
                // nothing.
                try {
                    sensorDialogEditValueSpinner.show(activity.getFragmentManager(), "dialog");
                } catch (Exception e) {

                }
            }
        });

        sensorDialogEdit = new CustomDialogForRainBell(activity, selectLayoutSensorEdit).setTitle("修改淹水感測鬧鐘").setLine(true).setLeftString("取消").setRightString("確認")
                .setCallBack(new CustomDialogForRainBell.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialogForRainBell dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialogForRainBell dialog, View view) {
                        // Writes the value field's text into the row at the tagged position, then
                        // clears the dialog's texts.
                        modifySensorBellData((Integer) input_sensor_edit_01.getTag());
                        dialog.closeDialog();
                    }

                    @Override
                    public void deleteButtonClickListener(CustomDialogForRainBell dialog, View view) {
                        deleteSensorBellData((Integer) input_sensor_edit_01.getTag());
                        dialog.closeDialog();
                    }
                });

        // Despite its name, this variable holds the stored sensor bell JSON.
        String savedRainData = ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_SENSOR_BELL_DATA);
        LinearLayoutManager sensorBellListManager = new LinearLayoutManager(activity);
        sensorBellListManager.setOrientation(LinearLayoutManager.VERTICAL);
        sensor_recycler_view.setLayoutManager(sensorBellListManager);
        DividerItemDecoration sensorItemDecorator = new DividerItemDecoration(sensor_recycler_view.getContext(), sensorBellListManager.getOrientation());
        sensor_recycler_view.addItemDecoration(sensorItemDecorator);
        // Nested scrolling is off so the list scrolls with the surrounding NestedScrollView
        // instead of on its own.
        sensor_recycler_view.setNestedScrollingEnabled(false);

        if (TextUtils.isEmpty(savedRainData)) {
            sensor_recycler_view.setVisibility(View.GONE);
        } else {
            try {
                List<HashMap<String, String>> savedItemList = JsonUtil.getList(savedRainData);
                for (HashMap<String, String> savedItem : savedItemList) {
                    // Each stored row goes through the same path as a newly added one, so
                    // duplicates by sensor name are dropped. No scroll happens because
                    // isFirstInSettingView is still true.
                    updateSensorBellData(savedItem);
                }
            } catch (Exception e) {
                // Unparsable stored data just hides the list; nothing is restored.
                sensor_recycler_view.setVisibility(View.GONE);
            }
        }

        String oldRainData = ProfileStorageUtil.getInstance().getSharedPreferencesData(USER_RAIN_BELL_DATA);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        recycler_view.setLayoutManager(llm);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(recycler_view.getContext(), llm.getOrientation());
        recycler_view.addItemDecoration(itemDecorator);
        recycler_view.setNestedScrollingEnabled(false);

        if (TextUtils.isEmpty(oldRainData)) {
            recycler_view.setVisibility(View.GONE);
        } else {
            try {
                List<HashMap<String, String>> oldFaqs = JsonUtil.getList(oldRainData);
                for (HashMap<String, String> faq : oldFaqs) {
                    // Stored rain rows are added one by one, with duplicates by city plus town
                    // dropped.
                    updateRainBellData(faq);
                }
            } catch (Exception e) {
                recycler_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds a sensor row. The first row creates the adapter; later rows are refused with a toast
     * when a row with the same sensorName exists. After the initial restore, the page scrolls down
     * to show the new row.
     */
    private void updateSensorBellData(HashMap<String, String> updateDashboardData) {
        if (settingSensorBellAdapter == null) {
            ArrayList<HashMap<String, String>> items = new ArrayList<>();
            items.add(updateDashboardData);
            settingSensorBellAdapter = new SettingSensorBellAdapter(activity, items, sSBAListener);
            sensor_recycler_view.setAdapter(settingSensorBellAdapter);
            sensor_recycler_view.setVisibility(View.VISIBLE);
        } else {
            for (HashMap<String, String> faq : settingSensorBellAdapter.getItems()) {
                // Rows are matched on the sensor's display name, not on its UUID.
                if (updateDashboardData.get("sensorName").equals(faq.get("sensorName"))) {
                    Toast.makeText(activity, "不可設定相同感測器", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            settingSensorBellAdapter.addItem(updateDashboardData);
            settingSensorBellAdapter.notifyDataSetChanged();
            sensor_recycler_view.setVisibility(View.VISIBLE);
        }

        if (!isFirstInSettingView) {
            scroller.post(new Runnable() {
                @Override
                public void run() {
                    scroller.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    private void deleteSensorBellData(int position) {
        // Position comes from the edit dialog's tag. The adapter is notified in full because rows
        // below the removed one shift up.
        settingSensorBellAdapter.getItems().remove(position);
        settingSensorBellAdapter.notifyDataSetChanged();
        if (settingSensorBellAdapter.getItemCount() == 0) {
            sensor_recycler_view.setVisibility(View.GONE);
        }
    }

    private void modifySensorBellData(int position) {
        // The value is the label text shown in the field, for example "30 cm 以上". saveClick strips
        // the suffix.
        settingSensorBellAdapter.getItems().get(position).put("value", input_sensor_edit_01.getText().toString());
        // Clearing the texts leaves nothing from this row visible the next time the edit dialog
        // opens before sSBAListener refills it.
        sensor_edit_text_01.setText("");
        sensor_edit_text_02.setText("");
        sensor_edit_text_03.setText("");
        input_sensor_edit_01.setText("");
        settingSensorBellAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a rain row. The first row creates the adapter with this activity as click listener;
     * later rows are refused with a toast when the same city and town combination exists. After
     * the initial restore, the page scrolls down.
     */
    private void updateRainBellData(HashMap<String, String> updateDashboardData) {
        if (settingRainBellAdapter == null) {
            ArrayList<HashMap<String, String>> items = new ArrayList<>();
            items.add(updateDashboardData);
            settingRainBellAdapter = new SettingRainBellAdapter(activity, items, this);
            recycler_view.setAdapter(settingRainBellAdapter);
            recycler_view.setVisibility(View.VISIBLE);
        } else {
            for (HashMap<String, String> faq : settingRainBellAdapter.getItems()) {
                // Duplicates are found by concatenating city and town names on both sides.
                if ((updateDashboardData.get("city_name") + updateDashboardData.get("town_name")).equals(faq.get("city_name") + faq.get("town_name"))) {
                    Toast.makeText(activity, "不可設定相同縣市鄉鎮", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            settingRainBellAdapter.addItem(updateDashboardData);
            settingRainBellAdapter.notifyDataSetChanged();
            recycler_view.setVisibility(View.VISIBLE);
        }

        if (!isFirstInSettingView) {
            scroller.post(new Runnable() {
                @Override
                public void run() {
                    scroller.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Removes the row at the tagged position and hides the list once it is empty.
     */
    private void deleteRainBellData(int position) {
        settingRainBellAdapter.getItems().remove(position);
        settingRainBellAdapter.notifyDataSetChanged();
        if (settingRainBellAdapter.getItemCount() == 0) {
            recycler_view.setVisibility(View.GONE);
        }
    }

    private void modifyRainBellData(int position) {
        // listValueEdit comes from the edit wheel or from onItemClick's match on the current
        // value.
        settingRainBellAdapter.getItems().get(position).put("value", listValueEdit);
        settingRainBellAdapter.notifyDataSetChanged();
    }

    /**
     * Rain row tapped: fills the edit dialog with the row's city and town and stores the position
     * in text_01's tag. It selects the wheel entry whose label equals the row's value.
     */
    @Override
    public void onItemClick(int position, ArrayList<HashMap<String, String>> items) {
        text_01.setText(items.get(position).get("city_name"));
        text_01.setTag(position);
        text_02.setText(items.get(position).get("town_name"));

        int tmpIndex = 0;
        for (String tmpStr : valueList) {
            // When no label matches, the wheel and listValueEdit keep whatever the previous edit
            // left.
            if (tmpStr.equals(items.get(position).get("value"))) {
                wheel_view_wv_04.setSeletion(tmpIndex);
                listValueEdit = tmpStr;
            }
            tmpIndex ++;
        }

        // The dialog's confirm and delete buttons read the position back from text_01's tag.
        locationDialogEdit.showDialog();
    }

    /**
     * Registers both named calls as started, then posts a password-grant form for a token. A
     * non-empty access_token chains into getFloodStation. Without one, the sensor add dialog is
     * never built.
     */
    private void getAPIToken() {
        mIntegratedMapApiStatus.callApi("Setting_GetApiToken()");
        mIntegratedMapApiStatus.callApi("Setting_GetFloodStation()");

        HashMap<String, String> loginKeyValue = new HashMap<>();
        loginKeyValue.put("grant_type", "password");
        loginKeyValue.put("username", "demo_user");
        loginKeyValue.put("password", "YOUR_PASSWORD");
        ApiRequest.connectionApi(activity, ApiList.getFloodApiToken, loginKeyValue, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> loginObj = JsonUtil.getMap(requestResult);
                    apiAuthorizationCode = loginObj.get("access_token");
                    if (!TextUtils.isEmpty(apiAuthorizationCode)) {
                        //取得淹水感測清單
                        getFloodStation();
                    } else {
                        // The empty exception just jumps to the silent catch, so a missing token
                        // behaves like a parse failure.
                        throw new Exception("");
                    }
                } catch (Exception e) {

                }
                // Marks the token call as done whether or not the token was obtained.
                mIntegratedMapApiStatus.finishApi("Setting_GetApiToken()");
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);

                mIntegratedMapApiStatus.finishApi("Setting_GetApiToken()");
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    /**
     * GETs the flood-station list with the bearer token and turns each entry of the response's
     * "Data" into a FloodStation. It then builds the sensor add dialog, which is built on failure
     * too, over an empty list.
     */
    private void getFloodStation() {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + apiAuthorizationCode);
        ApiRequest.connectionApi(activity, ApiList.getFloodStation, null, headerMap, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                LogUtil.i("myTag", "requestResult:" + requestResult);
                try {
                    // The list is replaced before parsing. A failure partway through keeps the
                    // stations parsed so far.
                    mFloodStations = new ArrayList<>();
                    HashMap<String, String> loginObj = JsonUtil.getMap(requestResult);
                    List<HashMap<String, String>> newList = JsonUtil.getList(loginObj.get("Data"));
                    for (HashMap<String, String> item : newList) {
                        // An entry that fails to convert is skipped, and the rest are still read.
                        try {
                            FloodStation floodStation = new FloodStation();
                            floodStation.setSensorUUID(item.get("SensorUUID"));
                            floodStation.setOperator(item.get("Operator"));
                            floodStation.setCityCode(item.get("CityCode"));
                            floodStation.setTownCode(item.get("TownCode"));
                            floodStation.setSensorName(item.get("SensorName"));
                            floodStation.setAddress(item.get("Address"));
                            floodStation.setSensorType(item.get("SensorType"));
                            mFloodStations.add(floodStation);
                        } catch (Exception e) {

                        }
                    }
                } catch (Exception e) {

                }

                mIntegratedMapApiStatus.finishApi("Setting_GetFloodStation()");

                // Built here rather than in initOnCreate because the dialog's station spinner
                // needs the list just loaded.
                initSensorBellDialog();
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);

                mIntegratedMapApiStatus.finishApi("Setting_GetFloodStation()");

                // An empty list makes the dialog show its no-data placeholder, and confirm then
                // refuses with a toast.
                mFloodStations = new ArrayList<>();
                initSensorBellDialog();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    private SpinnerFragment sensorDialogSpinner_01;
    private SpinnerFragment sensorDialogSpinner_02;
    private SpinnerFragment sensorDialogSpinner_03;
    private SpinnerFragment sensorDialogSpinner_04;

    /**
     * Selected positions in the sensor edit spinner and the four add spinners. Each is an index
     * into the matching value list. For city and town, index 0 is the "all" entry.
     */
    int sensorDialogValuesEditCount_01 = 0;
    int sensorDialogValuesCount_01 = 0;
    int sensorDialogValuesCount_02 = 0;
    int sensorDialogValuesCount_03 = 0;
    int sensorDialogValuesCount_04 = 0;

    /**
     * Stores the picked position and shows the label in the edit dialog's value field, where
     * modifySensorBellData reads it.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinnerSelectSensorEdit01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            sensorDialogValuesEditCount_01 = position;

            input_sensor_edit_01.setText(value);
        }
    };

    /**
     * Rebuilds the station choices from the city and town spinners. "全台灣" takes every station; a
     * city with "全行政區" takes stations whose CityCode matches; a chosen town must match both
     * CityCode and TownCode. The station selection is then reset to the first entry.
     */
    private void changeSensorStationSpinner() {
        if (sensorDialogValues_01.get(sensorDialogValuesCount_01).equals("全台灣")) {
            // For "全台灣" the town spinner is ignored and the full station list is shared, not
            // copied.
            filterFloodStations = mFloodStations;

            sensorDialogValues_03 = new ArrayList<>();
            for (FloodStation floodStation : filterFloodStations) {
                sensorDialogValues_03.add(floodStation.getSensorName());
            }
        } else {
            if (sensorDialogValues_02.get(sensorDialogValuesCount_02).equals("全行政區")) {
                filterFloodStations = new ArrayList<>();

                sensorDialogValues_03 = new ArrayList<>();
                for (FloodStation floodStation : mFloodStations) {
                    try {
                        // Example: city spinner position 3 maps to cityCodeList.get(2), whose id
                        // is compared with each station's CityCode.
                        if (cityCodeList.get(sensorDialogValuesCount_01 - 1).getId().equals(floodStation.getCityCode())) {
                            filterFloodStations.add(floodStation);
                            sensorDialogValues_03.add(floodStation.getSensorName());
                        }
                    } catch (Exception e) {

                    }
                }
            } else {
                filterFloodStations = new ArrayList<>();

                sensorDialogValues_03 = new ArrayList<>();
                for (FloodStation floodStation : mFloodStations) {
                    try {
                        // Example: town spinner position 2 maps to
                        // townCodeListForSensorAdd.get(1). A station must match both that town's
                        // city id and the town id.
                        if (townCodeListForSensorAdd.get(sensorDialogValuesCount_02 - 1).getCity_id().equals(floodStation.getCityCode()) &&
                                townCodeListForSensorAdd.get(sensorDialogValuesCount_02 - 1).getId().equals(floodStation.getTownCode())) {
                            filterFloodStations.add(floodStation);
                            sensorDialogValues_03.add(floodStation.getSensorName());
                        }
                    } catch (Exception e) {

                    }
                }
            }
        }

        // With no match, a placeholder is shown while filterFloodStations stays empty, so confirm
        // reports that a station must be chosen.
        if (sensorDialogValues_03 == null || sensorDialogValues_03.size() == 0) {
            sensorDialogValues_03 = new ArrayList<>();
            sensorDialogValues_03.add("無感測站資料");
        }

        sensorDialogValuesCount_03 = 0;
        input_sensor_03.setText(sensorDialogValues_03.get(0));
        // A new spinner is created because the list object was replaced, and the old fragment
        // would still show the previous stations.
        sensorDialogSpinner_03 = new SpinnerFragment(sensorDialogValues_03, spinnerSelectSensorAdd03);
    }

    /**
     * City picked in the sensor add dialog: rebuilds the town list for that city, resets the town
     * selection to "全行政區" and refilters the stations.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinnerSelectSensorAdd01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            sensorDialogValuesCount_01 = position;
            input_sensor_01.setText(value);

            sensorDialogValues_02 = new ArrayList<>();
            sensorDialogValues_02.add("全行政區");
            if (!value.equals("全台灣")) {
                // The city is found again by display name. A name with no row would fail on
                // get(0).
                List<CityCode> filter = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.City_name.eq(value)).list();
                townCodeListForSensorAdd = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(filter.get(0).getId())).list();
                for (TownCode townCode : townCodeListForSensorAdd) {
                    sensorDialogValues_02.add(townCode.getTown_name());
                }
            }

            // The town field is reset on the UI thread. changeSensorStationSpinner then reads
            // sensorDialogValuesCount_02 as the "全行政區" entry.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        sensorDialogValuesCount_02 = 0;
                        input_sensor_02.setText(sensorDialogValues_02.get(sensorDialogValuesCount_02));
                        sensorDialogSpinner_02 = new SpinnerFragment(sensorDialogValues_02, spinnerSelectSensorAdd02);
                    } catch (Exception e) {

                    }
                }
            });

            changeSensorStationSpinner();
        }
    };
    SpinnerFragment.OnSpinnerItemClickListener spinnerSelectSensorAdd02 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            sensorDialogValuesCount_02 = position;
            input_sensor_02.setText(value);

            // A town change refilters stations without touching the city selection.
            changeSensorStationSpinner();
        }
    };
    SpinnerFragment.OnSpinnerItemClickListener spinnerSelectSensorAdd03 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            sensorDialogValuesCount_03 = position;
            input_sensor_03.setText(value);
        }
    };
    SpinnerFragment.OnSpinnerItemClickListener spinnerSelectSensorAdd04 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            sensorDialogValuesCount_04 = position;
            input_sensor_04.setText(value);
        }
    };

    /**
     * Sensor row tapped: fills the edit dialog with city, town, sensor name and value. It stores
     * the position in input_sensor_edit_01's tag for the confirm and delete buttons.
     */
    SettingSensorBellAdapter.OnItemClickListener sSBAListener = new SettingSensorBellAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, ArrayList<HashMap<String, String>> items) {
            // The edit dialog is created in initRainBell during initOnCreate. The check keeps a
            // tap from failing if it is missing.
            if (sensorDialogEdit == null) {
                Toast.makeText(activity, "目前無法設定，請確認網路順暢後再試！", Toast.LENGTH_SHORT).show();
                return;
            }

            sensor_edit_text_01.setText(items.get(position).get("city_name"));
            sensor_edit_text_02.setText(items.get(position).get("town_name"));
            sensor_edit_text_03.setText(items.get(position).get("sensorName"));
            input_sensor_edit_01.setText(items.get(position).get("value"));

            input_sensor_edit_01.setTag(position);

            sensorDialogEdit.showDialog();
        }
    };

    /**
     * Builds the add-sensor dialog from cityCodeList and the loaded stations: city, town, station
     * and threshold spinners. Confirm turns the selected station into a bell row.
     */
    private void initSensorBellDialog() {
        View selectLayoutSensorEdit = LayoutInflater.from(this).inflate(R.layout.dialog_sensor_bell_location_add, null);

        input_sensor_01 = selectLayoutSensorEdit.findViewById(R.id.input_sensor_01);
        sensorDialogValues_01 = new ArrayList<>();
        sensorDialogValues_01.add("全台灣");
        for (CityCode item : cityCodeList) {
            sensorDialogValues_01.add(item.getCity_name());
        }
        // The count fields are still 0 on the first build, so each field shows its first entry.
        input_sensor_01.setText(sensorDialogValues_01.get(sensorDialogValuesCount_01));
        sensorDialogSpinner_01 = new SpinnerFragment(sensorDialogValues_01, spinnerSelectSensorAdd01);
        selectLayoutSensorEdit.findViewById(R.id.select_sensor_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Exceptions from show are swallowed, so the tap then does nothing.
                    sensorDialogSpinner_01.show(activity.getFragmentManager(), "dialog");
                } catch (Exception e) {

                }
            }
        });

        input_sensor_02 = selectLayoutSensorEdit.findViewById(R.id.input_sensor_02);
        // Only "全行政區" is offered until a city is picked, which fills in its towns.
        sensorDialogValues_02 = new ArrayList<>();
        sensorDialogValues_02.add("全行政區");
        input_sensor_02.setText(sensorDialogValues_02.get(sensorDialogValuesCount_02));
        sensorDialogSpinner_02 = new SpinnerFragment(sensorDialogValues_02, spinnerSelectSensorAdd02);
        selectLayoutSensorEdit.findViewById(R.id.select_sensor_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    sensorDialogSpinner_02.show(activity.getFragmentManager(), "dialog");
                } catch (Exception e) {

                }
            }
        });

        input_sensor_03 = selectLayoutSensorEdit.findViewById(R.id.input_sensor_03);
        // Without stations, filterFloodStations keeps its previous value (null at first), so
        // confirm refuses with "請選擇感測站".
        if (mFloodStations == null || mFloodStations.size() == 0) {
            sensorDialogValues_03 = new ArrayList<>();
            sensorDialogValues_03.add("無法取得感測站資料");
        } else {
            // With the initial "全台灣" choice, every loaded station is offered.
            filterFloodStations = mFloodStations;
            sensorDialogValues_03 = new ArrayList<>();
            for (FloodStation floodStation : filterFloodStations) {
                sensorDialogValues_03.add(floodStation.getSensorName());
            }
        }
        input_sensor_03.setText(sensorDialogValues_03.get(sensorDialogValuesCount_03));
        sensorDialogSpinner_03 = new SpinnerFragment(sensorDialogValues_03, spinnerSelectSensorAdd03);
        selectLayoutSensorEdit.findViewById(R.id.select_sensor_03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    sensorDialogSpinner_03.show(activity.getFragmentManager(), "dialog");
                } catch (Exception e) {

                }
            }
        });

        input_sensor_04 = selectLayoutSensorEdit.findViewById(R.id.input_sensor_04);
        // The same three threshold labels as the edit dialog. saveClick strips the " cm 以上"
        // suffix.
        sensorDialogValues_04 = new ArrayList<>();
        sensorDialogValues_04.add("10 cm 以上");
        sensorDialogValues_04.add("30 cm 以上");
        sensorDialogValues_04.add("50 cm 以上");
        input_sensor_04.setText(sensorDialogValues_04.get(sensorDialogValuesCount_04));
        sensorDialogSpinner_04 = new SpinnerFragment(sensorDialogValues_04, spinnerSelectSensorAdd04);
        selectLayoutSensorEdit.findViewById(R.id.select_sensor_04).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    sensorDialogSpinner_04.show(activity.getFragmentManager(), "dialog");
                } catch (Exception e) {

                }
            }
        });

        sensorDialog = new CustomDialog(activity, selectLayoutSensorEdit).setTitle("新增淹水感測鬧鐘").setLine(true).setLeftString("取消").setRightString("確認")
                .setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View view) {
                        try {
                            // Empty or unset filter results stop here, before any index is read.
                            if (filterFloodStations == null || filterFloodStations.size() == 0) {
                                Toast.makeText(activity, "請選擇感測站", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // sensorDialogValuesCount_03 indexes filterFloodStations, which lists
                            // the stations in the same order as the spinner's names.
                            FloodStation selectFloodStation = filterFloodStations.get(sensorDialogValuesCount_03);
                            // The station's CityCode and TownCode are resolved to local rows. A
                            // code with no row makes get(0) throw, which lands in the "無法設定此感測站"
                            // toast.
                            List<CityCode> city = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(selectFloodStation.getCityCode())).list();
                            List<TownCode> town = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(selectFloodStation.getTownCode())).list();

                            HashMap<String, String> updateDashboardInfo = new HashMap<>();
                            updateDashboardInfo.put("city_code", city.get(0).getId());
                            updateDashboardInfo.put("city_name", city.get(0).getCity_name());
                            updateDashboardInfo.put("town_code", town.get(0).getId());
                            updateDashboardInfo.put("town_name", town.get(0).getTown_name());
                            // The UUID is stored so saveClick can send it as "SensorUUID". The
                            // name is what duplicate checks compare.
                            updateDashboardInfo.put("sensorUUID", selectFloodStation.getSensorUUID());
                            updateDashboardInfo.put("sensorName", selectFloodStation.getSensorName());
                            updateDashboardInfo.put("value", sensorDialogValues_04.get(sensorDialogValuesCount_04));

                            // A duplicate sensor name is refused there with a toast, but the
                            // dialog still closes.
                            updateSensorBellData(updateDashboardInfo);

                            dialog.closeDialog();
                        } catch (Exception e) {
                            Toast.makeText(activity, "無法設定此感測站", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // 水位鬧鐘

    //全台灣流域清單
    private ArrayList<String> basinWaterOrderByArray;
    private HashMap<String, Integer> basinWaterOrderByMap;

    /**
     * Station name to WaterStation for the basin currently selected. A later station with the same
     * name replaces an earlier one.
     */
    private Map<String, WaterStation> waterAlarmStationMap;
    private List<WaterStation> waterStationDataList;

    /**
     * Station number to name. Unlike the name map, it is not cleared when the basin changes, so it
     * builds up entries across basins.
     */
    private Map<String, String> waterStationNoToNameMap;

    private TextView input_water_spinner_01;
    /**
     * Basin entries for the first spinner, copied from the BasinOrderBy.json asset. Each entry is
     * matched against a row's "basinName" and used as the Basin column filter.
     */
    private List<String> inputWaterDataList01;
    private SpinnerFragment spinnerWaterFragment01;
    private RelativeLayout select_water_sensor_01;

    private TextView input_water_spinner_02;
    private List<String> inputWaterDataList02;
    private SpinnerFragment spinnerWaterFragment02;
    private RelativeLayout select_water_sensor_02;

    private TextView input_water_level_01;
    private TextView input_water_level_02;
    private TextView input_water_level_03;

    private TextView input_water_range_01;
    private EditText edit_water_text_range_01;

    private CustomDialogForRainBell sensorWaterDialog;

    /**
     * Empty starting list for the water adapter. getWaterData replaces it with the rows fetched
     * from the server.
     */
    private ArrayList<HashMap<String, String>> waterAlarmItems;
    private SettingWaterBellAdapter settingWaterBellAdapter;

    private ImageView text_water_01_down_arrow;
    private ImageView text_water_02_down_arrow;

    /**
     * Null means the water dialog is in add mode. Otherwise it is the adapter's own row map being
     * edited, which delete removes from the list by equality.
     */
    private HashMap<String, String> nowWaterEditData = null;
    /**
     * Set by the water dialog's confirm and delete buttons. checkDataChange has no stored copy of
     * water alarms to compare with, so it reads this flag.
     */
    private boolean isWaterAlarmSettingChange = false;

    /**
     * Rows fetched from the server, kept so updateWaterAlarm can delete each by "id" before
     * re-adding the current list. They are the same map objects as the adapter's rows.
     */
    ArrayList<HashMap<String, String>> mBaseItems = new ArrayList<>();

    /**
     * Sets up the water alarm list and its add/edit dialog. It loads basin and station data from
     * bundled assets and the local station table, then fetches the user's alarms from the server.
     */
    public void initWaterClock() {
        LinearLayoutManager waterBellListManager = new LinearLayoutManager(activity);
        waterBellListManager.setOrientation(LinearLayoutManager.VERTICAL);
        water_recycler_view.setLayoutManager(waterBellListManager);
        DividerItemDecoration waterItemDecorator = new DividerItemDecoration(water_recycler_view.getContext(), waterBellListManager.getOrientation());
        water_recycler_view.addItemDecoration(waterItemDecorator);
        // The list scrolls with the page rather than on its own.
        water_recycler_view.setNestedScrollingEnabled(false);

        waterAlarmItems = new ArrayList<>();

        settingWaterBellAdapter = new SettingWaterBellAdapter(activity, waterAlarmItems, new SettingWaterBellAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HashMap<String, String> nowEditData) {
                sensorWaterDialog.setTitle("修改水位鬧鐘");

                // Entering edit mode. The basin and station spinners ignore taps until
                // nowWaterEditData is cleared again.
                nowWaterEditData = nowEditData;

                sensorWaterDialog.setDeleteIconVisibility(View.VISIBLE);

                edit_water_text_range_01.setText(nowEditData.get("warningLevel"));

                // Finds the row's basin by name and replays the basin selection. That requeries
                // the stations, so the station lookup that follows searches the right list.
                for (int a=0; a<inputWaterDataList01.size(); a++) {
                    if (inputWaterDataList01.get(a).equals(nowEditData.get("basinName"))) {
                        isWaterSelect1 = a;
                        input_water_spinner_01.setText(inputWaterDataList01.get(isWaterSelect1));
                        // The listener resets the station to the first entry, so the row's own
                        // station is selected in the next loop.
                        spinner01.onSpinnerItemClick(isWaterSelect1, inputWaterDataList01.get(isWaterSelect1));

                        break;
                    }
                }

                for (int a=0; a<inputWaterDataList02.size(); a++) {
                    if (inputWaterDataList02.get(a).equals(nowEditData.get("stationName"))) {
                        isWaterSelect2 = a;
                        input_water_spinner_02.setText(inputWaterDataList02.get(isWaterSelect2));

                        break;
                    }
                }

                // The arrows are hidden because the basin and station cannot be changed while
                // editing.
                text_water_01_down_arrow.setVisibility(View.GONE);
                text_water_02_down_arrow.setVisibility(View.GONE);

                // Recomputes the allowed range for the row's station, used to validate the edited
                // level.
                updateLevel();

                sensorWaterDialog.showDialog();
            }
        });
        water_recycler_view.setAdapter(settingWaterBellAdapter);

        //「全台灣流域清單」
        basinWaterOrderByArray = JsonUtil.jsonStringToArray(ToolUtil.loadJSONFile(activity, "BasinOrderBy.json"));

        // The station number order is read from the v2 asset only once per process and kept on
        // StartApplication.
        if (StartApplication.waterStationOrderByArray == null) {
            List<HashMap<String, String>> waterStationList = JsonUtil.getList(ToolUtil.loadJSONFile(activity, "水位站對照表_v2.json"));
            StartApplication.waterStationOrderByArray = new ArrayList<>();
            for (HashMap<String, String> waterStation : waterStationList) {
                StartApplication.waterStationOrderByArray.add(waterStation.get("StationNo"));
            }
        }

        basinWaterOrderByMap = new HashMap<>();
        int a=1;
        for (String basinNo : basinWaterOrderByArray) {
            basinWaterOrderByMap.put(basinNo, a);
            a++;
        }

        inputWaterDataList01 = new ArrayList<>();
        for (String basinNo : basinWaterOrderByArray) {
            inputWaterDataList01.add(basinNo);
        }

        // A single dialog layout serves both adding and editing water alarms.
        View selectLayoutSensorEdit = LayoutInflater.from(this).inflate(R.layout.dialog_wl_alarm_clock, null);

        text_water_01_down_arrow = selectLayoutSensorEdit.findViewById(R.id.text_01_down_arrow);
        text_water_02_down_arrow = selectLayoutSensorEdit.findViewById(R.id.text_02_down_arrow);

        input_water_spinner_01 = selectLayoutSensorEdit.findViewById(R.id.text_01);
        input_water_spinner_02 = selectLayoutSensorEdit.findViewById(R.id.text_02);
        input_water_level_01 = selectLayoutSensorEdit.findViewById(R.id.text_03);
        input_water_level_02 = selectLayoutSensorEdit.findViewById(R.id.text_04);
        input_water_level_03 = selectLayoutSensorEdit.findViewById(R.id.text_05);
        input_water_range_01 = selectLayoutSensorEdit.findViewById(R.id.text_06);
        edit_water_text_range_01 = selectLayoutSensorEdit.findViewById(R.id.edit_text_01);

        select_water_sensor_01 = selectLayoutSensorEdit.findViewById(R.id.select_sensor_01);
        // isWaterSelect1 is still 0 here, so the dialog opens on the first basin.
        input_water_spinner_01.setText(inputWaterDataList01.get(isWaterSelect1));
        spinnerWaterFragment01 = new SpinnerFragment(inputWaterDataList01, spinner01);
        select_water_sensor_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //編輯模式 - 固定流域
                if (nowWaterEditData != null) {
                    return;
                }

                try {
                    spinnerWaterFragment01.show(activity.getFragmentManager(), "dialog");
                } catch (Exception e) {

                }
            }
        });

        select_water_sensor_02 = selectLayoutSensorEdit.findViewById(R.id.select_sensor_02);
        // The raw fragment appends an always-true "1" and an ORDER BY, listing the first basin's
        // stations by orderByBasin and then by StationNo.
        waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(WaterStationDao.Properties.Basin.eq(input_water_spinner_01.getText()), new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
        inputWaterDataList02 = new ArrayList<>();
        waterAlarmStationMap = new HashMap<>();
        waterStationNoToNameMap = new HashMap<>();
        for (WaterStation station : waterStationDataList) {
            waterAlarmStationMap.put(station.getStationName(), station);
            inputWaterDataList02.add(station.getStationName());
            waterStationNoToNameMap.put(station.getStationNo(), station.getStationName());
        }
        isWaterSelect2 = 0;
        // An empty basin shows "--". That name is not in the station map, so updateLevel leaves
        // the range unchanged and confirm ends in the "無法設定此水位站" toast.
        if (inputWaterDataList02 == null || inputWaterDataList02.size() <= 0) {
            inputWaterDataList02.add("--");
        }
        input_water_spinner_02.setText(inputWaterDataList02.get(isWaterSelect2));
        spinnerWaterFragment02 = new SpinnerFragment(inputWaterDataList02, spinner02);
        select_water_sensor_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //編輯模式 - 固定水位站
                if (nowWaterEditData != null) {
                    return;
                }

                try {
                    spinnerWaterFragment02.show(activity.getFragmentManager(), "dialog");
                } catch (Exception e) {

                }
            }
        });

        // Fills the warning lines and the allowed range for the initially shown station.
        updateLevel();

        sensorWaterDialog = new CustomDialogForRainBell(activity, selectLayoutSensorEdit).setTitle("新增水位鬧鐘").setLine(true).setLeftString("取消").setRightString("確認")
                .setCallBack(new CustomDialogForRainBell.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialogForRainBell dialog, View view) {
                        // Cancel also leaves edit mode, so the next open of the dialog starts in
                        // add mode.
                        nowWaterEditData = null;

                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialogForRainBell dialog, View view) {
                        try {
                            // Add mode builds a new row from the selected station. Edit mode
                            // changes only warningLevel on the row with the same uuid. Both check
                            // that the level is a number within the station's range; a failed
                            // check returns early and leaves the dialog open.
                            if (nowWaterEditData == null) {
                                HashMap<String, String> addData = new HashMap<>();
                                // The random uuid identifies the row locally, for matching during
                                // edits. It is also sent when the row is added on the server.
                                addData.put("uuid", UUID.randomUUID().toString());
                                addData.put("authCode", ProfileStorageUtil.getInstance().getAuthCode());
                                addData.put("deviceToken", ProfileStorageUtil.getInstance().getDeviceToken());
                                String stationName = input_water_spinner_02.getText().toString();
                                // The station is looked up by the name shown in the field. If the
                                // name is not in the map, the NPE that follows shows "無法設定此水位站".
                                WaterStation waterStation = waterAlarmStationMap.get(stationName);
                                addData.put("stationNo", waterStation.getStationNo());
                                addData.put("basinCode", waterStation.getBasinNo());
                                // The name is taken back through the number-to-name map, which
                                // holds the station number just read.
                                addData.put("stationName", waterStationNoToNameMap.get(addData.get("stationNo")));
                                // The basin name comes from BasinDataObj.basinDataMap by basin
                                // code, the same lookup getWaterData uses.
                                addData.put("basinName", BasinDataObj.basinDataMap.get(addData.get("basinCode")));

                                // The level must be non-empty and parse as a double before it is
                                // compared with the range.
                                String tmpLevel = edit_water_text_range_01.getText().toString();
                                if (TextUtils.isEmpty(tmpLevel)) {
                                    Toast.makeText(activity, "請輸入警戒值", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    try {
                                        Double.valueOf(tmpLevel);
                                    } catch (Exception e) {
                                        Toast.makeText(activity, "請輸入警戒值", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // This text is set by updateLevel when the station lacks a
                                    // usable first warning line; the level cannot be validated
                                    // without it.
                                    if (input_water_range_01.getText().toString().equals("本站無訂定警戒值")) {
                                        Toast.makeText(activity, "本站無訂定警戒值，無法設定！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The range text has the form "low ~ high", both formatted
                                    // with "%.2f" under Locale.US so Double.valueOf can read them
                                    // back.
                                    String[] tmpLevelArray = input_water_range_01.getText().toString().split(" ~ ");
                                    Double tmp1 = Double.valueOf(tmpLevelArray[0]);
                                    Double tmp2 = Double.valueOf(tmpLevelArray[1]);
                                    // Both ends are inclusive. Example: with range "91.00 ~
                                    // 101.00", a level of 101 passes and 101.5 is refused.
                                    if (Double.valueOf(tmpLevel) < tmp1 || Double.valueOf(tmpLevel) > tmp2) {
                                        Toast.makeText(activity, "警戒值不在範圍內，無法設定！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }

                                addData.put("warningLevel", tmpLevel);
                                // The row is added to the adapter's list only. It reaches the
                                // server when saveClick syncs water alarms.
                                settingWaterBellAdapter.addItem(addData);
                            } else {
                                String tmpLevel = edit_water_text_range_01.getText().toString();
                                if (TextUtils.isEmpty(tmpLevel)) {
                                    Toast.makeText(activity, "請輸入警戒值", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    try {
                                        Double.valueOf(tmpLevel);
                                    } catch (Exception e) {
                                        Toast.makeText(activity, "請輸入警戒值", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    if (input_water_range_01.getText().toString().equals("本站無訂定警戒值")) {
                                        Toast.makeText(activity, "本站無訂定警戒值，無法設定！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    String[] tmpLevelArray = input_water_range_01.getText().toString().split(" ~ ");
                                    Double tmp1 = Double.valueOf(tmpLevelArray[0]);
                                    Double tmp2 = Double.valueOf(tmpLevelArray[1]);
                                    if (Double.valueOf(tmpLevel) < tmp1 || Double.valueOf(tmpLevel) > tmp2) {
                                        Toast.makeText(activity, "警戒值不在範圍內，無法設定！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }

                                // The edited row is found by uuid, so the change is also seen
                                // through mBaseItems, which shares the same map objects.
                                for (HashMap<String, String> dataInfo : settingWaterBellAdapter.getItems()) {
                                    if (dataInfo.get("uuid").equals(nowWaterEditData.get("uuid"))) {
                                        dataInfo.put("warningLevel", tmpLevel);
                                    }
                                }

                                // Leaving edit mode unlocks the basin and station spinners.
                                nowWaterEditData = null;
                            }

                            updateWaterRecyclerView();

                            // Both add and edit mark the water list as changed, which
                            // checkDataChange reports.
                            isWaterAlarmSettingChange = true;

                            dialog.closeDialog();
                        } catch (Exception e) {
                            Toast.makeText(activity, "無法設定此水位站", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void deleteButtonClickListener(CustomDialogForRainBell dialog, View view) {
                        // The delete icon is visible only in edit mode, where nowWaterEditData
                        // holds the row to remove.
                        if (nowWaterEditData != null) {
                            settingWaterBellAdapter.getItems().remove(nowWaterEditData);
                            nowWaterEditData = null;
                            settingWaterBellAdapter.notifyDataSetChanged();
                            if (settingWaterBellAdapter.getItemCount() == 0) {
                                water_recycler_view.setVisibility(View.GONE);
                            }
                        }

                        // The flag is set even when nothing was removed.
                        isWaterAlarmSettingChange = true;

                        dialog.closeDialog();
                    }
                });

        getWaterData();
    }

    /**
     * Loads the user's water alarms from the server into the adapter and into mBaseItems. Each row
     * gets a fresh local uuid and its station and basin names resolved locally. A failed parse
     * leaves the list as it was.
     */
    private void getWaterData() {
        // Clearing edit mode makes sure no stale row is being edited when the list is replaced.
        nowWaterEditData = null;
        HashMap<String, Object> getParams = new HashMap<>();
        getParams.put("authCode", ProfileStorageUtil.getInstance().getAuthCode());
        ApiRequest.connectionApiForJson(activity, ApiList.GET_ALARM_CLOCK_DATAS, getParams, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> returnObj = JsonUtil.getMap(requestResult);
                    // The alarms arrive as a JSON list inside the response's "result" field.
                    List<HashMap<String, String>> list = JsonUtil.getList(returnObj.get("result"));
                    ArrayList<HashMap<String, String>> return2Obj = new ArrayList<>();
                    for (HashMap<String, String> item : list) {
                        // Any existing "uuid" value is overwritten. Local edits match rows by this
                        // value.
                        item.put("uuid", UUID.randomUUID().toString());

                        // Station names come from the local station table by number. A number with
                        // no row shows "--".
                        List<WaterStation> stationName = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(
                                WaterStationDao.Properties.StationNo.eq(item.get("stationNo"))).list();
                        if (stationName != null && stationName.size() > 0) {
                            item.put("stationName", stationName.get(0).getStationName());
                        } else {
                            item.put("stationName", "--");
                        }

                        item.put("basinName", BasinDataObj.basinDataMap.get(item.get("basinCode")));
                        return2Obj.add(item);

                        // mBaseItems is appended to rather than replaced, and updateWaterAlarm
                        // later deletes every row in it.
                        mBaseItems.add(item);
                    }
                    // The adapter gets the same row objects, so edits made through the dialog also
                    // change the maps in mBaseItems.
                    settingWaterBellAdapter.setItems(return2Obj);
                    updateWaterRecyclerView();
                } catch (Exception e) {
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
            }
        }, new HashMap<String, String>());
    }

    private void updateWaterRecyclerView() {
        // The list shows only when there is at least one row. Otherwise it is hidden.
        if (settingWaterBellAdapter != null && settingWaterBellAdapter.getItemCount() > 0) {
            settingWaterBellAdapter.notifyDataSetChanged();
            water_recycler_view.setVisibility(View.VISIBLE);
        } else {
            water_recycler_view.setVisibility(View.GONE);
        }
    }

    private void updateLevel() {
        // Nothing is updated when the map is empty or the shown name has no station. The range and
        // field then keep the values of the last station shown.
        if (waterAlarmStationMap != null && waterAlarmStationMap.size() > 0) {
            WaterStation waterStation = waterAlarmStationMap.get(input_water_spinner_02.getText());
            if (waterStation != null) {
                String tmpData01 = waterStation.getWarningLine1();
                String tmpData02 = waterStation.getWarningLine2();
                String tmpData03 = waterStation.getWarningLine3();

                String tmpData04 = "";
                String tmpData05 = "";
                // A literal "null" string counts as missing, just like an empty value.
                if (TextUtils.isEmpty(tmpData01) || tmpData01.equals("null")) {
                    input_water_level_01.setText("--");
                } else {
                    try {
                        tmpData05 = String.format(Locale.US, "%.2f", Double.valueOf(Double.valueOf(tmpData01) + 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    input_water_level_01.setText(tmpData01 + " E.L");
                    try {
                        Double tmpDouble = Double.valueOf(tmpData01) - 5;
                        if (tmpDouble < 0) {
                            tmpDouble = 0.0;
                        }

                        tmpData04 = String.format(Locale.US, "%.2f", tmpDouble);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (TextUtils.isEmpty(tmpData02) || tmpData02.equals("null")) {
                    input_water_level_02.setText("--");
                } else {
                    try {
                        Double tmpDouble = Double.valueOf(tmpData02) - 5;
                        if (tmpDouble < 0) {
                            tmpDouble = 0.0;
                        }

                        tmpData04 = String.format(Locale.US, "%.2f", tmpDouble);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    input_water_level_02.setText(tmpData02 + " E.L");
                }

                if (TextUtils.isEmpty(tmpData03) || tmpData03.equals("null")) {
                    input_water_level_03.setText("--");
                } else {
                    try {
                        Double tmpDouble = Double.valueOf(tmpData03) - 5;
                        if (tmpDouble < 0) {
                            tmpDouble = 0.0;
                        }

                        tmpData04 = String.format(Locale.US, "%.2f", tmpDouble);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    input_water_level_03.setText(tmpData03 + " E.L");
                }

                // Both ends are needed. A missing one disables the input and shows the no-range
                // message, which confirm refuses.
                if (TextUtils.isEmpty(tmpData04) || TextUtils.isEmpty(tmpData05)) {
                    input_water_range_01.setText("本站無訂定警戒值");
                    edit_water_text_range_01.setText("");
                    edit_water_text_range_01.setHint("本站無訂定警戒值");
                    edit_water_text_range_01.setBackground(getResources().getDrawable(R.drawable.corners_bg_for_water_login_edit));
                    edit_water_text_range_01.setEnabled(false);
                } else {
                    // This text is split on " ~ " by the dialog's confirm button, so the separator
                    // must stay exactly as written here.
                    input_water_range_01.setText(tmpData04 + " ~ " + tmpData05);
                    edit_water_text_range_01.setHint("請輸入");
                    edit_water_text_range_01.setBackground(getResources().getDrawable(R.drawable.corners_bg_for_water_login_edit_b));
                    edit_water_text_range_01.setEnabled(true);
                }
            }
        }
    }

    /**
     * Positions picked in the basin and station spinners. The station position goes back to 0
     * whenever the basin changes.
     */
    private int isWaterSelect1 = 0;
    private int isWaterSelect2 = 0;

    /**
     * Station picked: shows its name and refreshes the warning lines and the allowed range.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner02 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            isWaterSelect2 = position;
            input_water_spinner_02.setText(value);

            updateLevel();
        }
    };

    /**
     * Basin picked: requeries its stations, rebuilds the name map and the station spinner, selects
     * the first station and refreshes the range. The edit flow calls it directly to load a row's
     * basin.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            isWaterSelect1 = position;
            input_water_spinner_01.setText(value);

            // The same always-true ORDER BY fragment as in initWaterClock orders the stations by
            // orderByBasin, then by StationNo.
            waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().queryBuilder().where(
                    WaterStationDao.Properties.Basin.eq(input_water_spinner_01.getText()), new WhereCondition.StringCondition("1 ORDER BY orderByBasin asc, StationNo asc")).list();
            inputWaterDataList02 = new ArrayList<>();
            waterAlarmStationMap = new HashMap<>();
            for (WaterStation station : waterStationDataList) {
                waterAlarmStationMap.put(station.getStationName(), station);
                inputWaterDataList02.add(station.getStationName());
                // Number-to-name entries are added without clearing, so lookups for earlier basins
                // still resolve.
                waterStationNoToNameMap.put(station.getStationNo(), station.getStationName());
            }
            isWaterSelect2 = 0;
            if (inputWaterDataList02 == null || inputWaterDataList02.size() <= 0) {
                inputWaterDataList02.add("--");
            }
            input_water_spinner_02.setText(inputWaterDataList02.get(isWaterSelect2));
            // A new fragment is needed because the spinner must show the newly built list.
            spinnerWaterFragment02 = new SpinnerFragment(inputWaterDataList02, spinner02);

            // The range is refreshed for the first station of the new basin.
            updateLevel();
        }
    };
}
