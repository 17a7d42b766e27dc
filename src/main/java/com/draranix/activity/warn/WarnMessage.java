/*
 * Mutable holder for one basin's warning record: its number, its name, the warning text and four
 * more warning strings, warn0 to warn3. Every field starts null and changes only through its
 * setter, and each getter returns the stored reference as is. WstMainActivity builds one of these
 * per JSON entry, sets basin_no, basin_name and warninfo, and hands the list to its adapter.
 */
package com.draranix.activity.warn;

/**
 * 流域警戒資料.
 */
public class WarnMessage {

    // 流域編號
    private String basin_no;
    // 流域名稱
    private String basin_name;
    // 警戒資訊
    private String warninfo;
    //警戒1
    private String warn0;
    //警戒2
    private String warn1;
    //警戒3
    private String warn2;
    //警戒4
    private String warn3;

    //basin_no
    public String getBasin_no() {
        return basin_no;
    }

    public void setBasin_no(String basin_no) {
        this.basin_no = basin_no;
    }

    //basin_name
    public String getBasin_name() {
        return basin_name;
    }

    public void setBasin_name(String basin_name) {
        this.basin_name = basin_name;
    }

    //warninfo
    public String getWarninfo() {
        return warninfo;
    }

    public void setWarninfo(String warninfo) {
        this.warninfo = warninfo;
    }
    
    //warn0
    public String getWarn0() {
        // WstMainActivity's parsing never sets warn0 to warn3, so in objects it builds these
        // getters return null.
        return warn0;
    }

    public void setWarn0(String warn0) {
        this.warn0 = warn0;
    }
    
    //warn1
    public String getWarn1() {
        return warn1;
    }

    public void setWarn1(String warn1) {
        this.warn1 = warn1;
    }
    
    //warn2
    public String getWarn2() {
        return warn2;
    }

    public void setWarn2(String warn2) {
        this.warn2 = warn2;
    }
   
    //warn3
    public String getWarn3() {
        return warn3;
    }

    public void setWarn3(String warn3) {
        this.warn3 = warn3;
    }
}
