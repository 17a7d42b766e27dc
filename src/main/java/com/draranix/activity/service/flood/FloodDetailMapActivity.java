/*
 * Shows one flood sensor station on a map, using values parsed in initOnCreate from the JSON
 * string in the intent's "data" extra. Those values supply the title, the camera target and the
 * event flag. Each initOnResume requests the map asynchronously. onMapReady then sets up the map,
 * centres it on the station, builds a one-item cluster set and inflates a single info-window view.
 * The cluster item click callback writes station text into that view's fields, so those fields
 * exist only after onMapReady has run.
 */
package com.draranix.activity.service.flood;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.draranix.R2;
import com.draranix.activity.adapter.MapWrapperLayout;
import com.draranix.base.BaseActivity;
import com.draranix.base.cluster.Cluster;
import com.draranix.base.cluster.ClusterManager;
import com.draranix.model.FloodDetailMapMarkerItem;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FloodDetailMapActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R2.id.content_layout)
    public RelativeLayout content_layout;
    @BindView(R2.id.map_relative_layout)
    public MapWrapperLayout mapWrapperLayout;
    @BindView(R2.id.title_bar)
    public TextView title_bar;


    private GoogleMap mMap;

    private ClusterManager<FloodDetailMapMarkerItem> clusterManager;
    private LocationHelper locationHelper;
    /**
     * Holds the single station item; cleared and refilled on every map-ready call so repeated
     * calls never stack duplicates.
     */
    private List<FloodDetailMapMarkerItem> listDataLL = new ArrayList<FloodDetailMapMarkerItem>();

    /**
     * Values are read as strings by key; a missing "isEventOpen", "lat" or "lng" gives null, and
     * initOnCreate then throws.
     */
    private HashMap<String, String> mapData;
    /**
     * Filled from the station's own "lat" and "lng" values, and used both as the camera target and
     * as the marker position.
     */
    private LatLng taiwanCenterLocation; //中心點位台灣經緯度
    /**
     * Point into the one view inflated in onMapReady, so they stay null until the map is ready.
     */
    private TextView info_title, info_title_01, info_data_01, info_window_title, info_window_addr, addr_txt;
    /**
     * At most one fractional digit and no trailing zero: 12.36 becomes "12.4" and 5.0 becomes "5".
     */
    private DecimalFormat df = new DecimalFormat("#.#");
    private ImageView arrow_img;
    private View view;
    /**
     * Chooses whether any confirmed depth is shown or only a depth of exactly "0".
     */
    private boolean isEventOpen = false;


    @Override
    public int setContentViewId() {
        return R.layout.activity_flood_detail_map;
    }

    @Override
    public void initOnCreate() {
        Bundle bundle = getIntent().getExtras();
        String mapDetailData = bundle.getString("data");
        mapData = JsonUtil.getMap(mapDetailData);

        title_bar.setText(mapData.get("stationName"));
        // Only the exact string "true" sets the flag; any other value leaves it false.
        isEventOpen = mapData.get("isEventOpen").equals("true")?true:false;
        taiwanCenterLocation = new LatLng(Double.valueOf(mapData.get("lat")), Double.valueOf(mapData.get("lng")));
        locationHelper = new LocationHelper(this);
        // Asks for permission here; onMapReady checks the grant again on its own before enabling
        // the location layer.
        locationHelper.checkpermission();

    }

    @Override
    public void initOnResume() {
        if (!locationHelper.checkPlayServices(false, null)) {
            content_layout.setBackgroundColor(Color.WHITE);
        }
        SupportMapFragment mapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Runs on every resume, so onMapReady may run several times for one activity instance.
        mapView.getMapAsync(this);
    }


    @OnClick(R2.id.icon_taiwan_location)
    public void locationIconClick() {
        // mMap is null until onMapReady, so a tap before then throws and is swallowed without
        // effect.
        try {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 12.2f));
        } catch (Exception e) {

        }
    }

    @OnClick(R2.id.image_back_page)
    public void backPage() {
        finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mapWrapperLayout.init(googleMap, ToolUtil.dp2pixel(this, 59));

        // Either fine or coarse permission is enough for the my-location layer; its built-in
        // button is hidden below.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        mMap.setTrafficEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setBuildingsEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 12.2f));
        // The previous cluster manager's marker goes with the map's old contents.
        mMap.clear();
        clusterManager = new ClusterManager<>(this, mMap);
        clusterManager.setCallbacks(new ClusterManager.Callbacks<FloodDetailMapMarkerItem>() {
            @Override
            public boolean onClusterClick(Cluster<FloodDetailMapMarkerItem> cluster) {
                LogUtil.i("", cluster.getLatitude() + "_" + cluster.getLongitude());
                // Returns true after only logging the cluster's coordinates.
                return true;
            }

            @Override
            public boolean onClusterItemClick(FloodDetailMapMarkerItem floodDetailMapMarkerItem, Marker marker) {
                info_title_01.setText("目前感測值：");
                String title = "";
                String station = mapData.get("stationName");

                // The title stays empty when the station name is null or empty.
                if (!TextUtils.isEmpty(station))
                    title = title + station;
                info_title.setText(title);
                if (isEventOpen) {
                    try {
                        // A depth is shown only when the item's toBeConfirm is "false". Any other
                        // value, a null, or an unparsable depth falls to the catch and shows "--
                        // cm". Example: depth "3.26" shows "3.3 cm".
                        if (!floodDetailMapMarkerItem.toBeConfirm.equals("false")) {
                            throw new Exception("");
                        }
                        String data = mapData.get("depth");
                        info_data_01.setText(df.format(Double.valueOf(data)) + " cm");
                    } catch (Exception e) {
                        info_data_01.setText("-- cm");
                    }
                } else {
                    try {
                        if (!floodDetailMapMarkerItem.toBeConfirm.equals("false")) {
                            throw new Exception("");
                        }
                        String data = mapData.get("depth");
                        // Outside events only the exact string "0" is shown, as "0 cm"; "0.0" or
                        // "5" both end in "-- cm".
                        if (data.equals("0")) {
                            info_data_01.setText(df.format(Double.valueOf(data)) + " cm");
                        } else {
                            throw new Exception("");
                        }

                    } catch (Exception e) {
                        info_data_01.setText("-- cm");
                    }
                }
                addr_txt.setText(mapData.get("address"));
                // Returns false, so the click is not consumed.
                return false;
            }
        });
        mMap.setOnCameraIdleListener(clusterManager);
        // Inflated once per map-ready call and reused for every marker; the click callback edits
        // the same view that getInfoContents returns.
        view = getLayoutInflater().inflate(R.layout.info_window_flood_map, null);
        info_title = view.findViewById(R.id.info_title);
        info_title_01 = view.findViewById(R.id.info_title_01);
        info_data_01 = view.findViewById(R.id.info_data_01);
        arrow_img = view.findViewById(R.id.arrow_img);
        arrow_img.setVisibility(View.GONE);
        addr_txt = view.findViewById(R.id.addr_txt);
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoContents(Marker marker) {
                mapWrapperLayout.setMarkerWithInfoWindow(marker, view);
                return view;
            }

            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null here makes the map use getInfoContents inside its default window
                // frame.
                return null;
            }
        });

        try {
            // Index 0 and the "ToBeConfirm" value (capital T key) become the item's toBeConfirm,
            // which the click callback compares with "false".
            FloodDetailMapMarkerItem floodDetailMapMarkerItem = new FloodDetailMapMarkerItem(taiwanCenterLocation, mapData, 0, mapData.get("ToBeConfirm"), isEventOpen);
            listDataLL.clear();
            listDataLL.add(floodDetailMapMarkerItem);//儅前感測點
            clusterManager.setItems(listDataLL);
        } catch (Exception e) {
            LogUtil.e("myTag", "exception:", e);
            // On failure, no marker is set and the whole parsed map is logged as JSON.
            LogUtil.i("myTag", "error : " + gson.toJson(mapData));
        }


    }

}
