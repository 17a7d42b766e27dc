// Part of the server stand-in (see StubServer): alerts by county and town.
// Stands in for the portal's drought image (the alert screen's 水情 tab): one band a county, from north
// to south as listed in data/alerts/drought.json, in the colour of its water-supply light. The county
// and town warnings of the other tabs are the water stand-in's (WaterRoutes).
package com.draranix.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

final class AlertRoutes {
    private AlertRoutes() {
    }

    static void register(StubServer stub) {
        stub.route("GET", "portal\\.example/mobile/v1/api/image/Drought", r -> {
            JsonObject drought = stub.data("alerts/drought.json").getAsJsonObject();
            BufferedImage image = new BufferedImage(40, 10 * drought.getAsJsonArray("counties").size(), BufferedImage.TYPE_INT_RGB);
            int y = 0;
            for (JsonElement county : drought.getAsJsonArray("counties")) {
                String light = county.getAsJsonObject().get("Light").getAsString();
                int rgb = Color.decode(drought.getAsJsonObject("lights").get(light).getAsString()).getRGB();
                for (int i = 0; i < 400; i++) {
                    image.setRGB(i % 40, y + i / 40, rgb);
                }
                y += 10;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new StubServer.Response(200, "image/png", out.toByteArray());
        });
    }
}
