/*
 * Keeps four sets of favorites (CCTV, flood, rain and water) as JSON objects in shared
 * preferences, one preference key per set. Each set follows the same read, toggle and check path.
 * The getter loads the stored text and parses it with JsonUtil.getMap. The toggle method adds the
 * key with value "1" or removes it, then writes the whole map back as JSON through Gson. The check
 * method reports whether the key has a non-empty value. ProfileStorageUtil.initialize must have
 * run first, since every method goes through ProfileStorageUtil.getInstance().
 */
package com.draranix.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;

public class FavoriteUtil {
    /**
     * Preference keys under which each favorite set's JSON text is stored; renaming one leaves
     * favorites already saved under the old key unread.
     */
    public static final String CCTV_FAVORITE_STORAGE = "CCTV_FAVORITE_STORAGE";
    public static final String FLOOD_FAVORITE_STORAGE = "FLOOD_FAVORITE_STORAGE";
    public static final String RAIN_FAVORITE_STORAGE = "RAIN_FAVORITE_STORAGE";
    public static final String WATER_FAVORITE_STORAGE = "WATER_FAVORITE_STORAGE";

    /**
     * An absent key comes back from ProfileStorageUtil as an empty string, which gives a new empty
     * map; stored text that is not a JSON object makes JsonUtil.getMap return null.
     */
    public static HashMap<String,String> getCCTVFavoriteStorageData(){
        String cctv = (String) ProfileStorageUtil.getInstance().getSharedPreferencesData(CCTV_FAVORITE_STORAGE);
        if(TextUtils.isEmpty(cctv)){
            return new HashMap<String,String>();
        }
        return JsonUtil.getMap(cctv);
    }
    /**
     * The stored key is the second '_'-separated part of namingID joined by '_' to Cctv_ID, e.g.
     * namingID "area_12" and Cctv_ID "7" give "12_7". A missing or empty entry is added as "1", an
     * existing one is removed, and then the full map is written back.
     */
    public static void setOrRemoveCCTVFavoriteData(String namingID,String Cctv_ID){
        Gson gson = new Gson();
        HashMap<String, String> stringStringHashMap = getCCTVFavoriteStorageData();
        // namingID must contain at least one '_'; with none, index 1 is out of range and an
        // ArrayIndexOutOfBoundsException is thrown.
        String id = namingID.split("_")[1];
        if (TextUtils.isEmpty(stringStringHashMap.get(id+"_"+Cctv_ID))) {
            stringStringHashMap.put(id+"_"+Cctv_ID, "1");
        } else {
            stringStringHashMap.remove(id+"_"+Cctv_ID);
        }
        // Gson writes a flat JSON object of string pairs, which getMap reads back on the next
        // call, so the format stays the same between writes.
        ProfileStorageUtil.getInstance()
                .setSharedPreferencesData(CCTV_FAVORITE_STORAGE, gson.toJson(stringStringHashMap));
    }

    /**
     * Builds the same "id_Cctv_ID" key as setOrRemoveCCTVFavoriteData, so both must split namingID
     * the same way for a check to find a saved favorite.
     */
    public static boolean checkCCTVFavoriteData(String namingID,String Cctv_ID){
        HashMap<String, String> stringStringHashMap = getCCTVFavoriteStorageData();
        String id = namingID.split("_")[1];
        return !TextUtils.isEmpty(stringStringHashMap.get(id+"_"+Cctv_ID));
    }

    public static HashMap<String,String> getFloodFavoriteStorageData(){
        String cctv = (String) ProfileStorageUtil.getInstance().getSharedPreferencesData(FLOOD_FAVORITE_STORAGE);
        if(TextUtils.isEmpty(cctv)){
            return new HashMap<String,String>();
        }
        return JsonUtil.getMap(cctv);
    }
    /**
     * Flood, rain and water favorites use Cctv_ID directly as the key, with no namingID prefix;
     * toggling twice restores the original map.
     */
    public static void setOrRemoveFloodFavoriteData(String Cctv_ID){
        Gson gson = new Gson();
        HashMap<String, String> stringStringHashMap = getFloodFavoriteStorageData();

        if (TextUtils.isEmpty(stringStringHashMap.get(Cctv_ID))) {
            stringStringHashMap.put(Cctv_ID, "1");
        } else {
            stringStringHashMap.remove(Cctv_ID);
        }
        ProfileStorageUtil.getInstance()
                .setSharedPreferencesData(FLOOD_FAVORITE_STORAGE, gson.toJson(stringStringHashMap));
    }

    public static boolean checkFloodFavoriteData(String Cctv_ID){
        HashMap<String, String> stringStringHashMap = getFloodFavoriteStorageData();

        return !TextUtils.isEmpty(stringStringHashMap.get(Cctv_ID));
    }

    public static HashMap<String,String> getRainFavoriteStorageData(){
        String cctv = (String) ProfileStorageUtil.getInstance().getSharedPreferencesData(RAIN_FAVORITE_STORAGE);
        if(TextUtils.isEmpty(cctv)){
            return new HashMap<String,String>();
        }
        return JsonUtil.getMap(cctv);
    }
    /**
     * Same toggle as the flood version, stored under RAIN_FAVORITE_STORAGE.
     */
    public static void setOrRemoveRainFavoriteData(String Cctv_ID){
        Gson gson = new Gson();
        HashMap<String, String> stringStringHashMap = getRainFavoriteStorageData();

        if (TextUtils.isEmpty(stringStringHashMap.get(Cctv_ID))) {
            stringStringHashMap.put(Cctv_ID, "1");
        } else {
            stringStringHashMap.remove(Cctv_ID);
        }
        ProfileStorageUtil.getInstance()
                .setSharedPreferencesData(RAIN_FAVORITE_STORAGE, gson.toJson(stringStringHashMap));
    }

    public static boolean checkRainFavoriteData(String Cctv_ID){
        HashMap<String, String> stringStringHashMap = getRainFavoriteStorageData();

        return !TextUtils.isEmpty(stringStringHashMap.get(Cctv_ID));
    }

    public static HashMap<String,String> getWaterFavoriteStorageData(){
        String cctv = (String) ProfileStorageUtil.getInstance().getSharedPreferencesData(WATER_FAVORITE_STORAGE);
        if(TextUtils.isEmpty(cctv)){
            return new HashMap<String,String>();
        }
        return JsonUtil.getMap(cctv);
    }
    /**
     * Same toggle as the flood version, stored under WATER_FAVORITE_STORAGE.
     */
    public static void setOrRemoveWaterFavoriteData(String Cctv_ID){
        Gson gson = new Gson();
        HashMap<String, String> stringStringHashMap = getWaterFavoriteStorageData();

        if (TextUtils.isEmpty(stringStringHashMap.get(Cctv_ID))) {
            stringStringHashMap.put(Cctv_ID, "1");
        } else {
            stringStringHashMap.remove(Cctv_ID);
        }
        ProfileStorageUtil.getInstance()
                .setSharedPreferencesData(WATER_FAVORITE_STORAGE, gson.toJson(stringStringHashMap));
    }

    public static boolean checkWaterFavoriteData(String Cctv_ID){
        HashMap<String, String> stringStringHashMap = getWaterFavoriteStorageData();

        return !TextUtils.isEmpty(stringStringHashMap.get(Cctv_ID));
    }
}
