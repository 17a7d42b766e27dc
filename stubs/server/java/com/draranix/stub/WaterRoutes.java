// Part of the server stand-in (see StubServer): rain, river and reservoir stations and their warnings.
// Stands in for the water agency's station APIs (/Api/v2/Rainfall, WaterLevel, Reservoir, Basic/Basin),
// the reservoir notes, the place lookup LocateDistrictAndBasin, the water-level chart page and the daily
// reservoir report (PDF, through the document viewer). Every answer is computed from data/water/stations.json:
// readings are stamped with the current 10-minute mark, warnings come from the readings against the
// warning lines and thresholds, the 24-hour series lead up to the current reading.
package com.draranix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class WaterRoutes {
    private static final String API = "fhy\\.wra\\.gov\\.tw/Api/v2/";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private WaterRoutes() {
    }

    static void register(StubServer stub) {
        stub.route("GET", API + "Basic/Basin", r -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonElement> b : stub.data("water/stations.json").getAsJsonObject().getAsJsonObject("basins").entrySet()) {
                JsonObject name = new JsonObject();
                name.addProperty("zh_TW", b.getValue().getAsJsonArray().get(0).getAsString());
                name.addProperty("en", b.getValue().getAsJsonArray().get(1).getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("Code", b.getKey());
                o.add("Name", name);
                out.add(o);
            }
            return data(out);
        });
        // Rainfall
        stub.route("GET", API + "Rainfall/Station", r -> data(each(stub, "rain", null, (no, s) -> station(stub, s))));
        stub.route("GET", API + "Rainfall/Info/RealTime", r -> data(each(stub, "rain", "Now", (no, s) -> reading(s))));
        stub.route("GET", API + "Rainfall/AffectedArea", r -> data(rainAreas(stub, false)));
        stub.route("GET", API + "Rainfall/Warning", r -> data(rainAreas(stub, true)));
        stub.route("GET", API + "Rainfall/Info/Last24Hours/StationNo/(.*)", r -> data(last24(stub, "rain", r.match.group(1))));
        // Water level
        stub.route("GET", API + "WaterLevel/Station", r -> data(each(stub, "river", null, (no, s) -> {
            JsonObject o = station(stub, s);
            o.addProperty("Address", s.get("Address").getAsString());
            o.addProperty("BasinName", basinName(stub, o.get("BasinCode").getAsString()));
            JsonArray lines = s.getAsJsonArray("Lines");
            for (int i = 0; i < 3; i++) {
                o.add("WarningLevel" + (i + 1), lines.get(i));
            }
            o.add("TopLevel", s.get("TopLevel"));
            o.add("PlanFloodLevel", s.get("PlanFloodLevel"));
            return o;
        })));
        stub.route("GET", API + "WaterLevel/Info/RealTime", r -> data(each(stub, "river", "Now", (no, s) -> reading(s))));
        stub.route("GET", API + "WaterLevel/Warning", r -> data(each(stub, "river", "Now", (no, s) -> {
            int level = riverLevel(s);
            if (level == 0) {
                return null;
            }
            JsonObject o = place(stub, s.get("TownCode").getAsString());
            o.addProperty("StationNo", no);
            o.addProperty("WarningLevel", String.valueOf(level));
            o.addProperty("Time", now());
            o.add("WaterLevel", s.getAsJsonObject("Now").get("WaterLevel"));
            return o;
        })));
        stub.route("GET", API + "WaterLevel/Info/Last24Hours/StationNo/(.*)", r -> data(last24(stub, "river", r.match.group(1))));
        // Reservoirs
        stub.route("GET", API + "Reservoir/Station", r -> data(each(stub, "reservoir", null, (no, s) -> {
            JsonObject o = station(stub, s);
            s.getAsJsonObject("Basic").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        })));
        stub.route("GET", API + "Reservoir/Info/RealTime", r -> data(each(stub, "reservoir", "Now", (no, s) -> {
            JsonObject o = reading(s);
            if (o.has("EffectiveStorage")) {
                double percent = o.get("EffectiveStorage").getAsDouble() * 100
                        / s.getAsJsonObject("Basic").get("EffectiveCapacity").getAsDouble();
                o.addProperty("PercentageOfStorage", Math.round(percent * 100) / 100.0);
            }
            if (s.has("Release")) {
                o.addProperty("NextSpillTime", nextSpill(s));
            }
            return o;
        })));
        stub.route("GET", API + "Reservoir/Daily", r -> data(each(stub, "reservoir", "Daily", (no, s) -> {
            JsonObject o = s.getAsJsonObject("Daily").deepCopy();
            o.addProperty("StationNo", no);
            o.addProperty("Time", LocalDate.now() + "T00:00:00");
            return o;
        })));
        stub.route("GET", API + "Reservoir/AffectedArea", r -> data(reservoirAreas(stub, false)));
        stub.route("GET", API + "Reservoir/Warning", r -> data(reservoirAreas(stub, true)));
        stub.route("GET", API + "Reservoir/Turbidity", r -> {
            JsonArray out = each(stub, "reservoir", "Turbidity", (no, s) -> {
                JsonObject o = reading(s);
                o.add("Turbidity", s.getAsJsonObject("Turbidity").get("Turbidity"));
                return o;
            });
            for (JsonElement t : stub.data("water/stations.json").getAsJsonObject().getAsJsonArray("turbidity")) {
                JsonObject o = t.getAsJsonObject().deepCopy();
                o.addProperty("Time", now());
                out.add(o);
            }
            return data(out);
        });
        stub.route("GET", "fhy\\.wra\\.gov\\.tw/Mobile/ReservoirNote\\.json", r -> each(stub, "reservoir", "Note", (no, s) -> {
            JsonObject o = new JsonObject();
            o.addProperty("StationNo", no);
            o.add("Description", s.get("Note"));
            return o;
        }).toString());
        // County, town and basin of a place: those of the nearest town known to the data.
        stub.route("POST", "fhy\\.wra\\.gov\\.tw/WaterDisasterNotification/api/LocateDistrictAndBasin", r -> {
            double lat = Double.parseDouble(r.param("inLat")), lon = Double.parseDouble(r.param("inLon"));
            String best = null;
            double bestDistance = Double.MAX_VALUE;
            for (Map.Entry<String, JsonElement> town : towns(stub).entrySet()) {
                JsonArray t = town.getValue().getAsJsonArray();
                double d = Math.pow(t.get(3).getAsDouble() - lat, 2) + Math.pow(t.get(4).getAsDouble() - lon, 2);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = town.getKey();
                }
            }
            JsonArray t = towns(stub).getAsJsonArray(best);
            JsonObject o = new JsonObject();
            o.addProperty("NAME", basinName(stub, t.get(5).getAsString()));
            o.addProperty("County", t.get(1).getAsString());
            o.addProperty("Township", t.get(2).getAsString());
            o.addProperty("County_id", t.get(0).getAsString());
            o.addProperty("Town_id", best);
            return o.toString();
        });
        // The water-level chart page: the app calls setChatData(stationNo) once it has loaded.
        stub.route("GET", "fhy\\.wra\\.gov\\.tw/WaterSituationService/AppView/WaterLevelTimeSeriesChart", r ->
                new StubServer.Response(200, "text/html; charset=utf-8",
                        Files.readAllBytes(new File(stub.dataDir, "water/chart.html").toPath())));
        // The daily reservoir report, shown through the document viewer.
        stub.route("GET", "docs\\.google\\.com/viewer", r -> {
            // Unlike the public document viewer, which fetches the file at url itself and renders
            // it inside its own page, this stub only strips the scheme so the link becomes a path
            // on this server, such as /fhy.wra.gov.tw/Disaster/..., and leaves showing the PDF to
            // the browser's embed element.
            String pdf = r.param("url").replaceFirst("^https?://", "/");
            String src = URLEncoder.encode(pdf, "UTF-8").replace("%2F", "/").replace("+", "%20");
            return new StubServer.Response(200, "text/html; charset=utf-8", ("<html><body style=\"margin:0\">"
                    + "<embed src=\"" + src + "\" type=\"application/pdf\" width=\"100%\" height=\"100%\"></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        });
        stub.route("GET", "fhy\\.wra\\.gov\\.tw/Disaster/Uploads/水庫日日監看表/(\\d{3})/(\\d{2})/日日監看表(\\d{3})(\\d{2})(\\d{2})\\.pdf", r -> {
            LocalDate day = LocalDate.of(Integer.parseInt(r.match.group(3)) + 1911,
                    Integer.parseInt(r.match.group(4)), Integer.parseInt(r.match.group(5)));
            if (day.isAfter(LocalDate.now())) {
                return StubServer.Response.text(404, "{\"error\":\"no report for " + day + "\"}");
            }
            StringBuilder text = new StringBuilder("Reservoir daily report " + day);
            each(stub, "reservoir", "Now", (no, s) -> {
                JsonObject now = s.getAsJsonObject("Now");
                if (now.has("EffectiveStorage")) {
                    text.append('\n').append(no).append("  effective storage ").append(now.get("EffectiveStorage")).append(" (10^4 m3)");
                }
                return null;
            });
            return new StubServer.Response(200, "application/pdf", pdf(text.toString()));
        });
    }

    interface Maker {
        JsonObject make(String stationNo, JsonObject station);
    }

    /** One output item per station of a data list that has the given key; null items are left out. */
    private static JsonArray each(StubServer stub, String list, String needs, Maker maker) {
        JsonArray out = new JsonArray();
        for (JsonElement e : stub.data("water/stations.json").getAsJsonObject().getAsJsonArray(list)) {
            JsonObject s = e.getAsJsonObject();
            if (needs == null || s.has(needs)) {
                JsonObject item = maker.make(s.get("StationNo").getAsString(), s);
                if (item != null) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    private static String data(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("Data", list);
        return o.toString();
    }

    private static JsonObject towns(StubServer stub) {
        return stub.data("water/stations.json").getAsJsonObject().getAsJsonObject("towns");
    }

    private static String basinName(StubServer stub, String code) {
        return stub.data("water/stations.json").getAsJsonObject().getAsJsonObject("basins").getAsJsonArray(code).get(0).getAsString();
    }

    /** CityCode and TownCode of a town. */
    private static JsonObject place(StubServer stub, String townCode) {
        JsonObject o = new JsonObject();
        o.addProperty("CityCode", towns(stub).getAsJsonArray(townCode).get(0).getAsString());
        o.addProperty("TownCode", townCode);
        return o;
    }

    /** The fields every station list shares. */
    private static JsonObject station(StubServer stub, JsonObject s) {
        JsonArray town = towns(stub).getAsJsonArray(s.get("TownCode").getAsString());
        JsonObject o = place(stub, s.get("TownCode").getAsString());
        o.addProperty("StationNo", s.get("StationNo").getAsString());
        o.addProperty("StationName", s.get("StationName").getAsString());
        o.addProperty("Address", town.get(1).getAsString() + town.get(2).getAsString());
        o.addProperty("BasinCode", town.get(5).getAsString());
        JsonObject point = new JsonObject();
        point.add("Latitude", s.get("Lat"));
        point.add("Longitude", s.get("Lon"));
        o.add("Point", point);
        return o;
    }

    /** The station's current reading, stamped with the current 10-minute mark. */
    private static JsonObject reading(JsonObject s) {
        JsonObject o = s.getAsJsonObject("Now").deepCopy();
        o.addProperty("StationNo", s.get("StationNo").getAsString());
        o.addProperty("Time", now());
        return o;
    }

    private static LocalDateTime mark() {
        LocalDateTime t = LocalDateTime.now().withSecond(0).withNano(0);
        return t.withMinute(t.getMinute() / 10 * 10);
    }

    private static String now() {
        return mark().format(ISO);
    }

    private static String nextSpill(JsonObject s) {
        return mark().withMinute(0).plusHours(s.getAsJsonObject("Release").get("SpillInHours").getAsInt()).format(ISO);
    }

    /** 1 (highest line) to 3 (lowest) for the band the level is in, 0 under every line or without a reading. */
    private static int riverLevel(JsonObject s) {
        if (!s.has("Now")) {
            return 0;
        }
        double h = s.getAsJsonObject("Now").get("WaterLevel").getAsDouble();
        JsonArray lines = s.getAsJsonArray("Lines");
        for (int i = 0; i < 3; i++) {
            if (!lines.get(i).isJsonNull() && h >= lines.get(i).getAsDouble()) {
                return i + 1;
            }
        }
        return 0;
    }

    /** 1 or 2 when the 1, 3 or 6-hour rainfall reaches that level's threshold, else 0. */
    private static int rainLevel(StubServer stub, JsonObject s) {
        JsonObject alert = stub.data("water/stations.json").getAsJsonObject().getAsJsonObject("rainAlert");
        for (int level = 1; level <= 2; level++) {
            for (Map.Entry<String, JsonElement> t : alert.getAsJsonObject(String.valueOf(level)).entrySet()) {
                JsonElement value = s.has("Now") ? s.getAsJsonObject("Now").get(t.getKey()) : null;
                if (value != null && value.getAsDouble() >= t.getValue().getAsDouble()) {
                    return level;
                }
            }
        }
        return 0;
    }

    /** The towns each rain station warns for, with the thresholds; as warnings, only those at a warning level now. */
    private static JsonArray rainAreas(StubServer stub, boolean warnings) {
        JsonArray out = new JsonArray();
        JsonObject alert = stub.data("water/stations.json").getAsJsonObject().getAsJsonObject("rainAlert");
        each(stub, "rain", null, (no, s) -> {
            int level = rainLevel(stub, s);
            for (JsonElement a : s.getAsJsonArray("Areas")) {
                JsonObject o = place(stub, a.getAsJsonObject().get("TownCode").getAsString());
                o.addProperty("StationNo", no);
                o.add("AffectedArea", a.getAsJsonObject().get("AffectedArea"));
                if (!warnings) {
                    for (String l : new String[]{"1", "2"}) {
                        alert.getAsJsonObject(l).entrySet().forEach(t -> o.add("AlertLevel" + l + "_" + t.getKey(), t.getValue()));
                    }
                    out.add(o);
                } else if (level > 0) {
                    o.addProperty("WarningLevel", String.valueOf(level));
                    o.addProperty("Time", now());
                    for (String k : new String[]{"M10", "H1", "H3", "H6"}) {
                        o.add(k, s.getAsJsonObject("Now").get(k));
                    }
                    out.add(o);
                }
            }
            return null;
        });
        return out;
    }

    /** The towns below each reservoir; as warnings, those of a reservoir releasing (Status 1) or about to (0). */
    private static JsonArray reservoirAreas(StubServer stub, boolean warnings) {
        JsonArray out = new JsonArray();
        each(stub, "reservoir", warnings ? "Release" : null, (no, s) -> {
            for (JsonElement town : s.getAsJsonArray("Areas")) {
                JsonObject o = place(stub, town.getAsString());
                o.addProperty("StationNo", no);
                if (warnings) {
                    o.add("Status", s.getAsJsonObject("Release").get("Status"));
                    o.addProperty("Time", now());
                    o.add("WaterHeight", s.getAsJsonObject("Now").get("WaterHeight"));
                }
                out.add(o);
            }
            return null;
        });
        return out;
    }

    /**
     * Every 10 minutes of the last 24 hours up to the current reading. Rain: M10 from a rise over the
     * last six hours, H1 the sum of the hour's M10; water level: the last two hours at the station's
     * velocity. Empty for a station without a reading.
     */
    private static JsonArray last24(StubServer stub, String list, String stationNo) {
        JsonArray out = new JsonArray();
        each(stub, list, "Now", (no, s) -> {
            if (!no.equals(stationNo)) {
                return null;
            }
            JsonObject now = s.getAsJsonObject("Now");
            double[] m10 = new double[144];
            for (int i = 0; i < 144; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("StationNo", no);
                o.addProperty("Time", mark().minusMinutes(10L * (143 - i)).format(ISO));
                if (list.equals("rain")) {
                    m10[i] = Math.max(0, Math.round(now.get("M10").getAsDouble() * Math.max(0, i - 107) / 36 * 10) / 10.0);
                    double h1 = 0;
                    for (int j = Math.max(0, i - 5); j <= i; j++) {
                        h1 += m10[j];
                    }
                    o.addProperty("M10", m10[i]);
                    o.addProperty("H1", Math.round(h1 * 10) / 10.0);
                } else {
                    double v = now.get("Velocity").getAsDouble();
                    o.addProperty("WaterLevel", Math.round((now.get("WaterLevel").getAsDouble() - v * Math.min(143 - i, 12)) * 100) / 100.0);
                }
                out.add(o);
            }
            return null;
        });
        return out;
    }

    /** A one-page PDF showing the given lines (ASCII). */
    private static byte[] pdf(String text) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 40 800 Td 16 TL");
        for (String line : text.split("\n")) {
            content.append(" (").append(line.replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        content.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
