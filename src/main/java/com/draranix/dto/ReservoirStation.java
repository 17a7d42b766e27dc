/*
 * Holds one reservoir station as sixteen String fields, each with a getter and setter, so every
 * value, numeric-looking ones included, is kept as text and not parsed here. ReservoirStationDao
 * builds it through the full constructor when loading rows and reads it back through the getters
 * when binding statements. The order of the constructor's arguments is therefore tied to the
 * table's column order.
 */
package com.draranix.dto;

public class ReservoirStation {
    /**
     * Becomes the primary key of RESERVOIR_STATION. It must be non-null before an insert, because
     * the column is NOT NULL and the DAO binds nothing for a null id.
     */
    private String id;
    private String countyID;
    private String county;
    private String capacity_E;
    private String nWL_MX;
    private String dWL;
    private String latitude;
    private String longitude;
    private String capacity_T;
    private String flood_Prevention;
    private String hydraulic_Structure;
    private String importance;
    private String stationNo;
    private String stationName;
    private String basinNo;
    private String basin;

    /**
     * The arguments are positional and all String, so the compiler cannot catch two swapped
     * values. Their order matches ReservoirStationDao.Properties ordinals 0 to 15, and readEntity
     * relies on that when it passes cursor columns straight in.
     */
    public ReservoirStation(String id, String countyID, String county, String capacity_E, String nWL_MX, String dWL,
            String latitude, String longitude, String capacity_T, String flood_Prevention, String hydraulic_Structure,
            String importance, String stationNo, String stationName, String basinNo, String basin) {
        this.id = id;
        this.countyID = countyID;
        this.county = county;
        this.capacity_E = capacity_E;
        this.nWL_MX = nWL_MX;
        this.dWL = dWL;
        this.latitude = latitude;
        this.longitude = longitude;
        this.capacity_T = capacity_T;
        this.flood_Prevention = flood_Prevention;
        this.hydraulic_Structure = hydraulic_Structure;
        this.importance = importance;
        this.stationNo = stationNo;
        this.stationName = stationName;
        this.basinNo = basinNo;
        this.basin = basin;
    }

    /**
     * Leaves every field null until the setters fill it; ReservoirStationDao's three-argument
     * readEntity fills all sixteen fields this way.
     */
    public ReservoirStation() {
    }

    public String getBasin() {
        return this.basin;
    }

    public String getBasinNo() {
        return this.basinNo;
    }

    public String getCapacity_E() {
        return this.capacity_E;
    }

    public String getCapacity_T() {
        return this.capacity_T;
    }

    public String getCounty() {
        return this.county;
    }

    public String getCountyID() {
        return this.countyID;
    }

    /**
     * The accessor names use upper-case DWL and NWL_MX while the fields start lower-case; the DAO
     * calls these exact names.
     */
    public String getDWL() {
        return this.dWL;
    }

    public String getFlood_Prevention() {
        return this.flood_Prevention;
    }

    public String getHydraulic_Structure() {
        return this.hydraulic_Structure;
    }

    public String getId() {
        return this.id;
    }

    public String getImportance() {
        return this.importance;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getNWL_MX() {
        return this.nWL_MX;
    }

    public String getStationName() {
        return this.stationName;
    }

    public String getStationNo() {
        return this.stationNo;
    }

    public void setBasin(String basin) {
        this.basin = basin;
    }

    public void setBasinNo(String basinNo) {
        this.basinNo = basinNo;
    }

    public void setCapacity_E(String capacity_E) {
        this.capacity_E = capacity_E;
    }

    public void setCapacity_T(String capacity_T) {
        this.capacity_T = capacity_T;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyID(String countyID) {
        this.countyID = countyID;
    }

    public void setDWL(String dWL) {
        this.dWL = dWL;
    }

    public void setFlood_Prevention(String flood_Prevention) {
        this.flood_Prevention = flood_Prevention;
    }

    public void setHydraulic_Structure(String hydraulic_Structure) {
        this.hydraulic_Structure = hydraulic_Structure;
    }

    /**
     * The DAO's getKey returns this value, so changing the id of a stored instance changes which
     * row it is keyed to.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNWL_MX(String nWL_MX) {
        this.nWL_MX = nWL_MX;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }
}
