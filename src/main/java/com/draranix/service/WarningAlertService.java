/*
 * Runs in the background to check, every half hour, whether the user's area is under any
 * flood-related warning, and opens an alert dialog when it is. Each round first fixes the area to
 * check, either from two stored preference entries or by resolving the last known device location
 * to a town. It then fires five web requests whose callbacks fill shared maps keyed by town code,
 * two of which may chain a follow-up request. The area step and each request path report to
 * checkData once per round, counting down from six. Only the last report builds the message,
 * starts the dialog if any warning matched, and schedules the next round.
 */
package com.draranix.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.ConversionInitObj;
import com.draranix.base.custom.CustomServiceAlertDialog;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CCTVList;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.dto.TownCode;
import com.draranix.dto.TownCodeDao;
import com.draranix.util.DateUtil;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;
import com.draranix.util.ToolUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A started service: onCreate begins location updates and posts the first round at once, and
 * onDestroy stops both. onBind returns null, so clients cannot bind to it.
 */
public class WarningAlertService extends Service {

    public ConversionInitObj conversionInitObj;

    private Gson mGson = new Gson();
    private Handler mWarningAlertHandler = new Handler();
    private List<CCTVList> mCCTVList = null;
    /**
     * Town and city the current round is checked against. They are set during getData1, which runs
     * before any request is sent, and are both null when the town lookup failed.
     */
    private CityCode lastCityCode;
    private TownCode lastTownCode;
    /**
     * Maps each town code to the lowest warning level number seen in the latest rain warning
     * response. It is replaced only when a response parses, so after a failed request the previous
     * round's map is still used.
     */
    private HashMap<String, Integer> rainWarning;
    /**
     * Same layout as rainWarning, filled from the river water level warning feed.
     */
    private HashMap<String, Integer> waterWarning;
    /**
     * Maps a town code to the number of a warned reservoir station whose affected area includes
     * that town; it is empty when the warning feed has no entries.
     */
    private HashMap<String, String> reservoirWarning;
    /**
     * Maps a station number to a station name, used only to name the reservoir in the alert text.
     */
    private HashMap<String, String> reservoirStation;
    /**
     * Maps a town code to the depth string of flooding not yet receded. It is set to null in each
     * parsed event response and rebuilt only when an active event leads to getFloodData.
     */
    private HashMap<String, String> floodingData;
    /**
     * Number of area and request paths still to report in the current round. It is 6 when a round
     * starts and 0 when it completes, and it is -1 before the first round and after onDestroy.
     */
    private int apiCount = -1;
    /**
     * Delay between the end of one round and the start of the next: 1000 × 60 × 30 = 1,800,000 ms,
     * i.e. 30 minutes.
     */
    private int timer = 1000 * 60 * 30;

