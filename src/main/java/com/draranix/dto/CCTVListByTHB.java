/*
 * Stores one camera record as a greenDAO entity whose primary key is the string cctvId; every
 * value, coordinates included, is kept as text. The all-arguments constructor takes values in the
 * same order as the DAO's column indexes, which is how rows read from the database become objects,
 * and the setters let the DAO refill an existing instance.
 */
package com.draranix.dto;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CCTVListByTHB {
    /**
     * The key is a String, so the database never assigns it; cctvId must be set before insert,
     * since the table declares it as a NOT NULL primary key.
     */
    @Id
    private String cctvId; // 視訊設備/影像/換流站代碼
    private String subAuthorityCode; // 主管單位代碼
    private String videoStreamURL; // 影音串流位址
    private String linkID; // 國道代碼：00010001:國道1號
    private String locationType; // 地點型式：0 : 路段 1 : 端點
    /*
    count,dir,streamURL
     直播串流來源：
     1 ：rtmp
    */
    private String lat;
    /**
     * lat and lng are stored in columns named PositionLat and PositionLon, and as text they are
     * never checked to be numbers.
     */
    private String lng;
    private String surveillanceDescription; // 視訊設備/影像說明
    private String roadId; // 路線代碼
    private String roadName; // 道路名稱
    private String roadClass; // 道路等級：0：快速公路、1：國道
    private String roadDirection; // 方向
    private String locationMile; // 里程

    /**
     * Parameter order must stay in step with the DAO's readEntity, which passes cursor columns 0
     * to 12 positionally; swapping two parameters here would silently swap those fields for every
     * row read.
     */
    public CCTVListByTHB(
            String cctvId,
            String subAuthorityCode,
            String videoStreamURL,
            String linkID,
            String locationType,
            String lat,
            String lng,
            String surveillanceDescription,
            String roadId,
            String roadName,
            String roadClass,
            String roadDirection,
            String locationMile
    ) {
        this.cctvId = cctvId;
        this.subAuthorityCode = subAuthorityCode;
        this.videoStreamURL = videoStreamURL;
        this.linkID = linkID;
        this.locationType = locationType;
        this.lat = lat;
        this.lng = lng;
        this.surveillanceDescription = surveillanceDescription;
        this.roadId = roadId;
        this.roadName = roadName;
        this.roadClass = roadClass;
        this.roadDirection = roadDirection;
        this.locationMile = locationMile;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public CCTVListByTHB() {

    }


    /**
     * Getters return the raw stored text; codes such as roadClass and locationType are not decoded
     * here.
     */
    public String getCctvId() {
        return cctvId;
    }

    public String getLat() {
        return lat;
    }

    public String getLinkID() {
        return linkID;
    }

    public String getLng() {
        return lng;
    }

    public String getLocationMile() {
        return locationMile;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getRoadClass() {
        return roadClass;
    }

    public String getRoadDirection() {
        return roadDirection;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getSubAuthorityCode() {
        return subAuthorityCode;
    }

    public String getSurveillanceDescription() {
        return surveillanceDescription;
    }

    public String getVideoStreamURL() {
        return videoStreamURL;
    }

    public void setCctvId(String cctvId) {
        this.cctvId = cctvId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLinkID(String linkID) {
        this.linkID = linkID;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocationMile(String locationMile) {
        this.locationMile = locationMile;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setRoadClass(String roadClass) {
        this.roadClass = roadClass;
    }

    public void setRoadDirection(String roadDirection) {
        this.roadDirection = roadDirection;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setSubAuthorityCode(String subAuthorityCode) {
        this.subAuthorityCode = subAuthorityCode;
    }

    public void setSurveillanceDescription(String surveillanceDescription) {
        this.surveillanceDescription = surveillanceDescription;
    }

    public void setVideoStreamURL(String videoStreamURL) {
        this.videoStreamURL = videoStreamURL;
    }
}
