/*
 * Drives a Google Map's look and overlays from one dialog. The dialog offers four base styles and
 * two alert layers. The style rows pick a raw-resource style and a map type, then recolour any
 * boundary polygons already drawn. The alert rows fetch rain or water warning rows from an API and
 * merge them into per-town levels in a database-backed background pass. They then draw coloured
 * town outlines from an asset file. Work produced off the main thread reaches the map only through
 * the two Handlers, which add the polygons and record them in lists. Later calls recolour or
 * remove polygons through those lists.
 */
package com.draranix.activity.service.integrated.mapstyle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draranix.R;
import com.draranix.activity.service.alert.geo.Feature;
import com.draranix.activity.service.alert.geo.FeatureCollection;
import com.draranix.activity.service.alert.geo.GeoJSON;
import com.draranix.activity.service.alert.geo.Geometry;
import com.draranix.activity.service.alert.geo.MultiPolygon;
import com.draranix.activity.service.alert.geo.Position;
import com.draranix.activity.service.alert.geo.Ring;
import com.draranix.activity.service.integrated.IntegratedMapApiStatus;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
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
 * An instance is bound to one Activity and one GoogleMap. Construction already builds the dialog
 * and applies the default style to the map, so the map must exist before this object is created.
 */
public class MapStyleUtil {

    private Activity mActivity;

    private GoogleMap mGMap;

    /**
     * Receives a callApi and finishApi pair around each request issued here, matched by the same
     * label string. The normal, empty, connection-error and exception paths below each end with
     * finishApi.
     */
    private IntegratedMapApiStatus mIntegratedMapApiStatus;

    private Gson mGson;

    private LinearLayout style_01, style_02, style_03, style_04;

    private ImageView style_img_01, style_img_02, style_img_03, style_img_04;

    /**
     * Selection state for the four base styles. Every style click handler writes all four flags
     * with exactly one true, and the first style is the one applied at construction.
     */
    private boolean style_img_01_check = true, style_img_02_check = false,
            style_img_03_check = false, style_img_04_check = false;

    private LinearLayout alert_01, alert_02;

    private ImageView alert_img_01, alert_img_02;

    /**
     * Selection state for the two alert layers. Each alert click flips its own flag and clears the
     * other, so at most one is true and both can be false.
     */
    private boolean alert_img_01_check = true, alert_img_02_check = false;

    /**
     * Stores the collaborators and creates the Gson instance before mapStyleDialog runs, because
     * that method applies a style to mGMap straight away.
     */
    public MapStyleUtil(Activity mActivity, GoogleMap mGMap, IntegratedMapApiStatus mIntegratedMapApiStatus) {
        this.mActivity = mActivity;
        this.mGMap = mGMap;
        this.mIntegratedMapApiStatus = mIntegratedMapApiStatus;
        mGson = new Gson();
        mapStyleDialog();
    }

    /**
     * Built once by the constructor; this class never shows it itself.
     */
    public CustomDialog mapStyleSwitchDialog;

