/*
 * Shows a single water-level station on a Google map, with a marker whose info window carries a
 * warning light. initOnCreate parses the JSON "data" extra into mapData and turns its lat and lng
 * into the station position. Each initOnResume requests the map. onMapReady then configures the
 * map, rebuilds the cluster manager, prepares one inflated info-window view, and adds the station
 * as the only cluster item. Tapping the marker fills that view from mapData, and the location icon
 * re-centres the camera on the station.
 */
package com.draranix.activity.service.water.sub;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import com.google.android.gms.maps.UiSettings;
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

// 水位測站 Google 地圖
public class WaterDetailMapActivity extends BaseActivity implements OnMapReadyCallback {

  @BindView(R.id.title_bar)
  public TextView title_bar;

  @BindView(R.id.map_relative_layout)
  public MapWrapperLayout mapWrapperLayout;

  @BindView(R.id.content_layout)
  public RelativeLayout content_layout;

  /**
   * Holds at most one item, the station marker; it is cleared before refilling so repeated
   * onMapReady calls do not add duplicates.
   */
  private List<WaterMapMarkerItem> listDataLL = new ArrayList<>();

  private ClusterManager<WaterMapMarkerItem> clusterManager;

  private GoogleMap mMap;

  /**
   * Stays null when lat or lng is missing or not a number, in which case no station marker is
   * added.
   */
  private LatLng taiwanCenterLocation;// 測站位置

  // Google服務SDK
  private LocationHelper locationHelper;

  private HashMap<String, String> mapData;

  @Override
  public int setContentViewId() {
    return R.layout.activity_water_detail_map;
  }

  @Override
  public void initOnCreate() {

    // The JSON map that WaterDetailActivity put under "data".
    mapData = JsonUtil.getMap(getIntent().getExtras().getString("data"));
    title_bar.setText(mapData.get("stationName"));

    try {

      // Double.valueOf throws on a null or non-numeric string, which lands in the catch below and
      // leaves the station position null.
      taiwanCenterLocation =
          new LatLng(Double.valueOf(mapData.get("lat")), Double.valueOf(mapData.get("lng")));
    } catch (Exception e) {
      Toast.makeText(activity, "無法取得該測站位置！", Toast.LENGTH_SHORT).show();
    }
    // 初始化Google服務SDK
    locationHelper = new LocationHelper(this);
    locationHelper.checkpermission();
  }

  @Override
  public void initOnResume() {

    // Google定位服務
    if (!locationHelper.checkPlayServices(false, null)) {
      // 變更背景是全白色
      content_layout.setBackgroundColor(Color.WHITE);
    }
    // 初始化地圖
    final SupportMapFragment mapFragment =
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
    // Runs on every resume, so onMapReady is called again each time and rebuilds the whole map
    // state.
    mapFragment.getMapAsync(this);
  }

