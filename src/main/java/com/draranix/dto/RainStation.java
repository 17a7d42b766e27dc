/*
 * Holds one station record as ten text values keyed by the String id, with one plain getter and
 * setter per value and no checks, so null and any text are accepted. Coordinates are kept as
 * strings, so latitude and longitude must be parsed before any numeric use, and a value that is
 * not a number only fails at that parsing step.
 */
package com.draranix.dto;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity for table RAIN_STATION (see RainStationDao for the column names). Constructor
 * parameters follow the Dao's column order.
 */
@Entity
public class RainStation {
    /**
     * A String key, so records are told apart by exact text: "A1" and "a1" are different keys.
     */
    @Id
    private String id;
    private String address;
    private String countyID;
    private String county;
    private String latitude;
    private String longitude;
    private String stationNo;
    private String stationName;
    private String basinNo;
    private String basin;

    /**
     * Takes the values in field declaration order; swapping two adjacent String arguments such as
     * latitude and longitude still compiles, so each call site must follow this order exactly.
     */
    public RainStation(String id, String address, String countyID, String county, String latitude, String longitude, String stationNo, String stationName, String basinNo, String basin) {
        this.id = id;
        this.address = address;
        this.countyID = countyID;
        this.county = county;
        this.latitude = latitude;
        this.longitude = longitude;
        this.stationNo = stationNo;
        this.stationName = stationName;
        this.basinNo = basinNo;
        this.basin = basin;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public RainStation() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountyID() {
        return this.countyID;
    }

    public void setCountyID(String countyID) {
        this.countyID = countyID;
    }

    public String getCounty() {
        return this.county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStationNo() {
        return this.stationNo;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }

    public String getStationName() {
        return this.stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getBasinNo() {
        return this.basinNo;
    }

    public void setBasinNo(String basinNo) {
        this.basinNo = basinNo;
    }

    public String getBasin() {
        return this.basin;
    }

    public void setBasin(String basin) {
        this.basin = basin;
    }
}
