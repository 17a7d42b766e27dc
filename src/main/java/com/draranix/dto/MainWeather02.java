/*
 * Holds one MAIN_WEATHER02 row, an optional numeric id plus six strings, which MainWeather02Dao
 * reads and writes. The id is null until insert, when the DAO copies SQLite's new row id into it.
 * aqi and pm25 are stored as the text received.
 */
package com.draranix.dto;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity for table MAIN_WEATHER02: one air-quality station of mainWeather02 (AQI,
 * PM2.5). MainWeatherBGService replaces the whole table each run; id is the row id SQLite
 * assigns on insert.
 */
@Entity
public class MainWeather02 {
    /**
     * Boxed Long so that null can mark an unsaved row. The DAO binds nothing for it, and SQLite
     * chooses the value.
     */
    @Id(autoincrement = true)
    private Long id;
    private String stationId;
    private String stationName;
    /**
     * Air-quality readings are kept as strings; no numeric checks happen here.
     */
    private String aqi;
    private String pm25;
    private String latitude;
    private String longitude;

    /**
     * Argument order is column order 0 to 6, which MainWeather02Dao.readEntity depends on.
     */
    public MainWeather02(Long id, String stationId, String stationName, String aqi, String pm25, String latitude, String longitude) {
        this.id = id;
        this.stationId = stationId;
        this.stationName = stationName;
        this.aqi = aqi;
        this.pm25 = pm25;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves every field, id included, null.
     */
    public MainWeather02() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStationId() {
        return this.stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return this.stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getAqi() {
        return this.aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getPm25() {
        return this.pm25;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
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
}
