/*
 * Holds one station record with four text fields, each filled by Gson from the JSON key named in
 * its annotation and read or replaced through plain getters and setters.
 */
package com.draranix.domain;

import com.google.gson.annotations.SerializedName;

public class WaterBuildDataObj {
    @SerializedName("managementDep")
    private String managementDep;

    @SerializedName("providerName")
    private String providerName;


    @SerializedName("stationName")
    private String stationName;

    /**
     * Kept as a String, so leading zeros or letters in the station number survive exactly as
     * given.
     */
    @SerializedName("stationNo")
    private String stationNo;

    public String getManagementDep() {
        return managementDep;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationNo() {
        return stationNo;
    }

    public void setManagementDep(String managementDep) {
        this.managementDep = managementDep;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }
}
