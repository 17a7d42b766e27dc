/*
 * Shows river water-level warnings on a Google map of Taiwan, with county outlines and town areas
 * filled by warning level, where a click on an area opens a warning list. initOnResume clears the
 * drawn polygons and requests the map. onMapReady configures the map and calls getWarnData. A
 * failed or empty response goes straight to checkApi; otherwise a background thread first resolves
 * city and town codes through the local database into the level maps, then returns through
 * handler. checkApi builds polygons on a worker thread, posts each one to mHandler, then posts to
 * initClickHandler.
 */
package com.draranix.activity.service.alert.page;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.reflect.TypeToken;
import com.draranix.R;
import com.draranix.activity.service.alert.AlertActivity;
import com.draranix.activity.service.alert.AlertTListActivity;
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
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.model.MapPolyGunJsonObj;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own OnMapReadyCallback, so initOnResume passes this to getMapAsync and onMapReady
 * runs once the map is available.
 */
public class PageWaterLevelNew extends BaseFragment implements OnMapReadyCallback {
    /**
     * Null until onMapReady; the location icons and mHandler catch the resulting exception instead
     * of checking for null.
     */
    private GoogleMap mMap;
    private CustomDialog locationDialog;
    /**
     * Holds each polygon added by mHandler, so initOnResume can remove them before the map is
     * redrawn.
     */
    private List<Polygon> polygonList;
    /**
     * Maps a city name to its merged warning level, rebuilt from scratch on each non-empty warning
     * response.
     */
    private HashMap<String, Integer> wranDataMap;
    /**
     * Both map a city and town name, one to its warning level and one to its city name. They are null
     * from each request until a non-empty warning response.
     */
    private HashMap<String, Integer> townWranDataMap;
    private HashMap<String, String> townWranDataMapCityName;
    private LatLng taiwanCenterLocation;
    /**
     * Warning rows parsed from the response's Data field, read through the keys CityCode, TownCode
     * and WarningLevel; replaced on each response and sent whole to the list screen on click.
     */
    private ArrayList<HashMap<String, String>> dataList;
    public ConversionInitObj conversionInitObj;

    public PageWaterLevelNew() {
        // Fixed camera target, used with zoom 7.2 both when the map becomes ready and by the
        // Taiwan location icon.
        taiwanCenterLocation = new LatLng(23.830017, 120.945027);
    }

