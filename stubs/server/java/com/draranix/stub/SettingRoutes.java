// Part of the server stand-in (see StubServer): push subscriptions and water-level alarm clocks.
// Replaces the water agency's notification subscription (SubscribeV2 keeps a device's cities, rain bells and
// sensor bells by AuthCode; Switch 0 drops them) and its water-level alarm clocks (up to three per device,
// one per order slot, on the river stations of stubs/server/data/water/stations.json), kept in memory.
package com.draranix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class SettingRoutes {
    private static final String ALARM = "fhy\\.wra\\.gov\\.tw/WaterSituationService/API/WaterLevelAlarm/";

    private SettingRoutes() {
    }

    static void register(StubServer stub) {
        Map<String, JsonObject> subscriptions = new ConcurrentHashMap<>();
        Map<Integer, JsonObject> clocks = new ConcurrentHashMap<>();
        int[] nextId = {1};

        // 訂閱：整份設定取代該裝置原有的
        stub.route("POST", "fhy\\.wra\\.gov\\.tw/mobile/v1/api/Notify/SubscribeV2", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String authCode = text(body, "AuthCode");
            if (authCode.isEmpty() || !body.has("City") || !body.has("RainKnock") || !body.has("SensorKnock")) {
                return "{\"Status\":400,\"Message\":\"AuthCode, City, RainKnock and SensorKnock are required\"}";
            }
            Set<String> sensors = new HashSet<>();
            stub.data("flood/stations.json").getAsJsonArray().forEach(e -> sensors.add(e.getAsJsonObject().get("SensorUUID").getAsString()));
            JsonArray rain = body.getAsJsonArray("RainKnock"), sensor = body.getAsJsonArray("SensorKnock");
            for (JsonElement k : rain) {
                if (!text(k.getAsJsonObject(), "Value").matches("5|30|50") || text(k.getAsJsonObject(), "Geocode").isEmpty()) {
                    return "{\"Status\":400,\"Message\":\"RainKnock needs a Geocode and a Value of 5, 30 or 50\"}";
                }
            }
            for (JsonElement k : sensor) {
                if (!sensors.contains(text(k.getAsJsonObject(), "SensorUUID")) || !text(k.getAsJsonObject(), "value").matches("10|30|50")) {
                    return "{\"Status\":400,\"Message\":\"unknown sensor or value\"}";
                }
            }
            if (rain.size() > 3 || sensor.size() > 5) {
                return "{\"Status\":400,\"Message\":\"at most 3 rain bells and 5 sensor bells\"}";
            }
            body.remove("AuthCode");
            subscriptions.put(authCode, body);
            return "{\"Status\":200,\"Message\":\"OK\"}";
        });

        // 關閉通知（Switch=0）：刪除該裝置的訂閱
        stub.route("POST", "fhy\\.wra\\.gov\\.tw/mobile/v1/api/Notify/Switch", r -> {
            if (r.param("AuthCode").isEmpty() || !r.param("Switch").equals("0")) {
                return "{\"Status\":400,\"Message\":\"AuthCode and Switch=0 are required\"}";
            }
            subscriptions.remove(r.param("AuthCode"));
            return "{\"Status\":200,\"Message\":\"OK\"}";
        });

        stub.route("POST", ALARM + "getData", r -> {
            String authCode = text(r.json().getAsJsonObject(), "authCode");
            JsonArray result = new JsonArray();
            clocks.values().stream().filter(c -> text(c, "authCode").equals(authCode))
                    .sorted((a, b) -> text(a, "orderIndex").compareTo(text(b, "orderIndex"))).forEach(result::add);
            JsonObject out = new JsonObject();
            out.addProperty("status", 200);
            out.add("result", result);
            return out.toString();
        });

        // 新增：水位站須為河川水位站、警戒值為數字、順序 0..2 未被占用
        stub.route("POST", ALARM + "Save", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String authCode = text(body, "authCode"), stationNo = text(body, "stationNo"), order = text(body, "orderIndex");
            String basin = riverBasin(stub, stationNo);
            if (authCode.isEmpty() || basin == null || !basin.equals(text(body, "basinCode"))) {
                return "{\"status\":400,\"msg\":\"查無此水位站\"}";
            }
            if (!text(body, "warningLevel").matches("-?\\d+(\\.\\d+)?") || !order.matches("[0-2]")) {
                return "{\"status\":400,\"msg\":\"資料格式錯誤\"}";
            }
            synchronized (clocks) {
                if (clocks.values().stream().anyMatch(c -> text(c, "authCode").equals(authCode) && text(c, "orderIndex").equals(order))) {
                    return "{\"status\":400,\"msg\":\"此順序已設定鬧鐘\"}";
                }
                JsonObject clock = new JsonObject();
                clock.addProperty("id", nextId[0]);
                for (String key : new String[]{"authCode", "deviceToken", "stationNo", "basinCode", "warningLevel", "orderIndex"}) {
                    clock.addProperty(key, text(body, key));
                }
                clocks.put(nextId[0]++, clock);
            }
            return "{\"status\":200,\"msg\":\"OK\"}";
        });

        stub.route("POST", ALARM + "Update", r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject clock = clocks.get(id(body));
            if (clock == null || !text(body, "warningLevel").matches("-?\\d+(\\.\\d+)?")) {
                return "{\"status\":404,\"msg\":\"查無此鬧鐘\"}";
            }
            clock.addProperty("warningLevel", text(body, "warningLevel"));
            return "{\"status\":200,\"msg\":\"OK\"}";
        });

        stub.route("POST", ALARM + "Delete", r -> clocks.remove(id(r.json().getAsJsonObject())) == null
                ? "{\"status\":404,\"msg\":\"查無此鬧鐘\"}" : "{\"status\":200,\"msg\":\"OK\"}");

        // For tests and the start command: a device's subscription ({} when none) and its alarm clocks.
        stub.route("GET", "_stub/subscription", r -> String.valueOf(subscriptions.getOrDefault(r.param("AuthCode"), new JsonObject())));
        stub.route("GET", "_stub/alarmClocks", r -> {
            JsonArray out = new JsonArray();
            clocks.values().stream().filter(c -> text(c, "authCode").equals(r.param("authCode"))).forEach(out::add);
            return out.toString();
        });
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int id(JsonObject body) {
        try {
            return Integer.parseInt(text(body, "id"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The basin code of a river station (that of its town), or null when there is no such station. */
    private static String riverBasin(StubServer stub, String stationNo) {
        JsonObject water = stub.data("water/stations.json").getAsJsonObject();
        for (JsonElement s : water.getAsJsonArray("river")) {
            if (s.getAsJsonObject().get("StationNo").getAsString().equals(stationNo)) {
                return water.getAsJsonObject("towns").getAsJsonArray(s.getAsJsonObject().get("TownCode").getAsString()).get(5).getAsString();
            }
        }
        return null;
    }
}
