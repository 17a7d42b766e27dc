// Part of the server stand-in (see StubServer): the camera hosts. The main host fmg and its
// backup fmgb answer alike from data/cctv/cameras.json: the station list of the asked sources
// (cctv_station), one station's cameras (cctv/<id>), and the images and live pages those name
// (small PNGs drawn here, one colour per camera and frame).
package com.draranix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

final class CctvRoutes {
    private static final String HOSTS = "fmgb?\\.wra\\.gov\\.tw";
    private static final String TOKEN = "YOUR_CCTV_TOKEN";

    private CctvRoutes() {
    }

    static void register(StubServer stub) {
        stub.route("GET", HOSTS + "/swagger/api/cctv_station", r -> {
            if (!TOKEN.equals(r.param("token"))) {
                return refused();
            }
            List<String> sources = Arrays.asList(r.param("sourceid").split(","));
            JsonArray cctvs = new JsonArray();
            for (JsonElement e : stub.data("cctv/cameras.json").getAsJsonArray()) {
                JsonObject station = e.getAsJsonObject();
                if (sources.contains(station.get("sourceid").getAsString())) {
                    station.remove("cameras");
                    cctvs.add(station);
                }
            }
            return list(cctvs);
        });
        stub.route("GET", HOSTS + "/swagger/api/cctv/(\\w+)", r -> {
            if (!TOKEN.equals(r.param("token"))) {
                return refused();
            }
            List<String> sources = Arrays.asList(r.param("sourceid").split(","));
            String base = stub.url() + "/" + r.host + "/swagger/";
            JsonArray cctvs = new JsonArray();
            for (JsonElement e : stub.data("cctv/cameras.json").getAsJsonArray()) {
                JsonObject station = e.getAsJsonObject();
                String id = station.get("id").getAsString();
                if (!id.equals(r.match.group(1)) || !sources.contains(station.get("sourceid").getAsString())) {
                    continue;
                }
                JsonArray cameras = new JsonArray();
                int n = 0;
                for (JsonElement c : station.remove("cameras").getAsJsonArray()) {
                    JsonObject given = c.getAsJsonObject();
                    JsonObject camera = new JsonObject();
                    n++;
                    camera.addProperty("id", String.valueOf(n));
                    camera.addProperty("cctv_name", given.has("cctv_name") ? given.get("cctv_name").getAsString() : "");
                    // a camera without snapshots has "" here, as for video and stream_url
                    JsonArray images = new JsonArray();
                    for (int i = 1; given.has("images") && i <= given.get("images").getAsInt(); i++) {
                        images.add(base + "img/" + id + "/" + n + "/" + i + ".png");
                    }
                    camera.add("images", images.size() > 0 ? images : new JsonPrimitive(""));
                    camera.addProperty("video", given.has("video") ? base + "live/" + id + "/" + n : "");
                    camera.addProperty("stream_url", given.has("stream_url") ? base + "live/" + id + "/" + n : "");
                    cameras.add(camera);
                }
                station.add("cameras", cameras);
                cctvs.add(station);
            }
            return list(cctvs);
        });
        stub.route("GET", HOSTS + "/swagger/img/(\\w+)/(\\d+)/(\\d+)\\.png", r ->
                new StubServer.Response(200, "image/png", png((r.match.group(1) + "/" + r.match.group(2)).hashCode(),
                        Integer.parseInt(r.match.group(3)))));
        stub.route("GET", HOSTS + "/swagger/live/(\\w+)/(\\d+)", r -> new StubServer.Response(200, "text/html; charset=utf-8",
                ("<html><body style=\"margin:0;background:#000\"><img style=\"width:100%\" src=\"../../img/"
                        + r.match.group(1) + "/" + r.match.group(2) + "/1.png\"></body></html>").getBytes("UTF-8")));
    }

    private static String list(JsonArray cctvs) {
        JsonObject answer = new JsonObject();
        answer.add("cctvs", cctvs);
        return answer.toString();
    }

    private static StubServer.Response refused() {
        return StubServer.Response.text(401, "{\"error\":\"invalid token\"}");
    }

    /** A 64x48 picture: the camera's colour, with a lighter band that moves with the frame. */
    private static byte[] png(int seed, int frame) throws Exception {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color colour = new Color(seed & 0x7f7f7f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, (x / 8 == frame % 8 ? colour.brighter().brighter() : colour).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
