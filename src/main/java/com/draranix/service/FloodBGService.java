/*
 * Polls flood data from a Service. A Handler-posted runnable first checks whether a flood event is
 * open. It then fetches a bearer token and uses it to request the station list and the real-time
 * readings in parallel. Results go to the station table and to static fields of StartApplication.
 * The two token-dependent requests share the headers field and the apiCount countdown; each path
 * ends in reStartCheck, and once both have finished the runnable is posted again, so the next run
 * starts five minutes after the previous one ends. A failed token request skips the countdown and
 * reposts the runnable directly.
 */
package com.draranix.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.StartApplication;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.FloodStation;
import com.draranix.util.CryptHelper;
import com.draranix.util.DateUtil;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FloodBGService extends Service {

    private Gson mGson = new Gson();
    private Handler mHandler = new Handler();
    /**
     * Latest parsed station list, null until the first station response. A successful response
     * builds a new list; after a connection error the previous cycle's list stays here and
     * insertDataToDb uses it again.
     */
    private List<FloodStation> mFloodStations;
    /**
     * Number of token-dependent requests still outstanding in the current cycle. It is set to 2
     * once a token arrives, each request decrements it once through reStartCheck, and the runnable
     * is reposted only when it reaches exactly 0.
     */
    private int apiCount = -1;
    /**
     * 300000 ms, counted from the end of a cycle rather than its start.
     */
    private int timer = (5 * (60 * 1000)); //5分鐘
    /**
     * Counts finished cycles and wraps back to 0 on reaching 4, so it only holds 0 to 3; in this
     * class it only feeds a log line.
     */
    private int sampleCount = 0;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i("FloodBGService", "start running: " + DateUtil.dateToString(new Date(), ""));

            // The event check is not part of the apiCount countdown: it runs alongside the token
            // request, only sets StartApplication.isFloodEventOpen, and never delays the
            // reschedule.
            floodEvenOpenCheck();  // 查詢目前是否有淹水事件
            getAPIToken();
        }
    };

    /**
     * Requests an access token with a password grant. On success it stores a Bearer Authorization
     * header and starts both data requests. Otherwise it reposts the runnable itself, because no
     * downstream callback will reach reStartCheck.
     */
    private void getAPIToken() {
        HashMap<String, String> sendMap = new HashMap<>();
        sendMap.put("grant_type", "password");
        sendMap.put("username", "YOUR_API_USERNAME");
        sendMap.put("password", "YOUR_API_PASSWORD");

        ApiRequest.connectionApi(FloodBGService.this, ApiList.getFloodApiToken, sendMap, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                LogUtil.i("myTag", "requestResult status:" + status);

                try {
                    Map<String, String> resultMap = JsonUtil.getMap(requestResult);
                    String token = resultMap.get("access_token");

                    // A missing or empty access_token is thrown into the catch below, so it takes
                    // the same reschedule path as a parse failure.
                    if (TextUtils.isEmpty(token)) {
                        throw new Exception("");
                    }

                    headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + token);

                    // Must be set before either request starts, because each of their callbacks
                    // decrements it; two requests means two reStartCheck calls before the next run
                    // is posted.
                    apiCount = 2;
                    getFloodStation(); //地圖更新
                    floodRealTimeData(); // 儀器狀態更新

                } catch (Exception e) {
                    LogUtil.i("FloodBGService", "end running: " + DateUtil.dateToString(new Date(), ""));
                    mHandler.postDelayed(mRunnable, timer);
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);

                LogUtil.i("FloodBGService", "end running: " + DateUtil.dateToString(new Date(), ""));
                mHandler.postDelayed(mRunnable, timer);
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    /**
     * Bearer header built in getAPIToken and read by getFloodStation and floodRealTimeData; each
     * new token replaces it.
     */
    private HashMap<String, String> headers;

    private void getFloodStation() {
        ApiRequest.connectionApi(this, ApiList.getFloodStation, null, headers, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                LogUtil.i("myTag", "requestResult:" + requestResult);

                try {
                    // The list is replaced before parsing, so a failure part-way leaves a partial
                    // list that insertDataToDb still works with.
                    mFloodStations = new ArrayList<>();
                    Map<String, String> resultMap = JsonUtil.getMap(requestResult);
                    String dataStr = resultMap.get("Data");

                    List<HashMap<String, String>> hashMaps = JsonUtil.getList(dataStr);
                    for (HashMap<String, String> hashMap : hashMaps) {
                        // 欄位不完整的資料直接跳過
                        try {
                            FloodStation floodStation = new FloodStation();
                            floodStation.setSensorUUID(hashMap.get("SensorUUID"));
                            floodStation.setOperator(hashMap.get("Operator"));
                            floodStation.setCityCode(hashMap.get("CityCode"));
                            floodStation.setTownCode(hashMap.get("TownCode"));
                            floodStation.setSensorName(hashMap.get("SensorName"));
                            floodStation.setAddress(hashMap.get("Address"));
                            floodStation.setSensorType(hashMap.get("SensorType"));

                            Map<String, String> pointMap = JsonUtil.getMap(hashMap.get("Point"));

                            floodStation.setLat(pointMap.get("Latitude"));
                            floodStation.setLng(pointMap.get("Longitude"));


                            mFloodStations.add(floodStation);
                        } catch (Exception e) {

                        }
                    }

                    // The whole table is replaced with the fresh list here, before insertDataToDb
                    // compares the same list against the stored rows.
                    ServiceFactory.getDbService().getFloodStationDao().deleteAll();
                    ServiceFactory.getDbService().getFloodStationDao().insertInTx(mFloodStations);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after success and after a parse failure alike, so this request always
                // accounts for exactly one reStartCheck.
                insertDataToDb();

            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);

                // On a connection error mFloodStations still holds the previous cycle's list or
                // null; insertDataToDb writes that list again or skips the write.
                insertDataToDb();

            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Fetches real-time readings whose SourceTime date is on or after yesterday and whose
     * ToBeConfirm is false, and publishes them keyed by SensorUUID in
     * StartApplication.floodRealtimeData.
     */
    private void floodRealTimeData() {

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        // Stepping back one day means a run at any hour of day D asks for readings from the start
        // of D-1 onward, so the window covers between 24 and 48 hours.
        cal.add(Calendar.DAY_OF_MONTH, -1);

        String date = DateUtil.dateToString(cal.getTime(), "yyyy-MM-dd");
        LogUtil.i("myTag", date);

        // %20 encodes the spaces in the filter expression; the date goes in unquoted as
        // yyyy-MM-dd.
        String dataPattern = ApiList.getFloodRealtime + "?$filter=date(SourceTime)%20ge%20" + date + "%20and%20ToBeConfirm%20eq%20false";

        ApiRequest.connectionApi(this, dataPattern, null, headers, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                LogUtil.i("myTag", "requestResult:" + requestResult);

                try {
                    LogUtil.i("FloodTag", "getFloodRealtime: 真資料");
                    // The hash is stored before parsing, so it reflects this response even if
                    // parsing then fails.
                    StartApplication.isFloodRealTimeHash = CryptHelper.hashSHA256str(requestResult);

                    Map<String, String> resultMap = JsonUtil.getMap(requestResult);
                    String dataStr = resultMap.get("Data");

                    List<HashMap<String, String>> hashMaps = JsonUtil.getList(dataStr);
                    StartApplication.floodRealtimeData = new HashMap<>();
                    for (HashMap<String, String> hashMap : hashMaps) {
                        // If a SensorUUID repeats, only the last row for that sensor is kept.
                        StartApplication.floodRealtimeData.put(hashMap.get("SensorUUID"), hashMap);
                    }

                } catch (Exception e) {
                    // Any failure while parsing or filling the map leaves null here rather than a
                    // partial map.
                    StartApplication.floodRealtimeData = null;

                }

                reStartCheck();
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);

                reStartCheck();

            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Checks the current year's event list for an open flood event and sets
     * StartApplication.isFloodEventOpen. Every path, errors included, assigns the flag, with false
     * as the fallback.
     */
    private void floodEvenOpenCheck() {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy");
        String date = sdf2.format(new java.util.Date());
        // {year} in the URL template becomes the four-digit current year.
        String dataPattern = ApiList.floodEvent.replace("{year}", date);

        ApiRequest.connectionApi(this, dataPattern, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    Map<String, String> resultMap = JsonUtil.getMap(requestResult);
                    String dataStr = resultMap.get("Data");

                    List<HashMap<String, String>> hashMaps = JsonUtil.getList(dataStr);

                    if (hashMaps != null && hashMaps.size() != 0) {

                        String eventNo = "";
                        HashMap<String, String> hasHashMap = null;

                        // Only the first entry whose EventNo starts with B, R or T is considered;
                        // later matches are ignored.
                        for (HashMap<String, String> hashMap : hashMaps) {
                            if (!TextUtils.isEmpty(hashMap.get("EventNo")) &&
                                    (hashMap.get("EventNo").startsWith("B") ||
                                            hashMap.get("EventNo").startsWith("R") ||
                                            hashMap.get("EventNo").startsWith("T"))) {
                                hasHashMap = hashMap;
                                eventNo = hashMap.get("EventNo");
                                break;
                            }
                        }

                        // If no entry matched, hasHashMap is still null and this call throws; the
                        // catch below turns that into false.
                        String isActive = hasHashMap.get("IsActive");

                        // If IsActive is empty or equals "1" ignoring case, the expression yields
                        // the non-empty eventNo and the flag becomes true. If IsActive is "0", it
                        // yields null and the flag becomes false.
                        if (!TextUtils.isEmpty(((TextUtils.isEmpty(isActive) || isActive.equalsIgnoreCase("1")) ? eventNo : null))) {
                            StartApplication.isFloodEventOpen = true;
                        } else {
                            StartApplication.isFloodEventOpen = false;
                        }

                    } else {
                        StartApplication.isFloodEventOpen = false;
                    }

                } catch (Exception e) {
                    StartApplication.isFloodEventOpen = false;

                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                StartApplication.isFloodEventOpen = false;
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts the first cycle at once; later cycles are posted only from the completion paths.
        mHandler.postDelayed(mRunnable, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mRunnable);
        // Pending callbacks then decrement below zero and never reach 0, so reStartCheck posts no
        // further run.
        apiCount = -1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Compares mFloodStations with the stored rows by getId. New ids are inserted, matching ids
     * are updated when getEqualsData differs, and stored ids missing from the fresh list are
     * deleted. For example, fresh {A,B} against stored {B,C} with B changed gives insert A, update
     * B, delete C. A null or empty list leaves the table untouched, and reStartCheck runs once at
     * the end either way.
     */
    public void insertDataToDb() {
        if (mFloodStations != null && mFloodStations.size() > 0) {
            List<FloodStation> stations = ServiceFactory.getDbService().getFloodStationDao().queryBuilder().list();
            // An empty table takes the whole list in one transaction without any comparison.
            if (stations == null || stations.size() == 0) {
                ServiceFactory.getDbService().getFloodStationDao().insertInTx(mFloodStations);
            } else {
                List<FloodStation> insertStations = new ArrayList<>();
                List<FloodStation> updateStations = new ArrayList<>();

                for (FloodStation station : mFloodStations) {
                    boolean insert = true;
                    // update only matters once a stored row with the same id is found; otherwise
                    // insert stays true and takes precedence.
                    boolean update = true;

                    for (FloodStation stationInfo : stations) {
                        if (station.getId().equals(stationInfo.getId())) {
                            insert = false;
                            update = !station.getEqualsData().equals(stationInfo.getEqualsData());
                            break;
                        }
                    }

                    if (insert) {
                        insertStations.add(station);
                    } else if (update) {
                        updateStations.add(station);
                    }
                }

                LogUtil.i("FloodBGService", "要新增>>" + mGson.toJson(insertStations));
                if (insertStations.size() > 0) {
                    ServiceFactory.getDbService().getFloodStationDao().insertInTx(insertStations);
                }

                LogUtil.i("FloodBGService", "要更新>>" + mGson.toJson(updateStations));
                if (updateStations.size() > 0) {
                    ServiceFactory.getDbService().getFloodStationDao().updateInTx(updateStations);
                }

                List<FloodStation> deleteStations = new ArrayList<>();
                for (FloodStation station : stations) {
                    boolean delete = true;

                    for (FloodStation stationInfo : mFloodStations) {
                        if (station.getId().equals(stationInfo.getId())) {
                            delete = false;
                            break;
                        }
                    }

                    if (delete) {
                        deleteStations.add(station);
                    }
                }

                LogUtil.i("FloodBGService", "要刪除>>" + mGson.toJson(deleteStations));
                if (deleteStations.size() > 0) {
                    ServiceFactory.getDbService().getFloodStationDao().deleteInTx(deleteStations);
                }
            }
        }
        reStartCheck();
    }

    private void reStartCheck() {
        apiCount--;
        if (apiCount == 0) {
            LogUtil.i("FloodTag", "sampleCount: " + sampleCount);
            sampleCount++;

            if (sampleCount >= 4) {
                sampleCount = 0;
            }

            LogUtil.i("FloodTag", "==============================================");
            LogUtil.i("FloodBGService", "end running: " + DateUtil.dateToString(new Date(), ""));
            mHandler.postDelayed(mRunnable, timer);
        }
    }
}
