/*
 * Shows one CCTV station on a map. initOnCreate reads the station id, name, town and coordinates
 * from the intent extras. It converts the coordinate pair from TWD97 to latitude and longitude for
 * the camera centre and sets the title. initOnResume then requests the map from the map fragment.
 * onMapReady styles the map, centres the camera and sets up a cluster manager, which receives a
 * one-item marker list built on a worker thread. onMapReady and the re-centre icon both read the
 * centre, so initOnCreate must set it before the map arrives.
 */
package com.draranix.activity.service.cctv;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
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
import com.draranix.base.BaseActivity;
import com.draranix.base.cluster.Cluster;
import com.draranix.base.cluster.ClusterManager;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CCTVList;
import com.draranix.model.CCTVMarkerItem;
import com.draranix.util.CoordinateTransform;
import com.draranix.util.LogUtil;
import com.draranix.util.permission.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class CCTVOneMapActivity extends BaseActivity implements OnMapReadyCallback {

  @BindView(R.id.title_bar)
  public TextView title_bar;
  @BindView(R.id.content_layout)
  public RelativeLayout content_layout;

  private GoogleMap mMap;
  private ClusterManager<CCTVMarkerItem> clusterManager;
  /**
   * Starts at a fixed point and is replaced in initOnCreate by the station's converted position;
   * onMapReady and the re-centre icon both read it.
   */
  private LatLng taiwanCenterLocation = new LatLng(23.830017, 120.945027);
  private LocationHelper locationHelper;
  private List<CCTVMarkerItem> listDataLL;// cctv marker資料
  /**
   * Raw string extras: mLat and mLng are parsed again in the worker thread, and idStr chooses the
   * marker type.
   */
  private String mLat, mLng, station_name, town_name, idStr;
  private CCTVMarkerItem rightNowClickItem;
  private List<CCTVList> dataList;


  @Override
  public int setContentViewId() {
    return R.layout.activity_cctvone_map;
  }

  /**
   * Assumes the intent carries extras; a null bundle, or a lat or lng extra that is missing or not
   * a number, throws here and stops the screen from opening.
   */
  @Override
  public void initOnCreate() {
    Bundle bundle = getIntent().getExtras();
    idStr = bundle.getString("id");
    mLat = bundle.getString("lat");
    mLng = bundle.getString("lng");

    // The extra named lat is passed as the TWD97 x value and the extra named lng as the y value,
    // in that order.
    Double twd97x = Double.valueOf(mLat);
    Double twd97y = Double.valueOf(mLng);
    taiwanCenterLocation = CoordinateTransform.cal_TWD97_To_lonlat(twd97x, twd97y);
    station_name = bundle.getString("station_name");
    town_name = bundle.getString("town_name");

    // Joins the two names with a space, so station A in town B shows as "A B"; a missing extra
    // shows as the text null.
    title_bar.setText(station_name + " " + town_name);
    locationHelper = new LocationHelper(this);
    locationHelper.checkpermission();
  }

  @Override
  public void initOnResume() {
    // When the Play services check fails, the content area gets a white background, but the map
    // request below still runs.
    if (!locationHelper.checkPlayServices(false, null)) {
      content_layout.setBackgroundColor(Color.WHITE);
    }
    // This runs on every resume, so onMapReady can be called again after returning to the screen,
    // rebuilding the cluster manager and the marker list each time.
    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    mapFragment.getMapAsync(this);
  }

  /**
   * Moves the camera back to the station position at zoom 12.2; before the map arrives mMap is
   * null, the exception is swallowed and the tap does nothing.
   */
  @OnClick(R.id.icon_taiwan_location)
  public void locationIconClick() {
    try {
      mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 12.2F));
    } catch (Exception e) {
    }
  }

  @OnClick(R.id.image_back_page)
  public void backPage() {
    finish();
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.mMap = googleMap;
    // 有定位權限時顯示目前位置
    if (ActivityCompat.checkSelfPermission(CCTVOneMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(CCTVOneMapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      mMap.setMyLocationEnabled(true);
    }
    mMap.setTrafficEnabled(false);//流量圖層
    mMap.setIndoorEnabled(false);//室內圖
    mMap.setBuildingsEnabled(false);//3d建築物
    mMap.getUiSettings().setZoomControlsEnabled(false);//縮放按鈕
    mMap.getUiSettings().setMapToolbarEnabled(false);//地圖工具列
    mMap.getUiSettings().setMyLocationButtonEnabled(false);// 右上角地圖定位鈕
    mMap.getUiSettings().setCompassEnabled(false);// 指南針
    mMap.getUiSettings().setTiltGesturesEnabled(false);// 3d效果開關
    mMap.getUiSettings().setRotateGesturesEnabled(false);// 地圖旋轉
    // Uses the same zoom of 12.2 as the re-centre icon, so both views show the station at the same
    // scale.
    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 12.2f));

    // A new cluster manager is created for each map delivered here and is tied to that map
    // instance.
    clusterManager = new ClusterManager<>(CCTVOneMapActivity.this, googleMap);
    clusterManager.setCallbacks(new ClusterManager.Callbacks<CCTVMarkerItem>() {
      @Override
      public boolean onClusterClick(Cluster<CCTVMarkerItem> cluster) {
        LogUtil.i("", cluster.getLatitude() + "_" + cluster.getLongitude());
        return true;
      }

      @Override
      public boolean onClusterItemClick(CCTVMarkerItem item, Marker marker) {
        // Remembers the last tapped station item in the activity and returns false to the cluster
        // manager.
        rightNowClickItem = item;
        return false;
      }
    });

    // Registering the cluster manager as the camera-idle listener means it is notified each time
    // the camera stops moving.
    googleMap.setOnCameraIdleListener(clusterManager);
    dataList = ServiceFactory.getDbService().getCCTVListDao().loadAll();

    // Removes any markers already on the map before the new list is built.
    mMap.clear();
    listDataLL = new ArrayList<>();
    // Builds the marker list off the main thread. listDataLL is created empty just before this, so
    // if parsing or conversion throws, the exception is swallowed and the empty list still reaches
    // setItems.
    new Thread(new Runnable() {
      public void run() {
        try {
          Double mLatD = Double.valueOf(mLat);
          Double mLngD = Double.valueOf(mLng);

          com.draranix.dto.CCTVList mData = new com.draranix.dto.CCTVList();
          mData.setTown_name(town_name);
          mData.setName(station_name);

          // The id prefix picks the marker type: an id such as 11_ followed by anything gives type
          // 1, 22_ gives type 2, and any other id gives type 0 with a null second data argument; a
          // null idStr throws and ends in the empty list.
          if (idStr.startsWith("11_")) {
            listDataLL.add(new CCTVMarkerItem(CoordinateTransform.cal_TWD97_To_lonlat(mLatD, mLngD), mData, mData, 1));
          } else if (idStr.startsWith("22_")) {
            listDataLL.add(new CCTVMarkerItem(CoordinateTransform.cal_TWD97_To_lonlat(mLatD, mLngD), mData, mData, 2));
          } else {
            listDataLL.add(new CCTVMarkerItem(CoordinateTransform.cal_TWD97_To_lonlat(mLatD, mLngD), mData, null, 0));
          }
        } catch (Exception e) {
        }
        // Called on the worker thread with either one item or none.
        clusterManager.setItems(listDataLL);
      }
    }).start();
  }
}
