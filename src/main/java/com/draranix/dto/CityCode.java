/*
 * Plain greenDAO entity whose @Id string field is the primary key of its table.
 * CityCodeDao.readEntity uses the two-argument constructor; the empty one lets code build an
 * instance and fill it through the setters.
 */
package com.draranix.dto;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity for table CITY_CODE: one row per county or city. id is the administrative code
 * the API sends as CityCode (for example "63", "10002"), city_name the official name. StartActivity
 * seeds the table from the asset CityCodeNew.txt (keys city_id, city_name).
 */
@Entity
public class CityCode {
    /**
     * A String key is not generated on insert; CityCodeDao.updateKeyAfterInsert only reads it
     * back, so it has to be set beforehand.
     */
    @Id
    private String id;
    private String city_name;

    public CityCode(String id, String city_name) {
        this.id = id;
        this.city_name = city_name;
    }

    public CityCode() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_name() {
        return this.city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
