/*
 * Shows rain, river-level and reservoir stations as clustered markers on a Google map, with a
 * popup for the tapped station and a jump to that station's detail or list screen. initOnCreate
 * picks the default station type from the lastPosition extra, builds the filter dialog and calls
 * getData. getData starts six loads: three station lists and three live-reading maps keyed by
 * station number. Each station list is read from the local database, or refetched and cached when
 * its stored version differs from the main version. Each load ends in one checkApi call, and the
 * last of those runs setMapData on the main thread. onMapReady also calls setMapData, so markers
 * are placed once, after both the map and the data are ready; the filter dialog later rebuilds
 * them through filterMarker.
 */
package com.draranix.activity.favorite;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.draranix.activity.service.water.WaterListActivity;
import com.draranix.activity.service.water.sub.RainDetailActivity;
import com.draranix.activity.service.water.sub.WaterDetailActivity;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.cluster.Cluster;
import com.draranix.base.cluster.ClusterManager;
import com.draranix.base.custom.CustomDialog;
import com.draranix.base.db.ServiceFactory;
import com.draranix.domain.BasinDataObj;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.RainStation;
import com.draranix.dto.ReservoirStation;
import com.draranix.dto.WaterStation;
import com.draranix.model.WaterMapMarkerItem;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The station lists and the three live-reading maps are assigned on worker threads started in
 * getData. They are read on the main thread when markers are built or tapped.
 */
