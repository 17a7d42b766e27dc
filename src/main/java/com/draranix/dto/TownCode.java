/*
 * Holds one township row as three strings: its code as the key, its name, and the code of its
 * parent city, which links it to that city by value only, with no object reference and no check
 * that the city exists.
 */
package com.draranix.dto;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity for table TOWN_CODE: one row per township or district. id is the administrative
 * code the API sends as TownCode (for example "6300100", "1000211"), city_id the CityCode.id it
 * belongs to. StartActivity seeds the table from the asset TownCodeNew.txt (keys town_id,
 * town_name, city_id).
 */
@Entity
public class TownCode {
    /**
     * Compared as text, so "6300100" and "06300100" would be different keys.
     */
    @Id
    private String id;
    private String town_name;
    private String city_id;

    public TownCode(String id, String town_name, String city_id) {
        this.id = id;
        this.town_name = town_name;
        this.city_id = city_id;
    }

    public TownCode() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTown_name() {
        return this.town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public String getCity_id() {
        return this.city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
