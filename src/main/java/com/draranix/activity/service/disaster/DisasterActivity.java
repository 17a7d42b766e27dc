/*
 * Shows the current year's flood reports as markers on a Google map and summarises how many have
 * receded. The map is requested on every resume, and onMapReady configures it, builds a fresh
 * cluster manager and calls getFloodEvent. getFloodEvent picks an event from the year's event list
 * and passes it to getFloodData, which flattens the per-city flood lists. A worker thread then
 * counts receded and unreceded records, drops records at a repeated coordinate, titles each one
 * from the local city and town tables and hands the markers to the cluster manager. The summary
 * dialog from showInfo ends the flow; the counters, marker list and map are shared by these steps,
 * so a reload resets them before refetching.
 */
package com.draranix.activity.service.disaster;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.cluster.Cluster;
import com.draranix.base.cluster.ClusterManager;
import com.draranix.base.custom.CustomDialog;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.model.DisasterMarkerItem;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DisasterActivity extends BaseActivity implements OnMapReadyCallback {
    @Override
    public int setContentViewId() {
        return R.layout.activity_disaster;
    }

    @Override
    public void initOnCreate() {
        // The reload icon is made visible here; tapping it runs getFloodEvent again through
        // reload.
        data_reload.setVisibility(View.VISIBLE);
        title_bar.setText("災情地圖");
        // LocationHelper must be created here, before initOnResume calls checkPlayServices on it.
        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();
    }

    /**
     * Holds the last summary dialog built by showInfo; it stays null until the first load
     * finishes, so the info icon does nothing before then.
     */
    private CustomDialog locationDialog;

    /**
     * Builds a new dialog from the three counters on each call, then closes the progress that
     * getFloodEvent opened. Callers reach it after a successful load and on each failure branch,
     * so the spinner is dismissed either way.
     */
    private void showInfo() {
        final View v = LayoutInflater.from(activity).inflate(R.layout.info_view_disaster_new, null);
        TextView recede_total_size_txt = v.findViewById(R.id.recede_total_size_txt);
        TextView recede_size_txt = v.findViewById(R.id.recede_size_txt);
        TextView not_recede_size_txt = v.findViewById(R.id.not_recede_size_txt);
        recede_total_size_txt.setText("本次事件目前淹水災情總計" + recede_total_size + "筆");
        recede_size_txt.setText("(" + recede_size + "筆)");
        not_recede_size_txt.setText("(" + not_recede_size + "筆)");

        // Both callbacks only close the dialog; the right icon is hidden, so the left close button
        // is the visible way out.
        locationDialog = new CustomDialog(activity, v).setTitle("水庫放水定義").setLine(true)
                .setLeftString("關閉").goneRightIcon().goneTitle()
                .setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog customDialog, View v) {
                        customDialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog customDialog, View v) {
                        customDialog.closeDialog();
                    }
                });
        closeProgress();
        locationDialog.showDialog();
    }

    @OnClick(R.id.info_img)
    public void infoIconClick() {
        // Reopens the dialog from the last load instead of rebuilding it, so it shows the counts
        // from that load.
        if (locationDialog != null) {
            locationDialog.showDialog();
        }
    }

    @Override
    public void initOnResume() {
        // When checkPlayServices reports false, the content area gets a white background; the map
        // is still requested below.
        if (!locationHelper.checkPlayServices(false, null)) {
            content_layout.setBackgroundColor(Color.WHITE);
        }
        // getMapAsync is called on each resume, so onMapReady runs again, clearing the map,
        // rebuilding the cluster manager and refetching the data.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Used with zoom 7.2, both when the map becomes ready and by the Taiwan location button.
     */
    private LatLng taiwanCenterLocation = new LatLng(23.830017, 120.945027);

    @OnClick(R.id.icon_taiwan_location)
    public void locationIconClick() {
        // The empty catch covers a tap before onMapReady has set mMap.
        try {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.icon_my_location)
    public void myLocationIconClick() {
        // Zooms to 15 on the device location. getMyLocation returns null when there is no fix or
        // the location layer is off, and the resulting exception is swallowed, so the tap does
        // nothing.
        try {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude()), 15.0f));
        } catch (Exception e) {
        }
    }


    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }


    @BindView(R.id.data_reload)
    public ImageView data_reload;
    @BindView(R.id.title_bar)
    public TextView title_bar;

    @BindView(R.id.map_relative_layout)
    public MapWrapperLayout mapWrapperLayout;

    //用於share
    @BindView(R.id.page_content_layout)
    public LinearLayout page_content_layout;

    @BindView(R.id.content_layout)
    public RelativeLayout content_layout;

    /**
     * Set only in onMapReady; the location buttons rely on their catch blocks if tapped before
     * then.
     */
    private GoogleMap mMap;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // setMyLocationEnabled throws a SecurityException without location permission, so the
        // location layer is enabled only when fine or coarse access is granted. Its built-in
        // button is hidden below; the custom icon handler moves the camera instead.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        // MapWrapperLayout initialization
        mapWrapperLayout.init(mMap, ToolUtil.dp2pixel(this, 59));
        mMap.setTrafficEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setBuildingsEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        // Tilt and rotation are off, so the map stays flat and north-up.
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));

        // The previous cluster manager's markers go with the map's old contents.
        mMap.clear();
        //新建一個clusterManager對象
        clusterManager = new ClusterManager<DisasterMarkerItem>(this, mMap);
        clusterManager.setMinClusterSize(10000);
        clusterManager.setCallbacks(new ClusterManager.Callbacks<DisasterMarkerItem>() {
            // Cluster taps only log the cluster position.
            public boolean onClusterClick(Cluster<DisasterMarkerItem> disasterMarkerItems) {
                LogUtil.i("", disasterMarkerItems.getLatitude() + "_" + disasterMarkerItems.getLongitude());
                return true;
            }

            // Writes the item's title and snippet into the shared info-window view. That view is
            // inflated later in this method, which works because taps can only arrive after
            // onMapReady has returned.
            public boolean onClusterItemClick(DisasterMarkerItem disasterMarkerItem, Marker marker) {
                info_window_title.setText(disasterMarkerItem.getTitle());
                info_window_addr.setText(disasterMarkerItem.getSnippet());
                return false;
            }
        });
        // Registers the new cluster manager as the camera-idle listener, replacing the one set by
        // the previous onMapReady.
        mMap.setOnCameraIdleListener(clusterManager);
        // The fetch starts before the info-window views below exist; only marker clicks use those
        // views.
        getFloodEvent();

        view = getLayoutInflater().inflate(R.layout.info_window_disaster, null);

        view_01 = view.findViewById(R.id.view_01);
        info_window_title = view.findViewById(R.id.info_window_title);
        info_window_addr = view.findViewById(R.id.info_window_addr);
        view_01.setVisibility(View.VISIBLE);
        info_window_addr.setVisibility(View.VISIBLE);

        // getInfoWindow returns null, so the map draws its default frame around the view from
        // getInfoContents. The same view instance serves every marker and holds whatever the last
        // item click wrote into it.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoContents(Marker marker) {

                mapWrapperLayout.setMarkerWithInfoWindow(marker, view);
                return view;
            }

            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }
        });


    }

    /**
     * Marker items handed to the cluster manager; the worker thread in getFloodData clears and
     * refills the list on each load.
     */
    private List<DisasterMarkerItem> listDataLL = new ArrayList<DisasterMarkerItem>();
    /**
     * Flood records flattened across all cities. Each response replaces the list, which is then
     * reduced in place to one record per coordinate.
     */
    private List<HashMap<String, String>> dataList;
    private ClusterManager<DisasterMarkerItem> clusterManager;


    private View view_01;
    private TextView info_window_title;
    private TextView info_window_addr;
    private View view;
    private LocationHelper locationHelper;

    /**
     * 取得水情災情列表
     */

    public void getFloodEvent() {
        // The counters are reset before the request so a reload does not add to the previous
        // totals; showInfo closes the progress.
        showProgress();
        recede_total_size = 0;
        recede_size = 0;
        not_recede_size = 0;
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        // The "{year}" placeholder in the endpoint template is replaced with the current
        // four-digit year.
        String api = ApiList.floodEvent.replace("{year}", sdfYear.format(new Date()));
        ApiRequest.connectionApi(activity, api, null, new ApiRequest.Callback() {

            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> map = JsonUtil.getMap(requestResult);
                    ArrayList<HashMap<String, String>> list = JsonUtil.getList(map.get("Data"));
                    final String key = "EventNo";
                    if (list != null && list.size() != 0) {
                        String str = "";
                        HashMap<String, String> mapID = null;
                        // Takes the first event whose EventNo starts with B, R or T; for example,
                        // the numbers A01, T02, B03 in that order give T02.
                        for (HashMap<String, String> temp : list) {
                            if (!TextUtils.isEmpty(temp.get(key))) {
                                if (temp.get(key).startsWith("B") ||
                                        temp.get(key).startsWith("R") ||
                                        temp.get(key).startsWith("T")) {
                                    str = temp.get(key);
                                    mapID = temp;
                                    break;
                                }
                            }
                        }
                        final String isActive = "IsActive";
                        // An IsActive value other than "1" (ignoring case) cancels the chosen
                        // event and leads to the no-disaster branch; a missing or empty IsActive
                        // keeps it.
                        if (!TextUtils.isEmpty(mapID.get(isActive))) {
                            if (!mapID.get(isActive).equalsIgnoreCase("1")) {
                                str = null;
                            }
                        }
                        if (!TextUtils.isEmpty(str)) {
                            getFloodData(str);
                        } else {
                            Toast.makeText(activity, "目前無災情！", Toast.LENGTH_SHORT).show();
                            showInfo();
                        }

                    } else {
                        Toast.makeText(activity, "目前無災情！", Toast.LENGTH_SHORT).show();
                        showInfo();
                    }
                } catch (Exception e) {
                    // A parse failure ends the same way as an empty list: a toast plus the summary
                    // dialog with zero counts.
                    LogUtil.e("myTag", "exception:", e);
                    Toast.makeText(activity, "目前無災情！", Toast.LENGTH_SHORT).show();
                    showInfo();
                }
            }

            @Override
            public void onConnectionError(int status, String errorResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + errorResult);
                Toast.makeText(activity, "目前無災情！", Toast.LENGTH_SHORT).show();
                showInfo();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Counts shown by showInfo: all records, receded and not receded. getFloodEvent resets them,
     * and getFloodData and its worker thread fill them.
     */
    private int recede_total_size = 0;
    private int recede_size = 0;
    private int not_recede_size = 0;

    /**
     * 取得淹水災情清單
     */
    public void getFloodData(String eventNo) {
        LogUtil.i("myTag", "eventNo = " + eventNo);
        ApiRequest.connectionApi(activity, ApiList.floodList, null, new ApiRequest.Callback() {

            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> map = JsonUtil.getMap(requestResult);
                    ArrayList<HashMap<String, String>> list = JsonUtil.getList(map.get("Data"));
                    dataList = new ArrayList<HashMap<String, String>>();
                    // Each city entry carries its own DisasterFlooding list. The city's CityCode
                    // is copied onto every record in it so the worker thread can look up the city
                    // name, and a city whose list fails to parse is skipped by the inner catch.
                    for (HashMap<String, String> tempCity : list) {
                        try {
                            String disasterFlooding = "DisasterFlooding";
                            String cityCode = "CityCode";
                            ArrayList<HashMap<String, String>> listTemp = JsonUtil.getList(tempCity.get(disasterFlooding));
                            for (HashMap<String, String> tempTown : listTemp) {
                                tempTown.put(cityCode, tempCity.get(cityCode));
                            }
                            dataList.addAll(listTemp);
                        } catch (Exception e) {
                        }
                    }

                    if (dataList != null && dataList.size() != 0) {
                        // The total counts every flattened record before duplicates by coordinate
                        // are removed, so it can exceed the number of markers.
                        recede_total_size = dataList.size();

                        // Counting, coordinate parsing and database lookups run off the UI thread;
                        // only showInfo is posted back through runOnUiThread.
                        Thread myThread = new Thread(new Runnable() {
                            public void run() {
                                String recede_key = "IsReceded";
                                String recede_val = "true";
                                String point = "Point";
                                String lat = "Latitude";
                                String lon = "Longitude";
                                Set<String> latLonSet = new HashSet<String>();
                                List<HashMap<String, String>> dataList_new = new ArrayList<HashMap<String, String>>();
                                for (HashMap<String, String> city : dataList) {
                                    // Only the exact string "true" counts as receded; any other
                                    // value, for example "false" or "True", counts as not receded.
                                    if (city.get(recede_key).equals(recede_val)) {
                                        recede_size++;
                                    } else {
                                        not_recede_size++;
                                    }
                                    try {
                                        // Latitude and Longitude are read from the nested Point
                                        // JSON and copied onto the record. The set key joins the
                                        // two strings, e.g. "25.03_121.56", so a later record with
                                        // the same pair is counted above but not kept, and a
                                        // record whose Point fails to parse is likewise counted
                                        // but not kept.
                                        HashMap<String, String> mapLatLon = JsonUtil.getMap(city.get(point));
                                        city.put(lat, mapLatLon.get(lat));
                                        city.put(lon, mapLatLon.get(lon));
                                        if (latLonSet.add(city.get(lat) + "_" + city.get(lon))) {
                                            dataList_new.add(city);
                                        }
                                    } catch (Exception ex) {
                                    }

                                }
                                // dataList is refilled with the kept records only. listDataLL is
                                // cleared here so a reload replaces the markers rather than
                                // appending to them.
                                dataList.clear();
                                listDataLL.clear();
                                dataList.addAll(dataList_new);
                                for (HashMap<String, String> city : dataList) {
                                    try {
                                        Double lat_new = Double.valueOf(city.get(lat));
                                        Double lon_new = Double.valueOf(city.get(lon));
                                        // The title is the city name followed by the town name,
                                        // each looked up by id in the local database. A failed
                                        // lookup adds nothing, so if only the city is found the
                                        // title is just the city name, and if both fail the
                                        // record's Location text is used.
                                        String title = null;
                                        String cityCode = "CityCode";
                                        try {
                                            List<CityCode> cityCodes = ServiceFactory.getDbService()
                                                    .getCityCodeDao().queryBuilder()
                                                    .where(CityCodeDao.Properties.Id.eq(city.get(cityCode))).list();
                                            CityCode cityName = cityCodes.get(0);
                                            title = (title == null ? "" : title) + cityName.getCity_name();
                                        } catch (Exception ex) {
                                            title = (title == null ? "" : title) + "";
                                        }

                                        String townCode = "TownCode";
                                        try {
                                            List<TownCode> townCodes = ServiceFactory.getDbService()
                                                    .getTownCodeDao().queryBuilder()
                                                    .where(TownCodeDao.Properties.Id.eq(city.get(townCode))).list();
                                            TownCode cityName = townCodes.get(0);
                                            title = (title == null ? "" : title) + cityName.getTown_name();
                                        } catch (Exception ex) {
                                            title = (title == null ? "" : title) + "";
                                        }
                                        String location = "Location";
                                        if(TextUtils.isEmpty(title)){
                                            title = city.get(location);
                                        }
                                        city.put("title", title);
                                        // A record whose latitude or longitude is not a valid
                                        // number is skipped by the outer catch.
                                        listDataLL.add(new DisasterMarkerItem(new LatLng(lat_new, lon_new), city));
                                    } catch (Exception ex) {
                                    }
                                }
                                LogUtil.i("WWW", "total_size=" + recede_total_size + ", recede_size=" + recede_size + ", not_recede_size=" + not_recede_size);
                                // The items are handed over from the worker thread; only the
                                // dialog is moved back to the UI thread.
                                clusterManager.setItems(listDataLL);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showInfo();
                                    }
                                });
                            }
                        });
                        myThread.start();
                    } else {
                        // This branch is reached when the response parsed but no city yielded any
                        // records.
                        Toast.makeText(activity, "目前無災情！", Toast.LENGTH_SHORT).show();
                        showInfo();
                    }

                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    Toast.makeText(activity, "目前無災情！", Toast.LENGTH_SHORT).show();
                    showInfo();
                }
            }

            @Override
            public void onConnectionError(int status, String errorResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + errorResult);
                Toast.makeText(activity, "目前無災情！", Toast.LENGTH_SHORT).show();
                showInfo();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }


    @OnClick(R.id.data_reload)
    public void reload() {
        getFloodEvent();
    }

    //share

    @OnClick(R.id.image_share_w)
    public void shareClick() {
        // The snapshot bitmap is passed, together with page_content_layout, to
        // ToolUtil.cacheViewFromView to get a Uri. A null Uri gives a try-again toast; otherwise
        // the image is sent as PNG through the system chooser.
        GoogleMap.SnapshotReadyCallback snapshotReadyCallback = new GoogleMap.SnapshotReadyCallback() {
            public void onSnapshotReady(Bitmap bitmap) {
                Uri mUri = ToolUtil.cacheViewFromView(activity, page_content_layout, bitmap);
                if (mUri == null) {
                    Toast.makeText(activity, "無法擷取資料，請稍後再試！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, mUri);
                share.setType("image/png");
                startActivity(Intent.createChooser(share, "選擇分享方式"));
            }
        };
        // snapshot is asynchronous, and the callback above runs once the bitmap is ready.
        mMap.snapshot(snapshotReadyCallback);
    }
}
