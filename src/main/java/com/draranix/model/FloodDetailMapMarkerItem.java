/*
 * Wraps one station record, held as a string map, as a ClusterItem at a fixed position. It also
 * carries a type code, a toBeConfirm string and an event-open flag for callers to read. Title and
 * snippet are both the "StationNo" value. A null or empty map gives an empty string, while a map
 * without that key gives null.
 */
package com.draranix.model;

import com.google.android.gms.maps.model.LatLng;
import com.draranix.base.cluster.ClusterItem;

import java.util.HashMap;

public class FloodDetailMapMarkerItem implements ClusterItem {

    private final LatLng position;
    public final HashMap<String,String> tag;
    public final String toBeConfirm;
    public final boolean isEventOpen;
    public int type;

    public FloodDetailMapMarkerItem(LatLng position, HashMap<String, String> tag, int type,String toBeConfirm,boolean isEventOpen) {
        this.position = position;
        this.tag = tag;
        this.type = type;
        this.toBeConfirm = toBeConfirm;
        this.isEventOpen = isEventOpen;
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
