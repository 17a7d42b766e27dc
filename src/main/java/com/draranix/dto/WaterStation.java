/*
 * Holds one water-level station record: seventeen text values keyed by the String id plus the int
 * orderByBasin, with a plain getter and setter for each and no validation. The level thresholds
 * and the coordinates are stored as strings, so any comparison with a reading needs them parsed to
 * numbers first; compared as text, "10.5" sorts before "9.2".
 */
package com.draranix.dto;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity for table WATER_STATION (see dto/WaterStationDao for the column names).
 * Constructor parameters follow the Dao's column order; orderByBasin is the basin's place in
 * BasinOrderBy.json (99 when unknown) and sorts the lists.
 */
@Entity
public class WaterStation {
    /**
     * Text key: two records match only when their id strings are identical.
     */
    @Id
    private String id;
    private String address;
    private String countyID;
    private String county;
    /**
     * The three warning levels are independent fields; nothing here checks that they rise in order
     * or that any of them is set.
     */
    private String warningLine1;
    private String warningLine2;
    private String warningLine3;
    /**
     * topLine and planFloodLine are thresholds separate from the three warning lines and are set
     * and read independently.
     */
    private String topLine;
    private String latitude;
    private String longitude;
    private String tributaryID;
    private String tributary;
    private String planFloodLine;
    private String stationNo;
    private String stationName;
    private String basinNo;
    private String basin;
    /**
     * The only primitive field: on an instance built with the no-argument constructor it is 0
     * until setOrderByBasin runs, while every String field stays null.
     */
    private int orderByBasin;

    /**
     * Arguments follow field declaration order, eighteen in all with orderByBasin last; the many
     * adjacent String parameters can be swapped without any compile error, so each call site must
     * match this order.
     */
    public WaterStation(String id, String address, String countyID, String county, String warningLine1, String warningLine2, String warningLine3, String topLine, String latitude, String longitude, String tributaryID, String tributary, String planFloodLine, String stationNo, String stationName, String basinNo, String basin, int orderByBasin) {
        this.id = id;
        this.address = address;
        this.countyID = countyID;
        this.county = county;
        this.warningLine1 = warningLine1;
        this.warningLine2 = warningLine2;
        this.warningLine3 = warningLine3;
        this.topLine = topLine;
        this.latitude = latitude;
        this.longitude = longitude;
        this.tributaryID = tributaryID;
        this.tributary = tributary;
        this.planFloodLine = planFloodLine;
        this.stationNo = stationNo;
        this.stationName = stationName;
        this.basinNo = basinNo;
        this.basin = basin;
        this.orderByBasin = orderByBasin;
    }

    /**
     * Leaves the Strings null and orderByBasin 0; callers fill the record through the setters.
     */
    public WaterStation() {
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

    public String getWarningLine1() {
        return this.warningLine1;
    }

    public void setWarningLine1(String warningLine1) {
        this.warningLine1 = warningLine1;
    }

    public String getWarningLine2() {
        return this.warningLine2;
    }

    public void setWarningLine2(String warningLine2) {
        this.warningLine2 = warningLine2;
    }

    public String getWarningLine3() {
        return this.warningLine3;
    }

    public void setWarningLine3(String warningLine3) {
        this.warningLine3 = warningLine3;
    }

    public String getTopLine() {
        return this.topLine;
    }

    public void setTopLine(String topLine) {
        this.topLine = topLine;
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

    public String getTributaryID() {
        return this.tributaryID;
    }

    public void setTributaryID(String tributaryID) {
        this.tributaryID = tributaryID;
    }

    public String getTributary() {
        return this.tributary;
    }

    public void setTributary(String tributary) {
        this.tributary = tributary;
    }

    public String getPlanFloodLine() {
        return this.planFloodLine;
    }

    public void setPlanFloodLine(String planFloodLine) {
        this.planFloodLine = planFloodLine;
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

    /**
     * Returns the position exactly as set, with no fallback value applied here.
     */
    public int getOrderByBasin() {
        return this.orderByBasin;
    }

    public void setOrderByBasin(int orderByBasin) {
        this.orderByBasin = orderByBasin;
    }
}
