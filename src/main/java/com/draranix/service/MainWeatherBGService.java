/*
 * Refreshes two station tables from a Service every ten minutes. The runnable sends two
 * independent GET requests, one for weather observations and one for air-quality readings. Each
 * callback hands its parsed rows, or null on any failure, to insertDataToDb with source tag 1 or
 * 2. insertDataToDb replaces the matching table and decrements apiCount, which the runnable sets
 * to 2, so the next run is posted ten minutes after the second response is handled. Every callback
 * path calls insertDataToDb exactly once, so the countdown cannot stall.
 */
package com.draranix.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.google.gson.Gson;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CCTVList;
import com.draranix.dto.MainWeather01;
import com.draranix.dto.MainWeather02;
import com.draranix.util.DateUtil;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainWeatherBGService extends Service {

    private Gson mGson = new Gson();
    private Handler mHandler = new Handler();
    private List<CCTVList> mCCTVList = null;
    /**
     * Number of requests still outstanding in the current run; it reaches 0 only after both
     * callbacks have called insertDataToDb.
     */
    private int apiCount = -1;
    /**
     * 600000 ms, counted from the end of a run.
     */
    private int timer = (10 * (60 * 1000)); //10分鐘

    private Runnable mRunnable = new Runnable() {
        public void run() {
            LogUtil.i("MainWeatherBGService", "start running: " + DateUtil.dateToString(new Date(), ""));

            mCCTVList = new ArrayList<>();
            // Set before either request is sent, because their callbacks decrement it.
            apiCount = 2;

            ApiRequest.connectionApi(MainWeatherBGService.this, ApiList.mainWeather01, null, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        Map<String, String> resultMap = JsonUtil.getMap(requestResult);
                        // Observations are read from records.Station, one level deeper than the
                        // air-quality list. Any exception here lands in the catch, which still
                        // reports this source as done.
                        Map<String, String> weatherData = JsonUtil.getMap(resultMap.get("records"));
                        ArrayList<HashMap<String, String>> dataMap = (ArrayList<HashMap<String, String>>) JsonUtil.getList(weatherData.get("Station"));
                        if (dataMap != null && dataMap.size() != 0) {
                            LogUtil.i("MainWeatherBGService", "mainWeather01 size=:" + dataMap.size());
                            insertDataToDb(dataMap, 1);
                        } else {
                            LogUtil.i("MainWeatherBGService", "mainWeather02 size=0");
                            insertDataToDb(null, 1);
                        }
                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        LogUtil.i("MainWeatherBGService", "mainWeather02 size=0");
                        insertDataToDb(null, 1);
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    LogUtil.i("myTag", "error status = " + status);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    insertDataToDb(null, 1);
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, null);

            ApiRequest.connectionApi(MainWeatherBGService.this, ApiList.mainWeather02, null, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        Map<String, String> resultMap = JsonUtil.getMap(requestResult);
                        // The air-quality rows are the records list itself.
                        ArrayList<HashMap<String, String>> dataMap = (ArrayList<HashMap<String, String>>) JsonUtil.getList(resultMap.get("records"));
                        if (dataMap != null && dataMap.size() != 0) {
                            LogUtil.i("MainWeatherBGService", "mainWeather02 size=:" + dataMap.size());
                            insertDataToDb(dataMap, 2);
                        } else {
                            LogUtil.i("MainWeatherBGService", "mainWeather02 size=0");
                            insertDataToDb(null, 2);
                        }
                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        LogUtil.i("MainWeatherBGService", "mainWeather02 size=0");
                        insertDataToDb(null, 2);
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    LogUtil.i("myTag", "error status = " + status);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    insertDataToDb(null, 2);
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, null);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts the first run immediately; later runs are posted only by insertDataToDb.
        mHandler.postDelayed(mRunnable, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mRunnable);
        // Pending callbacks count down from here and never reach zero, so nothing is re-posted.
        apiCount = -1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Source 1 maps observation rows to MainWeather01 and source 2 maps air-quality rows to
     * MainWeather02, and each replaces its whole table. Null data skips the write but still counts
     * the source as finished. Because the decrement sits after the try/catch, a parse or database
     * failure also counts as finished.
     */
    public void insertDataToDb(ArrayList<HashMap<String, String>> dataMap, Integer i) {

        try {
            if (dataMap != null) {
                if (i == 1) {
                    List<MainWeather01> cMainWeather02s = new ArrayList<MainWeather01>();
                    for (HashMap<String, String> data : dataMap) {
                        MainWeather01 cMainWeather01 = new MainWeather01();
                        cMainWeather01.setStationName(data.get("StationName"));
                        cMainWeather01.setStationId(data.get("StationId"));
                        Map<String, String> weatherData = JsonUtil.getMap(data.get("WeatherElement"));
                        cMainWeather01.setAirTemperature(weatherData.get("AirTemperature"));
                        cMainWeather01.setWeatherCode(weatherData.get("Weather"));
                        cMainWeather01.setUvIndex(weatherData.get("UVIndex"));

                        Map<String, String> geoInfo = JsonUtil.getMap(data.get("GeoInfo"));
                        // Each station lists coordinates in several systems; only WGS84 entries
                        // set the position, and if several match, the last one wins.
                        ArrayList<HashMap<String, String>> coordinates = (ArrayList<HashMap<String, String>>) JsonUtil.getList(geoInfo.get("Coordinates"));
                        for (HashMap<String, String> coordinate : coordinates) {

                            if (coordinate.get("CoordinateName").equals("WGS84")) {
                                cMainWeather01.setLatitude(coordinate.get("StationLatitude"));
                                cMainWeather01.setLongitude(coordinate.get("StationLongitude"));
                            }
                        }

                        cMainWeather02s.add(cMainWeather01);
                    }

                    // The delete runs only after every row has parsed, so an exception inside the
                    // loop leaves the previous rows in place.
                    ServiceFactory.getDbService().getMainWeather01Dao().deleteAll();
                    ServiceFactory.getDbService().getMainWeather01Dao().insertInTx(cMainWeather02s);
                    LogUtil.i("MainWeatherBGService", "cMainWeather02s size: " + cMainWeather02s.size());

                }

                if (i == 2) {
                    List<MainWeather02> cMainWeather02s = new ArrayList<MainWeather02>();
                    for (HashMap<String, String> data : dataMap) {
                        MainWeather02 cMainWeather02 = new MainWeather02();
                        cMainWeather02.setStationName(data.get("sitename"));
                        cMainWeather02.setStationId(data.get("siteid"));
                        cMainWeather02.setAqi(data.get("aqi"));
                        // pm2.5 is the literal key, dot included.
                        cMainWeather02.setPm25(data.get("pm2.5"));
                        cMainWeather02.setLatitude(data.get("latitude"));
                        cMainWeather02.setLongitude(data.get("longitude"));

                        cMainWeather02s.add(cMainWeather02);
                    }

                    ServiceFactory.getDbService().getMainWeather02Dao().deleteAll();
                    ServiceFactory.getDbService().getMainWeather02Dao().insertInTx(cMainWeather02s);
                    LogUtil.i("MainWeatherBGService", "cMainWeather02s size: " + cMainWeather02s.size());
                }
            }
        } catch (Exception e) {
            LogUtil.e("MainWeatherBGService", "insertDataToDb exception: " + e.getMessage());
        }
        apiCount--;
        // Only the call that brings the count to exactly 0 schedules the next run.
        if (apiCount == 0) {
            LogUtil.i("MainWeatherBGService", "end running: " + DateUtil.dateToString(new Date(), ""));
            mHandler.postDelayed(mRunnable, timer);
        }
    }
}
