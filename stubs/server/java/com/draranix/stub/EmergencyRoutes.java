// Part of the server stand-in (see StubServer): emergency and pump information. Replaces the
// water agency's duty records (who has opened a response team, at which level), the disaster centre's
// open-case feed (each case with the response centres opened for it) and the pump maps of the agency's
// pump site, answering from stubs/server/data/emergency. A record's level can be changed in memory.
package com.draranix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class EmergencyRoutes {
    // 8 x 6 的綠色 PNG (抽水機圖的替身)
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR4nGMwmOCAFTEMpAQADmgwAe4qh7IAAAAASUVORK5CYII=";

    private EmergencyRoutes() {
    }

    static void register(StubServer stub) {
        // 單位名稱 → 改設的開設等級 (DutyState)
        Map<String, String> levels = new ConcurrentHashMap<>();

        // 水利署值班紀錄
        stub.route("GET", "fhy\\.wra\\.gov\\.tw/Api/v2/Duty/Record", r -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : stub.data("emergency/duty.json").getAsJsonArray()) {
                JsonObject record = e.getAsJsonObject();
                String level = levels.get(record.get("OperatorName").getAsString());
                if (level != null) {
                    record.addProperty("DutyState", level);
                }
                records.add(record);
            }
            JsonObject out = new JsonObject();
            out.add("Data", records);
            return out.toString();
        });

        // 全國應變開設 (開設中的案件及各應變中心)
        stub.route("GET", "portal2\\.emic\\.gov\\.tw/Pub/EEM2/OpenData/CEOCopen\\.json", r -> {
            JsonObject list = new JsonObject();
            list.add("openCaseInfo", stub.data("emergency/cases.json"));
            JsonObject resp = new JsonObject();
            resp.add("OpenCaseInfoList", list);
            JsonObject out = new JsonObject();
            out.add("EEMResp", resp);
            return out.toString();
        });

        // 抽水機圖：只有資料中的圖
        stub.route("GET", "web\\.wra\\.gov\\.tw/wrapump/upload/img/(.+)", r -> {
            for (JsonElement e : stub.data("emergency/pump.json").getAsJsonArray()) {
                if (e.getAsString().equals(r.match.group(1))) {
                    return new StubServer.Response(200, "image/png", Base64.getDecoder().decode(PNG));
                }
            }
            return StubServer.Response.text(404, "{\"message\":\"no such image\"}");
        });

        // For tests and the start command: a unit's level (operator, state; no operator: the data's again).
        stub.route("*", "_stub/duty", r -> {
            if (r.param("operator").isEmpty()) {
                levels.clear();
            } else {
                levels.put(r.param("operator"), r.param("state"));
            }
            return "ok";
        });
    }
}
