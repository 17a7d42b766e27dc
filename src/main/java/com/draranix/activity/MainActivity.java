/*
 * Builds the home screen around one service area: the saved city and town, or the town nearest the
 * GPS fix. For that area it fetches warning lights, weather values, flood counts, alerts,
 * real-time messages, news, announcements and version info, and renders them next to buttons that
 * open the service screens. doOnCreate loads the town centres and the saved selection, builds the
 * location dialog and calls refreshData. refreshData runs resolveArea first, because every request
 * and label reads areaCityCode and areaTownCode. It then starts the requests, whose callbacks fill
 * fields, call the show methods and count loadingCount down so the spinners stop. While the screen
 * is resumed, a handler re-fetches the main data on a fixed period.
 */
package com.draranix.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Xml;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.activity.aboutus.AboutUsActivity;
import com.draranix.activity.alert.AlertDetailActivity;
import com.draranix.activity.alert.AlertListActivity;
import com.draranix.activity.alert.adapter.AlertMainAdapter;
import com.draranix.activity.favorite.FavoriteListActivity;
import com.draranix.activity.news.AnnouncementListActivity;
import com.draranix.activity.realtime.RealTimeDetailActivity;
import com.draranix.activity.realtime.RealTimeListActivity;
import com.draranix.activity.service.MainTPInfoActivity;
import com.draranix.activity.service.alert.AlertActivity;
import com.draranix.activity.service.cctv.CCTVListActivity;
import com.draranix.activity.service.disaster.DisasterNewActivity;
import com.draranix.activity.service.earlywarning.EarlyWarningActivity;
import com.draranix.activity.service.emergency.EmergencyActivity;
import com.draranix.activity.service.flood.FloodListActivity;
import com.draranix.activity.service.integrated.IntegratedMapActivity;
import com.draranix.activity.service.integrated.menu.CustomMenuUtil;
import com.draranix.activity.service.notification.NotifyMapActivity;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.activity.service.pump.PumpSchedulingActivity;
import com.draranix.activity.service.water.WaterListActivity;
import com.draranix.activity.service.weather.WeatherNewActivity;
import com.draranix.activity.setting.SettingActivity;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.ConversionInitObj;
import com.draranix.base.custom.AnnouncementDialog;
import com.draranix.base.custom.CustomDialog;
import com.draranix.base.custom.FBWebView;
import com.draranix.base.custom.VersionUpdateAlertDialog;
import com.draranix.base.custom.WheelView;
import com.draranix.base.db.ServiceFactory;
import com.draranix.base.nbase.BaseGetLocationNewActivity;
import com.draranix.domain.BasinDataObj;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.MainWeather01;
import com.draranix.dto.MainWeather02;
import com.draranix.dto.RssNews;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.service.CCTVBGService;
import com.draranix.service.FloodBGService;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.SettingUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import org.greenrobot.greendao.query.WhereCondition;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 首頁：服務區域、警戒燈號、警報、即時訊息、最新消息、天氣數值、服務按鈕與側邊選單。
 */
public class MainActivity extends BaseGetLocationNewActivity {

    /**
     * These public views are first used in doOnCreate right after ButterKnife.bind(this), and
     * every show method writes to them, so nothing may touch them before doOnCreate runs.
     */
    public SwipeRefreshLayout cSwipeRefreshLayout;
    public ImageView menu_icon;
    public DrawerLayout new_main_layout;
    public NestedScrollView scroll_view_01;
    public LinearLayout real_warn_area;
    public TextView text_view_warn_title;
    public LinearLayout alert_area_01;
    public LinearLayout real_msg_area;
    public RecyclerView recycler_view_real_msg;
    public LinearLayout alert_msg_area;
    public RecyclerView recycler_view_alert_msg;
    public LinearLayout news_msg_area;
    public RecyclerView recycler_view_rss;
    public TextView text_data_update_time;
    public ProgressBar progress_bar_01;
    public ImageView location_01_img;
    public TextView location_02_txt;
    public ImageView location_03_img;
    public NestedScrollView bottom_sheet;
    public RelativeLayout menu_top_icon_background;
    public TextView temperature;
    public ImageView weather_img;
    public TextView por;
    public TextView aqi;
    public TextView pm25;
    public TextView uv;
    public LinearLayout value_01;
    public LinearLayout value_02;
    public LinearLayout value_03;
    public LinearLayout value_04;
    public ImageView warn_bell;
    public ImageView alert_img_01;
    public ImageView alert_img_02;
    public ImageView alert_img_03;
    public ImageView alert_img_04;
    public ImageView alert_img_01_n;
    public ImageView alert_img_02_n;
    public ImageView alert_img_03_n;
    public ImageView alert_img_04_n;
    public TextView water_data;
    public ImageView menu_bottom_icon;
    public SlidingDrawer sliding_drawer;
    public TextView alert_more;
    public TextView realtime_more;
    public FBWebView fb_webview;
    public LinearLayout drought_area_top;
    public LinearLayout drought_area_down;
    public ImageView drought_image_top;
    public ImageView drought_image_down;
    public LinearLayout user_area_service;

    /**
     * Sent as the "title" extra to the alert and real-time detail and list screens, so both
     * screens head their pages with the same text as the home section.
     */
    private static final String ALERT_TITLE = "警戒訊息";
    private static final String REAL_TIME_TITLE = "即時訊息";
    // 無定位時的預設鄉鎮 (同 WarningAlertService)
    private static final String DEFAULT_TOWN_ID = "6500100";
    // 警戒燈號順序與 AlertActivity 分頁相同；每列：有警戒、無警戒、無資料
    private static final int[][] WARN_IMAGES = {
            {R.drawable.alert_btn_01v, R.drawable.alert_btn_01_g, R.drawable.alert_btn_01},
            {R.drawable.alert_btn_02v, R.drawable.alert_btn_02_g, R.drawable.alert_btn_02},
            {R.drawable.alert_btn_05v, R.drawable.alert_btn_05_g, R.drawable.alert_btn_05},
            {R.drawable.alert_btn_04v, R.drawable.alert_btn_04_g, R.drawable.alert_btn_04}};

