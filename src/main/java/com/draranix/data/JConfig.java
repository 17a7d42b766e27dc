/*
 * Holds, as constants, the web service addresses the app calls for water warnings, station
 * readings, reservoir and rain data, camera images, news and token registration. Most are on one
 * host, reached over plain http; the camera services are on a second host on port 8080. Several
 * URLs carry fixed words such as cname, tname, cid, tid, kid, oid and tkid as query values, and
 * nothing in this class replaces them.
 */
package com.draranix.data;

public class JConfig {
    ////////////////////Json Chart definition host////////////////////
    public static final String CCTVImgsHost = "http://fhy.wra.gov.tw";

    ////////////////////Json Data item definition////////////////////


    public static final String LoSetting="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileLoSetting.ashx";
    public static final String LbsJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileLBS.ashx?counname=cname&townname=tname";
    public static final String LbsItJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileLBSIt.ashx?CounName=cname&TownName=tname";
    public static final String IndexMenuJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/Mobilelink.ashx";
    /**
     * RegistrationIntentService passes this address unchanged to JSONModal.registC2DM, together
     * with the token.
     */
    public static final String TokenJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/InsertMobileData.ashx";

    /**
     * The warning URLs share one endpoint. They differ only in type and in whether counid and
     * townid hold a fixed value or a word to fill in.
     */
    public static final String WarnCountryJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileWarnText.ashx?type=flood&counid=-1&townid=-1"; //水情警戒(縣市警戒)
    public static final String WaterStaJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileWarnText.ashx?type=water&counid=cid&townid=tid"; //水情警戒(測站)
    public static final String WarnCityJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileWarnText.ashx?type=flood&counid=cid&townid=-1"; //水情警戒(縣市警戒)
    public static final String WarnAreaJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileWarnText.ashx?type=flood&counid=cid&townid=tid"; //水情警戒(鄉鎮市區警戒)
    public static final String WarnResJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileWarnText.ashx?type=reservoir&counid=-1&townid=-1";//水庫警戒
    public static final String WaterBasinJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileWarnText.ashx?type=water&counid=cid&townid=-1";

    public static final String WarnNewsJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileLoSetWarnnews.ashx?Token=tkid";

    public static final String AlertDefJson="http://fhy.wra.gov.tw/Pub_Web_2011/page_html/Alertdescription.html";//警戒說明 Alert definitions

    public static final String MonitorCCTVJson="http://fmg.wra.gov.tw:8080/sensornet/webService/cctv_m.php?id=cid";
    public static final String MonitorCCTVBaseJson="http://fmg.wra.gov.tw:8080/sensornet/webService/cctv_m.php?type=cctv&counid=-1&townid=-1";//取得影像前處理用

    /**
     * MailJson and SuggestionEmail differ only in the letter case of the path.
     */
    public static final String MailJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileWarnText.ashx?type=mail";

    public static final String WstInfoJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileNormalText.ashx?type=water&layer=2&key=kid&other=oid";
    public static final String WstListJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileNormalText.ashx?type=water&layer=1&key=-1&other=-1";

    public static final String ResInfoJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileNormalText.ashx?type=reservoir&layer=1&key=-1&other=-1";

    /**
     * Unlike the water station list, the rain list URL carries both key and other words to fill
     * in.
     */
    public static final String RstInfoJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileNormalText.ashx?type=rain&layer=2&key=kid&other=-1";
    public static final String RstListJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/MobileNormalText.ashx?type=rain&layer=1&key=kid&other=oid";

    public static final String SuggestionEmail="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/mobilewarntext.ashx?type=mail";
    /**
     * NewsJson and NewsDetailJson are identical strings, so both must be edited if the news
     * endpoint changes.
     */
    public static final String NewsJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/ImmediateNews.ashx?key=kid";
    public static final String NewsDetailJson="http://fhy.wra.gov.tw/Pub_Web_2011/ashx/ImmediateNews.ashx?key=kid";

}
