/*
 * Shows flood sensor stations as clustered markers on a Google map and keeps them in step with
 * shared realtime readings. Station rows and an operator code-to-name table are loaded once. When
 * the map is ready, onMapReady configures it and calls initData. initData builds marker items on a
 * background thread from each station and its entry in StartApplication.floodRealtimeData, gives
 * them to the cluster manager and schedules checkReload. checkReload polls every 10 seconds and
 * rebuilds only when the shared hash or event flag changed. Tapping a marker fills the shared info
 * view and stores the item; tapping the info window opens FloodDetailActivity with that item's
 * data.
 */
package com.draranix.activity.service.flood;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.draranix.R;
import com.draranix.activity.adapter.MapWrapperLayout;
import com.draranix.base.BaseActivity;
import com.draranix.base.StartApplication;
import com.draranix.base.cluster.Cluster;
import com.draranix.base.cluster.ClusterManager;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.FloodStation;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.model.FloodMarkerItem;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FloodMapActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.content_layout)
    public RelativeLayout content_layout;//所有layout

    @BindView(R.id.title_bar)
    public TextView title_bar;//title

    @BindView(R.id.map_relative_layout)
    public MapWrapperLayout mapWrapperLayout;//地圖layout


    private GoogleMap mMap;//地圖
    private ClusterManager<FloodMarkerItem> clusterManager;

    private List<FloodMarkerItem> listDataLL;

    /**
     * Written in onClusterItemClick and read by the info window click listener, so the detail
     * screen shows the marker tapped last.
     */
    private FloodMarkerItem rightNowClickItem;//目前被點擊之marker

    /**
     * A single info window view, inflated in onMapReady and reused for every marker; the four
     * TextViews below point into it and are rewritten on each marker tap.
     */
    private View view;
    private TextView info_title;
    private TextView info_title_01;
    private TextView info_data_01;
    private TextView addr_txt;//地址

    private LocationHelper locationHelper;//GPS定位軟體class

    private List<FloodStation> mFloodStations;
    /**
     * Operator code to display name, filled in initOnCreate and used only to send operatorName to
     * the detail screen.
     */
    private HashMap<String, String> operatorData;

    /**
     * Polling interval in milliseconds; 10000 gives the 10-second check.
     */
    private int dataChangeCheckTimer = 10000;

    @Override
    public int setContentViewId() {
        return R.layout.activity_flood_map;
    }


    @Override
    public void initOnCreate() {

        title_bar.setText("淹水感測");

        locationHelper = new LocationHelper(this);

        //權限
        this.locationHelper.checkpermission();

        // Loaded once; each reload reuses these rows and only refreshes their readings from
        // StartApplication.floodRealtimeData.
        this.mFloodStations = ServiceFactory.getDbService().getFloodStationDao().loadAll();

        operatorData = new HashMap<>();
        String operatorJsonStr = ToolUtil.loadJSONFile(activity, "OperatorData.json");
        // Each JSON entry adds its Code as key and its Name as value; if a Code repeats, the last
        // Name wins.
        for(HashMap map : JsonUtil.getList(operatorJsonStr)){
            ((HashMap) this.operatorData).put(map.get("Code"), map.get("Name"));
        }
    }

    @Override
    public void initOnResume() {
        // When the location helper reports Play services unusable, the content layout gets a white
        // background; the map is still requested below.
        if (!this.locationHelper.checkPlayServices(false, null)) {
            content_layout.setBackgroundColor(Color.WHITE);
        }

        //地圖fragment
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);

        // onMapReady is called back later on the main thread, and mMap stays null until then.
        mapFragment.getMapAsync(this);//非同步取得地圖
    }

    /**
     * Default camera centre, used with zoom 7.2 by the first onMapReady and by locationIconClick.
     */
    private LatLng taiwanCenterLocation = new LatLng(23.830017, 120.945027);
    @OnClick(R.id.icon_taiwan_location)
    public void locationIconClick(){

        try {


            // Before the map is ready mMap is null; the exception is swallowed and the click does
            // nothing.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, (float)7.2));

        }catch (Exception e){

        }
    }

    @OnClick(R.id.icon_my_location)
    public void myLocationIconClick(){

        try {


            // getMyLocation returns null when the my-location layer is off or has no fix yet; the
            // exception is caught and the camera stays where it is.
            LatLng myLatLng = new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude());

            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 15));

        }catch (Exception e){

        }
    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        // Code here executes on main thread after user presses button
        finish();
    }

    /**
     * 每10秒檢查一次(有無動到才reload)
     */
    public String oldFloodRealTimeHash = "init";
    /**
     * Last seen values of StartApplication's event flag and, just above, its realtime hash. The
     * hash starts as "init", so the first check reloads unless the shared hash equals that string.
     */
    public boolean oldFloodEventOpen = false;

    /**
     * Created on the main thread with the activity, so checkReload runs on the main thread even
     * when the loader thread in initData posts it.
     */
    private Handler mHandler = new Handler();
    private Runnable mCheckReloadRunnable = new Runnable() {
        @Override
        public void run() {
            checkReload();
        }
    };

    /**
     * If only the hash changed, the markers reload. If the event flag changed, with or without a
     * hash change, both values are stored and the markers reload. If neither changed, the next
     * check is scheduled and the method returns. The reload path schedules nothing here, because
     * initData's thread posts the next check when it finishes, so polling continues on every path.
     */
    private void checkReload() {

        boolean checkFlag = false;

        if (!oldFloodRealTimeHash.equals(StartApplication.isFloodRealTimeHash)) {
            LogUtil.i("FloodTag", "isFloodRealTimeHash 改變");
            oldFloodRealTimeHash = StartApplication.isFloodRealTimeHash;
            checkFlag = true;
        }

        // The else-if makes a flag change alone enough: with the hash the same and the flag going
        // from false to true, initData runs.
        if (oldFloodEventOpen != StartApplication.isFloodEventOpen) {
            LogUtil.i("FloodTag", "isFloodEventOpen 改變");
            oldFloodEventOpen = StartApplication.isFloodEventOpen;
        }
        else if(checkFlag == false){
            LogUtil.i("FloodTag", "資料未異動，不需reload");
            mHandler.postDelayed(mCheckReloadRunnable, dataChangeCheckTimer);
            return;
        }

        initData();
    }

    /**
     * 顯示地圖
     * @param googleMap
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        // The wrapper receives the map and 59 dp converted to pixels for the current screen
        // density.
        mapWrapperLayout.init(mMap, ToolUtil.dp2pixel(this, 59));

        //開啟我的位置圖示
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        // These calls turn off map layers and built-in controls, including the my-location button,
        // so the layout's own icons handle camera moves.
        mMap.setTrafficEnabled(false);//關閉路況
        mMap.setIndoorEnabled(false);
        mMap.setBuildingsEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);

        // Only the first map-ready callback centres the camera; any later one keeps the user's
        // current view.
        if(isInitView) {
            isInitView = false;
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, (float)7.2));
        }



        // Builds the detail screen's extras from rightNowClickItem, so it relies on
        // onClusterItemClick having run for the marker whose window is open.
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) { //Intent

                Intent intent = new Intent();
                Bundle extras = new Bundle();

                extras.putString("uuid",rightNowClickItem.tag.getSensorUUID());
                extras.putString("station_addr",rightNowClickItem.tag.getAddress());
                extras.putString("lat",rightNowClickItem.tag.getLat());
                extras.putString("lng",rightNowClickItem.tag.getLng());
                extras.putString("stationName",rightNowClickItem.tag.getSensorName());
                extras.putString("operatorName",operatorData.get(rightNowClickItem.tag.getOperator()));

                // address is the city name followed directly by the town name, with no separator.
                // A code with no matching row adds nothing, and CityName or TownName is then left
                // out of the extras.
                String address = "";
                extras.putString("CityCode", rightNowClickItem.tag.getCityCode());
                List<CityCode> district_list = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(rightNowClickItem.tag.getCityCode())).list();
                if ((district_list != null) && (district_list.size() != 0)) {
                    try {
                        address += district_list.get(0).getCity_name();
                        extras.putString("CityName", district_list.get(0).getCity_name());
                    }catch (Exception e){}
                }
                extras.putString("TownCode", rightNowClickItem.tag.getTownCode());
                List<TownCode> town_list = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(rightNowClickItem.tag.getTownCode())).list();
                if ((town_list != null) && (town_list.size() != 0)) {
                    try {
                        address += town_list.get(0).getTown_name();
                        extras.putString("TownName", town_list.get(0).getTown_name());
                    }catch (Exception e){}
                }
                extras.putString("address",address);

                extras.putString("depth", rightNowClickItem.depth);
                // A null or empty data time is sent as "--"; the event state is passed as the
                // string "true" or "false".
                extras.putString("dataTime", TextUtils.isEmpty(rightNowClickItem.dataTime) ? "--" : rightNowClickItem.dataTime);
                extras.putString("ToBeConfirm", rightNowClickItem.toBeConfirm);
                extras.putString("isEventOpen", (StartApplication.isFloodEventOpen) ? "true" : "false");

                intent.putExtras(extras);
                intent.setClass(FloodMapActivity.this, FloodDetailActivity.class);
                startActivity(intent);
            }
        });//監聽infoWindow是否被點選

        //info class
        view = getLayoutInflater().inflate(R.layout.info_window_flood_map, null);
        info_title = view.findViewById(R.id.info_title);
        info_title_01 = view.findViewById(R.id.info_title_01);
        info_data_01 = view.findViewById(R.id.info_data_01);
        addr_txt = view.findViewById(R.id.addr_txt);

        // getInfoWindow returns null, so the map keeps its default frame and asks getInfoContents
        // for the body. That body is the same view every time, registered with the wrapper for the
        // current marker.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            // Defines the contents of the InfoWindow
            public View getInfoContents(Marker arg0) {

                mapWrapperLayout.setMarkerWithInfoWindow(arg0, view);

                return view;
            }

            @Override
            // Defines the contents of the InfoWindow
            public View getInfoWindow(Marker arg0) {
                return null;
            }
        });//客製化google maps上之infowindow

        // First marker load; its thread also starts the polling.
        initData();
    }

    /**
     * Formats depth with at most one decimal: 12.34 gives "12.3", 5.0 gives "5".
     */
    private DecimalFormat df = new DecimalFormat("#.#");
    private boolean isInitView = true;

    /**
     * Needs mMap, so it runs only after onMapReady. Each call makes a new ClusterManager, which
     * replaces the old one as camera-idle listener. It then clears the map's markers and builds
     * the item list on a separate thread.
     */
    private void initData(){

        //region cluster設定
        clusterManager = new ClusterManager<FloodMarkerItem>(this, mMap);//marker分群用變數(搬動相機會重算)
        clusterManager.setCallbacks(new ClusterManager.Callbacks<FloodMarkerItem>() {

            // A cluster tap only logs the cluster's position.
            @Override
            public boolean onClusterClick(Cluster<FloodMarkerItem> cluster) {

                LogUtil.i("", cluster.getLatitude() + "_" + cluster.getLongitude());

                return true;
            }

            @Override
            public boolean onClusterItemClick(FloodMarkerItem item, Marker marker) {

                //記錄目前點擊之item
                rightNowClickItem = item;

                info_title.setText(rightNowClickItem.tag.getSensorName());

                // With an event open, any confirmed reading (toBeConfirm "false") is shown:
                // "12.34" becomes "12.3 cm". With no event, only a confirmed depth of exactly "0"
                // is shown, as "0 cm". Every other case goes through a thrown or caught exception
                // to "-- cm", including unconfirmed, null or non-numeric values.
                if(StartApplication.isFloodEventOpen) {
                    try{
                        if(rightNowClickItem.toBeConfirm.equals("false")) {
                            String depth;

                            depth = rightNowClickItem.depth;
                            info_data_01.setText(df.format(Double.valueOf(depth)) + " cm");
                        }
                        else{
                            throw new Exception("");
                        }

                    }
                    catch (Exception e){
                        info_data_01.setText("-- cm");
                    }
                }
                else{
                    try{
                        if(rightNowClickItem.toBeConfirm.equals("false")) {
                            String depth;

                            depth = rightNowClickItem.depth;
                            // Compared as text, so "0.0" does not match and shows "-- cm".
                            if(depth.equals("0")) {
                                info_data_01.setText(df.format(Double.valueOf(depth)) + " cm");
                            }
                            else{
                                throw new Exception("");
                            }
                        }
                        else{
                            throw new Exception("");
                        }

                    }
                    catch (Exception e){
                        info_data_01.setText("-- cm");
                    }
                }


                // Same city-plus-town lookup as the detail extras, shown in the info window's
                // address line.
                String address = "";
                List<CityCode> district_list = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(rightNowClickItem.tag.getCityCode())).list();
                if ((district_list != null) && (district_list.size() != 0)) {
                    try {
                        address += district_list.get(0).getCity_name();
                    }catch (Exception e){}
                }
                List<TownCode> town_list = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(rightNowClickItem.tag.getTownCode())).list();
                if ((town_list != null) && (town_list.size() != 0)) {
                    try {
                        address += town_list.get(0).getTown_name();
                    }catch (Exception e){}
                }
                addr_txt.setText(address);
                return false;



            }

        });//資料分群處理系統

        // The manager recomputes clusters whenever panning or zooming stops.
        mMap.setOnCameraIdleListener(clusterManager);//搬動畫面停止時啟動分群系統
        //endregion

        //清除地圖上之marker
        mMap.clear();

        // A new list for each load; the loader thread fills it and hands it to setItems only after
        // the loop ends.
        listDataLL = new ArrayList<FloodMarkerItem>();

        new Thread(new Runnable() {
            public void run() {
                for(FloodStation station : mFloodStations) {
                    try {
                        String depth = "";
                        String dataTime = "";
                        String toBeConfirm = "";

                        // A station with no realtime entry, or no realtime map at all, still gets
                        // a marker with empty depth, time and confirmation strings, which the info
                        // window shows as "-- cm".
                        if(StartApplication.floodRealtimeData != null) {
                            HashMap<String, String> hash = StartApplication.floodRealtimeData.get(station.getSensorUUID());
                            if(hash != null) {
                                depth = hash.get("Depth");
                                dataTime = hash.get("SourceTime");
                                toBeConfirm  = hash.get("ToBeConfirm");
                            }
                        }

                        // Coordinates are stored as strings; a null or non-numeric value throws
                        // here and that station gets no marker.
                        Double lat = Double.valueOf(station.getLat());
                        Double lng = Double.valueOf(station.getLng());

                        //region 新增marker
                        listDataLL.add(new FloodMarkerItem(
                                new LatLng(lat, lng),
                                station,
                                depth,
                                dataTime,
                                toBeConfirm,
                                StartApplication.isFloodEventOpen
                        ));
                        //endregion

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Calling onCameraIdle on the UI thread draws the clusters at once instead of
                // waiting for the next camera move.
                clusterManager.setItems(listDataLL);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        clusterManager.onCameraIdle();
                    }
                });

                // Removing before posting leaves at most one check pending, even when a reload
                // overlaps a scheduled check.
                mHandler.removeCallbacks(mCheckReloadRunnable);
                mHandler.postDelayed(mCheckReloadRunnable, dataChangeCheckTimer);
            }
        }).start();

    }

    @OnClick(R.id.icon_list_change)
    public void openListOnclick(){

        Intent intent = new Intent();
        intent.setClass(this, FloodListActivity.class);
        startActivity(intent);
        // finish() makes the list screen replace this one instead of stacking on top of it.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while paused; only a later initData or checkReload run posts the check
        // again.
        mHandler.removeCallbacks(mCheckReloadRunnable);
    }

    @Override
    protected void onDestroy() {
        // Cleared before the base teardown so no pending check runs after destruction.
        mHandler.removeCallbacks(mCheckReloadRunnable);
        super.onDestroy();
    }
}
