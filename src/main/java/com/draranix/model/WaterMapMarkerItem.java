/*
 * Wraps one station record, held as a string map, as a ClusterItem at a fixed position, with a
 * mutable type code read through getType. Title and snippet are both the "StationNo" value. A null
 * or empty map yields an empty string, and a map lacking that key yields null.
 */
package com.draranix.model;

import com.google.android.gms.maps.model.LatLng;
import com.draranix.base.cluster.ClusterItem;

import java.util.HashMap;

public class WaterMapMarkerItem implements ClusterItem {

    private final LatLng position;
    public final HashMap<String, String> tag;
    public int type;

    public WaterMapMarkerItem(LatLng position, HashMap<String, String> tag, int type) {
        this.position = position;
        this.tag = tag;
        this.type = type;
    }

    @Override
    public double getLatitude() {
        return position.latitude;
    }

    @Override
    public double getLongitude() {
        return position.longitude;
    }

    @Override
    public String getTitle() {
        if(tag == null || tag.size() ==0) {
            return "";
        }else{
            return tag.get("StationNo");
        }
    }

    @Override
    public String getSnippet() {
        if(tag == null || tag.size() == 0) {
            return "";
        }else{
            return tag.get("StationNo");
        }
    }

    public int getType(){
        return type;
    }
}
