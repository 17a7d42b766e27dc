/*
 * Converts JSON text into string-valued maps and lists using org.json. getMap flattens one object
 * into a JsonMap, and getList applies getMap to each element of an array. jsonStringToArray reads
 * an array's elements as strings. Parse errors are logged through LogUtil, and the method returns
 * null or a partly filled list instead of throwing.
 */
package com.draranix.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /**
     * getMap 的結果：值一律是字串。父型別不帶泛型，呼叫端可用 HashMap<String, String> 或
     * HashMap<String, Object> 接；get 仍回傳字串。
     */
    public static class JsonMap extends HashMap {
        @Override
        public String get(Object key) {
            return (String) super.get(key);
        }
    }

    /**
     * Each value is stored as its toString form, so a number 5 becomes "5" and a nested object
     * becomes its JSON text; returns null when json is not a valid object.
     */
    public static JsonMap getMap(String json) {
        try {
            JSONObject jObject = new JSONObject(json);
            Iterator<?> keys = jObject.keys();
            JsonMap map = new JsonMap();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                String value = jObject.get(key).toString();
                map.put(key, value);
            }
            return map;
        } catch (JSONException e) {
            LogUtil.e("myTag","exception:" ,e);
            return null;
        }
    }

    /**
     * Returns null when the outer text is not a JSON array, because list is assigned only after
     * that parse succeeds.
     */
    public static <M extends HashMap<String, String>> ArrayList<M> getList(String json) {
        ArrayList<M> list = null;
        try {
            JSONArray jArray = new JSONArray(json);

            list = new ArrayList<M>();

            for (int i = 0; i < jArray.length(); i++) {
                M map = (M) getMap(jArray.getJSONObject(i).toString());
                list.add(map);
            }
            return list;
        } catch (Exception e) {
            LogUtil.e("myTag","exception:" ,e);
            // the items read so far are kept
            return list;
        }

    }
    public static ArrayList<String> jsonStringToArray(String jsonInput) {
        ArrayList<String> arrayList = null;
        try {
            // Created before parsing, so invalid input yields an empty list rather than null.
            arrayList = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(jsonInput);
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i));
            }
        } catch (Exception e) {
            LogUtil.e("myTag","exception:" ,e);
        }
        return arrayList;
    }
}
