/*
 * Mutable holder that pairs a name with a set of polygon drawing options; both stay null until
 * their setters are called.
 */
package com.draranix.model;

import com.google.android.gms.maps.model.PolygonOptions;

public class MapPolyGunJsonObj {
    private String name;
    private PolygonOptions data;

    public PolygonOptions getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public void setData(PolygonOptions data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }
}
