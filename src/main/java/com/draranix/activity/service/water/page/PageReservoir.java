/*
 * Runs a fragment that shows reservoir stations in a list, built from the stored station table and
 * four live feeds: real-time, daily, status and turbidity. initOnResume refreshes the station
 * table from the server when the stored version differs, then starts the four feed requests. Every
 * outcome of each of the five paths ends in one checkApi call, either directly or through
 * mHandler. checkApi counts these calls down from apiCount and builds the list only when the fifth
 * one arrives. Rows are filtered through an asset file, sorted by number, extended with two extra
 * stations, then given to the adapter.
 */
package com.draranix.activity.service.water.page;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.water.ReservoirMonitorActivity;
import com.draranix.activity.service.water.adapter.PageReservoirAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragment;
import com.draranix.base.db.ServiceFactory;
import com.draranix.domain.BasinDataObj;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.ReservoirStation;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class PageReservoir extends BaseFragment implements PageReservoirAdapter.OnItemClickListener {
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.bt01)
    public RelativeLayout bt01;
    private PageReservoirAdapter pageReservoirAdapter;

    /**
     * After checkApi this holds only the filtered, sorted stations plus any appended extra rows.
     */
    private List<ReservoirStation> reservoirStationDataList;
    /**
     * Each feed map is keyed by StationNo and holds that station's raw row, where a later row with
     * the same number replaces an earlier one. A map stays null when its feed fails or returns no
     * Data.
     */
    private HashMap<String, HashMap<String, String>> reservoirRealTimeData;
    private HashMap<String, HashMap<String, String>> reservoirDailyData;
    private HashMap<String, HashMap<String, String>> statusListData;

    /**
     * Turbidity-feed row for station 30901, kept only when its Runoff is non-empty and not the
     * text "null".
     */
    private HashMap<String, String> otherReservoirTurbidityData;
    /**
     * Turbidity-feed row for station 20202; checkApi adds an Inflow value to it from the real-time
     * map.
     */
    private HashMap<String, String> otherReservoirTurbidityDataNew;
    /**
     * Stored station record numbered 20202, captured before filtering so its name is still
     * available if the filter drops it.
     */
    private ReservoirStation otherReservoirStationNew;
    private String myStationNo;
    /**
     * Number of request paths still outstanding; checkApi builds the list when it reaches zero.
     */
    private int apiCount = 5;
    /**
     * True while a load round is running; it blocks a second initOnResume from starting
     * overlapping requests until checkApi resets it.
     */
    boolean isTrue = false;
    /**
     * This is only ever incremented, so at most two retries happen over the fragment's lifetime.
     */
    private int error_count = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. Worker
     * threads send it an empty message so checkApi runs on that thread instead of theirs.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            checkApi();
        }
    };

    @OnClick(R.id.bt01)
    public void bt01Click() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ReservoirMonitorActivity.class);
        startActivityForResult(intent, 108);
    }

    /**
     * The number given here is matched against StationNo in checkApi to choose the row to scroll
     * to.
     */
    public void setStationNo(String stationNo) {
        LogUtil.i("myTag", stationNo);
        myStationNo = stationNo;
    }

    @Override
    public int setContentViewId() {
        return R.layout.view_page_reservoir;
    }

    @Override
    public void initOnCreate() {
    }

    @Override
    public void initOnResume() {

        // A round is already in progress, so this call does not start a new one.
        if (isTrue) return;

        isTrue = true;


        // Five completions are expected: the station table plus the four feeds.
        apiCount = 5;
        List<ReservoirStation> reservoirStationList = ServiceFactory.getDbService().getReservoirStationDao().loadAll();
        // An empty station table clears the stored value that is later read as localVersionCode,
        // so the check below always downloads again.
        if (reservoirStationList == null || reservoirStationList.size() == 0) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData("REIEJRNJEWMNRSDJFKL", "");
        }
        final String mainVersionCode = ProfileStorageUtil.getInstance().getSharedPreferencesData("OQWEKJLKSANM<CXZNLXZC");

        String localVersionCode = ProfileStorageUtil.getInstance().getSharedPreferencesData("REIEJRNJEWMNRSDJFKL");
        // The station list is downloaded when no local version is stored or it differs from the
        // main version. Otherwise the stored rows are used and this path counts as done at once.
        if (TextUtils.isEmpty(localVersionCode) || !localVersionCode.equals(mainVersionCode)) {

            ApiRequest.connectionApi(getActivity(), ApiList.reservoirStation, null, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        HashMap<String, String> hashMap = JsonUtil.getMap(requestResult);
                        final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(hashMap.get("Data"));
                        // With no Data array, the stations already stored are used as they are.
                        if (dataList == null) {
                            reservoirStationDataList = ServiceFactory.getDbService().getReservoirStationDao().loadAll();
                            checkApi();
                            return;
                        }
                        // The table is rebuilt on a worker thread by deleting all rows and
                        // inserting the parsed ones. A row that throws while parsing is logged and
                        // skipped, and i advances only on success, so ids stay contiguous.
                        // Example: with three rows where the middle one fails, the ids are "0" and
                        // "1".
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ServiceFactory.getDbService().getReservoirStationDao().deleteAll();
                                List<ReservoirStation> stations = new ArrayList<>();
                                int i = 0;
                                for (HashMap<String, String> map : dataList) {
                                    try {

                                        ReservoirStation station = new ReservoirStation();
                                        station.setId(String.valueOf(i));
                                        // If no city matches the trimmed CityCode, get(0) below
                                        // throws and the row is skipped.
                                        List<CityCode> cityCodes = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(map.get("CityCode").trim())).list();
                                        station.setCountyID(map.get("CityCode").trim());
                                        station.setCounty(cityCodes.get(0).getCity_name());
                                        station.setCapacity_E(map.get("EffectiveCapacity"));
                                        station.setNWL_MX(map.get("FullWaterHeight"));
                                        station.setDWL(map.get("DeadWaterHeight"));
                                        HashMap<String, String> point = JsonUtil.getMap(map.get("Point"));
                                        station.setLatitude(point.get("Latitude"));
                                        station.setLongitude(point.get("Longitude"));
                                        station.setCapacity_T(map.get("Storage"));
                                        station.setFlood_Prevention(map.get("ProtectionFlood"));
                                        station.setHydraulic_Structure(map.get("HydraulicConstruction"));
                                        station.setImportance(map.get("Importance"));
                                        station.setStationNo(map.get("StationNo").trim());
                                        station.setStationName(map.get("StationName"));
                                        station.setBasinNo(map.get("BasinCode").trim());
                                        // The basin name is filled only when the basin map is
                                        // loaded; otherwise it stays unset.
                                        if (BasinDataObj.basinDataMap != null) {
                                            station.setBasin(BasinDataObj.basinDataMap.get(station.getBasinNo()));
                                        }
                                        stations.add(station);
                                        i = i + 1;
                                    } catch (Exception e) {
                                        LogUtil.i("myTag", gson.toJson(map));
                                    }
                                }
                                ServiceFactory.getDbService().getReservoirStationDao().insertInTx(stations);
                                // The main version is stored only after the insert, so the next
                                // load reads from the table instead of downloading.
                                ProfileStorageUtil.getInstance().setSharedPreferencesData("REIEJRNJEWMNRSDJFKL", mainVersionCode);

                                reservoirStationDataList = ServiceFactory.getDbService().getReservoirStationDao().loadAll();
                                LogUtil.i("myTag", "reservoirStationList.size() = " + reservoirStationDataList.size());
                                // Sending the message counts this path as done, by calling
                                // checkApi on the handler's thread.
                                Message message = new Message();
                                mHandler.sendMessage(message);
                            }
                        });
                        thread.start();
                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        checkApi();
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    Log.i("myTag", "error status = " + status);
                    Log.i("myTag", "error requestResult = " + requestResult);
                    checkApi();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        } else {
            reservoirStationDataList = ServiceFactory.getDbService().getReservoirStationDao().loadAll();
            LogUtil.i("myTag", "reservoirStationList.size() = " + reservoirStationDataList.size());
            checkApi();
        }

        ApiRequest.connectionApi(getActivity(), ApiList.reservoirStationRealTime, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> hashMap = JsonUtil.getMap(requestResult);
                    final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(hashMap.get("Data"));
                    // Without Data the real-time map keeps its previous value, null on a first
                    // round, and that null can start a retry in checkApi.
                    if (dataList == null) {
                        checkApi();
                        return;
                    }
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A fresh map is built on every round, so stations missing from this
                            // response do not carry over.
                            reservoirRealTimeData = new HashMap<>();
                            for (HashMap<String, String> map : dataList) {
                                try {

                                    reservoirRealTimeData.put(map.get("StationNo"), map);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                }
                            }
                            Message message = new Message();
                                mHandler.sendMessage(message);
                        }
                    });
                    thread.start();

                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                Log.i("myTag", "error status = " + status);
                Log.i("myTag", "error requestResult = " + requestResult);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

        ApiRequest.connectionApi(getActivity(), ApiList.reservoirStationDaily, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> hashMap = JsonUtil.getMap(requestResult);
                    final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(hashMap.get("Data"));
                    if (dataList == null) {
                        checkApi();
                        return;
                    }
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            reservoirDailyData = new HashMap<>();
                            for (HashMap<String, String> map : dataList) {
                                try {

                                    reservoirDailyData.put(map.get("StationNo"), map);
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                }
                            }
                            Message message = new Message();
                                mHandler.sendMessage(message);
                        }
                    });
                    thread.start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                Log.i("myTag", "error status = " + status);
                Log.i("myTag", "error requestResult = " + requestResult);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());

        ApiRequest.connectionApi(getActivity(), ApiList.getReservoirStatus, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    // The status response is parsed as a top-level list rather than under Data. A
                    // null list leaves an empty map, so statusListData is never null after this
                    // path completes.
                    final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(requestResult);
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            statusListData = new HashMap<>();
                            if (dataList != null) {
                                for (HashMap<String, String> map : dataList) {
                                    try {

                                        statusListData.put(map.get("StationNo"), map);
                                    } catch (Exception e) {
                                        LogUtil.e("myTag", "exception:", e);
                                    }
                                }
                            }
                            Message message = new Message();
                                mHandler.sendMessage(message);
                        }
                    });
                    thread.start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                Log.i("myTag", "error status = " + status);
                Log.i("myTag", "error requestResult = " + requestResult);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());


        ApiRequest.connectionApi(getActivity(), ApiList.getOtherReservoirTurbidityData, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> hashMap = JsonUtil.getMap(requestResult);
                    final ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(hashMap.get("Data"));
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The field starts each round as an empty map and stays empty if 30901
                            // is absent, so checkApi adds no extra row. A row without StationNo
                            // makes equals throw, which sets the field to null.
                            otherReservoirTurbidityData = new HashMap<>();
                            if (dataList != null) {
                                for (HashMap<String, String> map : dataList) {
                                    try {
                                        if (map.get("StationNo").equals("30901")) {
                                            if (!TextUtils.isEmpty(map.get("Runoff")) && !map.get("Runoff").equals("null")) {
                                                otherReservoirTurbidityData = map;
                                            }
                                        }
                                    } catch (Exception e) {
                                        otherReservoirTurbidityData = null;
                                    }

                                    try {
                                        if (map.get("StationNo").equals("20202")) {
                                            // Unlike the 30901 field, this one is not reset per
                                            // round, so a row found in an earlier round remains if
                                            // 20202 is absent now.
                                            otherReservoirTurbidityDataNew = map;
                                        }
                                    } catch (Exception e) {
                                        otherReservoirTurbidityDataNew = null;
                                    }
                                }
                            }
                            Message message = new Message();
                                mHandler.sendMessage(message);
                        }
                    });
                    thread.start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                Log.i("myTag", "error status = " + status);
                Log.i("myTag", "error requestResult = " + requestResult);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
        // Only the layout manager is set here; the adapter is attached in checkApi once the data
        // has arrived.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);

    }

    // Builds the list once all five requests have reported back.
    private synchronized void checkApi() {
        // Because the method is synchronized, decrements from the handler and from direct callback
        // calls cannot interleave. Example: apiCount starts at 5, the first four calls return
        // early, and the fifth reaches 0 and continues.
        apiCount = apiCount - 1;
        if (apiCount != 0) return;


        // The asset file lists the station numbers to show, and each entry is keyed by its
        // StationNo.
        ArrayList<HashMap<String, String>> reservoirStationFilter = JsonUtil.getList(ToolUtil.loadJSONFile(getActivity(), "ReservoirStationFilter.json"));
        HashMap<Object, HashMap> filterMap = new HashMap<>();
        for (HashMap map : reservoirStationFilter) {
            // 30401 is left out even when the file lists it.
            if (map.get("StationNo").equals("30401")) continue;
            filterMap.put(map.get("StationNo"), map);
        }

        if (reservoirStationDataList != null && reservoirStationDataList.size() > 0) {
            List<ReservoirStation> stationList = new ArrayList<>();
            for (ReservoirStation station : reservoirStationDataList) {
                // Station 20202 is captured here, before stations missing from the filter are
                // dropped.
                if (station.getStationNo().equals("20202")) {
                    otherReservoirStationNew = station;
                }

                HashMap hashMap = filterMap.get(station.getStationNo());
                if (hashMap == null) continue;

                stationList.add(station);
            }
            reservoirStationDataList = stationList;
        }

        if (reservoirStationDataList != null && reservoirStationDataList.size() > 0) {
            // Station numbers compare as integers, so "9" sorts before "10". Numbers that do not
            // parse sort before all numeric ones and tie with each other. Example: "x", "30901",
            // "20202" becomes "x", "20202", "30901".
            Collections.sort(reservoirStationDataList, new Comparator<ReservoirStation>() {
                @Override
                public int compare(ReservoirStation station1, ReservoirStation station2) {
                    Integer srcNo = null;
                    Integer tarNo = null;
                    try {
                        srcNo = Integer.valueOf(station1.getStationNo());
                    } catch (Exception e) {
                    }

                    try {
                        tarNo = Integer.valueOf(station2.getStationNo());
                    } catch (Exception e) {
                    }

                    if (srcNo == null) {
                        if (tarNo == null) return 0;
                        else return -1;
                    } else {
                        if (tarNo == null) return 1;
                    }

                    return srcNo.compareTo(tarNo);
                }
            });
        }

// If the real-time or daily map is still null and fewer than two retries have run, initOnResume
// runs again. It resets apiCount to 5 and reissues all five requests, and this round builds
// nothing. After two retries the list is built with whatever maps exist.
if (error_count < 2 && (reservoirRealTimeData == null || reservoirDailyData == null)) {
    error_count = error_count + 1;
    isTrue = false;
    initOnResume();
    return;
}


// The 20202 row takes its Inflow from the real-time row for the same station, or "" when there is
// none. The extra list row copies number and name from the stored record. An exception, such as a
// null real-time map or no stored 20202 record, is printed and the extra row is skipped, though
// Inflow may already have been set.
try {
    if (otherReservoirTurbidityDataNew != null && !TextUtils.isEmpty(otherReservoirTurbidityDataNew.get("StationNo"))) {
        HashMap<String, String> hashMap = reservoirRealTimeData.get(otherReservoirTurbidityDataNew.get("StationNo"));
        if (hashMap != null) {
            String inflow = hashMap.get("Inflow");
            otherReservoirTurbidityDataNew.put("Inflow", inflow);
        } else {
            otherReservoirTurbidityDataNew.put("Inflow", "");
        }

        ReservoirStation station = new ReservoirStation();
        station.setStationNo(otherReservoirStationNew.getStationNo());
        station.setStationName(otherReservoirStationNew.getStationName());
        reservoirStationDataList.add(station);
    }
} catch (Exception e) {
    e.printStackTrace();
}

// The list is made non-null before the 30901 row may be appended to it.
if (reservoirStationDataList == null) reservoirStationDataList = new ArrayList<>();
// The 30901 row is added only when its turbidity row was found, and it carries a fixed display
// name instead of a stored record.
if (otherReservoirTurbidityData != null && !TextUtils.isEmpty(otherReservoirTurbidityData.get("StationNo"))) {
    ReservoirStation station = new ReservoirStation();
    station.setStationNo(otherReservoirTurbidityData.get("StationNo"));
    station.setStationName("高屏溪攔河堰");
    reservoirStationDataList.add(station);
}


// Some of the maps passed to the adapter may be null or empty, depending on which feeds succeeded.
pageReservoirAdapter = new PageReservoirAdapter(getActivity(), reservoirStationDataList, reservoirRealTimeData, reservoirDailyData, statusListData, otherReservoirTurbidityData, otherReservoirTurbidityDataNew, this);
recycler_view.setAdapter(pageReservoirAdapter);

if (!TextUtils.isEmpty(myStationNo)) {
    // position ends at the index of the first station whose number matches. If none matches, it
    // equals the list size; for example, with four rows and no match, position is 4.
    int position = 0;

    for (ReservoirStation station : reservoirStationDataList) {
        if (station.getStationNo().equals(myStationNo)) {
            break;
        }
        position = position + 1;
    }
    recycler_view.scrollToPosition(position);
}

// Clearing the guard lets the next initOnResume start a fresh round.
isTrue = false;
    }

    @Override
    public void onItemClick(ReservoirStation Station) {

    }

}
