/*
 * Copies a RainStation's identity and location fields and attaches that station's rainfall
 * readings, looked up by station number in a map of per-station readings. The readings and a
 * timestamp are kept as strings, one per key. Each compare method orders stations by one reading,
 * parsing the strings to Double at comparison time, and can serve as the body of a Comparator for
 * sorting a list.
 */
package com.draranix.activity.service.water.domain;

import com.draranix.dto.RainStation;

import java.util.HashMap;

/**
 * Rain station together with its rainfall readings (keys "Time", "M10", "H1", "H3", "H6",
 * "H12", "H24", "D1", "D2", "D3").
 */
public class RainStationObj extends RainStation {
    /**
     * Holds the value under key "Time". Each other field holds the value under the key with the
     * same name in upper case.
     */
    private String datatime;
    private String m10;
    private String d1;
    private String d2;
    private String d3;
    private String h1;
    private String h3;
    private String h6;
    private String h12;
    private String h24;

    public RainStationObj(RainStation station, HashMap<String, HashMap<String, String>> hashmap){

        this.setId(station.getId());
        this.setAddress(station.getAddress());
        this.setCountyID(station.getCountyID());
        this.setCounty(station.getCounty());
        this.setLatitude(station.getLatitude());
        this.setLongitude(station.getLongitude());
        this.setStationNo(station.getStationNo());
        this.setStationName(station.getStationName());
        this.setBasin(station.getBasin());
        this.setBasinNo(station.getBasinNo());

        try {
            // When hashmap has no entry for the station number, subList is null, so each get below
            // throws and its field becomes "". A key missing from an existing entry gives null
            // instead. A null hashmap throws here into the outer catch, and every reading stays
            // null.
            HashMap<String, String> subList = hashmap.get(getStationNo());
            try {
                m10 = subList.get("M10");
            }catch (Exception ex){
                m10 = "";
            }
            try {
                h1 = subList.get("H1");
            }catch (Exception ex){
                h1 = "";
            }
            try {
                h3 = subList.get("H3");
            }catch (Exception ex){
                h3 = "";
            }
            try {
                h6 = subList.get("H6");
            }catch (Exception ex){
                h6 = "";
            }
            try {
                h12 = subList.get("H12");
            }catch (Exception ex){
                h12 = "";
            }
            try {
                h24 = subList.get("H24");
            }catch (Exception ex){
                h24 = "";
            }
            try {
                d1 = subList.get("D1");
            }catch (Exception ex){
                d1 = "";
            }
            try {
                d2 = subList.get("D2");
            }catch (Exception ex){
                d2 = "";
            }
            try {
                d3 = subList.get("D3");
            }catch (Exception ex){
                d3 = "";
            }
            try {
                datatime = subList.get("Time");
            }catch (Exception ex){
                datatime = "";
            }
        }catch (Exception ex){

        }
    }

    /**
     * Sorting with a.compareM10To(b) puts stations whose M10 reading is missing or non-numeric
     * first, then the rest from largest to smallest, because the operands are swapped in the final
     * compareTo. For example, readings "5", "" and "3" sort as "", "5", "3".
     */
    public int compareM10To(RainStationObj station){

         Double obj1 = null;
         try {
            obj1 = Double.valueOf(getM10());
        }catch (Exception ex){

        }
        Double obj2 = null;
        try {
            obj2 = Double.valueOf(station.getM10());
        }catch (Exception ex){

        }

        if(obj1 == null)
            return obj2 == null ? 0 : -1;

        if(obj2 == null)
            return 1;

        return obj2.compareTo(obj1);
    }

    /**
     * Same ordering as compareM10To, applied to the H1 reading.
     */
    public int compareH1To(RainStationObj station){

        Double obj1 = null;
        try {
            obj1 = Double.valueOf(getH1());
        }catch (Exception ex){

        }
        Double obj2 = null;
        try {
            obj2 = Double.valueOf(station.getH1());
        }catch (Exception ex){

        }

        if(obj1 == null)
            return obj2 == null ? 0 : -1;

        if(obj2 == null)
            return 1;

        return obj2.compareTo(obj1);
    }
    /**
     * Same ordering as compareM10To, applied to the H3 reading.
     */
    public int compareH3To(RainStationObj station){

        Double obj1 = null;
        try {
            obj1 = Double.valueOf(getH3());
        }catch (Exception ex){

        }
        Double obj2 = null;
        try {
            obj2 = Double.valueOf(station.getH3());
        }catch (Exception ex){

        }

        if(obj1 == null)
            return obj2 == null ? 0 : -1;

        if(obj2 == null)
            return 1;

        return obj2.compareTo(obj1);
    }
    /**
     * Same ordering as compareM10To, applied to the H6 reading.
     */
    public int compareH6To(RainStationObj station){

        Double obj1 = null;
        try {
            obj1 = Double.valueOf(getH6());
        }catch (Exception ex){

        }
        Double obj2 = null;
        try {
            obj2 = Double.valueOf(station.getH6());
        }catch (Exception ex){

        }

        if(obj1 == null)
            return obj2 == null ? 0 : -1;

        if(obj2 == null)
            return 1;

        return obj2.compareTo(obj1);
    }
    /**
     * Same ordering as compareM10To, applied to the H12 reading.
     */
    public int compareH12To(RainStationObj station){

        Double obj1 = null;
        try {
            obj1 = Double.valueOf(getH12());
        }catch (Exception ex){

        }
        Double obj2 = null;
        try {
            obj2 = Double.valueOf(station.getH12());
        }catch (Exception ex){

        }

        if(obj1 == null)
            return obj2 == null ? 0 : -1;

        if(obj2 == null)
            return 1;

        return obj2.compareTo(obj1);
    }
    /**
     * Same ordering as compareM10To, applied to the H24 reading.
     */
    public int compareH24To(RainStationObj station){

        Double obj1 = null;
        try {
            obj1 = Double.valueOf(getH24());
        }catch (Exception ex){

        }
        Double obj2 = null;
        try {
            obj2 = Double.valueOf(station.getH24());
        }catch (Exception ex){

        }

        if(obj1 == null)
            return obj2 == null ? 0 : -1;

        if(obj2 == null)
            return 1;

        return obj2.compareTo(obj1);
    }

    public String getD1() {
        return d1;
    }

    public String getD2() {
        return d2;
    }

    public String getD3() {
        return d3;
    }

    public String getDatatime() {
        return datatime;
    }

    public String getH1() {
        return h1;
    }

    public String getH12() {
        return h12;
    }

    public String getH24() {
        return h24;
    }

    public String getH3() {
        return h3;
    }

    public String getH6() {
        return h6;
    }

    public String getM10() {
        return m10;
    }

    public void setD1(String d1) {
        this.d1 = d1;
    }

    public void setD2(String d2) {
        this.d2 = d2;
    }

    public void setD3(String d3) {
        this.d3 = d3;
    }

    public void setDatatime(String datatime) {
        this.datatime = datatime;
    }

    public void setH1(String h1) {
        this.h1 = h1;
    }

    public void setH12(String h12) {
        this.h12 = h12;
    }

    public void setH24(String h24) {
        this.h24 = h24;
    }

    public void setH3(String h3) {
        this.h3 = h3;
    }

    public void setH6(String h6) {
        this.h6 = h6;
    }

    public void setM10(String m10) {
        this.m10 = m10;
    }
}
