/*
 * Drives a Google Maps screen that clusters rain, water-level, reservoir, CCTV, flood-station,
 * disaster-report and shelter markers, with a side drawer of service shortcuts and a collapsible
 * alert panel. doOnCreate loads local lookup files, builds the dialogs and marker icons, and
 * requests the map. onMapLocReady then places the camera and calls startDemo, which creates the
 * ClusterManager and its listeners and ends in filterMarker. filterMarker removes each type's
 * markers and, for each enabled filter, starts fetchers that fill shared fields (station lists,
 * real-time and alert maps) on background threads, while processXxx threads poll
 * IntegratedMapApiStatus keys until those fetchers finish and then pass the list to showInMap.
 * MyClusterRenderer reads the same shared maps at render time to pick each icon, and the
 * info-window adapter hands them to AllInOneUtil for the combined bottom sheet.
 */
package com.draranix.activity.service.integrated;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.draranix.R;
import com.draranix.activity.MainActivity;
import com.draranix.activity.aboutus.AboutUsActivity;
import com.draranix.activity.favorite.FavoriteListActivity;
import com.draranix.activity.news.AnnouncementListActivity;
import com.draranix.activity.service.MainTPInfoActivity;
import com.draranix.activity.service.alert.AlertActivity;
import com.draranix.activity.service.cctv.CCTVListActivity;
import com.draranix.activity.service.disaster.DisasterFloodDialog;
import com.draranix.activity.service.disaster.DisasterNewActivity;
import com.draranix.activity.service.earlywarning.EarlyWarningActivity;
import com.draranix.activity.service.emergency.EmergencyActivity;
import com.draranix.activity.service.flood.FloodListActivity;
import com.draranix.activity.service.integrated.anim.ResizeAnimation;
import com.draranix.activity.service.integrated.bottomsheet.AllInOneUtil;
import com.draranix.activity.service.integrated.bottomsheet.CCTVPlayerUtil;
import com.draranix.activity.service.integrated.bottomsheet.FloodingUtil;
import com.draranix.activity.service.integrated.bottomsheet.RainUtil;
import com.draranix.activity.service.integrated.bottomsheet.ReservoirUtil;
import com.draranix.activity.service.integrated.bottomsheet.ShelterUtil;
import com.draranix.activity.service.integrated.bottomsheet.WaterUtil;
import com.draranix.activity.service.integrated.mapstyle.MapStyleUtil;
import com.draranix.activity.service.integrated.menu.CustomMenuUtil;
import com.draranix.activity.service.integrated.obj.MapItem;
import com.draranix.activity.service.notification.NotifyMapActivity;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.activity.service.pump.PumpSchedulingActivity;
import com.draranix.activity.service.water.WaterListActivity;
import com.draranix.activity.service.weather.WeatherNewActivity;
import com.draranix.activity.setting.SettingActivity;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.ConversionInitObj;
import com.draranix.base.StartApplication;
import com.draranix.base.custom.AnnouncementDialog;
import com.draranix.base.custom.CustomDialog;
import com.draranix.base.custom.VersionUpdateAlertDialog;
import com.draranix.base.custom.WheelView;
import com.draranix.base.db.ServiceFactory;
import com.draranix.base.nbase.BaseCheckNewActivity;
import com.draranix.base.nbase.BaseGetLocationNewActivity;
import com.draranix.base.nbase.util.LocationUtil;
import com.draranix.domain.BasinDataObj;
import com.draranix.domain.ShelterDataObj;
import com.draranix.dto.CCTVList;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.FloodStation;
import com.draranix.dto.RainStation;
import com.draranix.dto.ReservoirStation;
import com.draranix.dto.ReservoirStationDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.dto.WaterStation;
import com.draranix.service.CCTVBGService;
import com.draranix.service.FloodBGService;
import com.draranix.util.CoordinateTransform;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.query.WhereCondition;

public class IntegratedMapActivity extends BaseGetLocationNewActivity {

    /**
     * Views bound by ButterKnife.bind in doOnCreate; every one of them is null until that call, so
     * nothing in doOnCreate may touch them before the bind line.
     */
    @BindView(R.id.new_main_layout)
    public DrawerLayout new_main_layout;
    @BindView(R.id.icon_menu)
    public FloatingActionButton icon_menu;
    @BindView(R.id.icon_reload)
    public FloatingActionButton icon_reload;
    @BindView(R.id.icon_layer)
    public FloatingActionButton icon_layer;
    @BindView(R.id.icon_alert)
    public FloatingActionButton icon_alert;
    /**
     * Panel that ckickAlert and ckickCloseAlert resize between zero and the natural size recorded
     * on its first layout.
     */
    @BindView(R.id.alert_layer)
    public LinearLayout alert_layer;
    /**
     * The four panel images. getMainData gives them pictures ordered with raised warnings first
     * and stores each picture's drawable id as the view tag, which switchAlertView turns back into
     * a warning index when one is tapped.
     */
    @BindView(R.id.alert_dialog_img_01)
    public ImageView alert_dialog_img_01;
    @BindView(R.id.alert_dialog_img_02)
    public ImageView alert_dialog_img_02;
    @BindView(R.id.alert_dialog_img_03)
    public ImageView alert_dialog_img_03;
    @BindView(R.id.alert_dialog_img_04)
    public ImageView alert_dialog_img_04;
    @BindView(R.id.loginUserName)
    public TextView loginUserName;
    /**
     * Four fixed images whose tags are only ever set to 0 to 3, so each always opens AlertActivity
     * on its own warning index; getMainData changes only their pictures.
     */
    @BindView(R.id.alert_img_01_n)
    public ImageView alert_img_01_n;
    @BindView(R.id.alert_img_02_n)
    public ImageView alert_img_02_n;
    @BindView(R.id.alert_img_03_n)
    public ImageView alert_img_03_n;
    @BindView(R.id.alert_img_04_n)
    public ImageView alert_img_04_n;

    private ConversionInitObj conversionInitObj;

    /**
     * Tracks pending loads by string key: each loader calls callApi before its work and finishApi
     * on each exit path, and the processXxx pollers wait through checkApi until their keys are
     * done.
     */
    private IntegratedMapApiStatus mIntegratedMapApiStatus;
    private Gson mGson;
    private CustomMenuUtil mCustomMenuUtil;
    private MapStyleUtil mMapStyleUtil;

    /**
     * Set only in the getMapAsync callback, so it is null until the map is ready.
     */
    private GoogleMap mGMap;
    /**
     * Created anew by each startDemo call; showInMap's adds before that fail inside its catch and
     * are dropped.
     */
    private ClusterManager<MapItem> mClusterManager;
    private WheelView wheel_view_wv_01, wheel_view_wv_02;
    /**
     * Town id to centre point, read once from TownCodeNewLocation.txt; the location dialog and
     * onMapLocReady use it to move the camera to a chosen town.
     */
    private HashMap<String, LatLng> townLocationMap;
    private List<TownCode> townCodeList;
    private List<CityCode> cityCodeList;
    /**
     * Current selection of the location dialog, also restored from preferences; the GPS pseudo
     * entry uses id "9999" and name "GPS" for both city and town.
     */
    private CityCode lastCityCode;
    private TownCode lastTownCode;
    private CustomDialog locationDialog, dataSwitchDialog, errorDialog;
    private LinearLayout filter_01, filter_02, filter_03, filter_04, filter_06, filter_07, filter_08;
    private ImageView filter_img_01, filter_img_02, filter_img_03, filter_img_04,
            filter_img_05, filter_img_06, filter_img_07, filter_img_08;
    /**
     * Operator code to operator name, filled once by getFloodData from OperatorData.json and then
     * passed to the flood sheets.
     */
    private HashMap<String, String> operatorDataForFlood;
    /**
     * Latest readings keyed by StationNo; each fetcher replaces its whole map from a background
     * thread when its response arrives, and statusListData holds reservoir status rows keyed the
     * same way.
     */
    private HashMap<String, HashMap<String, String>> rainRealTimeData, waterRealTimeData, reservoirRealTimeData, statusListData;
    /**
     * rainAlertDataMap is keyed by StationNo, reservoirAlertDataMap by station name, because the
     * reservoir renderer looks stations up by name.
     */
    private HashMap<String, HashMap<String, String>> rainAlertDataMap, reservoirAlertDataMap;
    private HashMap<String, HashMap<String, String>> reservoirDailyData;
    /**
     * Marker lists per type. The three station lists double as caches, so getRainData,
     * getWaterData and getReservoirData skip the network while theirs is non-empty; cctvList,
     * floodList, disasterList and shelterList are rebuilt on each load.
     */
    private List<MapItem> rainList, waterList, reservoirList, floodList, cctvList, disasterList, shelterList;
    /**
     * Basin name to its 1-based position in BasinOrderBy.json, rebuilt by getWaterData and used as
     * a station's sort key.
     */
    private HashMap<String, Integer> basinOrderByMap;
    private ArrayList<String> basinOrderByArray;

    /**
     * True until the first onMapLocReady, which alone moves the camera to the saved location.
     */
    private boolean isInitView = true;
    /**
     * Filter state read by filterMarker: 01 rain, 02 water, 03 reservoir, 04 CCTV, 06 flood
     * stations, 07 disaster reports, 08 shelters. CCTV, flood stations and disaster reports start
     * on; the others start off.
     */
    private boolean filter_img_01_check = false, filter_img_02_check = false, filter_img_03_check = false,
            filter_img_04_check = true, filter_img_05_check = true,
            filter_img_06_check = true, filter_img_07_check = true, filter_img_08_check = false;

    //資料排程
    private MapItem clickedClusterItem;
    /**
     * Created on the thread that builds the activity, so mRunnable runs getCCTVData on that same
     * thread.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            getCCTVData();
        }
    };
    private CCTVPlayerUtil mCCTVPlayerUtil;
    private RainUtil mRainUtil;
    private WaterUtil mWaterUtil;
    private ReservoirUtil mReservoirUtil;
    private FloodingUtil mFloodingUtil;
    private ShelterUtil mShelterUtil;
    private AllInOneUtil mAllInOneUtil;
    /**
     * Metres. Used both as the neighbour radius when listing items around a tapped marker and as
     * the radius of the drawn circle, so the circle outlines exactly the area whose items are
     * listed.
     */
    private double markerSearchRadius = 1000; //1km
    private Circle myLocationCircle;
    /**
     * One-shot 200 ms timer started when an info window closes; a later close cancels and replaces
     * it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Running totals of receded and not-receded disaster reports, incremented by getDisasterData
     * on each load.
     */
    private int recede_size = 0, not_recede_size = 0;

