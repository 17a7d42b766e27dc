/*
 * Shows flood warnings on a Google Map: county outlines from a bundled GeoJSON asset, plus filled
 * polygons for towns under warning, colored by level. When the map is ready, getWarnData fetches
 * warning rows, and a worker thread folds them into per-town level maps using city and town
 * lookups in the local database. The handler then starts checkApi from the main looper. checkApi
 * builds polygon options on another worker thread and posts each one to mHandler, which adds it to
 * the map. A final message to initClickHandler installs the polygon click listener.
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
 * Tapping any polygon opens the warning list for the county named in its tag; town polygons carry
 * their county's name, so they behave as part of the county.
 */
public class PageFloodingNew extends BaseFragment implements OnMapReadyCallback {

    /**
     * Null until onMapReady assigns it; the button handlers catch the resulting exception if
     * tapped earlier.
     */
    private GoogleMap mMap;

    private CustomDialog locationDialog;

    // 台灣座標中心
    private LatLng taiwanCenterLocation = new LatLng(23.830017, 120.945027);

    /**
     * Rows of the last warning response, each read by its CityCode, TownCode and WarningLevel
     * keys; the whole list is passed on as JSON when a county is tapped.
     */
    private ArrayList<HashMap<String, String>> dataList;

    /**
     * County name to warning level: once a county has a level 1 row it keeps 1, otherwise the last
     * row seen wins, e.g. rows at levels 2, 1, 2 leave 1.
     */
    private HashMap<String, Integer> wranDataMap;

    /**
     * Keyed by county name followed by town name, e.g. "A市" and "B區" give "A市B區"; holds the town's
     * level under the same keep-level-1 rule and is set to null at the start of each fetch.
     */
    private HashMap<String, Integer> townWranDataMap;

    /**
     * Same keys as townWranDataMap, mapped to the county name; checkApi uses it to check the
     * town's county and as the tag of the drawn polygon.
     */
    private HashMap<String, String> townWranDataMapCityName;

    /**
     * Holds every polygon added by mHandler; recreated whenever onMapReady clears the map.
     */
    private List<Polygon> polygonList;

