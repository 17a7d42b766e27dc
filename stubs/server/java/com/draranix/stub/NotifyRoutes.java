// Part of the server stand-in (see StubServer): the volunteer notification service and the gauge vendor.
// Volunteers log in (here and on the home screens) against data/notify/users.json, by e-mail or ID number;
// the sensors (data/notify/sensors.json) answer with the state of their newest reading; the volunteer's records
// (data/notify/records.json) and the reports and gauge photos posted here are kept in memory and answered by
// user and date range. Times in the data files are given as hours before now.
package com.draranix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class NotifyRoutes {
    private static final String GAUGE = "notify\\.gaugevendor\\.example/watergaugews/watergauge\\.asmx/";
    private static final String WDN = "fhy\\.wra\\.gov\\.tw/WaterDisasterNotification/api/";
    private static final String VENDOR = "www\\.gaugevendor\\.example/WaterGauge/[Aa]pi/IntelligentApi/";
    private static final String[] SUB_TYPES = {"", "道路", "住戶", "工(商)業區", "農田/魚塭", "其他", "待查",
            "河堤", "海提", "排水", "水庫", "水門", "抽水站", "其他"};

    /** Passwords changed here, by mail. */
    static final Map<String, String> passwords = new LinkedHashMap<>();
    /** Reports received (notificationDataUpload): the form fields, with "Time" and "Photos" added. */
    static final List<Map<String, String>> reports = new ArrayList<>();
    /** Gauge photos received (waterAlertPhotoUpload), by the ID answered. */
    static final Map<String, byte[]> photos = new LinkedHashMap<>();

    private NotifyRoutes() {
    }

    static void register(StubServer stub) {
        stub.route("POST", WDN + "Login", r -> login(stub, r.param("mail"), r.param("password")));
        stub.route("POST", "fhy\\.wra\\.gov\\.tw/mobileshowriver/Service/Json/migration\\.ashx", r -> {
            JsonObject user = user(stub, r.param("mail"));
            JsonObject out = new JsonObject();
            boolean ok = user != null && password(user).equals(r.param("password")) && !r.param("new_password").isEmpty();
            if (ok) {
                passwords.put(user.get("mail").getAsString(), r.param("new_password"));
            }
            out.addProperty("result", String.valueOf(ok));
            out.addProperty("errormsg", ok ? "" : "舊密碼錯誤");
            return out.toString();
        });
        stub.route("POST", GAUGE + "getSensorData2", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : stub.data("notify/sensors.json").getAsJsonArray()) {
                JsonObject sensor = e.getAsJsonObject().deepCopy();
                JsonArray history = sensor.remove("history").getAsJsonArray();
                JsonObject last = history.size() == 0 ? null : history.get(0).getAsJsonObject();
                sensor.addProperty("warnid", last == null ? "" : last.get("warnid").getAsString());
                sensor.addProperty("wheight", last == null ? "" : last.get("wheight").getAsString());
                sensor.addProperty("warntime", last == null ? "" : time(last));
                sensor.addProperty("seqno", sensor.remove("photo").getAsBoolean() ? "http://" + r.headers.get("host")
                        + "/notify.gaugevendor.example/watergaugews/photo/" + sensor.get("uname").getAsString() + ".png" : "x");
                out.add(sensor);
            }
            return xmlString(out);
        });
        stub.route("GET", "notify\\.gaugevendor\\.example/watergaugews/photo/.*\\.png", r -> placeholderPng());
        stub.route("POST", GAUGE + "singleWarn", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : stub.data("notify/sensors.json").getAsJsonArray()) {
                if (e.getAsJsonObject().get("uname").getAsString().equals(r.param("uname"))) {
                    for (JsonElement h : e.getAsJsonObject().getAsJsonArray("history")) {
                        String time = time(h.getAsJsonObject());
                        if (inRange(time, r.param("sDate"), r.param("eDate"))) {
                            JsonObject row = h.getAsJsonObject().deepCopy();
                            row.remove("hoursAgo");
                            row.addProperty("warnTime", time);
                            out.add(row);
                        }
                    }
                }
            }
            return xmlString(out);
        });
        stub.route("POST", WDN + "DisasterUpload", r -> {
            Map<String, String> report = new LinkedHashMap<>(r.form);
            // a report needs a known volunteer, its class and its place
            if (userById(stub, decode(r.param("UserId"))) == null || r.param("DisasterClass").isEmpty()
                    || r.param("Lat").isEmpty() || r.param("Lon").isEmpty()) {
                return "false";
            }
            report.put("user_id", decode(r.param("UserId")));
            report.put("Time", FORMAT.get().format(new Date()));
            report.put("Photos", String.valueOf(r.files.size()));
            synchronized (reports) {
                reports.add(report);
            }
            return "true";
        });
        // for tests: what was received
        stub.route("GET", "_stub/notify", r -> {
            synchronized (reports) {
                return "{\"reports\":" + StubServer.json(reports) + ",\"photos\":" + photos.size() + "}";
            }
        });
        stub.route("POST", WDN + "PersonalRecord", r -> records(stub, r, false));
        stub.route("POST", WDN + "InspectionRecord", r -> records(stub, r, true));
        stub.route("POST", VENDOR + "UploadPhoto", r -> {
            JsonObject out = new JsonObject();
            byte[] photo = r.files.get("Photo");
            boolean ok = userById(stub, decode(r.param("UserID"))) != null && photo != null && photo.length > 0;
            out.addProperty("Result", String.valueOf(ok));
            if (ok) {
                synchronized (photos) {
                    String id = "P" + (photos.size() + 1);
                    photos.put(id, photo);
                    out.addProperty("ID", id);
                }
            }
            return out.toString();
        });
        stub.route("POST", VENDOR + "Result", r -> {
            JsonObject out = new JsonObject();
            boolean known = photos.containsKey(r.param("ID"));
            out.addProperty("Result", String.valueOf(known));
            if (known) {
                JsonObject ruler = new JsonObject();
                ruler.addProperty("code", "true");
                ruler.addProperty("bytes", String.valueOf(photos.get(r.param("ID")).length));
                out.add("Ruler", ruler);
            }
            return out.toString();
        });
    }

    private static final ThreadLocal<SimpleDateFormat> FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

    private static String login(StubServer stub, String mail, String password) {
        JsonObject user = user(stub, decode(mail));
        JsonObject out = new JsonObject();
        if (user == null || !password(user).equals(decode(password))) {
            out.addProperty("result", "false");
            out.addProperty("errormsg", "帳號或密碼錯誤");
            return out.toString();
        }
        out.addProperty("result", "true");
        out.addProperty("errormsg", "");
        for (String key : new String[]{"user_id", "name", "org_no", "phone"}) {
            out.add(key, user.get(key));
        }
        return out.toString();
    }

    private static String records(StubServer stub, StubServer.Request r, boolean inspection) {
        String userId = decode(r.param("UserId"));
        List<Map<String, String>> all = new ArrayList<>();
        for (JsonElement e : stub.data("notify/records.json").getAsJsonObject().getAsJsonArray(inspection ? "inspection" : "personal")) {
            Map<String, String> record = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(p -> record.put(p.getKey(), p.getValue().getAsString()));
            record.put("Time", time(e.getAsJsonObject()));
            record.put("DisasterClass", inspection ? "3" : record.get("DisasterClass"));
            all.add(record);
        }
        synchronized (reports) {
            all.addAll(reports);
        }
        JsonArray out = new JsonArray();
        for (Map<String, String> record : all) {
            if (!record.get("user_id").equals(userId) || "3".equals(record.get("DisasterClass")) != inspection
                    || !inRange(record.get("Time"), r.param("StartDate"), r.param("EndDate"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("Time", record.get("Time"));
            if (inspection) {
                row.addProperty("BasinName", record.get("BasinName"));
                row.addProperty("CountyName", record.get("CityName"));
                row.addProperty("TownName", record.get("TownName"));
            } else {
                int sub = Integer.parseInt(record.get("SubDisasterClass"));
                row.addProperty("TypeName", "1".equals(record.get("DisasterClass")) ? "淹水" : "水利設施");
                row.addProperty("SubTypeName", sub > 0 && sub < SUB_TYPES.length ? SUB_TYPES[sub] : "其他");
                for (String key : new String[]{"Height", "Width", "Length"}) {
                    row.addProperty(key, record.get(key));
                }
                row.addProperty("Situation", record.get("Description"));
            }
            out.add(row);
        }
        return out.toString();
    }

    /** A volunteer by the account the app sends as "mail": the e-mail or the ID number. */
    private static JsonObject user(StubServer stub, String account) {
        for (JsonElement e : stub.data("notify/users.json").getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("mail").getAsString().equalsIgnoreCase(account.trim()) || user.get("id").getAsString().equals(account.trim())) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject userById(StubServer stub, String userId) {
        for (JsonElement e : stub.data("notify/users.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String password(JsonObject user) {
        String mail = user.get("mail").getAsString();
        return passwords.containsKey(mail) ? passwords.get(mail) : user.get("password").getAsString();
    }

    /** The app sends ids and passwords as Base64 (with Android's line break); "" when not Base64. */
    private static String decode(String value) {
        try {
            return new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static String time(JsonObject item) {
        return FORMAT.get().format(new Date(System.currentTimeMillis() - item.get("hoursAgo").getAsLong() * 3600_000L));
    }

    private static boolean inRange(String time, String start, String end) {
        return time.compareTo(start) >= 0 && time.compareTo(end) <= 0;
    }

    /** An ASP.NET web service's answer: the JSON text in an XML string element. */
    private static String xmlString(JsonArray json) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">"
                + json.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</string>";
    }

    private static byte[] placeholderPng() throws java.io.IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) {
            image.setRGB(i % 8, i / 8, 0x3a7bd5);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
