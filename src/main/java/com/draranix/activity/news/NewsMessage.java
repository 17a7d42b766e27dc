/*
 * Holds one news message: its title, its date, and a key. Each starts as an empty string, so a
 * getter returns null only if null was passed to its setter.
 */
package com.draranix.activity.news;

/**
 * 一則消息：標題、日期與取得內容用的 KEY。
 */
public class NewsMessage {
    private String TITLE = "";
    private String DATE = "";
    private String KEY = "";

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getKEY() {
        return KEY;
    }

    public void setKEY(String KEY) {
        this.KEY = KEY;
    }
}
