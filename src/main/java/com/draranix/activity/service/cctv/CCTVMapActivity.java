/*
 * Shows CCTV camera positions on a Google Map with marker clustering, two category filters and a
 * city/town location picker, and opens a player screen for the chosen camera. initOnCreate builds
 * the town coordinate table, the filter dialog and the location dialog. Each resume requests the
 * map; onMapReady configures it, builds a fresh ClusterManager and posts a message whose handler
 * loads the CCTVList rows from the local database, splits them by id prefix and calls filterMarker
 * to rebuild the cluster items. The camera moves either to a stored town's coordinates or to the
 * device position from LocationHelper, the latter only once onConnected has set isOnConnection.
 */
package com.draranix.activity.service.cctv;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.draranix.R;
import com.draranix.base.BaseActivity;
import com.draranix.base.cluster.Cluster;
import com.draranix.base.cluster.ClusterManager;
import com.draranix.base.custom.CustomDialog;
import com.draranix.base.custom.WheelView;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CCTVList;
import com.draranix.dto.CityCode;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.model.CCTVMarkerItem;
import com.draranix.util.CoordinateTransform;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class CCTVMapActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OnMapReadyCallback {
    @BindView(R.id.content_layout)
    public RelativeLayout content_layout;
    @BindView(R.id.title_bar)
    public TextView title_bar;
    private GoogleMap mMap;
    private LocationHelper locationHelper;
    private Location mLastLocation;
    private List<CityCode> cityCodeList;
    private List<TownCode> townCodeList;
    private CityCode lastCityCode;
    private TownCode lastTownCode;
    /**
     * Keyed by town id, filled once from the bundled JSON asset; a town with no entry here cannot
     * be jumped to and produces a toast instead.
     */
    private HashMap<String, LatLng> townLocationMap;
    private CustomDialog locationDialog;
    private ClusterManager<CCTVMarkerItem> clusterManager;
    /**
     * Guards the zoom-7.2 overview of taiwanCenterLocation so it happens only on the first
     * onMapReady; later resumes keep the user's camera.
     */
    private boolean isInit = true;
    private double latitude, longitude;
    private int lastPosition;
    /**
     * dataListByTHB holds the rows whose id starts with "11_" and dataList holds all others; both
     * stay null until the handler has run, which filterMarker checks.
     */
    private List<CCTVList> dataList, dataListByTHB;
    private List<CCTVMarkerItem> listDataLL;
    /**
     * Set by the cluster item click callback and read by the info window click, so the info window
     * always refers to the last clicked marker.
     */
    private CCTVMarkerItem rightNowClickItem;
    private LatLng taiwanCenterLocation = new LatLng(23.830017, 120.945027);
    private CustomDialog dataSwitchDialog;
    private LinearLayout filter_01, filter_02;
    private ImageView filter_img_01, filter_img_02;
    private boolean filter_img_01_check = true;
    private boolean filter_img_02_check = true;
    private WheelView wheel_view_wv_01, wheel_view_wv_02;
    /**
     * Makes the saved-location or GPS jump in onMapReady run only on the first map callback, not
     * on every resume.
     */
    private boolean isInitView = true;
    /**
     * The handler is created on the main thread, so handleMessage runs there; onMapReady posts to
     * it, which defers the database load and marker build until onMapReady has returned and
     * clusterManager exists.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("initCCTV", "data is done!!");
            List<CCTVList> list = ServiceFactory.getDbService().getCCTVListDao().loadAll();
            dataList = new ArrayList<>();
            dataListByTHB = new ArrayList<>();

            if (list != null) {
                for (CCTVList cctv : list) {
                    // Rows with the "11_" id prefix feed the second filter; everything else,
                    // including "22_" rows, feeds the first.
                    if (cctv.getId().startsWith("11_")) {
                        dataListByTHB.add(cctv);
                    } else {
                        dataList.add(cctv);
                    }
                }
            }

            try {
                LogUtil.i("myTag", "dataList size = " + dataList.size());
            } catch (Exception e) {
                LogUtil.i("myTag", "dataList size = 0");
            }
            try {
                LogUtil.i("myTag", "dataListByTHB size = " + dataListByTHB.size());
            } catch (Exception e) {
                LogUtil.i("myTag", "dataListByTHB size = 0");
            }

            // Draws the markers for whichever of the two filters are currently switched on.
            filterMarker();
        }
    };

    @Override
    public int setContentViewId() {
        return R.layout.activity_cctvmap;
    }

    @Override
    public void initOnCreate() {
        title_bar.setText("CCTV");

        // getExtras() is null when the activity starts without extras; the resulting exception is
        // caught and the position falls back to 0.
        try {
            lastPosition = getIntent().getExtras().getInt("lastPosition");
        } catch (Exception e) {
            lastPosition = 0;
        }
        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();
        if (locationHelper.checkPlayServices(false, null))
            locationHelper.buildGoogleApiClient();
        // Each JSON entry supplies town_id, lat and lng strings; Double.valueOf throws on a
        // malformed number, which is not caught here.
        ArrayList<HashMap<String, String>> list = JsonUtil.getList(ToolUtil.loadJSONFile(activity, "TownCodeNewLocation.txt"));    //讀取Json檔

        townLocationMap = new HashMap<>();
        for (HashMap<String, String> m : list) {
            townLocationMap.put(m.get("town_id"), new LatLng(Double.valueOf(m.get("lat")), Double.valueOf(m.get("lng"))));
        }

        View contentView01 = LayoutInflater.from(this).inflate(R.layout.dialog_cctv_map_filter, null);
        filter_01 = contentView01.findViewById(R.id.filter_01);
        filter_02 = contentView01.findViewById(R.id.filter_02);
        filter_img_01 = contentView01.findViewById(R.id.filter_img_01);
        filter_img_02 = contentView01.findViewById(R.id.filter_img_02);
        filter_img_01.setImageResource(filter_img_01_check ? R.drawable.icon_cctv_map_01 : R.drawable.icon_cctv_map_01_g);
        filter_img_02.setImageResource(filter_img_02_check ? R.drawable.icon_cctv_map_02 : R.drawable.icon_cctv_map_02_g);
        // Each toggle flips its flag, swaps between the coloured and grey icon, and immediately
        // redraws the markers, so the dialog buttons only need to close it.
        filter_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_img_01_check = !filter_img_01_check;
                filter_img_01.setImageResource(filter_img_01_check ? R.drawable.icon_cctv_map_01 : R.drawable.icon_cctv_map_01_g);
                filterMarker();
            }
        });
        filter_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_img_02_check = !filter_img_02_check;
                filter_img_02.setImageResource(filter_img_02_check ? R.drawable.icon_cctv_map_02 : R.drawable.icon_cctv_map_02_g);
                filterMarker();
            }
        });
        dataSwitchDialog = new CustomDialog(activity, contentView01)
                .setTitle("篩選")
                .setLine(true)
                .goneLeftIcon()
                .setRightString("確認")
                .setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }
                });

        // Must run after townLocationMap is filled because its confirm handler and the first-open
        // jump look towns up in that map.
        initSelectLocationDialog();

    }

    @Override
    public void initOnResume() {

        // Without Play Services the map cannot draw, so a plain white background is shown behind
        // it.
        if (!locationHelper.checkPlayServices(false, null)) {
            content_layout.setBackgroundColor(Color.WHITE);
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Requested on every resume, so onMapReady and the whole marker rebuild run again each
        // time the screen comes back.
        mapFragment.getMapAsync(this);
    }

    @OnClick(R.id.iv_location_01)
    public void locationIconClick() {
        try {
            // getMyLocation returns null when the my-location layer has no fix or is disabled; the
            // resulting exception is swallowed and the camera stays put.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMap.getMyLocation().getLatitude(),
                    mMap.getMyLocation().getLongitude()), 15));
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.iv_back)
    public void backPage() {
        CCTVMapActivity.this.finish();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // The my-location layer is enabled if either fine or coarse permission is held; otherwise
        // the blue dot and getMyLocation are unavailable.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        mMap.setTrafficEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setBuildingsEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);

        if (isInit) {
            isInit = false;
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
        }

        // A new ClusterManager replaces the previous one on every map callback, and mMap.clear()
        // below wipes markers left from an earlier pass.
        clusterManager = new ClusterManager<>(this, googleMap);
        clusterManager.setCallbacks(new ClusterManager.Callbacks<CCTVMarkerItem>() {
            @Override
            public boolean onClusterClick(Cluster<CCTVMarkerItem> cluster) {
                LogUtil.i("", cluster.getLatitude() + "_" + cluster.getLongitude());
                return true;
            }

            @Override
            public boolean onClusterItemClick(CCTVMarkerItem parkItem, Marker marker) {
                rightNowClickItem = parkItem;
                return false;
            }
        });
        // The cluster manager re-clusters when the camera stops moving, which is why it is
        // registered as the idle listener.
        googleMap.setOnCameraIdleListener(clusterManager);

        mMap.clear();
        listDataLL = new ArrayList<>();

        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The title joins town name and camera name with a space, for example "Town A" and
                // "Cam 3" become "Town A Cam 3"; id, names and raw lat/lng strings are passed on
                // as separate extras.
                bundle.putString("title", rightNowClickItem.tag.getTown_name() + " " + rightNowClickItem.tag.getName());
                bundle.putString("id", rightNowClickItem.tag.getId());
                bundle.putString("town_name", rightNowClickItem.tag.getTown_name());
                bundle.putString("station_name", rightNowClickItem.tag.getName());
                bundle.putString("lat", rightNowClickItem.tag.getLat());
                bundle.putString("lng", rightNowClickItem.tag.getLng());
                intent.putExtras(bundle);
                intent.setClass(CCTVMapActivity.this, CCTVPlayerActivity.class);
                startActivity(intent);
            }
        });

        if (isInitView) {
            isInitView = false;
            // The jump runs only when this stored value is non-empty and not the string "false".
            String isOpenGps = ProfileStorageUtil.getInstance().getSharedPreferencesData("JASDMWQQIVNJJALRFEJ");
            if (!TextUtils.isEmpty(isOpenGps) && !isOpenGps.equals("false")) {
                if (lastCityCode.getCity_name().equals("GPS")) {
                    // In GPS mode the location is only usable after the API client connects, so a
                    // background thread spins on the volatile isOnConnection flag and then calls
                    // startCheck, whose camera move is posted back to the UI thread.
                    Thread tGps = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while (true) {
                                if (isOnConnection)
                                    break;
                            }
                            startCheck();
                        }
                    });
                    tGps.start();
                } else {
                    // A non-GPS choice centres the map on that town's coordinates from the JSON
                    // table at zoom 12.2.
                    LatLng lastLatLng = townLocationMap.get(lastTownCode.getId());
                    if (lastLatLng != null) {
                        goToMapLocation(lastLatLng.latitude, lastLatLng.longitude);
                    } else {
                        Toast.makeText(activity, "無法定位" + lastTownCode.getTown_name() + "位置", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

        // The empty message just triggers the handler above; its content is ignored.
        mHandler.sendMessage(new android.os.Message());
    }

    @OnClick(R.id.iv_list_view_01)
    public void openListOnclick() {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        // These are the last coordinates passed to goToMapLocation, or 0.0 if the camera was never
        // moved there.
        mBundle.putDouble("latitude", latitude);
        mBundle.putDouble("longitude", longitude);
        intent.putExtras(mBundle);
        intent.setClass(this, CCTVListActivity.class);
        startActivity(intent);
        // This screen closes after opening the list, so the list replaces the map rather than
        // stacking on it.
        finish();
    }

    @OnClick(R.id.iv_filter_01)
    public void filterMapIconClick() {
        dataSwitchDialog.showDialog();
    }

    /**
     * Rebuilds the cluster items from scratch: clears the map, converts each enabled row's stored
     * lat/lng through CoordinateTransform.cal_TWD97_To_lonlat, and hands the whole list to the
     * cluster manager.
     */
    private void filterMarker() {
        mMap.clear();
        listDataLL = new ArrayList<>();

        if (filter_img_01_check) {
            // Before the handler has run, dataList is null and the method returns here, leaving
            // the map cleared and the cluster items unchanged.
            if (dataList == null) {
                return;
            }

            for (CCTVList cctv : dataList) {
                try {
                    Double lat = Double.valueOf(cctv.getLat());
                    Double lng = Double.valueOf(cctv.getLng());
                    CCTVList infoWindowItem = null;
                    int type = 0;
                    // Within the first group, ids starting with "22_" get type 2 and the rest type
                    // 0; rows in this group carry no info window item.
                    if (cctv.getId().startsWith("22_")) {
                        type = 2;
                    }
                    // A row whose lat or lng is missing or not a number throws inside the try and
                    // is skipped, so one bad row does not stop the rest.
                    listDataLL.add(new CCTVMarkerItem(CoordinateTransform.cal_TWD97_To_lonlat(lat, lng), cctv, infoWindowItem, type));

                } catch (Exception e) {
                }
            }

        }

        // Reached only if the first group was skipped or finished; a null dataListByTHB also
        // returns without calling setItems.
        if (filter_img_02_check) {
            if (dataListByTHB == null) {
                return;
            }

            for (CCTVList cctv : dataListByTHB) {
                try {
                    Double lat = Double.valueOf(cctv.getLat());
                    Double lng = Double.valueOf(cctv.getLng());
                    CCTVList infoWindowItem = cctv;
                    // Rows in the second group are always type 1 and pass themselves as the info
                    // window item.
                    listDataLL.add(new CCTVMarkerItem(CoordinateTransform.cal_TWD97_To_lonlat(lat, lng), cctv, infoWindowItem, 1));

                } catch (Exception e) {
                }
            }

        }


        // Replaces the cluster items with the new list; when both filters are off this is an empty
        // list and the map shows no markers.
        clusterManager.setItems(listDataLL);
    }

    @OnClick(R.id.iv_select_location_01)
    public void selectLocationIconClick() {
        locationDialog.showDialog();
    }

    public void initSelectLocationDialog() {

        // The stored city and town are JSON strings under these preference keys; if either is
        // absent or fails to parse, both fall back to a synthetic GPS entry with id "9999".
        String cityCodeD = ProfileStorageUtil.getInstance().getSharedPreferencesData("KALSJDKLQWJBDJKNSF");
        String townCodeD = ProfileStorageUtil.getInstance().getSharedPreferencesData("JNDJKEWNRJDNSJNVVS");
        lastCityCode = gson.fromJson(cityCodeD, CityCode.class);
        lastTownCode = gson.fromJson(townCodeD, TownCode.class);

        LogUtil.i("myTag", "ACCESS_FINE_LOCATION = " + ToolUtil.checkRunTimePermission(activity));

        if (lastCityCode == null || lastTownCode == null) {
            lastCityCode = new CityCode();
            lastCityCode.setId("9999");
            lastCityCode.setCity_name("GPS");
            lastTownCode = new TownCode();
            lastTownCode.setTown_name("GPS");
            lastTownCode.setCity_id("9999");
            lastTownCode.setId("9999");
        }

        // The raw condition becomes "WHERE 1 ORDER BY ..." so it selects every city, ordered
        // numerically by id, before ToolUtil.orderCityList reorders the list.
        cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY CAST(id AS DOUBLE) asc")).list();
        cityCodeList = ToolUtil.orderCityList(activity, cityCodeList);

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_main_location_select, null);

        wheel_view_wv_01 = contentView.findViewById(R.id.wheel_view_wv_01);

        ArrayList<String> cityNameList = new ArrayList<>();
        // "GPS" is always entry 0 of the city wheel, so city k of cityCodeList sits at wheel
        // position k + 1.
        cityNameList.add("GPS");
        if (cityCodeList != null && cityCodeList.size() > 0) {
            for (CityCode cityCode : cityCodeList) {
                cityNameList.add(cityCode.getCity_name());
            }
        }

        // Position of the stored city in cityNameList; stays 0 (GPS) when nothing is stored, the
        // stored city_id is "9999", or parsing throws.
        int lastCitySelectId = 0;
        try {
            String cityData = ProfileStorageUtil.getInstance().getSharedPreferencesData("KALSJDKLQWJBDJKNSF");
            String townData = ProfileStorageUtil.getInstance().getSharedPreferencesData("JNDJKEWNRJDNSJNVVS");
            HashMap<String, String> cityCodeMap = JsonUtil.getMap(cityData);
            HashMap<String, String> townCodeMap = JsonUtil.getMap(townData);
            // Preloads the towns of the stored city for the second wheel; if the stored data is
            // missing this throws, townCodeList stays null and the fallback further down fills it.
            townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(townCodeMap.get("city_id"))).list();

            // Example: with cities [A, B, C] the wheel shows [GPS, A, B, C]; a stored city_name of
            // B yields lastCitySelectId 2.
            if (!townCodeMap.get("city_id").equals("9999")) {

                for (int i = 0; i < cityNameList.size(); i++) {
                    if (cityCodeMap.get("city_name").equals(cityNameList.get(i))) {
                        lastCitySelectId = i;
                        break;
                    }
                }
            } else {
                lastCitySelectId = 0;
            }
        } catch (Exception e) {

        }


        wheel_view_wv_01.setOffset(1);
        wheel_view_wv_01.setItems(cityNameList);
        // With no cities in the database only the GPS entry exists, so selection is forced to 0.
        if (cityCodeList != null && cityCodeList.size() > 0) {
            wheel_view_wv_01.setSeletion(lastCitySelectId);

        } else {
            wheel_view_wv_01.setSeletion(0);
        }
        // Picking a city rebuilds the town wheel, resets it to the first town and makes that town
        // the current choice, so the confirm button always has a town even if the town wheel is
        // never touched.
        wheel_view_wv_01.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The listener's index is treated as one more than the list position: index 1 is
                // the GPS entry and index n maps to cityCodeList.get(n - 2).
                if (selectedIndex == 1) {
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
                    // For example index 3 selects cityCodeList.get(1), the second city, and loads
                    // that city's towns from the database.
                    lastCityCode = cityCodeList.get(selectedIndex - 2);
                    townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(cityCodeList.get(selectedIndex - 2).getId())).list();
                }

                ArrayList<String> townNameList = new ArrayList<>();
                for (TownCode town : townCodeList) {
                    townNameList.add(town.getTown_name());
                }

                wheel_view_wv_02.setOffset(1);
                wheel_view_wv_02.setItems(townNameList);
                wheel_view_wv_02.setSeletion(0);
                // If the chosen city has no towns in the database this get(0) throws.
                lastTownCode = townCodeList.get(0);
            }
        });

        wheel_view_wv_02 = contentView.findViewById(R.id.wheel_view_wv_02);

        ArrayList<String> townNameList = new ArrayList<>();
        // Guarantees the town wheel has at least one entry; a missing or empty town list becomes a
        // single GPS town with city id "9999".
        if (townCodeList == null || townCodeList.size() == 0) {
            lastTownCode = new TownCode();
            lastTownCode.setTown_name("GPS");
            lastTownCode.setCity_id("9999");
            lastTownCode.setId("9999");
            townCodeList = new ArrayList<>();
            townCodeList.add(lastTownCode);
        }
        for (TownCode town : townCodeList) {
            townNameList.add(town.getTown_name());
        }
        // Position of the stored town_name in townNameList, or 0 when GPS is stored or the stored
        // data cannot be read.
        int lastTownSelectId = 0;
        try {
            String cityData = ProfileStorageUtil.getInstance().getSharedPreferencesData("KALSJDKLQWJBDJKNSF");
            String townData = ProfileStorageUtil.getInstance().getSharedPreferencesData("JNDJKEWNRJDNSJNVVS");
            JsonUtil.getMap(cityData);
            HashMap<String, String> townCodeMap = JsonUtil.getMap(townData);
            if (!townCodeMap.get("city_id").equals("9999")) {
                for (int i = 0; i < townNameList.size(); i++) {
                    if (townCodeMap.get("town_name").equals(townNameList.get(i))) {
                        lastTownSelectId = i;
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }


        wheel_view_wv_02.setOffset(1);
        wheel_view_wv_02.setItems(townNameList);
        wheel_view_wv_02.setSeletion(lastTownSelectId);
        wheel_view_wv_02.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Town wheel indices are offset by one, so index 1 selects townCodeList.get(0).
                lastTownCode = townCodeList.get(selectedIndex - 1);
            }
        });

        locationDialog = new CustomDialog(activity, contentView)
                .setTitle("選擇位置")
                .setLine(true)
                .setLeftString("取消")
                .setRightString("確認")
                .setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View view) {
                        // GPS mode needs runtime location permission; without it a toast is shown
                        // and the dialog stays open.
                        if (lastCityCode.getCity_name().equals("GPS")) {
                            if (!ToolUtil.checkRunTimePermission(activity)) {
                                Toast.makeText(activity, "未開啟GPS權限", Toast.LENGTH_LONG).show();
                                return;
                            }
                            startCheck();
                        } else {
                            // A town missing from the JSON coordinate table shows a toast and
                            // returns before closing, leaving the dialog open for another choice.
                            LatLng latlng = townLocationMap.get(lastTownCode.getId());
                            if (latlng != null) {
                                goToMapLocation(latlng.latitude, latlng.longitude);
                            } else {
                                Toast.makeText(activity, "無法定位" + lastTownCode.getTown_name() + "位置", Toast.LENGTH_LONG).show();
                                return;
                            }

                        }

                        LogUtil.i("myTag", gson.toJson(lastCityCode));
                        LogUtil.i("myTag", gson.toJson(lastTownCode));
                        // Reached only after a successful camera move or a GPS lookup; the
                        // selection is not written back to preferences here.
                        dialog.closeDialog();
                    }
                });

    }

    /**
     * Uses the last location known to LocationHelper; with a location it zooms there and records
     * it for the list screen, and with none it falls back to the Taiwan-wide view at zoom 7.2.
     */
    private void startCheck() {
        try {
            mLastLocation = locationHelper.getLocation();
            if (mLastLocation != null) {
                latitude = mLastLocation.getLatitude();
                longitude = mLastLocation.getLongitude();
                goToMapLocation(latitude, longitude);
            } else {
                try {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
                } catch (Exception e) {

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Posts the move to the UI thread so it can be called from the GPS waiting thread; it also
     * updates latitude and longitude, which openListOnclick passes to the list screen.
     */
    private void goToMapLocation(double lat, double lng) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    latitude = lat;
                    longitude = lng;
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 12.2f));
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Releases the GPS waiting thread started in onMapReady and caches the first known
        // location.
        this.isOnConnection = true;
        mLastLocation = locationHelper.getLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Volatile so the spinning GPS thread sees the write made in onConnected.
     */
    private volatile boolean isOnConnection = false;
}
