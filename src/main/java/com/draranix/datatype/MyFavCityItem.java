/*
 * Plain mutable holder with no logic: checked starts false, and both strings stay null until set.
 */
package com.draranix.datatype;

/**
 * 我的最愛縣市：縣市名稱、編號與是否勾選。
 */
public class MyFavCityItem {

    private String city;
    private String id;
    private boolean checked;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
