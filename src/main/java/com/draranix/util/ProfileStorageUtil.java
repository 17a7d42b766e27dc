/*
 * Holds one SharedPreferences file, named after the app package and opened in private mode, behind
 * a static instance. initialize must be called with a Context before getInstance, which returns
 * null until then. The generic string get/set and the named accessors for an auth code, device
 * token and token-change flag all read with an empty-string default and write with apply.
 */
package com.draranix.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ProfileStorageUtil {
    public static final String MAIN_DATA_VERSION = "OQWEKJLKSANM<CXZNLXZC";
    public static final String RESERVOIR_DATA_DATA_VERSION = "REIEJRNJEWMNRSDJFKL";
    public static final String WATER_BASE_DATA_VERSION = "WAMWQEJLKXCZMASDNASDJ";
    public static final String RAIN_BASE_DATA_VERSION = "RAJKASDNWQJCXZMN";
    public static final String DROUGHT_ALERT_DATA_VERSION = "HDFSNERWJKVZXASDWQE";
    public static final String TRACE_ERROR = "ASDMNNSADKJQWENNNDNASDJNDDSAD";
    /**
     * Not final, so any code in the app can reassign these values.
     */
    public static String YES = "Y";
    public static String NO = "N";
    private static String DB_AUTH_CODE = "AUTH_SERVER_CODE";
    private static String DB_DEVICE_TOKEN_CODE = "DEVICE_TOKEN_CODE";
    private static String DB_TOKEN_IS_CHANGE_CODE = "TOKEN_IS_CHANGE_CODE";
    /**
     * Replaced on every initialize call; FavoriteUtil and other callers reach it only through
     * getInstance.
     */
    private static ProfileStorageUtil profileStorage;
    private SharedPreferences sharedPreferences;

    public static void initialize(Context context) {
        profileStorage = new ProfileStorageUtil();
        profileStorage.sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a get
     * that follows sees the new value.
     */
    public void setSharedPreferencesData(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * A missing key returns "", which FavoriteUtil treats as no stored data.
     */
    public String getSharedPreferencesData(String key) {
        return sharedPreferences.getString(key, "");
    }

    //AuthServer 授權 Code
    public String getAuthCode() {
        return sharedPreferences.getString(DB_AUTH_CODE, "");
    }

    public void setAuthCode(String value) {
        sharedPreferences.edit().putString(DB_AUTH_CODE, value).apply();
    }

    //本 device token
    public String getDeviceToken() {
        return sharedPreferences.getString(DB_DEVICE_TOKEN_CODE, "");
    }

    public void setDeviceToken(String value) {
        sharedPreferences.edit().putString(DB_DEVICE_TOKEN_CODE, value).apply();
    }

    //token 是否變更
    public String getTokenIsChange() {
        return sharedPreferences.getString(DB_TOKEN_IS_CHANGE_CODE, "");
    }

    public void setTokenIsChange(String value) {
        sharedPreferences.edit().putString(DB_TOKEN_IS_CHANGE_CODE, value).apply();
    }

    public static ProfileStorageUtil getInstance() {
        return profileStorage;
    }


}
