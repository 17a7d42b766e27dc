// Part of the server stand-in (see StubServer): the endpoints of the app's older version,
// from data/old/: rain, water-level and reservoir lists (MobileNormalText), the warnings computed
// from them by county, town, basin and station (MobileWarnText), the warnings of a place (MobileLBS,
// MobileLBSIt), news (ImmediateNews), the warnings sent to a registered push token
// (MobileLoSetWarnnews; tokens kept from InsertMobileData, dropped by MobileLoSetting), app links
// (Mobilelink), the camera sites and their image frames (cctv_m.php), the weather images named by
// time and the pages the weather tab opens; images are small PNGs drawn here.
package com.draranix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class OldRoutes {
    private static final String FHY = "fhy\\.wra\\.gov\\.tw/Pub_Web_2011";
    private static final String FMG = "fmg\\.wra\\.gov\\.tw:8080/sensornet";
    private static final String NORMAL = "正常";
    private static final String[] LEVELS = {NORMAL, "三級警戒", "二級警戒", "一級警戒"};

    private OldRoutes() {
    }

    static void register(StubServer stub) {
        Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
        stub.route("GET", FHY + "/ashx/MobileNormalText\\.ashx", r -> {
            JsonArray list = new JsonArray();
            String type = r.param("type");
            boolean detail = r.param("layer").equals("2");
            if (type.equals("rain")) {
                int n = 0;
                for (JsonElement e : stub.data("old/rain.json").getAsJsonObject().getAsJsonArray("stations")) {
                    JsonObject s = e.getAsJsonObject();
                    if (detail && s.get("st_no").getAsString().equals(r.param("key"))) {
                        list.add(s);
                    } else if (!detail && s.get("county").getAsString().equals(r.param("key")) && s.has(r.param("other"))) {
                        list.add(row("id", String.valueOf(++n), "addr", str(s, "town"), "st_no", str(s, "st_no"),
                                "rain", str(s, r.param("other")), "st_name", str(s, "st_name")));
                    }
                }
            } else if (type.equals("water")) {
                for (JsonElement e : stub.data("old/water.json").getAsJsonArray()) {
                    JsonObject river = e.getAsJsonObject();
                    if (detail) {
                        if (str(river, "area").equals(r.param("key")) && str(river, "id").equals(r.param("other"))) {
                            for (JsonElement st : river.getAsJsonArray("stations")) {
                                JsonObject s = st.getAsJsonObject();
                                double change = num(s, "level") - num(s, "level_1h");
                                list.add(row("st_name", str(s, "st_name"), "txt", "水位 " + str(s, "level") + " 公尺 "
                                        + (Math.abs(change) < 0.005 ? "持平" : String.format(change > 0 ? "上升 %.2f" : "下降 %.2f", Math.abs(change)))));
                            }
                        }
                        continue;
                    }
                    int up = 0, down = 0, same = 0;
                    for (JsonElement st : river.getAsJsonArray("stations")) {
                        double change = num(st.getAsJsonObject(), "level") - num(st.getAsJsonObject(), "level_1h");
                        if (Math.abs(change) < 0.005) {
                            same++;
                        } else if (change > 0) {
                            up++;
                        } else {
                            down++;
                        }
                    }
                    JsonObject item = row("id", str(river, "id"), "area_no", str(river, "area"), "water_id", str(river, "id"),
                            "water_name", str(river, "name"), "up_cnt", String.valueOf(up), "down_cnt", String.valueOf(down),
                            "nochange_cnt", String.valueOf(same));
                    JsonArray items = new JsonArray();
                    items.add(item);
                    JsonObject group = new JsonObject();
                    group.add("RiverItem", items);
                    list.add(group);
                }
            } else if (type.equals("reservoir")) {
                for (JsonElement e : stub.data("old/reservoir.json").getAsJsonArray()) {
                    JsonObject s = e.getAsJsonObject();
                    list.add(row("name_c", str(s, "name"), "content", "蓄水率 " + str(s, "rate") + "% 有效蓄水量 " + str(s, "storage") + " 萬立方公尺"));
                }
            }
            return answer("normal", list);
        });
        stub.route("GET", FHY + "/ashx/MobileWarnText\\.ashx", r -> {
            JsonArray list = new JsonArray();
            String type = r.param("type");
            if (type.equals("flood")) {
                JsonObject rain = stub.data("old/rain.json").getAsJsonObject();
                for (JsonElement c : rain.getAsJsonArray("counties")) {
                    String county = str(c.getAsJsonObject(), "id");
                    if (!r.param("counid").equals("-1") && !county.equals(r.param("counid"))) {
                        continue;
                    }
                    int worst = 0;
                    Set<String> towns = new HashSet<>();
                    for (JsonElement e : rain.getAsJsonArray("stations")) {
                        JsonObject s = e.getAsJsonObject();
                        if (!str(s, "county").equals(county)) {
                            continue;
                        }
                        worst = Math.max(worst, rainLevel(s));
                        if (r.param("townid").equals(str(s, "town_id"))) {
                            list.add(row("name_c", str(s, "st_name"), "area", rainLevel(s) > 0 ? str(c.getAsJsonObject(), "name") + str(s, "town") : "",
                                    "warninfo", LEVELS[rainLevel(s)], "rainUnit", str(rain, "unit"), "nowRain", str(s, "H1"),
                                    "alertRain", str(s, "alert"), "floodRain", str(s, "flood")));
                        } else if (!r.param("counid").equals("-1") && r.param("townid").equals("-1") && towns.add(str(s, "town_id"))) {
                            list.add(row("town_id", str(s, "town_id"), "town_name", str(s, "town"), "warninfo", LEVELS[townRainLevel(rain, str(s, "town_id"))]));
                        }
                    }
                    if (r.param("counid").equals("-1")) {
                        list.add(row("coun_id", county, "coun_name", str(c.getAsJsonObject(), "name"), "warninfo", LEVELS[worst]));
                    }
                }
            } else if (type.equals("water")) {
                for (JsonElement e : stub.data("old/water.json").getAsJsonArray()) {
                    JsonObject river = e.getAsJsonObject();
                    int worst = 0;
                    for (JsonElement st : river.getAsJsonArray("stations")) {
                        JsonObject s = st.getAsJsonObject();
                        worst = Math.max(worst, waterLevel(s));
                        if (r.param("townid").equals(str(river, "id"))) {
                            list.add(row("st_no", str(s, "st_no"), "name_c", str(s, "st_name"), "warninfo", LEVELS[waterLevel(s)],
                                    "warnarea", str(s, "county") + str(s, "town"), "warncontent", "水位 " + str(s, "level") + " 公尺"));
                        }
                    }
                    if (r.param("townid").equals("-1")) {
                        list.add(row("basin_no", str(river, "id"), "basin_name", str(river, "name"), "warninfo", LEVELS[worst]));
                    }
                }
            } else if (type.equals("reservoir")) {
                for (JsonElement e : stub.data("old/reservoir.json").getAsJsonArray()) {
                    JsonObject s = e.getAsJsonObject();
                    boolean warned = !str(s, "state").isEmpty();
                    list.add(row("name_c", str(s, "name"), "warninfo", warned ? str(s, "state") : NORMAL,
                            "warnarea", warned ? str(s, "area") : "", "warncontent", "放流量 " + str(s, "outflow") + " cms"));
                }
            }
            return answer("warns", list);
        });
        stub.route("GET", FHY + "/ashx/MobileLBS(It)?\\.ashx", r -> {
            String county = r.param("counname").isEmpty() ? r.param("CounName") : r.param("counname");
            String town = r.param("townname").isEmpty() ? r.param("TownName") : r.param("townname");
            county = county.replace('台', '臺');
            JsonObject rain = stub.data("old/rain.json").getAsJsonObject();
            int rainLevel = 0;
            for (JsonElement e : rain.getAsJsonArray("stations")) {
                JsonObject s = e.getAsJsonObject();
                if (countyName(rain, str(s, "county")).equals(county) && str(s, "town").equals(town)) {
                    rainLevel = Math.max(rainLevel, rainLevel(s));
                }
            }
            int waterLevel = 0;
            for (JsonElement e : stub.data("old/water.json").getAsJsonArray()) {
                for (JsonElement st : e.getAsJsonObject().getAsJsonArray("stations")) {
                    JsonObject s = st.getAsJsonObject();
                    if (str(s, "county").equals(county) && str(s, "town").equals(town)) {
                        waterLevel = Math.max(waterLevel, waterLevel(s));
                    }
                }
            }
            String release = "";
            for (JsonElement e : stub.data("old/reservoir.json").getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                if (!str(s, "state").isEmpty() && s.getAsJsonArray("towns").toString().contains("\"" + town + "\"")) {
                    release = str(s, "name") + str(s, "state");
                }
            }
            JsonArray list = new JsonArray();
            if (r.path.contains("LBSIt")) {
                list.add(row("level", String.valueOf(Math.max(Math.max(rainLevel, waterLevel), release.isEmpty() ? 0 : 2))));
                return answer("lbsIt", list);
            }
            list.add(row("type", "淹水警戒", "level", String.valueOf(rainLevel), "warn", LEVELS[rainLevel]));
            list.add(row("type", "河川水位", "level", String.valueOf(waterLevel), "warn", LEVELS[waterLevel]));
            list.add(row("type", "水庫放流", "level", release.isEmpty() ? "0" : "2", "warn", release.isEmpty() ? NORMAL : release));
            return answer("lbs", list);
        });
        stub.route("GET", FHY + "/ashx/ImmediateNews\\.ashx", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : stub.data("old/news.json").getAsJsonArray()) {
                JsonObject n = e.getAsJsonObject();
                if (r.param("key").isEmpty()) {
                    list.add(row("KEY", str(n, "KEY"), "DATE", str(n, "DATE"), "TITLE", str(n, "TITLE")));
                } else if (str(n, "KEY").equals(r.param("key"))) {
                    list.add(n);
                }
            }
            return answer("news", list);
        });
        stub.route("POST", FHY + "/ashx/InsertMobileData\\.ashx", r -> tokens.add(r.param("token")) ? "1" : "0");
        stub.route("POST", FHY + "/ashx/MobileLoSetting\\.ashx", r -> r.param("UseState").equals("0") && tokens.remove(r.param("token")) ? "1" : "0");
        stub.route("GET", FHY + "/ashx/MobileLoSetWarnnews\\.ashx", r -> {
            JsonArray list = new JsonArray();
            if (tokens.contains(r.param("Token"))) {
                JsonObject rain = stub.data("old/rain.json").getAsJsonObject();
                for (JsonElement e : rain.getAsJsonArray("stations")) {
                    JsonObject s = e.getAsJsonObject();
                    if (rainLevel(s) > 0 && (r.param("key").isEmpty() || r.param("key").equals("R" + str(s, "st_no")))) {
                        list.add(row("KEY", "R" + str(s, "st_no"), "DATE", str(s, "date"),
                                "TITLE", countyName(rain, str(s, "county")) + str(s, "town") + " 淹水" + LEVELS[rainLevel(s)],
                                "Content", str(s, "st_name") + "站 " + str(rain, "unit") + "雨量 " + str(s, "H1") + " 毫米，"
                                        + (rainLevel(s) == 3 ? "一級警戒值 " + str(s, "flood") : "二級警戒值 " + str(s, "alert")) + " 毫米"));
                    }
                }
            }
            return answer("Warnnews", list);
        });
        stub.route("GET", FHY + "/ashx/Mobilelink\\.ashx", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : stub.data("old/links.json").getAsJsonArray()) {
                JsonObject link = e.getAsJsonObject().deepCopy();
                link.addProperty("Picture_Url", "https://fhy.wra.gov.tw/Pub_Web_2011/images/mobilelink/" + str(link, "Mob_NO") + ".png");
                list.add(link);
            }
            return answer("Mobilelink", list);
        });
        stub.route("GET", FHY + "/images/mobilelink/(\\d+)\\.png", r -> {
            for (JsonElement e : stub.data("old/links.json").getAsJsonArray()) {
                if (str(e.getAsJsonObject(), "Mob_NO").equals(r.match.group(1))) {
                    return png(r.path);
                }
            }
            return StubServer.Response.text(404, "{\"error\":\"no such image\"}");
        });
        stub.route("GET", FMG + "/webService/cctv_m\\.php", r -> {
            JsonObject cctv = stub.data("old/cctv.json").getAsJsonObject();
            String type = r.param("type");
            if (type.equals("cctvCounty") || type.equals("cctvBasin")) {
                return answer(type, cctv.getAsJsonArray(type.equals("cctvCounty") ? "counties" : "basins"));
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : cctv.getAsJsonArray("sites")) {
                JsonObject site = e.getAsJsonObject();
                if (type.equals("cctv") && (r.param("counid").equals("-1") || r.param("counid").equals(str(site, "county")))
                        && (r.param("townid").equals("-1") || r.param("townid").equals(str(site, "basin")))) {
                    list.add(row("id", str(site, "id"), "name", str(site, "name"), "x_tm97", str(site, "x_tm97"), "y_tm97", str(site, "y_tm97"),
                            "town_name", str(site, "town_name"), "basin_name", str(site, "basin_name")));
                } else if (str(site, "id").equals(r.param("id"))) {
                    JsonArray cameras = new JsonArray();
                    for (JsonElement c : site.getAsJsonArray("cameras")) {
                        JsonArray images = new JsonArray();
                        for (int n = 1; n <= c.getAsJsonObject().get("frames").getAsInt(); n++) {
                            images.add("http://fmg.wra.gov.tw:8080/sensornet/cctv/" + str(c.getAsJsonObject(), "id") + "/" + n + ".jpg");
                        }
                        cameras.add(row("id", str(c.getAsJsonObject(), "id"), "images", images.toString().replace("/", "\\/")));
                    }
                    JsonObject one = row("id", str(site, "id"));
                    one.add("cameras", cameras);
                    list.add(one);
                }
            }
            return answer("cctvs", list);
        });
        stub.route("GET", FMG + "/cctv/(\\w+)/(\\d+)\\.jpg", r -> {
            for (JsonElement e : stub.data("old/cctv.json").getAsJsonObject().getAsJsonArray("sites")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cameras")) {
                    int frame = Integer.parseInt(r.match.group(2));
                    if (str(c.getAsJsonObject(), "id").equals(r.match.group(1)) && frame >= 1 && frame <= c.getAsJsonObject().get("frames").getAsInt()) {
                        return png(r.path);
                    }
                }
            }
            return StubServer.Response.text(404, "{\"error\":\"no such image\"}");
        });
        // Weather images are named by their time: one exists for each slot up to now.
        stub.route("GET", "www\\.cwa\\.gov\\.tw/Data/(satellite|radar|rainfall|fcst_img)/[\\w-]+\\.(jpg|png)", r -> {
            Matcher time = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})[-_](\\d{2})-?(\\d{2})").matcher(r.path);
            if (time.find() && new SimpleDateFormat("yyyy-MM-dd HHmm").parse(time.group(1) + " " + time.group(2) + time.group(3)).after(new Date())) {
                return StubServer.Response.text(404, "{\"error\":\"no image yet\"}");
            }
            return png(r.path);
        });
        stub.route("GET", "(fhy\\.wra\\.gov\\.tw/Pub_Web_2011/page_html|www\\.cwa\\.gov\\.tw/V8/C/P)/([\\w/]+)\\.html", r ->
                new StubServer.Response(200, "text/html; charset=utf-8", ("<html><body><h1>" + r.match.group(2) + "</h1></body></html>").getBytes("UTF-8")));
    }

    /** Rain warning of a station: 1-hour rain at the flood value is level 3 (一級), at the alert value level 2 (二級). */
    private static int rainLevel(JsonObject s) {
        double rain = num(s, "H1");
        return rain >= num(s, "flood") ? 3 : rain >= num(s, "alert") ? 2 : 0;
    }

    private static int townRainLevel(JsonObject rain, String townId) {
        int worst = 0;
        for (JsonElement e : rain.getAsJsonArray("stations")) {
            if (str(e.getAsJsonObject(), "town_id").equals(townId)) {
                worst = Math.max(worst, rainLevel(e.getAsJsonObject()));
            }
        }
        return worst;
    }

    /** Water-level warning of a station: at warn1 level 3 (一級), warn2 level 2, warn3 level 1. */
    private static int waterLevel(JsonObject s) {
        double level = num(s, "level");
        return level >= num(s, "warn1") ? 3 : level >= num(s, "warn2") ? 2 : level >= num(s, "warn3") ? 1 : 0;
    }

    private static String countyName(JsonObject rain, String id) {
        for (JsonElement c : rain.getAsJsonArray("counties")) {
            if (str(c.getAsJsonObject(), "id").equals(id)) {
                return str(c.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static JsonObject row(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static String answer(String name, JsonArray list) {
        JsonObject o = new JsonObject();
        o.add(name, list);
        return o.toString();
    }

    /** A small PNG, its colour taken from the name asked for. */
    private static StubServer.Response png(String name) throws Exception {
        BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.9f);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 12; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StubServer.Response(200, "image/png", out.toByteArray());
    }
}
