/*
 * Wraps one notification entry, held as a string map, as a ClusterItem at a fixed position, and
 * keeps a service type code for callers. Title and snippet are both the "groupname" value. A null
 * or empty map gives an empty string, and a map lacking the key gives null.
 */
package com.draranix.model;

import com.google.android.gms.maps.model.LatLng;
import com.draranix.base.cluster.ClusterItem;

import java.util.HashMap;

public class NotifyMarkerItem implements ClusterItem {

    private final LatLng position;
    public final HashMap<String,String> tag;
    public final Integer serviceType;

    public NotifyMarkerItem(LatLng position,HashMap<String,String> tag,Integer serviceType) {
        this.position = position;
        this.tag = tag;
        this.serviceType = serviceType;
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
        if(tag == null || tag.size() == 0) {
            return "";
        }else{
            return tag.get("groupname");
        }
    }

    @Override
    public String getSnippet() {
        if(tag == null || tag.size() == 0) {
            return "";
        }else{
            return tag.get("groupname");
        }
    }
}
