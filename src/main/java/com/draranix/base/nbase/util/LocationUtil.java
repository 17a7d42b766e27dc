package com.draranix.base.nbase.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.draranix.util.ILog;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Get location utility.
 * 
 */
public class LocationUtil implements LocationListener {
    private static final String LOG_TAG = LocationUtil.class.getSimpleName();

    public static final LatLng TAIWAN_CENTER = new LatLng(23.830017, 120.945027);

    private static final long MIN_TIME = 1000 * 10; // 10 sec
    private static final float MIN_DISTANCE = 20; // 20 meters

    /* Check whether provided location is more accuracy. */
    private static final int TWO_MINUTES = 1000 * 60 * 2;

    private static final double EARTH_RADIUS = 6378.137;

    private final LocationManager mLocationManager;
    private final LocationCallback mLcb;
    private final Activity mAct;
    private Location mCurLocation;
    private boolean mUseLastKnownLocation = true;

    /**
     * Constructor
     * 
     * @param act The activity be attached to.
     * @param lcb Event listener for getting result.
     */
    public LocationUtil(final Activity act, final LocationCallback lcb) {
        mAct = act;
        mLcb = lcb;
        mLocationManager = (LocationManager) act.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Start to request location updates.
     * 
     * @param once Set to true if you want to stop receive update automatically.
     * @return true if requested, false otherwise.
     */
    @SuppressLint("MissingPermission")
    public boolean requestUpdate(final boolean once) {
        // Returns false only when location permission or the manager is missing, or no provider is
        // enabled. It returns true otherwise, even if neither GPS nor network is enabled and no
        // update gets registered.
        if (hasLocationPermission(mAct) && mLocationManager != null) {
            List<String> providers = mLocationManager.getProviders(true);
            if (providers.size() == 0) {
                if (ILog.isLoggable(Log.DEBUG)) {
                    ILog.i(LOG_TAG, "[requestUpdate] no available provider");
                }
                return false;
            }

            // 搜尋目前已儲存的最佳定位資訊
            Location location = null;
            // Picks the best cached fix over all enabled providers. Null fixes are skipped, and on
            // a tie the earlier provider in the list is kept.
            for (String provider : providers) {
                Location l = mLocationManager.getLastKnownLocation(provider);
                if (isBetterLocation(l, location)) {
                    location = l;
                }
            }
            if (location != null) {
                // With the flag on, the cached fix goes to the callback at once. With it off, it
                // is only stored, so getLocation and stopUpdate can still return it.
                if (mUseLastKnownLocation) {
                    onLocationChanged(location);
                } else {
                    mCurLocation = location;
                }
            }

            // Only GPS and network are registered, even if getProviders listed others. The same
            // listener is used for both, so one removeUpdates call clears them all.
            for (String provider : new String[] {
                LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER
            }) {
                if (isLocationProviderEnabled(mAct, provider)) {
                    // 要求更新定位資訊
                    if (once) {
                        // A null looper makes the callback run on the calling thread's looper, so
                        // this must be called from a thread that has one.
                        mLocationManager.requestSingleUpdate(provider, this, null);
                    } else {
                        mLocationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE,
                                this);
                    }
                }
            }
        } else {
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "[requestUpdate] no permission");
            }
            return false;
        }

        return true;
    }

    /**
     * Stop request location update.
     * 
     * @return The last location when stop if available, null otherwise.
     */
    @SuppressLint("MissingPermission")
    public Location stopUpdate() {
        // Permission is checked again here, because removeUpdates without it can throw when
        // permission was revoked after requestUpdate.
        if (mLocationManager != null && hasLocationPermission(mAct)) {
            mLocationManager.removeUpdates(this);
        }

        return mCurLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null fix never replaces the stored one, but it is still passed to the callback, so
        // callbacks must accept null.
        if (location != null) {
            mCurLocation = location;
        }

        if (mLcb != null) {
            mLcb.onLocationUpdated(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}

    /**
     * Whether has location permission.
     * 
     * @param context Using context for checking.
     * @return true if has permission, false otherwise.
     */
    public static boolean hasLocationPermission(final Context context) {
        // Either coarse or fine permission is enough.
        return PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
               || PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Whether location providers are supported.
     * 
     * @param context Using context for checking.
     * @return true if support, false otherwise.
     */
    public static boolean isLocationProviderEnabled(final Context context) {
        return isLocationProviderEnabled(context, null);
    }

    /**
     * Whether specified provider is supported.
     * 
     * @param context Using context for checking.
     * @param provider The target provider id.
     * @return true if support, false otherwise.
     */
    public static boolean isLocationProviderEnabled(final Context context, final String provider) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }

        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        if (LocationManager.NETWORK_PROVIDER.equals(provider)) {
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }

        // A null or unrecognised provider name means "GPS or network is enabled".
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
               || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 是否要使用這個新定位取代目前的定位資訊
     * 
     * @param location 要驗證的定位資訊
     * @param currentBestLocation 目前參考的定位資訊
     */
    private boolean isBetterLocation(Location location,
                                     Location currentBestLocation) {
        // Time comes first: a fix more than two minutes older is rejected and one more than two
        // minutes newer is accepted, whatever its accuracy. Inside that window accuracy decides.
        if (location == null) {
            return false;
        }

        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true;
        }

        // Check whether the new location fix is newer or older
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean isFasterTime = timeDelta < -TWO_MINUTES;
        boolean isSlowerTime = timeDelta > 0;
        boolean isOverTwoMins = timeDelta > TWO_MINUTES;

        /*
         * 早於目前定位超過兩分鐘者視為舊資料，即使精確度較佳也不採用。
         */
        if (isFasterTime) {
            return false;
        }

        if (isOverTwoMins) {
            // 時間超過兩分鐘使用目前定位資訊
            return true;
        }

        // Check whether the new location fix is more or less accurate
        int timeFloat = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isTimeBigger = timeFloat > 0;
        boolean isTimeSmaller = timeFloat < 0;
        boolean isSignificantlyLessAccurate = timeFloat > 200;

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = Objects.equals(
                location.getProvider(), currentBestLocation.getProvider());

        // Determine location quality using a combination of timeliness and accuracy
        return isTimeSmaller || isSlowerTime
               && (!isTimeBigger || !isSignificantlyLessAccurate && isFromSameProvider);
    }

    /**
     * 計算兩個定位點間的距離
     * 
     * @param lat1 第一個latitude
     * @param lng1 第一個longitude
     * @param lat2 第二個latitude
     * @param lng2 第二個longtiude
     * @return 兩點間距離，單位：公尺
     */
    public static long getDistanceOfMeter(double lat1, double lng1, double lat2, double lng2) {
        // Haversine distance on a sphere of radius EARTH_RADIUS in kilometres, returned in whole
        // meters.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Kilometres times 10000 gives tenths of a meter. Math.round returns a long, so dividing
        // by 10 truncates to whole meters. Example: (0,0) to (0,1) gives 111.3195 km, then
        // 1113195, then 111319 m.
        s = Math.round(s * 10000) / 10;
        return (long) s;
    }

    /**
     * Transfer latitude and longitude to address name string.
     * 
     * @param context Using context.
     * @param latitude The target latitude.
     * @param longitude The target longitude.
     * @return The result address string, otherwise empty string.
     */
    public static String latLngToAddress(final Context context, final Double latitude,
                                         final Double longitude) {
        // Any failure, including an empty geocoder result at get(0), is logged and leaves the
        // empty string as the result.
        String address = "";

        try {
            // A fixed locale makes area names come back in Traditional Chinese no matter what the
            // device language is.
            Geocoder geocoder = new Geocoder(context, Locale.TRADITIONAL_CHINESE);
            Address info = geocoder.getFromLocation(latitude, longitude, 1).get(0);
            address = info.getAdminArea();
            if (address == null) {
                address = info.getSubAdminArea() + info.getLocality();
            }

            // 將「台」統一替換為「臺」
            address = address.replace("\u53F0", "\u81FA");
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[latLngToAddress]", e);
        }

        return address;
    }

    /**
     * 根據定位點取得地址
     * 
     * @param context Using context.
     * @param latitude latitude
     * @param longitude longitude
     * @return 地址
     */
    public static String getAddress(final Context context, final double latitude,
                                    final double longitude) {
        // Strips everything up to and including the marker string, drops the feature name unless
        // it equals the house number, then shortens the trailing suffix. An empty geocoder result
        // throws at get(0) and is caught here.
        String address = "";

        try {
            Geocoder geocoder = new Geocoder(context);
            Address info = geocoder.getFromLocation(latitude, longitude, 1).get(0);
            String featureName = info.getFeatureName();
            String houseNumber = info.getSubThoroughfare();
            address = info.getAddressLine(0);
            int idx = address.indexOf("\u53F0\u7063");
            if (idx >= 0) {
                address = address.substring(idx + "\u53F0\u7063".length());
            }

            if (!TextUtils.isEmpty(featureName) && !featureName.equals(houseNumber)) {
                address = address.replace(featureName, "");
            }

            if (address.endsWith("\u6A13\u865F")) {
                address = address.replace("\u6A13\u865F", "\u6A13");
            }
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[getAddress]", e);
        }

        return address;
    }

    /**
     * Get location based on address name.
     * 
     * @param context Using context.
     * @param address The target address name.
     * @return The result location, otherwise null.
     */
    public static LatLng getLocationFromAddress(final Context context, final String address) {
        // A null list returns null directly. An empty list throws at get(0), which is caught, so
        // it also gives null.
        LatLng result = null;

        try {
            final Geocoder coder = new Geocoder(context);
            final List<Address> addresses = coder.getFromLocationName(address, 1);
            if (addresses == null) {
                return null;
            }

            final Address location = addresses.get(0);
            result = new LatLng(location.getLatitude(), location.getLongitude());
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[getLocationFromAddress]", e);
        }

        return result;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Get the current location.
     * 
     * @return The location.
     */
    public Location getLocation() {
        return mCurLocation;
    }

    /**
     * Use last known location as current location.
     * 
     * @param use true to enable, false otherwise.
     */
    public void useLastKnownLocation(final boolean use) {
        mUseLastKnownLocation = use;
    }

    public interface LocationCallback {
        /**
         * 定位資訊已更新
         * 
         * @param location 最新定位資訊
         */
        void onLocationUpdated(Location location);
    }
}
