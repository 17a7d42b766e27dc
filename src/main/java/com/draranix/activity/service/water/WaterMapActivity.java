/*
 * Shows rain gauges, river water-level stations and reservoirs on a Google Map, grouped by a
 * cluster manager, with each station's latest reading in a marker info window. getData starts six
 * sources: three station lists, each kept in a local database and refetched only when its stored
 * version differs from a shared version value, and three real-time feeds fetched on every visit.
 * Each source ends by calling checkApi, which counts down from six; the call that reaches zero
 * runs setMapData on the main thread. setMapData also runs from onMapReady, and builds markers
 * only once both the map and all six sources are ready. Clicking a marker fills one shared
 * info-window view; clicking that window opens a detail or list screen. Toggles in a filter dialog
 * rebuild the markers through filterMarker for any combination of the three types.
 */
package com.draranix.activity.service.water;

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
 * The layout id and the two init hooks are overrides of BaseActivity. The map comes asynchronously
 * to onMapReady after getMapAsync in initOnCreate, so the map and cluster manager may still be
 * null when data arrives, and station data may still be loading when the map is ready.
 */
public class WaterMapActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Made visible in initOnCreate; a click on it restarts all six fetches through reload.
     */
    @BindView(R.id.data_reload)
    public ImageView data_reload;
    @BindView(R.id.title_bar)
    public TextView title_bar;
    /**
     * Given the map and a 59 dp offset, converted to pixels, in onMapReady, and told which marker
     * owns the shared info-window view each time its contents are requested.
     */
    @BindView(R.id.mapWrapperLayout)
    public MapWrapperLayout mapWrapperLayout;
    /**
     * Its background turns white in initOnResume when the Play services check fails.
     */
    @BindView(R.id.content_layout)
    public RelativeLayout content_layout;

    // map
    private GoogleMap mMap;
    private float zoomLevel = 7.0f;
    private LatLng lastLocation;
    /**
     * Fixed camera target, used at zoom 7.2 when the map becomes ready and when info_step is
     * clicked.
     */
    private LatLng taiwanCenterLocation = new LatLng(23.830017, 120.945027);
    /**
     * Created in onMapReady and null until then; setMapData and filterMarker check for null and do
     * nothing before it exists.
     */
    private ClusterManager<WaterMapMarkerItem> mClusterManager;
    /**
     * Items last handed to the cluster manager. Each rebuild assigns a new list instead of
     * clearing this one.
     */
    List<WaterMapMarkerItem> listDataLL = new ArrayList<>();

    // helper
    private LocationHelper locationHelper;

    // mark data
    private List<RainStation> rainStationDataList;
    private List<HashMap<String, String>> mapDataList;
    /**
     * Each station list stays null until its source reports, and stays null if that source fails.
     * setMapData then leaves the map cleared for that type.
     */
    private List<WaterStation> waterStationDataList;
    /**
     * After loading, this holds only the reservoirs whose StationNo appears in
     * ReservoirStationFilter.json.
     */
    private List<ReservoirStation> reservoirStationDataList;

    // marker
    private View view;
    /**
     * The widgets live inside the single info-window view. onClusterItemClick rewrites them before
     * the window is drawn, so they always show the most recently clicked station.
     */
    private ImageView warn_light;
    private TextView info_title;
    private TextView info_title_01;
    private TextView info_data_01;
    /**
     * Set on every cluster item click. The info-window click handler reads its type, tag and
     * coordinates.
     */
    private WaterMapMarkerItem nowClickLoaction;

    // filter
    private CustomDialog locationDialog;
    /**
     * Rows of the filter dialog. A click on a row flips the matching flag, swaps the icon to its
     * _v variant when checked, and rebuilds the markers at once.
     */
    private LinearLayout filter_01;
    private LinearLayout filter_02;
    private LinearLayout filter_03;
    private ImageView filter_img_01;
    private ImageView filter_img_02;
    private ImageView filter_img_03;
    /**
     * The starting values come from lastPosition: 0, 1 or 2 checks exactly the rain, river or
     * reservoir flag, and any other value leaves all three false.
     */
    private boolean filter_img_01_check = false;
    private boolean filter_img_02_check = false;
    private boolean filter_img_03_check = false;
    /**
     * Read from the launching intent. It picks the one station type setMapData shows and the
     * starting filter flag, and it is passed on unchanged when the list screen is opened.
     */
    private int lastPosition;

    // number of pending requests before the map is filled
    private int apiCount = 6;
    /**
     * Real-time rows keyed by StationNo, each map replaced whole by its fetch on a worker thread;
     * empty while a fetch has not succeeded.
     */
    private HashMap<String, HashMap<String, String>> rainRealTimeData = new HashMap<>();
    private HashMap<String, HashMap<String, String>> waterRealTimeData = new HashMap<>();
    private HashMap<String, HashMap<String, String>> reservoirRealTimeData = new HashMap<>();

    /**
     * Formats velocity with at most three fraction digits and no trailing zeros: 1.5 gives "1.5",
     * 2.0 gives "2" and 1.23456 gives "1.235".
     */
    private DecimalFormat df = new DecimalFormat("#.###");
    /**
     * Basin names in the order stored in BasinOrderBy.json, turned into the rank map below.
     */
    private ArrayList<String> basinOrderByArray;
    /**
     * Maps each basin name to its 1-based rank. The water-station worker reads it to set
     * orderByBasin, so it must be filled before getData runs.
     */
    private HashMap<String, Integer> basinOrderByMap;

    private boolean isDone = false;

    @Override
    public int setContentViewId() {
        // Layout inflated for this screen.
        return R.layout.activity_water_map;
    }

    @Override
    public void initOnCreate() {
        data_reload.setVisibility(View.VISIBLE);
        // The title text is fixed in code, not taken from a resource.
        title_bar.setText("水情");

        // The launching intent must carry extras; if the lastPosition key is missing, getInt
        // returns 0, which selects rain.
        lastPosition = getIntent().getExtras().getInt("lastPosition");
        // Sets the one starting flag that matches the selected type; values other than 0 to 2 fall
        // through with all flags false.
        switch (lastPosition) {
            case 0:
                filter_img_01_check = true;
                filter_img_02_check = false;
                filter_img_03_check = false;
                break;
            case 1:
                filter_img_01_check = false;
                filter_img_02_check = true;
                filter_img_03_check = false;
                break;
            case 2:
                filter_img_01_check = false;
                filter_img_02_check = false;
                filter_img_03_check = true;
                break;
        }

        // The helper runs its permission check before the map is requested. onMapReady checks the
        // granted permission again on its own.
        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();

        // The map arrives later in onMapReady; until then mMap and mClusterManager stay null.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.my_google_map);
        mapFragment.getMapAsync(this);

        // Ranks basins by their position in the file. For the names ["A","B","C"] the map holds
        // A=1, B=2, C=3, and a name listed twice keeps the rank of its last position.
        basinOrderByArray = JsonUtil.jsonStringToArray(ToolUtil.loadJSONFile(activity, "BasinOrderBy.json"));
        basinOrderByMap = new HashMap<>();
        int count = 1;
        for (String basinName : basinOrderByArray) {
            basinOrderByMap.put(basinName, count);
            count++;
        }

        // The dialog view is inflated once and kept, so the toggle state and icons persist across
        // openings of the dialog.
        View filterView = LayoutInflater.from(this).inflate(R.layout.dialog_water_map_filter, null);
        filter_01 = (LinearLayout) filterView.findViewById(R.id.filter_01);
        filter_02 = (LinearLayout) filterView.findViewById(R.id.filter_02);
        filter_03 = (LinearLayout) filterView.findViewById(R.id.filter_03);
        filter_img_01 = (ImageView) filterView.findViewById(R.id.filter_img_01);
        // Each icon shows its checked (_v) or unchecked drawable according to the starting flag.
        filter_img_01.setImageResource(filter_img_01_check ? R.drawable.icon_marker_rain_v : R.drawable.icon_marker_rain);
        filter_img_02 = (ImageView) filterView.findViewById(R.id.filter_img_02);
        filter_img_02.setImageResource(filter_img_02_check ? R.drawable.icon_marker_river_v : R.drawable.icon_marker_river);
        filter_img_03 = (ImageView) filterView.findViewById(R.id.filter_img_03);
        filter_img_03.setImageResource(filter_img_03_check ? R.drawable.icon_marker_reservoir_v : R.drawable.icon_marker_reservoir);

        filter_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filter_img_01_check = !filter_img_01_check;
                filter_img_01.setImageResource(filter_img_01_check ? R.drawable.icon_marker_rain_v : R.drawable.icon_marker_rain);
                // Markers are rebuilt while the dialog is still open. Before onMapReady,
                // filterMarker returns at once and only the flag changes.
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

        // Both dialog buttons only close it; the filtering has already been applied by the row
        // clicks.
        locationDialog = new CustomDialog(activity, filterView)
                .setTitle("篩選")
                .setLine(true)
                .goneLeftIcon()
                .setRightString("確認").setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog customDialog, View v) {
                        customDialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog customDialog, View v) {
                        customDialog.closeDialog();
                    }
                });

        // Runs last so that basinOrderByMap already exists when the water-station worker thread
        // reads it.
        getData();
    }

    @Override
    public void initOnResume() {
        // When LocationHelper reports that Play services are unavailable, the content background
        // turns white.
        if (!locationHelper.checkPlayServices(false, null)) {
            content_layout.setBackgroundColor(Color.WHITE);
        }
    }

    @OnClick(R.id.back)
    public void backPage() {
        // Closes the map screen and returns to the previous one.
        this.finish();
    }

    @OnClick(R.id.filter_map_icon)
    public void filterMapIconClick() {
        // Opens the filter dialog built in initOnCreate; its row state is kept from earlier
        // openings.
        locationDialog.showDialog();
    }

    @OnClick(R.id.list_icon)
    public void openList() {
        // Opens the list screen for the same station type. This screen then finishes, so the two
        // screens replace each other instead of stacking.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("lastPosition", lastPosition);
        intent.putExtras(bundle);
        intent.setClass(this, WaterListActivity.class);
        startActivity(intent);
        this.finish();
    }

    @OnClick(R.id.my_location_icon)
    public void myLocationIconClick() {
        try {
            // Zooms to level 15 on the map's current location. If the map is not ready yet or no
            // fix is available, the exception is swallowed and the button does nothing.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude()), 15));
        } catch (Exception e) {
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        // The 59 dp offset is converted to pixels for this device before it is passed in.
        mapWrapperLayout.init(mMap, ToolUtil.dp2pixel(this, 59));
        // Traffic, indoor and building layers and the built-in zoom and toolbar controls are
        // turned off, leaving only the station markers.
        mMap.setTrafficEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setBuildingsEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        // setMyLocationEnabled needs fine or coarse location permission; the rest of the setup does not.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        // The built-in location button stays hidden; my_location_icon moves the camera instead.
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);

        // Once this is set, setMapData and filterMarker stop returning early for lack of a cluster
        // manager.
        mClusterManager = new ClusterManager<>(this, mMap);
        mClusterManager.setMinClusterSize(5);
        mClusterManager.setCallbacks(new ClusterManager.Callbacks<WaterMapMarkerItem>() {
            @Override
            public boolean onClusterClick(Cluster<WaterMapMarkerItem> cluster) {
                // A cluster click only logs the cluster's coordinates; the camera does not move.
                LogUtil.i("", cluster.getLatitude() + "_" + cluster.getLongitude());
                return true;
            }

            @Override
            public boolean onClusterItemClick(WaterMapMarkerItem item, Marker marker) {
                // Stored so the info-window click handler knows which station was chosen.
                nowClickLoaction = item;
                // The type is 0, 1 or 2, as passed to WaterMapMarkerItem when the items were
                // built.
                switch (item.type) {
                    case 0: // rain
                        warn_light.setVisibility(View.GONE);
                        info_title_01.setText("目前時雨量：");
                        info_title.setText((String) item.tag.get("title"));
                        // The real-time row is looked up by the item's getTitle value. It is null
                        // when the rain feed failed or had no row for this station, and the try
                        // below shows "-- mm" then.
                        HashMap<String, String> stationRainRealTimeData = rainRealTimeData.get(item.getTitle());
                        try {
                            String h1 = stationRainRealTimeData.get("H1");
                            // An empty value shows "--". A negative value shows "--" unless it is
                            // exactly -998, which shows "0". For example "2.5" gives "2.5 mm",
                            // "-1" gives "-- mm" and "-998" gives "0 mm"; a non-numeric value
                            // throws and gives "-- mm".
                            if (!TextUtils.isEmpty(h1)) {
                                if (Double.valueOf(h1) < 0) {
                                    if (Double.valueOf(h1) != -998) {
                                        h1 = "--";
                                    } else {
                                        h1 = "0";
                                    }
                                }
                            } else {
                                h1 = "--";
                            }
                            info_data_01.setText(h1 + " mm");
                        } catch (Exception e) {
                            info_data_01.setText("-- mm");
                        }
                        break;
                    case 1: // water
                        warn_light.setVisibility(View.VISIBLE);
                        info_title_01.setText("水位高程：");
                        info_title.setText((String) item.tag.get("title"));

                        // A null row here, from a failed feed or a missing station, makes both the
                        // level text and the warning light fall back inside their catch blocks.
                        HashMap<String, String> stationWaterRealTimeData = waterRealTimeData.get(item.getTitle());

                        try {
                            String waterLevel = stationWaterRealTimeData.get("WaterLevel");
                            if (!TextUtils.isEmpty(waterLevel)) {
                                // Unlike rainfall, values down to -2 are shown as they are. "-1.5"
                                // gives "-1.5 m", "-3" gives "-- m" and "-998" gives "0 m".
                                if (Double.valueOf(waterLevel) < -2) {
                                    if (Double.valueOf(waterLevel) != -998) {
                                        waterLevel = "--";
                                    } else {
                                        waterLevel = "0";
                                    }
                                }
                            } else {
                                waterLevel = "--";
                            }
                            info_data_01.setText(waterLevel + " m");
                        } catch (Exception e) {
                            info_data_01.setText("-- m");
                        }

                        // Each warning line is parsed from the tag string on its own. A null or
                        // unparseable value leaves that line null, and the null pattern decides
                        // which ladder below is used.
                        Double warningLine1 = null;
                        Double warningLine2 = null;
                        Double warningLine3 = null;

                        try {
                            warningLine1 = Double.valueOf((String) item.tag.get("WarningLine1"));
                        } catch (Exception e) {
                        }

                        try {
                            warningLine2 = Double.valueOf((String) item.tag.get("WarningLine2"));
                        } catch (Exception e) {
                        }

                        try {
                            warningLine3 = Double.valueOf((String) item.tag.get("WarningLine3"));
                        } catch (Exception e) {
                        }

                        try {
                            Double nowMarkWaterLevel = Double.valueOf(stationWaterRealTimeData.get("WaterLevel"));

                            // With all three lines, for example line1=10, line2=8, line3=6: a
                            // level of 7 shows yellow, 9 shows orange, 10.5 shows red and 5 shows
                            // green.
                            if (warningLine3 != null && warningLine2 != null && warningLine1 != null) {
                                if (nowMarkWaterLevel >= warningLine3 && nowMarkWaterLevel < warningLine2) {
                                    warn_light.setImageResource(R.drawable.water_alert_y);
                                } else if (nowMarkWaterLevel >= warningLine2 && nowMarkWaterLevel < warningLine1) {
                                    warn_light.setImageResource(R.drawable.water_alert_o);
                                } else if (nowMarkWaterLevel >= warningLine1) {
                                    warn_light.setImageResource(R.drawable.water_alert_r);
                                } else {
                                    warn_light.setImageResource(R.drawable.water_alert_g);
                                }
                            } else if (warningLine3 == null && warningLine2 != null && warningLine1 != null) {
                                if (nowMarkWaterLevel >= warningLine2 && nowMarkWaterLevel < warningLine1) {
                                    warn_light.setImageResource(R.drawable.water_alert_o);
                                } else if (nowMarkWaterLevel >= warningLine1) {
                                    warn_light.setImageResource(R.drawable.water_alert_r);
                                } else {
                                    warn_light.setImageResource(R.drawable.water_alert_g);
                                }
                            } else if (warningLine3 == null && warningLine2 == null && warningLine1 != null) {
                                if (nowMarkWaterLevel >= warningLine1) {
                                    warn_light.setImageResource(R.drawable.water_alert_r);
                                } else {
                                    warn_light.setImageResource(R.drawable.water_alert_g);
                                }
                            } else {
                                warn_light.setImageResource(R.drawable.water_alert_g);
                            }
                        } catch (Exception e) {
                            warn_light.setImageResource(R.drawable.water_alert_g);
                        }

                        break;
                    case 2: // reservoir
                        // Only river stations show the warning light; rain and reservoir stations
                        // hide it.
                        warn_light.setVisibility(View.GONE);
                        info_title_01.setText("有效蓄水量：");
                        info_title.setText((String) item.tag.get("title"));

                        HashMap<String, String> reservoirRealTimeDataDetail = reservoirRealTimeData.get(item.getTitle());
                        try {
                            String effectiveStorage = reservoirRealTimeDataDetail.get("EffectiveStorage");
                            // An empty or missing EffectiveStorage shows "--"; a missing station
                            // row throws and lands in the same "--" text.
                            if (TextUtils.isEmpty(effectiveStorage)) {
                                effectiveStorage = "--";
                            }
                            info_data_01.setText(effectiveStorage + " 萬立方公尺");
                        } catch (Exception e) {
                            info_data_01.setText("-- 萬立方公尺");
                        }
                        break;
                }
                // Returns false. The info window produced by the adapter below then shows the view
                // filled in here.
                return false;
            }
        });

        mMap.setOnCameraIdleListener(mClusterManager);

        // One view is inflated and reused for every marker. Its child widgets are looked up once
        // here and rewritten on each item click.
        view = getLayoutInflater().inflate(R.layout.info_window_water_map, null);
        warn_light = (ImageView) view.findViewById(R.id.warn_light);
        info_title = (TextView) view.findViewById(R.id.info_title);
        info_title_01 = (TextView) view.findViewById(R.id.info_title_01);
        info_data_01 = (TextView) view.findViewById(R.id.info_data_01);

        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Uses the item stored by the most recent cluster item click.
                switch (nowClickLoaction.type) {
                    case 0:
                        // rain
                        HashMap<String, String> stationRainRealTimeData = rainRealTimeData.get(nowClickLoaction.getTitle());

                        Intent rainIntent = new Intent();
                        Bundle rainBundle = new Bundle();
                        rainBundle.putString("stationNo", nowClickLoaction.getTitle());
                        rainBundle.putString("lat", String.valueOf(nowClickLoaction.getLatitude()));
                        rainBundle.putString("lng", String.valueOf(nowClickLoaction.getLongitude()));
                        rainBundle.putString("stationName", nowClickLoaction.tag.get("StationName"));
                        rainBundle.putString("address", nowClickLoaction.tag.get("Address"));

                        // With no real-time row, every reading and the data time are sent to the
                        // detail screen as "--".
                        if (stationRainRealTimeData == null) {
                            rainBundle.putString("m10", "--");
                            rainBundle.putString("h1", "--");
                            rainBundle.putString("h3", "--");
                            rainBundle.putString("h6", "--");
                            rainBundle.putString("h12", "--");
                            rainBundle.putString("h24", "--");
                            rainBundle.putString("dataTime", "--");
                        } else {
                            // The raw feed strings are passed through unchanged, without the
                            // negative-value clean-up the info window applies to H1.
                            rainBundle.putString("m10", stationRainRealTimeData.get("M10"));
                            rainBundle.putString("h1", stationRainRealTimeData.get("H1"));
                            rainBundle.putString("h3", stationRainRealTimeData.get("H3"));
                            rainBundle.putString("h6", stationRainRealTimeData.get("H6"));
                            rainBundle.putString("h12", stationRainRealTimeData.get("H12"));
                            rainBundle.putString("h24", stationRainRealTimeData.get("H24"));
                            rainBundle.putString("dataTime", stationRainRealTimeData.get("Time"));
                        }

                        rainIntent.putExtras(rainBundle);
                        rainIntent.setClass(WaterMapActivity.this, RainDetailActivity.class);
                        startActivity(rainIntent);
                        break;

                    case 1:
                        // water
                        HashMap<String, String> stationWaterRealTimeData = waterRealTimeData.get(nowClickLoaction.getTitle());

                        Intent waterIntent = new Intent();
                        Bundle waterBundle = new Bundle();
                        waterBundle.putString("stationNo", nowClickLoaction.getTitle());
                        waterBundle.putString("lat", String.valueOf(nowClickLoaction.getLatitude()));
                        waterBundle.putString("lng", String.valueOf(nowClickLoaction.getLongitude()));
                        waterBundle.putString("stationName", nowClickLoaction.tag.get("StationName"));
                        waterBundle.putString("address", nowClickLoaction.tag.get("Address"));
                        waterBundle.putString("warningLine1", nowClickLoaction.tag.get("WarningLine1"));
                        waterBundle.putString("warningLine2", nowClickLoaction.tag.get("WarningLine2"));
                        // The warning lines are passed as the tag strings, which may be null, not
                        // as parsed numbers.
                        waterBundle.putString("warningLine3", nowClickLoaction.tag.get("WarningLine3"));

                        // With no real-time row, topLevel is sent as "--" even though the tag
                        // holds TopLine, and velocity is sent as an empty string.
                        if (stationWaterRealTimeData == null) {
                            waterBundle.putString("info", "--");
                            waterBundle.putString("dataTime", "--");
                            waterBundle.putString("topLevel", "--");
                            waterBundle.putString("velocity", "");
                        } else {
                            waterBundle.putString("info", stationWaterRealTimeData.get("WaterLevel"));
                            waterBundle.putString("dataTime", stationWaterRealTimeData.get("Time"));
                            waterBundle.putString("topLevel", nowClickLoaction.tag.get("TopLine"));
                            // An empty velocity is sent as "". Otherwise it goes through df, for
                            // example "0.12345" gives "0.123", and an unparseable value falls back
                            // to "".
                            if (TextUtils.isEmpty(stationWaterRealTimeData.get("Velocity"))) {
                                waterBundle.putString("velocity", "");
                            } else {
                                try {
                                    waterBundle.putString("velocity", df.format(Double.valueOf(stationWaterRealTimeData.get("Velocity"))));
                                } catch (Exception e) {
                                    waterBundle.putString("velocity", "");
                                }
                            }
                        }

                        waterIntent.putExtras(waterBundle);
                        waterIntent.setClass(WaterMapActivity.this, WaterDetailActivity.class);
                        startActivity(waterIntent);
                        break;
                    case 2:
                        // reservoir
                        Intent reservoirIntent = new Intent();
                        Bundle reservoirBundle = new Bundle();
                        reservoirBundle.putInt("lastPosition", 2);
                        reservoirBundle.putString("stationNo", nowClickLoaction.tag.get("StationNo"));
                        reservoirIntent.putExtras(reservoirBundle);
                        reservoirIntent.setClass(WaterMapActivity.this, WaterListActivity.class);
                        startActivity(reservoirIntent);
                        // This screen finishes, in the same way as openList.
                        WaterMapActivity.this.finish();
                        break;
                }

            }
        });

        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null here makes the Maps API draw its default window frame around the
                // view returned by getInfoContents.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Tells the wrapper layout which marker the shared view currently belongs to
                // before the view is returned for drawing.
                mapWrapperLayout.setMarkerWithInfoWindow(marker, view);
                return view;
            }
        });

        try {
            // The first camera position is the fixed centre at zoom 7.2; any exception is ignored.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
        } catch (Exception e) {
        }

        // If all six sources finished before the map was ready, checkApi's call returned early
        // because the cluster manager was still null. This call builds the markers then; before
        // that, it returns and checkApi's call builds them.
        setMapData();
    }

    private void getData() {
        // The progress indicator stays up until the sixth checkApi call closes it on the main
        // thread.
        showProgress();
        // The shared version value read here is compared with each station list's own stored
        // version. A list's version is rewritten to this value only after that list is saved to
        // the database.
        String apiDataVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("OQWEKJLKSANM<CXZNLXZC");
        String reservoirStationVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("REIEJRNJEWMNRSDJFKL");

        // The list is fetched again when its stored version is empty or differs from the shared
        // value, for example on the first run. When they match, the database copy is used and no
        // request is made.
        if (TextUtils.isEmpty(reservoirStationVersion) || !reservoirStationVersion.equals(apiDataVersion)) {
            ApiRequest.Callback reservoirStationCallback = new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        // A response with no usable Data string throws here, and the catch still
                        // calls checkApi, so the countdown never stalls at this step.
                        HashMap<String, Object> apiHashMap = JsonUtil.getMap(requestResult);
                        final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList((String) apiHashMap.get("Data"));

                        // The database rebuild runs on a new thread, and checkApi is called from
                        // that thread when it finishes.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The old table is emptied first, so the table then holds only
                                // rows from this response.
                                ServiceFactory.getDbService().getReservoirStationDao().deleteAll();

                                List<ReservoirStation> apiDataHashMapList = new ArrayList<>();

                                int index = 0;

                                // Each row has its own try. A row whose city code matches no
                                // CityCode record throws at list.get(0) and is skipped; index is
                                // not advanced for it, so the saved ids stay consecutive from 0.
                                for (HashMap<String, String> data : dataList) {
                                    try {
                                        ReservoirStation apiDataHashMap = new ReservoirStation();
                                        apiDataHashMap.setId(String.valueOf(index));

                                        List<CityCode> list = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(data.get("CityCode"))).list();

                                        apiDataHashMap.setCountyID(data.get("CityCode"));
                                        apiDataHashMap.setCounty(list.get(0).getCity_name());
                                        apiDataHashMap.setCapacity_E(data.get("EffectiveCapacity"));
                                        apiDataHashMap.setNWL_MX(data.get("FullWaterHeight"));
                                        apiDataHashMap.setDWL(data.get("DeadWaterHeight"));
                                        HashMap<String, String> pointHashMap = JsonUtil.getMap(data.get("Point"));
                                        apiDataHashMap.setLatitude(pointHashMap.get("Latitude"));
                                        apiDataHashMap.setLongitude(pointHashMap.get("Longitude"));
                                        apiDataHashMap.setCapacity_T(data.get("Storage"));
                                        apiDataHashMap.setFlood_Prevention(data.get("ProtectionFlood"));
                                        apiDataHashMap.setHydraulic_Structure(data.get("HydraulicConstruction"));
                                        apiDataHashMap.setImportance(data.get("Importance"));
                                        apiDataHashMap.setStationNo(data.get("StationNo"));
                                        apiDataHashMap.setStationName(data.get("StationName"));

                                        // The basin code is trimmed before it is stored. The basin
                                        // name is filled only when BasinDataObj.basinDataMap has
                                        // been loaded.
                                        String basinNo = data.get("BasinCode").trim();
                                        apiDataHashMap.setBasinNo(basinNo);
                                        if (BasinDataObj.basinDataMap != null) {
                                            apiDataHashMap.setBasin(BasinDataObj.basinDataMap.get(apiDataHashMap.getBasinNo()));
                                        }
                                        apiDataHashMapList.add(apiDataHashMap);

                                        index++;
                                    } catch (Exception e) {
                                        LogUtil.i("myTag", gson.toJson(data));
                                    }
                                }

                                // All built rows are inserted in one transaction.
                                ServiceFactory.getDbService().getReservoirStationDao().insertInTx(apiDataHashMapList);
                                // The version is stored only after the insert, so a run that ends
                                // earlier leaves the old version and the list is fetched again on
                                // the next visit.
                                ProfileStorageUtil.getInstance().setSharedPreferencesData("REIEJRNJEWMNRSDJFKL", apiDataVersion);
                                // Reloaded from the database so that the in-memory list matches
                                // the stored rows before filtering.
                                reservoirStationDataList = ServiceFactory.getDbService().getReservoirStationDao().loadAll();

                                // The reservoirs shown are limited to the entries in
                                // ReservoirStationFilter.json, keyed by StationNo.
                                ArrayList<HashMap<String, String>> reservoirNoFilterList = JsonUtil.getList(ToolUtil.loadJSONFile(activity, "ReservoirStationFilter.json"));
                                HashMap<String, HashMap<String, String>> reservoirNoFilter = new HashMap<>();
                                for (HashMap<String, String> data : reservoirNoFilterList) {
                                    String stationNo = data.get("StationNo");
                                    // This one station number is always left out, even when the
                                    // filter file lists it.
                                    if (stationNo.equals("30401")) {
                                        continue;
                                    }
                                    reservoirNoFilter.put((String) data.get("StationNo"), data);
                                }

                                List<ReservoirStation> tmpList = new ArrayList<>();
                                // Stations with no entry in the filter map are dropped; the
                                // database keeps all of them.
                                for (ReservoirStation data : reservoirStationDataList) {
                                    HashMap<String, String> reservoirNoFilterData = reservoirNoFilter.get(data.getStationNo());
                                    if (reservoirNoFilterData == null) {
                                        continue;
                                    }
                                    tmpList.add(data);
                                }

                                reservoirStationDataList = tmpList;
                                LogUtil.i("myTag", "reservoirStationList.size() = " + reservoirStationDataList.size());
                                // Counts the reservoir-list source as done, from the worker
                                // thread.
                                checkApi();
                            }
                        });
                        thread.start();
                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        // A parse failure still counts this source as reported.
                        checkApi();
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    LogUtil.i("myTag", "error status = " + status);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    // A connection error also counts as this source's one report.
                    checkApi();
                }
            };
            ApiRequest.connectionApi(activity, ApiList.reservoirStation, null, reservoirStationCallback, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        } else {
            // Cache path: the same filtering as after a fetch, run on the main thread, followed by
            // the same single checkApi call.
            reservoirStationDataList = ServiceFactory.getDbService().getReservoirStationDao().loadAll();

            ArrayList<HashMap<String, String>> reservoirNoFilterList = JsonUtil.getList(ToolUtil.loadJSONFile(activity, "ReservoirStationFilter.json"));
            HashMap<String, HashMap<String, String>> reservoirNoFilter = new HashMap<>();
            for (HashMap<String, String> data : reservoirNoFilterList) {
                String stationNo = data.get("StationNo");
                if (stationNo.equals("30401")) {
                    continue;
                }
                reservoirNoFilter.put((String) data.get("StationNo"), data);
            }

            List<ReservoirStation> tmpList = new ArrayList<>();
            for (ReservoirStation data : reservoirStationDataList) {
                HashMap<String, String> reservoirNoFilterData = reservoirNoFilter.get(data.getStationNo());
                if (reservoirNoFilterData == null) {
                    continue;
                }
                tmpList.add(data);
            }

            reservoirStationDataList = tmpList;
            LogUtil.i("myTag", "reservoirStationList.size() = " + reservoirStationDataList.size());
            checkApi();
        }

        String waterStationVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ");
        // Same version check as the reservoir list, using the water list's own stored version key.
        if (TextUtils.isEmpty(waterStationVersion) || !waterStationVersion.equals(apiDataVersion)) {
            ApiRequest.Callback callback = new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        HashMap<String, Object> apiHashMap = JsonUtil.getMap(requestResult);
                        final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList((String) apiHashMap.get("Data"));
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ServiceFactory.getDbService().getWaterStationDao().deleteAll();

                                List<WaterStation> apiDataHashMapList = new ArrayList<>();
                                int index = 0;
                                for (HashMap<String, String> data : dataList) {
                                    WaterStation apiDataHashMap = new WaterStation();
                                    apiDataHashMap.setId(String.valueOf(index));
                                    apiDataHashMap.setAddress(data.get("Address"));

                                    // A null CityCode becomes "" and a present one is trimmed, so
                                    // the query never compares against null.
                                    String cityCode = data.get("CityCode") == null ? "" : data.get("CityCode").trim();
                                    apiDataHashMap.setCountyID(cityCode);
                                    List<CityCode> list = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(cityCode)).list();
                                    // The county is set only when a CityCode record matches;
                                    // otherwise the station is still saved without a county.
                                    if (list.size() > 0) {
                                        apiDataHashMap.setCounty(list.get(0).getCity_name());
                                    }

                                    apiDataHashMap.setWarningLine1(data.get("WarningLevel1"));
                                    apiDataHashMap.setWarningLine2(data.get("WarningLevel2"));
                                    apiDataHashMap.setWarningLine3(data.get("WarningLevel3"));
                                    apiDataHashMap.setTopLine(data.get("TopLevel"));
                                    HashMap<String, String> pointHashMap = JsonUtil.getMap(data.get("Point"));
                                    apiDataHashMap.setLatitude(pointHashMap.get("Latitude"));
                                    apiDataHashMap.setLongitude(pointHashMap.get("Longitude"));
                                    apiDataHashMap.setPlanFloodLine(data.get("PlanFloodLevel"));

                                    // The station number is trimmed before it is stored.
                                    String stationNo = data.get("StationNo").trim();
                                    apiDataHashMap.setStationNo(stationNo);
                                    apiDataHashMap.setStationName(data.get("StationName"));

                                    String basinNo = data.get("BasinCode").trim();
                                    apiDataHashMap.setBasinNo(basinNo);
                                    if (BasinDataObj.basinDataMap != null) {
                                        apiDataHashMap.setBasin(BasinDataObj.basinDataMap.get(apiDataHashMap.getBasinNo()));
                                    }

                                    try {
                                        // 99 is set first, so the station keeps rank 99 if the
                                        // basin-name lookup or its setter throws.
                                        apiDataHashMap.setOrderByBasin(99);
                                        apiDataHashMap.setOrderByBasin(basinOrderByMap.get(data.get("BasinName")));
                                    } catch (Exception e) {
                                        apiDataHashMap.setOrderByBasin(99);
                                    }

                                    apiDataHashMapList.add(apiDataHashMap);
                                    index++;
                                }

                                // The rebuilt list goes in with one transactional insert, then the
                                // water list's version key is updated to the shared value.
                                ServiceFactory.getDbService().getWaterStationDao().insertInTx(apiDataHashMapList);
                                ProfileStorageUtil.getInstance().setSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ", apiDataVersion);

                                waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().loadAll();
                                LogUtil.i("myTag", "waterStationList.size() = " + waterStationDataList.size());
                                checkApi();
                            }
                        });
                        thread.start();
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
                }
            };
            ApiRequest.connectionApi(activity, ApiList.waterStation, null, callback, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        } else {
            waterStationDataList = ServiceFactory.getDbService().getWaterStationDao().loadAll();
            LogUtil.i("myTag", "waterStationList.size() = " + waterStationDataList.size());
            checkApi();
        }

        String rainStationVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("RAJKASDNWQJCXZMN");
        // Same version check as the other lists, using the rain list's own key.
        if (TextUtils.isEmpty(rainStationVersion) || !rainStationVersion.equals(apiDataVersion)) {
            ApiRequest.Callback rainStationCallback = new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        HashMap<String, Object> apiHashMap = JsonUtil.getMap(requestResult);
                        final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList((String) apiHashMap.get("Data"));

                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ServiceFactory.getDbService().getRainStationDao().deleteAll();

                                List<RainStation> apiDataHashMapList = new ArrayList<>();

                                int index = 0;

                                for (HashMap<String, String> data : dataList) {
                                    RainStation apiDataHashMap = new RainStation();
                                    apiDataHashMap.setId(String.valueOf(index));
                                    apiDataHashMap.setAddress(data.get("Address"));
                                    apiDataHashMap.setCountyID(data.get("CityCode"));
                                    // A null CityCode is queried as "". Unlike the water list, the
                                    // code is not trimmed, and the raw value is stored as
                                    // CountyID.
                                    String cityCode = data.get("CityCode") == null ? "" : data.get("CityCode");
                                    List<CityCode> list = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(cityCode)).list();
                                    if (list.size() > 0) {
                                        apiDataHashMap.setCounty(list.get(0).getCity_name());
                                    }
                                    HashMap<String, String> pointHashMap = JsonUtil.getMap(data.get("Point"));
                                    apiDataHashMap.setLatitude(pointHashMap.get("Latitude"));
                                    apiDataHashMap.setLongitude(pointHashMap.get("Longitude"));
                                    apiDataHashMap.setStationNo(data.get("StationNo"));
                                    apiDataHashMap.setStationName(data.get("StationName"));
                                    // The rain basin code is stored without trimming before the
                                    // basin name lookup.
                                    apiDataHashMap.setBasinNo(data.get("BasinCode"));
                                    if (BasinDataObj.basinDataMap != null) {
                                        apiDataHashMap.setBasin(BasinDataObj.basinDataMap.get(apiDataHashMap.getBasinNo()));
                                    }
                                    apiDataHashMapList.add(apiDataHashMap);

                                    index++;
                                }

                                ServiceFactory.getDbService().getRainStationDao().insertInTx(apiDataHashMapList);
                                ProfileStorageUtil.getInstance().setSharedPreferencesData("RAJKASDNWQJCXZMN", apiDataVersion);

                                rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();

                                LogUtil.i("myTag", "rainStationList.size() = " + rainStationDataList.size());
                                checkApi();
                            }
                        });
                        thread.start();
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
                }
            };
            ApiRequest.connectionApi(activity, ApiList.rainStation, null, rainStationCallback, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        } else {
            rainStationDataList = ServiceFactory.getDbService().getRainStationDao().loadAll();
            LogUtil.i("myTag", "rainStationList.size() = " + rainStationDataList.size());
            checkApi();
        }

        // The three real-time feeds are fetched on every call, with no version check and no
        // database copy.
        ApiRequest.connectionApi(activity, ApiList.rainStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, Object> apiHashMap = JsonUtil.getMap(requestResult);
                    final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList((String) apiHashMap.get("Data"));
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A new map is built and assigned before it is filled. A station
                            // number that appears twice keeps its later row.
                            rainRealTimeData = new HashMap<>();
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    rainRealTimeData.put(data.get("StationNo"), data);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                    LogUtil.i("myTag", "error : " + gson.toJson(data));
                                }
                            }

                            // Counts the rain real-time feed as done, from its worker thread.
                            checkApi();
                        }
                    });
                    thread.start();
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
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

        ApiRequest.connectionApi(activity, ApiList.reservoirStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, Object> apiHashMap = JsonUtil.getMap(requestResult);
                    final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList((String) apiHashMap.get("Data"));

                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Same rule as the rain feed: a new map, with the later row winning
                            // for a repeated StationNo.
                            reservoirRealTimeData = new HashMap<>();
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    reservoirRealTimeData.put(data.get("StationNo"), data);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                    LogUtil.i("myTag", "error : " + gson.toJson(data));
                                }
                            }
                            checkApi();
                        }
                    });
                    thread.start();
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
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

        ApiRequest.connectionApi(activity, ApiList.waterStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, Object> apiHashMap = JsonUtil.getMap(requestResult);
                    final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList((String) apiHashMap.get("Data"));

                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Same handling for water levels; the item click and info-window click
                            // read this map by station key.
                            waterRealTimeData = new HashMap<>();
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    waterRealTimeData.put(data.get("StationNo"), data);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                    LogUtil.i("myTag", "error : " + gson.toJson(data));
                                }
                            }
                            checkApi();
                        }
                    });
                    thread.start();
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
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
    }

    /**
     * Each of the six sources (three station lists, three real-time feeds) calls this exactly once
     * per getData. That holds whether the source succeeded, failed to connect, threw while
     * parsing, or was read from the cache, so the count reaches zero once. Calls come from worker
     * threads as well as the main thread, hence synchronized: an unsynchronized decrement could
     * lose a step and leave the count above zero. Only the call that reaches zero builds the map
     * and closes the progress indicator, on the main thread.
     */
    private synchronized void checkApi() {
        apiCount--;
        if (apiCount != 0) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setMapData();
                closeProgress();
            }
        });
    }

    /**
     * Runs from both onMapReady and checkApi. It does nothing until the cluster manager exists,
     * which happens in onMapReady, and until all six sources have reported. After that, isDone
     * lets only the first call build markers. Only the type chosen by lastPosition is shown here;
     * filterMarker handles combinations.
     */
    private void setMapData() {
        if (mClusterManager == null || apiCount != 0) {
            return;
        }

        if (isDone) {
            return;
        }

        isDone = true;

        // Removes everything drawn on the map before the cluster manager gets the new items.
        mMap.clear();

        // Shows only the type chosen by lastPosition: 0 rain, 1 river, 2 reservoir.
        switch (lastPosition) {
            case 0:
                mapDataList = new ArrayList<>();
                this.listDataLL = new ArrayList<>();
                // A null list returns before setItems, so this type shows no markers.
                if (rainStationDataList == null) {
                    return;
                }

                for (RainStation data : rainStationDataList) {
                    try {
                        HashMap<String, String> tag = new HashMap<>();

                        String stationNo = data.getStationNo();
                        // A row without a station number throws and is skipped by the catch below,
                        // and so is a row whose coordinates do not parse.
                        if (!TextUtils.isEmpty(stationNo)) {
                            tag.put("StationNo", stationNo);
                        } else {
                            throw new Exception();
                        }

                        String title = "";

                        String address = data.getAddress();
                        if (!TextUtils.isEmpty(address)) {
                            // The address is cut to its first 6 characters, followed by "-" and
                            // the station name. An address "ABCDEFGH" with station "X" gives the
                            // title "ABCDEF-X"; an empty address gives just "X".
                            if (address.length() > 6) {
                                address = address.substring(0, 6);
                            }
                            title += address + "-";
                        }

                        String stationName = data.getStationName();
                        if (!TextUtils.isEmpty(stationName)) {
                            title += stationName;
                        }

                        tag.put("title", title);
                        // The tag stores the shortened address, so the rain detail screen receives
                        // those 6 characters at most.
                        tag.put("Address", address);
                        tag.put("StationName", stationName);
                        // Type 0 marks a rain item; the latitude and longitude strings are parsed
                        // here.
                        listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude())), tag, 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i("myTag", "error : " + gson.toJson(data));
                    }
                }
                break;
            case 1:
                mapDataList = new ArrayList<>();
                this.listDataLL = new ArrayList<>();
                if (waterStationDataList == null) {
                    return;
                }

                for (WaterStation data : waterStationDataList) {
                    try {
                        HashMap<String, String> tag = new HashMap<>();

                        String stationNo = data.getStationNo();
                        if (!TextUtils.isEmpty(stationNo)) {
                            tag.put("StationNo", stationNo);
                        } else {
                            throw new Exception();
                        }

                        // The warning-line strings travel in the tag so the info window can set
                        // the light and the detail screen receives them.
                        tag.put("WarningLine1", data.getWarningLine1());
                        tag.put("WarningLine2", data.getWarningLine2());
                        tag.put("WarningLine3", data.getWarningLine3());
                        tag.put("TopLine", data.getTopLine());

                        String title = "";

                        // trim is called directly, so a station with a null address or name throws
                        // and is skipped.
                        String address = data.getAddress().trim();
                        if (!TextUtils.isEmpty(address)) {
                            if (address.length() > 6) {
                                address = address.substring(0, 6);
                            }
                            title += address + "-";
                        }

                        String stationName = data.getStationName().trim();
                        if (!TextUtils.isEmpty(stationName)) {
                            title += stationName;
                        }

                        tag.put("title", title);
                        tag.put("Address", address.trim());
                        tag.put("StationName", stationName.trim());
                        listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude())), tag, 1));
                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        LogUtil.i("myTag", "error : " + gson.toJson(data));
                    }
                }
                break;
            case 2:
                mapDataList = new ArrayList<>();
                this.listDataLL = new ArrayList<>();
                if (reservoirStationDataList == null) {
                    return;
                }

                for (ReservoirStation data : reservoirStationDataList) {
                    try {
                        HashMap<String, String> tag = new HashMap<>();

                        String stationNo = data.getStationNo();
                        if (!TextUtils.isEmpty(stationNo)) {
                            tag.put("StationNo", stationNo);
                        } else {
                            throw new Exception();
                        }

                        String title = "";

                        // A reservoir title is just the station name, with no address part.
                        String stationName = data.getStationName();
                        if (!TextUtils.isEmpty(stationName)) {
                            title += stationName;
                        }

                        tag.put("title", title);
                        // Reservoir tags hold only StationNo and title, which is all the reservoir
                        // branches of the click handlers read.
                        listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude())), tag, 2));
                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        LogUtil.i("myTag", "error : " + gson.toJson(data));
                    }
                }
                break;
        }

        // The cluster manager receives the new list, replacing the items it had before.
        mClusterManager.setItems(listDataLL);
    }

    /**
     * Builds the union of the checked types, in the order rain, river, reservoir. With rain and
     * reservoir checked, all rain items come first and then all reservoir items; with nothing
     * checked, the cluster manager gets an empty list and the map is blank.
     */
    private void filterMarker() {
        if (mClusterManager == null) {
            return;
        }
        mMap.clear();
        // A new list is created so that items from the previous selection do not stay.
        listDataLL = new ArrayList<>();

        if (filter_img_01_check) {
            if (rainStationDataList == null) {
                return;
            }
            for (RainStation data : rainStationDataList) {
                try {
                    // Items are built with the same tag and title rules as setMapData's rain case.
                    HashMap<String, String> tag = new HashMap<>();

                    String stationNo = data.getStationNo();
                    if (!TextUtils.isEmpty(stationNo)) {
                        tag.put("StationNo", stationNo);
                    } else {
                        throw new Exception();
                    }

                    String title = "";

                    String address = data.getAddress();
                    if (!TextUtils.isEmpty(address)) {
                        if (address.length() > 6) {
                            address = address.substring(0, 6);
                        }
                        title += address + "-";
                    }

                    String stationName = data.getStationName();
                    if (!TextUtils.isEmpty(stationName)) {
                        title += stationName;
                    }

                    tag.put("title", title);
                    tag.put("Address", address);
                    tag.put("StationName", stationName);
                    listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude())), tag, 0));
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    LogUtil.i("myTag", "error : " + gson.toJson(data));
                }
            }
        }
        if (filter_img_02_check) {

            if (waterStationDataList == null) {
                return;
            }
            for (WaterStation data : waterStationDataList) {
                try {
                    // Same rules as setMapData's river case, including the trim calls that skip
                    // stations with a null address or name.
                    HashMap<String, String> tag = new HashMap<>();

                    String stationNo = data.getStationNo();
                    if (!TextUtils.isEmpty(stationNo)) {
                        tag.put("StationNo", stationNo);
                    } else {
                        throw new Exception();
                    }

                    tag.put("WarningLine1", data.getWarningLine1());
                    tag.put("WarningLine2", data.getWarningLine2());
                    tag.put("WarningLine3", data.getWarningLine3());
                    tag.put("TopLine", data.getTopLine());

                    String title = "";

                    String address = data.getAddress().trim();
                    if (!TextUtils.isEmpty(address)) {
                        if (address.length() > 6) {
                            address = address.substring(0, 6);
                        }
                        title += address + "-";
                    }

                    String stationName = data.getStationName().trim();
                    if (!TextUtils.isEmpty(stationName)) {
                        title += stationName;
                    }

                    tag.put("title", title);
                    tag.put("Address", address.trim());
                    tag.put("StationName", stationName.trim());
                    listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude())), tag, 1));
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    LogUtil.i("myTag", "error : " + gson.toJson(data));
                }
            }
        }
        if (filter_img_03_check) {
            if (reservoirStationDataList == null) {
                return;
            }
            for (ReservoirStation data : reservoirStationDataList) {
                try {
                    // Same rules as setMapData's reservoir case: the tag holds only StationNo and
                    // the title.
                    HashMap<String, String> tag = new HashMap<>();

                    String stationNo = data.getStationNo();
                    if (!TextUtils.isEmpty(stationNo)) {
                        tag.put("StationNo", stationNo);
                    } else {
                        throw new Exception();
                    }

                    String title = "";

                    String stationName = data.getStationName();
                    if (!TextUtils.isEmpty(stationName)) {
                        title += stationName;
                    }

                    tag.put("title", title);
                    listDataLL.add(new WaterMapMarkerItem(new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude())), tag, 2));
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    LogUtil.i("myTag", "error : " + gson.toJson(data));
                }
            }
        }

        // Unlike setMapData, there is no isDone guard here, so every toggle rebuilds the items.
        mClusterManager.setItems(listDataLL);
    }

    @OnClick(R.id.info_step)
    public void locationIconClick() {
        try {
            // Moves the camera back to the fixed centre at zoom 7.2; any exception is ignored.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.data_reload)
    public void reload() {
        // The counter is reset to six before the sources start again, because checkApi builds the
        // map only when it counts down to exactly zero.
        apiCount = 6;
        getData();
    }
}
