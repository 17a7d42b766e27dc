/*
 * Shows a map with reservoir stations as markers, district outlines from a GeoJSON asset, and
 * shaded affected towns for stations that have an alert. When the map is ready it resets the map
 * and draws the outlines on a worker thread. It then refreshes the station table from the network
 * when two stored preference values differ, or reads it from the local database, and fires three
 * requests: alerts, affected areas and real-time readings. Each finished request calls setMarker,
 * which counts arrivals in apiCount and, once the count reaches zero and the needed data exists,
 * filters the stations and builds markers on a worker thread. Worker threads return through
 * Handler messages for map changes and for the next step.
 */
package com.draranix.activity.service.alert.page;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.reflect.TypeToken;
import com.draranix.R;
import com.draranix.activity.adapter.CustomInfoWindowAdapter;
import com.draranix.activity.service.alert.AlertWRItemDActivity;
import com.draranix.activity.service.alert.geo.Feature;
import com.draranix.activity.service.alert.geo.FeatureCollection;
import com.draranix.activity.service.alert.geo.GeoJSON;
import com.draranix.activity.service.alert.geo.Geometry;
import com.draranix.activity.service.alert.geo.MultiPolygon;
import com.draranix.activity.service.alert.geo.Position;
import com.draranix.activity.service.alert.geo.Ring;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragment;
import com.draranix.base.ConversionInitObj;
import com.draranix.base.custom.CustomDialog;
import com.draranix.base.db.ServiceFactory;
import com.draranix.domain.BasinDataObj;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.ReservoirStation;
import com.draranix.dto.ReservoirStationDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.model.MapPolyGunJsonObj;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides BaseFragment's setContentViewId, initOnCreate and initOnResume hooks, and receives the
 * map through OnMapReadyCallback after initOnResume requests it.
 */
public class PageWaterReleaseNew extends BaseFragment implements OnMapReadyCallback {


    public ConversionInitObj conversionInitObj;

    /**
     * Info dialog built in initOnCreate and rebuilt by onPageVisible; the info icon shows it again
     * on demand.
     */
    private CustomDialog locationDialog;

    /**
     * Null until onMapReady; the button handlers and setMarker's drawing condition depend on that.
     */
    private GoogleMap mMap;

    /**
     * Polygons added by mHandler, both district outlines and affected-area shading; onMapReady
     * empties it alongside mMap.clear().
     */
    private List<Polygon> polygonList;

    /**
     * Camera target, always paired with zoom 7.2, for the initial view and the location button.
     */
    private LatLng taiwanCenterLocation = new LatLng(23.830017, 120.945027);

