/*
 * Copies a WaterStation's identity, location and warning-line fields and attaches that station's
 * reading, looked up by station number in a map of per-station readings. Time and water level stay
 * strings, while velocity is parsed once here into a Double, so PageWaterAdapter can test its sign
 * directly. compareLevelTo orders stations by water level for sorting.
 */
package com.draranix.activity.service.water.domain;

import android.text.TextUtils;

import com.draranix.dto.WaterStation;

import java.util.HashMap;

/**
 * Water station together with its reading (keys "Time", "WaterLevel", "Velocity").
 */
public class WaterStationObj extends WaterStation {
    /**
     * Reading time, with each "T" in the value replaced by a space; "" when the value is empty.
     */
    private String time;
    private String waterLevel;
    private Double velocity;

    public WaterStationObj(WaterStation station, HashMap<String, HashMap<String, String>> hashmap){

        this.setId(station.getId());
        this.setAddress(station.getAddress());
        this.setCountyID(station.getCountyID());
        this.setCounty(station.getCounty());
        this.setWarningLine1(station.getWarningLine1());
        this.setWarningLine2(station.getWarningLine2());
        this.setWarningLine3(station.getWarningLine3());
        this.setTopLine(station.getTopLine());
        this.setLatitude(station.getLatitude());
        this.setLongitude(station.getLongitude());
        this.setTributaryID(station.getTributaryID());
        this.setTributary(station.getTributary());
        this.setPlanFloodLine(station.getPlanFloodLine());
        this.setStationNo(station.getStationNo());
        this.setStationName(station.getStationName());
        this.setBasinNo(station.getBasinNo());
        this.setBasin(station.getBasin());

        try {
            // A station with no entry, or an empty one, leaves time, waterLevel and velocity null
            // rather than the "" used for empty values. A null hashmap throws here, and the catch
            // sets time and waterLevel to "" and velocity to null.
            HashMap<String, String> subList = hashmap.get(getStationNo());
            if(subList == null || subList.size() == 0){
                // no reading for this station: leave the fields unset
            }else {
                String t = subList.get("Time");
                if(TextUtils.isEmpty(t)){
                    time = "";
                }else{
                    t = t.replace("T", " ");
                    time = t;
                }

                String level = subList.get("WaterLevel");
                if(TextUtils.isEmpty(level)){
                    waterLevel = "";
                }else{
                    waterLevel = level;
                }

                // An empty or non-numeric velocity becomes null, which the adapter shows as a
                // hidden arrow.
                String velocity_data = subList.get("Velocity");
                if(TextUtils.isEmpty(velocity_data)){
                    velocity = null;
                }else{
                    try {
                        velocity = Double.valueOf(velocity_data);
                    }catch (Exception _ex){
                        velocity = null;
                    }
                }
            }
        }catch (Exception ex){
            time = "";
            waterLevel = "";
            velocity = null;
        }
    }

    /**
     * Sorting with a.compareLevelTo(b) puts stations whose level is missing or non-numeric first,
     * then the rest from highest to lowest level. For example, levels "2.5", "" and "4" sort as
     * "", "4", "2.5".
     */
    public int compareLevelTo(WaterStationObj station){

         Double obj1 = null;
         try {
            obj1 = Double.valueOf(getWaterLevel());
        }catch (Exception ex){

        }
        Double obj2 = null;
        try {
            obj2 = Double.valueOf(station.getWaterLevel());
        }catch (Exception ex){

        }

        if(obj1 == null)
            return obj2 == null ? 0 : -1;

        if(obj2 == null)
            return 1;

        return obj2.compareTo(obj1);
    }

    public String getTime() {
        return time;
    }

    public Double getVelocity() {
        return velocity;
    }

    public String getWaterLevel() {
        return waterLevel;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVelocity(Double velocity) {
        this.velocity = velocity;
    }

    public void setWaterLevel(String waterLevel) {
        this.waterLevel = waterLevel;
    }
}
