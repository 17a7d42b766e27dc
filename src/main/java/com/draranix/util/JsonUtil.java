package com.draranix.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /**
     * Returns null, not an empty map, when the text is not a JSON object. Nested objects and
     * arrays are kept as their JSON text.
     */
    public static HashMap<String, String> getMap(String json) {
        try {
            JSONObject jObject = new JSONObject(json);
            Iterator<?> keys = jObject.keys();
            HashMap<String, String> map = new HashMap<String, String>();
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
     * Returns null if the text is not a JSON array, since the list is created only after that
     * parse succeeds.
     */
    public static ArrayList<HashMap<String, String>> getList(String json) {
        ArrayList<HashMap<String, String>> list = null;
        try {
            JSONArray jArray = new JSONArray(json);

            list = new ArrayList<HashMap<String, String>>();

            for (int i = 0; i < jArray.length(); i++) {
                HashMap<String, String> map = getMap(jArray.getJSONObject(i).toString());
                list.add(map);
            }
            return list;
        } catch (Exception e) {
            LogUtil.e("myTag","exception:" ,e);
            // the items read so far are kept
            return list;
        }

    }
    /**
     * The list is created before parsing, so bad input gives an empty or partial list, never null.
     */
    public static ArrayList<String> jsonStringToArray(String jsonInput) {
        ArrayList<String> arrayList = null;
        try {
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
