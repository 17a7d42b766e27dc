/*
 * Holds one shelter record as parsed by Gson: each field carries the exact JSON key it is read
 * from, and plain getters and setters expose the values. Every field uses a reference type, so a
 * key missing from the input leaves its field null rather than a default value.
 */
package com.draranix.domain;

import com.google.gson.annotations.SerializedName;

public class ShelterDataObj {

    /**
     * Gson matches the key case-sensitively, so "CountyTownName" fills this field while
     * "countyTownName" in the input would not.
     */
    @SerializedName("CountyTownName")
    private String countyTownName;

    @SerializedName("DisasterCategory")
    private String disasterCategory;

    /**
     * Indoor, Outdoor and SuitForWeak are kept as text exactly as received; no conversion or
     * checking is done here.
     */
    @SerializedName("Indoor")
    private String indoor;

    @SerializedName("ManagerName")
    private String managerName;

    @SerializedName("ManagerPhone")
    private String managerPhone;

    @SerializedName("Outdoor")
    private String outdoor;

    /**
     * Integer rather than int, so a record with no serial number reads back null and callers must
     * check before unboxing.
     */
    @SerializedName("SerialNumber")
    private Integer serialNumber;

    @SerializedName("ServicePopulation")
    private String servicePopulation;

    @SerializedName("ServiceVillage")
    private String serviceVillage;

    @SerializedName("ShelterAddress")
    private String shelterAddress;

    @SerializedName("ShelterName")
    private String shelterName;

    @SerializedName("SuitForWeak")
    private String suitForWeak;

    @SerializedName("VillageName")
    private String villageName;

    /**
     * Both coordinates are held as Double, so each is null when its key is absent from the input.
     */
    @SerializedName("X_3857")
    private Double x3857;

    @SerializedName("Y_3857")
    private Double y3857;

    /**
     * Getters return the stored values unchanged, including null for keys absent from the parsed
     * input.
     */
    public String getCountyTownName() {
        return countyTownName;
    }

    public String getDisasterCategory() {
        return disasterCategory;
    }

    public String getIndoor() {
        return indoor;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getManagerPhone() {
        return managerPhone;
    }

    public String getOutdoor() {
        return outdoor;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public String getServicePopulation() {
        return servicePopulation;
    }

    public String getServiceVillage() {
        return serviceVillage;
    }

    public String getShelterAddress() {
        return shelterAddress;
    }

    public String getShelterName() {
        return shelterName;
    }

    public String getSuitForWeak() {
        return suitForWeak;
    }

    public String getVillageName() {
        return villageName;
    }

    public Double getX3857() {
        return x3857;
    }

    public Double getY3857() {
        return y3857;
    }

    /**
     * Gson writes the private fields directly, so parsing does not use these setters; they let
     * other code build or adjust a record by hand.
     */
    public void setCountyTownName(String countyTownName) {
        this.countyTownName = countyTownName;
    }

    public void setDisasterCategory(String disasterCategory) {
        this.disasterCategory = disasterCategory;
    }

    public void setIndoor(String indoor) {
        this.indoor = indoor;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    public void setOutdoor(String outdoor) {
        this.outdoor = outdoor;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setServicePopulation(String servicePopulation) {
        this.servicePopulation = servicePopulation;
    }

    public void setServiceVillage(String serviceVillage) {
        this.serviceVillage = serviceVillage;
    }

    public void setShelterAddress(String shelterAddress) {
        this.shelterAddress = shelterAddress;
    }

    public void setShelterName(String shelterName) {
        this.shelterName = shelterName;
    }

    public void setSuitForWeak(String suitForWeak) {
        this.suitForWeak = suitForWeak;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setX3857(Double x3857) {
        this.x3857 = x3857;
    }

    public void setY3857(Double y3857) {
        this.y3857 = y3857;
    }
}
