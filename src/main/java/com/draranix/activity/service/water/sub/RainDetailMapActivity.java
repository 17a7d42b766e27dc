/*
 * Map screen for one rain station. It rebuilds mapData from the JSON "data" extra, parses the
 * lat/lng into a LatLng, and asks for location permission on create. Each resume requests the map
 * asynchronously, and onMapReady then sets up the map, centers it and places the station as a
 * single item in a ClusterManager. Tapping that item fills one shared info-window view with the
 * address and station name and the h1 rainfall. onMapReady clears the map and rebuilds the cluster
 * manager, because it can run after every resume.
 */
package com.draranix.activity.service.water.sub;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.draranix.base.cluster.Cluster;
import com.draranix.base.cluster.ClusterManager;
import com.draranix.model.WaterMapMarkerItem;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RainDetailMapActivity extends BaseActivity implements OnMapReadyCallback {
    @BindView(R.id.map_wrapper_layout)
    public MapWrapperLayout mapWrapperLayout;

    @BindView(R.id.content_layout)
    public RelativeLayout content_layout;
    @BindView(R.id.title_bar)
    public TextView title_bar;

    private GoogleMap mMap;
    private LocationHelper locationHelper;
    private HashMap<String, String> mapData;
    /**
     * Holds the station's own position despite its name; it stays null when lat or lng is missing
     * or cannot be parsed.
     */
    private LatLng taiwanCenterLocation;
    private ClusterManager<WaterMapMarkerItem> clusterManager;
    /**
     * Holds at most one item, the station, and is cleared before each refill.
     */
    private List<WaterMapMarkerItem> listDataLL = new ArrayList<>();
    /**
     * A single info-window view, inflated in onMapReady and shared by the item-click callback,
     * which writes its texts, and by getInfoContents, which returns it.
     */
    private View view;

    private ImageView warn_light;
    private TextView info_title;
    private TextView info_title_01;
    private TextView info_data_01;
    private TextView info_window_title;
    private TextView info_window_addr;

    private ImageView arrow_img;


    @Override
    public int setContentViewId() {
        return R.layout.activity_rain_detail_map;
    }

    @Override
    public void initOnCreate() {
        Bundle bundle = getIntent().getExtras();

        mapData = JsonUtil.getMap(bundle.getString("data"));
        title_bar.setText(mapData.get("stationName"));

        try {
            // A null value or non-numeric text throws in Double.valueOf; the catch shows a toast
            // and leaves the location null.
            taiwanCenterLocation = new LatLng(Double.valueOf(mapData.get("lat")), Double.valueOf(mapData.get("lng")));
        } catch (Exception e) {
            Toast.makeText(activity, "無法取得該測站位置！", Toast.LENGTH_SHORT).show();
        }

        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission(); // 取得權限
    }

    @Override
    public void initOnResume() {
        if (!locationHelper.checkPlayServices(false, null)) {
            content_layout.setBackgroundColor(Color.WHITE);
        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Called on every resume, so onMapReady may run more than once for this activity.
        mapFragment.getMapAsync(this);
    }

    @OnClick({R.id.locationIco})
    public void locationIconClick() {
        // mMap is only set in onMapReady, so taps before the map is ready do nothing.
        if (mMap == null) {
            return;
        }
        try {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 12.2F)); // 轉換傳遞座標與縮放級別
        } catch (Exception e) {
            // When taiwanCenterLocation is null or the move fails, the camera goes to a fixed
            // fallback coordinate at the same zoom of 12.2.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(23.830017, 120.945027), 12.2F)); // 轉換傳遞座標與縮放級別
        }
    }


    @OnClick(R.id.image_back_page)
    public void backPage() {
        RainDetailMapActivity.this.finish();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // 自己家的位置
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }

        // The wrapper is given 59 dp, converted to pixels for this device, as its info-window
        // offset.
        mapWrapperLayout.init(mMap, ToolUtil.dp2pixel(this, 59)); // info-window 上移 59dp
        mMap.setTrafficEnabled(false); // 设置交通状况是否显示
        mMap.setIndoorEnabled(false); // 设置室内地图是否显示
        mMap.setBuildingsEnabled(false); // 设置地图是否启用3D视图
        mMap.getUiSettings().setZoomControlsEnabled(false); // 設置縮放按鈕
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);

        try {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 12.2F)); // 轉換傳遞座標與縮放級別
        } catch (Exception e) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(23.830017, 120.945027), 12.2F)); // 轉換傳遞座標與縮放級別
        }

        // Removes markers from any earlier onMapReady before a new ClusterManager is built.
        mMap.clear();
        clusterManager = new ClusterManager<>(this, mMap);
        clusterManager.setCallbacks(new ClusterManager.Callbacks<WaterMapMarkerItem>() {
            @Override
            public boolean onClusterClick(Cluster<WaterMapMarkerItem> cluster) {
                LogUtil.i("", cluster.getLatitude() + "_" + cluster.getLongitude());
                // Returning true marks the cluster tap as handled; the only other effect is the
                // log line.
                return true;
            }

            @Override
            public boolean onClusterItemClick(WaterMapMarkerItem clusterItem, Marker marker) {

                // Each tap rewrites the shared view's texts before the info window shows.
                warn_light.setVisibility(View.GONE);
                info_title_01.setText("目前時雨量：");

                String roadData = "";
                String roadName = mapData.get("address");
                if(!TextUtils.isEmpty(roadName)){
                    // The address is cut to 6 characters: a 9-character address keeps its first 6
                    // and adds "-" before the station name. An empty address gives only the
                    // station name.
                    roadName = roadName.length()>6?roadName.substring(0, 6):roadName;
                    roadData += roadName + "-";
                }

                String stationName = mapData.get("stationName");
                if(!TextUtils.isEmpty(stationName)){
                    roadData += stationName;
                }
                info_title.setText(roadData);
                try{
                    roadData = mapData.get("h1");
                    if(!TextUtils.isEmpty(roadData)){
                        // Traced examples: "12.5" stays as is, giving "12.5 mm"; "-998" gives "0
                        // mm"; "-5" gives "-- mm"; empty or null gives "-- mm"; non-numeric text
                        // throws and the catch also gives "-- mm".
                        if((Double.valueOf(roadData))<0D){
                            // 負值中 -998 顯示為 0，其餘顯示為 --
                            if(Double.valueOf(roadData)==-998d){
                                roadData = "0";
                            }else{
                                roadData = "--";

                            }

                        }

                    }else{
                        roadData = "--";
                    }
                    info_data_01.setText(roadData + " mm");
                }catch (Exception e){
                    roadData = "-- mm";
                    info_data_01.setText(roadData);
                }

                return false;
            }
        });
        // The ClusterManager is the camera-idle listener, so it is called each time the camera
        // stops moving.
        mMap.setOnCameraIdleListener(clusterManager);
        // The view and its child fields are assigned here, after the callbacks are registered but
        // before any marker exists, so they are set by the time a click runs.
        view = getLayoutInflater().inflate(R.layout.info_window_water_map, null);
        warn_light = view.findViewById(R.id.warn_light);
        info_title = view.findViewById(R.id.info_title);
        info_title_01 = view.findViewById(R.id.info_title_01);
        info_data_01 = view.findViewById(R.id.info_data_01);
        arrow_img = view.findViewById(R.id.arrow_img);
        // The arrow in this shared layout is not used on this screen.
        arrow_img.setVisibility(View.GONE);

        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() { // info-window 客製化
            @Override
            public View getInfoWindow(Marker marker) {
                // 回傳 null 以使用預設外框，內容由 getInfoContents 提供
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // The wrapper gets the marker together with the same view that is returned, before
                // the map draws it.
                mapWrapperLayout.setMarkerWithInfoWindow(marker, view);
                return view;
            }
        });


        try {
            // No marker is placed when the station position could not be parsed; clearing first
            // keeps a single item across repeated onMapReady calls.
            if (taiwanCenterLocation != null) {
                listDataLL.clear();
                listDataLL.add(new WaterMapMarkerItem(taiwanCenterLocation, mapData, 0));
                clusterManager.setItems(listDataLL);
            }

        } catch (Exception e) {
            // Failures are only logged, with the exception and then mapData as JSON, so the map
            // stays usable without the marker.
            LogUtil.e("myTag", "exception:", e);
            LogUtil.i("myTag", "error : " + gson.toJson(mapData));
        }

    }
}
