/*
 * Holds one news item as a numeric id plus five text fields with plain getters and setters;
 * nothing here validates or parses the strings, including the time and link values.
 */
package com.draranix.dto;

public class RssNews {
    /**
     * This is a primitive long, so it is never null; the no-arg constructor leaves it 0 and the
     * strings null.
     */
    private long id;
    private String news_title;
    private String news_content;
    private String news_img_url;
    private String news_time;
    private String news_link;

    /**
     * All five strings share one type, so the caller must keep the order: title, content, image
     * URL, time, link.
     */
    public RssNews(long id, String news_title, String news_content, String news_img_url, String news_time, String news_link){
        this.id = id;
        this.news_title = news_title;
        this.news_content = news_content;
        this.news_img_url = news_img_url;
        this.news_time = news_time;
        this.news_link = news_link;
    }

    public RssNews() {

    }

    public long getId() {
        return id;
    }

    public String getNews_content() {
        return news_content;
    }

    public String getNews_img_url() {
        return news_img_url;
    }

    public String getNews_link() {
        return news_link;
    }

    public String getNews_time() {
        return news_time;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNews_content(String news_content) {
        this.news_content = news_content;
    }

    public void setNews_img_url(String news_img_url) {
        this.news_img_url = news_img_url;
    }

    public void setNews_link(String news_link) {
        this.news_link = news_link;
    }

    public void setNews_time(String news_time) {
        this.news_time = news_time;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }
}
