/*
 * Calls must come in order: permission and Play services checks first, then buildGoogleApiClient,
 * and only after the Activity's onConnected does getLocation return a fix that getAddress can
 * reverse-geocode. nearLocation needs no connection, since it works from bundled JSON files. The
 * Activity forwards its results here so the client reconnects after Play services is repaired or
 * permission is granted.
 */
package com.draranix.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 定位輔助：位置權限、Google Play 服務檢查、GoogleApiClient（回呼給 Activity 實作的
 * ConnectionCallbacks / OnConnectionFailedListener）、目前位置、地址與最近鄉鎮。
 * Activity 須把 onActivityResult 與 onRequestPermissionsResult 轉給本類別。
 */
public class LocationHelper {

    /**
     * These request codes tag the Play services dialog and the permission prompt so the forwarded
     * results can be told apart; they must not clash with other request codes the Activity uses.
     */
    private static final int PLAY_SERVICES_REQUEST = 1000;
    private static final int LOCATION_REQUEST = 1001;

    private final Activity activity;
    /**
     * Null until buildGoogleApiClient runs; getLocation and both result handlers check for that.
     */
    private GoogleApiClient googleApiClient;

    public LocationHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 尚未允許定位權限時提出請求。
     */
    public void checkpermission() {
        if (!hasPermission()) {
            // Asks for both permissions at once; hasPermission is satisfied by either one being
            // granted.
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
        }
    }

    /**
     * Play 服務可用時回傳 true。不可用且 showDialog 時：可處理的錯誤顯示 Google 的提示對話窗
     * （取消時呼叫 cancelListener），無法處理的錯誤直接呼叫 cancelListener。
     */
    public boolean checkPlayServices(boolean showDialog, DialogInterface.OnCancelListener cancelListener) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int resultCode = availability.isGooglePlayServicesAvailable(activity);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        }
        LogUtil.w(LocationHelper.class, "Google Play services not available: " + resultCode);
        if (showDialog) {
            if (availability.isUserResolvableError(resultCode)) {
                availability.getErrorDialog(activity, resultCode, PLAY_SERVICES_REQUEST, cancelListener).show();
            } else if (cancelListener != null) {
                // The listener receives a null dialog here, since no dialog was shown.
                cancelListener.onCancel(null);
            }
        }
        return false;
    }

    /**
     * 建立並連線 GoogleApiClient；連上後呼叫 Activity 的 onConnected。
     */
    public void buildGoogleApiClient() {
        // The casts throw ClassCastException unless the Activity implements both callback
        // interfaces.
        googleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) activity)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) activity)
                .addApi(LocationServices.API)
                .build();
        // connect() is asynchronous, so getLocation keeps returning null until the client reports
        // it is connected.
        googleApiClient.connect();
    }

    /**
     * 最後已知位置；尚未連線或沒有權限時回傳 null。
     */
    public Location getLocation() {
        if (googleApiClient == null || !googleApiClient.isConnected() || !hasPermission()) {
            return null;
        }
        // May still be null when the fused provider has no cached fix.
        return LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
    }

    /**
     * Geocoder 反查地址，查不到時回傳 null。
     */
    public Address getAddress(double latitude, double longitude) {
        try {
            // Asks for at most one result; failures such as a network error or coordinates out of
            // range throw and end in the catch.
            List<Address> addresses = new Geocoder(activity, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (Exception e) {
            LogUtil.e("myTag", "exception:", e);
            return null;
        }
    }

    /**
     * 離線備援：TownCodeNewLocation.txt 中距離最近的鄉鎮（town_id、town_name、city_id、lat、lng），
     * 另加上 CityCodeNew.txt 的 city_name。
     */
    public HashMap nearLocation(double latitude, double longitude) {
        HashMap<String, String> cityName = new HashMap<>();
        // City names are mapped by city_id first so the single nearest town can be labelled
        // afterwards without a second search.
        for (HashMap<String, String> city : JsonUtil.<HashMap<String, String>>getList(ToolUtil.loadJSONFile(activity, "CityCodeNew.txt"))) {
            cityName.put(city.get("city_id"), city.get("city_name"));
        }
        HashMap<String, String> nearest = null;
        // Starting at Float.MAX_VALUE makes the first town always become the candidate; a later
        // town replaces it only when strictly closer, so ties keep the earlier entry.
        float minDistance = Float.MAX_VALUE;
        float[] distance = new float[1];
        for (HashMap<String, String> town : JsonUtil.<HashMap<String, String>>getList(ToolUtil.loadJSONFile(activity, "TownCodeNewLocation.txt"))) {
            // distanceBetween writes the distance in metres into distance[0], reusing one array
            // for every town.
            Location.distanceBetween(latitude, longitude, Double.valueOf(town.get("lat")), Double.valueOf(town.get("lng")), distance);
            if (distance[0] < minDistance) {
                minDistance = distance[0];
                nearest = town;
            }
        }
        // nearest stays null when the town list is empty; city_name becomes null when the town's
        // city_id has no entry in the city file.
        if (nearest != null) {
            nearest.put("city_name", cityName.get(nearest.get("city_id")));
        }
        return nearest;
    }

    /**
     * Play 服務經提示修復後重新連線。
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLAY_SERVICES_REQUEST && resultCode == Activity.RESULT_OK && googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    /**
     * 允許定位後重新連線，讓 Activity 的 onConnected 再取一次位置。
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults means the prompt was interrupted, so nothing happens;
        // hasPermission is re-read rather than trusting grantResults, and reconnect makes the
        // client call onConnected again to fetch a position.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0
                && hasPermission() && googleApiClient != null) {
            googleApiClient.reconnect();
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
