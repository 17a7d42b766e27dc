/*
 * Stores one camera row as a greenDAO entity keyed by a string id, with a unique database index
 * over the six descriptive columns so the same location data cannot be stored twice. getEqualsData
 * builds a single comparison string from those same six fields.
 */
package com.draranix.dto;

import android.text.TextUtils;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * SQLite treats nulls as distinct in a unique index, so rows with a null in any indexed column
 * never clash on this index.
 */
@Entity(
        indexes = {
                @Index(value = "basin_name, counname, town_name, name, lat, lng", unique = true)
        }
)
public class CCTVList {

    @Id
    private String id;
    private String basin_name;
    private String counname;
    private String town_name;
    private String name;
    private String lat;
    private String lng;

    public CCTVList(String id, String basin_name, String counname, String town_name, String name, String lat, String lng) {
        this.id = id;
        this.basin_name = basin_name;
        this.counname = counname;
        this.town_name = town_name;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
    }

    public CCTVList() {

    }

    // Concatenates the six values with no separator and turns null or empty parts into "", e.g.
    // basin "A", counname null, town "B", name "C", lat "1", lng "2" gives "ABC12".
    public String getEqualsData() {
        return getSafeString(basin_name) + getSafeString(counname) + getSafeString(town_name) +
                getSafeString(name) + getSafeString(lat) + getSafeString(lng);
    }

    private String getSafeString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public String getBasin_name() {
        return basin_name;
    }

    public String getCounname() {
        return counname;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setBasin_name(String basin_name) {
        this.basin_name = basin_name;
    }

    public void setCounname(String counname) {
        this.counname = counname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }
}
