/*
 * Shows the flood sensor stations the user has marked as favorites, filtered by the city and town
 * picked in two spinners and sorted by water depth. On each resume it builds the spinner lists and
 * an empty RecyclerView, then requests an access token. A valid token starts a chain in
 * dataDownload where apiCount counts down from 4 through operator names, the event flag, the
 * station table and the realtime readings. Each step ends in checkApi, and reaching zero posts to
 * dataFinishHandler, which runs setData to query stations, keep favorites, attach readings and
 * fill the adapter. Tapping a row opens FloodDetailActivity with that station's details.
 */
package com.draranix.activity.favorite.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.cctv.spinner.SpinnerFragment;
import com.draranix.activity.service.flood.FloodDetailActivity;
import com.draranix.activity.service.flood.FloodListActivity;
import com.draranix.activity.service.flood.adapter.FloodListAdapter;
import com.draranix.activity.service.flood.domain.FloodAdapterObj;
import com.draranix.activity.service.flood.domain.FloodAdapterViewObj;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragment;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.FloodStation;
import com.draranix.dto.FloodStationDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.util.DateUtil;
import com.draranix.util.FavoriteUtil;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Acts as its own item listener: the adapter is given this fragment and calls onItemClick when a
 * row is tapped.
 */
public class PageFavoriteFlood extends BaseFragment implements FloodListAdapter.OnItemClickListener {

    public static final String PAGE_FAVORITE_FLOOD_1_STORAGE = "lastCityCode.getCity_name()forFLOOD";
    public static final String PAGE_FAVORITE_FLOOD_2_STORAGE = "lastCityCode.getTown_name()forFLOOD";

    private Activity mActivity;

    /**
     * Step counter for the download chain. dataDownload picks its branch from the current value (4
     * operators, 3 event, 2 stations, 1 realtime), checkApi lowers it by one after each step, and
     * getAPIToken sets it back to 4 before a new chain.
     */
    private int apiCount = 4;//API總數,修改這邊要記得改
    /**
     * Bearer token from getAPIToken, sent in the Authorization header of the station and realtime
     * requests; the event request at step 3 is sent without it.
     */
    private String apiAuthorizationCode = "";

    /**
     * City rows in numeric id order, filled in initOnResume; setData also hands this full list to
     * sortListByCity.
     */
    private List<CityCode> cityCodeList;
    /**
     * Towns of the currently chosen city, reloaded whenever a city is picked.
     */
    private List<TownCode> townCodeList;
    /**
     * Spinner entries; index 0 of each is the placeholder that setData treats as no filter for
     * that level.
     */
    private List<String> inputDataList01, inputDataList02;
    private SpinnerFragment spinnerFragment01, spinnerFragment02;

    @BindView(R.id.layout_01_select_area)
    public LinearLayout layout_01_select_area;

    @BindView(R.id.input_01)
    public TextView input_01;

    @BindView(R.id.input_02)
    public TextView input_02;

    private Dialog progressDialog;

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    private FloodListAdapter mFloodListAdapter;

    /**
     * Stations from the local table, assigned by the download chain and then replaced by setData
     * with the rows that match the chosen area.
     */
    private List<FloodStation> mFloodStations;
    private List<FloodAdapterObj> mFloodAdapterList;
    private List<FloodAdapterViewObj> mFloodAdapterViewList;
    /**
     * Operator code to operator name, filled at step 4 and read only in onItemClick to fill
     * operatorName.
     */
    private HashMap<String, String> operatorData;
    /**
     * Realtime readings keyed by SensorUUID, one map of fields per sensor; stays null until step 1
     * has parsed a response at least once.
     */
    private HashMap<String, HashMap<String, String>> realtimeData;

    /**
     * Whether a qualifying flood event is active; set at step 3 and passed to the adapter and to
     * the detail screen.
     */
    private boolean isEventOpen = false;
    private boolean isInitOpen = true;

    @Override
    public int setContentViewId() {
        return R.layout.view_page_flood;
    }

    @Override
    public void initOnCreate() {
        mActivity = getActivity();
    }