public class FavoriteMapActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.title_bar)
    public TextView title_bar;
    /**
     * Made visible in initOnCreate; tapping it runs reload, which repeats the six loads.
     */
    @BindView(R.id.data_reload)
    public ImageView data_reload;
    @BindView(R.id.content_layout)
    public RelativeLayout content_layout;
    @BindView(R.id.mapWrapperLayout)
    public MapWrapperLayout mapWrapperLayout;

    /**
     * Null until onMapReady runs. filterMarker is guarded by the mClusterManager check, which is
     * set in the same callback, and locationIconClick catches the failure.
     */
    private GoogleMap mMap;
    /**
     * The info-window layout is inflated once in onMapReady and reused for every marker.
     * warn_light and the three text fields below point into it and are filled by
     * onClusterItemClick before the popup is drawn.
     */
    private View view;

    private float zoomLevel = 7.0f;
    private LatLng taiwanCenterLocation = new LatLng(23.830017, 120.945027);

    /**
     * Holds the items last given to the cluster manager. Each rebuild replaces it with a new list
     * instead of clearing the old one.
     */
    List<WaterMapMarkerItem> listDataLL = new ArrayList<>();

    /**
     * Index of the station type the caller was showing: 0 rain, 1 river, 2 reservoir, matching the
     * marker type numbers. It sets the default filter flags, picks the type setMapData draws, and
     * is passed on to FavoriteListActivity.
     */
    private int lastPosition;

    //測站資料
    private List<RainStation> rainStationDataList;//雨量站Obj
    /**
     * Assigned from the water station table, either directly in getData or on a worker thread
     * after a refetch. It stays null until then.
     */
    private List<WaterStation> waterStationDataList;//水位站Obj
    /**
     * After loading, only stations whose StationNo appears in ReservoirStationFilter.json are kept
     * here.
     */
    private List<ReservoirStation> reservoirStationDataList;//水壩站Obj

    private List<HashMap<String, String>> mapDataList;//for Maker點使用


    /**
     * Keyed by the StationNo field of each live rain item; the values are the raw response fields
     * such as H1 and Time. The whole map is replaced by a new one on every load.
     */
    private HashMap<String, HashMap<String, String>> rainRealTimeData = new HashMap<>();//雨量站即時資料
    private HashMap<String, HashMap<String, String>> waterRealTimeData = new HashMap<>();//水位站即使資料
    private HashMap<String, HashMap<String, String>> reservoirRealTimeData = new HashMap<>();//水壩站即使資料

    // Declare a variable for the cluster manager.
    private ClusterManager<WaterMapMarkerItem> mClusterManager;

    private LocationHelper locationHelper;//用於定位及Gps開啟判斷

    private LatLng lastLocation;
    /**
     * Set by onClusterItemClick and read by the info-window click listener, so a popup tap always
     * acts on the last station item tapped.
     */
    private WaterMapMarkerItem nowClickLoaction;

    /**
     * Built once in initOnCreate around the filter view. Filter changes take effect as soon as a
     * row is tapped, not when the dialog closes.
     */
    private CustomDialog locationDialog;//篩選用dialog

    //att for mapView
    private ImageView warn_light;
    private TextView info_title;
    private TextView info_title_01;
    private TextView info_data_01;

    /**
     * Set from lastPosition in initOnCreate and toggled by the filter rows. Only filterMarker
     * reads these three flags; setMapData ignores them.
     */
    private boolean filter_img_01_check = false; //雨量
    private boolean filter_img_02_check = false; //河川
    private boolean filter_img_03_check = false; //水壩

    //剩餘待完成的資料請求數
    private int apiCount = 6;
    //最多三位小數
    private DecimalFormat df = new DecimalFormat("#.###");

    /**
     * Latches setMapData so its body runs at most once for the life of this activity.
     */
    private boolean isDone = false;

    private ImageView filter_img_01, filter_img_02, filter_img_03;
    private LinearLayout filter_01, filter_02, filter_03;


    /**
     * Maps a basin name to its 1-based position in BasinOrderBy.json. The water station worker
     * thread reads it to set each station's basin sort order.
     */
    private HashMap<String, Integer> basinOrderByMap;
    private ArrayList<String> basinOrderByArray;

    @Override
    public int setContentViewId() {
        return R.layout.activity_favorite_map;
    }

    @Override
    public void initOnCreate() {

        data_reload.setVisibility(View.VISIBLE);

        title_bar.setText("水情");

        //依上一頁的分頁決定預設篩選
        int lastPage = getIntent().getExtras().getInt("lastPosition");
        // getExtras() must not be null here, so the starting intent has to carry a bundle. A value
        // other than 0, 1 or 2 leaves all three flags false, and setMapData then places no
        // markers.
        this.lastPosition = lastPage;
        switch (lastPage) {
            case 0:
                this.filter_img_01_check = true;
                this.filter_img_02_check = false;
                this.filter_img_03_check = false;
                break;
            case 1:
                this.filter_img_01_check = false;
                this.filter_img_02_check = true;
                this.filter_img_03_check = false;
                break;
            case 2:
                this.filter_img_01_check = false;
                this.filter_img_02_check = false;
                this.filter_img_03_check = true;
                break;
        }

        locationHelper = new LocationHelper(FavoriteMapActivity.this);
        locationHelper.checkpermission();


        // The map arrives later through onMapReady, either before or after getData finishes.
        // setMapData handles both orders.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.my_google_map);

        mapFragment.getMapAsync(this);

        //讀取流域排序
        String jsonFile = ToolUtil.loadJSONFile(FavoriteMapActivity.this.activity, "BasinOrderBy.json");
        // Example: a file listing A, B, C gives A→1, B→2, C→3. If a name is listed twice, its
        // later position wins, because put overwrites the earlier one.
        basinOrderByArray = JsonUtil.jsonStringToArray(jsonFile);

        basinOrderByMap = new HashMap<>();
        int i = 1;
        for (String basinName : basinOrderByArray) {
            basinOrderByMap.put(basinName, i);
            i++;
        }

        //======== 篩選地圖 圖標顯示
        View view = LayoutInflater.from(FavoriteMapActivity.this).inflate(R.layout.dialog_water_map_filter, null);

        // The filter view is inflated with no parent because CustomDialog takes it as its content.
        filter_01 = view.findViewById(R.id.filter_01);
        filter_02 = view.findViewById(R.id.filter_02);
        filter_03 = view.findViewById(R.id.filter_03);

        filter_img_01 = view.findViewById(R.id.filter_img_01);
        // The "_v" variant of each icon marks a checked type, so the three icons show the starting
        // flags before any tap.
        filter_img_01.setImageResource(filter_img_01_check ? R.drawable.icon_marker_rain_v : R.drawable.icon_marker_rain);
        filter_img_02 = view.findViewById(R.id.filter_img_02);
        filter_img_02.setImageResource(filter_img_02_check ? R.drawable.icon_marker_river_v : R.drawable.icon_marker_river);
        filter_img_03 = view.findViewById(R.id.filter_img_03);
        filter_img_03.setImageResource(filter_img_03_check ? R.drawable.icon_marker_reservoir_v : R.drawable.icon_marker_reservoir);

        filter_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row flips its own flag, swaps its icon to match, and rebuilds the markers
                // straight away from all three flags.
                filter_img_01_check = !filter_img_01_check;
                filter_img_01.setImageResource(filter_img_01_check ? R.drawable.icon_marker_rain_v : R.drawable.icon_marker_rain);
                filterMarker();
            }
        });

        filter_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filter_img_02_check = !filter_img_02_check;
                filter_img_02.setImageResource(filter_img_02_check ? R.drawable.icon_marker_river_v : R.drawable.icon_marker_river);
                filterMarker();
            }
        });

        filter_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filter_img_03_check = !filter_img_03_check;
                filter_img_03.setImageResource(filter_img_03_check ? R.drawable.icon_marker_reservoir_v : R.drawable.icon_marker_reservoir);
                filterMarker();
            }
        });

        //篩選Dialog
        locationDialog = new CustomDialog(activity, view)
                .setTitle("篩選")
                .setLine(true)
                .goneLeftIcon()
                .setRightString("確認")
                .setCallBack(new CustomDialog.DialogCallBack() {
                    // Both buttons only close the dialog. There is nothing to confirm, because
                    // each row already applied its change.
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }
                });

        // Runs after basinOrderByMap is built, because a water station refetch started here reads
        // that map on its worker thread.
        getData();
    }

    @Override
    public void initOnResume() {
        // If the Play services check fails, the map area gets a plain white background.
        if (!locationHelper.checkPlayServices(false, null)) {
            content_layout.setBackgroundColor(Color.WHITE);
        }
    }

    @OnClick(R.id.backPage)
    public void backPage() {
        finish();
    }

    @OnClick(R.id.filterMapIcon)
    public void filterMapIconClick() {
        locationDialog.showDialog();
    }

    @OnClick(R.id.openList)
    public void openList() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The list screen gets the same lastPosition so it opens on the same station type. This
        // activity then finishes instead of staying beneath it.
        bundle.putInt("lastPosition", lastPosition);
        intent.putExtras(bundle);
        intent.setClass(FavoriteMapActivity.this, FavoriteListActivity.class);//跳轉頁面
        startActivity(intent);
        finish();
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * This is where we can add markers or lines, add listeners or move the camera.
     * If Google Play services is not installed on the device, the user will be prompted to install
     * it inside the SupportMapFragment. This method will only be triggered once the user has
     * installed Google Play services and returned to the app.
     */


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // The wrapper layout gets the map and a value of 59 dp converted to pixels. The
        // info-window adapter below later hands it each marker and its popup view.
        mapWrapperLayout.init(mMap, ToolUtil.dp2pixel(FavoriteMapActivity.this, 59));


        // Traffic, indoor and 3D building layers are switched off, so only the station markers sit
        // on the base map.
        mMap.setTrafficEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setBuildingsEnabled(false);

        // Disable the zoom controls.
        mMap.getUiSettings().setZoomControlsEnabled(false);
        // When this property is set to true and a location is supplied, the API adds a button to
        // the map that offers the following shortcuts:
        //
        //      If the My Location location is shown, tapping this button brings up the Google Maps
        //      application, showing directions to the location currently displayed on the map.
        //
        //      If the My Location location is not shown, tapping this button shows the last known
        //      My Location location.
        mMap.getUiSettings().setMapToolbarEnabled(false);
        //Enabling or disabling the My Location layer also enables or disables the My Location button.
        mMap.setMyLocationEnabled(false);
        // Show a My Location button that, when pressed, animates the camera to the last known My Location location.
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        //Gets whether the compass is enabled.
        //If the compass is enabled, it is shown in the top left corner of the map
        //when the camera moves to a bearing other than 0. Check documents more for more information.
        mMap.getUiSettings().setCompassEnabled(false);
        //Gets whether tilt gestures are enabled.
        //When the tilt gestures are enabled, the user can move two fingers up and down to tilt the map.
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        //Gets whether rotate gestures are enabled.
        //When rotate gestures are enabled, the user can use two fingers to rotate the map.
        mMap.getUiSettings().setRotateGesturesEnabled(false);

        // Initialize the manager with the context and the map.
        // (Activity extends context, so we can pass 'this' in the constructor.)
        mClusterManager = new ClusterManager<>(this, googleMap);
        // Clusters form only from five items up, so smaller groups stay as separate station
        // markers.
        mClusterManager.setMinClusterSize(5);//集群最小數量
        mClusterManager.setCallbacks(new ClusterManager.Callbacks<WaterMapMarkerItem>() {
            // A cluster tap only logs the cluster position. It returns true, while the item
            // callback below returns false.
            @Override
            public boolean onClusterClick(Cluster<WaterMapMarkerItem> cluster) {
                LogUtil.i("", "" + cluster.getLatitude() + "_" + cluster.getLongitude());


                return true;
            }

            @Override
            public boolean onClusterItemClick(WaterMapMarkerItem item, Marker marker) {
                // Fills the shared info-window view for the tapped item before its popup is drawn,
                // and remembers the item for a later popup tap. The layout changes by item type:
                // rain shows hourly rainfall, river shows water level with a warning light, and
                // reservoir shows effective storage.
                nowClickLoaction = item;
                switch (item.type) {
                    case 0://rain
                        warn_light.setVisibility(View.GONE);
                        info_title_01.setText("目前時雨量：");
                        info_title.setText(item.tag.get("title"));

                        // The live reading is looked up with the item's getTitle(). If there is no
                        // reading, rainReal is null, the get below throws, and the catch shows "--
                        // mm".
                        HashMap<String, String> rainReal = rainRealTimeData.get(item.getTitle());
                        try {
                            // Examples: "12.5" shows "12.5 mm"; "-998" shows "0 mm"; any other
                            // negative value such as "-1" shows "-- mm"; an empty value shows "--
                            // mm"; text that is not a number throws and shows "-- mm".
                            String data = rainReal.get("H1");
                            if (!TextUtils.isEmpty(data)) {
                                if (Double.valueOf(data) < 0) {
                                    if (Double.valueOf(data) != -998) {
                                        data = "--";
                                    } else {
                                        data = "0";
                                    }
                                }
                            } else {
                                data = "--";
                            }
                            info_data_01.setText(data + " mm");
                        } catch (Exception e) {
                            info_data_01.setText("-- mm");
                        }

                        break;
                    case 1://water/river
                        warn_light.setVisibility(View.VISIBLE);
                        info_title_01.setText("水位高程：");
                        info_title.setText(item.tag.get("title"));
                        HashMap<String, String> waterReal = waterRealTimeData.get(item.getTitle());
                        try {
                            // The cut-off here is -2, not 0. So "-1.5" shows "-1.5 m", "-998"
                            // shows "0 m", "-5" shows "-- m", and an empty value shows "-- m".
                            String data = waterReal.get("WaterLevel");
                            if (!TextUtils.isEmpty(data)) {
                                if (Double.valueOf(data) < -2) {
                                    if (Double.valueOf(data) != -998) {
                                        data = "--";
                                    } else {
                                        data = "0";
                                    }
                                }
                            } else {
                                data = "--";
                            }
                            info_data_01.setText(data + " m");
                        } catch (Exception e) {
                            info_data_01.setText("-- m");
                        }

                        // Each warning line is parsed on its own. A missing or non-numeric value
                        // becomes null, and the chain below picks a rule from which lines are
                        // present.
                        Double warningLine3, warningLine2, warningLine1, waterLevel;

                        try {
                            warningLine1 = Double.valueOf(item.tag.get("WarningLine1"));
                        } catch (Exception e) {
                            warningLine1 = null;
                        }

                        try {
                            warningLine2 = Double.valueOf(item.tag.get("WarningLine2"));
                        } catch (Exception e) {
                            warningLine2 = null;
                        }

                        try {
                            warningLine3 = Double.valueOf(item.tag.get("WarningLine3"));
                        } catch (Exception e) {
                            warningLine3 = null;
                        }

                        try {
                            waterLevel = Double.valueOf(waterReal.get("WaterLevel"));

                            if (warningLine3 != null && warningLine2 != null && warningLine1 != null) {
                                //Y
                                if (waterLevel >= warningLine3 && waterLevel < warningLine2) {
                                    warn_light.setImageResource(R.drawable.water_alert_y);
                                } else if (waterLevel >= warningLine2 && waterLevel < warningLine1) {
                                    warn_light.setImageResource(R.drawable.water_alert_o);
                                } else if (waterLevel >= warningLine1) {
                                    warn_light.setImageResource(R.drawable.water_alert_r);
                                } else {
                                    warn_light.setImageResource(R.drawable.water_alert_g);
                                }
                            } else if (warningLine3 == null && warningLine2 != null && warningLine1 != null) {
                                //o
                                if (waterLevel >= warningLine2 && waterLevel < warningLine1) {
                                    warn_light.setImageResource(R.drawable.water_alert_o);
                                } else if (waterLevel >= warningLine1) {
                                    warn_light.setImageResource(R.drawable.water_alert_r);
                                } else {
                                    warn_light.setImageResource(R.drawable.water_alert_g);
                                }
                            } else if (warningLine3 == null && warningLine2 == null && warningLine1 != null) {
                                //r
                                if (waterLevel >= warningLine1) {
                                    warn_light.setImageResource(R.drawable.water_alert_r);
                                } else {
                                    warn_light.setImageResource(R.drawable.water_alert_g);
                                }
                            } else {
                                // Any other mix of lines, such as WarningLine3 present while
                                // WarningLine2 is missing, or no lines at all, gives green.
                                warn_light.setImageResource(R.drawable.water_alert_g);
                            }
                        } catch (Exception e) {
                            // Reached when waterReal is null or its WaterLevel is not a number, so
                            // a station with no usable reading shows green.
                            warn_light.setImageResource(R.drawable.water_alert_g);
                        }
                        break;
                    case 2://dam
                        warn_light.setVisibility(View.GONE);
                        info_title_01.setText("有效蓄水量：");
                        info_title.setText(item.tag.get("title"));

                        // The EffectiveStorage text is shown as received, without parsing, with
                        // the unit string added. A missing reading makes damReal null and the
                        // catch shows "--".
                        HashMap<String, String> damReal = reservoirRealTimeData.get(item.getTitle());
                        try {
                            String data = damReal.get("EffectiveStorage");

                            if (TextUtils.isEmpty(data)) {
                                data = "--";
                            }
                            info_data_01.setText(data + " 萬立方公尺");
                        } catch (Exception e) {
                            info_data_01.setText("-- 萬立方公尺");
                        }

                        break;
                }

                // Returns false here, unlike the true returned for a cluster tap.
                return false;
            }
        });
        // The cluster manager is registered as the camera-idle listener, so it is called each time
        // the camera stops moving.
        mMap.setOnCameraIdleListener(mClusterManager);


        // 資訊視窗
        view = getLayoutInflater().inflate(R.layout.info_window_water_map, null);
        // These widget lookups fill the fields that onClusterItemClick writes to. They exist only
        // after onMapReady, which is also the earliest a marker can be tapped.
        warn_light = view.findViewById(R.id.warn_light);
        info_title = view.findViewById(R.id.info_title);
        info_title_01 = view.findViewById(R.id.info_title_01);
        info_data_01 = view.findViewById(R.id.info_data_01);

        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Uses the item saved by the last onClusterItemClick. Rain and river open a detail
                // screen on top of this one; reservoir opens the list screen and finishes this
                // activity.
                switch (nowClickLoaction.type) {
                    case 0://rain
                        // Rain fields are passed as the raw strings from the live reading, so the
                        // -998 and negative handling used in the popup is not applied here. With
                        // no reading, every field is "--".
                        HashMap<String, String> rainReal = rainRealTimeData.get(nowClickLoaction.getTitle());

                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("stationNo", nowClickLoaction.getTitle());
                        bundle.putString("lat", String.valueOf(nowClickLoaction.getLatitude()));
                        bundle.putString("lng", String.valueOf(nowClickLoaction.getLongitude()));
                        bundle.putString("stationName", nowClickLoaction.tag.get("StationName"));
                        // The Address tag was cut to its first six characters when the marker item
                        // was built, so the detail screen gets that short form.
                        bundle.putString("address", nowClickLoaction.tag.get("Address"));
                        if (rainReal == null) {
                            bundle.putString("m10", "--");
                            bundle.putString("h1", "--");
                            bundle.putString("h3", "--");
                            bundle.putString("h6", "--");
                            bundle.putString("h12", "--");
                            bundle.putString("h24", "--");
                            bundle.putString("dataTime", "--");
                        } else {
                            bundle.putString("m10", rainReal.get("M10"));
                            bundle.putString("h1", rainReal.get("H1"));
                            bundle.putString("h3", rainReal.get("H3"));
                            bundle.putString("h6", rainReal.get("H6"));
                            bundle.putString("h12", rainReal.get("H12"));
                            bundle.putString("h24", rainReal.get("H24"));
                            bundle.putString("dataTime", rainReal.get("Time"));
                        }
                        intent.putExtras(bundle);
                        intent.setClass(FavoriteMapActivity.this, RainDetailActivity.class);//跳轉頁面
                        startActivity(intent);

                        break;
                    case 1://river
                        // River readings are looked up by the item's getTitle(), the same key the
                        // popup uses, so both screens show the same station's reading.
                        HashMap<String, String> riverReal = waterRealTimeData.get(nowClickLoaction.getTitle());


                        intent = new Intent();
                        bundle = new Bundle();
                        bundle.putString("stationNo", nowClickLoaction.getTitle());
                        bundle.putString("lat", String.valueOf(nowClickLoaction.getLatitude()));
                        bundle.putString("lng", String.valueOf(nowClickLoaction.getLongitude()));
                        bundle.putString("stationName", nowClickLoaction.tag.get("StationName"));
                        bundle.putString("address", nowClickLoaction.tag.get("Address"));
                        bundle.putString("warningLine1", nowClickLoaction.tag.get("WarningLine1"));
                        bundle.putString("warningLine2", nowClickLoaction.tag.get("WarningLine2"));
                        bundle.putString("warningLine3", nowClickLoaction.tag.get("WarningLine3"));
                        // With no live reading, topLevel is "--" even if the station has a
                        // TopLine. That value is passed only when a reading exists.
                        if (riverReal == null) {
                            bundle.putString("info", "--");
                            bundle.putString("dataTime", "--");
                            bundle.putString("topLevel", "--");
                            bundle.putString("velocity", "");
                        } else {
                            bundle.putString("info", riverReal.get("WaterLevel"));
                            bundle.putString("dataTime", riverReal.get("Time"));
                            bundle.putString("topLevel", nowClickLoaction.tag.get("TopLine"));
                            if (!TextUtils.isEmpty(riverReal.get("Velocity"))) {
                                try {
                                    // Velocity uses df with at most three decimals: "1.23456"
                                    // becomes "1.235" and "2.0" becomes "2". An empty value or one
                                    // that is not a number sends "".
                                    bundle.putString("velocity", df.format(Double.valueOf(riverReal.get("Velocity"))));
                                } catch (Exception e) {
                                    bundle.putString("velocity", "");
                                }

                            } else {
                                bundle.putString("velocity", "");
                            }

                        }
                        intent.putExtras(bundle);
                        intent.setClass(FavoriteMapActivity.this, WaterDetailActivity.class);//跳轉頁面
                        startActivity(intent);

                        break;
                    case 2://dam
                        intent = new Intent();
                        bundle = new Bundle();
                        // Opens the station list on the reservoir tab (2) with this station's
                        // number, then finishes this activity.
                        bundle.putInt("lastPosition", 2);
                        bundle.putString("stationNo",  nowClickLoaction.tag.get("StationNo"));
                        intent.putExtras(bundle);
                        intent.setClass(FavoriteMapActivity.this, WaterListActivity.class);//跳轉頁面
                        startActivity(intent);
                        finish();

                        break;
                }
            }
        });

        //預覽用
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            // Because getInfoWindow returns null, the map draws its default popup frame and asks
            // this method for the contents. That content is the shared view already filled by
            // onClusterItemClick.
            @Override
            public View getInfoContents(Marker marker) {
                mapWrapperLayout.setMarkerWithInfoWindow(marker, view);


                return view;
            }

            @Override
            public View getInfoWindow(Marker arg0) {
                return null;
            }
        });


        try {
            // Starts centred on taiwanCenterLocation at zoom 7.2.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
        } catch (Exception e) {

        }


        // Covers the case where all six loads finished before the map was ready. If not, it
        // returns and the last checkApi call places the markers.
        setMapData();
    }

    /**
     * The three station tables are cached against a main version string kept in preferences. A
     * type is refetched when its own stored version is empty or differs from it; otherwise its
     * table is read right here on the calling thread and checkApi is called at once. The three
     * live-reading requests go out every time, with no cache.
     */
    private void getData() {

        // The progress indicator stays up until the sixth checkApi call closes it.
        showProgress();

        // Example: if the main version is "v2" and the reservoir version is "v1" or empty, the
        // reservoir list is refetched. If both are "v2", it is read from the table. If mainVersion
        // itself is null, equals fails and the list is refetched each time.
        String mainVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("OQWEKJLKSANM<CXZNLXZC");

        String reservoirVersionStr = ProfileStorageUtil.getInstance().getSharedPreferencesData("REIEJRNJEWMNRSDJFKL");
        if (TextUtils.isEmpty(reservoirVersionStr) || !reservoirVersionStr.equals(mainVersion)) {
            ApiRequest.connectionApi(activity, ApiList.reservoirStation,
                    null, new ApiRequest.Callback() {
                        @Override
                        public void onRequestResult(int status, String requestResult) {
                            // The response is parsed as a JSON object whose "Data" field holds the
                            // list of station objects.
                            try {
                                String response = requestResult;
                                HashMap<String, String> responseMap = JsonUtil.getMap(response);
                                String data = responseMap.get("Data");

                                final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(data);

                                // Database work runs on a separate thread: the table is emptied,
                                // refilled in one transaction, and read back into the field.
                                Thread obj = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ServiceFactory.getDbService().getReservoirStationDao().deleteAll();

                                        List<ReservoirStation> reservoirList = new ArrayList<>();
                                        // id counts only items that parsed. For three items where
                                        // the second fails, the stored ids are "0" and "1".
                                        int id = 0;
                                        for (HashMap<String, String> item : dataList) {
                                            try {
                                                ReservoirStation obj = new ReservoirStation();
                                                obj.setId(String.valueOf(id));
                                                // The county name comes from the first CityCode row
                                                // whose Id matches. If there is no match, get(0)
                                                // throws, and the item is skipped and logged as
                                                // JSON.
                                                List<CityCode> cityList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                                                        .where(CityCodeDao.Properties.Id.eq(item.get("CityCode"))).list();
                                                obj.setCountyID(item.get("CityCode"));
                                                obj.setCounty(cityList.get(0).getCity_name());
                                                obj.setCapacity_E(item.get("EffectiveCapacity"));
                                                obj.setNWL_MX(item.get("FullWaterHeight"));
                                                obj.setDWL(item.get("DeadWaterHeight"));
                                                HashMap<String, String> pointMap = JsonUtil.getMap(item.get("Point"));
                                                obj.setLatitude(pointMap.get("Latitude"));
                                                obj.setLongitude(pointMap.get("Longitude"));
                                                obj.setCapacity_T(item.get("Storage"));
                                                obj.setFlood_Prevention(item.get("ProtectionFlood"));
                                                obj.setHydraulic_Structure(item.get("HydraulicConstruction"));
                                                obj.setImportance(item.get("Importance"));
                                                obj.setStationNo(item.get("StationNo"));
                                                obj.setStationName(item.get("StationName"));
                                                // BasinCode is trimmed before storing, so a missing
                                                // BasinCode throws and skips the item. The basin
                                                // object is added only when the shared basin map has
                                                // been loaded.
                                                obj.setBasinNo(item.get("BasinCode").trim());

                                                if (BasinDataObj.basinDataMap != null) {
                                                    obj.setBasin(BasinDataObj.basinDataMap.get(obj.getBasinNo()));
                                                }

                                                reservoirList.add(obj);
                                                id++;

                                            } catch (Exception e) {
                                                LogUtil.i("myTag", gson.toJson(item));
                                            }
                                        }

                                        ServiceFactory.getDbService().getReservoirStationDao().insertInTx(reservoirList);
                                        // The version is written only after the insert, so the
                                        // next visit reads this table instead of refetching.
                                        ProfileStorageUtil.getInstance().setSharedPreferencesData("REIEJRNJEWMNRSDJFKL", mainVersion);

                                        // Read back from the table so the list holds the stored
                                        // rows rather than the objects built above.
                                        reservoirStationDataList = ServiceFactory.getDbService().getReservoirStationDao().loadAll();

                                        //篩選
                                        String jsonFile = ToolUtil.loadJSONFile(FavoriteMapActivity.this.activity, "ReservoirStationFilter.json");
                                        // Example: if the table holds A, B and C and the filter
                                        // file lists A and C, the list becomes A, C. A filter
                                        // entry without a StationNo is stored under a null key and
                                        // matches no station.
                                        ArrayList<HashMap<String, String>> filterList = JsonUtil.getList(jsonFile);
                                        HashMap<String, HashMap<String, String>> filterMap = new HashMap<>();
                                        for (HashMap<String, String> o : filterList) {
                                            filterMap.put(o.get("StationNo"), o);
                                        }

                                        List<ReservoirStation> list = new ArrayList<>();
                                        for (ReservoirStation o : reservoirStationDataList) {
                                            if (filterMap.get(o.getStationNo()) == null) {
                                                continue;
                                            } else {
                                                list.add(o);
                                            }
                                        }
                                        reservoirStationDataList = list;

                                        LogUtil.i("myTag", "reservoirStationList.size() = " + reservoirStationDataList.size());

                                        // Called from the worker thread. checkApi is synchronized
                                        // and moves marker placement to the main thread.
                                        checkApi();
                                    }
                                });


                                obj.start();

                            } catch (Exception e) {
                                // If parsing fails before the thread starts, checkApi is still
                                // called so the count of six can reach zero.
                                LogUtil.e("myTag", "exception:", e);
                                checkApi();
                                //API 回應異常
                            }
                        }

                        @Override
                        public void onConnectionError(int status, String requestResult) {
                            LogUtil.i("myTag", "error status = " + status);
                            LogUtil.i("myTag", "error requestResult = " + requestResult);
                            checkApi();
                            //API 回應異常
                        }
                    }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        } else {
            // Same StationNo filter as the refetch path, but done synchronously on the calling
            // thread.
            reservoirStationDataList = ServiceFactory.getDbService().getReservoirStationDao().loadAll();

            //篩選
            String jsonFile = ToolUtil.loadJSONFile(FavoriteMapActivity.this.activity, "ReservoirStationFilter.json");
            ArrayList<HashMap<String, String>> filterList = JsonUtil.getList(jsonFile);
            HashMap<String, HashMap<String, String>> filterMap = new HashMap<>();
            for (HashMap<String, String> o : filterList) {
                filterMap.put(o.get("StationNo"), o);
            }

            List<ReservoirStation> list = new ArrayList<>();
            for (ReservoirStation o : reservoirStationDataList) {
                if (filterMap.get(o.getStationNo()) == null) {
                    continue;
                } else {
                    list.add(o);
                }
            }
            reservoirStationDataList = list;

            LogUtil.i("myTag", "reservoirStationList.size() = " + reservoirStationDataList.size());
            checkApi();
        }


        String waterVersionStr = ProfileStorageUtil.getInstance().getSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ");
        // Same version test as for reservoirs, using the water station's own preference key.
        if (TextUtils.isEmpty(waterVersionStr) || !waterVersionStr.equals(mainVersion)) {
            ApiRequest.connectionApi(activity, ApiList.waterStation,
                    null, new ApiRequest.Callback() {
                        @Override
                        public void onRequestResult(int status, String requestResult) {
                            try {
                                String response = requestResult;
                                HashMap<String, String> responseMap = JsonUtil.getMap(response);
                                final String data = responseMap.get("Data");

                                final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(data);

                                Thread obj = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Same replace-and-reload sequence as for reservoirs, on
                                        // its own worker thread.
                                        ServiceFactory.getDbService().getWaterStationDao().deleteAll();

                                        List<WaterStation> waterList = new ArrayList<>();
                                        int id = 0;
                                        for (HashMap<String, String> item : dataList) {
                                            WaterStation obj = new WaterStation();

                                            obj.setId(String.valueOf(id));
                                            obj.setAddress(item.get("Address"));
                                            // A missing CityCode becomes "", and the value is
                                            // trimmed before the lookup. When no CityCode row
                                            // matches, the county is left unset instead of
                                            // skipping the item.
                                            String cityCode = item.get("CityCode") == null ? "" : item.get("CityCode").trim();
                                            obj.setCountyID(cityCode);
                                            List<CityCode> cityList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                                                    .where(CityCodeDao.Properties.Id.eq(cityCode)).list();
                                            if (cityList.size() > 0) {
                                                obj.setCounty(cityList.get(0).getCity_name());
                                            }

                                            obj.setWarningLine1(item.get("WarningLevel1"));
                                            obj.setWarningLine2(item.get("WarningLevel2"));
                                            obj.setWarningLine3(item.get("WarningLevel3"));
                                            obj.setTopLine(item.get("TopLevel"));
                                            HashMap<String, String> pointMap = JsonUtil.getMap(item.get("Point"));
                                            obj.setLatitude(pointMap.get("Latitude"));
                                            obj.setLongitude(pointMap.get("Longitude"));
                                            obj.setPlanFloodLine(item.get("PlanFloodLevel"));
                                            // Station numbers are trimmed here, while rain station
                                            // numbers are stored as received.
                                            obj.setStationNo(item.get("StationNo").trim());
                                            obj.setStationName(item.get("StationName"));
                                            obj.setBasinNo(item.get("BasinCode").trim());

                                            if (BasinDataObj.basinDataMap != null) {
                                                obj.setBasin(BasinDataObj.basinDataMap.get(obj.getBasinNo()));
                                            }

                                            // Example: a BasinName at position 2 in
                                            // BasinOrderBy.json gets 2. 99 is set before the
                                            // lookup so it stays if the lookup throws, and the
                                            // catch sets 99 as well.
                                            try {
                                                obj.setOrderByBasin(99);
                                                obj.setOrderByBasin(basinOrderByMap.get(item.get("BasinName")));
                                            } catch (Exception e) {
                                                obj.setOrderByBasin(99);
                                            }

                                            waterList.add(obj);
                                            id++;

                                        }


                                        // Written in one transaction, and only then is the version
                                        // stored, as for reservoirs.
                                        ServiceFactory.getDbService().getWaterStationDao().insertInTx(waterList);
                                        ProfileStorageUtil.getInstance().setSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ", mainVersion);

                                        waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().loadAll();
                                        LogUtil.i("myTag", "waterStationList.size() = " + waterStationDataList.size());

                                        checkApi();
                                    }
                                });
                                obj.start();

                            } catch (Exception e) {
                                LogUtil.e("myTag", "exception:", e);
                                checkApi();
                                //API 回應異常
                            }
                        }

                        @Override
                        public void onConnectionError(int status, String requestResult) {
                            LogUtil.i("myTag", "error status = " + status);
                            LogUtil.i("myTag", "error requestResult = " + requestResult);
                            checkApi();
                            //API 回應異常
                        }
                    }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        } else {
            waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().loadAll();
            LogUtil.i("myTag", "waterStationList.size() = " + waterStationDataList.size());
            checkApi();
        }


        String rainVersionStr = ProfileStorageUtil.getInstance().getSharedPreferencesData("RAJKASDNWQJCXZMN");
        // Same version test again, with the rain station key.
        if (TextUtils.isEmpty(rainVersionStr) || !rainVersionStr.equals(mainVersion)) {
            ApiRequest.connectionApi(activity, ApiList.rainStation,
                    null, new ApiRequest.Callback() {
                        @Override
                        public void onRequestResult(int status, String requestResult) {
                            try {
                                String response = requestResult;
                                HashMap<String, String> responseMap = JsonUtil.getMap(response);
                                final String data = responseMap.get("Data");

                                final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(data);

                                Thread obj = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ServiceFactory.getDbService().getRainStationDao().deleteAll();

                                        List<RainStation> rainList = new ArrayList<>();
                                        int id = 0;
                                        for (HashMap<String, String> item : dataList) {
                                            RainStation obj = new RainStation();
                                            obj.setId(String.valueOf(id));

                                            obj.setAddress(item.get("Address"));
                                            // Rain stations take CountyID and County straight from
                                            // the response, with no CityCode lookup.
                                            obj.setCountyID(item.get("CountyID"));
                                            obj.setCounty(item.get("County"));

                                            HashMap<String, String> pointMap = JsonUtil.getMap(item.get("Point"));
                                            obj.setLatitude(pointMap.get("Latitude"));
                                            obj.setLongitude(pointMap.get("Longitude"));

                                            obj.setStationNo(item.get("StationNo"));
                                            obj.setStationName(item.get("StationName"));
                                            // BasinCode is stored untrimmed here, unlike reservoir
                                            // and water stations, and the basin lookup uses that
                                            // exact string.
                                            obj.setBasinNo(item.get("BasinCode"));

                                            if (BasinDataObj.basinDataMap != null) {
                                                obj.setBasin(BasinDataObj.basinDataMap.get(obj.getBasinNo()));
                                            }

                                            rainList.add(obj);
                                            id++;
                                        }

                                        ServiceFactory.getDbService().getRainStationDao().insertInTx(rainList);
                                        ProfileStorageUtil.getInstance().setSharedPreferencesData("RAJKASDNWQJCXZMN", mainVersion);

                                        rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();
                                        LogUtil.i("myTag", "rainStationList.size() = " + rainStationDataList.size());
                                        checkApi();
                                    }
                                });
                                obj.start();
                            } catch (Exception e) {
                                LogUtil.e("myTag", "exception:", e);
                                checkApi();
                            }

                        }

                        @Override
                        public void onConnectionError(int status, String requestResult) {
                            LogUtil.i("myTag", "error status = " + status);
                            LogUtil.i("myTag", "error requestResult = " + requestResult);
                            checkApi();
                            //API 回應異常
                        }
                    }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        } else {
            rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();
            LogUtil.i("myTag", "rainStationList.size() = " + rainStationDataList.size());
            checkApi();
        }

        //即時雨量
        ApiRequest.connectionApi(activity, ApiList.rainStationRealTime,
                null, new ApiRequest.Callback() {
                    // Fetches the live rain readings. The whole list is parsed here and indexed by
                    // StationNo on a worker thread.
                    @Override
                    public void onRequestResult(int status, String requestResult) {
                        try {
                            String response = requestResult;
                            HashMap<String, String> responseMap = JsonUtil.getMap(response);
                            final String data = responseMap.get("Data");

                            final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(data);

                            Thread obj = new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    // A fresh map is built for each load. If two items share a
                                    // StationNo, the later one wins, and an item without a
                                    // StationNo is stored under a null key.
                                    rainRealTimeData = new HashMap<>();

                                    for (HashMap<String, String> item : dataList) {
                                        try {
                                            rainRealTimeData.put(item.get("StationNo"), item);
                                        } catch (Exception e) {
                                            LogUtil.e("myTag", "exception:", e);
                                            LogUtil.i("myTag", "error : " + gson.toJson(item));
                                        }

                                    }

                                    checkApi();

                                }
                            });

                            obj.start();
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);

                            //API 回應異常
                            checkApi();
                        }


                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        LogUtil.i("myTag", "error status = " + status);
                        LogUtil.i("myTag", "error requestResult = " + requestResult);
                        checkApi();
                        //API 回應異常
                    }
                }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

        //即時水庫
        ApiRequest.connectionApi(activity, ApiList.reservoirStationRealTime,
                null, new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, String requestResult) {

                        try {
                            String response = requestResult;
                            HashMap<String, String> responseMap = JsonUtil.getMap(response);
                            final String data = responseMap.get("Data");

                            final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(data);


                            Thread obj = new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    // Same indexing as for rain, for reservoir readings; the popup
                                    // reads EffectiveStorage from these.
                                    reservoirRealTimeData = new HashMap<>();

                                    for (HashMap<String, String> item : dataList) {

                                        try {
                                            reservoirRealTimeData.put(item.get("StationNo"), item);
                                        } catch (Exception e) {
                                            LogUtil.e("myTag", "exception:", e);
                                            LogUtil.i("myTag", "error : " + gson.toJson(item));
                                        }

                                    }
                                    checkApi();
                                }
                            });

                            obj.start();
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                            checkApi();
                        }


                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        LogUtil.i("myTag", "error status = " + status);
                        LogUtil.i("myTag", "error requestResult = " + requestResult);
                        checkApi();
                        //API 回應異常
                    }
                }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

        //即時水位
        ApiRequest.connectionApi(activity, ApiList.waterStationRealTime,
                null, new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, String requestResult) {
                        try {
                            String response = requestResult;
                            HashMap<String, String> responseMap = JsonUtil.getMap(response);
                            final String data = responseMap.get("Data");

                            final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(data);


                            Thread obj = new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    // Same indexing for river readings; the popup and detail
                                    // screen read WaterLevel, Time and Velocity from these.
                                    waterRealTimeData = new HashMap<>();

                                    for (HashMap<String, String> item : dataList) {
                                        try {
                                            waterRealTimeData.put(item.get("StationNo"), item);
                                        } catch (Exception e) {
                                            LogUtil.e("myTag", "exception:", e);
                                            LogUtil.i("myTag", "error : " + gson.toJson(item));
                                        }

                                    }
                                    checkApi();
                                }
                            });

                            obj.start();
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                            checkApi();
                        }


                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        LogUtil.i("myTag", "error status = " + status);
                        LogUtil.i("myTag", "error requestResult = " + requestResult);
                        checkApi();
                        //API 回應異常
                    }
                }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

    }

    /**
     * Each of the six requests started by getData ends in exactly one call here. That holds
     * whether the request succeeds, fails to connect, throws while parsing, or is served from the
     * local database. Only the call that brings apiCount to zero places the markers and hides the
     * progress dialog. Adding or removing a request means changing both the starting value of
     * apiCount and the reset in reload. The method is synchronized because calls come both from
     * request callbacks and from the worker threads started in getData, so the decrement and the
     * zero test must not interleave. The markers and the dialog are then handled on the main thread.
     */
    private synchronized void checkApi() {

        // Example: after five calls apiCount is 1 and the method returns; the sixth call makes it
        // 0 and schedules the marker placement.
        --apiCount;


        if (apiCount != 0) {
            return;
        }

        // Moved to the main thread because the call may come from a worker thread, and map and
        // view changes have to happen on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setMapData();

                closeProgress();
            }
        });

    }

    /**
     * Builds marker items for the one station type chosen by lastPosition, not by the filter
     * flags, and hands them to the cluster manager. It is called from both onMapReady and checkApi
     * because either may finish last. While mClusterManager is still null, or a request is still
     * pending, it returns without doing anything. isDone is set on the first pass that gets past
     * that check and is never cleared here, so every later call returns at once.
     */
    private void setMapData() {

        if (mClusterManager == null || apiCount != 0 || isDone) {
            return;
        }

        isDone = true;

        // Clears any markers already on the map before the cluster manager gets the new items.
        mMap.clear();

        // Only one station type is drawn here, chosen by lastPosition. Other values match no case
        // and leave listDataLL as it was.
        switch (lastPosition) {
            case 0:
                mapDataList = new ArrayList<>();
                listDataLL = new ArrayList<>();
                // A null list means its load never assigned it. The method then returns without
                // calling setItems, so the cleared map shows no markers.
                if (rainStationDataList == null) {
                    return;
                }
                for (RainStation o : rainStationDataList) {
                    try {
                        HashMap<String, String> hm = new HashMap<>();

                        String stationNo = o.getStationNo();
                        // An empty station number throws on purpose, so the catch skips and logs
                        // that station.
                        if (TextUtils.isEmpty(stationNo)) {
                            throw new Exception();
                        }
                        hm.put("StationNo", stationNo);

                        // Example: address "ABCDEFGHI" with station name "X" gives the title
                        // "ABCDEF-X". An empty address gives just "X". The shortened address is
                        // what goes into the Address tag.
                        String address = o.getAddress();
                        String title = "";
                        if (!TextUtils.isEmpty(address)) {
                            if (address.length() > 6) {
                                address = address.substring(0, 6);
                            }
                            title += address + "-";
                        }

                        String stationName = o.getStationName();
                        if (!TextUtils.isEmpty(stationName)) {
                            title += stationName;
                        }

                        hm.put("title", title);
                        hm.put("Address", address);
                        hm.put("StationName", stationName);
                        // The coordinates are parsed from strings. A missing or non-numeric value
                        // throws and skips the station. Type 0 tells the click handlers this is a
                        // rain item.
                        listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(o.getLatitude()), Double.valueOf(o.getLongitude())), hm, 0));


                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i("myTag", "error : " + gson.toJson(o));
                    }

                }
                break;
            case 1:
                mapDataList = new ArrayList<>();
                listDataLL = new ArrayList<>();
                if (waterStationDataList == null) {
                    return;
                }
                for (WaterStation o : waterStationDataList) {
                    try {
                        HashMap<String, String> hm = new HashMap<>();

                        String stationNo = o.getStationNo();
                        if (TextUtils.isEmpty(stationNo)) {
                            throw new Exception();
                        }
                        hm.put("StationNo", stationNo);
                        hm.put("WarningLine1", o.getWarningLine1());
                        hm.put("WarningLine2", o.getWarningLine2());
                        hm.put("WarningLine3", o.getWarningLine3());
                        hm.put("TopLine", o.getTopLine());

                        // Address and name are trimmed here, so a null value throws and skips the
                        // station. The rain case allows a null address.
                        String address = o.getAddress().trim();
                        String title = "";
                        if (!TextUtils.isEmpty(address)) {
                            if (address.length() > 6) {
                                address = address.substring(0, 6);
                            }
                            title += address + "-";
                        }

                        String stationName = o.getStationName().trim();
                        if (!TextUtils.isEmpty(stationName)) {
                            title += stationName;
                        }

                        hm.put("title", title);
                        hm.put("Address", address.trim());
                        hm.put("StationName", stationName.trim());
                        // Warning lines and TopLine travel in the tag so the popup and detail
                        // screen can use them without another lookup.
                        listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(o.getLatitude()), Double.valueOf(o.getLongitude())), hm, 1));

                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        LogUtil.i("myTag", "error : " + gson.toJson(o));
                    }

                }
                break;
            case 2:
                mapDataList = new ArrayList<>();
                listDataLL = new ArrayList<>();
                if (reservoirStationDataList == null) {
                    return;
                }
                for (ReservoirStation o : reservoirStationDataList) {
                    try {
                        HashMap<String, String> hm = new HashMap<>();

                        String stationNo = o.getStationNo();
                        if (TextUtils.isEmpty(stationNo)) {
                            throw new Exception();
                        }
                        hm.put("StationNo", stationNo);

                        // Reservoir titles are just the station name, and the tag carries only
                        // StationNo and title. The dam popup click needs only StationNo.
                        String stationName = o.getStationName();
                        String title = "";
                        if (!TextUtils.isEmpty(stationName)) {
                            title += stationName;
                        }

                        hm.put("title", title);
                        listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(o.getLatitude()), Double.valueOf(o.getLongitude())), hm, 2));


                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        LogUtil.i("myTag", "error : " + gson.toJson(o));
                    }

                }
                break;
        }

        // Gives the finished list to the cluster manager, which groups the items into markers.
        mClusterManager.setItems(listDataLL);

    }

    /**
     * Rebuilds the markers from every type whose filter flag is on, in the order rain, river,
     * reservoir. For example, with rain and reservoir on and 10 and 3 valid stations, the manager
     * gets 13 items. With all flags off it gets an empty list.
     */
    private void filterMarker() {
        // Returns before the map exists, so filter taps made while the map loads change only the
        // flags and icons.
        if (mClusterManager == null) {
            return;
        }
        // Cleared first, so every rebuild starts from a map with no markers.
        mMap.clear();

        listDataLL = new ArrayList<>();


        if (filter_img_01_check) {
            //rain
            if (rainStationDataList == null) {
                // If a flagged type's list is still null, the method returns here. Types later in
                // the order are not added, and setItems is not called.
                return;
            }
            for (RainStation o : rainStationDataList) {
                try {
                    HashMap<String, String> hm = new HashMap<>();

                    String stationNo = o.getStationNo();
                    if (TextUtils.isEmpty(stationNo)) {
                        throw new Exception();
                    }
                    hm.put("StationNo", stationNo);

                    String address = o.getAddress();
                    String title = "";
                    if (!TextUtils.isEmpty(address)) {
                        if (address.length() > 6) {
                            address = address.substring(0, 6);
                        }
                        title += address + "-";
                    }

                    String stationName = o.getStationName();
                    if (!TextUtils.isEmpty(stationName)) {
                        title += stationName;
                    }

                    hm.put("title", title);
                    hm.put("Address", address);
                    hm.put("StationName", stationName);
                    listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(o.getLatitude()), Double.valueOf(o.getLongitude())), hm, 0));


                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    LogUtil.i("myTag", "error : " + gson.toJson(o));
                }

            }
        }


        // Built the same way as case 1 of setMapData, so river items carry the same tag keys here.
        if (filter_img_02_check) {

            //river
            if (waterStationDataList == null) {
                return;
            }
            for (WaterStation o : waterStationDataList) {
                try {
                    HashMap<String, String> hm = new HashMap<>();

                    String stationNo = o.getStationNo();
                    if (TextUtils.isEmpty(stationNo)) {
                        throw new Exception();
                    }
                    hm.put("StationNo", stationNo);
                    hm.put("WarningLine1", o.getWarningLine1());
                    hm.put("WarningLine2", o.getWarningLine2());
                    hm.put("WarningLine3", o.getWarningLine3());
                    hm.put("TopLine", o.getTopLine());

                    String address = o.getAddress().trim();
                    String title = "";
                    if (!TextUtils.isEmpty(address)) {
                        if (address.length() > 6) {
                            address = address.substring(0, 6);
                        }
                        title += address + "-";
                    }

                    String stationName = o.getStationName().trim();
                    if (!TextUtils.isEmpty(stationName)) {
                        title += stationName;
                    }

                    hm.put("title", title);
                    hm.put("Address", address.trim());
                    hm.put("StationName", stationName.trim());
                    listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(o.getLatitude()), Double.valueOf(o.getLongitude())), hm, 1));

                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    LogUtil.i("myTag", "error : " + gson.toJson(o));
                }

            }

        }


        // Built the same way as case 2 of setMapData.
        if (filter_img_03_check) {

            //dam
            if (reservoirStationDataList == null) {
                return;
            }
            for (ReservoirStation o : reservoirStationDataList) {
                try {
                    HashMap<String, String> hm = new HashMap<>();

                    String stationNo = o.getStationNo();
                    if (TextUtils.isEmpty(stationNo)) {
                        throw new Exception();
                    }
                    hm.put("StationNo", stationNo);

                    String stationName = o.getStationName();
                    String title = "";
                    if (!TextUtils.isEmpty(stationName)) {
                        title += stationName;
                    }

                    hm.put("title", title);
                    listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(o.getLatitude()), Double.valueOf(o.getLongitude())), hm, 2));


                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    LogUtil.i("myTag", "error : " + gson.toJson(o));
                }

            }

        }

        // Replaces whatever setMapData or an earlier filter pass handed to the cluster manager.
        mClusterManager.setItems(listDataLL);
    }

    @OnClick(R.id.toTaiwanCenter)
    public void locationIconClick() {

        try {
            // Moves back to the starting centre and zoom. If mMap is still null before onMapReady,
            // the call throws and the catch ignores it.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
        } catch (Exception e) {

        }

    }

    @OnClick(R.id.data_reload)
    public void reload() {
        // Reset to six before getData, because each of the six loads counts it down again. Without
        // the reset it would go below zero and never reach zero.
        apiCount = 6;
        getData();
    }


}