    /**
     * Runs on the looper of the thread that constructed the fragment, so the map is changed here
     * rather than on checkApi's worker thread; each message carries one MapPolyGunJsonObj.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try{
                MapPolyGunJsonObj obj = (MapPolyGunJsonObj)msg.obj;
                PolygonOptions o2 = obj.getData();
                // If mMap is null or the options are rejected, the error is logged and only that
                // polygon is dropped.
                Polygon p = mMap.addPolygon(o2);
                polygonList.add(p);
                // The tag is the county name that the click listener compares with database city
                // names; clickable must be set for OnPolygonClickListener to fire.
                p.setTag(obj.getName());
                p.setClickable(true);
            }catch (Exception e){
                LogUtil.e("myTag", "exception:", e);
            }
        }

    };

    /**
     * Posted once at the end of checkApi, after all polygon messages; both handlers use the same
     * message queue, so the listener is set after every queued polygon has been added.
     */
    private Handler initClickHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try{
                mMap.setOnPolygonClickListener(new GoogleMap.OnPolygonClickListener() {
                    @Override
                    public void onPolygonClick(Polygon polygon) {

                        // Collects the tapped county's towns from dataList under the keep-level-1
                        // rule; only whether it ends up empty decides between the toast and the
                        // list screen.
                        HashMap<String,Integer> dateItemMap = new HashMap<String ,Integer>();
                        for(HashMap<String,String> itemMap : dataList){
                            try{
                                // A row whose CityCode matches no database row throws on get(0)
                                // and is skipped by the empty catch.
                                CityCode cityData = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(itemMap.get("CityCode"))).list().get(0);
                                if(cityData.getCity_name().equals(polygon.getTag())){
                                    List<TownCode> townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(itemMap.get("TownCode"))).list();
                                    Integer dateType = dateItemMap.get(townCodeList.get(0).getTown_name());
                                    if(dateType == null){
                                        dateItemMap.put(townCodeList.get(0).getTown_name(),Integer.valueOf(itemMap.get("WarningLevel")));
                                    }else if(dateType == 1){

                                    }else{
                                        dateItemMap.put(townCodeList.get(0).getTown_name(),Integer.valueOf(itemMap.get("WarningLevel")));
                                    }
                                }
                            }catch (Exception e){

                            }
                        }

                        // No row of dataList maps to this county, so the user is only told there
                        // is no flood warning for it.
                        if(dateItemMap.size() == 0){
                            Toast.makeText(getActivity(),"目前 "+polygon.getTag()+" 無淹水警戒!",Toast.LENGTH_SHORT).show();
                        }else{
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("item", (String) polygon.getTag());
                            bundle.putString("title", "警戒-淹水");
                            bundle.putString("type", "0");
                            // The full dataList is passed, not only this county's rows, alongside
                            // the county name in item.
                            bundle.putString("item_data", gson.toJson(dataList));
                            intent.putExtras(bundle);
                            intent.setClass(getActivity(), AlertTListActivity.class);
                            startActivity(intent);
                        }

                    }
                });
            }catch (Exception e){

            }
        }
    };

    public ConversionInitObj conversionInitObj;

    /**
     * Builds a fresh info dialog each time the page becomes visible and shows it at once,
     * replacing the one made in initOnCreate.
     */
    public void onPageVisible() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.info_view_flooding, null);
        // Both buttons only close the dialog; the right icon and the title are hidden.
        locationDialog = new CustomDialog(getActivity(), view).setTitle("淹水警戒分級定義")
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
        return R.layout.view_page_flooding;
    }

    @Override
    public void initOnCreate() {
        conversionInitObj = ConversionInitObj.getInstance();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.info_view_flooding, null);
        // Prepared here so infoIconClick can show it without rebuilding.
        locationDialog = new CustomDialog(getActivity(), view).setTitle("淹水警戒分級定義")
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
        // Created early so the list exists before any map callback.
        polygonList = new ArrayList<>();
    }

    @Override
    public void initOnResume() {
        LogUtil.i("myTag","PageFloodingNew initOnResume");
        // The map fragment must be in view_page_flooding; each resume requests the map again, so
        // onMapReady reruns and redraws everything.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

    }

    @OnClick(R.id.info_img)
    public void infoIconClick() {
        locationDialog.showDialog();
    }

    @OnClick(R.id.icon_taiwan_location)
    public void locationIconClick() {
        try {
            // Same Taiwan-wide view at zoom 7.2 that onMapReady starts with; logs the error if the
            // map is not ready yet.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
        } catch (Exception e) {
            LogUtil.e("myTag","exception:",e);
        }
    }

    @OnClick(R.id.icon_my_location)
    public void myLocationIconClick() {
        try {
            // Zoom 15 on the current fix; with no fix, no permission or no map yet, the call
            // throws and the camera stays put.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude()), 15f));
        } catch (Exception e) {

        }
    }

    @Override
    public void onMapReady(GoogleMap mMap) {
        this.mMap = mMap;
        // Either fine or coarse permission turns on the my-location layer; without it the layer
        // stays off and myLocationIconClick finds no position.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ||
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.mMap.setMyLocationEnabled(true);
        }
        // The built-in button is off because icon_my_location provides its own; compass, tilt and
        // rotation gestures are off so the user cannot tilt or turn the map.
        this.mMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.mMap.getUiSettings().setCompassEnabled(false);
        this.mMap.getUiSettings().setTiltGesturesEnabled(false);
        this.mMap.getUiSettings().setRotateGesturesEnabled(false);
        try {
            // 設定地圖為自定義json
            boolean success = mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.style_json));
            // A style that fails to parse is only logged; the map keeps its default look and
            // drawing still goes ahead.
            if (!success) {
                LogUtil.e("", "Style parsing failed.");
            }
            // Reached only when the style resource exists; a NotFoundException skips the camera
            // move, the clear and the fetch, so nothing is drawn.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(taiwanCenterLocation, 7.2f));
            // Clearing removes polygons from any earlier pass so a rerun after resume does not
            // stack them; polygonList is reset to match.
            mMap.clear();
            polygonList=new ArrayList<>();
            getWarnData();
        } catch (Resources.NotFoundException e) {
            LogUtil.e("myTag", "exception:", e);
        }
    }

    /**
     * Calls the rainWarning API with GET and no parameters; a connection error, an unparseable
     * response and an empty result all still reach checkApi, so county outlines are drawn in those
     * cases too.
     */
    private void getWarnData(){
        // Cleared first so a fetch without usable data leaves them null; checkApi's per-town
        // lookups then throw and each town is skipped.
        townWranDataMap = null;
        townWranDataMapCityName = null;
        ApiRequest.connectionApi(getActivity(), ApiList.rainWarning, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> result = JsonUtil.getMap(requestResult);
                    dataList = JsonUtil.getList(result.get("Data"));
                    // 判斷dataList是否有資料
                    if(dataList==null||dataList.size()==0){
                        ((AlertActivity)getActivity()).checkData(0,false);
                        // Reached after telling the host, which must be an AlertActivity, that
                        // there is no data; the town maps are still null, so only county outlines
                        // come out.
                        checkApi();
                    }else{
                        ((AlertActivity)getActivity()).checkData(0,true);
                            // The database lookups run off the main thread; when the maps are
                            // filled, the handler posts back so checkApi starts from the main
                            // looper.
                            new Thread(new Runnable() {
                            @Override
                            public void run() {

                                wranDataMap = new HashMap<>();
                                townWranDataMap = new HashMap<>();
                                townWranDataMapCityName =new HashMap<>();
                                for(HashMap<String,String> itemMap : dataList){
                                    try{
                                        // Rows with an unknown CityCode make get(0) throw and are
                                        // skipped, as are rows whose WarningLevel is not an
                                        // integer.
                                        List<CityCode> cityData = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(itemMap.get("CityCode"))).list();
                                        Integer dataType = wranDataMap.get(cityData.get(0).getCity_name());
                                        if(dataType == null){
                                            wranDataMap.put(cityData.get(0).getCity_name(),Integer.valueOf(itemMap.get("WarningLevel")));
                                        }else if( dataType == 1){

                                        }else{
                                            wranDataMap.put(cityData.get(0).getCity_name(),Integer.valueOf(itemMap.get("WarningLevel")));
                                        }
                                    }catch (Exception e){

                                    }
                                }

                                for(HashMap<String,String> itemMap : dataList){
                                    try{
                                        List<CityCode> cityData = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(itemMap.get("CityCode"))).list();
                                        List<TownCode> townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(itemMap.get("TownCode"))).list();
                                        // A row resolving to county "A市" and town "B區" gives
                                        // "A市B區", which must equal the CITY plus NAME key built
                                        // from the town asset in checkApi.
                                        String townKey = cityData.get(0).getCity_name() + townCodeList.get(0).getTown_name();
                                        // 寫一個null判斷
                                        if(townWranDataMap.get(townKey) == null || !townWranDataMap.get(townKey).equals(1) ){
                                            // An existing 1 is kept; any other value, including
                                            // none, is replaced by this row's level.
                                            townWranDataMap.put(townKey,Integer.valueOf(itemMap.get("WarningLevel")));
                                        }
                                        townWranDataMapCityName.put(townKey,cityData.get(0).getCity_name());

                                        // 中西區特殊處理
                                        if(itemMap.get("TownCode").equals("6703700")){
                                            // For this one TownCode the row's level is also stored
                                            // under the county's 中區 and 西區 keys, so town asset
                                            // entries under either name can match.
                                            String centralKey = cityData.get(0).getCity_name() + "中區";
                                            String westKey = cityData.get(0).getCity_name() + "西區";
                                            if(townWranDataMap.get(centralKey) == null || !townWranDataMap.get(centralKey).equals(1) ){
                                                townWranDataMap.put(centralKey,Integer.valueOf(itemMap.get("WarningLevel")));
                                            }
                                            townWranDataMapCityName.put(centralKey,cityData.get(0).getCity_name());
                                            if(townWranDataMap.get(westKey) == null || !townWranDataMap.get(westKey).equals(1) ){
                                                townWranDataMap.put(westKey,Integer.valueOf(itemMap.get("WarningLevel")));
                                            }
                                            townWranDataMapCityName.put(westKey,cityData.get(0).getCity_name());
                                        }

                                        Integer townDataType = townWranDataMap.get(townKey);
                                        if(townDataType == null){
                                            townWranDataMap.put(townKey,Integer.valueOf(itemMap.get("WarningLevel")));
                                        }else if( townDataType == 1){

                                        }else{
                                            townWranDataMap.put(townKey,Integer.valueOf(itemMap.get("WarningLevel")));
                                        }
                                    }catch (Exception e){

                                    }
                                }

                                // The message is empty; it only tells the main looper that the
                                // maps are filled.
                                handler.sendMessage(new Message());

                            }
                        }).start();
                    }
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String error) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + error);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
    }

    /**
     * Bound to the constructing thread's looper, so checkApi is started from there after the
     * worker finishes.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            checkApi();
        }
    };

    /**
     * Two passes on a worker thread: every county outline from the GeoJSON asset, then a filled
     * polygon for each town whose level is neither null nor 0. Messages are queued in order, so
     * outlines are added before town fills and the click listener comes last.
     */
    private void checkApi(){
        // 先取所有的縣市資料 之後再畫目前有的
        new Thread(new Runnable() {
            @Override
            public void run() {

                //取縣市資料
                try {
                    // A file that is not a FeatureCollection, or a feature with an unusable
                    // geometry, throws and ends the county pass here, but the town pass below
                    // still runs.
                    FeatureCollection fc = (FeatureCollection)GeoJSON.parse(ToolUtil.loadJSONFromAsset(getActivity()));
                    List<Feature> featureList=fc.getFeatures();
                    for(Feature item:featureList){
                        // The feature's name property becomes the polygon tag that clicks compare
                        // with database city names.
                        String name =(String) item.getProperties().get("name");
                        Geometry geometry = item.getGeometry();
                        // Each part of a MultiPolygon becomes its own map polygon with the same
                        // name; only the first ring of each part is traced and later rings are
                        // ignored.
                        if(geometry.getType().equals("MultiPolygon")){
                            MultiPolygon m = ((MultiPolygon)geometry);
                            List<com.draranix.activity.service.alert.geo.Polygon> li =m.getPolygons();
                            for(com.draranix.activity.service.alert.geo.Polygon item2:li){
                                PolygonOptions o2=new PolygonOptions();
                                List<Ring> rl = item2.getRings();
                                for(Position pos : rl.get(0).getPositions()){
                                    double p2=pos.getLatitude(),p3=pos.getLongitude();
                                    // LatLng takes latitude first, so the two Position values are
                                    // passed in that order.
                                    o2.add(new LatLng(p2,p3));
                                }
                                // Outline style: width 2, black stroke, and a white fill passed
                                // through adjustAlpha with 0.0f.
                                o2.strokeWidth(Float.valueOf("2"));
                                //background
                                o2.fillColor(ToolUtil.adjustAlpha(Color.WHITE, 0.0f));
                                //line
                                o2.strokeColor(Color.BLACK);
                                Message msg=new Message();
                                MapPolyGunJsonObj obj=new MapPolyGunJsonObj();
                                obj.setName(name);
                                obj.setData(o2);
                                msg.obj=obj;
                                mHandler.sendMessage(msg);
                            }
                        }else{
                            // Any geometry type other than MultiPolygon is cast to Polygon; a
                            // different type throws and ends the county pass.
                            com.draranix.activity.service.alert.geo.Polygon m = ((com.draranix.activity.service.alert.geo.Polygon)geometry);
                            PolygonOptions o2=new PolygonOptions();
                            List<Ring> rl = m.getRings();
                            for(Position pos : rl.get(0).getPositions()){
                                double p2=pos.getLatitude(),p3=pos.getLongitude();
                                o2.add(new LatLng(p2,p3));
                            }
                            o2.strokeWidth(Float.valueOf("2"));
                            //background
                            o2.fillColor(ToolUtil.adjustAlpha(Color.WHITE, 0.0f));
                            //line
                            o2.strokeColor(Color.BLACK);

                            Message msg=new Message();
                            MapPolyGunJsonObj obj=new MapPolyGunJsonObj();
                            obj.setName(name);
                            obj.setData(o2);
                            msg.obj=obj;
                            mHandler.sendMessage(msg);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }

                // 取鄉鎮資料
                try {
                    // Each asset entry has CITY, NAME and DATA, where DATA is a JSON array of
                    // point strings.
                    List<HashMap<String, String>> item = JsonUtil.getList(ToolUtil.loadJSONFromAssetTown(getActivity()));
                    // Labelled so a bad coordinate can abandon the whole town from inside the
                    // point loop.
                    towns:
                    for(HashMap<String,String> itemObj : item){
                        // 如果為null就是沒警戒 直接跳過
                        try{
                            String townKey = itemObj.get("CITY") + itemObj.get("NAME");
                            // With no fetched data this map is null; the get throws, the inner
                            // catch swallows it and the town is skipped.
                            Integer warningType = townWranDataMap.get(townKey);
                            if(warningType == null || warningType == 0){
                                continue;
                            }
                            // 如果鄉鎮所屬縣市相符
                            if(townWranDataMapCityName.get(townKey).equals(itemObj.get("CITY"))){
                                PolygonOptions o2=new PolygonOptions();
                                // Each point string is "x|y" with longitude at index 0 and
                                // latitude at index 1, e.g. "120.5|23.1" becomes LatLng(23.1,
                                // 120.5).
                                ArrayList<String> data=gson.fromJson(itemObj.get("DATA"), new TypeToken<ArrayList<String>>() {}.getType());
                                for(String point : data){
                                    String[] points = point.split("\\|");
                                    // A bad latitude throws outside the inner try, and the outer
                                    // catch skips the town just as a bad longitude does.
                                    double p2=Double.valueOf(points[1]), p3=0;
                                    try{
                                        p3 = Double.valueOf(points[0]);
                                    }catch (Exception e){
                                        // 座標有誤則略過整個鄉鎮
                                        continue towns;
                                    }
                                    o2.add(new LatLng(p2,p3));
                                }
                                // Level 1 fills red and level 2 yellow, both at full alpha; any
                                // other non-zero level gets no fill call and keeps the default
                                // fill.
                                o2.strokeWidth(Float.valueOf("2"));
                                // 紅色
                                if(warningType==1){
                                    //background
                                    o2.fillColor(ToolUtil.adjustAlpha(0xFFF35957, 1.0f));
                                // 黃色
                                }else if(warningType==2){
                                    //background
                                    o2.fillColor(ToolUtil.adjustAlpha(0xFFFDFF31, 1f));
                                }
                                try {
                                    //line
                                    o2.strokeColor(Color.TRANSPARENT);
                                    Message msg=new Message();
                                    MapPolyGunJsonObj obj=new MapPolyGunJsonObj();
                                    // The county name, not the town name, is the tag, so a tap on
                                    // a town opens its county's list.
                                    obj.setName(townWranDataMapCityName.get(townKey));
                                    obj.setData(o2);
                                    msg.obj=obj;
                                    mHandler.sendMessage(msg);
                                }catch (Exception e){}
                            }
                        }catch (Exception e){
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }
                // Sent even when either pass failed, so the click listener is installed after
                // whatever polygons were queued.
                initClickHandler.sendMessage(new Message());
            }
        }).start();
    }

    /**
     * Null until onMapReady.
     */
    public GoogleMap getMapObj() {
        return mMap;
    }
}