    @Override
    public void initOnResume() {
        // The dialog stays up until setData calls closeProcess, which happens whether the chain
        // finishes or the token request fails.
        showProcess();

        // The raw condition is appended to the WHERE clause, so "1" matches every row and the
        // ORDER BY sorts ids as numbers: ids 9 and 10 come out 9 then 10, where text order would
        // put 10 first.
        cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                .where(new WhereCondition.StringCondition("1 ORDER BY CAST(id AS DOUBLE) asc")).list();

        inputDataList01 = new ArrayList<>();
        // Placeholder at index 0; setData loads every station when input_01 shows this text.
        inputDataList01.add("全台灣");
        for (CityCode cityCode : cityCodeList) {
            inputDataList01.add(cityCode.getCity_name());
        }

        inputDataList02 = new ArrayList<>();
        // Until a city is picked, the town spinner holds only this no-filter entry.
        inputDataList02.add("全鄉鎮");

        // The view text and spinner fragment are set on the UI thread; a failure is swallowed and
        // leaves spinnerFragment01 null, which the try block in spinner01Onclick absorbs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    input_01.setText(inputDataList01.get(0));
                    spinnerFragment01 = new SpinnerFragment(inputDataList01, spinner01);
                } catch (Exception e) {
                }
            }
        });
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    input_02.setText(inputDataList02.get(0));
                    spinnerFragment02 = new SpinnerFragment(inputDataList02, spinner02);
                } catch (Exception e) {
                }
            }
        });

        /**
         * 設置RecyclerView
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        //建立分隔線
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view.getContext(), layoutManager.getOrientation());
        recycler_view.addItemDecoration(dividerItemDecoration);
        // Starts empty; setData later replaces the items and the event flag through setItems.
        mFloodListAdapter = new FloodListAdapter(getActivity(), new ArrayList<FloodAdapterViewObj>(), isEventOpen, this);
        recycler_view.setAdapter(mFloodListAdapter);

        //區域選單
        layout_01_select_area.setVisibility(View.GONE);

        // Leads either into the download chain or, on any token failure, straight to setData with
        // the stations already stored.
        getAPIToken();
    }

    /**
     * 取得TokenCode
     */
    private void getAPIToken() {
        // Sends a password-grant POST and reads access_token from the JSON reply.
        HashMap<String, String> postData = new HashMap<>();
        postData.put("grant_type", "password");
        postData.put("username", "YOUR_API_USERNAME");
        postData.put("password", "YOUR_API_PASSWORD");
        ApiRequest.connectionApi(getActivity(), ApiList.getFloodApiToken, postData, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> dataHashMap = JsonUtil.getMap(requestResult);
                    apiAuthorizationCode = dataHashMap.get("access_token");
                    // An empty or missing token is turned into an exception so the catch below
                    // skips the chain and goes directly to setData, which then lists whatever the
                    // local station table already holds.
                    if (TextUtils.isEmpty(apiAuthorizationCode)) {
                        throw new Exception("");
                    }

                    //開始多段下載資訊流程
                    apiCount = 4;
                    // Cleared together with the counter reset above, so a repeated resume starts
                    // again at step 4 with no event assumed until step 3 decides.
                    isEventOpen = false;
                    dataDownload();

                } catch (Exception e) {
                    // Posting through the handler still runs setData, so the list is filled and
                    // the progress dialog closed even without a token.
                    dataFinishHandler.sendMessage(new Message());
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                // A failed token request ends the same way, with setData on the stored data.
                dataFinishHandler.sendMessage(new Message());
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    /**
     * Runs the step chosen by apiCount. Each branch ends by calling checkApi, either at once or
     * from its request callback, and checkApi calls back into this method for the next step, so
     * only one step is in flight at a time.
     */
    private void dataDownload() {
        HashMap<String, String> requestProperty = new HashMap<>();
        // Built for every step but attached only to the station and realtime requests.
        requestProperty.put("Authorization", "Bearer " + apiAuthorizationCode);
        if (apiCount == 4) {
            // Step 4 is local and synchronous: it maps each Code in the bundled operator file to
            // its Name, keeping the last Name when a Code repeats, and moves on immediately.
            String json = ToolUtil.loadJSONFile(mActivity, "OperatorData.json");
            operatorData = new HashMap<>();
            List<HashMap<String, String>> dataList = JsonUtil.getList(json);
            for (HashMap<String, String> data : dataList) {
                operatorData.put(data.get("Code"), data.get("Name"));
            }
            checkApi();
        } else if (apiCount == 3) {
            // Step 3 replaces {year} in the event URL with the current four-digit year from the
            // device clock.
            SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
            String eventURL = ApiList.floodEvent;
            eventURL = eventURL.replace("{year}", sdfYear.format(new Date()));
            ApiRequest.connectionApi(getActivity(), eventURL, null, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        HashMap<String, String> dataHashMap = JsonUtil.getMap(requestResult);
                        ArrayList<HashMap<String, String>> eventListData = JsonUtil.getList(dataHashMap.get("Data"));

                        if (eventListData == null || eventListData.size() == 0) {
                            isEventOpen = false;
                        } else {
                            String eventNo = null;
                            String status2 = null;
                            // Takes the first event whose EventNo starts with B, R or T and stops
                            // there. Example: entries A1 and then R5 with IsActive 0 skip A1 and
                            // pick R5; the IsActive check below then clears it because 0 is not 1,
                            // so isEventOpen ends false.
                            for (HashMap<String, String> eventData : eventListData) {
                                if (!TextUtils.isEmpty(eventData.get("EventNo"))) {
                                    if (eventData.get("EventNo").startsWith("B") || eventData.get("EventNo").startsWith("R") ||
                                            eventData.get("EventNo").startsWith("T")) {
                                        eventNo = eventData.get("EventNo");
                                        status2 = eventData.get("IsActive");
                                        break;
                                    }
                                }
                            }
                            if (TextUtils.isEmpty(eventNo)) {
                                eventNo = null;
                            }
                            // The event only counts when IsActive is empty or "1"
                            if (!TextUtils.isEmpty(status2) && !status2.equalsIgnoreCase("1")) {
                                eventNo = null;
                            }
                            if (TextUtils.isEmpty(eventNo)) {
                                isEventOpen = false;
                            } else {
                                isEventOpen = true;
                            }
                        }

                    } catch (Exception e) {
                        // A parsing failure, such as a missing Data field, counts as no event
                        // rather than halting the chain.
                        isEventOpen = false;
                    }
                    checkApi();
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    LogUtil.i("myTag", "error status = " + status);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    isEventOpen = false;
                    checkApi();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, null);
        } else if (apiCount == 2) {
            // Step 2 checks the local station table first; the two branches differ in whether the
            // chain waits for the download.
            mFloodStations = ServiceFactory.getDbService().getFloodStationDao().loadAll();
            if (mFloodStations == null || mFloodStations.size() == 0) {
                // Empty table: the chain waits for this download, so the first list already uses
                // the fetched stations.
                ApiRequest.connectionApi(getActivity(), ApiList.getFloodStation, null, requestProperty, new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, String requestResult) {
                        LogUtil.i("myTag", "requestResult:" + requestResult);
                        try {
                            mFloodStations = new ArrayList<>();
                            HashMap<String, String> dataHashMap = JsonUtil.getMap(requestResult);
                            ArrayList<HashMap<String, String>> dataListData = JsonUtil.getList(dataHashMap.get("Data"));
                            for (HashMap<String, String> stationData : dataListData) {
                                // Per-station try: an entry whose Point or other fields cannot be
                                // read is dropped while the rest are kept.
                                try {
                                    FloodStation newStation = new FloodStation();
                                    newStation.setSensorUUID(stationData.get("SensorUUID"));
                                    newStation.setOperator(stationData.get("Operator"));
                                    newStation.setCityCode(stationData.get("CityCode"));
                                    newStation.setTownCode(stationData.get("TownCode"));
                                    newStation.setSensorName(stationData.get("SensorName"));
                                    newStation.setAddress(stationData.get("Address"));
                                    newStation.setSensorType(stationData.get("SensorType"));
                                    HashMap<String, String> pointMap = JsonUtil.getMap(stationData.get("Point"));
                                    newStation.setLat(pointMap.get("Latitude"));
                                    newStation.setLng(pointMap.get("Longitude"));
                                    mFloodStations.add(newStation);
                                } catch (Exception e) {
                                }
                            }
                            // The table is replaced only after the response parsed; if getMap or
                            // getList fails first, the table keeps its rows and mFloodStations
                            // stays the empty list made above.
                            ServiceFactory.getDbService().getFloodStationDao().deleteAll();
                            ServiceFactory.getDbService().getFloodStationDao().insertInTx(mFloodStations);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Called after both success and parse failure so the chain always moves on
                        // to step 1.
                        checkApi();
                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        LogUtil.i("myTag", "error status = " + status);
                        LogUtil.i("myTag", "error requestResult = " + requestResult);
                        checkApi();
                    }
                }, ApiRequest.HttpConnectType.HTTP_GET, null);
            } else {
                // Non-empty table: the cached rows are used now and the refresh rewrites the table
                // in the background, so its results appear only when a later setData reads the
                // table.
                ApiRequest.connectionApi(getActivity(), ApiList.getFloodStation, null, requestProperty, new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, final String requestResult) {
                        // Parsing and the table rewrite run on their own thread, and this branch
                        // never assigns mFloodStations.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.i("myTag", "requestResult:" + requestResult);
                                try {
                                    List<FloodStation> floodTempStations = new ArrayList<>();
                                    HashMap<String, String> dataHashMap = JsonUtil.getMap(requestResult);
                                    ArrayList<HashMap<String, String>> dataListData = JsonUtil.getList(dataHashMap.get("Data"));
                                    for (HashMap<String, String> stationData : dataListData) {
                                        try {
                                            FloodStation newStation = new FloodStation();
                                            newStation.setSensorUUID(stationData.get("SensorUUID"));
                                            newStation.setOperator(stationData.get("Operator"));
                                            newStation.setCityCode(stationData.get("CityCode"));
                                            newStation.setTownCode(stationData.get("TownCode"));
                                            newStation.setSensorName(stationData.get("SensorName"));
                                            newStation.setAddress(stationData.get("Address"));
                                            newStation.setSensorType(stationData.get("SensorType"));
                                            HashMap<String, String> pointMap = JsonUtil.getMap(stationData.get("Point"));
                                            newStation.setLat(pointMap.get("Latitude"));
                                            newStation.setLng(pointMap.get("Longitude"));
                                            floodTempStations.add(newStation);
                                        } catch (Exception e) {
                                        }
                                    }
                                    ServiceFactory.getDbService().getFloodStationDao().deleteAll();
                                    ServiceFactory.getDbService().getFloodStationDao().insertInTx(floodTempStations);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }

                    // No checkApi here, because this branch already advanced the chain right after
                    // sending the request.
                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        LogUtil.i("myTag", "error status = " + status);
                        LogUtil.i("myTag", "error requestResult = " + requestResult);
                    }
                }, ApiRequest.HttpConnectType.HTTP_GET, null);
                // Moves to step 1 without waiting for the request above; its callbacks do not call
                // checkApi, so the count drops only once for this step.
                checkApi();
            }
        } else if (apiCount == 1) {
            // Step 1 asks for readings from the start of the previous day onward: the date is one
            // day back from the device clock, formatted yyyy-MM-dd.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_MONTH, -1);

            String sourceTime = DateUtil.dateToString(calendar.getTime(), "yyyy-MM-dd");

            LogUtil.i("myTag", sourceTime);

            // Query built as a $filter with spaces encoded as %20; only readings whose ToBeConfirm
            // is false are requested.
            ApiRequest.connectionApi(getActivity(), ApiList.getFloodRealtime +
                    "?$filter=date(SourceTime)%20ge%20" + sourceTime + "%20and%20ToBeConfirm%20eq%20false", null, requestProperty, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    LogUtil.i("myTag", "requestResult:" + requestResult);
                    try {
                        HashMap<String, String> requestHashMap = JsonUtil.getMap(requestResult);
                        ArrayList<HashMap<String, String>> datArrayList = JsonUtil.getList(requestHashMap.get("Data"));
                        // A failure before this line keeps the previous map. When several readings
                        // share a SensorUUID, the last one in the response wins.
                        realtimeData = new HashMap<>();
                        for (HashMap<String, String> datHashMap : datArrayList) {
                            realtimeData.put(datHashMap.get("SensorUUID"), datHashMap);
                        }
                    } catch (Exception e) {
                    }
                    checkApi();
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    LogUtil.i("myTag", "error status = " + status);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    checkApi();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, null);
        }
    }

    /**
     * Synchronized on the fragment so the decrement and the zero test happen together even if
     * callbacks come from different threads. Trace: 4 runs the operator step and drops to 3, then
     * event, stations and realtime follow, and the check after step 1 reaches 0 and posts the
     * finish message.
     */
    private synchronized void checkApi() {
        apiCount--;
        if (apiCount == 0) {
            dataFinishHandler.sendMessage(new Message());
        } else {
            dataDownload();
        }
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructed the fragment; posting here moves setData off the request callback's thread.
     */
    private Handler dataFinishHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            setData();
        }
    };

    /**
     * Reads the current spinner texts, loads matching stations, keeps favorites, attaches
     * readings, sorts twice and hands the result to the adapter. Any failure, such as no city or
     * town row for the shown name, leaves empty lists.
     */
    private void setData() {
        String input01Value = input_01.getText().toString();
        String input02Value = input_02.getText().toString();
        try {
            /**
             * 取向右對應
             */
            if (input01Value.equals("全台灣")) {
                mFloodStations = ServiceFactory.getDbService().getFloodStationDao().loadAll();
            } else {
                if (input02Value.equals("全鄉鎮")) {
                    // City with all towns: stations are matched by the id of the first city row
                    // with the shown name; get(0) throws when there is none, and the outer catch
                    // turns that into an empty list.
                    List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                            .where(CityCodeDao.Properties.City_name.eq(input01Value)).list();
                    mFloodStations = ServiceFactory.getDbService().getFloodStationDao().queryBuilder()
                            .where(FloodStationDao.Properties.CityCode.eq(cityCodeList.get(0).getId())).list();
                } else {
                    List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                            .where(CityCodeDao.Properties.City_name.eq(input01Value)).list();
                    // The town row is found by name within the chosen city, and stations must then
                    // match both its city id and its own id.
                    List<TownCode> townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder()
                            .where(
                                    TownCodeDao.Properties.Town_name.eq(input02Value),
                                    TownCodeDao.Properties.City_id.eq(cityCodeList.get(0).getId())
                            ).list();
                    mFloodStations = ServiceFactory.getDbService().getFloodStationDao().queryBuilder()
                            .where(
                                    FloodStationDao.Properties.CityCode.eq(townCodeList.get(0).getCity_id()),
                                    FloodStationDao.Properties.TownCode.eq(townCodeList.get(0).getId())
                            ).list();
                }
            }

            mFloodAdapterList = new ArrayList<>();
            // Keeps only stations that FavoriteUtil reports as favorites; each is paired with the
            // realtime map, which may still be null.
            for (FloodStation floodStation : mFloodStations) {
                /**
                 * 判斷此測站是否已經加入我的最愛
                 */
                if (FavoriteUtil.checkFloodFavoriteData(floodStation.getSensorUUID()))
                    mFloodAdapterList.add(new FloodAdapterObj(floodStation, realtimeData));
            }
            // Orders by city using the full cityCodeList field, since the local lists declared in
            // the branches above are out of scope here.
            FloodListActivity.sortListByCity(mFloodAdapterList, cityCodeList);
            // Deepest first by the Depth reading, with missing or non-numeric depths last.
            // Example: depths 30, none and 12 give 30, 12, none. Collections.sort is stable, so
            // equal depths keep the city order from the line above.
            Collections.sort(mFloodAdapterList, new Comparator<FloodAdapterObj>() {
                @Override
                public int compare(FloodAdapterObj o1, FloodAdapterObj o2) {
                    Double value1 = null;
                    Double value2 = null;
                    try {
                        value1 = Double.valueOf((String) o1.getRealtime().get("Depth"));
                    } catch (Exception e) {
                    }
                    try {
                        value2 = Double.valueOf((String) o2.getRealtime().get("Depth"));
                    } catch (Exception e) {
                    }
                    if (value1 == null && value2 == null) {
                        return 0;
                    } else if (value1 == null || value2 == null) {
                        if (value1 == null)
                            return 1;
                        else
                            return -1;
                    } else {
                        return value2.compareTo(value1);
                    }
                }
            });

            /**
             * 二次排序
             */
            mFloodAdapterViewList = new ArrayList<>();
            // Each view object is built from the adapter item and the event flag from step 3.
            for (FloodAdapterObj floodAdapterObj : mFloodAdapterList) {
                mFloodAdapterViewList.add(new FloodAdapterViewObj(floodAdapterObj, isEventOpen));
            }
            // Second pass on each view object's Txt_02 with the same rule: larger numbers first,
            // unparsable values last, and ties keeping the depth order because the sort is stable.
            Collections.sort(mFloodAdapterViewList, new Comparator<FloodAdapterViewObj>() {
                @Override
                public int compare(FloodAdapterViewObj o1, FloodAdapterViewObj o2) {
                    Double value1 = null;
                    Double value2 = null;
                    try {
                        value1 = Double.valueOf(o1.getTxt_02());
                    } catch (Exception e) {
                    }
                    try {
                        value2 = Double.valueOf(o2.getTxt_02());
                    } catch (Exception e) {
                    }
                    if (value1 == null && value2 == null) {
                        return 0;
                    } else if (value1 == null || value2 == null) {
                        if (value1 == null)
                            return 1;
                        else
                            return -1;
                    } else {
                        return value2.compareTo(value1);
                    }
                }
            });
        } catch (Exception e) {
            // On failure the adapter receives empty lists instead of a half-built result.
            mFloodAdapterList = new ArrayList<>();
            mFloodAdapterViewList = new ArrayList<>();
        }
        // Reached on every outcome, so the list is refreshed and the progress dialog closed.
        mFloodListAdapter.setItems(mFloodAdapterViewList, isEventOpen);
        showSelectInit();
        closeProcess();
    }

    /**
     * City picked: shows the city, rebuilds the town choices for it, resets the town spinner to
     * its no-filter entry and reloads the list.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int id, String value) {
            input_01.setText(value);
            /**
             * 取得Town的Code,再藉由Code去撈DB取得對應Town的CODE
             */
            inputDataList02 = new ArrayList<>();
            inputDataList02.add("全鄉鎮");

            // The placeholder city leaves only the no-filter town entry; any other name loads the
            // towns of the first city row with that name.
            if (!value.equals("全台灣")) {
                List<CityCode> selectCityCode = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                        .where(CityCodeDao.Properties.City_name.eq(value)).list();
                townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder()
                        .where(TownCodeDao.Properties.City_id.eq(selectCityCode.get(0).getId())).list();

                for (TownCode townCode : townCodeList) {
                    inputDataList02.add(townCode.getTown_name());
                }
            }

            // When this listener runs on the UI thread, runOnUiThread executes the block at once,
            // so input_02 already shows the no-filter entry when setData reads it below.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        input_02.setText(inputDataList02.get(0));
                        spinnerFragment02 = new SpinnerFragment(inputDataList02, spinner02);
                    } catch (Exception e) {
                    }
                }
            });
            setData();
        }
    };
    /**
     * Town picked: setData combines this town name with the city still shown in input_01.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner02 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int id, String value) {
            input_02.setText(value);
            setData();
        }
    };

    /**
     * spinnerFragment01 stays null until the UI runnable in initOnResume has run; the try absorbs
     * a tap before then.
     */
    @OnClick(R.id.spinner_01)
    public void spinner01Onclick() {
        try {
            spinnerFragment01.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.spinner_02)
    public void spinner02Onclick() {
        try {
            spinnerFragment02.show(getActivity().getFragmentManager(), "dialog");
        } catch (Exception e) {
        }
    }

    /**
     * The dialog is built once and reused on later resumes; only show runs each time.
     */
    private void showProcess() {
        if (progressDialog == null) {
            progressDialog = new Dialog(getActivity());
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_progress);
        }
        try {
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * The try also covers progressDialog never having been created.
     */
    private void closeProcess() {
        try {
            progressDialog.cancel();
        } catch (Exception e) {
        }
    }

    public void showSelectInit() {
    }

    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            spinner01.onSpinnerItemClick(999, ProfileStorageUtil.getInstance().getSharedPreferencesData(PAGE_FAVORITE_FLOOD_1_STORAGE));
            spinner02.onSpinnerItemClick(999, ProfileStorageUtil.getInstance().getSharedPreferencesData(PAGE_FAVORITE_FLOOD_2_STORAGE));
            //最後歸還初值
            ProfileStorageUtil.getInstance().setSharedPreferencesData(PAGE_FAVORITE_FLOOD_1_STORAGE, "");
            ProfileStorageUtil.getInstance().setSharedPreferencesData(PAGE_FAVORITE_FLOOD_2_STORAGE, "");
        }
    };

    /**
     * RecyclerView的ItemButton點擊擴充
     */
    @Override
    public void onItemClick(FloodAdapterViewObj floodAdapterViewObj) {
        // Copies the tapped station's fields into string extras for FloodDetailActivity; any
        // exception shows a toast instead of opening the screen.
        try {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("uuid", floodAdapterViewObj.getFloodStation().getSensorUUID());
            bundle.putString("station_addr", floodAdapterViewObj.getFloodStation().getAddress());
            bundle.putString("lat", floodAdapterViewObj.getFloodStation().getLat());
            bundle.putString("lng", floodAdapterViewObj.getFloodStation().getLng());
            bundle.putString("stationName", floodAdapterViewObj.getFloodStation().getSensorName());
            // operatorName is null when step 4 has not filled the map or the operator code has no
            // entry.
            bundle.putString("operatorName", operatorData == null ? null : operatorData.get(floodAdapterViewObj.getFloodStation().getOperator()));
            bundle.putString("CityCode", floodAdapterViewObj.getFloodStation().getCityCode());
            // fullAddress joins the city name and then the town name with no separator, each added
            // only if its row is found; with neither found it stays empty.
            String fullAddress = "";

            List<CityCode> cityCode = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                    .where(CityCodeDao.Properties.Id.eq(floodAdapterViewObj.getFloodStation().getCityCode())).list();
            if (cityCode == null || cityCode.size() == 0) {
            } else {
                try {
                    fullAddress = fullAddress + cityCode.get(0).getCity_name();
                    bundle.putString("CityName", cityCode.get(0).getCity_name());
                } catch (Exception e) {
                }
            }

            bundle.putString("TownCode", floodAdapterViewObj.getFloodStation().getTownCode());
            List<TownCode> townCode = ServiceFactory.getDbService().getTownCodeDao().queryBuilder()
                    .where(TownCodeDao.Properties.Id.eq(floodAdapterViewObj.getFloodStation().getTownCode())).list();
            if (townCode == null || townCode.size() == 0) {
            } else {
                try {
                    fullAddress = fullAddress + townCode.get(0).getTown_name();
                    bundle.putString("TownName", townCode.get(0).getTown_name());
                } catch (Exception e) {
                }
            }
            bundle.putString("address", fullAddress);

            // A station without a reading gets placeholders: an empty depth, -- for the time and
            // an empty ToBeConfirm.
            HashMap<String, String> realtime = floodAdapterViewObj.getRealtime();
            if (realtime == null) {
                bundle.putString("depth", "");
                bundle.putString("dataTime", "--");
                bundle.putString("ToBeConfirm", "");
            } else {
                bundle.putString("depth", realtime.get("Depth"));
                bundle.putString("dataTime", realtime.get("SourceTime"));
                bundle.putString("ToBeConfirm", realtime.get("ToBeConfirm"));
            }
            // Passed as the text true or false rather than as a boolean extra.
            bundle.putString("isEventOpen", isEventOpen ? "true" : "false");

            intent.putExtras(bundle);
            intent.setClass(getActivity(), FloodDetailActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mActivity, "出現錯誤", Toast.LENGTH_SHORT).show();
        }
    }
}
