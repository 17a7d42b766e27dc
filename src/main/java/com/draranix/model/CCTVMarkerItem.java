/*
 * Wraps one camera entry as a ClusterItem at a fixed position, with the title taken from the tag
 * entry's town name and the snippet from its camera name. Both text getters return an empty string
 * when tag is null. The tagTHB and serviceType fields are held for callers but not read here.
 */
package com.draranix.model;

import com.google.android.gms.maps.model.LatLng;
import com.draranix.base.cluster.ClusterItem;
import com.draranix.dto.CCTVList;

public class CCTVMarkerItem implements ClusterItem {
    private final LatLng position;
    public final CCTVList tag;
    public final CCTVList tagTHB;
    public final Integer serviceType;

    public CCTVMarkerItem(LatLng position, CCTVList tag, CCTVList tagTHB, Integer serviceType) {
        this.position = position;
        this.tag = tag;
        this.tagTHB = tagTHB;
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
        if (tag == null) {
            return "";
        } else {
            return tag.getTown_name();
        }
    }

    @Override
    public String getSnippet() {
        if (tag == null) {
            return "";
        } else {
            return tag.getName();
        }
    }
}
