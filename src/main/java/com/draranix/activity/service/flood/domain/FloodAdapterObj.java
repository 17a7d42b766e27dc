/*
 * Pairs a flood station with its own realtime readings, picked from a map keyed by sensor UUID.
 * When the map is null, or has no entry for that UUID, realtime stays null; the station must be
 * non-null whenever a map is given.
 */
package com.draranix.activity.service.flood.domain;

import com.draranix.dto.FloodStation;

import java.util.HashMap;

public class FloodAdapterObj {
    private FloodStation floodStation;
    private HashMap<String, String> realtime;

    public FloodAdapterObj(FloodStation floodStation, HashMap<String, HashMap<String, String>> realtimeMaps) {
        this.floodStation = floodStation;
        if (realtimeMaps != null)
            this.realtime = realtimeMaps.get(floodStation.getSensorUUID());
        else this.realtime = null;
    }

    public FloodStation getFloodStation() {
        return floodStation;
    }

    public HashMap<String, String> getRealtime() {
        return realtime;
    }


    public void setFloodStation(FloodStation floodStation) {
        this.floodStation = floodStation;
    }

    public void setRealtime(HashMap<String, String> realtime) {
        this.realtime = realtime;
    }
}
