/*
 * Shows one station on a map with the same layout as CCTVOneMapActivity, but reads the lat and lng
 * extras as ready latitude and longitude, with no coordinate conversion and no station id.
 * onMapReady styles the map and centres it on that point at zoom 12.2. It then gives the cluster
 * manager a single marker built on a worker thread. The my-location layer is never turned on here.
 */
package com.draranix.activity.service.cctv;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.draranix.util.LogUtil;
import com.draranix.util.permission.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class CCTVOneMapTHBActivity extends BaseActivity implements OnMapReadyCallback {

  @BindView(R.id.title_bar)
  public TextView title_bar;
  @BindView(R.id.content_layout)
  public RelativeLayout content_layout;

  private GoogleMap mMap;
  private ClusterManager<CCTVMarkerItem> clusterManager;
  private LatLng taiwanCenterLocation = new LatLng(23.830017, 120.945027);
  private LocationHelper locationHelper;
  private List<CCTVMarkerItem> listDataLL;// cctv marker資料
  private String mLat, mLng, station_name, town_name;
  private CCTVMarkerItem rightNowClickItem;
  private List<CCTVList> dataList;

  @Override
  public int setContentViewId() {
    return R.layout.activity_cctvone_map;
  }

  @Override
  public void initOnCreate() {
    Bundle bundle = getIntent().getExtras();
    mLat = bundle.getString("lat");
    mLng = bundle.getString("lng");

    // Parsing throws if either extra is missing or is not a number, before the title text is set.
    Double twd97x = Double.valueOf(mLat);
    Double twd97y = Double.valueOf(mLng);
    // The values are used directly as latitude then longitude; for example, extras lat 25.04 and
    // lng 121.5 centre the map on LatLng(25.04, 121.5).
    taiwanCenterLocation = new LatLng(twd97x, twd97y);
    station_name = bundle.getString("station_name");
    town_name = bundle.getString("town_name");

    title_bar.setText(station_name + " " + town_name);
    locationHelper = new LocationHelper(this);
    locationHelper.checkpermission();
  }

  /**
   * Requests the map on every resume, so onMapReady and its marker setup can run more than once.
   */
  @Override
  public void initOnResume() {
    if (!locationHelper.checkPlayServices(false, null)) {
      content_layout.setBackgroundColor(Color.WHITE);
    }
    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    mapFragment.getMapAsync(this);
  }

  /**
   * If tapped before onMapReady has stored the map, the exception is swallowed and nothing
   * happens.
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
    // The map is stored first so the re-centre icon can use it from now on.
    this.mMap = googleMap;
    mMap.setTrafficEnabled(false);//流量圖層
    mMap.setIndoorEnabled(false);//室內圖
    mMap.setBuildingsEnabled(false);//3d建築物
    mMap.getUiSettings().setZoomControlsEnabled(false);//縮放按鈕
    mMap.getUiSettings().setMapToolbarEnabled(false);//地圖工具列
    mMap.getUiSettings().setMyLocationButtonEnabled(false);// 右上角地圖定位鈕
    mMap.getUiSettings().setCompassEnabled(false);// 指南針
    mMap.getUiSettings().setTiltGesturesEnabled(false);// 3d效果開關
    mMap.getUiSettings().setRotateGesturesEnabled(false);// 地圖旋轉
    // Centres on the point read in initOnCreate, the same one the re-centre icon uses.
    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 12.2f));

    clusterManager = new ClusterManager<>(CCTVOneMapTHBActivity.this, googleMap);
    clusterManager.setCallbacks(new ClusterManager.Callbacks<CCTVMarkerItem>() {
      @Override
      public boolean onClusterClick(Cluster<CCTVMarkerItem> cluster) {
        LogUtil.i("", cluster.getLatitude() + "_" + cluster.getLongitude());
        return true;
      }

      @Override
      public boolean onClusterItemClick(CCTVMarkerItem item, Marker marker) {
        // Records the tapped item and returns false to the cluster manager.
        rightNowClickItem = item;
        return false;
      }
    });

    // Camera-idle events go to the cluster manager each time the camera stops moving.
    googleMap.setOnCameraIdleListener(clusterManager);
    dataList = ServiceFactory.getDbService().getCCTVListDao().loadAll();

    // Clears existing markers before the single-item list is built.
    mMap.clear();
    listDataLL = new ArrayList<>();
    // Any parsing exception is swallowed, leaving listDataLL empty when it reaches setItems.
    new Thread(new Runnable() {
      public void run() {
        try {
          Double mLatD = Double.valueOf(mLat);
          Double mLngD = Double.valueOf(mLng);

          com.draranix.dto.CCTVList mData = new com.draranix.dto.CCTVList();
          // The marker data carries the station name in its town field and a null name; the town
          // extra is used only for the title.
          mData.setTown_name(station_name);
          mData.setName(null);
          // Every marker here is type 1 with a null second data argument, whatever the station.
          listDataLL.add(new CCTVMarkerItem(new LatLng(mLatD, mLngD), mData, null, 1));
        } catch (Exception e) {
        }
        // Runs on the worker thread with one item, or with none if parsing failed.
        clusterManager.setItems(listDataLL);
      }
    }).start();
  }
}