    /**
     * One check round. The handler runs it from onCreate with no delay and again from checkData
     * after a completed round, so a new round starts only after the previous one has finished.
     */
    private Runnable mWarningAlertRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i("WarningAlertService", "start running: " + DateUtil.dateToString(new Date(), ""));
            try {
                // Set before any call below, since getData1 can reach checkData synchronously. Six
                // is one for the area step plus one for each of the five request methods, each of
                // which reports once per round, counting its follow-up request.
                apiCount = 6;
                getData1();
                getRainWarnData();
                getReservoirStation();
                getWaterWarnData();
                getReservoirAlertData();
                getFloodEvent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Picks the area for this round from the saved city and town, which are kept as JSON strings
     * in preferences. A city named "GPS", or either value missing, switches to location lookup
     * instead. Both branches reach checkData exactly once.
     */
    private void getData1() {

        String cityCodeView = ProfileStorageUtil.getInstance()
                .getSharedPreferencesData("KALSJDKLQWJBDJKNSF");
        String townNameView = ProfileStorageUtil.getInstance()
                .getSharedPreferencesData("JNDJKEWNRJDNSJNVVS");

        // Gson returns null for a null string, which is how a never-saved setting reaches the else
        // branch below.
        CityCode cc = mGson.fromJson(cityCodeView, CityCode.class);
        TownCode tc = mGson.fromJson(townNameView, TownCode.class);

        if (cc != null && tc != null) {
            if (cc.getCity_name().equals("GPS")) {                                      //若使用者的服務區域設定為使用 GPS 定位
                getGPSLocation();
            } else {                                                                    //若使用者選擇指定縣市、鄉鎮區為服務區域
                lastCityCode = cc;
                lastTownCode = tc;
                checkData();
            }
        } else {                                                                        //若使用者尚未設定服務區域
            getGPSLocation();
        }
    }

    /**
     * Resolves the last known device location to a town and its city via getAddress, falling back
     * to a fixed town id when there is no location or no match.
     */
    private void getGPSLocation() {

        String townId = "";

        try {
            // mLastLocation is static and filled by the listeners or by initializeLocationManager;
            // it stays null until one of them has stored a fix.
            if (mLastLocation != null) {
                HashMap<String, String> address = getAddress(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                townId = address.get("townId");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(townId)) {
            // Reached when there is no location, or when getAddress returned null (its map lookup
            // then throws and is caught above), leaving townId empty.
            townId = "6500100";
        }

        try {

            // The town is looked up by id in the local database; an empty result makes get(0)
            // throw, which lands in the catch below.
            List<TownCode> tc = (ServiceFactory.getDbService()).getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.Id.eq(townId)).list();

            lastTownCode = tc.get(0);

            // The city is taken from the town's own city id, so the pair is always consistent.
            List<CityCode> cc = (ServiceFactory.getDbService()).getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(tc.get(0).getCity_id())).list();

            lastCityCode = cc.get(0);

        } catch (Exception e) {
            // Both are cleared rather than left from the previous round. checkData then throws on
            // its first use of them, shows no alert and still schedules the next round.
            lastTownCode = null;
            lastCityCode = null;
        }

        // Called whether or not the lookup worked, so this step always counts as one report.
        checkData();
    }

    /**
     * Reverse-geocodes a point with the platform Geocoder, asking for at most one result, and
     * returns that result or null. An empty result list makes get(0) throw and is caught like any
     * other failure, so callers see an address or null.
     */
    public Address getAddressFromGoogle(double latitude, double longitude) {

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {

            addresses = geocoder.getFromLocation(latitude, longitude, 1);

            return addresses.get(0);

        } catch (IOException ioException) {
            LogUtil.e("myTag", "exception:", ioException);
        } catch (Exception illegalArgumentException) {
            LogUtil.e("myTag", "exception:", illegalArgumentException);
        }
        return null;
    }

    /**
     * Finds the town nearest to a point using two bundled JSON assets instead of a network
     * service: one maps city ids to names, the other holds town rows with lat and lng. Each town
     * row gets its city name added, and the row with the smallest great-circle distance is
     * returned with its snake_case keys.
     */
    public HashMap<String, String> nearLocation(double latitude, double longitude) {

        ArrayList<HashMap<String, String>> tempCity = null;
        HashMap<String, String> cityCodeName = new HashMap<>();

        ArrayList<HashMap<String, String>> tempTownNew = null;
        // Keyed by distance, so two towns at exactly the same distance keep only the later row.
        HashMap<Double, HashMap<String, String>> locationMap = new HashMap<>();
        ArrayList<Double> distanceTemp = new ArrayList<>();

        //取得縣市代碼及名稱
        String cityContentView = ToolUtil.loadJSONFile(this, "CityCodeNew.txt");
        tempCity = JsonUtil.getList(cityContentView);

        for (int i = 0; i < tempCity.size(); i++) {
            cityCodeName.put(tempCity.get(i).get("city_id"), tempCity.get(i).get("city_name"));
        }

        //取得鄉鎮代碼及經緯度
        String townContentViewNew = ToolUtil.loadJSONFile(this, "TownCodeNewLocation.txt");
        tempTownNew = JsonUtil.getList(townContentViewNew);

        //計算經緯度，並取得與目前位置最接近之鄉鎮
        for (int i = 0; i < tempTownNew.size(); i++) {
            // Writes city_name into the row itself, so the returned map carries city_id and
            // city_name beside the town fields.
            tempTownNew.get(i).put("city_name", cityCodeName.get(tempTownNew.get(i).get("city_id")));

            // Double.valueOf throws on a missing or malformed coordinate, which aborts the whole
            // search rather than skipping that row.
            double distance = calculationByDistance(
                    latitude, longitude,
                    Double.valueOf(tempTownNew.get(i).get("lat")),
                    Double.valueOf(tempTownNew.get(i).get("lng")));

            distanceTemp.add(distance);
            locationMap.put(distance, tempTownNew.get(i));
        }
        // Collections.min throws NoSuchElementException on an empty list, so loading no town rows
        // ends in an exception instead of a null result.
        double distanceList = Collections.min(distanceTemp);

        return locationMap.get(distanceList);
    }

    /**
     * Haversine great-circle distance in kilometres between two latitude/longitude points given in
     * degrees. For example, from (25, 121) to (26, 121): dLat is 0.017453 rad, a is about
     * 7.615e-5, c is 0.017453, and the result is about 111.2 km.
     */
    public double calculationByDistance(double lat1, double lon1, double lat2, double lon2) {
        double Radius = 6371;//radius of earth in Km
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                        Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        return valueResult;
    }

    /**
     * Turns a coordinate into a map with townId, townName, cityId and cityName, or returns null.
     * With a geocoder address it matches names against the local database; without one it falls
     * back to nearLocation. An empty value under any of the four keys also yields null.
     */
    public HashMap<String, String> getAddress(double lat, double lng) {
        double lat1 = lat;
        double lng1 = lng;

        Address mAddresses = getAddressFromGoogle(lat1, lng1);
        String cityCoe = null;
        String cityName = null;
        String townCode = null;
        String townName = null;

        HashMap<String, String> infoMap = new HashMap<>();

        List<TownCode> townNew = null;
        List<CityCode> cityNew = null;

        if (mAddresses != null) {
            String fullAddress = mAddresses.getAddressLine(0);
            String fullAddress2 = mAddresses.getAddressLine(1);

            String subFullAddressByTaiwan = mAddresses.getSubAdminArea();
            String fullAddressByTaiwan = mAddresses.getAdminArea();
            String countryName = mAddresses.getCountryName();
            String zipCode = mAddresses.getPostalCode();

            if (!TextUtils.isEmpty(fullAddressByTaiwan)) {
                // Replaces 台 with 臺 so that a city name returned with 台 is queried in its 臺 form
                // by the exact-name match.
                fullAddressByTaiwan = fullAddressByTaiwan.replace("台", "臺");
                cityNew = (ServiceFactory.getDbService()).getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.City_name.eq(fullAddressByTaiwan)).list();
            }

            // Without a district name no town can be matched, so the lookup gives up even when the
            // city was found.
            if (TextUtils.isEmpty(subFullAddressByTaiwan)) {

                return null;

            } else if (cityNew != null && cityNew.size() != 0) {

                // With a known city, the town name is matched only within that city, which avoids
                // picking a same-named town elsewhere.
                townNew = (ServiceFactory.getDbService()).getTownCodeDao().queryBuilder()
                        .where(TownCodeDao.Properties.Town_name.eq(subFullAddressByTaiwan),
                                TownCodeDao.Properties.City_id.eq(cityNew.get(0).getId())).list();

            } else {

                // With no city match, the first town with this name in any city is used.
                townNew = (ServiceFactory.getDbService()).getTownCodeDao().queryBuilder()
                        .where(TownCodeDao.Properties.Town_name.eq(subFullAddressByTaiwan)).list();

            }

            if (townNew == null || townNew.size() == 0) {
                return null;
            } else {
                townCode = townNew.get(0).getId();
                townName = townNew.get(0).getTown_name();
                infoMap.put("townName", townName);
                infoMap.put("townId", townCode);
            }

            // The city is re-read from the matched town's city id, so the returned city is the
            // town's own city, in the name-only branch as well.
            cityNew = (ServiceFactory.getDbService()).getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(townNew.get(0).getCity_id())).list();

            if (cityNew == null || cityNew.size() == 0) {
                return null;
            } else {
                cityName = cityNew.get(0).getCity_name();
                cityCoe = cityNew.get(0).getId();
                infoMap.put("cityName", cityName);
                infoMap.put("cityId", cityCoe);
            }

        } else {
            // nearLocation returns a row with snake_case keys; the four camelCase keys read by
            // callers are copied in beside them.
            infoMap = nearLocation(lat1, lng1);
            infoMap.put("townId", infoMap.get("town_id"));
            infoMap.put("townName", infoMap.get("town_name"));
            infoMap.put("cityName", infoMap.get("city_name"));
            infoMap.put("cityId", infoMap.get("city_id"));
        }

