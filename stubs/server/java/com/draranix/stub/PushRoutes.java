// Part of the server stand-in (see StubServer): push token registration. Replaces the water
// agency's push register (a device token gets an AuthCode) and token update (an AuthCode gets a new token),
// keeping the registered devices in memory from stubs/server/data/push/devices.json. The weather and
// air-quality sources of MainWeatherBGService are in HomeRoutes.
package com.draranix.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class PushRoutes {
    private static final String NOTIFY = "fhy\\.wra\\.gov\\.tw/mobile/v1/api/[Nn]otify/";

    private PushRoutes() {
    }

    static void register(StubServer stub) {
        // AuthCode -> token, the devices registered so far
        Map<String, String> devices = new LinkedHashMap<>();
        for (JsonElement e : stub.data("push/devices.json").getAsJsonArray()) {
            devices.put(e.getAsJsonObject().get("AuthCode").getAsString(), e.getAsJsonObject().get("Token").getAsString());
        }

        // 註冊：同一個 token 再註冊時回原本的 AuthCode
        stub.route("POST", NOTIFY + "register", r -> {
            String token = r.param("token");
            if (token.isEmpty() || r.param("type").isEmpty()) {
                return "{\"Status\":400,\"Message\":\"type and token are required\"}";
            }
            synchronized (devices) {
                String authCode = devices.entrySet().stream().filter(d -> d.getValue().equals(token)).map(Map.Entry::getKey)
                        .findFirst().orElse(UUID.randomUUID().toString());
                devices.put(authCode, token);
                return "{\"Status\":200,\"AuthCode\":\"" + authCode + "\"}";
            }
        });

        // 更新：只有已註冊的 AuthCode 可換 token
        stub.route("POST", NOTIFY + "ModifyToken", r -> {
            synchronized (devices) {
                if (r.param("Token").isEmpty() || !devices.containsKey(r.param("AuthCode"))) {
                    return "{\"Status\":404,\"Message\":\"AuthCode not registered\"}";
                }
                devices.put(r.param("AuthCode"), r.param("Token"));
                return "{\"Status\":200,\"Message\":\"OK\"}";
            }
        });

        // For tests and the start command: the devices kept (AuthCode -> token).
        stub.route("GET", "_stub/push", r -> {
            synchronized (devices) {
                JsonObject out = new JsonObject();
                devices.forEach(out::addProperty);
                return out.toString();
            }
        });
    }
}
