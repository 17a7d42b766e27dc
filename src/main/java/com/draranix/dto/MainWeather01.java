/*
 * Holds one MAIN_WEATHER01 row, an optional numeric id plus seven strings, which MainWeather01Dao
 * converts to and from columns. The id stays null until the row is inserted, when the DAO copies
 * SQLite's new row id into it. Readings and coordinates are kept as the text received, with no
 * parsing.
 */
package com.draranix.dto;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity for table MAIN_WEATHER01: one weather station of mainWeather01 (temperature,
 * weather code, UV index). MainWeatherBGService replaces the whole table each run; id is the
 * row id SQLite assigns on insert.
 */
@Entity
public class MainWeather01 {
    /**
     * Boxed Long so that null can mean not yet stored. MainWeather01Dao leaves a null id unbound,
     * letting SQLite pick the next value.
     */
    @Id(autoincrement = true)
    private Long id;
    private String stationId;
    private String stationName;
    /**
     * Temperature, weather code and UV index are text, so no unit or range is enforced here.
     */
    private String airTemperature;
    private String weatherCode;
    private String uvIndex;
    private String latitude;
    private String longitude;

    /**
     * Parameter order is column order 0 to 7, which MainWeather01Dao.readEntity passes by
     * position.
     */
    public MainWeather01(Long id, String stationId, String stationName, String airTemperature, String weatherCode, String uvIndex, String latitude, String longitude) {
        this.id = id;
        this.stationId = stationId;
        this.stationName = stationName;
        this.airTemperature = airTemperature;
        this.weatherCode = weatherCode;
        this.uvIndex = uvIndex;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Creates an empty object with every field null, including id.
     */
    public MainWeather01() {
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

    public String getAirTemperature() {
        return this.airTemperature;
    }

    public void setAirTemperature(String airTemperature) {
        this.airTemperature = airTemperature;
    }

    public String getWeatherCode() {
        return this.weatherCode;
    }

    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }

    public String getUvIndex() {
        return this.uvIndex;
    }

    public void setUvIndex(String uvIndex) {
        this.uvIndex = uvIndex;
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