    // 預警資訊
    private boolean isWarn = false;
    /**
     * Natural size of the alert panel, recorded on first layout; while the height is still 0,
     * ckickAlert and ckickCloseAlert return at once.
     */
    public int alert_layer_height = 0, alert_layer_width = 0;
    /**
     * Warning flags from the main-data response by index 0 to 3, "1" raised and "0" not; passed
     * unchanged to AlertActivity.
     */
    private ArrayList<String> warnList;
    /**
     * Drawable ids in panel order, raised warnings first; built by getMainData and needs four
     * entries.
     */
    private List<Integer> imageOrder;
    /**
     * True while the alert panel is open; map taps, camera moves and info-window events close the
     * panel when it is set.
     */
    private boolean isShowAlert = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_integrated_map;
    }

    @OnClick(2656)
    public void locationIconClick() {
        try {
            // getMyLocation throws when the my-location layer has no fix or the map is not ready
            // yet; the catch leaves the camera where it is.
            mGMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mGMap.getMyLocation().getLatitude(), mGMap.getMyLocation().getLongitude()), 15F));
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void doOnCreate() {
        // Portrait is forced first, then ButterKnife.bind must run before any bound view is used
        // below.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);

        //init basindata
        ApiRequest.connectionApi(mActivity, ApiList.getBasinData, null, new ApiRequest.Callback() {
            // The response builds basinDataMap and, when the water-station table is empty, seeds
            // that table; both paths end by marking the "getBasinData()" key done.
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                    String tmpStr = tmpMap.get("Data");
                    ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(tmpStr);
                    // An empty or missing list leaves basinDataMap as it was, and the
                    // water-station seeding below is also skipped.
                    if (dataList != null && dataList.size() != 0) {
                        BasinDataObj.basinDataMap = new HashMap<String, String>();
                        for (HashMap<String, String> data : dataList) {
                            try {
                                // Each Name field is itself a JSON object; a row whose name cannot
                                // be read is left out of the map.
                                BasinDataObj.basinDataMap.put(data.get("Code"), JsonUtil.getMap(data.get("Name")).get("zh_TW"));
                            } catch (Exception ignored) {
                            }
                        }

                        // Seeding only happens when the local table has no rows, so a populated
                        // table is never refreshed from here.
                        List<WaterStation> waterStations = ServiceFactory.getDbService().getWaterStationDao().loadAll();
                        if (waterStations == null || waterStations.size() == 0) {
                            // Basin name to 1-based position, e.g. a file listing three basins
                            // maps them to 1, 2 and 3; this copy is local to the seeding request.
                            ArrayList<String> basinOrderByArray = JsonUtil.jsonStringToArray(ToolUtil.loadJSONFile(mActivity, "BasinOrderBy.json"));
                            final HashMap<String, Integer> basinOrderByMap = new HashMap<>();
                            int count = 1;
                            for (String basin : basinOrderByArray) {
                                basinOrderByMap.put(basin, count);
                                count++;
                            }

                            HashMap<String, String> params = new HashMap<String, String>();
                            // The params map is empty; the request is a plain GET for the full
                            // station list.
                            ApiRequest.connectionApi(mActivity, ApiList.waterStation, null, new ApiRequest.Callback() {
                                @Override
                                public void onRequestResult(int statusCode, String finalRequestResult) {
                                    try {
                                        final HashMap<String, String> dataMap =  JsonUtil.getMap(finalRequestResult);
                                        final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(dataMap.get("Data"));

                                        // Database writes run on a new thread so the response
                                        // callback returns at once; the table is cleared first,
                                        // then refilled in one batch.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                //清空DB
                                                ServiceFactory.getDbService().getWaterStationDao().deleteAll();

                                                // Row ids are "0", "1", ... in response order, so
                                                // ids change whenever the server reorders stations.
                                                int count = 0;
                                                List<WaterStation> waterStationList = new ArrayList<>();
                                                for (HashMap<String, String> hashMap : dataList) {
                                                    WaterStation waterStation = new WaterStation();

                                                    waterStation.setId(String.valueOf(count));
                                                    waterStation.setAddress(hashMap.get("Address"));
                                                    // CountyID and StationNo are trimmed, but the city
                                                    // lookup below uses the raw CityCode, so a code with
                                                    // spaces finds no city and the county stays unset.
                                                    waterStation.setCountyID(hashMap.get("CityCode").trim());

                                                    // When no city row matches, the station is kept with
                                                    // no county name.
                                                    List<CityCode> temp = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(hashMap.get("CityCode"))).list();
                                                    if (temp.size() > 0) {
                                                        waterStation.setCounty(temp.get(0).getCity_name());
                                                    }

                                                    waterStation.setWarningLine1(hashMap.get("WarningLevel1"));
                                                    waterStation.setWarningLine2(hashMap.get("WarningLevel2"));
                                                    waterStation.setWarningLine3(hashMap.get("WarningLevel3"));
                                                    waterStation.setTopLine(hashMap.get("TopLevel"));
                                                    // Point is a nested JSON object holding Latitude and
                                                    // Longitude as strings.
                                                    HashMap<String, String> tmpMap = JsonUtil.getMap(hashMap.get("Point"));
                                                    waterStation.setLatitude(tmpMap.get("Latitude"));
                                                    waterStation.setLongitude(tmpMap.get("Longitude"));
                                                    waterStation.setPlanFloodLine(hashMap.get("PlanFloodLevel"));
                                                    waterStation.setStationNo(hashMap.get("StationNo").trim());
                                                    waterStation.setStationName(hashMap.get("StationName"));
                                                    waterStation.setBasinNo(hashMap.get("BasinCode").trim());
                                                    if (BasinDataObj.basinDataMap != null) {
                                                        waterStation.setBasin(BasinDataObj.basinDataMap.get(waterStation.getBasinNo()));
                                                    }
                                                    try {
                                                        // 99 is set first so the station keeps it when the
                                                        // basin lookup below fails; a basin listed in
                                                        // BasinOrderBy.json gets its 1-based position
                                                        // instead.
                                                        waterStation.setOrderByBasin(99);
                                                        waterStation.setOrderByBasin(basinOrderByMap.get(hashMap.get("BasinName")));
                                                    } catch (Exception e) {
                                                        waterStation.setOrderByBasin(99);
                                                    }

                                                    waterStationList.add(waterStation);
                                                    count++;
                                                }
                                                // insertInTx writes the whole list in one
                                                // transaction.
                                                ServiceFactory.getDbService().getWaterStationDao().insertInTx(waterStationList);
                                            }
                                        }).start();

                                    } catch (Exception e) {
                                        LogUtil.e("myTag", "exception:", e);
                                    }
                                }

                                @Override
                                public void onConnectionError(int status, String finalRequestResult) {
                                    LogUtil.i("myTag", "error status = " + status);
                                    LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                                }
                            }, ApiRequest.HttpConnectType.HTTP_GET, params);
                        }
                    }

                } catch (Exception e) {
                    // Any parse failure leaves basinDataMap null, so getBasinData will request it
                    // again.
                    BasinDataObj.basinDataMap = null;
                }
                mIntegratedMapApiStatus.finishApi("getBasinData()");
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                BasinDataObj.basinDataMap = null;
                mIntegratedMapApiStatus.finishApi("getBasinData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);



        // Shared instance returned by ConversionInitObj.getInstance.
        conversionInitObj = ConversionInitObj.getInstance();

        findViewById(R.id.menu99Layer).setVisibility(View.GONE);

        // The drawer menu helper is built and initialised before the location dialog and filter
        // dialog below.
        mCustomMenuUtil = new CustomMenuUtil(mActivity);
        mCustomMenuUtil.init();

        // The basin request above calls finishApi on this field from its callback, and this is the
        // line that assigns it.
        mIntegratedMapApiStatus = new IntegratedMapApiStatus(mActivity);

        mGson = new Gson();
        // Loaded synchronously from a bundled file; each row needs town_id, lat and lng, and the
        // numbers go through Double.valueOf.
        String townJson = ToolUtil.loadJSONFile(mActivity, "TownCodeNewLocation.txt");
        ArrayList<HashMap<String, String>> townArray = JsonUtil.getList(townJson);
        townLocationMap = new HashMap<>();
        for (HashMap<String, String> hashMap : townArray) {
            townLocationMap.put(hashMap.get("town_id"), new LatLng(Double.valueOf(hashMap.get("lat")), Double.valueOf(hashMap.get("lng"))));
        }

        // Requests basin data only if basinDataMap is still null at this point; otherwise it
        // returns straight away.
        getBasinData();

        // 選取位置
        initSelectLocationDialog();

        // Filter Dialog
        filterDialog();

        //for marker
        mPlaceRefugeBitmapDescriptor_r = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.ic_marker_08_check), 90, 90, false));
        // Every marker icon is decoded by readBitMap and scaled to 90 by 90 pixels once here;
        // MyClusterRenderer reuses these descriptors for each marker.
        mRainBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.ic_marker_01_check), 90, 90, false));
        mRainBitmapDescriptor_r = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_rain_mr), 90, 90, false));
        mRainBitmapDescriptor_y = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_rain_my), 90, 90, false));
        mRainBitmapDescriptor_g = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_rain_mg), 90, 90, false));
        mWaterBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.ic_marker_02_check), 90, 90, false));
        mWaterBitmapDescriptor_y = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_water_my), 90, 90, false));
        mWaterBitmapDescriptor_o = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_water_mo), 90, 90, false));
        mWaterBitmapDescriptor_r = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_water_mr), 90, 90, false));
        mWaterBitmapDescriptor_g = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_water_mg), 90, 90, false));
        mReservoirBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.ic_marker_03_check), 90, 90, false));
        mReservoirBitmapDescriptor_r = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_reservoir_mr), 90, 90, false));
        mReservoirBitmapDescriptor_b = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_reservoir_mb), 90, 90, false));
        mCCTVBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_cctv_map_01), 90, 90, false));
        mCCTVTHBBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_cctv_map_02), 90, 90, false));
        mFloodBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_flood_marker_0), 90, 90, false));
        mFlood1BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_flood_marker_1), 90, 90, false));
        mFlood2BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_flood_marker_2), 90, 90, false));
        mFlood3BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_flood_marker_3), 90, 90, false));
        mFlood4BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_flood_marker_4), 90, 90, false));
        mDisaster01BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.ic_marker_07_s_b), 90, 90, false));
        mDisaster02BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.ic_marker_07_s_r), 90, 90, false));
        mDisaster11BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.ic_marker_07_check), 90, 90, false));
        mDisaster12BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.ic_marker_07_r), 90, 90, false));
        mCCTVNewTaipeiBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(readBitMap(R.drawable.icon_cctv_map_03), 90, 90, false));

        // The map arrives asynchronously; everything that needs mGMap runs in the callback or
        // later in onMapLocReady.
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (fragment != null) {
            fragment.getMapAsync(googleMap -> {
                this.mGMap = googleMap;
                // Enable the my-location layer only if permission is granted
                if (LocationUtil.hasLocationPermission(this)) {
                    mGMap.setMyLocationEnabled(true);
                }

                // Turns off traffic, indoor and 3D building layers so only the markers and the
                // styling added later sit on the base map.
                mGMap.setTrafficEnabled(false);
                mGMap.setIndoorEnabled(false);
                mGMap.setBuildingsEnabled(false);

                // Hides built-in zoom, toolbar, my-location and compass controls and blocks tilt
                // and rotation; the screen's own buttons take these roles, e.g. locationIconClick
                // recentres on the user.
                mGMap.getUiSettings().setZoomControlsEnabled(false);
                mGMap.getUiSettings().setMapToolbarEnabled(false);
                mGMap.getUiSettings().setMyLocationButtonEnabled(false);
                mGMap.getUiSettings().setCompassEnabled(false);
                mGMap.getUiSettings().setTiltGesturesEnabled(false);
                mGMap.getUiSettings().setRotateGesturesEnabled(false);

                // Starting view over the island at zoom 7.7, kept until onMapLocReady moves to the
                // saved town or GPS fix.
                mGMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationUtil.TAIWAN_CENTER, 7.7F));

                addGMap(mGMap);

                // mAllInOneUtil is only created further down in doOnCreate, so this line depends
                // on the callback running after that assignment.
                mAllInOneUtil.setGMap(mGMap);
            });
        }

        // Measures the alert panel once, after its first layout pass, to learn the full size the
        // open animation will grow it to.
        alert_layer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run only once; later layouts would
                // otherwise record the collapsed size of 0.
                alert_layer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                alert_layer_height = alert_layer.getHeight();
                alert_layer_width = alert_layer.getWidth();

                // Collapses the panel to zero size right after measuring, so it starts hidden
                // until ckickAlert grows it.
                alert_layer.getLayoutParams().height = 0;
                alert_layer.getLayoutParams().width = 0;
            }
        });

        // One helper per bottom sheet; each needs the activity and they are all closed together on
        // map taps and when the map location is ready.
        mCCTVPlayerUtil = new CCTVPlayerUtil(mActivity);
        mRainUtil = new RainUtil(mActivity);
        mWaterUtil = new WaterUtil(mActivity);
        mReservoirUtil = new ReservoirUtil(mActivity);
        mFloodingUtil = new FloodingUtil(mActivity);
        mShelterUtil = new ShelterUtil(mActivity);
        mAllInOneUtil = new AllInOneUtil(mActivity);

        showLoginIcons();

    }

    // The drawer's login/logout icons follow the login made or ended since (set again as the drawer opens).
    private void showLoginIcons() {
        // Logged in means loginData is non-null and non-empty; exactly one of the two icons is
        // shown.
        if (LoginDataObj.loginData != null && LoginDataObj.loginData.size() != 0) {
            findViewById(R.id.iconLogin).setVisibility(View.GONE);
            findViewById(R.id.iconLogout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iconLogin).setVisibility(View.VISIBLE);
            findViewById(R.id.iconLogout).setVisibility(View.GONE);
        }
    }

    //filter
    private  void filterDialog() {
        // Built once; tapping a row flips its flag and picture at once, so closing the dialog
        // without confirming still keeps the new flags for the next filterMarker run.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_all_map_filter, null);
        filter_01 = view.findViewById(R.id.filter_01);
        filter_02 = view.findViewById(R.id.filter_02);
        filter_03 = view.findViewById(R.id.filter_03);
        filter_04 = view.findViewById(R.id.filter_04);
        filter_06 = view.findViewById(R.id.filter_06);
        filter_07 = view.findViewById(R.id.filter_07);
        filter_08 = view.findViewById(R.id.filter_08);

        filter_img_01 = view.findViewById(R.id.filter_img_01);
        // Each picture starts from its flag, so defaults such as CCTV on and rain off show
        // correctly the first time the dialog opens.
        filter_img_01.setImageResource(filter_img_01_check ? R.drawable.ic_marker_01_check : R.drawable.ic_marker_01);

        filter_img_02 = view.findViewById(R.id.filter_img_02);
        filter_img_02.setImageResource(filter_img_02_check ? R.drawable.ic_marker_02_check : R.drawable.ic_marker_02);

        filter_img_03 = view.findViewById(R.id.filter_img_03);
        filter_img_03.setImageResource(filter_img_03_check ? R.drawable.ic_marker_03_check : R.drawable.ic_marker_03);

        filter_img_04 = view.findViewById(R.id.filter_img_04);
        filter_img_04.setImageResource(filter_img_04_check ? R.drawable.icon_cctv_map_00 : R.drawable.icon_cctv_map_00_g);

        filter_img_06 = view.findViewById(R.id.filter_img_06);
        filter_img_06.setImageResource(filter_img_06_check ? R.drawable.icon_flood_marker_0 : R.drawable.icon_flood_marker_gray);

        filter_img_07 = view.findViewById(R.id.filter_img_07);
        filter_img_07.setImageResource(filter_img_07_check ? R.drawable.ic_marker_07_check : R.drawable.ic_marker_07);

        filter_img_08 = view.findViewById(R.id.filter_img_08);
        filter_img_08.setImageResource(filter_img_08_check ? R.drawable.ic_marker_08_check : R.drawable.ic_marker_08);

        // Toggling only changes the flag and picture; markers change when the confirm button calls
        // filterMarker.
        filter_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_img_01_check = !filter_img_01_check;
                filter_img_01.setImageResource(filter_img_01_check ? R.drawable.ic_marker_01_check : R.drawable.ic_marker_01);
            }
        });

        filter_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_img_02_check = !filter_img_02_check;
                filter_img_02.setImageResource(filter_img_02_check ? R.drawable.ic_marker_02_check : R.drawable.ic_marker_02);
            }
        });

        filter_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_img_03_check = !filter_img_03_check;
                filter_img_03.setImageResource(filter_img_03_check ? R.drawable.ic_marker_03_check : R.drawable.ic_marker_03);
            }
        });

        filter_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_img_04_check = !filter_img_04_check;
                filter_img_04.setImageResource(filter_img_04_check ? R.drawable.icon_cctv_map_00 : R.drawable.icon_cctv_map_00_g);
            }
        });

        filter_06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_img_06_check = !filter_img_06_check;
                filter_img_06.setImageResource(filter_img_06_check ? R.drawable.icon_flood_marker_0 : R.drawable.icon_flood_marker_gray);
            }
        });

        filter_07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_img_07_check = !filter_img_07_check;
                filter_img_07.setImageResource(filter_img_07_check ? R.drawable.ic_marker_07_check : R.drawable.ic_marker_07);
            }
        });

        filter_08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_img_08_check = !filter_img_08_check;
                filter_img_08.setImageResource(filter_img_08_check ? R.drawable.ic_marker_08_check : R.drawable.ic_marker_08);
            }
        });

        // Confirm reloads markers through filterMarker; the other button just closes the dialog.
        dataSwitchDialog = new CustomDialog(mActivity, view).setTitle("篩選").setLine(true).goneLeftIcon()
                .setRightString("確認").setCancelable().setCallBack(new CustomDialog.DialogCallBack() {
            @Override
            public void leftButtonClickListener(CustomDialog dialog, View view) {
                dialog.closeDialog();
            }

            @Override
            public void rightButtonClickListener(CustomDialog dialog, View view) {
                // Rebuilds every marker layer from the current flags before closing.
                filterMarker();
                dialog.closeDialog();
            }
        });

    }

    private void filterMarker() {
        // Refreshes the warning flags, alert images, announcement and version check alongside the
        // markers.
        getMainData();

        // Removes the markers of each non-empty list, whether or not its filter is still on, so
        // switched-off types disappear; the station lists stay cached for the next load.
        if (rainList != null && rainList.size() != 0) {
            mClusterManager.removeItems(rainList);
        }
        if (waterList != null && waterList.size() != 0) {
            mClusterManager.removeItems(waterList);
        }
        if (reservoirList != null && reservoirList.size() != 0) {
            mClusterManager.removeItems(reservoirList);
        }
        if (cctvList != null && cctvList.size() != 0) {
            mClusterManager.removeItems(cctvList);
        }
        if (floodList != null && floodList.size() != 0) {
            mClusterManager.removeItems(floodList);
        }
        if (shelterList != null && shelterList.size() != 0) {
            mClusterManager.removeItems(shelterList);
        }

        // Each getter calls callApi synchronously before any request starts, so the
        // processRainData thread already sees its keys pending on its first check and waits.
        if (filter_img_01_check) {
            getRainData();
            getRainRealTimeData();
            getRainWarnData();
            mIntegratedMapApiStatus.callApi("processRainData()");
            processRainData();
        }

        // Same pattern for water: station list plus real-time levels, then a poller that adds the
        // markers once both keys are done.
        if (filter_img_02_check) {
            getWaterData();
            getWaterRealTimeData();
            mIntegratedMapApiStatus.callApi("processWaterData()");
            processWaterData();
        }

        // Reservoir loads five data sets, but processReservoirData waits only on the station list
        // and the alert map before adding the markers.
        if (filter_img_03_check) {
            getReservoirData();
            getReservoirRealTimeData();
            getReservoirStationDailyData();
            getReservoirStatusData();
            getReservoirAlertData();
            mIntegratedMapApiStatus.callApi("processReservoirData()");
            processReservoirData();
        }

        // CCTV uses the "getFilter08Data()" key, the same key the shelter loader uses, and
        // getCCTVData finishes it once rows are shown.
        if (filter_img_04_check) {
            mIntegratedMapApiStatus.callApi("getFilter08Data()");
            getCCTVData();
        }

        // checkEvent(false) always ends in getFloodData, which reloads flood stations from the
        // local table.
        if (filter_img_06_check) {
            checkEvent(false);
        }

        // Disaster markers are removed and the list cleared before checkEvent(true) may load fresh
        // ones, so a finished event leaves no stale reports.
        if (disasterList != null && disasterList.size() != 0) {
            mClusterManager.removeItems(disasterList);
            disasterList = null;
        }
        if (filter_img_07_check) {
            checkEvent(true);
        }


        // Re-clusters after the removals even when no enabled type adds anything back.
        if(mClusterManager != null) {
            mClusterManager.cluster();
        }

        // Shelters load from a bundled file on a new thread and add themselves through showInMap
        // when parsed.
        if (filter_img_08_check) {
            getFilter08Data();
        }

    }

    public void getCCTVData() {
        // While the CCTV table is empty, this retries itself through mRunnable once a second until
        // rows appear; the loading key is added once, by filterMarker.
        long cctvData = ServiceFactory.getDbService().getCCTVListDao().queryBuilder().count();

        LogUtil.i("myTag", "data count: " + cctvData);
        if(cctvData <= 0) {
            mHandler.postDelayed(mRunnable, 1000);
            return;
        }

        // Builds one marker per table row, converting the stored TWD97 coordinates to latitude and
        // longitude; a row that fails to parse or convert is skipped.
        List<CCTVList> result = ServiceFactory.getDbService().getCCTVListDao().loadAll();
        cctvList = new ArrayList<>();
        LatLng latLng;
        for (CCTVList data : result) {
            try {
                // getLat is passed as the first coordinate and getLng as the second to the TWD97
                // conversion.
                latLng = CoordinateTransform.cal_TWD97_To_lonlat(Double.valueOf(data.getLat()), Double.valueOf(data.getLng()));

                // The id prefix picks the marker type: "11_" gives type 4, "22_" type 8, anything
                // else type 3; MyClusterRenderer gives each type its own icon.
                if (data.getId().startsWith("11_")) {
                    cctvList.add(setToMapObject(latLng.latitude, latLng.longitude, data.getName(), data, 4));
                } else if (data.getId().startsWith("22_")) {
                    cctvList.add(setToMapObject(latLng.latitude, latLng.longitude, data.getName(), data, 8));
                } else {
                    cctvList.add(setToMapObject(latLng.latitude, latLng.longitude, data.getName(), data, 3));
                }
            } catch (Exception ignored) {
            }
        }

        // Adds the CCTV markers on the UI thread, then marks the shared "getFilter08Data()" key
        // done.
        showInMap(cctvList);
        mIntegratedMapApiStatus.finishApi("getFilter08Data()");
    }

    //Location
    @Override
    public void allGranted(List<String> permissions) {
        // Enables the my-location layer once permission arrives; the catch covers the layer
        // refusing despite the grant.
        super.allGranted(permissions);
        if (mGMap != null) {
            try {
                mGMap.setMyLocationEnabled(true);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected BaseCheckNewActivity.StateHandler getStateHandler() {
        // Status 1 with arg 1 means permission refused and arg 2 GPS off; status 2 with any
        // non-zero arg means no connection; other combinations show no toast.
        return (status, arg) -> {
            int msgId = 0;
            switch (status) {
                case 1:
                    if (arg == 1) msgId = R.string.error_not_grant_location_permission;
                    if (arg == 2) msgId = R.string.error_gps_not_enabled;
                    break;
                case 2:
                    if (arg != 0) msgId = R.string.error_no_internet_connection;
                    break;
            }
            if (msgId > 0) {
                showToast(getString(msgId), true, true);
            }
        };
    }

    @Override
    protected void onLocationUpdated(Location location) {
    }

    @Override
    protected void onMapLocReady(Location location) {
        // Only the first call moves the camera: GPS selection uses the device fix, any other town
        // uses its point from townLocationMap.
        if (isInitView) {
            isInitView = false;
            if (lastCityCode.getCity_name().equals("GPS")) {
                clickMyLocation();
            } else {
                LatLng latLng = townLocationMap.get(lastTownCode.getId());
                if (latLng == null) {
                    Toast.makeText(mActivity, "無法定位" + lastTownCode.getTown_name() + "位置", Toast.LENGTH_LONG).show();
                    // Returning here skips everything below on this call, including map styling
                    // and startDemo.
                    return;
                }
                gotoLocation(latLng, 14F);
            }
        }

        //地圖著色
        mMapStyleUtil = new MapStyleUtil(mActivity, mGMap, mIntegratedMapApiStatus);
        // A new MapStyleUtil is built on each call and draws the area polygons and alert areas on
        // the map.
        mMapStyleUtil.getGeoPolygonDataForTaiwan(true);
        mMapStyleUtil.showAlertAreaInMap();

        // Each call closes every bottom sheet, the menu and the radius circle, then startDemo
        // builds a fresh ClusterManager and reloads all markers.
        mCCTVPlayerUtil.closeBottomSheet();
        mReservoirUtil.closeBottomSheet();
        mWaterUtil.closeBottomSheet();
        mRainUtil.closeBottomSheet();
        mFloodingUtil.closeBottomSheet();
        mShelterUtil.closeBottomSheet();
        mAllInOneUtil.closeBottomSheet();

        mCustomMenuUtil.closeMenu();

        if (myLocationCircle != null) {
            myLocationCircle.remove();
        }

        //open demo
        startDemo();

        // 第一次進入跳引導
        if (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("initShowInfo"))) {
            // The "initShowInfo" preference marks that the guide has been shown, so service17Click
            // opens it only on the first run.
            ProfileStorageUtil.getInstance().setSharedPreferencesData("initShowInfo", "1");
            service17Click();
        }

    }

    @OnClick(2661)
    public void selectLocationIconClick() {
        locationDialog.showDialog();
    }

    public void initSelectLocationDialog() {
        // These two preferences hold the Gson JSON of the last confirmed CityCode and TownCode,
        // written by this dialog's confirm button.
        String cityCodeJson = ProfileStorageUtil.getInstance().getSharedPreferencesData("KALSJDKLQWJBDJKNSF");
        String townCodeJson = ProfileStorageUtil.getInstance().getSharedPreferencesData("JNDJKEWNRJDNSJNVVS");
        lastCityCode = mGson.fromJson(cityCodeJson, CityCode.class);
        lastTownCode = mGson.fromJson(townCodeJson, TownCode.class);

        LogUtil.i("myTag", "ACCESS_FINE_LOCATION = " + ToolUtil.checkRunTimePermission(mActivity));

        // With either saved value missing, both fall back to the GPS pseudo entry.
        if (lastCityCode == null || lastTownCode == null) {
            lastCityCode = new CityCode();
            lastCityCode.setId("9999");
            lastCityCode.setCity_name("GPS");
            lastTownCode = new TownCode();
            lastTownCode.setTown_name("GPS");
            lastTownCode.setCity_id("9999");
            lastTownCode.setId("9999");
        }

        //get city data
        cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY CAST(id AS DOUBLE) asc")).list();
        // The query above appends ORDER BY to a WHERE clause of 1 so ids stored as text sort
        // numerically, e.g. "9" before "10"; orderCityList then reorders the result.
        cityCodeList = ToolUtil.orderCityList(mActivity, cityCodeList);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_main_location_select, null);
        ArrayList<String> city_name_list = new ArrayList<>();
        // "GPS" is always entry 0, so list entry k>0 is cityCodeList[k-1].
        city_name_list.add("GPS");
        if (cityCodeList != null && cityCodeList.size() > 0) {
            for (CityCode cityCode : cityCodeList) {
                city_name_list.add(cityCode.getCity_name());
            }
        }
        //init default city location
        int default_city_select = 0;
        try {
            cityCodeJson = ProfileStorageUtil.getInstance().getSharedPreferencesData("KALSJDKLQWJBDJKNSF");
            townCodeJson = ProfileStorageUtil.getInstance().getSharedPreferencesData("JNDJKEWNRJDNSJNVVS");
            HashMap<String, String> cityMap = JsonUtil.getMap(cityCodeJson);
            HashMap<String, String> townMap = JsonUtil.getMap(townCodeJson);
            // Loads the towns of the saved city; on any parse failure the list stays unset and the
            // fallback below installs the GPS town.
            townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(townMap.get("city_id"))).list();
            // For a saved GPS choice the wheel stays on entry 0; otherwise the saved city name is
            // matched against the list.
            if (!townMap.get("city_id").equals("9999")) {
                for (int cs = 0; cs < city_name_list.size(); cs++) {
                    if (cityMap.get("city_name").equals(city_name_list.get(cs))) {
                        default_city_select = cs;
                        break;
                    }
                }
            }

        } catch (Exception ignored) {
        }
        wheel_view_wv_01 = view.findViewById(R.id.wheel_view_wv_01);
        wheel_view_wv_01.setOffset(1);
        // The wheel shows GPS first, then the cities in the order built above.
        wheel_view_wv_01.setItems(city_name_list);

        if (cityCodeList != null && cityCodeList.size() > 0) {
            // Selects the saved city only when cities were loaded; otherwise GPS.
            wheel_view_wv_01.setSeletion(default_city_select);
        } else {
            wheel_view_wv_01.setSeletion(0);
        }
        wheel_view_wv_01.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The listener treats index 1 as "GPS" and index k>1 as cityCodeList[k-2], e.g.
                // index 3 picks cityCodeList[1], the third wheel entry; the town wheel is then
                // refilled for that choice.
                if (selectedIndex == 1) {//gps ID = 9999
                    lastCityCode = new CityCode();
                    lastCityCode.setId("9999");
                    lastCityCode.setCity_name("GPS");
                    lastTownCode = new TownCode();
                    lastTownCode.setTown_name("GPS");
                    lastTownCode.setCity_id("9999");
                    lastTownCode.setId("9999");
                    townCodeList = new ArrayList<>();
                    townCodeList.add(lastTownCode);
                } else {
                    lastCityCode = cityCodeList.get(selectedIndex - 2);
                    townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(cityCodeList.get(selectedIndex - 2).getId())).list();
                }
                ArrayList<String> town_name_list = new ArrayList<>();
                for (TownCode townCode : townCodeList) {
                    town_name_list.add(townCode.getTown_name());
                }
                wheel_view_wv_02.setOffset(1);
                wheel_view_wv_02.setItems(town_name_list);
                wheel_view_wv_02.setSeletion(0);
                // A city change always resets the town wheel and the selection to the first town.
                lastTownCode = townCodeList.get(0);
            }
        });

        //init towncode
        wheel_view_wv_02 = view.findViewById(R.id.wheel_view_wv_02);
        ArrayList<String> town_name_list = new ArrayList<>();
        // An empty or unloaded town list is replaced by the single GPS town so the wheel and the
        // index mapping below never run on an empty list.
        if (townCodeList == null || townCodeList.size() == 0) {
            lastTownCode = new TownCode();
            lastTownCode.setTown_name("GPS");
            lastTownCode.setCity_id("9999");
            lastTownCode.setId("9999");
            townCodeList = new ArrayList<>();
            townCodeList.add(lastTownCode);
        }
        for (TownCode townCode : townCodeList) {
            town_name_list.add(townCode.getTown_name());
        }
        //init default town location
        int default_town_select = 0;
        try {
            cityCodeJson = ProfileStorageUtil.getInstance().getSharedPreferencesData("KALSJDKLQWJBDJKNSF");
            townCodeJson = ProfileStorageUtil.getInstance().getSharedPreferencesData("JNDJKEWNRJDNSJNVVS");
            HashMap<String, String> cityMap = JsonUtil.getMap(cityCodeJson);
            HashMap<String, String> townMap = JsonUtil.getMap(townCodeJson);
            // Matches the saved town name in the current list; GPS keeps entry 0.
            if (!townMap.get("city_id").equals("9999")) {
                for (int cs = 0; cs < town_name_list.size(); cs++) {
                    if (townMap.get("town_name").equals(town_name_list.get(cs))) {
                        default_town_select = cs;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        wheel_view_wv_02.setOffset(1);
        wheel_view_wv_02.setItems(town_name_list);
        wheel_view_wv_02.setSeletion(default_town_select);
        wheel_view_wv_02.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Town wheel index k maps to townCodeList[k-1], e.g. index 1 is the first town.
                lastTownCode = townCodeList.get(selectedIndex - 1);
            }
        });

        locationDialog = new CustomDialog(mActivity, view).setTitle("選擇位置").setLine(true)
                .setLeftString("取消").setRightString("確認").setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View view) {
                        // GPS jumps to the device location; a town jumps to its stored point at
                        // zoom 14.
                        if (lastCityCode.getCity_name().equals("GPS")) {
                            clickMyLocation();
                        } else {
                            LatLng latLng = townLocationMap.get(lastTownCode.getId());
                            if (latLng == null) {
                                Toast.makeText(mActivity, "無法定位" + lastTownCode.getTown_name() + "位置", Toast.LENGTH_LONG).show();
                                // A town without a point shows a toast and returns before the
                                // preferences below, so that choice is not saved.
                                return;
                            }
                            gotoLocation(latLng, 14F);

                        }

                        // Saving the choice here is what initSelectLocationDialog and
                        // onMapLocReady read back on the next start.
                        ProfileStorageUtil.getInstance().setSharedPreferencesData("KALSJDKLQWJBDJKNSF", mGson.toJson(lastCityCode));
                        ProfileStorageUtil.getInstance().setSharedPreferencesData("JNDJKEWNRJDNSJNVVS", mGson.toJson(lastTownCode));

                        dialog.closeDialog();
                    }
                });

    }

    //設施
    private BitmapDescriptor mRainBitmapDescriptor, mRainBitmapDescriptor_r, mRainBitmapDescriptor_y, mRainBitmapDescriptor_g,
            mWaterBitmapDescriptor, mWaterBitmapDescriptor_y, mWaterBitmapDescriptor_o, mWaterBitmapDescriptor_r, mWaterBitmapDescriptor_g,
            mReservoirBitmapDescriptor, mReservoirBitmapDescriptor_b, mReservoirBitmapDescriptor_r,
            mCCTVBitmapDescriptor, mCCTVTHBBitmapDescriptor,
            mFloodBitmapDescriptor, mFlood1BitmapDescriptor, mFlood2BitmapDescriptor, mFlood3BitmapDescriptor, mFlood4BitmapDescriptor,
            mDisaster01BitmapDescriptor, mDisaster02BitmapDescriptor, mDisaster11BitmapDescriptor, mDisaster12BitmapDescriptor,
            mPlaceRefugeBitmapDescriptor_r,
            mCCTVNewTaipeiBitmapDescriptor;

    /**
     * Wires clustering, info windows and map listeners to the current mGMap, then loads markers
     * through filterMarker; each call replaces the previous cluster manager.
     */
    private void startDemo() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        mClusterManager = new ClusterManager<>(this, mGMap);
        // The view-based algorithm clusters using the screen size in pixels, so clustering follows
        // the visible area.
        mClusterManager.setAlgorithm(new NonHierarchicalViewBasedAlgorithm(displaymetrics.widthPixels, displaymetrics.heightPixels));
        mClusterManager.setRenderer(new MyClusterRenderer(this, mGMap, mClusterManager));
        // Closing an info window closes the alert panel and then, after 200 ms, the sheets and
        // circle unless a new item was tapped meanwhile.
        mGMap.setOnInfoWindowCloseListener(new GoogleMap.OnInfoWindowCloseListener() {
            @Override
            public void onInfoWindowClose(Marker marker) {
                if (isShowAlert) {
                    ckickCloseAlert();
                }

                clickedClusterItem = null;
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
                // The delay gives a tap on another item time to set clickedClusterItem; if it is
                // still null when the timer ends, nothing new was tapped and the sheets close.
                mCountDownTimer = new CountDownTimer(200L, 200L) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (clickedClusterItem == null) {
                                    mCCTVPlayerUtil.closeBottomSheet();
                                    mReservoirUtil.closeBottomSheet();
                                    mRainUtil.closeBottomSheet();
                                    mWaterUtil.closeBottomSheet();
                                    mFloodingUtil.closeBottomSheet();
                                    mShelterUtil.closeBottomSheet();
                                    mAllInOneUtil.closeBottomSheet();
                                    if (myLocationCircle != null) {
                                        myLocationCircle.remove();
                                    }
                                }
                            }
                        });
                    }
                }.start();
            }
        });

        //info window

        mClusterManager.getMarkerCollection().setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Pushes the latest shared data maps into AllInOneUtil before each sheet is built,
                // so the sheet shows the same readings the icons were chosen from.
                mAllInOneUtil.setRainRealTimeData(rainRealTimeData);
                mAllInOneUtil.setWaterRealTimeData(waterRealTimeData);
                mAllInOneUtil.setReservoirRealTimeData(reservoirRealTimeData);
                mAllInOneUtil.setReservoirDailyData(reservoirDailyData);
                mAllInOneUtil.setClusterManager(mClusterManager);
                mAllInOneUtil.setRealtimeDataForFlood(StartApplication.floodRealtimeData);
                mAllInOneUtil.setOperatorDataForFlood(operatorDataForFlood);
                mAllInOneUtil.setEventOpen(StartApplication.isFloodEventOpen);
                mAllInOneUtil.setRainAlertDataMap(rainAlertDataMap);
                mAllInOneUtil.setReservoirAlertDataMap(reservoirAlertDataMap);

                // The tapped item comes first, followed by every other item whose position lies
                // within markerSearchRadius of the marker.
                List<MapItem> allItem = new ArrayList<>();
                allItem.add(clickedClusterItem);
                // Walks all items held by the algorithm, not only visible ones, so neighbours
                // off-screen but within 1000 m are listed too.
                for (MapItem mapItem : mClusterManager.getAlgorithm().getItems()) {
                    if (mapItem.equals(clickedClusterItem)) {
                        continue;
                    }
                    float[] distance = new float[1];
                    Location.distanceBetween(marker.getPosition().latitude, marker.getPosition().longitude, mapItem.getPosition().latitude, mapItem.getPosition().longitude, distance);
                    // E.g. an item 800 m away is listed and one 1200 m away is not.
                    if (distance[0] <= markerSearchRadius) {
                        allItem.add(mapItem);
                    }
                }

                mAllInOneUtil.showBottomSheet(allItem);

                if (myLocationCircle != null) {
                    myLocationCircle.remove();
                }
                // Replaces the previous circle with one of radius markerSearchRadius around the
                // tapped item: full-alpha stroke, fill at 30% alpha, drawn above the base map.
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(clickedClusterItem.getPosition())
                        .radius(markerSearchRadius)
                        .strokeWidth(5F)
                        .zIndex(1F)
                        .strokeColor(ToolUtil.adjustAlpha(0xFFED7D31, 1F))
                        .fillColor(ToolUtil.adjustAlpha(0xFFED7D31, 0.3F));
                myLocationCircle = mGMap.addCircle(circleOptions);

                LatLng tmpLatLng = clickedClusterItem.getPosition();
                // Centres the camera cameraOffset degrees south of the item at the current zoom,
                // so the item appears above the screen centre.
                LatLng moveLatLng = new LatLng(tmpLatLng.latitude - AllInOneUtil.cameraOffset, tmpLatLng.longitude);
                float zoomValue = mGMap.getCameraPosition().zoom;
                mGMap.moveCamera(CameraUpdateFactory.newLatLngZoom(moveLatLng, zoomValue));

                // Returning a view replaces the default info window frame entirely;
                // getInfoContents is then not consulted.
                return showInfoWindow();
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        // 監聽點擊infowindow作行為
        mClusterManager.getMarkerCollection().setOnInfoWindowClickListener(marker -> {
            if (isShowAlert) {
                ckickCloseAlert();
            }
            // Opens the detail for the tapped item's type; types 7 and 8 have no branch, so
            // shelter and the "22_" CCTV markers open nothing here.
            if (clickedClusterItem != null) {
                switch (clickedClusterItem.getType()) {
                    case 0: //雨量站
                        mRainUtil.openDetail(clickedClusterItem, rainRealTimeData);
                        break;
                    case 1: //水位站
                        mWaterUtil.openDetail(clickedClusterItem, waterRealTimeData);
                        break;
                    case 2: //水庫
                        mReservoirUtil.openDetail(clickedClusterItem);
                        break;
                    case 3: //CCTV
                    case 4:
                        mCCTVPlayerUtil.openCCTVDetail(clickedClusterItem);
                        break;
                    case 5: //淹水
                        mFloodingUtil.openDetail(clickedClusterItem, StartApplication.floodRealtimeData, operatorDataForFlood, StartApplication.isFloodEventOpen);
                        break;
                    case 6: //淹水災情
                        HashMap<String, String> floodingMap = (HashMap<String, String>) clickedClusterItem.getMarkerData();
                        // Only reports with SourceCode "7" open the disaster dialog; others ignore
                        // the tap.
                        if (floodingMap.get("SourceCode").equals("7")) {
                            new DisasterFloodDialog(mActivity, floodingMap.get("CaseNo"), StartApplication.isFloodEventOpen + "").showDialog();
                        }
                        break;
                }
            }
        });

        // Recording the item here runs before the info window is built, which is what lets
        // getInfoWindow use clickedClusterItem.
        mClusterManager.setOnClusterItemClickListener(mapItem -> {
            clickedClusterItem = mapItem;

            // Returning false leaves the default marker behaviour in place, so the info window
            // still opens.
            return false;
        });

        // A tap on empty map closes each per-type sheet, the circle and the alert panel; the
        // combined sheet is not closed here.
        mGMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mCCTVPlayerUtil.closeBottomSheet();
                mRainUtil.closeBottomSheet();
                mReservoirUtil.closeBottomSheet();
                mWaterUtil.closeBottomSheet();
                mFloodingUtil.closeBottomSheet();
                mShelterUtil.closeBottomSheet();
                if (myLocationCircle != null) {
                    myLocationCircle.remove();
                }

                if (isShowAlert) {
                    ckickCloseAlert();
                }
            }
        });

        // The cluster manager re-clusters when the camera stops moving.
        mGMap.setOnCameraIdleListener(mClusterManager);
        // Any camera move closes the open alert panel.
        mGMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                if (isShowAlert) {
                    ckickCloseAlert();
                }
            }
        });

        // Marker loading starts only once the cluster manager exists.
        filterMarker();
    }

    public View showInfoWindow() {
        View view = getLayoutInflater().inflate(R.layout.info_window_for_integrated, null);
        TextView info_title = view.findViewById(R.id.info_title);

        // Returns null when no item was tapped, which makes the map fall back to getInfoContents.
        if (clickedClusterItem == null) {
            return null;
        }

        info_title.setText(clickedClusterItem.getTitle());

        return view;
    }

    // 需要緯經度才能放到Map上
    public class MyClusterRenderer extends DefaultClusterRenderer<MapItem> {

        /**
         * Renders cluster items with per-type icons chosen from the shared alert and real-time
         * maps at the moment each marker is drawn.
         */
        public MyClusterRenderer(Context context, GoogleMap map, ClusterManager<MapItem> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(MapItem item, MarkerOptions markerOptions) {

            // Type numbers come from setToMapObject: 0 rain, 1 water, 2 reservoir, 3, 4 and 8
            // CCTV, 5 flood station, 6 disaster report, 7 shelter.
            switch (item.getType()) {
                case 0: //雨量站
                    RainStation rainStationObj = (RainStation) item.getMarkerData();
                    try {
                        // WarningLevel "1" picks the _r icon and "2" the _y icon; any other level,
                        // or a station missing from the map, ends in the _g icon.
                        HashMap<String, String> rainMapObj = rainAlertDataMap.get(rainStationObj.getStationNo());
                        String rainStatus = rainMapObj.get("WarningLevel");
                        if (rainStatus.equals("1")) { //rain_r
                            markerOptions.icon(mRainBitmapDescriptor_r);
                        } else if (rainStatus.equals("2")) { //rain_y
                            markerOptions.icon(mRainBitmapDescriptor_y);
                        } else { //rain_g
                            markerOptions.icon(mRainBitmapDescriptor_g);
                        }

                    } catch (Exception e) { //rain_g
                        markerOptions.icon(mRainBitmapDescriptor_g);
                    }

                    break;
                case 1: //水位站
                    WaterStation waterStationObj = (WaterStation) item.getMarkerData();
                    // A warning line that is missing or not numeric becomes null, and the branches
                    // below are chosen by which lines exist.
                    Double tmpWarningLine1, tmpWarningLine2, tmpWarningLine3;
                    try {
                        tmpWarningLine1 = Double.valueOf(waterStationObj.getWarningLine1());
                    } catch (Exception e) {
                        tmpWarningLine1 = null;
                    }
                    try {
                        tmpWarningLine2 = Double.valueOf(waterStationObj.getWarningLine2());
                    } catch (Exception e) {
                        tmpWarningLine2 = null;
                    }
                    try {
                        tmpWarningLine3 = Double.valueOf(waterStationObj.getWarningLine3());
                    } catch (Exception e) {
                        tmpWarningLine3 = null;
                    }

                    try {
                        HashMap<String, String> waterMapObj = waterRealTimeData.get(waterStationObj.getStationNo());
                        Double waterLevel = 0.0;
                        waterLevel = Double.valueOf(waterMapObj.get("WaterLevel"));
                        if (tmpWarningLine3 != null && tmpWarningLine2 != null && tmpWarningLine1 != null) {
                            if (waterLevel >= tmpWarningLine3 && waterLevel < tmpWarningLine2) { //water_y
                                markerOptions.icon(mWaterBitmapDescriptor_y);
                            } else if (waterLevel >= tmpWarningLine2 && waterLevel < tmpWarningLine1) { //water_o
                                markerOptions.icon(mWaterBitmapDescriptor_o);
                            } else if (waterLevel >= tmpWarningLine1) { //water_r
                                markerOptions.icon(mWaterBitmapDescriptor_r);
                            } else { //water_g
                                markerOptions.icon(mWaterBitmapDescriptor_g);
                            }
                        } else if (tmpWarningLine3 == null && tmpWarningLine2 != null && tmpWarningLine1 != null) {
                            if (waterLevel >= tmpWarningLine2 && waterLevel < tmpWarningLine1) { //water_o
                                markerOptions.icon(mWaterBitmapDescriptor_o);
                            } else if (waterLevel >= tmpWarningLine1) { //water_r
                                markerOptions.icon(mWaterBitmapDescriptor_r);
                            } else {
                                markerOptions.icon(mWaterBitmapDescriptor_g);
                            }
                        } else if (tmpWarningLine3 != null && tmpWarningLine2 == null && tmpWarningLine1 != null) {
                            if (waterLevel >= tmpWarningLine3 && waterLevel < tmpWarningLine1) { //water_y
                                markerOptions.icon(mWaterBitmapDescriptor_y);
                            } else if (waterLevel >= tmpWarningLine1) { //water_r
                                markerOptions.icon(mWaterBitmapDescriptor_r);
                            } else {//water_g
                                markerOptions.icon(mWaterBitmapDescriptor_g);
                            }
                        } else if (tmpWarningLine3 != null && tmpWarningLine2 != null && tmpWarningLine1 == null) {
                            if (waterLevel >= tmpWarningLine3 && waterLevel < tmpWarningLine2) { //water_y
                                markerOptions.icon(mWaterBitmapDescriptor_y);
                            } else if (waterLevel >= tmpWarningLine2) { //water_o
                                markerOptions.icon(mWaterBitmapDescriptor_o);
                            } else { //water_g
                                markerOptions.icon(mWaterBitmapDescriptor_g);
                            }
                        } else if (tmpWarningLine3 == null && tmpWarningLine2 == null && tmpWarningLine1 != null) {
                            if (waterLevel >= tmpWarningLine1) { //water_r
                                markerOptions.icon(mWaterBitmapDescriptor_r);
                            } else {//water_g
                                markerOptions.icon(mWaterBitmapDescriptor_g);
                            }
                        } else if (tmpWarningLine3 != null && tmpWarningLine2 == null && tmpWarningLine1 == null) {
                            if (waterLevel >= tmpWarningLine3) { //water_y
                                markerOptions.icon(mWaterBitmapDescriptor_y);
                            } else { //water_g
                                markerOptions.icon(mWaterBitmapDescriptor_g);
                            }
                        } else if (tmpWarningLine3 == null && tmpWarningLine2 != null && tmpWarningLine1 == null) {
                            if (waterLevel >= tmpWarningLine2) { //water_o
                                markerOptions.icon(mWaterBitmapDescriptor_o);
                            } else { //water_g
                                markerOptions.icon(mWaterBitmapDescriptor_g);
                            }
                        } else { //water_g
                            markerOptions.icon(mWaterBitmapDescriptor_g);
                        }

                    } catch (Exception e) { //water_g
                        markerOptions.icon(mWaterBitmapDescriptor_g);
                    }

                    break;
                case 2: //水庫
                    ReservoirStation reservoirStationObj = (ReservoirStation) item.getMarkerData();
                    // A reservoir whose name appears in reservoirAlertDataMap gets the _r icon;
                    // all others, and all of them while the map is still null, get the _b icon.
                    HashMap<String, String> reservoirMapObj = reservoirAlertDataMap == null ? null : reservoirAlertDataMap.get(reservoirStationObj.getStationName());
                    if (reservoirMapObj != null) {
                        markerOptions.icon(mReservoirBitmapDescriptor_r);
                    } else {
                        markerOptions.icon(mReservoirBitmapDescriptor_b);
                    }

                    break;
                case 3: //CCTV
                    markerOptions.icon(mCCTVBitmapDescriptor);
                    break;
                case 4:
                    markerOptions.icon(mCCTVTHBBitmapDescriptor);
                    break;
                case 8: // CCTV 新北
                    markerOptions.icon(mCCTVNewTaipeiBitmapDescriptor);
                    break;
                case 5: //淹水
                    Double fl;
                    FloodStation floodStationObj = (FloodStation) item.getMarkerData();
                    // Without real-time data, a reading for this sensor, or an open flood event,
                    // the base icon is used.
                    if (StartApplication.floodRealtimeData == null) {
                        markerOptions.icon(mFloodBitmapDescriptor);
                    } else {
                        HashMap<String, String> floodMapObj = StartApplication.floodRealtimeData.get(floodStationObj.getSensorUUID());
                        if (floodMapObj == null) {
                            markerOptions.icon(mFloodBitmapDescriptor);
                        } else {
                            try {
                                if (!StartApplication.isFloodEventOpen) {
                                    markerOptions.icon(mFloodBitmapDescriptor);
                                } else if (StartApplication.isFloodEventOpen && floodMapObj.get("ToBeConfirm").equals("false")) {
                                    try {
                                        // Depth bands: 50 and above give icon 4, 30 to under 50
                                        // icon 3, 10 to under 30 icon 2, above 0 to under 10 icon
                                        // 1, e.g. 35 gives icon 3; 0, negative or unreadable depth
                                        // gives the base icon.
                                        fl = Double.valueOf(floodMapObj.get("Depth"));
                                    } catch (Exception e) {
                                        fl = null;
                                    }
                                    if (fl == null) {
                                        markerOptions.icon(mFloodBitmapDescriptor);
                                    } else if (fl >= 50) {
                                        markerOptions.icon(mFlood4BitmapDescriptor);
                                    } else if (fl >= 30 && fl < 50) {
                                        markerOptions.icon(mFlood3BitmapDescriptor);
                                    } else if (fl >= 10 && fl < 30) {
                                        markerOptions.icon(mFlood2BitmapDescriptor);
                                    } else if (fl > 0 && fl < 10) {
                                        markerOptions.icon(mFlood1BitmapDescriptor);
                                    } else {
                                        markerOptions.icon(mFloodBitmapDescriptor);
                                    }
                                } else {
                                    // A reading still waiting for confirmation falls through to
                                    // the catch and gets the base icon.
                                    throw new Exception("");
                                }
                            } catch (Exception e) {
                                markerOptions.icon(mFloodBitmapDescriptor);
                            }
                        }
                    }
                    break;
                case 6: //淹水災情
                    // SourceCode "7" reports use the 0x icon pair, others the 1x pair; IsReceded
                    // "true" picks the first of each pair.
                    HashMap<String, String> floodingMap = (HashMap<String, String>) item.getMarkerData();
                    if (floodingMap.get("SourceCode").equals("7")) {
                        if (floodingMap.get("IsReceded").equals("true")) {//已退水
                            markerOptions.icon(mDisaster01BitmapDescriptor);
                        } else {
                            markerOptions.icon(mDisaster02BitmapDescriptor);
                        }
                    } else {
                        if (floodingMap.get("IsReceded").equals("true")) {//已退水
                            markerOptions.icon(mDisaster11BitmapDescriptor);
                        } else {
                            markerOptions.icon(mDisaster12BitmapDescriptor);
                        }
                    }
                    break;
                case 7:
                    //避難處所
                    markerOptions.icon(mPlaceRefugeBitmapDescriptor_r);
                    break;
            }

        }

        /**
         * Every cluster bubble gets the same colour whatever its size.
         */
        @Override
        protected int getColor(int clusterSize) {
            return Color.parseColor("#E64A3C");
        }
    }

    /**
     * Wraps a position, title, source record and type number into a MapItem; the type number
     * drives icon choice and tap handling.
     */
    private MapItem setToMapObject(double Latitude, double Longitude, String title, Object markerData, int type) {
        MapItem mapItem = new MapItem(Latitude, Longitude);
        mapItem.setTitle(title);
        mapItem.setType(type);
        mapItem.setMarkerData(markerData);
        return mapItem;
    }

    /**
     * Posts the add to the UI thread, so it is callable from the loader threads; null or empty
     * lists add nothing, and failures are swallowed.
     */
    private synchronized void showInMap(final List<MapItem> data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (data == null || data.size() == 0) {
                        return;
                    }
                    mClusterManager.addItems(data);
                    mClusterManager.cluster();
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Polls on a fresh thread every 500 ms until both rain keys are done, then adds rainList; the
     * real-time key is not waited on.
     */
    private void processRainData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mIntegratedMapApiStatus.checkApi("getRainData()") || mIntegratedMapApiStatus.checkApi("getRainWarnData()")) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Each retry starts a new thread rather than looping, so one thread per half
                    // second exists while the keys stay pending.
                    processRainData();
                } else {
                    showInMap(rainList);
                    mIntegratedMapApiStatus.finishApi("processRainData()");
                }
            }
        }).start();

    }

    /**
     * Keyed by StationNo; the response's Data list is parsed on the callback thread and merged on
     * a new thread.
     */
    private void getRainWarnData() {
        mIntegratedMapApiStatus.callApi("getRainWarnData()");

        ApiRequest.connectionApi(mActivity, ApiList.rainWarning, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                    final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(tmpMap.get("Data"));

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            rainAlertDataMap = new HashMap<>();
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    // A station listed more than once keeps a level-"1" entry once
                                    // it has one; any other earlier entry is replaced. E.g. levels
                                    // 2, 1, 2 for one station leave level 1.
                                    HashMap<String, String> tmp = rainAlertDataMap.get(data.get("StationNo"));
                                    if (tmp == null) {
                                        rainAlertDataMap.put(data.get("StationNo"), data);
                                    } else {
                                        // 相同 stationNo 已有警戒等級 1 時不覆蓋
                                        switch (tmp.get("WarningLevel")) {
                                            case "1":
                                                break;
                                            default:
                                                rainAlertDataMap.put(data.get("StationNo"), data);
                                                break;
                                        }
                                    }

                                } catch (Exception ignored) {
                                }
                            }
                            // The key is finished on every path: after the merge, on a parse
                            // failure, and on a connection error.
                            mIntegratedMapApiStatus.finishApi("getRainWarnData()");
                        }
                    }).start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    mIntegratedMapApiStatus.finishApi("getRainWarnData()");
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                Log.i("myTag", "error status = " + status);
                Log.i("myTag", "error requestResult = " + finalRequestResult);
                mIntegratedMapApiStatus.finishApi("getRainWarnData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<>());
    }

    /**
     * The key is opened before the cache check so processRainData always has a key to wait on,
     * then closed at once when rainList is already filled.
     */
    private void getRainData() {
        mIntegratedMapApiStatus.callApi("getRainData()");

        if (rainList != null && rainList.size() != 0) {
            mIntegratedMapApiStatus.finishApi("getRainData()");
            return;
        }
        ApiRequest.connectionApi(mActivity, ApiList.rainStation, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                            // A missing body or Data field yields an empty list, so the loop adds
                            // nothing and the key still finishes.
                            String tmpStr = tmpMap == null ? null : tmpMap.get("Data");
                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(tmpStr);
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }

                            rainList = new ArrayList<>();
                            RainStation rainStation;
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    rainStation = new RainStation();
                                    rainStation.setAddress(data.get("Address"));
                                    rainStation.setCountyID(data.get("CityCode"));
                                    // A CityCode with no city row makes get(0) throw inside the
                                    // per-row try, so that station is dropped.
                                    rainStation.setCounty(ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(data.get("CityCode"))).list().get(0).getCity_name());
                                    HashMap<String, String> pointMap = JsonUtil.getMap(data.get("Point"));
                                    rainStation.setLatitude(pointMap.get("Latitude"));
                                    rainStation.setLongitude(pointMap.get("Longitude"));

                                    rainStation.setStationNo(data.get("StationNo"));
                                    rainStation.setStationName(data.get("StationName"));

                                    rainStation.setBasinNo(data.get("BasinCode"));
                                    if (BasinDataObj.basinDataMap != null) {
                                        rainStation.setBasin(BasinDataObj.basinDataMap.get(rainStation.getBasinNo()));
                                    }

                                    int type = 0;
                                    // A latitude or longitude that is not numeric also drops the
                                    // station before it is added.
                                    double lat = Double.valueOf(rainStation.getLatitude());
                                    double lng = Double.valueOf(rainStation.getLongitude());
                                    rainList.add(setToMapObject(lat, lng, rainStation.getStationName(), rainStation, type));

                                } catch (Exception ignored) {
                                }
                            }
                            mIntegratedMapApiStatus.finishApi("getRainData()");
                        }
                    }).start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    mIntegratedMapApiStatus.finishApi("getRainData()");
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                mIntegratedMapApiStatus.finishApi("getRainData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Same polling as processRainData, waiting on the water station list and its real-time levels.
     */
    private void processWaterData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mIntegratedMapApiStatus.checkApi("getWaterData()") || mIntegratedMapApiStatus.checkApi("getWaterRealTimeData()")) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    processWaterData();
                } else {
                    showInMap(waterList);
                    mIntegratedMapApiStatus.finishApi("processWaterData()");
                }
            }
        }).start();
    }

    /**
     * As with rain, the cache check runs after callApi so the poller's key is always opened and
     * closed.
     */
    private void getWaterData() {
        mIntegratedMapApiStatus.callApi("getWaterData()");

        if (waterList != null && waterList.size() != 0) {
            mIntegratedMapApiStatus.finishApi("getWaterData()");
            return;
        }

        // Rebuilds the basin order map from BasinOrderBy.json each time the station list is
        // fetched; positions start at 1.
        basinOrderByArray = JsonUtil.jsonStringToArray(ToolUtil.loadJSONFile(mActivity, "BasinOrderBy.json"));
        basinOrderByMap = new HashMap<>();
        int count = 1;
        for (String basin : basinOrderByArray) {
            basinOrderByMap.put(basin, count);
            count++;
        }

        ApiRequest.connectionApi(mActivity, ApiList.waterStation, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                            String tmpStr = tmpMap == null ? null : tmpMap.get("Data");
                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(tmpStr);
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }

                            waterList = new ArrayList<>();
                            WaterStation waterStation;
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    waterStation = new WaterStation();
                                    waterStation.setAddress(data.get("Address"));
                                    // CountyID, StationNo and BasinCode are trimmed so they match
                                    // keys used elsewhere; the city lookup uses the untrimmed
                                    // code.
                                    waterStation.setCountyID(data.get("CityCode").trim());
                                    List<CityCode> temp = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(data.get("CityCode"))).list();
                                    // Unlike the seeding path in doOnCreate, a station with no
                                    // matching city is dropped here because get(0) throws.
                                    waterStation.setCounty(temp.get(0).getCity_name());

                                    waterStation.setWarningLine1(data.get("WarningLevel1"));
                                    waterStation.setWarningLine2(data.get("WarningLevel2"));
                                    waterStation.setWarningLine3(data.get("WarningLevel3"));
                                    waterStation.setTopLine(data.get("TopLevel"));
                                    HashMap<String, String> pointMap = JsonUtil.getMap(data.get("Point"));
                                    waterStation.setLatitude(pointMap.get("Latitude"));
                                    waterStation.setLongitude(pointMap.get("Longitude"));
                                    waterStation.setPlanFloodLine(data.get("PlanFloodLevel"));

                                    waterStation.setStationNo(data.get("StationNo").trim());
                                    waterStation.setStationName(data.get("StationName"));

                                    waterStation.setBasinNo(data.get("BasinCode").trim());
                                    if (BasinDataObj.basinDataMap != null) {
                                        waterStation.setBasin(BasinDataObj.basinDataMap.get(waterStation.getBasinNo()));
                                    }
                                    try {
                                        // 99 stays when the basin name has no position; otherwise
                                        // the station sorts by its basin's 1-based place in the
                                        // file.
                                        waterStation.setOrderByBasin(99);
                                        waterStation.setOrderByBasin(basinOrderByMap.get(data.get("BasinName")));
                                    } catch (Exception e) {
                                        waterStation.setOrderByBasin(99);
                                    }

                                    int type = 1;
                                    double lat = Double.valueOf(waterStation.getLatitude());
                                    double lng = Double.valueOf(waterStation.getLongitude());
                                    waterList.add(setToMapObject(lat, lng, waterStation.getStationName(), waterStation, type));

                                } catch (Exception ignored) {
                                }
                            }
                            mIntegratedMapApiStatus.finishApi("getWaterData()");
                        }
                    }).start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    mIntegratedMapApiStatus.finishApi("getWaterData()");
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                mIntegratedMapApiStatus.finishApi("getWaterData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Waits only on the station list and the alert map, since the icon choice needs just those
     * two.
     */
    private void processReservoirData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mIntegratedMapApiStatus.checkApi("getReservoirData()") ||
                        mIntegratedMapApiStatus.checkApi("getReservoirAlertData()")) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    processReservoirData();
                } else {
                    showInMap(reservoirList);
                    mIntegratedMapApiStatus.finishApi("processReservoirData()");
                }
            }
        }).start();

    }

    /**
     * Station list cached like the others; only stations named in the bundled filter file are
     * kept.
     */
    private void getReservoirData() {
        mIntegratedMapApiStatus.callApi("getReservoirData()");

        if (reservoirList != null && reservoirList.size() != 0) {
            mIntegratedMapApiStatus.finishApi("getReservoirData()");
            return;
        }

        ApiRequest.connectionApi(mActivity, ApiList.reservoirStation, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                            String tmpStr = tmpMap == null ? null : tmpMap.get("Data");
                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(tmpStr);
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }


                            // The bundled file lists the stations to show; a response station
                            // without an entry there is skipped.
                            String filterListStr = ToolUtil.loadJSONFile(mActivity, "ReservoirStationFilter.json");
                            ArrayList<HashMap<String, String>> filterList = JsonUtil.getList(filterListStr);
                            HashMap<String, HashMap<String, String>> filterMap = new HashMap<>();
                            for (HashMap<String, String> data : filterList) {
                                // Station "30401" is left out of the filter map, so it never
                                // appears even if listed in the file.
                                if (data.get("StationNo").equals("30401")){
                                    continue;
                                }
                                filterMap.put(data.get("StationNo"), data);
                            }

                            reservoirList = new ArrayList<>();
                            ReservoirStation reservoirStation;
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    HashMap<String, String> filterWs = filterMap.get(data.get("StationNo"));
                                    if (filterWs == null) {
                                        continue;
                                    }

                                    reservoirStation = new ReservoirStation();
                                    // Every reservoir record gets id "0"; identity comes from
                                    // StationNo and StationName.
                                    reservoirStation.setId(String.valueOf(0));

                                    List<CityCode> temp = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(data.get("CityCode"))).list();
                                    reservoirStation.setCountyID(data.get("CityCode"));
                                    reservoirStation.setCounty(temp.get(0).getCity_name());

                                    reservoirStation.setCapacity_E(data.get("EffectiveCapacity"));
                                    reservoirStation.setNWL_MX(data.get("FullWaterHeight"));
                                    reservoirStation.setDWL(data.get("DeadWaterHeight"));
                                    HashMap<String, String> pointMap = JsonUtil.getMap(data.get("Point"));
                                    reservoirStation.setLatitude(pointMap.get("Latitude"));
                                    reservoirStation.setLongitude(pointMap.get("Longitude"));
                                    reservoirStation.setCapacity_T(data.get("Storage"));
                                    reservoirStation.setFlood_Prevention(data.get("ProtectionFlood"));
                                    reservoirStation.setHydraulic_Structure(data.get("HydraulicConstruction"));
                                    reservoirStation.setImportance(data.get("Importance"));

                                    reservoirStation.setStationNo(data.get("StationNo"));
                                    reservoirStation.setStationName(data.get("StationName"));

                                    reservoirStation.setBasinNo(data.get("BasinCode").trim());
                                    if (BasinDataObj.basinDataMap != null) {
                                        reservoirStation.setBasin(BasinDataObj.basinDataMap.get(reservoirStation.getBasinNo()));
                                    }

                                    int type = 2;
                                    double lat = Double.valueOf(reservoirStation.getLatitude());
                                    double lng = Double.valueOf(reservoirStation.getLongitude());
                                    reservoirList.add(setToMapObject(lat, lng, reservoirStation.getStationName(), reservoirStation, type));

                                } catch (Exception ignored) {
                                }
                            }
                            mIntegratedMapApiStatus.finishApi("getReservoirData()");
                        }
                    }).start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    mIntegratedMapApiStatus.finishApi("getReservoirData()");
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                mIntegratedMapApiStatus.finishApi("getReservoirData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Replaces rainRealTimeData with a fresh map keyed by StationNo; the rain poller does not wait
     * on this key.
     */
    private void getRainRealTimeData() {
        mIntegratedMapApiStatus.callApi("getRainRealTimeData()");

        ApiRequest.connectionApi(mActivity, ApiList.rainStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                            String tmpStr = tmpMap == null ? null : tmpMap.get("Data");
                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(tmpStr);
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }

                            rainRealTimeData = new HashMap<>();
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    rainRealTimeData.put(data.get("StationNo"), data);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                }
                            }
                            mIntegratedMapApiStatus.finishApi("getRainRealTimeData()");
                        }
                    }).start();

                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    mIntegratedMapApiStatus.finishApi("getRainRealTimeData()");
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                mIntegratedMapApiStatus.finishApi("getRainRealTimeData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<>());
    }

    /**
     * Replaces waterRealTimeData keyed by StationNo; the water renderer reads WaterLevel from
     * these rows.
     */
    private void getWaterRealTimeData() {
        mIntegratedMapApiStatus.callApi("getWaterRealTimeData()");

        ApiRequest.connectionApi(mActivity, ApiList.waterStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                            String tmpStr = tmpMap == null ? null : tmpMap.get("Data");
                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(tmpStr);
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }

                            waterRealTimeData = new HashMap<>();
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    waterRealTimeData.put(data.get("StationNo"), data);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                }
                            }
                            mIntegratedMapApiStatus.finishApi("getWaterRealTimeData()");
                        }
                    }).start();

                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    mIntegratedMapApiStatus.finishApi("getWaterRealTimeData()");
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                mIntegratedMapApiStatus.finishApi("getWaterRealTimeData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<>());
    }

    /**
     * The alert map is keyed by station name, found by looking each StationNo up in the local
     * reservoir-station table.
     */
    private void getReservoirAlertData() {
        mIntegratedMapApiStatus.callApi("getReservoirAlertData()");


        ApiRequest.connectionApi(mActivity, ApiList.reservoirWarning, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                    final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(tmpMap.get("Data"));

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            reservoirAlertDataMap = new HashMap<>();
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    // A StationNo with no local row throws on get(0), is logged
                                    // and is left out, so that reservoir keeps the _b icon.
                                    List<ReservoirStation> temp = ServiceFactory.getDbService().getReservoirStationDao().queryBuilder().where(ReservoirStationDao.Properties.StationNo.eq(data.get("StationNo"))).list();
                                    reservoirAlertDataMap.put(temp.get(0).getStationName(), data);
                                } catch (Exception e) {
                                    LogUtil.e("PageWaterRelease", "", e);
                                }
                            }
                            mIntegratedMapApiStatus.finishApi("getReservoirAlertData()");
                        }
                    }).start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    mIntegratedMapApiStatus.finishApi("getReservoirAlertData()");
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                Log.i("myTag", "error status = " + status);
                Log.i("myTag", "error requestResult = " + finalRequestResult);
                mIntegratedMapApiStatus.finishApi("getReservoirAlertData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<>());
    }

    /**
     * Replaces reservoirRealTimeData keyed by StationNo; passed to AllInOneUtil when a sheet
     * opens.
     */
    private void getReservoirRealTimeData() {
        mIntegratedMapApiStatus.callApi("getReservoirRealTimeData()");

        ApiRequest.connectionApi(mActivity, ApiList.reservoirStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                            String tmpStr = tmpMap == null ? null : tmpMap.get("Data");
                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(tmpStr);
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }

                            reservoirRealTimeData = new HashMap<>();
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    reservoirRealTimeData.put(data.get("StationNo"), data);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                }
                            }
                            mIntegratedMapApiStatus.finishApi("getReservoirRealTimeData()");
                        }
                    }).start();

                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    mIntegratedMapApiStatus.finishApi("getReservoirRealTimeData()");
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                mIntegratedMapApiStatus.finishApi("getReservoirRealTimeData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<>());
    }

    /**
     * Replaces reservoirDailyData keyed by StationNo, also passed to AllInOneUtil.
     */
    private void getReservoirStationDailyData() {
        mIntegratedMapApiStatus.callApi("getReservoirStationDailyData()");

        ApiRequest.connectionApi(mActivity, ApiList.reservoirStationDaily, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                            String tmpStr = tmpMap == null ? null : tmpMap.get("Data");
                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(tmpStr);
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }

                            reservoirDailyData = new HashMap<>();
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    reservoirDailyData.put(data.get("StationNo"), data);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                }
                            }
                            mIntegratedMapApiStatus.finishApi("getReservoirStationDailyData()");

                        }
                    }).start();

                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    mIntegratedMapApiStatus.finishApi("getReservoirStationDailyData()");
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                Log.i("myTag", "error status = " + status);
                Log.i("myTag", "error requestResult = " + finalRequestResult);
                mIntegratedMapApiStatus.finishApi("getReservoirStationDailyData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Unlike the other fetchers, this response is parsed as a top-level JSON list, not a Data
     * field.
     */
    private void getReservoirStatusData() {
        mIntegratedMapApiStatus.callApi("getReservoirStatusData()");

        ApiRequest.connectionApi(mActivity, ApiList.getReservoirStatus, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(finalRequestResult);

                            statusListData = new HashMap<>();
                            if (dataList != null) {
                                for (HashMap<String, String> data : dataList) {
                                    try {
                                        statusListData.put(data.get("StationNo"), data);
                                    } catch (Exception e) {
                                        LogUtil.e("myTag", "exception:", e);
                                    }
                                }
                            }
                            mIntegratedMapApiStatus.finishApi("getReservoirStatusData()");
                        }
                    }).start();

                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    mIntegratedMapApiStatus.finishApi("getReservoirStatusData()");
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                Log.i("myTag", "error status = " + status);
                Log.i("myTag", "error requestResult = " + finalRequestResult);
                mIntegratedMapApiStatus.finishApi("getReservoirStatusData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    //初始化避難處所
    private void getFilter08Data() {
        // Opens the same "getFilter08Data()" key the CCTV path uses, finished once shelters are
        // added.
        mIntegratedMapApiStatus.callApi("getFilter08Data()");

        new Thread(new Runnable() {
            @Override
            public void run() {
                String jsonStr = ToolUtil.loadJSONFile(mActivity, "避難處所.json");
                Type listType = new TypeToken<ArrayList<ShelterDataObj>>() {
                }.getType();
                // Gson fills ShelterDataObj records from the bundled list; each gives a type-7
                // marker titled with its shelter name.
                ArrayList<ShelterDataObj> shelterObjs = mGson.fromJson(jsonStr, listType);

                shelterList = new ArrayList<>();
                for (ShelterDataObj so : shelterObjs) {
                    try {
                        // X and Y are Web Mercator (EPSG:3857) metres, turned back into longitude
                        // and latitude; entries that fail to parse are skipped. The list is rebuilt
                        // from the bundled file on every call.
                        double lat = Math.toDegrees(2 * Math.atan(Math.exp(so.getY3857() / 6378137)) - Math.PI / 2);
                        double lng = Math.toDegrees(so.getX3857() / 6378137);
                        shelterList.add(setToMapObject(lat, lng, so.getShelterName(), so, 7));
                    } catch (Exception ignored) {
                    }
                }

                showInMap(shelterList);
                mIntegratedMapApiStatus.finishApi("getFilter08Data()");
            }
        }).start();
    }

    //初始化淹水
    private void getFloodData() {
        // Loads flood stations from the local table on a new thread; it opens no
        // IntegratedMapApiStatus key.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Operator names are read once and reused by later calls.
                if (operatorDataForFlood == null) {
                    operatorDataForFlood = new HashMap<>();
                    List<HashMap<String, String>> operatorList = JsonUtil.getList(ToolUtil.loadJSONFile(mActivity, "OperatorData.json"));
                    for (HashMap<String, String> data : operatorList) {
                        operatorDataForFlood.put(data.get("Code"), data.get("Name"));
                    }
                }

                try {
                    // A station with a non-numeric position is logged and skipped.
                    List<FloodStation> result = ServiceFactory.getDbService().getFloodStationDao().loadAll();
                    floodList = new ArrayList<>();
                    for (FloodStation floodStation : result) {
                        try {
                            Double lat, lng;
                            lat = Double.valueOf(floodStation.getLat());
                            lng = Double.valueOf(floodStation.getLng());
                            floodList.add(setToMapObject(lat, lng, floodStation.getSensorName(), floodStation, 5));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // An empty table adds nothing.
                    if (floodList == null || floodList.size() == 0) return;
                    //填入地圖
                    showInMap(floodList);
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    /**
     * Fetches this year's flood events, with the year put into the URL as four digits. With
     * showDisaster true it loads disaster reports only when an active event exists; with false it
     * always reloads flood stations.
     */
    private void checkEvent(final boolean showDisaster) {
        mIntegratedMapApiStatus.callApi("checkEvent()");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String url = ApiList.floodEvent.replace("{year}", sdf.format(new Date()));

        ApiRequest.connectionApi(mActivity, url, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                    String tmpStr = tmpMap.get("Data");
                    ArrayList<HashMap<String, String>> dataArray = JsonUtil.getList(tmpStr);
                    // No events throws into the catch, which skips disaster loading but still
                    // reaches the flood reload and finishApi below.
                    if (dataArray == null || dataArray.size() == 0) {
                        throw new Exception();
                    }
                    String noEventNo = "";
                    HashMap<String, String> eventData = null;
                    for (HashMap<String, String> data : dataArray) {
                        // Takes the first event whose EventNo starts with B, R or T; when none
                        // matches, reading eventData throws and disaster loading is skipped.
                        if (!TextUtils.isEmpty(data.get("EventNo")) && (data.get("EventNo").startsWith("B") || data.get("EventNo").startsWith("R") || data.get("EventNo").startsWith("T"))) {
                            noEventNo = data.get("EventNo");
                            eventData = data;
                            break;
                        }
                    }
                    final String temp = eventData.get("IsActive");
                    // An empty IsActive or "1" counts as active; any other value clears the event
                    // number.
                    noEventNo = TextUtils.isEmpty(temp) || temp.equalsIgnoreCase("1") ? noEventNo : "";

                    if (!TextUtils.isEmpty(noEventNo) && showDisaster) {
                        getDisasterData();
                    }
                } catch (Exception ignored) {
                }

                // Runs whether or not an event was found or the parse failed.
                if (!showDisaster) {
                    getFloodData();
                }
                mIntegratedMapApiStatus.finishApi("checkEvent()");
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                mIntegratedMapApiStatus.finishApi("checkEvent()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);

    }

    /**
     * Flattens each city's DisasterFlooding list into one list, tags each report with its city's
     * CityCode, and builds type-6 markers titled by city and town.
     */
    public void getDisasterData() {
        mIntegratedMapApiStatus.callApi("getDisasterData()");

        ApiRequest.connectionApi(mActivity, ApiList.floodList, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                            String tmpStr = tmpMap.get("Data");
                            ArrayList<HashMap<String, String>> dataArray = JsonUtil.getList(tmpStr);

                            ArrayList<HashMap<String, String>> tempDataArray = new ArrayList<>();
                            // A city whose nested list cannot be read is skipped without stopping
                            // the others.
                            for (HashMap<String, String> m : dataArray) {
                                try {
                                    String test = m.get("DisasterFlooding");
                                    ArrayList<HashMap<String, String>> disasterFlooding = JsonUtil.getList(test);
                                    for (HashMap<String, String> data : disasterFlooding) {
                                        data.put("CityCode", m.get("CityCode"));
                                    }
                                    tempDataArray.addAll(disasterFlooding);
                                } catch (Exception ignored) {
                                }
                            }

                            // No reports shows a toast on the UI thread and closes the key before
                            // returning.
                            if (tempDataArray.size() == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(mActivity, "目前無災情！", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                mIntegratedMapApiStatus.finishApi("getDisasterData()");
                                return;
                            }

                            // 相同座標的災情點稍微錯開，避免標記重疊
                            Set<String> positionSet = new HashSet<>();
                            ArrayList<HashMap<String, String>> pointDataArray = new ArrayList<>();
                            for (HashMap<String, String> data : tempDataArray) {
                                // Adds each report to recede_size or not_recede_size according to
                                // IsReceded.
                                if (data.get("IsReceded").equals("true")) {
                                    recede_size++;
                                } else {
                                    not_recede_size++;
                                }
                                try {
                                    HashMap<String, String> pointMap = JsonUtil.getMap(data.get("Point"));
                                    data.put("Latitude", pointMap.get("Latitude"));
                                    data.put("Longitude", pointMap.get("Longitude"));
                                    // Raises latitude by 5e-05 until the position string is
                                    // unused. E.g. three reports at 25.0,121.5: the first keeps
                                    // 25.0, the second moves to 25.00005, the third to 25.0001.
                                    while (!positionSet.add(data.get("Latitude") + "_" + data.get("Longitude"))) {
                                        data.put("Latitude", String.valueOf(Double.valueOf(data.get("Latitude")) + 5e-05));
                                    }
                                    pointDataArray.add(data);
                                } catch (Exception ignored) {
                                }
                            }

                            // Then every kept report, duplicate or not, is raised by another
                            // 5e-05.
                            for (HashMap<String, String> data : pointDataArray) {
                                data.put("Latitude", String.valueOf(Double.valueOf(data.get("Latitude")) + 5e-05));
                            }

                            //data clear
                            dataArray.clear();
                            // The response list is refilled with only the reports that got a
                            // position, so reports without a readable Point are dropped.
                            dataArray.addAll(pointDataArray);

                            disasterList = new ArrayList<>();
                            for (HashMap<String, String> data : dataArray) {
                                String title;
                                try {
                                    // Title is city name plus town name; if both lookups fail it
                                    // falls back to the report's Location.
                                    List<CityCode> temp = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(data.get("CityCode"))).list();
                                    title = "" + temp.get(0).getCity_name();
                                } catch (Exception e) {
                                    title = "";
                                }

                                try {
                                    List<TownCode> temp2 = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(data.get("TownCode"))).list();
                                    title = title + temp2.get(0).getTown_name();
                                } catch (Exception ignored) {
                                }

                                try {
                                    if (TextUtils.isEmpty(title)) {
                                        title = data.get("Location");
                                    }
                                    data.put("title", title);

                                    Double lat, lng;
                                    lat = Double.valueOf(data.get("Latitude"));
                                    lng = Double.valueOf(data.get("Longitude"));
                                    // A report with a non-numeric position is dropped before the
                                    // marker is built.
                                    disasterList.add(setToMapObject(lat, lng, data.get("title"), data, 6));
                                } catch (Exception ignored) {
                                }
                            }

                            showInMap(disasterList);

                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mActivity, "目前無災情！", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        mIntegratedMapApiStatus.finishApi("getDisasterData()");
                    }
                }).start();


            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                Toast.makeText(mActivity, "目前無災情！", Toast.LENGTH_SHORT).show();
                mIntegratedMapApiStatus.finishApi("getDisasterData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);


    }

    /**
     * Decodes a raw drawable as RGB_565, two bytes per pixel; the caller scales the result for
     * marker icons.
     */
    public Bitmap readBitMap(int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = mActivity.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);
    }

    /**
     * Builds a disaster info view showing the report's title and Situation; the bar image is shown
     * only for SourceCode "7" reports.
     */
    public View showDisasterInfoWindow() {
        HashMap<String, String> floodingMap = (HashMap<String, String>) clickedClusterItem.getMarkerData();

        View view = getLayoutInflater().inflate(R.layout.info_window_disaster, null);
        View view_01 = view.findViewById(R.id.view_01);
        ImageView bar_image = (ImageView) view.findViewById(R.id.bar_image);
        TextView info_window_title = (TextView) view.findViewById(R.id.info_window_title);
        TextView info_window_addr = (TextView) view.findViewById(R.id.info_window_addr);

        if (clickedClusterItem == null) {
            return null;
        }

        view_01.setVisibility(View.VISIBLE);
        info_window_addr.setVisibility(View.VISIBLE);
        if (floodingMap.get("SourceCode").equals("7")) {
            bar_image.setVisibility(View.VISIBLE);
        } else {
            bar_image.setVisibility(View.GONE);
        }
        info_window_title.setText(floodingMap.get("title"));
        info_window_addr.setText(floodingMap.get("Situation"));

        return view;
    }

    /**
     * Fetches warning flags and ConfigVer, then the latest announcement and the app version, each
     * in its own request.
     */
    public void getMainData() { //for ConfigVer
        // 重設預設值
        alert_dialog_img_01.setTag(0);
        // Tags are reset to 0 to 3 before the request, so switchAlertView still maps each view to
        // its own index if the response fails.
        alert_dialog_img_02.setTag(1);
        alert_dialog_img_03.setTag(2);
        alert_dialog_img_04.setTag(3);
        alert_img_01_n.setTag(0);
        alert_img_02_n.setTag(1);
        alert_img_03_n.setTag(2);
        alert_img_04_n.setTag(3);
        mIntegratedMapApiStatus.callApi("getMainData()");
        ApiRequest.connectionApi(mActivity, ApiList.mainData + "6300300", null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {

                    HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                    // Stores the response's ConfigVer in preferences for other screens to read.
                    ProfileStorageUtil.getInstance().setSharedPreferencesData("OQWEKJLKSANM<CXZNLXZC", tmpMap.get("ConfigVer"));
                    warnList = JsonUtil.jsonStringToArray(tmpMap.get("Warn"));
                    LogUtil.i("checkMyTag", finalRequestResult);
                    try {
                        isWarn = false;
                        imageOrder = new ArrayList<>();
                        // First pass adds raised warnings to imageOrder and gives their fixed
                        // images the highlighted picture, in index order.
                        for (int ii = 0; ii < warnList.size(); ii++) {
                            if (warnList.get(ii).equals("1")) {
                                isWarn = true;

                                switch (ii) {
                                    case 0:
                                        alert_img_01_n.setImageResource(R.drawable.alert_btn_01v);
                                        imageOrder.add(R.drawable.alert_btn_01v);
                                        break;
                                    case 1:
                                        alert_img_02_n.setImageResource(R.drawable.alert_btn_02v);
                                        imageOrder.add(R.drawable.alert_btn_02v);
                                        break;
                                    case 2:
                                        alert_img_03_n.setImageResource(R.drawable.alert_btn_05v);
                                        imageOrder.add(R.drawable.alert_btn_05v);
                                        break;
                                    case 3:
                                        alert_img_04_n.setImageResource(R.drawable.alert_btn_04v);
                                        imageOrder.add(R.drawable.alert_btn_04v);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        // Second pass appends the warnings that are off. E.g. flags 0,1,0,1 give
                        // imageOrder 02v, 04v, 01, 05.
                        for (int ii = 0; ii < warnList.size(); ii++) {
                            if (warnList.get(ii).equals("0")) {
                                switch (ii) {
                                    case 0:
                                        alert_img_01_n.setImageResource(R.drawable.alert_btn_01_g);
                                        imageOrder.add(R.drawable.alert_btn_01);
                                        break;
                                    case 1:
                                        alert_img_02_n.setImageResource(R.drawable.alert_btn_02_g);
                                        imageOrder.add(R.drawable.alert_btn_02);
                                        break;
                                    case 2:
                                        alert_img_03_n.setImageResource(R.drawable.alert_btn_05_g);
                                        imageOrder.add(R.drawable.alert_btn_05);
                                        break;
                                    case 3:
                                        alert_img_04_n.setImageResource(R.drawable.alert_btn_04_g);
                                        imageOrder.add(R.drawable.alert_btn_04);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        // The menu button shows its alert picture when any warning is raised.
                        icon_menu.setImageResource(isWarn ? R.drawable.icon_menu_n_alert : R.drawable.icon_menu_n);
                        // Needs four entries; fewer flags, or values other than "0" and "1", make
                        // get throw, and the catch below restores the default pictures and tags.
                        alert_dialog_img_01.setImageResource(imageOrder.get(0));
                        alert_dialog_img_02.setImageResource(imageOrder.get(1));
                        alert_dialog_img_03.setImageResource(imageOrder.get(2));
                        alert_dialog_img_04.setImageResource(imageOrder.get(3));
                        alert_dialog_img_01.setTag(imageOrder.get(0));
                        alert_dialog_img_02.setTag(imageOrder.get(1));
                        alert_dialog_img_03.setTag(imageOrder.get(2));
                        alert_dialog_img_04.setTag(imageOrder.get(3));
                    } catch (Exception e) {
                        throw new Exception("");
                    }
                    LogUtil.i("checkMyTag", "done end");
                } catch (Exception e) {
                    LogUtil.i("checkMyTag", "done exception : " + e.getMessage());

                    // 重設預設值
                    icon_menu.setImageResource(R.drawable.icon_menu_n);
                    // Default state: panel images in fixed order with the _g pictures and tags 0
                    // to 3, fixed images with plain pictures, and the menu button without alert.
                    alert_dialog_img_01.setImageResource(R.drawable.alert_btn_01_g);
                    alert_dialog_img_02.setImageResource(R.drawable.alert_btn_02_g);
                    alert_dialog_img_03.setImageResource(R.drawable.alert_btn_05_g);
                    alert_dialog_img_04.setImageResource(R.drawable.alert_btn_04_g);
                    alert_img_01_n.setImageResource(R.drawable.alert_btn_01);
                    alert_img_02_n.setImageResource(R.drawable.alert_btn_02);
                    alert_img_03_n.setImageResource(R.drawable.alert_btn_05);
                    alert_img_04_n.setImageResource(R.drawable.alert_btn_04);

                    alert_dialog_img_01.setTag(0);
                    alert_dialog_img_02.setTag(1);
                    alert_dialog_img_03.setTag(2);
                    alert_dialog_img_04.setTag(3);
                }
                // The key is closed on both success and failure.
                mIntegratedMapApiStatus.finishApi("getMainData()");
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                LogUtil.i("checkMyTag", "error ");

                // 重設預設值
                icon_menu.setImageResource(R.drawable.icon_menu_n);
                alert_dialog_img_01.setImageResource(R.drawable.alert_btn_01_g);
                alert_dialog_img_02.setImageResource(R.drawable.alert_btn_02_g);
                alert_dialog_img_03.setImageResource(R.drawable.alert_btn_05_g);
                alert_dialog_img_04.setImageResource(R.drawable.alert_btn_04_g);
                alert_img_01_n.setImageResource(R.drawable.alert_btn_01);
                alert_img_02_n.setImageResource(R.drawable.alert_btn_02);
                alert_img_03_n.setImageResource(R.drawable.alert_btn_05);
                alert_img_04_n.setImageResource(R.drawable.alert_btn_04);
                alert_dialog_img_01.setTag(0);
                alert_dialog_img_02.setTag(1);
                alert_dialog_img_03.setTag(2);
                alert_dialog_img_04.setTag(3);

                mIntegratedMapApiStatus.finishApi("getMainData()");
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("API-KEY", "YOUR_API_KEY");
        ApiRequest.connectionApiForJson(mActivity, ApiList.APP_ANNOUNCEMENT_NEW, new HashMap<String, Object>(), headerMap, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                    HashMap<String, String> tmpMap2 = JsonUtil.getMap(tmpMap.get("result"));
                    // Opens the announcement only when no announcement dialog is running and no
                    // "ShowAnnouncementDialog_" preference exists for this announcement id.
                    if (!AnnouncementDialog.inRunning && tmpMap2 != null && TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("ShowAnnouncementDialog_" + tmpMap2.get("id")))) {
                        Intent intent = new Intent();
                        intent.setClass(IntegratedMapActivity.this, AnnouncementDialog.class);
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
        paramsMap1.put("platform", "Android");
        // Compares the installed versionName with the server version for the Android platform.
        ApiRequest.connectionApiForJson(mActivity, ApiList.APP_VERSION_NEW, paramsMap1, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    String oldVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                    HashMap<String, String> tmpMap2 = JsonUtil.getMap(tmpMap.get("result"));
                    String newVersion = tmpMap2.get("version");
                    String forceUpdate = tmpMap2.get("forceUpdate");
                    // Shows the update dialog only when the server version is newer, no update
                    // dialog is running, and the "UpdateView" preference is still empty.
                    if (!VersionUpdateAlertDialog.inRunning && ToolUtil.compareVersions(oldVersion, newVersion) == -1) {//-1 新版本大
                        if (!TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData("UpdateView"))) {//不再顯示通知
                            return;
                        }

                        Intent intent = new Intent();
                        intent.setClass(IntegratedMapActivity.this, VersionUpdateAlertDialog.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("oldVersion", oldVersion);
                        bundle.putString("newVersion", newVersion);
                        // forceUpdate "0" lets the user dismiss the dialog; any other value passes
                        // "doNotCancel".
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
     * Maps a view's tag to a warning index string: drawable ids of the 01, 02, 05 and 04 pictures
     * or plain tags 0 to 3 give "0" to "3", e.g. a tag of alert_btn_04v gives "3"; unknown tags
     * give "0".
     */
    private String switchAlertView(ImageView imgView) {
        String str = "0";
        try {
            if (!imgView.getTag().equals(R.drawable.alert_btn_01v) &&
                    !imgView.getTag().equals(R.drawable.alert_btn_01) && !imgView.getTag().equals(0)) {
                if (imgView.getTag().equals(R.drawable.alert_btn_02v) || imgView.getTag().equals(R.drawable.alert_btn_02) || imgView.getTag().equals(1)) {
                    str = "1";
                } else if (imgView.getTag().equals(R.drawable.alert_btn_05v) || imgView.getTag().equals(R.drawable.alert_btn_05) || imgView.getTag().equals(2)) {
                    str = "2";
                } else if (imgView.getTag().equals(R.drawable.alert_btn_04v) || imgView.getTag().equals(R.drawable.alert_btn_04) || imgView.getTag().equals(3)) {
                    str = "3";
                }
            }
        } catch (Exception ignored) {
        }
        return str;
    }

    /**
     * Each alert image opens AlertActivity on the index its tag stands for, with the full
     * warnList, using request 108.
     */
    @OnClick(R.id.alert_img_01_n)
    public void setAlert01NClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("switch", switchAlertView(alert_img_01_n));
        bundle.putSerializable("warnList", warnList);
        intent.putExtras(bundle);
        intent.setClass(this, AlertActivity.class);
        startActivityForResult(intent, 108);
    }

    /**
     * For panel images the index follows the current picture order, e.g. the first image after
     * flags 0,1,0,1 holds 02v and opens index "1".
     */
    @OnClick(R.id.alert_dialog_img_01)
    public void setAlert01Click() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("switch", switchAlertView(alert_dialog_img_01));
        bundle.putSerializable("warnList", warnList);
        intent.putExtras(bundle);
        intent.setClass(this, AlertActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.alert_img_02_n)
    public void setAlert02NClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("switch", switchAlertView(alert_img_02_n));
        bundle.putSerializable("warnList", warnList);
        intent.putExtras(bundle);
        intent.setClass(this, AlertActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.alert_dialog_img_02)
    public void setAlert02Click() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("switch", switchAlertView(alert_dialog_img_02));
        bundle.putSerializable("warnList", warnList);
        intent.putExtras(bundle);
        intent.setClass(this, AlertActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.alert_img_03_n)
    public void setAlert03NClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("switch", switchAlertView(alert_img_03_n));
        bundle.putSerializable("warnList", warnList);
        intent.putExtras(bundle);
        intent.setClass(this, AlertActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.alert_dialog_img_03)
    public void setAlert03Click() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("switch", switchAlertView(alert_dialog_img_03));
        bundle.putSerializable("warnList", warnList);
        intent.putExtras(bundle);
        intent.setClass(this, AlertActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.alert_img_04_n)
    public void setAlert04NClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("switch", switchAlertView(alert_img_04_n));
        bundle.putSerializable("warnList", warnList);
        intent.putExtras(bundle);
        intent.setClass(this, AlertActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.alert_dialog_img_04)
    public void setAlert04Click() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("switch", switchAlertView(alert_dialog_img_04));
        bundle.putSerializable("warnList", warnList);
        intent.putExtras(bundle);
        intent.setClass(this, AlertActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.backPage)
    public void backPage() {
        // Returns to MainActivity and finishes this screen.
        Intent intent = new Intent();
        intent.setClass(mActivity, MainActivity.class);
        startActivity(intent);
        finish();
    }

    void clickMyLocation() {
        // Moves to the current fix at zoom 14 through the inherited gotoCurLocation.
        gotoCurLocation(14F);
    }

    @OnClick(2651)
    void clickFilter() {
        dataSwitchDialog.showDialog();
    }

    @OnClick(R.id.icon_menu)
    void ckickMenu() {
        // Refreshes the login icons before opening the drawer so they match any login made since
        // the last open.
        showLoginIcons();
        new_main_layout.openDrawer(Gravity.START);
    }

    @OnClick(R.id.icon_layer)
    void ckickMapStyle() {
        // mMapStyleUtil is created in onMapLocReady.
        mMapStyleUtil.mapStyleSwitchDialog.showDialog();
    }

    @OnClick(R.id.icon_reload)
    void ckickReload() {
        // Reloads every enabled layer and redraws the alert areas.
        filterMarker();
        mMapStyleUtil.showAlertAreaInMap();
    }

    @OnClick(R.id.icon_alert)
    void ckickAlert() {
        // Height 0 means the panel has not been measured yet, so there is nothing to animate to.
        if (alert_layer_height == 0) {
            return;
        }

        isShowAlert = true;
        // Grows the panel from 0 by 0 to its measured size over 100 ms, accelerating.
        final Animation a = new ResizeAnimation(alert_layer, 0, 0, alert_layer_width, alert_layer_height);
        a.setInterpolator(new AccelerateInterpolator());
        a.setDuration(100);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                alert_layer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The three buttons hide only once the panel is fully open.
                icon_alert.setVisibility(View.INVISIBLE);
                icon_reload.setVisibility(View.INVISIBLE);
                icon_layer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        alert_layer.setAnimation(a);
        alert_layer.startAnimation(a);
    }

    @OnClick(2364)
    void ckickCloseAlert() {
        // Same guard as ckickAlert; before measurement the close call does nothing.
        if (alert_layer_height == 0) {
            return;
        }

        isShowAlert = false;
        // Shrinks the panel back to 0 by 0; the buttons reappear at the start and the panel turns
        // invisible at the end.
        final Animation a = new ResizeAnimation(alert_layer, alert_layer_width, alert_layer_height, 0, 0);
        a.setInterpolator(new AccelerateInterpolator());
        a.setDuration(100);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                icon_alert.setVisibility(View.VISIBLE);
                icon_reload.setVisibility(View.VISIBLE);
                icon_layer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                alert_layer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alert_layer.setAnimation(a);
        alert_layer.startAnimation(a);
    }

    public void getBasinData() {
        // Fetches only while basinDataMap is null, building code to zh_TW name; unlike the request
        // in doOnCreate it touches no key and seeds no table.
        if (BasinDataObj.basinDataMap != null) {
            return;
        }

        ApiRequest.connectionApi(mActivity, ApiList.getBasinData, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                try {
                    HashMap<String, String> tmpMap = JsonUtil.getMap(finalRequestResult);
                    String tmpStr = tmpMap.get("Data");
                    ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(tmpStr);
                    if (dataList != null && dataList.size() != 0) {
                        BasinDataObj.basinDataMap = new HashMap<String, String>();
                        for (HashMap<String, String> data : dataList) {
                            try {
                                BasinDataObj.basinDataMap.put(data.get("Code"), JsonUtil.getMap(data.get("Name")).get("zh_TW"));
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failure resets the map to null, so the next call requests again.
                    BasinDataObj.basinDataMap = null;
                }
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + finalRequestResult);
                BasinDataObj.basinDataMap = null;
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    @OnClick(R.id.service01)
    public void service01Click() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Opens the water list at position 0 with request 108.
        bundle.putInt("lastPosition", 0);
        intent.putExtras(bundle);
        intent.setClass(this, WaterListActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.service02)
    public void service02Click() {
        Intent intent = new Intent();
        intent.setClass(this, WeatherNewActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.service03)
    public void service03Click() {
        Intent intent = new Intent();
        intent.setClass(this, CCTVListActivity.class);
        startActivityForResult(intent, 108);
    }

    /**
     * 災防通報
     */
    @OnClick(2810)
    public void service04Click() {
        Intent intent = new Intent();
        intent.setClass(this, NotifyMapActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.service05)
    public void service05Click() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("switch", "0");
        bundle.putSerializable("warnList", warnList);
        intent.putExtras(bundle);
        intent.setClass(this, AlertActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.service06)
    public void service06Click() {
        Intent intent = new Intent();
        intent.setClass(this, DisasterNewActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(2807)
    public void service07Click() {
        Intent intent = new Intent();
        intent.setClass(this, FloodListActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.service09)
    public void service09Click() {
        // Staff features need a login and the high-privilege flag; logged-in users without it get
        // a toast, and anyone not logged in gets the login dialog.
        if (LoginDataObj.loginData != null && LoginDataObj.loginData.size() != 0) {
            if (LoginDataObj.isHighPrivilege) {
                Intent intent = new Intent();
                intent.setClass(this, EarlyWarningActivity.class);
                startActivityForResult(intent, 108);
            } else {
                Toast.makeText(mActivity, "僅供署內同仁", Toast.LENGTH_SHORT).show();
            }
        } else {
            mCustomMenuUtil.mCustomMenuDialog.loginDialogView();
        }
    }

    @OnLongClick(R.id.service09)
    public void service09LongClick() {
    }

    @OnClick(R.id.service10)
    public void service10Click() {
        if (LoginDataObj.loginData != null && LoginDataObj.loginData.size() != 0) {
            if (LoginDataObj.isHighPrivilege) {
                Intent intent = new Intent();
                intent.setClass(this, EmergencyActivity.class);
                startActivityForResult(intent, 108);
            } else {
                Toast.makeText(mActivity, "僅供署內同仁", Toast.LENGTH_SHORT).show();
            }
        } else {
            mCustomMenuUtil.mCustomMenuDialog.loginDialogView();
        }
    }

    @OnLongClick(R.id.service10)
    public void service10LongClick() {
    }

    @OnClick(R.id.service11)
    public void service11Click() {
        if (LoginDataObj.loginData != null && LoginDataObj.loginData.size() != 0) {
            if (LoginDataObj.isHighPrivilege) {
                Intent intent = new Intent();
                intent.setClass(this, PumpSchedulingActivity.class);
                startActivityForResult(intent, 108);
            } else {
                Toast.makeText(mActivity, "僅供署內同仁", Toast.LENGTH_SHORT).show();
            }
        } else {
            mCustomMenuUtil.mCustomMenuDialog.loginDialogView();
        }
    }

    @OnLongClick(R.id.service11)
    public void service11LongClick() {
    }

    @OnClick(2814)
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
    @OnClick(2822)
    public void linl31Click() {
        // Opens a fixed web address through an ACTION_VIEW intent.
        startActivity(new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("https://forms.gle/LRhKP61ovCa8ukKC9")));
    }

    @OnClick(2816)
    public void aboutUsIconClick() {
        Intent intent = new Intent();
        intent.setClass(this, AboutUsActivity.class);
        startActivityForResult(intent, 108);
    }

    /**
     * 系統簡介
     */
    @OnClick(2817)
    public void infoIconClick() {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Opens a fixed web page through ACTION_VIEW with request 108.
        intent.setData(Uri.parse("https://fhy.wra.gov.tw/fhyv2/"));
        startActivityForResult(intent, 108);
    }

    @OnClick(2818)
    public void fbIconClick() {
        Intent intent2 = new Intent("android.intent.action.VIEW");
        // Opens a fixed social page address through ACTION_VIEW with request 108.
        intent2.setData(Uri.parse("https://www.facebook.com/防汛抗旱粉絲團-193424980763650/"));
        startActivityForResult(intent2, 108);
    }

    /**
     * 設定
     */
    @OnClick(2815)
    public void settingIconClick() {
        Intent intent1 = new Intent();
        intent1.setClass(this, SettingActivity.class);
        // Settings uses request 109, unlike the 108 used for other screens.
        startActivityForResult(intent1, 109);
    }

    @OnClick(R.id.service17)
    public void service17Click() {
        Intent intent = new Intent();
        intent.setClass(this, MainTPInfoActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.service16)
    public void service16Click() {
        Intent intent = new Intent();
        intent.setClass(this, AnnouncementListActivity.class);
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.service18)
    public void service18Click() {

        startActivity(new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("https://watch.ncdr.nat.gov.tw/watch_app")));
    }

    @OnClick(R.id.iconLogin)
    public void loginIconClick() {
        // Opens the login dialog only when no login data is held.
        if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
            mCustomMenuUtil.mCustomMenuDialog.loginDialogView();
        }
    }

    @OnClick(R.id.iconLogout)
    public void logoutIconClick() {
        // Logout is handled entirely by the menu dialog.
        mCustomMenuUtil.mCustomMenuDialog.logoutClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 301 carries a login result in the returned data's URI, passed as a string to
        // loginResult; a missing intent or URI is ignored.
        if (requestCode == 301) {
            try {
                String ids = data.getData().toString();
                mCustomMenuUtil.loginResult(ids, null);
            } catch (Exception ignored) {
            }
        }
        // Asks the runtime to collect garbage after each returned activity.
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onResume() {
        // Starts the CCTV and flood background services on each resume unless they are already
        // running.
        super.onResume();

        //preload CCTV BGService & FloodBGService
        if (!ToolUtil.isServiceRunning(this, CCTVBGService.class.getName())) {
            startService(new Intent(this, CCTVBGService.class));
        }
        if (!ToolUtil.isServiceRunning(this, FloodBGService.class.getName())) {
            startService(new Intent(this, FloodBGService.class));
        }
    }

}