    /**
     * One Gson serves two purposes: it stores the selected CityCode and TownCode as JSON in
     * preferences, and it passes alert, real-time and news lists to other screens as JSON extras.
     */
    private Gson mGson;
    /**
     * Gives access to the login and logout dialogs through mCustomMenuDialog, which
     * highPrivilegeStart, loginIconClick and logoutIconClick rely on.
     */
    private CustomMenuUtil mCustomMenuUtil;
    /**
     * Built once in initSelectLocationDialog and only shown by locationSelectOnClick, so its
     * wheels keep whatever the user last scrolled to between openings.
     */
    private CustomDialog locationDialog;
    private WheelView wheel_view_wv_01, wheel_view_wv_02;
    /**
     * City list in display order. The city wheel's selectedIndex minus 2 indexes into it, because
     * the wheel offset adds 1 and "GPS" takes the first slot.
     */
    private List<CityCode> cityCodeList;
    /**
     * Towns on the second wheel. It is replaced whenever the city wheel changes, and holds only
     * the GPS placeholder town when GPS is chosen.
     */
    private List<TownCode> townCodeList;
    // 使用者選擇的區域 (city_name "GPS" 表示依定位)；area* 為實際查詢的區域
    private CityCode lastCityCode, areaCityCode;
    private TownCode lastTownCode, areaTownCode;
    /**
     * Set by resolveArea once a real fix was available. Until then, onLocationUpdated triggers a
     * full refresh so a default-town result gets replaced by the nearest town.
     */
    private boolean gpsResolved = false;
    /**
     * Latest known fix, from onLocationUpdated or getCurLocation. resolveArea uses it to pick the
     * nearest town, and showWeather uses it to pick the nearest stations.
     */
    private Location lastLocation;
    /**
     * Town id to {latitude, longitude}, loaded from an asset in doOnCreate. showWeather uses it as
     * the reference point when a fixed town is selected.
     */
    private HashMap<String, double[]> townLocationMap;

    /**
     * Per-light status by position 0–3: "1" means a warning, "0" means none, anything else or a
     * missing entry means no data. It is null after a failed main-data request.
     */
    private ArrayList<String> warnList;
    /**
     * Six positional weather strings from the main data (see showWeather); null after a failure.
     */
    private ArrayList<String> weatherList;
    private ArrayList<HashMap<String, String>> alertList = new ArrayList<>();
    private ArrayList<HashMap<String, String>> realTimeList = new ArrayList<>();
    /**
     * Synthetic real-time item built by showFlooding when the area's city has flooded spots.
     * realTimeItems always puts it first.
     */
    private HashMap<String, String> floodCustomItem;
    /**
     * capCode to "show" flag from getNCDRInfo. A null map means that request failed, and
     * getRealTimeData then keeps every message.
     */
    private HashMap<String, String> ncdrShowMap;
    private List<RssNews> newsList = new ArrayList<>();
    /**
     * Channel link from the most recent RSS parse. It stays null until a feed with a channel link
     * has been parsed, in which case newsMoreClick shows a toast instead.
     */
    private String rssChannelLink;
    /**
     * Number of outstanding home-screen loads. refreshData sets it, and finishLoading hides both
     * spinners when it reaches zero.
     */
    private int loadingCount = 0;