  /**
   * 台灣位置圖示Click事件。
   */
  @OnClick(R.id.icon_taiwan_location)
  public void locationIconClick() {

    // Ignores taps that arrive before onMapReady has stored the map.
    if (mMap == null) {
      return;
    }
    // Zoom 12.2 matches the initial camera in onMapReady; any exception from the station move
    // falls back to a fixed coordinate at the same zoom.
    try {
      // 移動到定位點
      mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 12.2f));
    } catch (Exception e) {
      mMap.moveCamera(CameraUpdateFactory
          .newLatLngZoom(new LatLng(23.830017, 120.945027), 12.2f));
    }

  }

  /**
   * 返回
   */
  @OnClick(R.id.image_back_page)
  public void backPage() {
    this.finish();
  }

  @Override
  @SuppressLint("InflateParams")
  public void onMapReady(GoogleMap googleMap) {

    // Stored for locationIconClick, which does nothing until this runs. The my-location layer is
    // enabled only when fine or coarse location permission is already granted, since
    // setMyLocationEnabled throws without one.
    mMap = googleMap;
    // 啟用定位顯示到地圖
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        || ActivityCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      mMap.setMyLocationEnabled(true);
    }
    mapWrapperLayout.init(mMap, ToolUtil.dp2pixel(this, 59));
    mMap.setTrafficEnabled(false);// 設置路況
    mMap.setIndoorEnabled(false);// 設置室內
    mMap.setBuildingsEnabled(false);// 是否顯示3D轉換介面
    // 關閉地圖設定
    UiSettings settings = mMap.getUiSettings();
    settings.setZoomControlsEnabled(false);
    settings.setMapToolbarEnabled(false);
    settings.setMyLocationButtonEnabled(false);
    // 移動到定位點
    try {

      mMap.moveCamera(
          CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 12.2f));
    } catch (Exception e) {
      mMap.moveCamera(CameraUpdateFactory
          .newLatLngZoom(new LatLng(23.830017, 120.945027), 12.2f));
    }

    // Registered below as the camera-idle listener, so it is told whenever the camera stops
    // moving. The previous cluster manager's marker goes with the map's old contents.
    mMap.clear();
    // Replaced on every onMapReady call, after mMap.clear has removed any markers from the
    // previous pass.
    clusterManager = new ClusterManager<>(this, mMap);

    clusterManager.setCallbacks(new ClusterManager.Callbacks<WaterMapMarkerItem>() {
      @Override
      public boolean onClusterClick(Cluster<WaterMapMarkerItem> cluster) {

        LogUtil.i("", cluster.getLatitude() + "_" + cluster.getLongitude());

        return true;
      }

      @Override
      public boolean onClusterItemClick(WaterMapMarkerItem item, Marker marker) {

        // Fills the shared info-window view inflated further down; this callback only runs on a
        // click, after onMapReady has created that view.
        warn_light.setVisibility(View.VISIBLE);

        info_title_01.setText("水位高程：");

        String addr = mapData.get("address");

        // The address is cut to its first six characters and followed by a hyphen, so "abcdefgh"
        // becomes "abcdef-"; an empty address becomes "" with no hyphen.
        addr = TextUtils.isEmpty(addr) ? "" : (addr.length() > 6 ? addr.substring(0, 6) : addr) + "-";

        String name = mapData.get("stationName");

        // With an empty station name the title is just the address part; otherwise it is the
        // address part followed by the name.
        name = TextUtils.isEmpty(name) ? addr : addr + name;

        info_title.setText(name);

        try {

          String s = mapData.get("info");

          if (!TextUtils.isEmpty(s)) {

            Double d = Double.valueOf(s);

            // Readings below -2 are special values: -998 shows "0" and any other such value shows
            // "--". For example, "1.5" shows "1.5 m", "-5" shows "-- m", and an empty or
            // unparsable reading shows "-- m".
            if (d < -2.0) {

              if (Double.valueOf(s) == -998.0) {
                s = "0";
              } else {
                s = "--";
              }
            }
          } else {
            s = "--";
          }

          info_data_01.setText(s + " m");
        } catch (Exception e) {
          info_data_01.setText("-- m");
        }


        // 紅色警戒水位
        Double le1 = null;

        // Each warning line that is missing or unparsable stays null, and the colour chosen below
        // depends only on which lines remain.
        try {
          le1 = Double.valueOf(mapData.get("warningLine1"));
        } catch (Exception e) {

        }

        // 橙色警戒水位
        Double le2 = null;

        try {
          le2 = Double.valueOf(mapData.get("warningLine2"));
        } catch (Exception e) {

        }

        // 黃色警戒水位
        Double le3 = null;

        try {
          le3 = Double.valueOf(mapData.get("warningLine3"));
        } catch (Exception e) {

        }

        try {
          Double value = Double.valueOf(mapData.get("info"));

          if (le3 != null && le2 != null && le1 != null) {
            if (value >= le3 && value < (le2)) {
              warn_light.setImageResource(R.drawable.water_alert_y);
            } else if (value >= (le2) && value < le1) {
              warn_light.setImageResource(R.drawable.water_alert_o);
            } else if (value >= le1) {
              warn_light.setImageResource(R.drawable.water_alert_r);
            } else {
              warn_light.setImageResource(R.drawable.water_alert_g);
            }
          } else if (le3 == null && le2 != null && le1 != null) {
            if (value >= le2 && value < le1) {
              warn_light.setImageResource(R.drawable.water_alert_o);
            } else if (value >= le1) {
              warn_light.setImageResource(R.drawable.water_alert_r);
            } else {
              warn_light.setImageResource(R.drawable.water_alert_g);
            }
          } else if (le3 != null && le2 == null && le1 != null) {
            if (value >= le3 && value < (le1)) {
              warn_light.setImageResource(R.drawable.water_alert_y);
            } else if (value >= (le1)) {
              warn_light.setImageResource(R.drawable.water_alert_r);
            } else {
              warn_light.setImageResource(R.drawable.water_alert_g);
            }
          } else if (le3 != null && le2 != null && le1 == null) {
            if (value >= le3 && value < (le2)) {
              warn_light.setImageResource(R.drawable.water_alert_y);
            } else if (value >= (le2)) {
              warn_light.setImageResource(R.drawable.water_alert_o);
            } else {
              warn_light.setImageResource(R.drawable.water_alert_g);
            }
          } else if (le3 == null && le2 == null && le1 != null) {
            if (value >= le1) {
              warn_light.setImageResource(R.drawable.water_alert_r);
            } else {
              warn_light.setImageResource(R.drawable.water_alert_g);
            }
          } else if (le3 != null && le2 == null && le1 == null) {
            if (value >= le3) {
              warn_light.setImageResource(R.drawable.water_alert_y);
            } else {
              warn_light.setImageResource(R.drawable.water_alert_g);
            }
          } else if (le3 == null && le2 != null && le1 == null) {
            if (value >= le2) {
              warn_light.setImageResource(R.drawable.water_alert_o);
            } else {
              warn_light.setImageResource(R.drawable.water_alert_g);
            }
          } else {
            // No warning line parsed, so the light is green whatever the reading.
            warn_light.setImageResource(R.drawable.water_alert_g);
          }
        } catch (Exception e) {
          warn_light.setImageResource(R.drawable.water_alert_g);
        }

        return false;
      }
    });

    mMap.setOnCameraIdleListener(clusterManager);

    // One view, inflated once per onMapReady, is reused for every info window and returned by
    // getInfoContents with whatever the last click callback wrote into it.
    view = getLayoutInflater().inflate(R.layout.info_window_water_map, null);

    warn_light = view.findViewById(R.id.warn_light);
    info_title = view.findViewById(R.id.info_title);
    info_title_01 = view.findViewById(R.id.info_title_01);
    info_data_01 = view.findViewById(R.id.info_data_01);
    arrow_img = view.findViewById(R.id.arrow_img);

    arrow_img.setVisibility(View.GONE);

    mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

      @Override
      public View getInfoWindow(final Marker marker) {

        // Returning null from getInfoWindow makes the map use its default frame and ask
        // getInfoContents for the body.
        return null;
      }

      @Override
      public View getInfoContents(final Marker marker) {

        mapWrapperLayout.setMarkerWithInfoWindow(marker, view);
        return view;
      }

    });

    try {

      // The item is added only when the station position parsed; otherwise the map shows no
      // station marker.
      if (taiwanCenterLocation != null) {
        listDataLL.clear();
        listDataLL.add(new WaterMapMarkerItem(taiwanCenterLocation, mapData, 1));// 測站定位
        clusterManager.setItems(listDataLL);
      }
    } catch (Exception e) {
      LogUtil.e("myTag", "exception:", e);
      // On failure the full station map is logged as JSON for diagnosis.
      LogUtil.i("myTag", "error : " + gson.toJson(mapData));
    }
  }

  /**
   * The info-window view and its children, set in onMapReady and written by the cluster-item click
   * callback.
   */
  private View view;

  private TextView info_window_title;
  private TextView info_window_addr;

  private ImageView warn_light;

  private TextView info_title;
  private TextView info_title_01;
  private TextView info_data_01;

  private ImageView arrow_img;
}