    /**
     * initOnCreate and onMapReady set this to 3, one for each request getData starts. setMarker
     * decrements it once per finished request and goes on only at zero or below.
     */
    private int apiCount = 4;
    /**
     * Stations read from the local database; setMarker replaces a non-empty list with only those
     * whose StationNo is a key of reservoirStationFilterMap.
     */
    private List<ReservoirStation> reservoirStationDataList;
    /**
     * Alert rows keyed by station name, built in getAlertData; a marker title found here gets the
     * warning icon and affected-area shading.
     */
    private HashMap<String, HashMap<String, String>> alertDataMap;
    /**
     * Real-time rows keyed by station name; stays null until getRealData's worker finishes, which
     * holds back drawing.
     */
    private HashMap<String, HashMap<String, String>> reservoirRealTimeData;
    /**
     * Raw affected-area rows, each with StationNo, CityCode and TownCode, read by
     * setAffectesAreaPolygunArea.
     */
    private ArrayList<HashMap<String, String>> reservoirAffectedArea;
    /**
     * StationNo to row map that decides which stations are drawn: alert rows from getAlertData,
     * then entries from ReservoirStationFilter.json, which replace an alert row with the same
     * StationNo.
     */
    HashMap<String, HashMap<String, String>> reservoirStationFilterMap;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the fragment; the station-import worker uses it to start getData there instead
     * of on the worker.
     */
    Handler getDataHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            getData();

        }
    };
    /**
     * Reset in onMapReady and set by setMarker just before it starts the marker thread.
     */
    private boolean isDone = false;
    /**
     * Becomes true once getAlertData's worker has filled alertDataMap and
     * reservoirStationFilterMap; setMarker will not draw before then.
     */
    private boolean alertDataDone = false;

    /**
     * Lets the alert and real-time workers call setMarker back on the handler's thread, so each of
     * them still counts once in apiCount.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setMarker();
        }
    };

    /**
     * 多邊形
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Each message carries a MapPolyGunJsonObj holding the polygon options and a name.
            MapPolyGunJsonObj jsonObj = (MapPolyGunJsonObj) msg.obj;
            PolygonOptions polygonOptions = jsonObj.getData();
            // GoogleMap objects may only be changed on the main thread, which is why the worker
            // threads post polygons here instead of adding them themselves.
            Polygon polygon = mMap.addPolygon(polygonOptions);
            polygonList.add(polygon);
            // The name becomes the polygon tag, the feature name for outlines and the city name
            // for affected areas.
            polygon.setTag(jsonObj.getName());
            polygon.setClickable(true);
        }
    };

    private Handler initClickHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

        }
    };

    /**
     * Builds a new dialog each time, replacing locationDialog, and shows it at once; both buttons
     * only close it.
     */
    public void onPageVisible() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.info_view_water_release, null);
        locationDialog = new CustomDialog(getActivity(), view)
                .setTitle("水庫放水定義")
                .setLine(true)
                .setLeftString("關閉")
                .goneRightIcon()
                .goneTitle()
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
        locationDialog.showDialog();
    }

    @Override
    public int setContentViewId() {
        return R.layout.view_page_water_release;
    }


    @Override
    public void initOnCreate() {

        conversionInitObj = ConversionInitObj.getInstance();


        View view = LayoutInflater.from(getActivity()).inflate(R.layout.info_view_water_release, null);
        // Built here but not shown; infoIconClick shows it when the info icon is tapped.
        locationDialog = new CustomDialog(getActivity(), view)
                .setTitle("水庫放水定義")
                .setLine(true)
                .setLeftString("關閉")
                .goneRightIcon()
                .goneTitle()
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
        // Three requests (alerts, affected areas, real-time) will each call setMarker once, so the
        // counter starts at 3.
        apiCount = 3;
        // Must exist before onMapReady, which clears it.
        polygonList = new ArrayList<>();
    }

    @Override
    public void initOnResume() {
        LogUtil.i("myTag", "PageWaterReleaseNew initOnResume");

        // Asks for the map on every resume, so onMapReady, and with it the full reload, runs again
        // each time the fragment resumes.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @OnClick(R.id.info_icon)
    public void infoIconClick() {
        locationDialog.showDialog();

    }

    @OnClick(R.id.location_icon)
    public void locationIconClick() {
        try {
            // Before onMapReady mMap is null; the empty catch turns a tap at that point into no
            // action.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.my_location_icon)
    public void myLocationIconClick() {
        try {

            // getMyLocation returns null when there is no fix or the location layer is off; the
            // resulting exception is caught and the camera stays put. Otherwise the camera zooms
            // to 15 on the current position.
            LatLng latLng = new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude());
            mMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory
                    .newLatLngZoom(latLng, 15));
        } catch (Exception e) {

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // A reload starts from an empty map and waits for all three requests again.
        mMap.clear();
        polygonList.clear();
        apiCount = 3;
        isDone = false;
        // setMyLocationEnabled throws SecurityException without location permission, so it is
        // called only when fine or coarse permission is granted; either one suffices.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        mMap.setTrafficEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setBuildingsEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        // The built-in location button is hidden; my_location_icon reaches the current position
        // through myLocationIconClick instead.
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            boolean success = googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            getContext(), R.raw.style_json));

            if (!success) {
                LogUtil.e("", "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            LogUtil.e("", "Can't find style. Error: ", e);
        }

        CustomInfoWindowAdapter adapter = new CustomInfoWindowAdapter(getActivity());
        mMap.setInfoWindowAdapter(adapter);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                LogUtil.i("myTag", marker.getTitle());

                // The marker title is the station name, the key alertDataMap uses. Whether or not
                // the title has alert data, the detail screen is opened with the title under
                // "item".
                HashMap<String, String> objectMap = alertDataMap.get(marker.getTitle());

                if (objectMap == null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("item", marker.getTitle());
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), AlertWRItemDActivity.class);
                    startActivity(intent);
                    return;
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("item", marker.getTitle());
                intent.putExtras(bundle);
                intent.setClass(getActivity(), AlertWRItemDActivity.class);
                startActivity(intent);
            }
        });

        // Reads the GeoJSON asset off the main thread; each outline goes back through mHandler so
        // the map is only touched on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    GeoJSON geoJSON = GeoJSON.parse(ToolUtil.loadJSONFromAsset(getActivity()));
                    // The asset must parse to a FeatureCollection. A cast or parse failure lands
                    // in the single catch below, which ends the whole loop, so no further outlines
                    // are added.
                    List<Feature> features = ((FeatureCollection) geoJSON).getFeatures();
                    for (Feature feature : features) {

                        // The feature's "name" property becomes the polygon tag.
                        String name = (String) feature.getProperties().get("name");
                        Geometry geometry = feature.getGeometry();
                        // Any type other than MultiPolygon is cast to Polygon. A MultiPolygon
                        // yields one map polygon per member, so an area made of two islands gives
                        // two polygons sharing one name.
                        if (geometry.getType().equals("MultiPolygon")) {
                            List<com.draranix.activity.service.alert.geo.Polygon> polygons = ((MultiPolygon) geometry).getPolygons();
                            for (com.draranix.activity.service.alert.geo.Polygon polygon : polygons) {
                                PolygonOptions options = new PolygonOptions();
                                // Only the first ring, the outer boundary in GeoJSON, is drawn;
                                // any inner rings are dropped.
                                Ring firstRing = polygon.getRings().get(0);
                                List<Position> positions = firstRing.getPositions();
                                for (Position position : positions) {
                                    options.add(new LatLng(position.getLatitude(), position.getLongitude()));
                                }
                                options.strokeWidth(Float.valueOf("2"));
                                // White fill passed through ToolUtil.adjustAlpha with 0, black
                                // stroke 2 pixels wide; the same styling is used in the Polygon
                                // branch.
                                options.fillColor(ToolUtil.adjustAlpha(0xffffffff, 0));
                                options.strokeColor(0xff000000);

                                Message msg = new Message();
                                MapPolyGunJsonObj jsonObj = new MapPolyGunJsonObj();
                                jsonObj.setName(name);
                                jsonObj.setData(options);
                                msg.obj = jsonObj;
                                mHandler.sendMessage(msg);
                            }
                        } else {
                            PolygonOptions options = new PolygonOptions();
                            Ring firstRing = ((com.draranix.activity.service.alert.geo.Polygon) geometry).getRings().get(0);
                            List<Position> positions = firstRing.getPositions();
                            for (Position position : positions) {
                                options.add(new LatLng(position.getLatitude(), position.getLongitude()));
                            }
                            options.strokeWidth(Float.valueOf("2"));
                            options.fillColor(ToolUtil.adjustAlpha(0xffffffff, 0));
                            options.strokeColor(0xff000000);

                            Message msg = new Message();
                            MapPolyGunJsonObj jsonObj = new MapPolyGunJsonObj();
                            jsonObj.setName(name);
                            jsonObj.setData(options);
                            msg.obj = jsonObj;
                            mHandler.sendMessage(msg);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }

                // Sent after the loop whether parsing succeeded or failed.
                initClickHandler.sendMessage(new Message());
            }
        }).start();


        // Two stored values are compared; an empty second value or any mismatch triggers a fresh
        // download of the station table, otherwise the stored table is used.
        String newVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("OQWEKJLKSANM<CXZNLXZC");
        String oldVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("REIEJRNJEWMNRSDJFKL");
        if (TextUtils.isEmpty(oldVersion) || !oldVersion.equals(newVersion)) {
            // The import worker, a parse failure and a connection error each end by calling
            // getData, so the three data requests start even when this download fails.
            ApiRequest.connectionApi(getActivity(), ApiList.reservoirStation, null, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int requestCode, String requestResult) {
                    try {
                        HashMap<String, String> resultMap = JsonUtil.getMap(requestResult);
                        String dataString = resultMap.get("Data");
                        ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(dataString);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The table is emptied before the refill, so rows from an earlier
                                // download are not kept alongside the new ones.
                                ServiceFactory.getDbService().getReservoirStationDao().deleteAll();
                                List<ReservoirStation> reservoirStationList = new ArrayList<>();
                                // i counts only rows that parsed, so ids stay contiguous: if the
                                // second of three rows fails, the ids are "0" and "1".
                                int i = 0;
                                for (HashMap<String, String> data : dataList) {

                                    try {
                                        ReservoirStation reservoirStation = new ReservoirStation();
                                        reservoirStation.setId(String.valueOf(i));
                                        // An unknown CityCode gives an empty list, so get(0)
                                        // throws and the row is logged and skipped by the catch
                                        // below.
                                        List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(data.get("CityCode"))).list();
                                        reservoirStation.setCountyID(data.get("CityCode"));
                                        reservoirStation.setCounty(cityCodeList.get(0).getCity_name());

                                        reservoirStation.setCapacity_E(data.get("EffectiveCapacity"));
                                        reservoirStation.setNWL_MX(data.get("FullWaterHeight"));
                                        reservoirStation.setDWL(data.get("DeadWaterHeight"));
                                        // Point arrives as a nested JSON string holding Latitude
                                        // and Longitude.
                                        HashMap<String, String> pointMap = JsonUtil.getMap(data.get("Point"));
                                        reservoirStation.setLatitude(pointMap.get("Latitude"));
                                        reservoirStation.setLongitude(pointMap.get("Longitude"));
                                        reservoirStation.setCapacity_T(data.get("Storage"));
                                        reservoirStation.setFlood_Prevention(data.get("ProtectionFlood"));
                                        reservoirStation.setHydraulic_Structure(data.get("HydraulicConstruction"));
                                        reservoirStation.setImportance(data.get("Importance"));
                                        reservoirStation.setStationNo(data.get("StationNo"));
                                        reservoirStation.setStationName(data.get("StationName"));
                                        reservoirStation.setBasinNo(data.get("BasinCode"));
                                        // The basin name is filled only when
                                        // BasinDataObj.basinDataMap is loaded; otherwise only the
                                        // basin number is set.
                                        if (BasinDataObj.basinDataMap != null) {
                                            reservoirStation.setBasin(BasinDataObj.basinDataMap.get(reservoirStation.getBasinNo()));
                                        }
                                        reservoirStationList.add(reservoirStation);
                                        i++;
                                    } catch (Exception e) {
                                        LogUtil.i("myTag", gson.toJson(data));
                                    }
                                }
                                // insertInTx writes all rows in one transaction. The version value
                                // is stored only after this, so an import that stops earlier is
                                // repeated on the next map load.
                                ServiceFactory.getDbService().getReservoirStationDao().insertInTx(reservoirStationList);
                                ProfileStorageUtil.getInstance().setSharedPreferencesData("REIEJRNJEWMNRSDJFKL", newVersion);
                                // Reloads from the database rather than keeping
                                // reservoirStationList, so the in-memory list matches the stored
                                // rows.
                                reservoirStationDataList = ServiceFactory.getDbService().getReservoirStationDao().loadAll();
                                LogUtil.i("myTag", "reservoirStationList.size() = " + reservoirStationDataList.size());
                                // getData is started through getDataHandler so the requests begin
                                // from the handler's thread rather than this worker.
                                getDataHandler.sendMessage(new android.os.Message());
                            }
                        }).start();
                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        // reservoirStationDataList keeps whatever value it already had, and
                        // setMarker draws nothing while it is null.
                        getData();
                    }
                }

                @Override
                public void onConnectionError(int requestCode, String requestResult) {

                    LogUtil.i("myTag", "error status = " + requestCode);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    getData();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        } else {
            // Stored table path: the list is read directly on this thread before the requests
            // start.
            reservoirStationDataList = ServiceFactory.getDbService().getReservoirStationDao().loadAll();
            LogUtil.i("myTag", "reservoirStationList.size() = " + reservoirStationDataList.size());
            getData();
        }
    }

    /**
     * Fires the three requests together; they finish in any order. In each of them the success,
     * parse-failure and connection-error paths call setMarker once, which is what apiCount counts.
     */
    public void getData() {

        getAlertData();
        getAffectedArea();
        getRealData();
    }

    private void getAlertData() {
        ApiRequest.connectionApi(getActivity(), ApiList.reservoirWarning, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int requestCode, String requestResult) {
                try {
                    HashMap<String, String> resultMap = JsonUtil.getMap(requestResult);
                    String dataString = resultMap.get("Data");
                    ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(dataString);

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Fresh maps replace the previous ones before filling.
                            alertDataMap = new HashMap<>();
                            reservoirStationFilterMap = new HashMap<>();
                            for (HashMap<String, String> data : dataList) {
                                try {
                                    // Each alert row is matched to a stored station by StationNo;
                                    // a number with no station makes get(0) throw, so that row is
                                    // logged and left out of both maps.
                                    List<ReservoirStation> reservoirStationList = ServiceFactory.getDbService().getReservoirStationDao().queryBuilder().where(ReservoirStationDao.Properties.StationNo.eq(data.get("StationNo"))).list();
                                    // Keyed by name for markers and info windows, and by number so
                                    // the station passes setMarker's filter.
                                    alertDataMap.put(reservoirStationList.get(0).getStationName(), data);
                                    reservoirStationFilterMap.put(reservoirStationList.get(0).getStationNo(), data);

                                } catch (Exception e) {
                                    LogUtil.e("PageWaterRelease", "", e);
                                    LogUtil.i("PageWaterRelease", gson.toJson(data));
                                }
                            }
                            // Set before posting to handler, so the setMarker call it triggers
                            // already sees it.
                            alertDataDone = true;
                            handler.sendMessage(new Message());
                        }
                    }).start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    // A parse failure still counts in apiCount but leaves alertDataDone unchanged,
                    // so this pass draws only if an earlier load had set it.
                    setMarker();
                }
            }

            @Override
            public void onConnectionError(int requestCode, String requestResult) {

                LogUtil.i("myTag", "error status = " + requestCode);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                setMarker();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

    }

    private void getAffectedArea() {
        ApiRequest.connectionApi(getActivity(), ApiList.reservoirAffectedArea, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int requestCode, String requestResult) {
                try {
                    HashMap<String, String> resultMap = JsonUtil.getMap(requestResult);
                    String dataString = resultMap.get("Data");
                    // Stored as received; shading is worked out per station while markers are
                    // drawn.
                    reservoirAffectedArea = JsonUtil.getList(dataString);
                    // Called straight from the callback, unlike the other two requests, whose
                    // workers go through handler.
                    setMarker();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    setMarker();

                }
            }

            @Override
            public void onConnectionError(int requestCode, String requestResult) {

                LogUtil.i("myTag", "error status = " + requestCode);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                setMarker();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

    }

    private void getRealData() {
        ApiRequest.connectionApi(getActivity(), ApiList.reservoirStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int requestCode, String requestResult) {
                try {
                    HashMap<String, String> resultMap = JsonUtil.getMap(requestResult);
                    String dataString = resultMap.get("Data");
                    ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(dataString);

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            reservoirRealTimeData = new HashMap<>();
                            // A missing Data list is treated as empty, so reservoirRealTimeData
                            // still ends non-null and drawing can go ahead without real-time
                            // readings.
                            for (HashMap<String, String> data : dataList != null ? dataList : new ArrayList<HashMap<String, String>>()) {
                                try {
                                    List<ReservoirStation> reservoirStationList = ServiceFactory.getDbService().getReservoirStationDao().queryBuilder().where(ReservoirStationDao.Properties.StationNo.eq(data.get("StationNo"))).list();
                                    // Keyed by station name, matching the marker title; rows whose
                                    // StationNo has no stored station are logged and skipped.
                                    reservoirRealTimeData.put(reservoirStationList.get(0).getStationName(), data);

                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                    LogUtil.i("AlertWRItemDActivity getRealData", gson.toJson(data));
                                }
                            }
                            handler.sendMessage(new Message());
                        }
                    }).start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    // reservoirRealTimeData keeps its earlier value, null on the first load, and
                    // setMarker will not draw while it is null.
                    setMarker();
                }

            }

            @Override
            public void onConnectionError(int requestCode, String requestResult) {

                LogUtil.i("myTag", "error status = " + requestCode);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                setMarker();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
    }

    private synchronized void setMarker() {
        // Counts finished data requests. initOnCreate sets apiCount to 3, so the first two arrivals
        // return and every later one (1→0, 0→-1, …) goes on. Drawing still waits for the
        // checks below. synchronized keeps the decrement and the isDone test atomic between
        // callers.
        if (--apiCount > 0) {
            return;
        }

        // Read from ReservoirStationFilter.json on every call that gets past the counter; its rows
        // are added by StationNo below.
        ArrayList<HashMap<String, String>> filterList = JsonUtil.getList(ToolUtil.loadJSONFile(getActivity(),"ReservoirStationFilter.json"));
        // The map is still null when the alert request failed before its worker ran.
        if (reservoirStationFilterMap == null) {
            reservoirStationFilterMap = new HashMap<>();
        }
        for (HashMap<String, String> filter : filterList) {
            reservoirStationFilterMap.put(filter.get("StationNo"), filter);
        }


        List<ReservoirStation> newList = new ArrayList<>();
        if (reservoirStationDataList != null) {
            // An empty list is left as it is; otherwise it is replaced by the stations with a
            // filter entry. For example, stations 1, 2 and 3 with filter keys 1 and 3 leave
            // stations 1 and 3.
            if (reservoirStationDataList.size() > 0) {
                for (ReservoirStation reservoirStation : reservoirStationDataList) {
                    HashMap<String, String> filterInfo = reservoirStationFilterMap.get(reservoirStation.getStationNo());
                    if (filterInfo == null) {
                        continue;
                    }
                    newList.add(reservoirStation);
                }
                reservoirStationDataList = newList;
            }
        }

        // Markers need the station list, the map, finished alert data and real-time data.
        // Affected-area data is optional. isDone lets the marker thread start at most once per
        // map load.
        if (reservoirStationDataList != null && mMap != null && alertDataDone && reservoirRealTimeData != null) {

            if (isDone) {
                return;
            }
            isDone = true;

            // Markers are built on a worker thread, which also runs the affected-area database
            // lookups; each finished marker is handed to the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.i("DataTrace", "in Thread");
                    Bitmap bitmap = null;
                    // bitmap is reused across stations and recycled after each marker, or in the
                    // catch when that station fails.
                    for (int i = 0; i < reservoirStationDataList.size(); i++) {

                        ReservoirStation reservoirStation = reservoirStationDataList.get(i);
                        try {
                            String title = reservoirStation.getStationName();
                            // Stations without a name or either coordinate get no marker.
                            if (TextUtils.isEmpty(title)) {
                                continue;
                            }
                            String latitude = reservoirStation.getLatitude();
                            if (TextUtils.isEmpty(latitude)) {
                                continue;
                            }
                            String longitude = reservoirStation.getLongitude();
                            if (TextUtils.isEmpty(longitude)) {
                                continue;
                            }


                            HashMap<String, String> realData = null;
                            try {
                                realData = reservoirRealTimeData.get(title);
                            } catch (Exception e) {

                            }

                            HashMap<String, String> alertData = null;
                            try {
                                alertData = alertDataMap.get(title);
                            } catch (Exception e) {

                            }

                            // The snippet has four lines joined by \n: time, status, outflow and
                            // next release time, with -- marking a missing value; the info window
                            // is produced by the CustomInfoWindowAdapter set in onMapReady.
                            String snippet = "水情時間：--";

                            try {
                                // Time comes from the real-time row if there is one, else from the
                                // alert row, with the T between date and time replaced by a space.
                                // A missing Time throws and the placeholder stays.
                                if (realData != null && realData.size() != 0) {
                                    snippet = "水情時間：" + realData.get("Time").replace("T", " ");
                                } else if (alertData != null && alertData.size() != 0) {
                                    snippet = "水情時間：" + alertData.get("Time").replace("T", " ");
                                }
                            } catch (Exception e) {

                            }
                            snippet += "\n";
                            try {
                                if (alertData != null && alertData.size() != 0) {
                                    // Alert status "0" reads as a release expected, any other
                                    // value as releasing now; no alert row, or a missing Status
                                    // that throws, gives the normal-state text.
                                    if (alertData.get("Status").equals("0")) {
                                        snippet += "狀態：預計放水";
                                    } else {
                                        snippet += "狀態：放水中";
                                    }
                                } else {
                                    snippet += "狀態：目前狀態正常，無任何警戒區域！";
                                }
                            } catch (Exception e) {
                                snippet += "狀態：目前狀態正常，無任何警戒區域！";
                            }
                            snippet += "\n";
                            try {
                                if (realData != null && realData.size() != 0) {
                                    String outflow = realData.get("Outflow");
                                    if (!TextUtils.isEmpty(outflow) && !outflow.equals("null")) {
                                        // Formatted with at most two decimals and no trailing
                                        // zeros: "3.14159" becomes 3.14 and "5.0" becomes 5. An
                                        // empty value or the text "null" shows the placeholder,
                                        // and a non-numeric value throws and falls back to it.
                                        snippet += "放流量：" + new DecimalFormat("#.##").format(Double.valueOf(outflow)) + " cms";
                                    } else {
                                        snippet += "放流量：-- cms";
                                    }

                                } else {
                                    snippet += "放流量：-- cms";
                                }
                            } catch (Exception e) {
                                snippet += "放流量：-- cms";
                            }

                            snippet += "\n";
                            try {
                                if (realData != null && realData.size() != 0) {
                                    String nextSpillTime = realData.get("NextSpillTime");
                                    // Same empty and "null" checks as the outflow line; the T is
                                    // replaced as in the time line.
                                    if (!TextUtils.isEmpty(nextSpillTime) && !nextSpillTime.equals("null")) {
                                        snippet += "(預計)放水時間：" + nextSpillTime.replace("T", " ");
                                    } else {
                                        snippet += "(預計)放水時間：--";
                                    }
                                } else {
                                    snippet += "(預計)放水時間：--";
                                }
                            } catch (Exception e) {
                                snippet += "(預計)放水時間：--";
                            }

                            MarkerOptions markerOptions = null;
                            // Latitude and longitude are stored as text; a value that is not a
                            // number throws here, and the catch skips the station.
                            markerOptions = new MarkerOptions().position(new LatLng(Double.valueOf(latitude), Double.valueOf(longitude))).title(title).snippet(snippet);
                            LogUtil.i("myTag", "stationName: " + title + ", " + snippet);

                            // Stations with an alert get the warning icon and their affected towns
                            // shaded; the others get the normal icon.
                            if (alertDataMap.get(title) == null) {
                                bitmap = readBitMap(R.drawable.icon_reservoir_normal);
                            } else {
                                LogUtil.i("DataTrace", "icon_reservoir_warn in");
                                bitmap = readBitMap(R.drawable.icon_reservoir_warn);
                                setAffectesAreaPolygunArea(reservoirStation.getStationNo());
                            }

                            // Scaled to 60 by 60 pixels. If readBitMap returned null, this throws
                            // and the station is skipped.
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bitmap, 60, 60, false)));

                            MarkerOptions finalMarkerOptions = markerOptions;
                            // addMarker has to run on the UI thread; the options are captured in a
                            // final variable for the Runnable.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mMap.addMarker(finalMarkerOptions);
                                }
                            });
                            // Recycles the bitmap decoded by readBitMap once the marker options
                            // have been built.
                            recycleBitmap(bitmap);

                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                            if (bitmap != null) {
                                recycleBitmap(bitmap);
                            }
                        }

                    }


                }
            }).start();

        }
    }

    /**
     * Shades the towns listed for one station in the affected-area data, running on the marker
     * thread. Each matching row's CityCode and TownCode are turned into names through the local
     * code tables, then the town outline asset is scanned and one polygon per matching town is
     * posted to mHandler.
     */
    private void setAffectesAreaPolygunArea(String stationNo) {
        try {
            LogUtil.i("myTag", "in setAffectesAreaPolygunArea");
            // No affected-area data, as after a failed request, means no shading.
            if (reservoirAffectedArea == null || reservoirAffectedArea.size() == 0) {
                return;
            }
            // Maps city and town name to city name, as town names repeat across cities.
            HashMap<String, String> inUseTown = new HashMap<>();
            for (HashMap<String, String> data : reservoirAffectedArea) {
                if (stationNo.equals(data.get("StationNo"))) {
                    // An unknown city or town code makes get(0) throw; the outer catch then ends
                    // the method, so later rows for this station are not shaded either.
                    List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(data.get("CityCode"))).list();
                    List<TownCode> townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(data.get("TownCode"))).list();
                    inUseTown.put(cityCodeList.get(0).getCity_name() + townCodeList.get(0).getTown_name(), cityCodeList.get(0).getCity_name());
                    // For this town code the city's 中區 and 西區 outlines are shaded as well.
                    if(data.get("TownCode").equals("6703700")){
                        inUseTown.put(cityCodeList.get(0).getCity_name() + "中區", cityCodeList.get(0).getCity_name());
                        inUseTown.put(cityCodeList.get(0).getCity_name() + "西區", cityCodeList.get(0).getCity_name());
                    }
                }
            }
            ArrayList<HashMap<String, String>> areas = JsonUtil.getList(ToolUtil.loadJSONFromAssetTown(getActivity()));
            for (HashMap<String, String> area : areas) {
                try {
                    // Each outline row is looked up by CITY plus NAME, the same key form as
                    // inUseTown; a bad row only skips itself through the inner catch.
                    String city = inUseTown.get(area.get("CITY") + area.get("NAME"));
                    if (TextUtils.isEmpty(city)) {
                        continue;
                    }
                    // The mapped city must also equal the row's own CITY.
                    if (city.equals(area.get("CITY"))) {
                        PolygonOptions options = new PolygonOptions();
                        ArrayList<String> list = gson.fromJson(area.get("DATA"), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        for (String geo : list) {
                            // Each DATA entry is longitude and latitude joined by a pipe:
                            // "121.5|25.0" becomes LatLng(25.0, 121.5).
                            String[] tempArray = geo.split("\\|");
                            options.add(new LatLng(Double.valueOf(tempArray[1]), Double.valueOf(tempArray[0])));
                        }
                        options.strokeWidth(Float.valueOf("2"));
                        // Fill colour 0xfff35957 passed through adjustAlpha with 1; the stroke
                        // colour 0x00000000 has zero alpha, so no outline shows.
                        options.fillColor(ToolUtil.adjustAlpha(0xfff35957, (float) 1));
                        options.strokeColor(0x00000000);

                        Message msg = new Message();
                        MapPolyGunJsonObj jsonObj = new MapPolyGunJsonObj();
                        jsonObj.setName(city);
                        jsonObj.setData(options);
                        msg.obj = jsonObj;
                        mHandler.sendMessage(msg);

                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
            LogUtil.e("myTag", "exception:", e);
        }

    }

    /**
     * Decodes a drawable resource from its raw stream in RGB_565, two bytes per pixel and no alpha
     * channel. Any failure returns null, which the marker loop turns into a skipped station.
     */
    @SuppressWarnings("deprecation")
    public Bitmap readBitMap(int resId) {
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            // inPurgeable and inInputShareable are deprecated options, hence the annotation on
            // this method.
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            InputStream is = getActivity().getResources().openRawResource(resId);
            return BitmapFactory.decodeStream(is, null, opt);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 清除bitmap
     */
    private void recycleBitmap(Bitmap bmp) {
        // Recycling frees the pixel memory, and drawing the bitmap afterwards throws; System.gc
        // only requests a collection.
        if (bmp != null) {
            bmp.recycle();
            System.gc();
        }
    }

    public GoogleMap getMapObj() {
        // Null until onMapReady has run.
        return mMap;
    }
}