        // All four values must be present; a nearest-town row lacking any of them also ends in
        // null.
        if (infoMap != null && !TextUtils.isEmpty(infoMap.get("townId")) && !TextUtils.isEmpty(infoMap.get("townName"))
                && !TextUtils.isEmpty(infoMap.get("cityId")) && !TextUtils.isEmpty(infoMap.get("cityName"))) {
            return infoMap;
        } else {
            return null;
        }
    }

    /**
     * Minimum time in milliseconds between location updates requested from each provider.
     */
    private static final int LOCATION_INTERVAL = 100;
    /**
     * Minimum movement in metres before a provider sends a new location.
     */
    private static final float LOCATION_DISTANCE = 10f;

    /**
     * Static listener that only logs provider events and keeps a copy of each non-null location in
     * the shared static mLastLocation, which getGPSLocation reads on the next round.
     */
    private static class LocationListener implements android.location.LocationListener {
        public LocationListener(String provider) {
            LogUtil.i("myTag", "LocationListener " + provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            LogUtil.i("myTag", "onLocationChanged: " + location);
            if (location == null)
                return;

            mLastLocation = new Location(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            LogUtil.i("myTag", "onProviderDisabled: " + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtil.i("myTag", "onProviderEnabled: " + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtil.i("myTag", "onStatusChanged: " + provider);
        }
    }

    /**
     * Static, so the last fix outlives a single service instance and is shared within the process.
     */
    private static Location mLastLocation;
    /**
     * Index 0 listens to GPS and index 1 to the network provider; initializeLocationManager relies
     * on this order.
     */
    static LocationListener[] mLocationListeners = new LocationListener[]{
            new LocationListener(LocationManager.GPS_PROVIDER),
            new LocationListener(LocationManager.NETWORK_PROVIDER)
    };
    private static LocationManager mLocationManager;

    /**
     * Registers both listeners and seeds mLastLocation with the best cached fix, so the first
     * round, posted right after this in onCreate, can already use a location. If neither fine nor
     * coarse location permission is granted, it returns before registering anything.
     */
    private void initializeLocationManager() {
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Each provider is registered in its own try, so a missing network provider does not
        // prevent GPS registration.
        try {
            mLocationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE,
                    mLocationListeners[1]);
        } catch (Exception ex) {
            LogUtil.i("myTag", "network provider does not exist, " + ex.getMessage());
        }
        try {
            mLocationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE,
                    mLocationListeners[0]);
        } catch (Exception ex) {
            LogUtil.i("myTag", "gps provider does not exist " + ex.getMessage());
        }
        // Any failure here is ignored and leaves mLastLocation as it was.
        try {
            mLastLocation = new Location(getLastKnownLocation());
        } catch (Exception e) {

        }
    }

    /**
     * Checks the cached fix of each enabled provider and keeps the one with the smallest accuracy
     * radius, i.e. the most precise. It returns null if none has a fix or permission is missing.
     * Example: a network fix of 30 m beats a GPS fix of 50 m.
     */
    private Location getLastKnownLocation() {
        mLocationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            if (ActivityCompat.checkSelfPermission(WarningAlertService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location l = mLocationManager.getLastKnownLocation(provider);

            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    /**
     * Fetches rain-related flood warnings and rebuilds rainWarning, keeping for each town code the
     * smallest WarningLevel among its entries. Example: entries for one town with levels 3, 1 and
     * 2 leave 1. Both callbacks end in checkData.
     */
    private void getRainWarnData() {
        HashMap<String, String> parameter = new HashMap<>();
        ApiRequest.connectionApi(
                this,
                ApiList.rainWarning,
                null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, String requestResult) {
                        Integer rainVlue = 0;

                        try {
                            Map<String, Object> tempMap = JsonUtil.getMap(requestResult);
                            List<HashMap<String, String>> dataList = JsonUtil.getList((String) tempMap.get("Data"));

                            rainWarning = new HashMap<>();

                            for (HashMap<String, String> data : dataList) {
                                // Each entry has its own try, so an entry with a missing or
                                // non-numeric level is skipped while the rest are still read.
                                try {
                                    rainVlue = rainWarning.get(data.get("TownCode"));
                                    if (rainVlue == null) {
                                        rainWarning.put(data.get("TownCode"), Integer.valueOf(data.get("WarningLevel")));
                                    } else {
                                        if (Integer.valueOf(data.get("WarningLevel")) < rainVlue) {
                                            rainWarning.put(data.get("TownCode"), Integer.valueOf(data.get("WarningLevel")));
                                        }
                                    }

                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                        }
                        checkData();
                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        Log.i("myTag", "error status = " + status);
                        Log.i("myTag", "error requestResult = " + requestResult);

                        checkData();
                    }
                },
                ApiRequest.HttpConnectType.HTTP_GET,
                parameter
        );
    }

    /**
     * Same procedure as getRainWarnData, applied to river water level warnings, rebuilding
     * waterWarning with the smallest level per town code.
     */
    private void getWaterWarnData() {
        HashMap<String, String> parameter = new HashMap<>();
        ApiRequest.connectionApi(
                this,
                ApiList.waterWarning,
                null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, String requestResult) {
                        Integer waterVlue = 0;

                        try {
                            Map<String, Object> tempMap = JsonUtil.getMap(requestResult);
                            List<HashMap<String, String>> dataList = JsonUtil.getList((String) tempMap.get("Data"));

                            waterWarning = new HashMap<>();

                            for (HashMap<String, String> data : dataList) {
                                try {
                                    waterVlue = waterWarning.get(data.get("TownCode"));
                                    if (waterVlue == null) {
                                        waterWarning.put(data.get("TownCode"), Integer.valueOf(data.get("WarningLevel")));
                                    } else {
                                        if (Integer.valueOf(data.get("WarningLevel")) < waterVlue) {
                                            waterWarning.put(data.get("TownCode"), Integer.valueOf(data.get("WarningLevel")));
                                        }
                                    }
                                } catch (Exception e) {
                                    LogUtil.e("myTag", "exception:", e);
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                        }

                        checkData();
                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        Log.i("myTag", "error status = " + status);
                        Log.i("myTag", "error requestResult = " + requestResult);

                        checkData();
                    }
                },
                ApiRequest.HttpConnectType.HTTP_GET,
                parameter
        );
    }

    /**
     * Loads the reservoir station list into reservoirStation, mapping number to name; a repeated
     * station number overwrites the earlier name. Both callbacks report once.
     */
    private void getReservoirStation() {
        HashMap<String, String> parameter = new HashMap<>();
        ApiRequest.connectionApi(
                this,
                ApiList.reservoirStation,
                null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, String requestResult) {
                        try {
                            Map<String, Object> tempMap = JsonUtil.getMap(requestResult);
                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList((String) tempMap.get("Data"));

                            reservoirStation = new HashMap<>();

                            for (HashMap<String, String> data : dataList) {
                                reservoirStation.put(data.get("StationNo"), data.get("StationName"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                        }

                        checkData();
                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        LogUtil.i("myTag", "error status = " + status);
                        LogUtil.i("myTag", "error requestResult = " + requestResult);

                        checkData();
                    }
                },
                ApiRequest.HttpConnectType.HTTP_GET,
                parameter
        );
    }

    /**
     * First step of the reservoir release check. When the warning list is non-empty, control
     * passes to getAffectedArea, which makes this path's single checkData call. An empty list
     * clears reservoirWarning and reports here.
     */
    private void getReservoirAlertData() {
        HashMap<String, String> parameter = new HashMap<>();
        ApiRequest.connectionApi(
                this,
                ApiList.reservoirWarning,
                null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, String requestResult) {

                        try {
                            Map<String, Object> tempMap = JsonUtil.getMap(requestResult);
                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList((String) tempMap.get("Data"));
                            if (dataList != null && dataList.size() != 0) {
                                getAffectedArea(dataList);
                            } else {
                                reservoirWarning = new HashMap<>();
                                checkData();
                            }
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);

                            checkData();
                        }
                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        Log.i("myTag", "error status = " + status);
                        Log.i("myTag", "error requestResult = " + requestResult);

                        checkData();
                    }
                },
                ApiRequest.HttpConnectType.HTTP_GET,
                parameter
        );
    }

    /**
     * Second step of the reservoir check: fetches affected areas and keeps each town whose row's
     * StationNo matches a warned reservoir, mapping the town to that station number. A town
     * affected by several warned reservoirs keeps the last match found.
     */
    private void getAffectedArea(ArrayList<HashMap<String, String>> dataList) {
        HashMap<String, String> parameter = new HashMap<>();
        ApiRequest.connectionApi(
                this,
                ApiList.reservoirAffectedArea,
                null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, String requestResult) {

                        try {
                            Map<String, Object> tempMap = JsonUtil.getMap(requestResult);
                            ArrayList<HashMap<String, String>> affectedLsit = JsonUtil.getList((String) tempMap.get("Data"));

                            reservoirWarning = new HashMap<>();

                            for (HashMap<String, String> reservoir : dataList) {
                                for (HashMap<String, String> affected : affectedLsit) {
                                    try {
                                        // A warning without StationNo throws here and is skipped;
                                        // an affected row without one simply does not match.
                                        if (reservoir.get("StationNo").equals(affected.get("StationNo"))) {
                                            reservoirWarning.put(affected.get("TownCode"), affected.get("StationNo"));
                                        }
                                    } catch (Exception e) {

                                    }

                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                        }

                        checkData();
                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        Log.i("myTag", "error status = " + status);
                        Log.i("myTag", "error requestResult = " + requestResult);
                        checkData();
                    }
                },
                ApiRequest.HttpConnectType.HTTP_GET,
                parameter
        );
    }

    /**
     * Checks whether a flood event for the current year is active before fetching the flood list.
     * The first event whose EventNo starts with B, R or T decides. If its IsActive is empty or
     * "1", the path continues in getFloodData; otherwise it reports here and floodingData stays
     * null.
     */
    public void getFloodEvent() {
        // The year comes from the current date and fills the {year} placeholder in the endpoint.
        SimpleDateFormat s = new SimpleDateFormat("yyyy");
        final String url = ApiList.floodEvent.replace("{year}", s.format(new Date()));

        ApiRequest.connectionApi(
                this,
                url,
                null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, String requestResult) {

                        try {
                            Map<String, Object> tempMap = JsonUtil.getMap(requestResult);

                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList((String) tempMap.get("Data"));

                            // Cleared first, so an inactive or missing event means no flooding
                            // line in the alert.
                            floodingData = null;

                            if (dataList == null || dataList.size() == 0) {
                                checkData();
                            } else {

                                HashMap<String, String> data = null;

                                for (int i = 0; i < dataList.size(); i++) {

                                    if (!TextUtils.isEmpty(dataList.get(i).get("EventNo"))) {

                                        if (dataList.get(i).get("EventNo").startsWith("B") || dataList.get(i).get("EventNo").startsWith("R") || dataList.get(i).get("EventNo").startsWith("T")) {
                                            data = dataList.get(i);
                                            break;
                                        }
                                    }
                                }

                                // If no event matched, data is still null and this line throws;
                                // the catch below then reports once.
                                String type = data.get("IsActive");

                                if (!TextUtils.isEmpty(data.get("EventNo"))) {
                                    if (TextUtils.isEmpty(type) || type.equalsIgnoreCase("1")) {
                                        getFloodData();
                                        return;
                                    }
                                }

                                checkData();
                            }

                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                            checkData();
                        }
                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        LogUtil.i("myTag", "error status = " + status);
                        LogUtil.i("myTag", "error requestResult = " + requestResult);

                        checkData();
                    }
                },
                ApiRequest.HttpConnectType.HTTP_GET,
                null
        );
    }

    /**
     * Builds floodingData from the flood list. Each entry holds a DisasterFlooding JSON list, and
     * each row whose IsReceded is "false" maps its TownCode to its Depth. A later row for the same
     * town overwrites the depth.
     */
    public void getFloodData() {
        ApiRequest.connectionApi(
                this,
                ApiList.floodList,
                null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, String requestResult) {

                        try {
                            Map<String, Object> tempMap = JsonUtil.getMap(requestResult);
                            ArrayList<HashMap<String, String>> dataList = JsonUtil.getList((String) tempMap.get("Data"));

                            // Created before parsing, so an exception mid-loop keeps the rows read
                            // so far and skips the rest.
                            floodingData = new HashMap<>();

                            for (HashMap<String, String> town : dataList) {
                                ArrayList<HashMap<String, String>> disasterFlooding = JsonUtil.getList((String) town.get("DisasterFlooding"));
                                for (HashMap<String, String> d : disasterFlooding) {
                                    // Exact match on "false"; a row without IsReceded throws and
                                    // ends the loop through the outer catch.
                                    if (d.get("IsReceded").equals("false")) {
                                        floodingData.put(d.get("TownCode"), d.get("Depth"));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                        }

                        checkData();
                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        LogUtil.i("myTag", "error status = " + status);
                        LogUtil.i("myTag", "error requestResult = " + requestResult);

                        checkData();
                    }
                },
                ApiRequest.HttpConnectType.HTTP_GET,
                null
        );
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Location updates start before the first round is posted, so the cached fix can be used
        // right away.
        initializeLocationManager();

        conversionInitObj = ConversionInitObj.getInstance();
        // A zero delay runs the first round on a later pass of the handler's looper rather than
        // inside onCreate.
        mWarningAlertHandler.postDelayed(mWarningAlertRunnable, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending next round. Requests already sent may still call back, but the count
        // never reaches zero again, so no round is re-posted.
        mWarningAlertHandler.removeCallbacks(mWarningAlertRunnable);
        apiCount = -1;
        if (mLocationManager != null) {
            // A failure removing one listener is logged and does not stop removal of the other.
            for (LocationListener listener : mLocationListeners) {
                try {
                    mLocationManager.removeUpdates(listener);
                } catch (Exception ex) {
                    LogUtil.i("myTag", "fail to remove location listener, " + ex.getMessage());
                }
            }
        }
    }

    /**
     * Called once by each of the six paths. The call that brings apiCount to zero builds an alert
     * for lastTownCode from the four maps and then schedules the next round. Map keys are compared
     * with lastTownCode.getId(), so feed town codes must match the database ids.
     */
    public void checkData() {
        // Proceeds only once every pending request of the current round has reported back
        apiCount--;
        if (apiCount == 0) {
            try {

                // Throws if the area step left lastCityCode or lastTownCode null; the catch below
                // then skips the alert, but the next round is still scheduled.
                LogUtil.i("WarningAlertService", "now location : " + lastCityCode.getCity_name() + "_" + lastTownCode.getTown_name());

                boolean showConfirm = false;

                String msg = "目前您所在區域 (" + lastTownCode.getTown_name() + ")\n";

                Integer rainVlue = 0;
                if (rainWarning != null) {
                    rainVlue = rainWarning.get(lastTownCode.getId());
                    if (rainVlue != null) {
                        // Levels 1 to 3 each add a line; any other level still sets showConfirm
                        // but adds no line of its own. Example: a stored 2 gives the level-two
                        // flood line.
                        if (rainVlue == 1) {
                            msg += "． 淹水警戒：一級警戒\n";
                        } else if (rainVlue == 2) {
                            msg += "． 淹水警戒：二級警戒\n";
                        } else if (rainVlue == 3) {
                            msg += "． 淹水警戒：三級警戒\n";
                        }
                        showConfirm = true;
                    }
                }

                Integer waterVlue = 0;
                if (waterWarning != null) {
                    waterVlue = waterWarning.get(lastTownCode.getId());
                    if (waterVlue != null) {
                        if (waterVlue == 1) {
                            msg += "． 河川水位警戒：一級警戒\n";
                        } else if (waterVlue == 2) {
                            msg += "． 河川水位警戒：二級警戒\n";
                        } else if (waterVlue == 3) {
                            msg += "． 河川水位警戒：三級警戒\n";
                        }
                        showConfirm = true;
                    }
                }

                // Needs both the warning map and the station name map; the line names the
                // reservoir by looking up the station number stored for the town.
                if (reservoirStation != null && reservoirWarning != null) {
                    String alertData = reservoirWarning.get(lastTownCode.getId());
                    if (!TextUtils.isEmpty(alertData)) {
                        msg += "． 水庫放流警戒：" + reservoirStation.get(alertData) + "\n";
                        showConfirm = true;
                    }
                }

                if (floodingData != null) {
                    // Any non-empty depth string for the town counts as unreceded flooding,
                    // whatever the depth.
                    if (!TextUtils.isEmpty(floodingData.get(lastTownCode.getId()))) {
                        msg += "． 仍有積淹水未退災點\n";
                        showConfirm = true;
                    }
                }

                msg += "詳細資訊請參考警戒功能或災情地圖功能．";

                // Without a match nothing is shown, but the round still completes and the next one
                // is scheduled below.
                if (showConfirm) {

                    LogUtil.i("WarningAlertService", "\n" + msg);

                    // inRunning is a static flag on the dialog class; while it is set, no further
                    // dialog is started and this round's message is dropped.
                    if (!CustomServiceAlertDialog.inRunning) {
                        Intent intent = new Intent();
                        intent.setClass(this, CustomServiceAlertDialog.class);
                        // Needed because the activity is started from a service rather than from
                        // an activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", msg);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Outside the try, so the loop continues every 30 minutes even when building the alert
            // failed. It is reached only on the call that brought the count to zero.
            mWarningAlertHandler.postDelayed(mWarningAlertRunnable, timer);
        }
    }
}
