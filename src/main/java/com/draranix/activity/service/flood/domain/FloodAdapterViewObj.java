/*
 * Turns a station and its realtime readings into the depth text and icon for one list row, and
 * decides both once in the constructor. In event mode, a confirmed Depth reading is shown as a
 * number and sorted into one of five markers. Outside event mode, only a confirmed depth of
 * exactly "0" is shown, as "0". Every other case, including missing readings, shows "--" with
 * marker 0.
 */
package com.draranix.activity.service.flood.domain;

import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.dto.FloodStation;
import com.draranix.util.LogUtil;

import java.text.DecimalFormat;
import java.util.HashMap;

public class FloodAdapterViewObj {
    private FloodStation floodStation;
    private HashMap<String, String> realtime;
    private Integer img_01;
    private String txt_02;
    /**
     * Shared formatter for the depth text, used by both the event-mode path and the zero-depth
     * path.
     */
    private DecimalFormat df = new DecimalFormat("#.#");

    public FloodAdapterViewObj(FloodAdapterObj floodAdapterObj, boolean isEventOpe) {
        this.floodStation = floodAdapterObj.getFloodStation();
        this.realtime = floodAdapterObj.getRealtime();
        // Logs the realtime map as JSON under a fixed tag.
        LogUtil.i("testTag", new Gson().toJson(realtime));
        if (isEventOpe) {
            if (realtime != null) {
                try {
                    // A reading counts only when ToBeConfirm is exactly "false"; any other value
                    // throws to the shared "--" fallback, and a missing key fails the same way
                    // because get returns null.
                    if (!realtime.get("ToBeConfirm").equals("false")) {
                        throw new Exception("");
                    }
                    Double value = null;
                    try {
                        value = Double.valueOf(realtime.get("Depth"));
                    } catch (Exception e) {
                    }
                    if (value == null) {
                        txt_02 = "--";
                        img_01 = R.drawable.icon_flood_marker_0;
                    } else {
                        // The #.# pattern keeps at most one decimal, so a depth of 12.34 shows as
                        // "12.3" and 7.0 shows as "7".
                        txt_02 = df.format(value);
                        // Same bands as the adapter's icon choice: for example, 35 gives marker 3
                        // and 0 gives marker 0.
                        if (value >= 50d) {
                            img_01 = R.drawable.icon_flood_marker_4;
                        } else if (value >= 30d && value < 50d) {
                            img_01 = R.drawable.icon_flood_marker_3;
                        } else if (value >= 10d && value < 30d) {
                            img_01 = R.drawable.icon_flood_marker_2;
                        } else if (value > 0d && value < 10d) {
                            img_01 = R.drawable.icon_flood_marker_1;
                        } else {
                            img_01 = R.drawable.icon_flood_marker_0;
                        }
                    }
                } catch (Exception e) {
                    txt_02 = "--";
                    img_01 = R.drawable.icon_flood_marker_0;
                }
            } else {
                txt_02 = "--";
                img_01 = R.drawable.icon_flood_marker_0;
            }
        } else {
            if (realtime != null) {
                try {
                    if (!realtime.get("ToBeConfirm").equals("false")) {
                        throw new Exception("");
                    }
                    String value = realtime.get("Depth");
                    // Only the exact text "0" passes, so "0.0" or any positive depth shows "--".
                    if (!value.equals("0")) {
                        throw new Exception("");
                    }
                    txt_02 = df.format(Double.valueOf(value));
                    img_01 = R.drawable.icon_flood_marker_0;
                } catch (Exception e) {
                    txt_02 = "--";
                    img_01 = R.drawable.icon_flood_marker_0;
                }
            } else {
                txt_02 = "--";
                img_01 = R.drawable.icon_flood_marker_0;
            }
        }
    }

    public FloodStation getFloodStation() {
        return floodStation;
    }

    public Integer getImg_01() {
        return img_01;
    }

    public HashMap<String, String> getRealtime() {
        return realtime;
    }

    public String getTxt_02() {
        return txt_02;
    }

    public void setFloodStation(FloodStation floodStation) {
        this.floodStation = floodStation;
    }

    public void setImg_01(Integer img_01) {
        this.img_01 = img_01;
    }

    public void setRealtime(HashMap<String, String> realtime) {
        this.realtime = realtime;
    }

    public void setTxt_02(String txt_02) {
        this.txt_02 = txt_02;
    }
}
