/*
 * Holds one FLOOD_STATION row as nine nullable strings, coordinates included, which
 * FloodStationDao reads and writes through the full constructor and the setters. The database
 * never assigns the text key, so a caller must set sensorUUID before inserting. getEqualsData
 * gives one string for change detection, while getId exposes the key.
 */
package com.draranix.dto;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity for table FLOOD_STATION: one flood sensor from getFloodStation, keyed by its
 * SensorUUID. getId returns that key, which FloodBGService matches stored and new rows by.
 */
@Entity
public class FloodStation {
    /**
     * Text primary key without autoincrement. FloodStationDao.updateKeyAfterInsert hands this
     * value back unchanged, and a null here fails the NOT NULL key column on insert.
     */
    @Id
    private String sensorUUID;
    private String operator;
    private String cityCode;
    private String townCode;
    private String sensorName;
    private String address;
    private String sensorType;
    /**
     * Latitude and longitude stay as text; nothing here parses or range-checks them.
     */
    private String lat;
    private String lng;

    /**
     * Parameter order equals column order 0 to 8, which FloodStationDao.readEntity relies on when
     * it passes cursor values by position.
     */
    public FloodStation(String sensorUUID, String operator, String cityCode, String townCode, String sensorName, String address, String sensorType, String lat, String lng) {
        this.sensorUUID = sensorUUID;
        this.operator = operator;
        this.cityCode = cityCode;
        this.townCode = townCode;
        this.sensorName = sensorName;
        this.address = address;
        this.sensorType = sensorType;
        this.lat = lat;
        this.lng = lng;
    }

    public FloodStation() {
    }

    public String getId() {
        return sensorUUID;
    }

    // Joins every field, so stored and new rows differ exactly when some field changed.
    public String getEqualsData() {
        // A null field is joined as the text null. A null operator gives, for example,
        // abc|null|..., which is the same as an operator that holds the word null.
        return sensorUUID + "|" + operator + "|" + cityCode + "|" + townCode + "|" + sensorName + "|" + address
                + "|" + sensorType + "|" + lat + "|" + lng;
    }

    public String getSensorUUID() {
        return this.sensorUUID;
    }

    public void setSensorUUID(String sensorUUID) {
        this.sensorUUID = sensorUUID;
    }

    public String getOperator() {
        return this.operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getTownCode() {
        return this.townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getSensorName() {
        return this.sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSensorType() {
        return this.sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public String getLat() {
        return this.lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return this.lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