    /**
     * Created when the activity is constructed on the main thread, so the refresh runnable and its
     * UI updates run there.
     */
    private Handler mHandler = new Handler();
    /**
     * Re-fetches only the main data and reschedules itself every REFLASH_TIME. onResume posts it
     * and onPause removes it, so it only runs while the screen is in front.
     */
    private Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            getMainData();
            mHandler.postDelayed(this, SettingUtil.REFLASH_TIME);
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main_layout;
    }

    @Override
    protected void doOnCreate() {
        // Locks the screen to portrait before any views are bound.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);
        useMap(false);
        mGson = new Gson();

        mCustomMenuUtil = new CustomMenuUtil(mActivity);
        mCustomMenuUtil.init();

        // Layout managers must be in place before the show methods assign adapters, or the lists
        // would not lay out any rows.
        recycler_view_alert_msg.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_real_msg.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_rss.setLayoutManager(new LinearLayoutManager(this));
        alert_more.setText("更多");
        realtime_more.setText("更多");
        ((TextView) findViewById(R.id.news_more)).setText("更多");

        // Pull-to-refresh reruns the full refreshData. The spinner it starts is cleared in
        // finishLoading once all four counted loads have finished.
        cSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // The page address is URL-encoded because it goes in as a query parameter of the page
        // plugin. The checked encoding exception is swallowed, which leaves the web view empty.
        if (SettingUtil.openMainFB) {
            try {
                fb_webview.loadUrl("https://www.facebook.com/plugins/page.php?href=" + URLEncoder.encode(SettingUtil.FB_URL, "UTF-8")
                        + "&tabs=timeline&small_header=true&adapt_container_width=true");
            } catch (Exception ignored) {
            }
        } else {
            findViewById(R.id.fb_area).setVisibility(View.GONE);
        }

        // 鄉鎮中心點 (地區天氣用)
        townLocationMap = new HashMap<>();
        // Rows whose coordinates fail to parse are skipped one by one. If the asset can't be read,
        // the map stays empty and showWeather gets no reference point for a selected town.
        ArrayList<HashMap<String, String>> townArray = JsonUtil.getList(ToolUtil.loadJSONFile(mActivity, "TownCodeNewLocation.txt"));
        if (townArray != null) {
            for (HashMap<String, String> hashMap : townArray) {
                try {
                    townLocationMap.put(hashMap.get("town_id"), new double[]{Double.valueOf(hashMap.get("lat")), Double.valueOf(hashMap.get("lng"))});
                } catch (Exception ignored) {
                }
            }
        }

        // Must run before refreshData: it loads the saved selection, or sets the GPS placeholder,
        // which resolveArea reads.
        initSelectLocationDialog();
        refreshData();
        // Runs once per process, because getBasinData returns at once while the static map is
        // already set.
        getBasinData();

        // 小工具/推播帶入的 switch
        Bundle bundle = getIntent().getExtras();
        // The "switch" extra picks a screen to open at launch. "5" opens the disaster screen, and
        // "1" to "4" open that alert page, e.g. "3" becomes openAlert("2"). Any other value opens
        // nothing.
        String switchStr = bundle == null ? null : bundle.getString("switch");
        if ("5".equals(switchStr)) {
            service06Click();
        } else if ("1".equals(switchStr) || "2".equals(switchStr) || "3".equals(switchStr) || "4".equals(switchStr)) {
            openAlert(String.valueOf(Integer.parseInt(switchStr) - 1));
        }
    }

    @Override
    protected void onResume() {
        // The login views are refreshed on every resume, since login can change on other screens.
        super.onResume();
        refreshLoginView();
        // The first periodic tick comes one full period after resume, because refreshData or the
        // previous tick already loaded fresh data.
        mHandler.postDelayed(mRefreshRunnable, SettingUtil.REFLASH_TIME);

        //preload CCTV BGService & FloodBGService
        if (!ToolUtil.isServiceRunning(this, CCTVBGService.class.getName())) {
            startService(new Intent(this, CCTVBGService.class));
        }
        if (!ToolUtil.isServiceRunning(this, FloodBGService.class.getName())) {
            startService(new Intent(this, FloodBGService.class));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the runnable here keeps the main-data request from firing while another screen
        // is in front.
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 登入/登出對話窗關閉後更新選單
        if (hasFocus) {
            refreshLoginView();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open side drawer first. Only a second press leaves the screen.
        if (new_main_layout.isDrawerOpen(Gravity.START)) {
            new_main_layout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onLocationUpdated(Location location) {
        // The fix is always recorded, even when no refresh follows, so showWeather and the next
        // resolveArea can use it.
        lastLocation = location;
        // 依定位且尚未以實際位置取得資料時，重新整理
        if (!gpsResolved && isGPSArea()) {
            refreshData();
        }
    }

    private boolean isGPSArea() {
        // A missing selection counts as GPS, so the very first refresh before any choice still
        // follows the location.
        return lastCityCode == null || "GPS".equals(lastCityCode.getCity_name());
    }

    private void refreshLoginView() {
        // A user counts as logged in only when loginData is non-null and non-empty. The same test
        // gates the login and logout icons here and in highPrivilegeStart and loginIconClick.
        boolean isLogin = LoginDataObj.loginData != null && LoginDataObj.loginData.size() != 0;
        findViewById(R.id.iconLogin).setVisibility(isLogin ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconLogout).setVisibility(isLogin ? View.VISIBLE : View.GONE);
        findViewById(R.id.menu_bottom_login).setVisibility(isLogin ? View.GONE : View.VISIBLE);
        findViewById(R.id.menu_bottom_logout).setVisibility(isLogin ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.loginUserName)).setText(isLogin ? "Hi, " + LoginDataObj.loginData.get("name") : "");
    }

    /**
     * 依目前區域重新取得首頁所有資料
     */
    public void refreshData() {
        // Resolves the area first, because the labels below and getMainData, getAlertData and
        // showFlooding all read areaCityCode and areaTownCode.
        resolveArea();
        boolean gps = isGPSArea();
        // The "GPS " prefix only appears in GPS mode. In both modes the label shows the resolved
        // city and town names, not the placeholder.
        location_02_txt.setText((gps ? "GPS " : "") + areaCityCode.getCity_name() + " " + areaTownCode.getTown_name());
        text_view_warn_title.setText(areaTownCode.getTown_name() + " 警戒資訊");

        // Four counted loads: getMainData, getAlertData, getRealTimeData (reached through
        // getNCDRInfo) and showNews (reached through getNewsData and getRssData). Each calls
        // finishLoading exactly once per round, while getAnnouncementAndVersion does not count.
        loadingCount = 4;
        progress_bar_01.setVisibility(View.VISIBLE);
        getMainData();
        getAlertData();
        getNCDRInfo();
        getNewsData();
        getAnnouncementAndVersion();
    }

    private void finishLoading() {
        // The guard keeps the count at zero when a periodic getMainData finishes after a round has
        // already completed, so it never goes negative.
        if (loadingCount > 0) {
            loadingCount--;
        }
        if (loadingCount == 0) {
            progress_bar_01.setVisibility(View.GONE);
            cSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 選擇的縣市鄉鎮；GPS 時以最近的鄉鎮為區域
     */
    private void resolveArea() {
        // With a fixed selection, the chosen city and town are used as they are, and location is
        // not consulted.
        if (!isGPSArea()) {
            areaCityCode = lastCityCode;
            areaTownCode = lastTownCode;
            return;
        }
        // Falls back to the last recorded fix when no current location is returned, so a brief
        // loss of signal keeps the previous town.
        Location location = getCurLocation(false);
        if (location != null) {
            lastLocation = location;
        }
        // Set before the lookup, so even a failed lookup below marks GPS as resolved whenever any
        // fix existed.
        gpsResolved = lastLocation != null;
        // Used when there is no fix, or when the nearest-town lookup gives no town_id.
        String townId = DEFAULT_TOWN_ID;
        try {
            if (lastLocation != null) {
                // nearLocation returns an untyped HashMap, and only its "town_id" entry is read.
                HashMap near = new LocationHelper(this).nearLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
                if (near != null && near.get("town_id") != null) {
                    townId = (String) near.get("town_id");
                }
            }
            // get(0) throws when the id has no row in the table. The catch then falls back to the
            // selection, which in GPS mode is the placeholder from setGPSSelection.
            areaTownCode = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(townId)).list().get(0);
            areaCityCode = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(areaTownCode.getCity_id())).list().get(0);
        } catch (Exception e) {
            areaTownCode = lastTownCode;
            areaCityCode = lastCityCode;
        }
    }

    public void initSelectLocationDialog() {
        // Both values must parse for a fixed selection to be used. A missing value parses to null,
        // and the screen then starts in GPS mode.
        String cityCodeJson = ProfileStorageUtil.getInstance().getSharedPreferencesData("KALSJDKLQWJBDJKNSF");
        String townCodeJson = ProfileStorageUtil.getInstance().getSharedPreferencesData("JNDJKEWNRJDNSJNVVS");
        lastCityCode = mGson.fromJson(cityCodeJson, CityCode.class);
        lastTownCode = mGson.fromJson(townCodeJson, TownCode.class);
        if (lastCityCode == null || lastTownCode == null) {
            setGPSSelection();
        }

        //get city data
        cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY CAST(id AS DOUBLE) asc")).list();
        cityCodeList = ToolUtil.orderCityList(mActivity, cityCodeList);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_main_location_select, null);
        ArrayList<String> city_name_list = new ArrayList<>();
        // "GPS" takes list position 0, so each city appears one position after its index in
        // cityCodeList.
        city_name_list.add("GPS");
        if (cityCodeList != null) {
            for (CityCode cityCode : cityCodeList) {
                city_name_list.add(cityCode.getCity_name());
            }
        }
        // Position 0 is the GPS entry, which is preselected unless a saved city is found below.
        int default_city_select = 0;
        townCodeList = null;
        if (!isGPSArea()) {
            townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(lastTownCode.getCity_id())).list();
            // A saved city name missing from the list gives indexOf -1, which is clamped to 0
            // (GPS).
            default_city_select = Math.max(0, city_name_list.indexOf(lastCityCode.getCity_name()));
        }
        wheel_view_wv_01 = view.findViewById(R.id.wheel_view_wv_01);
        // With offset 1 the wheel reports position plus 1. So GPS arrives as 1, and the first real
        // city arrives as 2, which maps to cityCodeList.get(0).
        wheel_view_wv_01.setOffset(1);
        wheel_view_wv_01.setItems(city_name_list);
        wheel_view_wv_01.setSeletion(default_city_select);
        wheel_view_wv_01.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // 索引比清單位置多 1：1 為 GPS
                if (selectedIndex == 1) {
                    // Choosing GPS replaces the selection with the placeholder, and the town wheel
                    // then shows that single placeholder.
                    setGPSSelection();
                    townCodeList = new ArrayList<>();
                    townCodeList.add(lastTownCode);
                } else {
                    lastCityCode = cityCodeList.get(selectedIndex - 2);
                    // Towns are loaded by the chosen city's id, which the town table stores as
                    // city_id.
                    townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(lastCityCode.getId())).list();
                }
                wheel_view_wv_02.setOffset(1);
                wheel_view_wv_02.setItems(townNames());
                wheel_view_wv_02.setSeletion(0);
                // The town is reset to the new city's first town. That way confirming without
                // touching the second wheel still saves a matching city and town pair.
                lastTownCode = townCodeList.get(0);
            }
        });

        wheel_view_wv_02 = view.findViewById(R.id.wheel_view_wv_02);
        // Guarantees the town wheel at least one entry, e.g. in GPS mode, where no city towns were
        // loaded.
        if (townCodeList == null || townCodeList.size() == 0) {
            townCodeList = new ArrayList<>();
            townCodeList.add(lastTownCode);
        }
        ArrayList<String> town_name_list = townNames();
        wheel_view_wv_02.setOffset(1);
        wheel_view_wv_02.setItems(town_name_list);
        // Preselects the saved town by name, or falls back to the first town when the name isn't
        // listed.
        wheel_view_wv_02.setSeletion(Math.max(0, town_name_list.indexOf(lastTownCode.getTown_name())));
        wheel_view_wv_02.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Same offset rule as the city wheel: selectedIndex 1 is townCodeList.get(0).
                lastTownCode = townCodeList.get(selectedIndex - 1);
            }
        });

        // Cancel only closes the dialog. The wheel listeners have already written lastCityCode and
        // lastTownCode in memory, and only confirm saves them and refreshes.
        locationDialog = new CustomDialog(mActivity, view).setTitle("選擇位置").setLine(true)
                .setLeftString("取消").setRightString("確認").setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View view) {
                        // Saved under the same two keys read at the top of this method, so the
                        // choice survives a restart.
                        ProfileStorageUtil.getInstance().setSharedPreferencesData("KALSJDKLQWJBDJKNSF", mGson.toJson(lastCityCode));
                        ProfileStorageUtil.getInstance().setSharedPreferencesData("JNDJKEWNRJDNSJNVVS", mGson.toJson(lastTownCode));
                        dialog.closeDialog();
                        // Scrolls back to the top so the refreshed area header and warning lights
                        // are visible.
                        scroll_view_01.scrollTo(0, 0);
                        refreshData();
                    }
                });
    }

    /**
     * Placeholder pair. isGPSArea recognises it only by the city name "GPS", and the ids are all
     * "9999".
     */
    private void setGPSSelection() {
        lastCityCode = new CityCode();
        lastCityCode.setId("9999");
        lastCityCode.setCity_name("GPS");
        lastTownCode = new TownCode();
        lastTownCode.setTown_name("GPS");
        lastTownCode.setCity_id("9999");
        lastTownCode.setId("9999");
    }

    /**
     * Names stay in townCodeList order, so a wheel position maps straight back to the same
     * TownCode.
     */
    private ArrayList<String> townNames() {
        ArrayList<String> town_name_list = new ArrayList<>();
        for (TownCode townCode : townCodeList) {
            town_name_list.add(townCode.getTown_name());
        }
        return town_name_list;
    }

    public void locationSelectOnClick() {
        locationDialog.showDialog();
    }

    /**
     * 流域代碼對照 (BasinDataObj.basinDataMap)：水情清單、警戒與設定頁以流域代碼查名稱，如地圖首頁的 getBasinData。
     */
    public void getBasinData() {
        // The map is static and shared with other screens, so it is fetched only once per process.
        if (BasinDataObj.basinDataMap != null) {
            return;
        }
        ApiRequest.connectionApi(mActivity, ApiList.getBasinData, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    // Expects a "Data" list whose items carry a "Code" and a "Name" JSON object
                    // with a "zh_TW" entry. Any parse failure leaves the map null, so the next
                    // call tries again.
                    ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(JsonUtil.getMap(finalRequestResult).get("Data"));
                    HashMap<String, String> basinDataMap = new HashMap<>();
                    for (HashMap<String, String> data : dataList) {
                        basinDataMap.put(data.get("Code"), JsonUtil.getMap(data.get("Name")).get("zh_TW"));
                    }
                    BasinDataObj.basinDataMap = basinDataMap;
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    //警戒燈號、天氣、災情
    public void getMainData() {
        // The town id is appended to the main-data URL, so the lights, weather and disaster data
        // are all for areaTownCode.
        ApiRequest.connectionApi(mActivity, ApiList.mainData + areaTownCode.getId(), null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                // A body that doesn't parse as a JSON object is handled exactly like a connection
                // error.
                HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                if (tmpMap == null) {
                    onConnectionError(status, finalRequestResult);
                    return;
                }
                // The ConfigVer value from this response is kept in preferences under
                // MAIN_DATA_VERSION.
                ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.MAIN_DATA_VERSION, tmpMap.get("ConfigVer"));
                warnList = JsonUtil.jsonStringToArray(tmpMap.get("Warn"));
                weatherList = JsonUtil.jsonStringToArray(tmpMap.get("Weather"));
                text_data_update_time.setText("資料更新時間：" + tmpMap.get("UpdateTime"));
                // showFlooding runs first and also refreshes the real-time list, so its flood item
                // appears even before the real-time request returns.
                showFlooding(tmpMap.get("Disaster"), tmpMap.get("UpdateTime"));
                showWarn();
                showWeather();
                finishLoading();
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                // Clearing both lists makes every light show its no-data image. Weather then shows
                // "--" unless a nearby station value fills it.
                warnList = null;
                weatherList = null;
                text_data_update_time.setText("");
                showWarn();
                showWeather();
                finishLoading();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    private void showWarn() {
        // The home and the menu copies of the four lights always show the same image.
        ImageView[] homeImages = {alert_img_01, alert_img_02, alert_img_03, alert_img_04};
        ImageView[] menuImages = {alert_img_01_n, alert_img_02_n, alert_img_03_n, alert_img_04_n};
        boolean isWarn = false;
        for (int i = 0; i < 4; i++) {
            // Missing positions count as no data. E.g. warnList ["1","0"] shows light 0 warning,
            // light 1 clear and lights 2 and 3 with no data, and turns on the bell and the alert
            // menu icon.
            String warn = warnList != null && warnList.size() > i ? warnList.get(i) : null;
            int image = "1".equals(warn) ? WARN_IMAGES[i][0] : "0".equals(warn) ? WARN_IMAGES[i][1] : WARN_IMAGES[i][2];
            homeImages[i].setImageResource(image);
            menuImages[i].setImageResource(image);
            isWarn |= "1".equals(warn);
        }
        menu_icon.setImageResource(isWarn ? R.drawable.icon_menu_n_alert : R.drawable.icon_menu_n);
        warn_bell.setVisibility(isWarn ? View.VISIBLE : View.INVISIBLE);
        // 第 4 個燈號為乾旱 (AlertActivity 第 4 頁)：有預警時移到上方
        boolean drought = warnList != null && warnList.size() > 3 && "1".equals(warnList.get(3));
        drought_area_top.setVisibility(drought ? View.VISIBLE : View.GONE);
        drought_area_down.setVisibility(drought ? View.GONE : View.VISIBLE);
    }

    /**
     * 本縣市積淹水：顯示於 water_data，並以 flood_custom 加入即時訊息
     */
    private void showFlooding(String disaster, String updateTime) {
        // Cleared on every call, so a city that no longer floods drops its item from the real-time
        // list.
        floodCustomItem = null;
        String text = "目前無積淹水災情";
        try {
            HashMap<String, String> disasterMap = JsonUtil.getMap(disaster);
            boolean active = false;
            // Flood counts only count when at least one disaster event has IsActive "1". With no
            // active event, the default text stays.
            for (HashMap<String, String> event : JsonUtil.getList(disasterMap.get("Event"))) {
                active |= "1".equals(event.get("IsActive"));
            }
            for (HashMap<String, String> flooding : JsonUtil.getList(disasterMap.get("Flooding"))) {
                // Only the area's city with a positive count produces text. E.g. FloodingCount "3"
                // and RecededCount "2" give "目前有 3 處積淹水未退，已退水 2 處。" after the city name. Any parse
                // failure keeps the default text and no item.
                if (active && areaCityCode.getId().equals(flooding.get("CityCode")) && Integer.parseInt(flooding.get("FloodingCount")) > 0) {
                    text = areaCityCode.getCity_name() + "目前有 " + flooding.get("FloodingCount") + " 處積淹水未退，已退水 " + flooding.get("RecededCount") + " 處。";
                    floodCustomItem = new HashMap<>();
                    floodCustomItem.put("capCode", "flood_custom");
                    floodCustomItem.put("description", text);
                    floodCustomItem.put("effective", updateTime);
                }
            }
        } catch (Exception ignored) {
        }
        water_data.setText(text);
        // Rebuilding the real-time list here shows or removes the flood item at once.
        showRealTime();
    }

    /**
     * 天氣數值：先取 mainData 的 Weather (溫度、降雨機率、AQI、PM2.5、紫外線、天氣代碼)，
     * 再以 MainWeatherBGService 存入的最近測站資料取代
     */
    private void showWeather() {
        // Positions: 0 temperature, 1 rain probability, 2 AQI, 3 PM2.5, 4 UV, 5 weather code.
        // Extra entries are ignored, and missing ones stay null and show as "--".
        String[] values = new String[6];
        for (int i = 0; weatherList != null && i < weatherList.size() && i < 6; i++) {
            values[i] = weatherList.get(i);
        }
        // In GPS mode with a fix, the reference point is the fix. Otherwise it is the town centre.
        // With no reference point, the server values are shown as they are.
        double[] here = isGPSArea() && lastLocation != null
                ? new double[]{lastLocation.getLatitude(), lastLocation.getLongitude()} : townLocationMap.get(areaTownCode.getId());
        if (here != null) {
            try {
                MainWeather01 weather01 = null;
                float best = Float.MAX_VALUE;
                // A linear scan keeps the nearest station. Rows with unparsable coordinates get
                // Float.MAX_VALUE and are never picked.
                for (MainWeather01 data : ServiceFactory.getDbService().getMainWeather01Dao().loadAll()) {
                    float distance = distance(here, data.getLatitude(), data.getLongitude());
                    if (distance < best) {
                        best = distance;
                        weather01 = data;
                    }
                }
                if (weather01 != null) {
                    // Station values replace server values only when valid. Rain probability
                    // always comes from the main data, since the stations supply no such field.
                    values[0] = validValue(weather01.getAirTemperature(), values[0]);
                    values[4] = validValue(weather01.getUvIndex(), values[4]);
                    values[5] = validValue(weather01.getWeatherCode(), values[5]);
                }
                MainWeather02 weather02 = null;
                best = Float.MAX_VALUE;
                for (MainWeather02 data : ServiceFactory.getDbService().getMainWeather02Dao().loadAll()) {
                    float distance = distance(here, data.getLatitude(), data.getLongitude());
                    if (distance < best) {
                        best = distance;
                        weather02 = data;
                    }
                }
                if (weather02 != null) {
                    // AQI and PM2.5 come from the second station table, which has its own nearest
                    // station.
                    values[2] = validValue(weather02.getAqi(), values[2]);
                    values[3] = validValue(weather02.getPm25(), values[3]);
                }
            } catch (Exception e) {
                LogUtil.e("myTag", "exception:", e);
            }
        }
        temperature.setText(showValue(values[0]) + "°C");
        por.setText("降雨機率\n" + showValue(values[1]) + "%");
        aqi.setText("AQI\n" + showValue(values[2]));
        pm25.setText("PM2.5\n" + showValue(values[3]));
        uv.setText("紫外線\n" + showValue(values[4]));
        try {
            // The code is normalised through an int, e.g. " 04 " becomes "4", before the icon
            // lookup. A null or non-numeric code, or an unknown icon, leaves the previous image.
            Integer icon = ConversionInitObj.getWeatherIcon(new Date(), String.valueOf(Integer.parseInt(values[5].trim())));
            if (icon != null) {
                weather_img.setImageResource(icon);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns metres between the reference point and the station. Unparsable coordinates return
     * Float.MAX_VALUE, so that station never wins.
     */
    private static float distance(double[] here, String lat, String lng) {
        try {
            float[] result = new float[1];
            Location.distanceBetween(here[0], here[1], Double.parseDouble(lat), Double.parseDouble(lng), result);
            return result[0];
        } catch (Exception e) {
            return Float.MAX_VALUE;
        }
    }

    // 測站缺值為 -99 等負值
    private static String validValue(String value, String defaultValue) {
        // Empty, the text "null" and any value starting with "-99" fall back to the default. E.g.
        // "-99.0" keeps the server value, while "27.4" replaces it.
        return TextUtils.isEmpty(value) || value.equals("null") || value.startsWith("-99") ? defaultValue : value;
    }

    private static String showValue(String value) {
        // Empty or null shows "--", so units like "°C" still follow a placeholder.
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    //行政轄區警報
    private void getAlertData() {
        HashMap<String, String> params = new HashMap<>();
        // The key is the escaped form of the {Authcode} placeholder, and its value is the area's
        // city id, so alerts are per city, not per town.
        params.put("\\{Authcode\\}", areaCityCode.getId());
        ApiRequest.connectionApi(mActivity, ApiList.mainAlertData, params, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                ArrayList<HashMap<String, String>> list = null;
                try {
                    // A missing "Alerts" entry or an unparsable body both give an empty list,
                    // which hides the section.
                    list = JsonUtil.getList(JsonUtil.getMap(finalRequestResult).get("Alerts"));
                } catch (Exception ignored) {
                }
                alertList = list == null ? new ArrayList<HashMap<String, String>>() : list;
                showAlerts();
                finishLoading();
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                alertList = new ArrayList<>();
                showAlerts();
                finishLoading();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    private void showAlerts() {
        // The section is hidden when there are no alerts. At most three rows are shown, but a
        // click passes the full list along with the clicked item.
        alert_msg_area.setVisibility(alertList.size() == 0 ? View.GONE : View.VISIBLE);
        recycler_view_alert_msg.setAdapter(new AlertMainAdapter(mActivity, alertList.subList(0, Math.min(3, alertList.size())), new AlertMainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HashMap<String, String> item) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("switch", "open");
                bundle.putString("title", ALERT_TITLE);
                bundle.putString("all_data", mGson.toJson(alertList));
                bundle.putString("item_data", mGson.toJson(item));
                intent.putExtras(bundle);
                intent.setClass(MainActivity.this, AlertDetailActivity.class);
                startActivity(intent);
            }
        }));
    }

    public void alertMoreClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("title", ALERT_TITLE);
        // The list screen gets every alert, not just the three shown on the home screen.
        bundle.putString("all_data", mGson.toJson(alertList));
        intent.putExtras(bundle);
        intent.setClass(this, AlertListActivity.class);
        startActivity(intent);
    }

    //即時訊息：先取得各類訊息是否顯示 (capCode, show)，再取訊息
    private void getNCDRInfo() {
        // Show flags must arrive before the messages, so getRealTimeData is always chained from
        // here, on success and on failure alike.
        ApiRequest.connectionApi(mActivity, ApiList.getNCDRInfo, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                ncdrShowMap = new HashMap<>();
                ArrayList<HashMap<String, String>> list = JsonUtil.getList(finalRequestResult);
                if (list != null) {
                    for (HashMap<String, String> map : list) {
                        // The last entry wins when a capCode repeats.
                        ncdrShowMap.put(map.get("capCode"), map.get("show"));
                    }
                }
                getRealTimeData();
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                // A failed flag request disables filtering instead of hiding all messages.
                ncdrShowMap = null;
                getRealTimeData();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    private void getRealTimeData() {
        ApiRequest.connectionApi(mActivity, ApiList.mainRealTimeData1, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                realTimeList = new ArrayList<>();
                ArrayList<HashMap<String, String>> list = JsonUtil.getList(finalRequestResult);
                if (list != null) {
                    for (HashMap<String, String> map : list) {
                        // Only messages whose capCode is flagged exactly "false" are dropped.
                        // Unknown capCodes and other values are kept.
                        if (ncdrShowMap == null || !"false".equals(ncdrShowMap.get(map.get("capCode")))) {
                            realTimeList.add(map);
                        }
                    }
                }
                showRealTime();
                finishLoading();
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                realTimeList = new ArrayList<>();
                showRealTime();
                finishLoading();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Builds a fresh list on each call, with the flood item first, so the home rows, the detail
     * extras and the list screen all see the same order.
     */
    private ArrayList<HashMap<String, String>> realTimeItems() {
        ArrayList<HashMap<String, String>> items = new ArrayList<>();
        if (floodCustomItem != null) {
            items.add(floodCustomItem);
        }
        items.addAll(realTimeList);
        return items;
    }

    private void showRealTime() {
        final ArrayList<HashMap<String, String>> items = realTimeItems();
        real_msg_area.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
        // The items snapshot is captured, so a click passes the same list that was rendered,
        // capped at three rows.
        recycler_view_real_msg.setAdapter(new HomeAdapter(R.layout.adapter_main_realtime, Math.min(3, items.size())) {
            @Override
            void bind(View itemView, final int position) {
                ((TextView) itemView.findViewById(R.id.txt_01)).setText(items.get(position).get("description"));
                itemView.findViewById(R.id.item_layout_01).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("switch", "open");
                        bundle.putString("title", REAL_TIME_TITLE);
                        bundle.putString("all_data", mGson.toJson(items));
                        bundle.putString("item_data", mGson.toJson(items.get(position)));
                        intent.putExtras(bundle);
                        intent.setClass(MainActivity.this, RealTimeDetailActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    public void realTimeMoreClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("title", REAL_TIME_TITLE);
        // Rebuilt at click time, so the list includes the current flood item.
        bundle.putString("all_data", mGson.toJson(realTimeItems()));
        intent.putExtras(bundle);
        intent.setClass(this, RealTimeListActivity.class);
        startActivity(intent);
    }

    //最新消息：本專案新聞 (APP_NEWS_DATA) 與 RSS，存入 RssNews 作為離線資料；每次更新各自一份清單
    private void getNewsData() {
        // One list is shared by both requests: project news is added first and RSS items are
        // appended after it. Ids follow list position, so the first RSS item after two news items
        // gets id 3.
        final List<RssNews> list = new ArrayList<>();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("API-KEY", "YOUR_API_KEY");
        ApiRequest.connectionApiForJson(mActivity, ApiList.APP_NEWS_DATA, new HashMap<String, Object>(), headerMap, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    for (HashMap<String, String> map : JsonUtil.getList(JsonUtil.getMap(finalRequestResult).get("result"))) {
                        // Each id is the list size plus one, so ids run 1, 2, 3 in arrival order.
                        list.add(new RssNews(list.size() + 1, map.get("title"), map.get("content"), map.get("imgUrl"), map.get("updateTime"), map.get("link")));
                    }
                } catch (Exception ignored) {
                }
                // RSS is always fetched next, so a failed news request still yields RSS items and
                // exactly one showNews.
                getRssData(list);
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                getRssData(list);
            }
        }, null);
    }

    private void getRssData(final List<RssNews> list) {
        ApiRequest.connectionApi(mActivity, ApiList.getRssData, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    // A parse failure keeps the items already added, including any from the news
                    // request.
                    parseRss(finalRequestResult, list);
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }
                // showNews is reached exactly once per round on either path, which is what keeps
                // loadingCount balanced.
                showNews(list);
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                showNews(list);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * RSS 2.0：channel/link 與 item 的 title、link、description、pubDate、enclosure url
     */
    private void parseRss(String xml, List<RssNews> list) throws Exception {
        // A single pass keeps the current tag name and the item being built, and stores each text
        // event under that tag name.
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        HashMap<String, String> item = null;
        String tag = null;
        for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type == XmlPullParser.START_TAG) {
                tag = parser.getName();
                // An item start begins a new map. Tags outside any item are only checked for the
                // channel link.
                if (tag.equals("item")) {
                    item = new HashMap<>();
                } else if (tag.equals("enclosure") && item != null) {
                    // The enclosure's url attribute becomes the image. Enclosures outside an item
                    // are ignored.
                    item.put("img", parser.getAttributeValue(null, "url"));
                }
            } else if (type == XmlPullParser.TEXT && tag != null) {
                String text = parser.getText().trim();
                if (item != null && !text.isEmpty()) {
                    // A repeated tag inside one item appends to the earlier value, e.g. two
                    // category tags "a" and "b" give "ab". Empty text is skipped.
                    item.put(tag, item.containsKey(tag) ? item.get(tag) + text : text);
                } else if (item == null && tag.equals("link") && !text.isEmpty()) {
                    // A link outside any item is taken as the channel link. If several appear, the
                    // last one wins.
                    rssChannelLink = text;
                }
            } else if (type == XmlPullParser.END_TAG) {
                // Clearing the tag at each end tag keeps whitespace between elements from being
                // stored under the previous tag.
                tag = null;
                if (parser.getName().equals("item") && item != null) {
                    // Maps RSS fields onto RssNews: description becomes the content, pubDate the
                    // time and enclosure url the image.
                    list.add(new RssNews(list.size() + 1, item.get("title"), item.get("description"), item.get("img"), item.get("pubDate"), item.get("link")));
                    item = null;
                }
            }
        }
    }

    private void showNews(List<RssNews> list) {
        // A non-empty result replaces the stored copy. An empty one falls back to the stored copy,
        // so the section still shows the last news when offline.
        newsList = list;
        try {
            if (newsList.size() != 0) {
                ServiceFactory.getDbService().getRssNewsDao().deleteAll();
                ServiceFactory.getDbService().getRssNewsDao().insertInTx(newsList);
            } else {
                newsList = ServiceFactory.getDbService().getRssNewsDao().loadAll();
            }
        } catch (Exception e) {
            LogUtil.e("myTag", "exception:", e);
        }
        final List<RssNews> items = newsList;
        // The section is hidden only when both the fresh and the stored lists are empty.
        news_msg_area.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
        // Shows at most five rows. Each click opens that item's own link.
        recycler_view_rss.setAdapter(new HomeAdapter(R.layout.adapter_main_rss_news, Math.min(5, items.size())) {
            @Override
            void bind(View itemView, final int position) {
                final RssNews news = items.get(position);
                ((TextView) itemView.findViewById(R.id.txt_01)).setText(news.getNews_title());
                ((TextView) itemView.findViewById(R.id.txt_02)).setText(news.getNews_time());
                ImageView img = itemView.findViewById(R.id.img_01);
                ProgressBar bar = itemView.findViewById(R.id.progress_bar_01);
                // Rows without an image URL hide the whole image area, so no spinner stays
                // visible.
                if (TextUtils.isEmpty(news.getNews_img_url())) {
                    itemView.findViewById(R.id.img_layout_01).setVisibility(View.GONE);
                } else {
                    itemView.findViewById(R.id.img_layout_01).setVisibility(View.VISIBLE);
                    loadImage(img, bar, news.getNews_img_url());
                }
                itemView.findViewById(R.id.item_layout_01).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUrl(news.getNews_link());
                    }
                });
            }
        });
        // Counted once per news round, whichever path reached here.
        finishLoading();
    }

    public void newsMoreClick() {
        // Opens the channel link from the last RSS parse, or shows the toast when none has been
        // seen.
        openUrl(rssChannelLink);
    }

    private void loadImage(final ImageView img, final ProgressBar bar, final String url) {
        bar.setVisibility(View.VISIBLE);
        // The tag records which URL this row wants. Rows get rebound while scrolling, so the
        // callback compares it before writing.
        img.setTag(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // The address goes through ApiList.server before opening. The stream is closed by
                // try-with-resources, and a failure leaves the bitmap null.
                try (InputStream in = new URL(ApiList.server(url)).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }
                final Bitmap result = bitmap;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 列已被重用於其他圖片時不更新
                        if (!url.equals(img.getTag())) {
                            return;
                        }
                        // The spinner is hidden only while the row still wants this URL. A failed
                        // download hides the spinner and keeps the old image.
                        bar.setVisibility(View.GONE);
                        if (result != null) {
                            img.setImageBitmap(result);
                        }
                    }
                });
            }
        }).start();
    }

    private void openUrl(String url) {
        // Empty or null URLs show a toast instead of starting an activity with no data.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(mActivity, "目前無法取得資料，請稍後再試！", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    //公告與版本更新 (同地圖首頁)
    private void getAnnouncementAndVersion() {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("API-KEY", "YOUR_API_KEY");
        ApiRequest.connectionApiForJson(mActivity, ApiList.APP_ANNOUNCEMENT_NEW, new HashMap<String, Object>(), headerMap, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                    HashMap<String, String> tmpMap2 = JsonUtil.getMap(tmpMap.get("result"));
                    // The announcement opens only when no announcement dialog is running, the
                    // result object exists, and nothing is stored under "ShowAnnouncementDialog_"
                    // plus its id.
                    if (!AnnouncementDialog.inRunning && tmpMap2 != null && TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("ShowAnnouncementDialog_" + tmpMap2.get("id")))) {
                        Intent intent = new Intent();
                        intent.setClass(MainActivity.this, AnnouncementDialog.class);
                        // The dialog is started with FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("data_id", tmpMap2.get("id"));
                        bundle.putString("title", tmpMap2.get("title"));
                        bundle.putString("content", tmpMap2.get("content"));
                        bundle.putString("imgUrl", tmpMap2.get("imgUrl"));
                        bundle.putString("startDt", tmpMap2.get("startDt"));
                        bundle.putString("endDt", tmpMap2.get("endDt"));
                        bundle.putString("updateTime", tmpMap2.get("updateTime"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
            }
        }, null);

        HashMap<String, Object> paramsMap1 = new HashMap<>();
        // The platform parameter selects the Android version record.
        paramsMap1.put("platform", "Android");
        ApiRequest.connectionApiForJson(mActivity, ApiList.APP_VERSION_NEW, paramsMap1, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    String oldVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                    HashMap<String, String> tmpMap2 = JsonUtil.getMap(tmpMap.get("result"));
                    String newVersion = tmpMap2.get("version");
                    String forceUpdate = tmpMap2.get("forceUpdate");
                    if (!VersionUpdateAlertDialog.inRunning && ToolUtil.compareVersions(oldVersion, newVersion) == -1) {//-1 新版本大
                        // Any stored "UpdateView" value suppresses every update prompt, forced
                        // ones included.
                        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("UpdateView"))) {//不再顯示通知
                            return;
                        }

                        Intent intent = new Intent();
                        intent.setClass(MainActivity.this, VersionUpdateAlertDialog.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("oldVersion", oldVersion);
                        bundle.putString("newVersion", newVersion);
                        // forceUpdate "0" gives an empty doNotCancel, so the dialog can be
                        // cancelled. Any other value blocks cancelling, and a null value throws,
                        // so no dialog is shown.
                        bundle.putString("doNotCancel", forceUpdate.equals("0") ? "" : "doNotCancel");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
            }
        }, null);
    }

    /**
     * 首頁清單 (即時訊息、最新消息) 共用的簡單 Adapter
     */
    private abstract static class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The row count is fixed when the adapter is built, so each show method makes a new
         * adapter rather than updating an old one.
         */
        private final int layoutId;
        private final int count;

        HomeAdapter(int layoutId, int count) {
            this.layoutId = layoutId;
            this.count = count;
        }

        /**
         * Called with positions 0 up to count minus 1. Subclasses index into their own captured
         * lists.
         */
        abstract void bind(View itemView, int position);

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bind(holder.itemView, position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    //警戒
    private void openAlert(String switchStr) {
        // Passes the page index as a string together with the current warnList. warnList may be
        // null after a failed main-data request.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("switch", switchStr);
        bundle.putSerializable("warnList", warnList);
        intent.putExtras(bundle);
        intent.setClass(this, AlertActivity.class);
        // Most screens started from here use request code 108. onActivityResult only acts on 301.
        startActivityForResult(intent, 108);
    }

    /**
     * The home and menu copies of each light open the same page: 01 is page 0 through 04, which is
     * page 3.
     */
    public void setAlert01Click() {
        openAlert("0");
    }

    public void setAlert02Click() {
        openAlert("1");
    }

    public void setAlert03Click() {
        openAlert("2");
    }

    public void setAlert04Click() {
        openAlert("3");
    }

    public void setAlert01NClick() {
        openAlert("0");
    }

    public void setAlert02NClick() {
        openAlert("1");
    }

    public void setAlert03NClick() {
        openAlert("2");
    }

    public void setAlert04NClick() {
        openAlert("3");
    }

    /**
     * The drought area opens VALUE_06_URL, while the four weather values open URLs 01 to 05.
     */
    public void droughtAreaClick() {
        openUrl(SettingUtil.VALUE_06_URL);
    }

    public void value01Click() {
        openUrl(SettingUtil.VALUE_01_URL);
    }

    public void value02Click() {
        openUrl(SettingUtil.VALUE_02_URL);
    }

    public void value03Click() {
        openUrl(SettingUtil.VALUE_03_URL);
    }

    public void value04Click() {
        openUrl(SettingUtil.VALUE_04_URL);
    }

    public void value05Click() {
        openUrl(SettingUtil.VALUE_05_URL);
    }

    //選單
    public void menuIconNewClick() {
        // The side drawer and the bottom sliding drawer are separate menus with separate handlers.
        new_main_layout.openDrawer(Gravity.START);
    }

    public void menuIconClick() {
        sliding_drawer.animateToggle();
    }

    public void youtubeLayerClick() {
        // Hides the overlay for the rest of this screen's life. Nothing shown here brings it back.
        findViewById(R.id.youtubeLayer).setVisibility(View.GONE);
    }

    public void service01Click() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // lastPosition 0 starts the list screen at its first tab.
        bundle.putInt("lastPosition", 0);
        intent.putExtras(bundle);
        intent.setClass(this, WaterListActivity.class);
        startActivityForResult(intent, 108);
    }

    public void service02Click() {
        Intent intent = new Intent();
        intent.setClass(this, WeatherNewActivity.class);
        startActivityForResult(intent, 108);
    }

    public void service03Click() {
        Intent intent = new Intent();
        intent.setClass(this, CCTVListActivity.class);
        startActivityForResult(intent, 108);
    }

    /**
     * 災防通報
     */
    public void service04Click() {
        Intent intent = new Intent();
        intent.setClass(this, NotifyMapActivity.class);
        startActivityForResult(intent, 108);
    }

    public void service05Click() {
        // Opens the alert screen on its first page, the same as the first light.
        openAlert("0");
    }

    public void service06Click() {
        Intent intent = new Intent();
        intent.setClass(this, DisasterNewActivity.class);
        startActivityForResult(intent, 108);
    }

    public void service07Click() {
        Intent intent = new Intent();
        intent.setClass(this, FloodListActivity.class);
        startActivityForResult(intent, 108);
    }

    /**
     * 地圖首頁 (其返回鍵再開啟本頁)
     */
    public void service08Click() {
        Intent intent = new Intent();
        intent.setClass(this, IntegratedMapActivity.class);
        startActivity(intent);
        // This screen finishes after starting the map home, so back from there doesn't return to a
        // stale copy.
        finish();
    }

    /**
     * 未登入時開啟登入視窗；僅署內同仁 (isHighPrivilege) 可使用
     */
    private void highPrivilegeStart(Class<?> cls) {
        // Uses the same login test as refreshLoginView. Logged-in users without high privilege get
        // a toast, and logged-out users get the login dialog.
        if (LoginDataObj.loginData != null && LoginDataObj.loginData.size() != 0) {
            if (LoginDataObj.isHighPrivilege) {
                Intent intent = new Intent();
                intent.setClass(this, cls);
                startActivityForResult(intent, 108);
            } else {
                Toast.makeText(mActivity, "僅供署內同仁", Toast.LENGTH_SHORT).show();
            }
        } else {
            mCustomMenuUtil.mCustomMenuDialog.loginDialogView();
        }
    }

    public void service09Click() {
        highPrivilegeStart(EarlyWarningActivity.class);
    }

    /**
     * Long clicks on these three services do nothing.
     */
    public void service09LongClick() {
    }

    public void service10Click() {
        highPrivilegeStart(EmergencyActivity.class);
    }

    public void service10LongClick() {
    }

    public void service11Click() {
        highPrivilegeStart(PumpSchedulingActivity.class);
    }

    public void service11LongClick() {
    }

    public void favoriteIconClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("lastPosition", 0);
        intent.putExtras(bundle);
        intent.setClass(this, FavoriteListActivity.class);
        startActivityForResult(intent, 108);
    }

    /**
     * 訊息回報
     */
    public void linl31Click() {
        // Opens the report form in whatever app handles VIEW for the address.
        startActivity(new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("https://forms.gle/LRhKP61ovCa8ukKC9")));
    }

    public void aboutUsIconClick() {
        Intent intent = new Intent();
        intent.setClass(this, AboutUsActivity.class);
        startActivityForResult(intent, 108);
    }

    /**
     * 系統簡介
     */
    public void infoIconClick() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://fhy.wra.gov.tw/fhyv2/"));
        startActivityForResult(intent, 108);
    }

    /**
     * 聯絡我們
     */
    public void messageIconClick() {
        // ACTION_SENDTO with a mailto address opens an email app for MAIL_URL.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SettingUtil.MAIL_URL)));
    }

    public void fbIconClick() {
        Intent intent2 = new Intent("android.intent.action.VIEW");
        intent2.setData(Uri.parse(SettingUtil.FB_URL));
        startActivityForResult(intent2, 108);
    }

    /**
     * 設定
     */
    public void settingIconClick() {
        Intent intent1 = new Intent();
        intent1.setClass(this, SettingActivity.class);
        // Settings alone uses request code 109. onActivityResult does nothing special for it.
        startActivityForResult(intent1, 109);
    }

    public void service17Click() {
        Intent intent = new Intent();
        intent.setClass(this, MainTPInfoActivity.class);
        startActivityForResult(intent, 108);
    }

    public void service16Click() {
        Intent intent = new Intent();
        intent.setClass(this, AnnouncementListActivity.class);
        startActivityForResult(intent, 108);
    }

    public void service18Click() {
        startActivity(new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("https://watch.ncdr.nat.gov.tw/watch_app")));
    }

    public void loginIconClick() {
        // Does nothing when already logged in, since the login icon is then hidden anyway.
        if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
            mCustomMenuUtil.mCustomMenuDialog.loginDialogView();
        }
    }

    public void logoutIconClick() {
        mCustomMenuUtil.mCustomMenuDialog.logoutClick();
        // The views are refreshed right away instead of waiting for the next focus change.
        refreshLoginView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 301：機關帳號登入 (WebLoginActivity) 的結果在 Intent 的 Uri
        if (requestCode == 301) {
            try {
                // A result without data throws inside the try and is ignored, which leaves the
                // login state unchanged.
                String ids = data.getData().toString();
                mCustomMenuUtil.loginResult(ids, null);
                refreshLoginView();
            } catch (Exception ignored) {
            }
        }
        Runtime.getRuntime().gc();
    }
}
