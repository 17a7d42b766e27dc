/*
 * Shows a list of alert entries handed in by the launching screen and fills it with station data
 * from four web APIs. initOnCreate starts all four requests. The rain and water station tables are
 * downloaded only when their stored version differs from the shared version value, and they are
 * rewritten into the local database on worker threads. Every outcome handled in the callbacks ends
 * in a checkApi call, either directly or through mHandler once a worker thread finishes, and
 * checkApi counts these calls down from four. At zero it picks the flood or water adapter by the
 * type extra and attaches it to the RecyclerView on the UI thread.
 */
package com.draranix.activity.service.alert;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.alert.adapter.AlertFloodDAdapter;
import com.draranix.activity.service.alert.adapter.AlertWaterDAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.db.ServiceFactory;
import com.draranix.domain.BasinDataObj;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.RainStation;
import com.draranix.dto.WaterStation;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlertDListActivity extends BaseActivity {
    @BindView(R.id.recycler_view_list)
    public RecyclerView recycler_view_list;
    @BindView(R.id.content_layout)
    public LinearLayout content_layout;
    @BindView(R.id.title_bar)
    public TextView title_bar;
    private String type;
    private String title;
    /**
     * Rows parsed from the item_data extra, handed unchanged to whichever adapter checkApi builds.
     */
    private ArrayList<HashMap<String, String>> dataList;
    /**
     * Flood warning rows from the rainAffectedArea response, keyed by StationNo and TownCode
     * joined with an underscore; null until that response parses.
     */
    private HashMap<String, HashMap<String, String>> dataMap;
    private AlertFloodDAdapter alertFloodDAdapter;
    /**
     * Latest water readings keyed by trimmed StationNo and filled on a worker thread; null until
     * that thread runs.
     */
    private HashMap<String, HashMap<String, String>> waterRealTimeData;
    private AlertWaterDAdapter alertWaterDAdapter;
    /**
     * Basin names read from BasinOrderBy.json, and each name mapped to its 1-based position in
     * that file.
     */
    private ArrayList<String> basinOrderByArray;
    private HashMap<String, Integer> basinOrderByMap;
    // number of API results still pending before the list is built
    private int apiCount = 4;
    /**
     * Created during activity construction on the main thread, so it uses that looper and
     * handleMessage runs there. Worker threads post an empty message when they are done, and each
     * message, whatever it holds, counts as one finished request.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            checkApi();
        }
    };
    @Override
    public int setContentViewId() {
        return R.layout.activity_alert_flood_clist;
    }

    @Override
    public void initOnCreate() {
        Bundle bundleData = getIntent().getExtras();
        // A missing extra or bad item_data only shows a toast. The method carries on and still
        // starts every request, with the fields set only as far as parsing got.
        try {
            content_layout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            type = bundleData.getString("type");
            title = bundleData.getString("item");
            dataList = JsonUtil.getList(bundleData.getString("item_data"));
            title_bar.setText(title);
        } catch (Exception ex) {
            Toast.makeText(activity, "資料格式錯誤，請稍後再試！", Toast.LENGTH_SHORT).show();
        }
        //流域排序
        basinOrderByArray = JsonUtil.jsonStringToArray(ToolUtil.loadJSONFile(activity, "BasinOrderBy.json"));
        basinOrderByMap = new HashMap<>();
        // Positions start at 1: for a file listing A then B, the map becomes A→1 and B→2. A name
        // listed twice keeps its later position, because put overwrites.
        int orderByI = 1;
        for (String basinOrderByString : basinOrderByArray) {
            basinOrderByMap.put(basinOrderByString, orderByI);
            orderByI = orderByI + 1;
        }
        // Reset so the countdown matches the four requests below. Each one lowers it by one,
        // whether it was cached, fetched or failed.
        apiCount = 4;
        // The shared version that each cached station table is checked against. A table is fetched
        // again when its stored version is empty or differs from this value.
        String version = ProfileStorageUtil.getInstance().getSharedPreferencesData("OQWEKJLKSANM<CXZNLXZC");
        //雨量站
        String localVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("RAJKASDNWQJCXZMN");
        if (TextUtils.isEmpty(localVersion) || !localVersion.equals(version)) {
            ApiRequest.connectionApi(activity, ApiList.rainStation, null, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int resultCode, String requestResult) {
                    try {
                        HashMap<String, Object> apiResult = JsonUtil.getMap(requestResult);
                        // Data is itself a JSON string holding the station rows, so it is parsed a
                        // second time.
                        ArrayList<HashMap<String, String>> dataArray = JsonUtil.getList((String) apiResult.get("Data"));
                        // The database rewrite runs on its own thread and reports back through
                        // mHandler, so checkApi and the list setup run on the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Old rows are cleared before the new batch is inserted, so the
                                // table holds only this download.
                                ServiceFactory.getDbService().getRainStationDao().deleteAll();
                                List<RainStation> list = new ArrayList<RainStation>();
                                // Ids count only the rows that are kept. If the second of three
                                // rows fails, the first and third rows get ids 0 and 1.
                                int id = 0;
                                for (HashMap<String, String> data : dataArray) {
                                    try {
                                        RainStation station = new RainStation();
                                        station.setId(String.valueOf(id));
                                        station.setAddress(data.get("Address"));
                                        station.setCountyID((data.get("CityCode")).trim());
                                        // Takes the first city whose id equals the trimmed CityCode. A
                                        // row with no matching city, or without CityCode,
                                        // StationNo or BasinCode, throws and is only logged.
                                        station.setCounty(ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(station.getCountyID())).list().get(0).getCity_name());
                                        // Point is a nested JSON string carrying Latitude and
                                        // Longitude.
                                        HashMap<String, String> point = JsonUtil.getMap(data.get("Point"));
                                        station.setLatitude(point.get("Latitude"));
                                        station.setLongitude(point.get("Longitude"));
                                        station.setStationNo((data.get("StationNo")).trim());
                                        station.setStationName(data.get("StationName"));
                                        station.setBasinNo((data.get("BasinCode")).trim());
                                        // The basin name is filled from the shared basin map only
                                        // when that map is loaded; otherwise it is left unset.
                                        if (BasinDataObj.basinDataMap != null)
                                            station.setBasin(BasinDataObj.basinDataMap.get(station.getBasinNo()));
                                        list.add(station);
                                        id = id + 1;
                                    } catch (Exception exSec) {
                                        LogUtil.i("myTag", gson.toJson(data));
                                    }
                                }
                                ServiceFactory.getDbService().getRainStationDao().insertInTx(list);
                                // Saved only after the insert, so a rewrite that stops before this
                                // line is fetched again on the next open.
                                ProfileStorageUtil.getInstance().setSharedPreferencesData("RAJKASDNWQJCXZMN", version);
                                mHandler.sendMessage(new Message());
                            }
                        }).start();
                    } catch (Exception ex) {
                        LogUtil.e("myTag", "exception:", ex);
                        // A parse failure still counts as one finished request, so the countdown
                        // can reach zero.
                        checkApi();
                    }
                }
                @Override
                public void onConnectionError(int status, String requestResult) {
                    LogUtil.i("myTag", "error status = " + status);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    checkApi();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        } else {
            // The cached table is current, so nothing is fetched and this request counts as done
            // at once.
            checkApi();
        }
        //淹水站
        localVersion = ProfileStorageUtil.getInstance().getSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ");
        if (TextUtils.isEmpty(localVersion) || !localVersion.equals(version)) {
            ApiRequest.connectionApi(activity, ApiList.waterStation, null, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int resultCode, String requestResult) {
                    try {
                        HashMap<String, Object> apiResult = JsonUtil.getMap(requestResult);
                        ArrayList<HashMap<String, String>> dataArray = JsonUtil.getList((String) apiResult.get("Data"));
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ServiceFactory.getDbService().getWaterStationDao().deleteAll();
                                List<WaterStation> list = new ArrayList<WaterStation>();
                                int id = 0;
                                for (HashMap<String, String> data : dataArray) {
                                    try {
                                        WaterStation station = new WaterStation();
                                        station.setId(String.valueOf(id));
                                        station.setAddress(data.get("Address"));
                                        station.setCountyID((data.get("CityCode")).trim());
                                        // This uses the same first-match county lookup as the rain
                                        // stations. Water rows also carry three warning levels, a
                                        // top level and a planned flood level.
                                        station.setCounty(ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(station.getCountyID())).list().get(0).getCity_name());
                                        station.setWarningLine1(data.get("WarningLevel1"));
                                        station.setWarningLine2(data.get("WarningLevel2"));
                                        station.setWarningLine3(data.get("WarningLevel3"));
                                        station.setTopLine(data.get("TopLevel"));
                                        HashMap<String, String> point = JsonUtil.getMap(data.get("Point"));
                                        station.setLatitude(point.get("Latitude"));
                                        station.setLongitude(point.get("Longitude"));
                                        station.setPlanFloodLine(data.get("PlanFloodLevel"));
                                        station.setStationNo((data.get("StationNo")).trim());
                                        station.setStationName(data.get("StationName"));
                                        station.setBasinNo((data.get("BasinCode")).trim());
                                        if (BasinDataObj.basinDataMap != null)
                                            station.setBasin(BasinDataObj.basinDataMap.get(station.getBasinNo()));
                                        // 99 is set first so that a station still ends with 99 if
                                        // the BasinName lookup or the setter throws. A name found
                                        // in the map gets its 1-based position from the file.
                                        try {
                                            station.setOrderByBasin(99);
                                            station.setOrderByBasin(basinOrderByMap.get(data.get("BasinName")));
                                        } catch (Exception exFirst) {
                                            station.setOrderByBasin(99);
                                        }
                                        list.add(station);
                                        id = id + 1;
                                    } catch (Exception exSec) {
                                        LogUtil.i("myTag", gson.toJson(data));
                                    }
                                }
                                ServiceFactory.getDbService().getWaterStationDao().insertInTx(list);
                                // As with the rain table, the version is stored only after a
                                // completed insert.
                                ProfileStorageUtil.getInstance().setSharedPreferencesData("WAMWQEJLKXCZMASDNASDJ", version);
                                mHandler.sendMessage(new Message());
                            }
                        }).start();
                    } catch (Exception ex) {
                        LogUtil.e("myTag", "exception:", ex);
                        checkApi();
                    }
                }
                @Override
                public void onConnectionError(int status, String requestResult) {
                    LogUtil.i("myTag", "error status = " + status);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    checkApi();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        } else {
            checkApi();
        }
        //淹水警戒預警
        ApiRequest.connectionApi(activity, ApiList.rainAffectedArea, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int resultCode, String requestResult) {
                try {
                    HashMap<String, Object> apiResult = JsonUtil.getMap(requestResult);
                    ArrayList<HashMap<String, String>> dataArray = JsonUtil.getList((String) apiResult.get("Data"));
                    // A fresh map is built for each response, and a later row with the same
                    // StationNo and TownCode replaces the earlier one. Missing fields do not
                    // throw, because string concatenation turns null into the text null: StationNo
                    // S1 with no TownCode is stored under S1_null.
                    dataMap = new HashMap<String, HashMap<String, String>>();
                    for (HashMap<String, String> data : dataArray) {
                        try {
                            String stationNo = data.get("StationNo");
                            String townCode = data.get("TownCode");
                            dataMap.put(stationNo + "_" + townCode, data);
                        } catch (Exception ex_for) {
                            LogUtil.e("myTag", "exception:", ex_for);
                            LogUtil.i("myTag", "error : " + gson.toJson(data));
                        }
                    }
                    // Counts down directly, without a worker thread or mHandler.
                    checkApi();
                } catch (Exception ex) {
                    LogUtil.e("myTag", "exception:", ex);
                    checkApi();
                }
            }
            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        //淹水最新狀態
        ApiRequest.connectionApi(activity, ApiList.waterStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int resultCode, String requestResult) {
                try {
                    HashMap<String, Object> apiResult = JsonUtil.getMap(requestResult);
                    ArrayList<HashMap<String, String>> dataArray = JsonUtil.getList((String) apiResult.get("Data"));
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A row without StationNo throws on trim and is only logged. A
                            // repeated StationNo keeps the last row.
                            waterRealTimeData = new HashMap<String, HashMap<String, String>>();
                            for (HashMap<String, String> data : dataArray) {
                                try {
                                    waterRealTimeData.put(data.get("StationNo").trim(), data);
                                } catch (Exception ex_for) {
                                    LogUtil.e("myTag", "exception:", ex_for);
                                    LogUtil.i("myTag", "error : " + gson.toJson(data));
                                }
                            }
                            mHandler.sendMessage(new Message());
                        }
                    }).start();
                } catch (Exception ex) {
                    LogUtil.e("myTag", "exception:", ex);
                    checkApi();
                }
            }
            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
    }

    @Override
    public void initOnResume() {

    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }

    /**
     * Runs once per finished request, called from the callbacks or from mHandler. It is
     * synchronized so that the decrement and the zero test are not interleaved between callers.
     * Only the fourth call gets past the check: after three calls apiCount is 1 and the method
     * returns. The map from a failed request is still null when it is passed to the adapter.
     */
    private synchronized void checkApi() {
        apiCount = apiCount - 1;
        if (apiCount != 0) {
            return;
        }
        // Type 0 selects the flood list, which uses dataMap. Any other value selects the water
        // list, which uses waterRealTimeData.
        if (type.equals("0")) { //淹水相關
            alertFloodDAdapter = new AlertFloodDAdapter(activity, dataList, dataMap, new AlertFloodDAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String stationNo, String stationName) {
                    Intent intentPage = new Intent();
                    Bundle mapData = new Bundle();
                    mapData.putString("stationNo", stationNo);
                    mapData.putString("stationName", stationName);
                    intentPage.putExtras(mapData);
                    intentPage.setClass(AlertDListActivity.this, AlertFloodChartActivity.class);
                    startActivity(intentPage);
                }
            });
            // runOnUiThread keeps the view calls on the UI thread whichever caller reaches zero.
            // When it is called on that thread, it runs the block at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_view_list.setLayoutManager(layoutManager);
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view_list.getContext(), layoutManager.getOrientation());
                    recycler_view_list.addItemDecoration(dividerItemDecoration);
                    recycler_view_list.setAdapter(alertFloodDAdapter);
                }
            });
        } else {
            // The water list gets only the rows and the real-time readings, with no click handler.
            alertWaterDAdapter = new AlertWaterDAdapter(activity, dataList, waterRealTimeData);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_view_list.setLayoutManager(layoutManager);
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view_list.getContext(), layoutManager.getOrientation());
                    recycler_view_list.addItemDecoration(dividerItemDecoration);
                    recycler_view_list.setAdapter(alertWaterDAdapter);
                }
            });
        }
    }
}
