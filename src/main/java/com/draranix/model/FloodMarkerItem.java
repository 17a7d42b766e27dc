/*
 * Wraps one flood sensor station as a ClusterItem at a fixed position. It also holds a depth
 * reading, its data time, a toBeConfirm string and an event-open flag, all passed in by the
 * caller. Title and snippet both return the station's sensor name, or an empty string when no
 * station object was given.
 */
package com.draranix.model;

import com.google.android.gms.maps.model.LatLng;
import com.draranix.base.cluster.ClusterItem;
import com.draranix.dto.FloodStation;

public class FloodMarkerItem implements ClusterItem {

    private final LatLng position;
    public final FloodStation tag;
    public final String toBeConfirm;
    public final String depth;
    public final String dataTime;
    public final boolean isEventOpen;

    public FloodMarkerItem(LatLng position, FloodStation tag, String depth, String dataTime, String toBeConfirm, boolean isEventOpen) {
        this.position = position;
        this.tag = tag;
        this.depth = depth;
        this.dataTime = dataTime;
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
        if(tag == null) {
            return "";
        }else{
            return tag.getSensorName();
        }
    }

    @Override
    public String getSnippet() {
        if(tag == null) {
            return "";
        }else{
            return tag.getSensorName();
        }
    }
}