    /**
     * Uses the no-argument Handler constructor, so it runs on the looper of the thread that builds
     * the fragment; checkApi's worker thread sends one MapPolyGunJsonObj per polygon here because
     * the map must be changed on that thread. Any failure, such as mMap still being null, drops
     * that one polygon silently.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try{
                MapPolyGunJsonObj jsonObj = (MapPolyGunJsonObj) msg.obj;
                PolygonOptions data = jsonObj.getData();
                Polygon polygon = mMap.addPolygon(data);
                polygonList.add(polygon);
                // The tag is the feature or city name, which the click listener compares against
                // city names from the database.
                polygon.setTag(jsonObj.getName());
                polygon.setClickable(true);
            }catch (Exception e){
            }
        }
    };

    /**
     * Runs after checkApi has queued its polygon messages on the same looper, so the listener is
     * set after those polygons are added; each checkApi run replaces it.
     */
    private Handler initClickHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            mMap.setOnPolygonClickListener(new GoogleMap.OnPolygonClickListener() {
                @Override
                public void onPolygonClick(Polygon click) {
                    // Rebuilt on every click from dataList; only whether it ends up empty decides
                    // between the toast and the list screen.
                    HashMap<String, Integer> town_warn_map = new HashMap<>();
                    String clickItem = (String) click.getTag();
                    // dataList stays null when the warning request failed
                    if (dataList != null) {
                        for (HashMap<String, String> item00 : dataList) {
                            try {
                                // A code with no database row makes get(0) throw, and the catch
                                // skips that row; the town query below fails the same way.
                                String cityName = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(item00.get("CityCode"))).list().get(0).getCity_name();
                                if (cityName.equals((String) click.getTag())) {
                                    List<TownCode> townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(item00.get("TownCode"))).list();
                                    // Merge rule shared with getWarnData: the first row for a key
                                    // sets its level, a stored 1 never changes, and a stored 3
                                    // becomes 2 or a stored 2 becomes 1 only when the incoming
                                    // level is numerically higher. Example: stored 2, incoming 3
                                    // gives 1; stored 2, incoming 1 keeps 2.
                                    Integer nowWarnLevel = town_warn_map.get(townCodeList.get(0).getTown_name());
                                    if (nowWarnLevel == null) {
                                        town_warn_map.put(townCodeList.get(0).getTown_name(), Integer.valueOf(item00.get("WarningLevel")));
                                    } else {
                                        if (nowWarnLevel == 1) {

                                        } else {
                                            Integer w1 = Integer.valueOf(item00.get("WarningLevel"));
                                            if (nowWarnLevel == 3 && nowWarnLevel < w1) {
                                                town_warn_map.put(townCodeList.get(0).getTown_name(), 2);
                                            } else if (nowWarnLevel == 2 && nowWarnLevel < w1) {
                                                town_warn_map.put(townCodeList.get(0).getTown_name(), 1);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Empty when no row's city matches the clicked tag, including when dataList is
                    // null; the toast then says the clicked area currently has no water-level
                    // warning.
                    if (town_warn_map.size() == 0) {
                        Toast.makeText(getActivity(), "目前 " + clickItem + " 無水位警戒!", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("item", clickItem);
                        bundle.putString("title", "警戒-水位");
                        bundle.putString("type", "1");
                        // The whole dataList is passed, not only the rows for the clicked city;
                        // the clicked name travels separately under the key item.
                        bundle.putString("item_data", gson.toJson(dataList));
                        intent.putExtras(bundle);
                        intent.setClass(getActivity(), AlertTListActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }
    };

    private CustomDialog.DialogCallBack dialogCallBack = new CustomDialog.DialogCallBack() {
        @Override
        public void leftButtonClickListener(CustomDialog dialog, View view) {
            dialog.closeDialog();
        }

        @Override
        public void rightButtonClickListener(CustomDialog dialog, View view) {
            dialog.closeDialog();
        }
    };

    /**
     * Builds a fresh dialog each time the page becomes visible and shows it, replacing the
     * instance that infoIconClick reopens.
     */
    public void onPageVisible() {
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.info_view_water_level, null);
        locationDialog = new CustomDialog(getActivity(), customView)
                .setTitle("河川警戒水位分級定義").setLine(true).setLeftString("關閉").goneRightIcon()
                .goneTitle().setCallBack(dialogCallBack);
        locationDialog.showDialog();
    }

    @Override
    public int setContentViewId() {
        return R.layout.view_page_water_level;
    }

    @Override
    public void initOnCreate() {
        // The dialog and polygonList are created here, so infoIconClick and initOnResume depend on
        // this having run first.
        conversionInitObj = ConversionInitObj.getInstance();
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.info_view_water_level, null);
        locationDialog = new CustomDialog(getActivity(), customView)
                .setTitle("河川警戒水位分級定義").setLine(true).setLeftString("關閉").goneRightIcon()
                .goneTitle().setCallBack(dialogCallBack);
        polygonList = new ArrayList<>();
    }

    @Override
    public void initOnResume() {
        LogUtil.i("myTag", "PageWaterLevelNew initOnResume");
        // Removing the previous polygons first stops each resume from stacking a second set on the
        // map.
        for (Polygon polygon : polygonList) {
            polygon.remove();
        }
        polygonList.clear();
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // getMapAsync leads to onMapReady again on each resume, which refetches the warnings and
        // redraws everything.
        mapFragment.getMapAsync(this);
    }

    @OnClick({R.id.info_img})
    public void infoIconClick(){
        locationDialog.showDialog();
    }

    @OnClick({R.id.icon_taiwan_location})
    public void locationIconClick(){
        try{
            // Before onMapReady, mMap is null and the exception is swallowed, so the click does
            // nothing.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
        }catch (Exception e){}
    }

    @OnClick({R.id.icon_my_location})
    public void myLocationIconClick(){
        try{
            // getMyLocation returns null when my-location is off or no fix is known; the exception
            // is swallowed and the camera stays put. Zoom 15 is far closer than the 7.2 island
            // view.
            LatLng tempLocation =  new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude());
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(tempLocation, 15.0f));
        }catch (Exception e){}
    }

    @Override
    public void onMapReady(GoogleMap mGoogleMap) {
        // Stored first so that mHandler, initClickHandler and the icons can reach the map.
        mMap = mGoogleMap;
        // Check location permissions.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||  ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ==  PackageManager.PERMISSION_GRANTED) {
            // Either fine or coarse permission is enough; with neither, the location layer stays
            // off and myLocationIconClick finds no location.
            mMap.setMyLocationEnabled(true);
        }
        // The built-in location button and the compass are hidden in favour of the page's own
        // icons; tilt and rotate are off, so the map stays flat and north-up.
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        try {
            // setMapStyle returns false for a style it cannot parse, which is only logged; a
            // missing raw resource throws NotFoundException, and that catch also skips the camera
            // move and getWarnData.
            boolean success = mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.getContext(), R.raw.style_json));
            if (!success) {
                LogUtil.e("", "Style parsing failed.");
            }
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
            // Fetching only after setup means mMap is set before any polygon message reaches
            // mHandler.
            getWarnData();
        } catch (Resources.NotFoundException e) {
            LogUtil.e("", "Can't find style. Error: ", e);
        }
    }

    private void getWarnData() {
        // Cleared first so that a failed or empty response cannot reuse town levels from an
        // earlier load; checkApi then finds null maps and draws no town fills.
        townWranDataMap = null;
        townWranDataMapCityName = null;
        ApiRequest.connectionApi(getActivity(), ApiList.waterWarning, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    // A body that is not the expected JSON, or a host that is not AlertActivity,
                    // throws into the catch below, which still draws the outlines through
                    // checkApi.
                    HashMap<String, String> resultMap = JsonUtil.getMap(requestResult);
                    dataList = JsonUtil.getList(resultMap.get("Data"));
                    // Missing or empty Data reports no warnings to the host and goes straight to
                    // checkApi, skipping the database lookups.
                    if (dataList == null || dataList.size() == 0) {
                        ((AlertActivity) getActivity()).checkData(1, false);
                        checkApi();
                    } else {
                        ((AlertActivity) getActivity()).checkData(1, true);
                        // The database lookups run off the main thread; the maps filled here are
                        // read later by checkApi, after the hop through handler.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                wranDataMap = new HashMap<>();
                                townWranDataMap = new HashMap<>();
                                townWranDataMapCityName = new HashMap<>();
                                // City pass: one entry per city name.
                                for (HashMap<String, String> item : dataList) {
                                    try {
                                        List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(item.get("CityCode"))).list();
                                        // Same merge rule as in the click listener, keyed here by
                                        // city name.
                                        Integer warnLevel = wranDataMap.get(cityCodeList.get(0).getCity_name());
                                        if (warnLevel == null) {
                                            wranDataMap.put(cityCodeList.get(0).getCity_name(), Integer.valueOf(item.get("WarningLevel")));
                                        } else {
                                            if (warnLevel == 1) {

                                            } else {
                                                Integer w1 = Integer.valueOf(item.get("WarningLevel"));
                                                if (warnLevel == 3 && warnLevel < w1) {
                                                    wranDataMap.put(cityCodeList.get(0).getCity_name(), 2);
                                                } else if (warnLevel == 2 && warnLevel < w1) {
                                                    wranDataMap.put(cityCodeList.get(0).getCity_name(), 1);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                // Town pass. Keys are city name plus town name, so towns with
                                // equal names in different cities stay apart; each key also
                                // records its own city name.
                                for (HashMap<String, String> item00 : dataList) {
                                    try {
                                        List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(item00.get("CityCode"))).list();
                                        List<TownCode> townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(item00.get("TownCode"))).list();
                                        String townKey = cityCodeList.get(0).getCity_name() + townCodeList.get(0).getTown_name();
                                        Integer nowWarnLevel = townWranDataMap.get(townKey);
                                        townWranDataMapCityName.put(townKey, cityCodeList.get(0).getCity_name());

                                        // Rows with this town code also write their level,
                                        // unmerged, under the city name plus 中區 and the city name
                                        // plus 西區, overwriting earlier values for those keys;
                                        // townKey itself still follows the merge below.
                                        if (item00.get("TownCode").equals("6703700")) {
                                            townWranDataMap.put(cityCodeList.get(0).getCity_name() + "中區", Integer.valueOf(item00.get("WarningLevel")));
                                            townWranDataMapCityName.put(cityCodeList.get(0).getCity_name() + "中區", cityCodeList.get(0).getCity_name());

                                            townWranDataMap.put(cityCodeList.get(0).getCity_name() + "西區", Integer.valueOf(item00.get("WarningLevel")));
                                            townWranDataMapCityName.put(cityCodeList.get(0).getCity_name() + "西區", cityCodeList.get(0).getCity_name());
                                        }

                                        if (nowWarnLevel == null) {
                                            townWranDataMap.put(townKey, Integer.valueOf(item00.get("WarningLevel")));
                                        } else {
                                            if (nowWarnLevel == 1) {

                                            } else {
                                                Integer w1 = Integer.valueOf(item00.get("WarningLevel"));
                                                if (nowWarnLevel == 3 && nowWarnLevel < w1) {
                                                    townWranDataMap.put(townKey, 2);
                                                } else if (nowWarnLevel == 2 && nowWarnLevel < w1) {
                                                    townWranDataMap.put(townKey, 1);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                // Signals the main thread only after both passes finish, so
                                // checkApi reads the completed maps from this run.
                                handler.sendMessage(new Message());
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    // Outlines are still drawn when the response cannot be handled; town fills are
                    // not, because the maps stay null.
                    LogUtil.e("myTag", "exception:", e);
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                // A connection error is handled like an empty response, so only the outlines are
                // drawn.
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
    }

    /**
     * Created on the fragment's thread like mHandler; it brings control back from the lookup
     * thread and starts checkApi from there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            checkApi();
        }
    };

    /**
     * Builds all polygons on a new worker thread and hands each one to mHandler: outlines first,
     * then town fills, then the click-listener message. The main thread handles them in the order
     * they are sent.
     */
    private void checkApi() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    GeoJSON json = GeoJSON.parse(ToolUtil.loadJSONFromAsset(getActivity()));
                    // The asset must parse to a FeatureCollection. Any failure here, a bad cast
                    // included, ends the outline pass for all remaining features, but the town
                    // pass below still runs.
                    for (Feature feature : ((FeatureCollection) json).getFeatures()) {
                        PolygonOptions opts = new PolygonOptions();
                        Object value = feature.getProperties().get("name");
                        String name = (String)value;
                        Geometry geometry = feature.getGeometry();
                        // Each part of a MultiPolygon becomes its own map polygon under the same
                        // name, so clicking any part reports the same feature.
                        if (geometry.getType().equals("MultiPolygon")) {
                            MultiPolygon multiPolygon = (MultiPolygon) geometry;
                            for (com.draranix.activity.service.alert.geo.Polygon polygon : multiPolygon.getPolygons()) {
                                opts = new PolygonOptions();
                                // Only the exterior ring is used; any inner rings (holes) are
                                // ignored.
                                Ring exteriorRing = polygon.getRings().get(0);
                                for (Position position : exteriorRing.getPositions()) {
                                    double lat = position.getLatitude();
                                    double lon = position.getLongitude();
                                    opts.add(new LatLng(lat, lon));
                                }
                                opts.strokeWidth(Float.valueOf("2"));
                                // Alpha 0 makes the fill invisible, so an outline shows only a
                                // black border of width 2 while its interior stays clickable.
                                opts.fillColor(ToolUtil.adjustAlpha(Color.WHITE, 0f));
                                opts.strokeColor(Color.BLACK);
                                Message msg = new Message();
                                MapPolyGunJsonObj jsonObj = new MapPolyGunJsonObj();
                                jsonObj.setName(name);
                                jsonObj.setData(opts);
                                msg.obj = jsonObj;
                                mHandler.sendMessage(msg);
                            }
                        } else {
                            // Any geometry other than MultiPolygon is cast to Polygon; another
                            // type throws and ends the outline pass.
                            com.draranix.activity.service.alert.geo.Polygon polygon = (com.draranix.activity.service.alert.geo.Polygon) geometry;
                            opts = new PolygonOptions();
                            Ring exteriorRing = polygon.getRings().get(0);
                            for (Position position : exteriorRing.getPositions()) {
                                double lat = position.getLatitude();
                                double lon = position.getLongitude();
                                opts.add(new LatLng(lat, lon));
                            }
                            opts.strokeWidth(Float.valueOf("2"));
                            opts.fillColor(ToolUtil.adjustAlpha(Color.WHITE, 0f));
                            opts.strokeColor(Color.BLACK);
                            Message msg = new Message();
                            MapPolyGunJsonObj jsonObj = new MapPolyGunJsonObj();
                            jsonObj.setName(name);
                            jsonObj.setData(opts);
                            msg.obj = jsonObj;
                            mHandler.sendMessage(msg);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }

                try{
                    // Town shapes come from a second asset whose rows carry CITY, NAME and a DATA
                    // field holding a JSON array of position strings.
                    List<HashMap<String, String>> townDatalist = JsonUtil.getList(ToolUtil.loadJSONFromAssetTown(getActivity()));
                    for(HashMap<String, String> item : townDatalist){
                        try{
                            String townKey = item.get("CITY") + item.get("NAME");
                            // While townWranDataMap is null, as after a failed or empty response,
                            // this throws and the inner catch skips the town, so no fills appear.
                            Integer warnLevel = townWranDataMap.get(townKey);
                            // Town names repeat across cities, so towns are keyed by city and
                            // name. Level 0 gets no fill.
                            if(warnLevel == null || warnLevel == 0 || !townWranDataMapCityName.get(townKey).equals(item.get("CITY"))){

                            }else{
                                PolygonOptions opts = new PolygonOptions();
                                ArrayList<String> data= gson.fromJson(item.get("DATA"), new TypeToken<ArrayList<String>>(){}.getType());
                                // a malformed position skips the whole town
                                for (String positionStr : data) {
                                    // Each position string is longitude then latitude separated by
                                    // '|', so "120.5|23.1" becomes LatLng(23.1, 120.5).
                                    String[] tempArray = positionStr.split("\\|");
                                    double lat = Double.valueOf(tempArray[1]);
                                    double lon = Double.valueOf(tempArray[0]);
                                    opts.add(new LatLng(lat, lon));
                                }
                                opts.strokeWidth(Float.valueOf("2"));
                                // Levels 1, 2 and 3 each get their own fixed opaque fill; any
                                // other non-zero level keeps the default fill of PolygonOptions.
                                if(warnLevel == 1) opts.fillColor(ToolUtil.adjustAlpha(-829097, 1f));
                                else if(warnLevel == 2) opts.fillColor(ToolUtil.adjustAlpha(-17867, 1f));
                                else if(warnLevel == 3) opts.fillColor(ToolUtil.adjustAlpha(-131279, 1f));
                                try{
                                    opts.strokeColor(Color.TRANSPARENT);
                                    Message msg = new Message();
                                    MapPolyGunJsonObj jsonObj = new MapPolyGunJsonObj();
                                    // Tagged with the city name, not the town name, so clicking a
                                    // filled town acts like clicking its city.
                                    jsonObj.setName(townWranDataMapCityName.get(townKey));
                                    jsonObj.setData(opts);
                                    msg.obj = jsonObj;
                                    mHandler.sendMessage(msg);
                                }catch (Exception e){
                                }
                            }
                        }catch (Exception e){
                        }
                    }
                }catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }
                // Sent even when both passes failed, so clicks still get a listener.
                initClickHandler.sendMessage(new Message());
            }
        }).start();
    }

    /**
     * Returns null until onMapReady has run.
     */
    public GoogleMap getMapObj(){
        return mMap;
    }
}
