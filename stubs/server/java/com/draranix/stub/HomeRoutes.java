// Part of the server stand-in (see StubServer): the start and the home screen. Replaces the
// water agency's home data (warning lights and weather by town, alerts by county, news, announcements,
// app version and the agency sign-in page; the volunteer login is in NotifyRoutes), the disaster centre's
// real-time messages, the news RSS feed, and the weather and air-quality open data read by MainWeatherBGService, answering
// from stubs/server/data/home. Real-time messages are kept as hours before now.
package com.draranix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

final class HomeRoutes {
    private static final String FHY = "fhy\\.wra\\.gov\\.tw";
    private static final String SERVICE = FHY + "/WaterSituationService";
    // 8 x 6 的藍色 PNG
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR4nGMwTjuDFTEMpAQAgVNC8W5T+J4AAAAASUVORK5CYII=";
    private static final StubServer.Response NO_KEY = StubServer.Response.text(401, "{\"message\":\"API-KEY required\"}");

    private HomeRoutes() {
    }

    static void register(StubServer stub) {
        // [version answered for Android ("" = the data's), the clock for announcements ("" = now)]
        String[] control = {"", ""};

        // 首頁：鄉鎮的警戒燈號與天氣，全國的災情與預警圖
        stub.route("GET", FHY + "/MobileAPI/Index/(\\d+)", r -> {
            JsonObject main = stub.data("home/main.json").getAsJsonObject();
            JsonObject town = main.getAsJsonObject("towns").getAsJsonObject(r.match.group(1));
            JsonObject out = new JsonObject();
            out.add("Warn", town == null ? JsonParser.parseString("[0,0,0,0]") : town.get("Warn"));
            out.add("Weather", town == null ? new JsonArray() : town.get("Weather"));
            out.add("Images", main.get("Images"));
            out.add("Disaster", main.get("Disaster"));
            out.add("ConfigVer", main.get("ConfigVer"));
            out.add("UpdateTime", main.get("UpdateTime"));
            return out.toString();
        });

        // 行政轄區警報 (縣市代碼)
        stub.route("GET", FHY + "/mobile/v1/api/alert/all/(\\w+)", r -> {
            JsonElement alerts = stub.data("home/alerts.json").getAsJsonObject().get(r.match.group(1));
            JsonObject out = new JsonObject();
            out.add("Alerts", alerts == null ? new JsonArray() : alerts);
            return out.toString();
        });

        stub.route("GET", FHY + "/api/NCDRInfo\\.json", r -> stub.data("home/ncdr.json").toString());

        // 即時訊息：最新的在前
        stub.route("GET", "alerts\\.ncdr\\.nat\\.gov\\.tw/api/datastore", r -> {
            if (r.param("apikey").isEmpty() || !r.param("format").equals("json")) {
                return StubServer.Response.text(400, "{\"message\":\"apikey and format=json required\"}");
            }
            JsonArray out = new JsonArray();
            LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
            for (JsonElement e : stub.data("home/realtime.json").getAsJsonArray()) {
                JsonObject message = e.getAsJsonObject().deepCopy();
                message.addProperty("effective", now.minusHours(message.remove("hoursAgo").getAsLong()).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
                out.add(message);
            }
            return out.toString();
        });

        stub.route("GET", "www\\.wra\\.gov\\.tw/OpenData\\.aspx", r -> {
            JsonObject rss = stub.data("home/rss.json").getAsJsonObject();
            if (!rss.get("SN").getAsString().equals(r.param("SN"))) {
                return StubServer.Response.text(404, "{\"message\":\"no such data set\"}");
            }
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><rss version=\"2.0\"><channel>")
                    .append(tag("title", rss.get("title"))).append(tag("link", rss.get("link")));
            for (JsonElement e : rss.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                xml.append("<item>").append(tag("title", item.get("title"))).append(tag("link", item.get("link")))
                        .append(tag("description", item.get("description"))).append(tag("pubDate", item.get("pubDate"))).append("</item>");
            }
            return new StubServer.Response(200, "application/rss+xml; charset=utf-8", xml.append("</channel></rss>").toString().getBytes(StandardCharsets.UTF_8));
        });

        stub.route("POST", SERVICE + "/API/News/Data", r -> keyed(r) ? result(stub.data("home/news.json")) : NO_KEY);

        // 公告：New 為目前期間內最新的一則 (無則 null)，GetAll 為全部
        stub.route("POST", SERVICE + "/API/Announcement/New", r -> {
            if (!keyed(r)) {
                return NO_KEY;
            }
            String now = control[1].isEmpty() ? LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) : control[1];
            JsonElement newest = JsonNull.INSTANCE;
            for (JsonElement e : stub.data("home/announcements.json").getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("startDt").getAsString().compareTo(now) <= 0 && now.compareTo(a.get("endDt").getAsString()) <= 0
                        && (newest.isJsonNull() || a.get("startDt").getAsString().compareTo(newest.getAsJsonObject().get("startDt").getAsString()) > 0)) {
                    newest = a;
                }
            }
            return result(newest);
        });
        stub.route("POST", SERVICE + "/API/Announcement/GetAll", r -> keyed(r) ? result(stub.data("home/announcements.json")) : NO_KEY);

        // 版本：依送來的 platform
        stub.route("POST", SERVICE + "/API/Version/New", r -> {
            String platform = r.json().getAsJsonObject().get("platform").getAsString();
            JsonElement version = stub.data("home/version.json").getAsJsonObject().get(platform);
            if (version != null && platform.equals("Android") && !control[0].isEmpty()) {
                version.getAsJsonObject().addProperty("version", control[0]);
            }
            return result(version == null ? JsonNull.INSTANCE : version);
        });

        // 機關帳號登入頁 (外部登入服務的替身)：表單送出後，帳號正確時頁面以 JSInterface 回傳登入資料
        stub.route("*", SERVICE + "/AppView/Login", r -> {
            String message = "";
            if (r.method.equals("POST")) {
                for (JsonElement e : stub.data("home/users.json").getAsJsonObject().getAsJsonArray("agency")) {
                    JsonObject user = e.getAsJsonObject();
                    if (user.get("account").getAsString().equals(r.param("account")) && user.get("password").getAsString().equals(r.param("password"))) {
                        JsonObject login = new JsonObject();
                        login.addProperty("sAMAccountName", user.get("account").getAsString());
                        login.addProperty("displayName", user.get("displayName").getAsString());
                        login.addProperty("department", user.get("department").getAsString());
                        return html("<p>登入成功</p><script>JSInterface.callBackLoginData(" + StubServer.json(login.toString()) + ");</script>");
                    }
                }
                message = "<p id=\"error\">帳號或密碼錯誤</p>";
            }
            return html(message + "<form method=\"post\"><input name=\"account\" placeholder=\"帳號\">"
                    + "<input name=\"password\" type=\"password\" placeholder=\"密碼\"><button type=\"submit\">登入</button></form>");
        });

        // 氣象署自動測站 (溫度、天氣、紫外線) 與環境部空品 (AQI、PM2.5)，供 MainWeatherBGService
        stub.route("GET", "opendata\\.cwa\\.gov\\.tw/api/v1/rest/datastore/O-A0003-001", r -> {
            if (r.param("Authorization").isEmpty()) {
                return StubServer.Response.text(401, "{\"message\":\"Unauthorized\"}");
            }
            // All stations in the data file are answered, and any StationId or elementName query
            // parameter is ignored, unlike the weather agency's service, which filters the
            // stations and elements by them.
            JsonArray stations = new JsonArray();
            for (JsonElement e : stub.data("home/weather.json").getAsJsonObject().getAsJsonArray("stations")) {
                JsonObject s = e.getAsJsonObject();
                // Every station gets TWD67 coordinates fixed at "0", unlike the weather agency's
                // open data, which gives each station's real TWD67 position; only the WGS84 pair
                // carries the latitude and longitude from home/weather.json.
                stations.add(JsonParser.parseString("{\"StationName\":" + s.get("StationName") + ",\"StationId\":" + s.get("StationId")
                        + ",\"WeatherElement\":{\"AirTemperature\":" + s.get("AirTemperature") + ",\"Weather\":" + s.get("Weather") + ",\"UVIndex\":" + s.get("UVIndex") + "}"
                        + ",\"GeoInfo\":{\"Coordinates\":[{\"CoordinateName\":\"TWD67\",\"StationLatitude\":\"0\",\"StationLongitude\":\"0\"},"
                        + "{\"CoordinateName\":\"WGS84\",\"StationLatitude\":" + s.get("lat") + ",\"StationLongitude\":" + s.get("lng") + "}]}}"));
            }
            JsonObject records = new JsonObject();
            records.add("Station", stations);
            JsonObject out = new JsonObject();
            out.addProperty("success", "true");
            out.add("records", records);
            return out.toString();
        });
        stub.route("GET", "data\\.moenv\\.gov\\.tw/api/v2/aqx_p_432", r -> {
            if (r.param("api_key").isEmpty()) {
                return StubServer.Response.text(401, "{\"message\":\"api_key required\"}");
            }
            // Query parameters such as limit, offset and format are ignored, and the answer is
            // always JSON with every record from the data file, unlike the environment ministry's
            // open data API, which pages and formats records by them.
            JsonObject out = new JsonObject();
            out.add("records", stub.data("home/weather.json").getAsJsonObject().get("aqi"));
            return out.toString();
        });

        // 首頁資料的圖片 (預警圖、新聞圖)
        stub.route("GET", FHY + "/(Pub_Web_2011/Download|WaterSituationService/Content)/.*\\.png", r ->
                new StubServer.Response(200, "image/png", Base64.getDecoder().decode(PNG)));

        // For tests and the start command: the Android version answered, and the clock for announcements.
        stub.route("*", "_stub/home", r -> {
            control[0] = r.param("version");
            control[1] = r.param("now");
            return "ok";
        });
    }

    private static boolean keyed(StubServer.Request r) {
        return !r.headers.getOrDefault("api-key", "").isEmpty();
    }

    private static String result(JsonElement value) {
        JsonObject out = new JsonObject();
        out.add("result", value);
        return out.toString();
    }

    private static String tag(String name, JsonElement value) {
        return "<" + name + ">" + value.getAsString().replace("&", "&amp;").replace("<", "&lt;") + "</" + name + ">";
    }

    private static StubServer.Response html(String body) {
        return new StubServer.Response(200, "text/html; charset=utf-8",
                ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>登入</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
