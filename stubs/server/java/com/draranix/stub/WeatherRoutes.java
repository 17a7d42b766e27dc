// Part of the server stand-in (see StubServer): weather images. weahterList answers the
// groups, items and image sets of data/weather/images.json, each set's links one per frame; the
// links it names are served here as small PNGs (one colour per image and frame).
package com.draranix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

final class WeatherRoutes {
    private static final String HOST = "fhy\\.wra\\.gov\\.tw";

    private WeatherRoutes() {
    }

    static void register(StubServer stub) {
        stub.route("GET", HOST + "/mobile/v1/api/image", r -> {
            String base = stub.url() + "/" + r.host + "/mobile/v1/images/";
            JsonArray groups = new JsonArray();
            for (JsonElement g : stub.data("weather/images.json").getAsJsonArray()) {
                JsonArray items = new JsonArray();
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                    JsonArray images = new JsonArray();
                    for (JsonElement s : i.getAsJsonObject().getAsJsonArray("sets")) {
                        JsonObject set = s.getAsJsonObject();
                        JsonArray links = new JsonArray();
                        for (int n = 1; n <= set.get("frames").getAsInt(); n++) {
                            links.add(base + set.get("image").getAsString() + "/" + n + ".png");
                        }
                        JsonObject image = new JsonObject();
                        image.add("Name", set.get("name"));
                        image.add("Link", links);
                        images.add(image);
                    }
                    JsonObject item = new JsonObject();
                    item.add("ItemTitle", i.getAsJsonObject().get("title"));
                    item.add("Images", images);
                    items.add(item);
                }
                JsonObject group = new JsonObject();
                group.add("GroupTitle", g.getAsJsonObject().get("group"));
                group.add("Items", items);
                groups.add(group);
            }
            JsonObject answer = new JsonObject();
            answer.add("Groups", groups);
            return answer.toString();
        });
        stub.route("GET", HOST + "/mobile/v1/images/(.+)/(\\d+)\\.png", r -> {
            int frame = Integer.parseInt(r.match.group(2));
            for (JsonElement g : stub.data("weather/images.json").getAsJsonArray()) {
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                    for (JsonElement s : i.getAsJsonObject().getAsJsonArray("sets")) {
                        JsonObject set = s.getAsJsonObject();
                        if (set.get("image").getAsString().equals(r.match.group(1))
                                && frame >= 1 && frame <= set.get("frames").getAsInt()) {
                            return new StubServer.Response(200, "image/png", png(r.match.group(1).hashCode() + frame));
                        }
                    }
                }
            }
            return StubServer.Response.text(404, "{\"error\":\"no such image\"}");
        });
    }

    private static byte[] png(int seed) throws Exception {
        BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((seed & 0xff) / 255f, 0.6f, 0.9f);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 12; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