    /**
     * Inflates the dialog layout, sets every icon from its flag, applies the current style and
     * wires the click handlers. The choices take effect on click, not when the dialog's button is
     * pressed.
     */
    private void mapStyleDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_switch_map_style, null);

        style_01 = view.findViewById(R.id.style_01);
        style_02 = view.findViewById(R.id.style_02);
        style_03 = view.findViewById(R.id.style_03);
        style_04 = view.findViewById(R.id.style_04);

        style_img_01 = view.findViewById(R.id.style_img_01);
        // Each icon is drawn from its flag, so the dialog opens showing the checked variant only
        // for the style selected now.
        style_img_01.setImageResource(style_img_01_check ? R.drawable.ic_map_style_01_check : R.drawable.ic_map_style_01);
        style_img_02 = view.findViewById(R.id.style_img_02);
        style_img_02.setImageResource(style_img_02_check ? R.drawable.ic_map_style_02_check : R.drawable.ic_map_style_02);
        style_img_03 = view.findViewById(R.id.style_img_03);
        style_img_03.setImageResource(style_img_03_check ? R.drawable.ic_map_style_03_check : R.drawable.ic_map_style_03);
        style_img_04 = view.findViewById(R.id.style_img_04);
        style_img_04.setImageResource(style_img_04_check ? R.drawable.ic_map_style_04_check : R.drawable.ic_map_style_04);

        // Applies the default style once before any click. This keeps the map in step with the
        // icons the dialog shows on first open.
        changeMapStyle();

        // Selects style 1: all four flags and icons are rewritten so no previous choice stays
        // checked, then the map is restyled at once.
        style_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                style_img_01_check = true;
                style_img_01.setImageResource(style_img_01_check ? R.drawable.ic_map_style_01_check : R.drawable.ic_map_style_01);
                style_img_02_check = false;
                style_img_02.setImageResource(style_img_02_check ? R.drawable.ic_map_style_02_check : R.drawable.ic_map_style_02);
                style_img_03_check = false;
                style_img_03.setImageResource(style_img_03_check ? R.drawable.ic_map_style_03_check : R.drawable.ic_map_style_03);
                style_img_04_check = false;
                style_img_04.setImageResource(style_img_04_check ? R.drawable.ic_map_style_04_check : R.drawable.ic_map_style_04);
                changeMapStyle();
            }
        });
        // Selects style 2, clearing the other three flags and icons before restyling.
        style_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                style_img_01_check = false;
                style_img_01.setImageResource(style_img_01_check ? R.drawable.ic_map_style_01_check : R.drawable.ic_map_style_01);
                style_img_02_check = true;
                style_img_02.setImageResource(style_img_02_check ? R.drawable.ic_map_style_02_check : R.drawable.ic_map_style_02);
                style_img_03_check = false;
                style_img_03.setImageResource(style_img_03_check ? R.drawable.ic_map_style_03_check : R.drawable.ic_map_style_03);
                style_img_04_check = false;
                style_img_04.setImageResource(style_img_04_check ? R.drawable.ic_map_style_04_check : R.drawable.ic_map_style_04);
                changeMapStyle();
            }
        });
        // Selects style 3, clearing the other three flags and icons before restyling.
        style_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                style_img_01_check = false;
                style_img_01.setImageResource(style_img_01_check ? R.drawable.ic_map_style_01_check : R.drawable.ic_map_style_01);
                style_img_02_check = false;
                style_img_02.setImageResource(style_img_02_check ? R.drawable.ic_map_style_02_check : R.drawable.ic_map_style_02);
                style_img_03_check = true;
                style_img_03.setImageResource(style_img_03_check ? R.drawable.ic_map_style_03_check : R.drawable.ic_map_style_03);
                style_img_04_check = false;
                style_img_04.setImageResource(style_img_04_check ? R.drawable.ic_map_style_04_check : R.drawable.ic_map_style_04);
                changeMapStyle();
            }
        });
        // Selects style 4, clearing the other three flags and icons before restyling.
        style_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                style_img_01_check = false;
                style_img_01.setImageResource(style_img_01_check ? R.drawable.ic_map_style_01_check : R.drawable.ic_map_style_01);
                style_img_02_check = false;
                style_img_02.setImageResource(style_img_02_check ? R.drawable.ic_map_style_02_check : R.drawable.ic_map_style_02);
                style_img_03_check = false;
                style_img_03.setImageResource(style_img_03_check ? R.drawable.ic_map_style_03_check : R.drawable.ic_map_style_03);
                style_img_04_check = true;
                style_img_04.setImageResource(style_img_04_check ? R.drawable.ic_map_style_04_check : R.drawable.ic_map_style_04);
                changeMapStyle();
            }
        });

        alert_01 = view.findViewById(R.id.alert_01);
        alert_02 = view.findViewById(R.id.alert_02);

        alert_img_01 = view.findViewById(R.id.alert_img_01);
        alert_img_01.setImageResource(alert_img_01_check ? R.drawable.ic_alert_01_check : R.drawable.ic_alert_01);
        alert_img_02 = view.findViewById(R.id.alert_img_02);
        alert_img_02.setImageResource(alert_img_02_check ? R.drawable.ic_alert_02_check : R.drawable.ic_alert_02);

        // Toggles the first alert layer and forces the second off. Pressing it twice in a row
        // turns both layers off, and the next call then only removes the old alert polygons.
        alert_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert_img_01_check = !alert_img_01_check;
                alert_img_01.setImageResource(alert_img_01_check ? R.drawable.ic_alert_01_check : R.drawable.ic_alert_01);
                alert_img_02_check = false;
                alert_img_02.setImageResource(alert_img_02_check ? R.drawable.ic_alert_02_check : R.drawable.ic_alert_02);
                // Redraws alerts for the new selection. It runs on every click, including the one
                // that turns the layer off.
                showAlertAreaInMap();
            }
        });

        // Toggles the second alert layer and forces the first off, then redraws in the same way.
        alert_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert_img_01_check = false;
                alert_img_01.setImageResource(alert_img_01_check ? R.drawable.ic_alert_01_check : R.drawable.ic_alert_01);
                alert_img_02_check = !alert_img_02_check;
                alert_img_02.setImageResource(alert_img_02_check ? R.drawable.ic_alert_02_check : R.drawable.ic_alert_02);
                showAlertAreaInMap();
            }
        });


        // Both dialog buttons only close the dialog. The left icon is hidden, and nothing is
        // reverted or applied here because each row click already changed the map.
        mapStyleSwitchDialog = new CustomDialog(mActivity, view).setTitle("地圖類型").setLine(true)
                .goneLeftIcon().setRightString("確認")
                .setCallBack(new CustomDialog.DialogCallBack() {

                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View v) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View v) {
                        dialog.closeDialog();
                    }

                });
    }

    /**
     * Reads the four style flags in order and applies the first true one. It then sets every
     * boundary polygon's stroke to black or white to match.
     */
    private void changeMapStyle() {

        //保留線
        boolean mainIsLine = true;

        if (style_img_01_check) {
            // Any exception while loading or applying the raw style is swallowed, so the map type
            // below is still set. A false return from setMapStyle is only logged.
            try {
                boolean success = mGMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                                mActivity, R.raw.map_style_general));
                if (!success) {
                    LogUtil.e("", "Style parsing failed.");
                }
            } catch (Exception e) {
            }
            // The general style over a normal map is the default view.
            mGMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (style_img_02_check) {
            try {
                boolean success = mGMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                                mActivity, R.raw.map_style_general));
                if (!success) {
                    LogUtil.e("", "Style parsing failed.");
                }
            } catch (Exception e) {
            }
            // Satellite imagery reuses the general style resource; only the map type and line
            // colour differ from style 1.
            mGMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            mainIsLine = false;
        } else if (style_img_03_check) {
            try {
                boolean success = mGMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                                mActivity, R.raw.map_style_white));
                if (!success) {
                    LogUtil.e("", "Style parsing failed.");
                }
            } catch (Exception e) {
            }
            // Style 3 loads the white style resource over a normal map and keeps black lines.
            mGMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (style_img_04_check) {
            try {
                boolean success = mGMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                                mActivity, R.raw.map_style_black));
                if (!success) {
                    LogUtil.e("", "Style parsing failed.");
                }
            } catch (Exception e) {
            }
            // Style 4 loads the black style resource and switches boundary lines to white.
            mGMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mainIsLine = false;
        }

        // When the constructor runs, mHandler has not delivered any boundary polygon yet, so
        // polygonList is still null. This catch absorbs the resulting exception and the style
        // change still stands.
        try {
            for (Polygon polygon : polygonList) {
                if (mainIsLine) {
                    polygon.setStrokeColor(Color.BLACK);
                } else {
                    polygon.setStrokeColor(Color.WHITE);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Parses a GeoJSON asset on a new thread and builds one PolygonOptions per polygon, posting
     * each to mHandler. The caller's mainIsLine picks the initial stroke colour. Later style
     * changes recolour these polygons through changeMapStyle.
     */
    public void getGeoPolygonDataForTaiwan(boolean mainIsLine) {
        new Thread(new Runnable() {
            public void run() {
                try {

                    // The cast requires the asset's root to be a FeatureCollection. Any other
                    // root, or a parse failure, lands in the catch below, is logged, and nothing
                    // is drawn.
                    FeatureCollection taiwanGeo = (FeatureCollection) GeoJSON.parse(ToolUtil.loadJSONFromAsset(mActivity));

                    for (Feature feature : taiwanGeo.getFeatures()) {
                        // The feature's "name" property travels with each polygon and ends up as
                        // its tag.
                        String name = (String) feature.getProperties().get("name");

                        Geometry geometry = feature.getGeometry();

                        // A MultiPolygon feature produces one map polygon per member polygon, so
                        // one named feature can yield several tagged polygons.
                        if (geometry.getType().equals("MultiPolygon")) {
                            //MultiPolygon
                            MultiPolygon multi = (MultiPolygon) geometry;
                            for (com.draranix.activity.service.alert.geo.Polygon poly : multi.getPolygons()) {
                                PolygonOptions polygonOptions = new PolygonOptions();
                                // Only the first ring of each polygon is read, so any further
                                // rings are not drawn.
                                Ring ring = (Ring) poly.getRings().get(0);
                                for (Position position : ring.getPositions()) {
                                    polygonOptions.add(new LatLng(position.getLatitude(), position.getLongitude()));
                                }

                                // Boundary outlines use a stroke width of 2. The colour is chosen
                                // from the argument here and only changed later by changeMapStyle.
                                polygonOptions.strokeWidth(Float.valueOf("2"));
                                if (mainIsLine) {
                                    polygonOptions.strokeColor(Color.BLACK);
                                } else {
                                    polygonOptions.strokeColor(Color.WHITE);

                                }

                                // The options are handed to mHandler instead of calling addPolygon
                                // here. GoogleMap objects must be touched on the thread that owns
                                // the map, and this code runs on a worker thread.
                                Message msg = new Message();
                                MapPolyGunJsonObj mapPolyGunJsonObj = new MapPolyGunJsonObj();
                                mapPolyGunJsonObj.setName(name);
                                mapPolyGunJsonObj.setData(polygonOptions);

                                msg.obj = mapPolyGunJsonObj;
                                mHandler.sendMessage(msg);

                            }
                        } else {
                            //Polygon

                            PolygonOptions polygonOptions = new PolygonOptions();
                            // Every geometry type other than "MultiPolygon" is cast to the single
                            // Polygon type. Another type throws, and because the catch wraps the
                            // whole loop, the remaining features are not processed.
                            com.draranix.activity.service.alert.geo.Polygon poly = (com.draranix.activity.service.alert.geo.Polygon) geometry;
                            Ring ring = (Ring) poly.getRings().get(0);
                            for (Position position : ring.getPositions()) {
                                polygonOptions.add(new LatLng(position.getLatitude(), position.getLongitude()));
                            }

                            // Same stroke width and colour rule as the multi-polygon branch.
                            polygonOptions.strokeWidth(Float.valueOf("2"));
                            if (mainIsLine) {
                                polygonOptions.strokeColor(Color.BLACK);
                            } else {
                                polygonOptions.strokeColor(Color.WHITE);

                            }

                            // Posted to mHandler for the same thread reason as above.
                            Message msg = new Message();
                            MapPolyGunJsonObj mapPolyGunJsonObj = new MapPolyGunJsonObj();
                            mapPolyGunJsonObj.setName(name);
                            mapPolyGunJsonObj.setData(polygonOptions);

                            msg.obj = mapPolyGunJsonObj;
                            mHandler.sendMessage(msg);
                        }

                    }

                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }
            }

        }).start();
    }

    /**
     * Created by the no-argument Handler constructor, so it runs on the Looper of the thread that
     * builds this object. It receives boundary polygons from getGeoPolygonDataForTaiwan, adds them
     * to the map and records them in polygonList for later recolouring.
     */
    private Handler mHandler = new Handler() {
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            try {

                // The list is created lazily on the first delivered polygon. It stays null until
                // then, which is the case changeMapStyle's catch covers.
                if (polygonList == null) {
                    polygonList = new ArrayList<>();
                }

                MapPolyGunJsonObj mapPolyGunJsonObj = (MapPolyGunJsonObj) msg.obj;
                PolygonOptions polygonOptions = mapPolyGunJsonObj.getData();

                Polygon polygon = mGMap.addPolygon(polygonOptions);

                polygonList.add(polygon);

                // The feature name is stored as the polygon tag, and setClickable lets the polygon
                // raise the map's polygon click events.
                polygon.setTag(mapPolyGunJsonObj.getName());

                polygon.setClickable(true);

            } catch (Exception e) {
                LogUtil.e("myTag", "exception:", e);
            }
        }
    };

    /**
     * polygonList holds boundary polygons that changeMapStyle recolours. polygonFloodList holds
     * alert polygons that showAlertAreaInMap removes from the map before each redraw.
     */
    private List<Polygon> polygonList, polygonFloodList;

    /**
     * Clears the drawn alert polygons and starts the fetch for whichever alert layer is selected,
     * if any. It is bracketed by its own callApi and finishApi label.
     */
    public void showAlertAreaInMap() {
        mIntegratedMapApiStatus.callApi("MapStyleUtil.showAlertAreaInMap_polygonFloodList()");

        // The previous alert polygons are removed from the map first, so switching or turning off
        // a layer never leaves the old areas visible.
        if (polygonFloodList != null) {
            for (Polygon polygon : polygonFloodList) {
                polygon.remove();
            }
        }

        // At most one of these runs, since the alert click handlers never leave both flags true.
        if (alert_img_01_check) {
            getFloodWarnData();
        }
        if (alert_img_02_check) {
            getWaterWarnData();
        }

        // This closing call comes right after the request is started, not after it completes. The
        // fetch methods track completion under their own label.
        mIntegratedMapApiStatus.finishApi("MapStyleUtil.showAlertAreaInMap_polygonFloodList()");
    }


    /**
     * Requests rain warnings with GET and merges the rows into per-town levels on a worker thread.
     * It then draws them, finishing the tracked call on empty data, connection error, a parse
     * exception, or at the end of drawToMapByAlert.
     */
    private void getFloodWarnData() {
        mIntegratedMapApiStatus.callApi("MapStyleUtil.showAlertAreaInMap()");
        ApiRequest.connectionApi(mActivity,
                ApiList.rainWarning,
                null, new ApiRequest.Callback() {

                    @Override
                    public void onRequestResult(int status, String result) {
                        try {
                            // The response's "Data" field is itself a JSON string and is parsed a
                            // second time into a list of row maps.
                            HashMap<String, Object> mapResult = JsonUtil.getMap(result);
                            final ArrayList<HashMap> dataList = JsonUtil.getList((String) mapResult.get("Data"));
                            // With no rows there is nothing to draw. The tracked call is finished
                            // here and the old polygons, already removed, stay gone.
                            if (dataList == null || dataList.size() == 0) {
                                mIntegratedMapApiStatus.finishApi("MapStyleUtil.showAlertAreaInMap()");
                            } else {

                                // Each row needs database lookups, so the merge and the later
                                // drawing run on a new thread rather than on the callback thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // All three maps are replaced for every request, so levels
                                        // from an earlier fetch never leak into this one.
                                        wranDataMap = new HashMap<>();
                                        townWranDataMap = new HashMap<>();
                                        townWranDataMapCityName = new HashMap<>();

                                        // City-level merge: a level of 1 sticks once seen, and
                                        // otherwise the latest row wins. For example, rows for one
                                        // city with levels 2, 3, 1, 2 leave 2, then 3, then 1, and
                                        // 1 is kept.
                                        for (HashMap map : dataList) {
                                            try {
                                                List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                                                        .where(CityCodeDao.Properties.Id.eq(map.get("CityCode"))).list();

                                                // get(0) throws when the city code has no database
                                                // match. The empty catch then skips just that row,
                                                // as it does for a non-numeric WarningLevel.
                                                Integer warningLevel = wranDataMap.get(cityCodeList.get(0).getCity_name());

                                                if (warningLevel == null) {
                                                    wranDataMap.put(cityCodeList.get(0).getCity_name(), Integer.valueOf((String) map.get("WarningLevel")));
                                                } else {
                                                    if (warningLevel == 1) {
                                                        continue;
                                                    } else {
                                                        //已是 1 則保留，否則以新值覆蓋
                                                        wranDataMap.put(cityCodeList.get(0).getCity_name(), Integer.valueOf((String) map.get("WarningLevel")));
                                                    }
                                                }
                                            } catch (Exception e) {
                                            }
                                        }

                                        // Town-level merge, keyed by city name followed by town
                                        // name, so equal town names in different cities stay
                                        // separate.
                                        for (HashMap map : dataList) {
                                            try {
                                                List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                                                        .where(CityCodeDao.Properties.Id.eq(map.get("CityCode"))).list();

                                                List<TownCode> townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder()
                                                        .where(TownCodeDao.Properties.Id.eq(map.get("TownCode"))).list();

                                                // A row whose town code has no database match throws
                                                // here and is skipped like an unmatched city.
                                                String townKey = cityCodeList.get(0).getCity_name() + townCodeList.get(0).getTown_name();
                                                Integer warningLevel = townWranDataMap.get(townKey);

                                                //已是 1 則保留，否則以新值覆蓋
                                                if (warningLevel == null || !warningLevel.equals(1)) {
                                                    townWranDataMap.put(townKey, Integer.valueOf((String) map.get("WarningLevel")));
                                                }
                                                // Records which city each town key belongs to.
                                                // drawToMapByAlert compares this against the
                                                // outline's CITY field before drawing.
                                                townWranDataMapCityName.put(townKey, cityCodeList.get(0).getCity_name());


                                                // Rows with this town code also set levels for the
                                                // same city's 中區 and 西區 keys, under the same rule
                                                // that keeps an existing 1.
                                                if (((String) map.get("TownCode")).equals("6703700")) {//此代碼同時套用至中區與西區
                                                    Integer warningLevel1 = townWranDataMap.get(cityCodeList.get(0).getCity_name() + "中區");
                                                    if (warningLevel1 == null || !warningLevel1.equals(1)) {
                                                        townWranDataMap.put(cityCodeList.get(0).getCity_name() + "中區", Integer.valueOf((String) map.get("WarningLevel")));
                                                    }
                                                    townWranDataMapCityName.put(cityCodeList.get(0).getCity_name() + "中區", cityCodeList.get(0).getCity_name());

                                                    Integer warningLevel2 = townWranDataMap.get(cityCodeList.get(0).getCity_name() + "西區");
                                                    if (warningLevel2 == null || !warningLevel2.equals(1)) {
                                                        townWranDataMap.put(cityCodeList.get(0).getCity_name() + "西區", Integer.valueOf((String) map.get("WarningLevel")));
                                                    }
                                                    townWranDataMapCityName.put(cityCodeList.get(0).getCity_name() + "西區", cityCodeList.get(0).getCity_name());
                                                }

                                                // By this point townKey holds a level, so this block
                                                // either keeps an existing 1 or writes the current
                                                // row's level again.
                                                Integer warningLevel_update = townWranDataMap.get(townKey);

                                                if (warningLevel_update == null) {
                                                    townWranDataMap.put(townKey, Integer.valueOf((String) map.get("WarningLevel")));
                                                } else {
                                                    if (warningLevel_update == 1) {
                                                        continue;
                                                    } else {
                                                        //已是 1 則保留，否則以新值覆蓋
                                                        townWranDataMap.put(townKey, Integer.valueOf((String) map.get("WarningLevel")));
                                                    }
                                                }
                                            } catch (Exception e) {
                                            }
                                        }

                                        // Drawing runs on this worker thread. Only the polygon
                                        // creation is handed to the main-thread handler.
                                        drawToMapByAlert();
                                    }
                                }).start();
                            }
                        } catch (Exception e) {
                            // Any failure before the worker starts, such as a missing or malformed
                            // "Data" field, finishes the tracked call here so it is not left open.
                            LogUtil.e("myTag", "exception:", e);
                            mIntegratedMapApiStatus.finishApi("MapStyleUtil.showAlertAreaInMap()");
                        }
                    }

                    // A connection error is logged and closes the tracked call without touching
                    // the maps, so the previous fetch's values remain in the fields.
                    @Override
                    public void onConnectionError(int status, String result) {
                        Log.i("myTag", "error status = " + status);
                        Log.i("myTag", "error requestResult = " + result);
                        mIntegratedMapApiStatus.finishApi("MapStyleUtil.showAlertAreaInMap()");
                    }
                }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Same pipeline as getFloodWarnData for the water warning endpoint. It differs only in how
     * repeated rows for one city or town are merged, and in how the special town code is applied.
     */
    private void getWaterWarnData() {
        mIntegratedMapApiStatus.callApi("MapStyleUtil.showAlertAreaInMap()");
        ApiRequest.connectionApi(mActivity,
                ApiList.waterWarning,
                null, new ApiRequest.Callback() {

                    @Override
                    public void onRequestResult(int status, String result) {
                        try {
                            HashMap<String, Object> mapResult = JsonUtil.getMap(result);
                            final ArrayList<HashMap> dataList = JsonUtil.getList((String) mapResult.get("Data"));
                            if (dataList == null || dataList.size() == 0) {
                                mIntegratedMapApiStatus.finishApi("MapStyleUtil.showAlertAreaInMap()");
                            } else {

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        wranDataMap = new HashMap<>();
                                        townWranDataMap = new HashMap<>();
                                        townWranDataMapCityName = new HashMap<>();

                                        // City-level merge for water warnings: the first row sets
                                        // the level, and a stored 1 never changes. A stored 3
                                        // followed by a larger level becomes 2, and a stored 2
                                        // followed by a larger level becomes 1. Every other later
                                        // row leaves the stored value as it is. For example, 3
                                        // then 4 gives 2, 2 then 5 gives 1, and 3 then 1 stays 3.
                                        for (HashMap map : dataList) {
                                            try {
                                                List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                                                        .where(CityCodeDao.Properties.Id.eq(map.get("CityCode"))).list();

                                                Integer warningLevel = wranDataMap.get(cityCodeList.get(0).getCity_name());

                                                if (warningLevel == null) {
                                                    wranDataMap.put(cityCodeList.get(0).getCity_name(), Integer.valueOf((String) map.get("WarningLevel")));
                                                } else {
                                                    if (warningLevel == 1) {
                                                        continue;
                                                    } else {
                                                        Integer warningLevel_current = Integer.valueOf((String) map.get("WarningLevel"));
                                                        if (warningLevel == 3 && warningLevel < warningLevel_current) {
                                                            //old = 3 且 current 較大時，result to 2
                                                            wranDataMap.put(cityCodeList.get(0).getCity_name(), 2);
                                                        } else if (warningLevel == 2 && warningLevel < warningLevel_current) {
                                                            //old = 2 且 current 較大時，result to 1
                                                            wranDataMap.put(cityCodeList.get(0).getCity_name(), 1);
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                            }
                                        }

                                        // Town-level merge using the same rule as the city loop,
                                        // keyed by city name plus town name.
                                        for (HashMap map : dataList) {
                                            try {
                                                List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                                                        .where(CityCodeDao.Properties.Id.eq(map.get("CityCode"))).list();

                                                List<TownCode> townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder()
                                                        .where(TownCodeDao.Properties.Id.eq(map.get("TownCode"))).list();

                                                String townKey = cityCodeList.get(0).getCity_name() + townCodeList.get(0).getTown_name();
                                                // The stored level is read before the special-code
                                                // writes below. For townKey, the merge that follows
                                                // uses the value from before this row.
                                                Integer warningLevel = townWranDataMap.get(townKey);
                                                townWranDataMapCityName.put(townKey, cityCodeList.get(0).getCity_name());

                                                // Unlike the rain path, the special code overwrites
                                                // the city's 中區 and 西區 levels with this row's level
                                                // unconditionally, with no keep-1 check.
                                                if (((String) map.get("TownCode")).equals("6703700")) {//此代碼同時套用至中區與西區
                                                    townWranDataMap.put(cityCodeList.get(0).getCity_name() + "中區", Integer.valueOf((String) map.get("WarningLevel")));
                                                    townWranDataMapCityName.put(cityCodeList.get(0).getCity_name() + "中區", cityCodeList.get(0).getCity_name());

                                                    townWranDataMap.put(cityCodeList.get(0).getCity_name() + "西區", Integer.valueOf((String) map.get("WarningLevel")));
                                                    townWranDataMapCityName.put(cityCodeList.get(0).getCity_name() + "西區", cityCodeList.get(0).getCity_name());
                                                }

                                                // A first sighting stores the row's level. Later
                                                // rows go through the same 3→2 and 2→1 rule as the
                                                // city loop.
                                                if (warningLevel == null) {
                                                    townWranDataMap.put(townKey, Integer.valueOf((String) map.get("WarningLevel")));
                                                } else {
                                                    if (warningLevel == 1) {
                                                        continue;
                                                    } else {
                                                        Integer warningLevel_current = Integer.valueOf((String) map.get("WarningLevel"));
                                                        if (warningLevel == 3 && warningLevel < warningLevel_current) {
                                                            //old = 3 且 current 較大時，result to 2
                                                            townWranDataMap.put(townKey, 2);
                                                        } else if (warningLevel == 2 && warningLevel < warningLevel_current) {
                                                            //old = 2 且 current 較大時，result to 1
                                                            townWranDataMap.put(townKey, 1);
                                                        }
                                                    }
                                                }

                                            } catch (Exception e) {
                                            }
                                        }

                                        // Draws the merged town levels on this worker thread,
                                        // handing each polygon to mFloodHandler.
                                        drawToMapByAlert();
                                    }
                                }).start();
                            }
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                            mIntegratedMapApiStatus.finishApi("MapStyleUtil.showAlertAreaInMap()");
                        }
                    }

                    @Override
                    public void onConnectionError(int status, String result) {
                        Log.i("myTag", "error status = " + status);
                        Log.i("myTag", "error requestResult = " + result);
                        mIntegratedMapApiStatus.finishApi("MapStyleUtil.showAlertAreaInMap()");
                    }
                }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Walks the town outline asset and, for each town with a stored non-zero level, builds a
     * filled polygon. Each polygon is posted to mFloodHandler, and the tracked call is closed
     * after the walk.
     */
    @SuppressLint("WrongConstant")
    private void drawToMapByAlert() {

        // Each entry in the town asset carries CITY, NAME and DATA fields. DATA holds the
        // outline's points.
        String json = ToolUtil.loadJSONFromAssetTown(mActivity);
        ArrayList<HashMap<String, String>> jsonTownList = JsonUtil.getList(json);

        for (HashMap<String, String> townMap : jsonTownList) {

            try {
                // Built the same way as the merge loops' key (city name then town name), so only
                // towns named identically in the database and the asset match.
                String townKey = townMap.get("CITY") + townMap.get("NAME");
                Integer warningLevel = townWranDataMap.get(townKey);

                if (warningLevel != null) {
                    // A level of 0 is treated like no warning and draws nothing.
                    if (warningLevel != 0) {
                        // Towns are keyed by city and name, as names repeat across cities.
                        if (townWranDataMapCityName.get(townKey).equals(townMap.get("CITY"))) {
                            PolygonOptions polygonOptions = new PolygonOptions();
                            // DATA is a JSON array of strings, parsed with Gson into a list of
                            // point strings.
                            ArrayList<String> checkPointList = mGson.fromJson(townMap.get("DATA"), new TypeToken<ArrayList<String>>() {
                            }.getType());

                            //每個點為 "經度|緯度"
                            for (String checkPoint : checkPointList) {
                                // split takes a regular expression, so the pipe is escaped. For
                                // "121.5|25.0" the parts are ["121.5", "25.0"], and the LatLng
                                // below becomes (25.0, 121.5) because the second part is the
                                // latitude.
                                String[] checkPointSplit = checkPoint.split("\\|");
                                polygonOptions.add(
                                        new LatLng(
                                                Double.valueOf(checkPointSplit[1]),
                                                Double.valueOf(checkPointSplit[0])
                                        ));
                            }

                            // Alert outlines use width 2, but the stroke colour set below is 0,
                            // which is fully transparent ARGB, so only the fill shows.
                            polygonOptions.strokeWidth(Float.valueOf("2"));

                            // Levels 1 and 2 get fills at half opacity through adjustAlpha. Other
                            // non-zero levels, such as 3, get no fill colour set here.
                            if (warningLevel == 1) {
                                //紅色
                                //填充
                                polygonOptions.fillColor(ToolUtil.adjustAlpha(-829097, 0.5f));
                            } else if (warningLevel == 2) {
                                //黃色
                                polygonOptions.fillColor(ToolUtil.adjustAlpha(-131279, 0.5f));
                            }
                            //線顏色
                            polygonOptions.strokeColor(0);/*Color.TRANSPARENT*/
                            // Handed to mFloodHandler because polygons must be added on the map's
                            // thread.
                            Message msg = new Message();
                            MapPolyGunJsonObj mapPolyGunJsonObj = new MapPolyGunJsonObj();
                            // The tag is the city name, not the town name, so every alert polygon
                            // in one city carries the same tag.
                            mapPolyGunJsonObj.setName(townWranDataMapCityName.get(townKey));
                            mapPolyGunJsonObj.setData(polygonOptions);

                            msg.obj = mapPolyGunJsonObj;
                            mFloodHandler.sendMessage(msg);
                        }

                    }
                }
            } catch (Exception ex) {
            }

        }

        // Reached after the loop on the worker thread. Polygons posted above may still be queued
        // in mFloodHandler when the call is marked finished.
        mIntegratedMapApiStatus.finishApi("MapStyleUtil.showAlertAreaInMap()");
    }

    /**
     * wranDataMap holds per-city merged levels, which drawToMapByAlert never reads.
     * townWranDataMap maps a city-plus-town key to its level, and townWranDataMapCityName maps the
     * same key to its city name.
     */
    HashMap<String, Integer> wranDataMap;
    HashMap<String, Integer> townWranDataMap;
    HashMap<String, String> townWranDataMapCityName;

    /**
     * Same thread rule as mHandler. It adds alert polygons to the map and records them in
     * polygonFloodList, so showAlertAreaInMap can remove them on the next redraw.
     */
    private Handler mFloodHandler = new Handler() {
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            try {

                // Created on the first alert polygon; before that, showAlertAreaInMap's null check
                // skips removal.
                if (polygonFloodList == null) {
                    polygonFloodList = new ArrayList<>();
                }

                MapPolyGunJsonObj mapPolyGunJsonObj = (MapPolyGunJsonObj) msg.obj;
                PolygonOptions polygonOptions = mapPolyGunJsonObj.getData();

                Polygon polygon = mGMap.addPolygon(polygonOptions);

                polygonFloodList.add(polygon);

                // The city name becomes the tag, and setClickable lets alert areas raise polygon
                // click events like the boundary polygons.
                polygon.setTag(mapPolyGunJsonObj.getName());

                polygon.setClickable(true);

            } catch (Exception e) {
                LogUtil.e("myTag", "exception:", e);
            }
        }
    };

}
