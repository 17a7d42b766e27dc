// Part of the server stand-in (see StubServer): flood sensors and disasters. Replaces the
// water agency's flood-sensor open API (token, stations, realtime readings, last 24 hours), its
// water-event list by year, its flooding-case list and the sensor alert subscription, answering
// from stubs/server/data/flood. Readings are kept as minutes before now, so their times follow the clock.
package com.draranix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FloodRoutes {
    private static final String API = "fhy\\.wra\\.gov\\.tw/OpenApiv3";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern REALTIME_FILTER = Pattern.compile("date\\(SourceTime\\) ge (\\d{4}-\\d{2}-\\d{2})(?: and ToBeConfirm eq (true|false))?");
    private static final StubServer.Response DENIED = StubServer.Response.text(401, "{\"Message\":\"Authorization has been denied for this request.\"}");
    private static final StubServer.Response BAD_FILTER = StubServer.Response.text(400, "{\"Message\":\"The query specified in the URI is not valid.\"}");
    private static final Pattern STATION_FILTER = Pattern.compile("SensorName eq '([^']*)'");

    private FloodRoutes() {
    }

    static void register(StubServer stub) {
        Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
        Map<String, JsonArray> subscribed = new ConcurrentHashMap<>();
        boolean[] eventOpen = {true};

        stub.route("POST", API + "/token", r -> {
            if (!r.param("grant_type").equals("password")) {
                return StubServer.Response.text(400, "{\"error\":\"unsupported_grant_type\"}");
            }
            for (JsonElement account : stub.data("flood/accounts.json").getAsJsonArray()) {
                JsonObject a = account.getAsJsonObject();
                if (a.get("username").getAsString().equals(r.param("username")) && a.get("password").getAsString().equals(r.param("password"))) {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    // Tokens issued here stay valid for as long as the server runs, though under
                    // OAuth 2.0 expires_in gives them a lifetime of that many seconds.
                    tokens.add(token);
                    return "{\"access_token\":\"" + token + "\",\"token_type\":\"bearer\",\"expires_in\":86399}";
                }
            }
            return StubServer.Response.text(400, "{\"error\":\"invalid_grant\",\"error_description\":\"The user name or password is incorrect.\"}");
        });

        // Stations, optionally $filter=SensorName eq '...'.
        stub.route("GET", API + "/v2/FloodSensor/Station", r -> {
            if (!tokens.contains(r.headers.getOrDefault("authorization", "").replace("Bearer ", ""))) {
                return DENIED;
            }
            Matcher filter = STATION_FILTER.matcher(r.query.getOrDefault("$filter", ""));
            boolean all = !r.query.containsKey("$filter");
            if (!all && !filter.matches()) {
                return BAD_FILTER;
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : stub.data("flood/stations.json").getAsJsonArray()) {
                JsonObject station = e.getAsJsonObject();
                if (all || station.get("SensorName").getAsString().equals(filter.group(1))) {
                    station.remove("readings");
                    data.add(station);
                }
            }
            return wrap(data);
        });

        // The latest reading of each sensor, kept when it passes $filter=date(SourceTime) ge D [and ToBeConfirm eq B].
        stub.route("GET", API + "/v2/FloodSensor/Info/Realtime", r -> {
            if (!tokens.contains(r.headers.getOrDefault("authorization", "").replace("Bearer ", ""))) {
                return DENIED;
            }
            Matcher filter = REALTIME_FILTER.matcher(r.query.getOrDefault("$filter", "date(SourceTime) ge 0000-01-01"));
            if (!filter.matches()) {
                return BAD_FILTER;
            }
            LocalDate from = LocalDate.parse(filter.group(1));
            JsonArray data = new JsonArray();
            for (JsonElement e : stub.data("flood/stations.json").getAsJsonArray()) {
                JsonObject station = e.getAsJsonObject();
                JsonArray readings = station.getAsJsonArray("readings");
                JsonObject latest = reading(station, readings.get(readings.size() - 1).getAsJsonArray());
                if (readings.size() > 1) {
                    JsonArray now = readings.get(readings.size() - 1).getAsJsonArray(), before = readings.get(readings.size() - 2).getAsJsonArray();
                    // Change of depth in cm per 10 minutes: above 0 rising, below 0 falling.
                    double velocity = (now.get(1).getAsDouble() - before.get(1).getAsDouble()) * 10 / (before.get(0).getAsInt() - now.get(0).getAsInt());
                    latest.addProperty("Velocity", Math.round(velocity * 100) / 100.0);
                }
                boolean dateOk = !LocalDateTime.parse(latest.get("SourceTime").getAsString()).toLocalDate().isBefore(from);
                boolean confirmOk = filter.group(2) == null || latest.get("ToBeConfirm").getAsString().equals(filter.group(2));
                if (dateOk && confirmOk) {
                    data.add(latest);
                }
            }
            return wrap(data);
        });

        stub.route("GET", API + "/v2/FloodSensor/Info/Last24Hours/(.*)", r -> {
            if (!tokens.contains(r.headers.getOrDefault("authorization", "").replace("Bearer ", ""))) {
                return DENIED;
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : stub.data("flood/stations.json").getAsJsonArray()) {
                JsonObject station = e.getAsJsonObject();
                if (station.get("SensorUUID").getAsString().equals(r.match.group(1))) {
                    for (JsonElement reading : station.getAsJsonArray("readings")) {
                        if (reading.getAsJsonArray().get(0).getAsInt() <= 24 * 60) {
                            data.add(reading(station, reading.getAsJsonArray()));
                        }
                    }
                }
            }
            return wrap(data);
        });

        // Water events that began in the year asked, ordered as $orderby asks.
        stub.route("GET", "fhy\\.wra\\.gov\\.tw/Api/v2/Event/Year/(\\d{4})", r -> {
            List<JsonObject> events = new ArrayList<>();
            for (JsonElement e : dated(stub.data("flood/events.json")).getAsJsonArray()) {
                JsonObject event = e.getAsJsonObject();
                if (event.has("current") && !eventOpen[0]) {
                    event.addProperty("IsActive", 0);
                    event.addProperty("EndTime", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(TIME));
                }
                event.remove("current");
                if (event.get("BeginTime").getAsString().startsWith(r.match.group(1))) {
                    events.add(event);
                }
            }
            String order = r.query.getOrDefault("$orderby", "");
            if (order.startsWith("BeginTime")) {
                events.sort((a, b) -> a.get("BeginTime").getAsString().compareTo(b.get("BeginTime").getAsString()) * (order.endsWith(" desc") ? -1 : 1));
            }
            JsonArray data = new JsonArray();
            events.forEach(data::add);
            return wrap(data);
        });

        // The flooding cases of the open event, grouped by county; none while no event is open.
        stub.route("GET", "fhy\\.wra\\.gov\\.tw/Api/v2/Disaster/Flooding", r -> {
            Map<String, JsonArray> byCity = new LinkedHashMap<>();
            for (JsonElement e : eventOpen[0] ? dated(stub.data("flood/flooding.json")).getAsJsonArray() : new JsonArray()) {
                JsonObject flooding = e.getAsJsonObject();
                byCity.computeIfAbsent(flooding.remove("CityCode").getAsString(), k -> new JsonArray()).add(flooding);
            }
            JsonArray data = new JsonArray();
            byCity.forEach((city, list) -> {
                JsonObject county = new JsonObject();
                county.addProperty("CityCode", city);
                county.add("DisasterFlooding", list);
                data.add(county);
            });
            return wrap(data);
        });

        // Sensor alerts: the whole list a device wants replaces what it had.
        stub.route("POST", "fhy\\.wra\\.gov\\.tw/mobile/v1/api/Notify/SubSensorKnock", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String authCode = body.has("AuthCode") ? body.get("AuthCode").getAsString() : "";
            if (authCode.isEmpty() || !body.has("SensorKnock")) {
                return "{\"Status\":400,\"Message\":\"AuthCode and SensorKnock are required\"}";
            }
            Set<String> sensors = new HashSet<>();
            stub.data("flood/stations.json").getAsJsonArray().forEach(e -> sensors.add(e.getAsJsonObject().get("SensorUUID").getAsString()));
            for (JsonElement knock : body.getAsJsonArray("SensorKnock")) {
                JsonObject k = knock.getAsJsonObject();
                if (!sensors.contains(k.get("SensorUUID").getAsString()) || !k.get("value").getAsString().matches("10|30|50")) {
                    return "{\"Status\":400,\"Message\":\"unknown sensor or value\"}";
                }
            }
            subscribed.put(authCode, body.getAsJsonArray("SensorKnock"));
            return "{\"Status\":200,\"Message\":\"OK\"}";
        });

        // For tests and the start command: what a device has subscribed, and closing/opening the current event.
        stub.route("GET", "_stub/floodNotify", r -> String.valueOf(subscribed.getOrDefault(r.param("AuthCode"), new JsonArray())));
        stub.route("*", "_stub/floodEvent", r -> eventOpen[0] = !r.param("active").equals("0"));
    }

    private static JsonObject reading(JsonObject station, JsonArray reading) {
        JsonObject out = new JsonObject();
        out.addProperty("SensorUUID", station.get("SensorUUID").getAsString());
        out.addProperty("SourceTime", LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).minusMinutes(reading.get(0).getAsInt()).format(TIME));
        out.add("Depth", reading.get(1));
        out.add("ToBeConfirm", reading.get(2));
        return out;
    }

    /** The data file with {today}, {yyyy} and {yy} set to the current date. */
    private static JsonElement dated(JsonElement data) {
        LocalDate today = LocalDate.now();
        return com.google.gson.JsonParser.parseString(data.toString().replace("{today}", today.toString())
                .replace("{yyyy}", String.valueOf(today.getYear())).replace("{yy}", String.valueOf(today.getYear()).substring(2)));
    }

    private static String wrap(JsonArray data) {
        JsonObject out = new JsonObject();
        out.addProperty("UpdataTime", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(TIME));
        out.add("Data", data);
        return out.toString();
    }
}
