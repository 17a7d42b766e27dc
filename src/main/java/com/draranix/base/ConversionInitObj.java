/*
 * Holds app-wide lookup data behind a static holder: initialize creates the single instance and
 * fills a map from weather type codes to drawable resource IDs, getWeatherIcon reads that map, and
 * the instance getters each return one fixed JSON string for a named API. initialize must run
 * before getWeatherIcon or getInstance is used, because both read static fields that stay null
 * until then. The JSON getters share no state with each other or with the icon map. Each one
 * builds a fresh list on every call, adds its literal text and returns one element, so callers get
 * the same string each time and parse it themselves.
 */
package com.draranix.base;

import android.content.Context;

import com.draranix.R;
import com.draranix.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 轉換物件初始化
 */
public class ConversionInitObj {
    //單例模式
    private static ConversionInitObj conversionInitObj;
    /**
     * The pattern gives year-month-day followed by 24-hour time with seconds. SimpleDateFormat is
     * not thread-safe, so this shared static formatter must not be used from several threads at
     * once without locking.
     */
    private static SimpleDateFormat sdfBF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * HH yields the 24-hour hour as two digits, 00 to 23, so nine in the evening formats as 21; it
     * is also a shared static SimpleDateFormat with the same threading rule.
     */
    private static SimpleDateFormat sdfAF = new SimpleDateFormat("HH");
    //天氣圖飾Map
    private static HashMap<String, Integer> iconDayWeatherMap;
    /**
     * After initialize this map holds the keys "1" to "19", and it is the only icon map
     * getWeatherIcon consults, so day and night lookups both resolve through it.
     */
    private static HashMap<String, Integer> iconNightWeatherMap;

    /**
     * 轉換物件初始化
     *
     * @param context
     */
    public static void initialize(Context context) {
        // Assigning the instance here is what makes getInstance return non-null. A second call
        // replaces both the instance and the map with fresh objects that hold the same content.
        conversionInitObj = new ConversionInitObj();
        // 圖資icon初始化
        iconNightWeatherMap = new HashMap<>();
        // Each key is the weather type written as a decimal String and maps to the drawable with
        // the same number, 19 entries in all. Lookups match text exactly, so "7" finds
        // icon_weather_7 while "07" or " 7" find nothing.
        iconNightWeatherMap.put("1", R.drawable.icon_weather_1);
        iconNightWeatherMap.put("2", R.drawable.icon_weather_2);
        iconNightWeatherMap.put("3", R.drawable.icon_weather_3);
        iconNightWeatherMap.put("4", R.drawable.icon_weather_4);
        iconNightWeatherMap.put("5", R.drawable.icon_weather_5);
        iconNightWeatherMap.put("6", R.drawable.icon_weather_6);
        iconNightWeatherMap.put("7", R.drawable.icon_weather_7);
        iconNightWeatherMap.put("8", R.drawable.icon_weather_8);
        iconNightWeatherMap.put("9", R.drawable.icon_weather_9);
        iconNightWeatherMap.put("10", R.drawable.icon_weather_10);
        iconNightWeatherMap.put("11", R.drawable.icon_weather_11);
        iconNightWeatherMap.put("12", R.drawable.icon_weather_12);
        iconNightWeatherMap.put("13", R.drawable.icon_weather_13);
        iconNightWeatherMap.put("14", R.drawable.icon_weather_14);
        iconNightWeatherMap.put("15", R.drawable.icon_weather_15);
        iconNightWeatherMap.put("16", R.drawable.icon_weather_16);
        iconNightWeatherMap.put("17", R.drawable.icon_weather_17);
        iconNightWeatherMap.put("18", R.drawable.icon_weather_18);
        iconNightWeatherMap.put("19", R.drawable.icon_weather_19);
    }

    /**
     * 天氣圖飾圖取得
     *
     * @param dateTime
     * @param type
     * @return
     */
    public static Integer getWeatherIcon(Date dateTime, String type) {
        // 不分日夜的圖飾
        try {
            // The result depends only on type. HashMap.get returns null for an unknown type or a
            // null type, so callers must check the Integer before using it as a resource ID or
            // unboxing it to int.
            return iconNightWeatherMap.get(type);
        } catch (Exception ex) {
            // A failure in the lookup is logged with its stack trace under the tag myTag before
            // the lookup is attempted once more. One example is the map not being built because
            // initialize has not run.
            LogUtil.e("myTag", "exception:", ex);
            return iconNightWeatherMap.get(type);
        }
    }

    /**
     * 取得api mainApi
     * */
    public String getMainApiData(){
        // Every call builds a new list, so nothing is cached between calls. Each entry is one JSON
        // object: Warn is a four-element 0/1 array, Weather holds six code strings, Images lists
        // ID, Name and Link, Disaster holds Event and Flooding arrays, and ConfigVer plus
        // UpdateTime close it.
        ArrayList<String> mainApiData = new ArrayList<>();
        //Warn
        mainApiData.add("{\"Warn\":[0,0,1,0],\"Weather\":[\"35\",\"10\",\"43\",\"12\",\"8\",\"04\"],\"Images\":[{\"ID\":\"FloodWarn\",\"Name\":\"淹水警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF02.jpg\"},{\"ID\":\"RiverWarn\",\"Name\":\"河川水位警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF04.jpg\"},{\"ID\":\"ReservoirWarn\",\"Name\":\"水庫洩洪警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF06.jpg\"},{\"ID\":\"DroughtWarn\",\"Name\":\"枯旱預警\",\"Link\":\"http://fhy.wra.gov.tw/mobile/v1/api/image/Drought\"}],\"Disaster\":{\"Event\":[{\"EventNo\":\"R00497\",\"EventName \":\"2019_07221600豪雨\",\"BeginTime\":\"2019-07-22T16:00:00\",\"IsActive\":1,\"UpdateTime\":\"2019-07-23T11:32:44\"}],\"Flooding\":[{\"CityCode\":\"67\",\"TownCount \":1,\"RecededCount\":1,\"FloodingCount\":1,\"Total\":2}]},\"ConfigVer\":180604001,\"UpdateTime\":\"2019-07-10 12:20\"}");
        // The later entries keep the same shape and vary Warn or the Disaster lists. This one has
        // six Flooding records, with CityCode 66 repeated four times, so code that keys flooding
        // by city must expect duplicates. Later entries have three records, empty Event and
        // Flooding arrays, or an Event with IsActive 0.
        mainApiData.add("{\"Warn\":[0,0,1,1],\"Weather\":[\"35\",\"10\",\"43\",\"12\",\"8\",\"04\"],\"Images\":[{\"ID\":\"FloodWarn\",\"Name\":\"淹水警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF02.jpg\"},{\"ID\":\"RiverWarn\",\"Name\":\"河川水位警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF04.jpg\"},{\"ID\":\"ReservoirWarn\",\"Name\":\"水庫洩洪警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF06.jpg\"},{\"ID\":\"DroughtWarn\",\"Name\":\"枯旱預警\",\"Link\":\"http://fhy.wra.gov.tw/mobile/v1/api/image/Drought\"}],\"Disaster\":{\"Event\":[{\"EventNo\":\"R00497\",\"EventName \":\"2019_07221600豪雨\",\"BeginTime\":\"2019-07-22T16:00:00\",\"IsActive\":1,\"UpdateTime\":\"2019-07-23T11:32:44\"}],\"Flooding\":[{\"CityCode\":\"67\",\"TownCount \":1,\"RecededCount\":1,\"FloodingCount\":1,\"Total\":2},{\"CityCode\":\"10002\",\"TownCount \":1,\"RecededCount\":0,\"FloodingCount\":1,\"Total\":1},{\"CityCode\":\"66\",\"TownCount \":0,\"RecededCount\":1,\"FloodingCount\":1,\"Total\":2},{\"CityCode\":\"66\",\"TownCount \":0,\"RecededCount\":2,\"FloodingCount\":1,\"Total\":2},{\"CityCode\":\"66\",\"TownCount \":0,\"RecededCount\":3,\"FloodingCount\":1,\"Total\":2},{\"CityCode\":\"66\",\"TownCount \":0,\"RecededCount\":19,\"FloodingCount\":1,\"Total\":2}]},\"ConfigVer\":180604001,\"UpdateTime\":\"2019-07-10 12:20\"}");
        mainApiData.add("{\"Warn\":[0,0,1,0],\"Weather\":[\"35\",\"10\",\"43\",\"12\",\"8\",\"04\"],\"Images\":[{\"ID\":\"FloodWarn\",\"Name\":\"淹水警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF02.jpg\"},{\"ID\":\"RiverWarn\",\"Name\":\"河川水位警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF04.jpg\"},{\"ID\":\"ReservoirWarn\",\"Name\":\"水庫洩洪警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF06.jpg\"},{\"ID\":\"DroughtWarn\",\"Name\":\"枯旱預警\",\"Link\":\"http://fhy.wra.gov.tw/mobile/v1/api/image/Drought\"}],\"Disaster\":{\"Event\":[{\"EventNo\":\"R00497\",\"EventName \":\"2019_07221600豪雨\",\"BeginTime\":\"2019-07-22T16:00:00\",\"IsActive\":1,\"UpdateTime\":\"2019-07-23T11:32:44\"}],\"Flooding\":[{\"CityCode\":\"67\",\"TownCount \":1,\"RecededCount\":1,\"FloodingCount\":1,\"Total\":2},{\"CityCode\":\"10002\",\"TownCount \":1,\"RecededCount\":0,\"FloodingCount\":1,\"Total\":1},{\"CityCode\":\"66\",\"TownCount \":0,\"RecededCount\":1,\"FloodingCount\":1,\"Total\":2}]},\"ConfigVer\":180604001,\"UpdateTime\":\"2019-07-10 12:20\"}");
        mainApiData.add("{\"Warn\":[0,1,1,1],\"Weather\":[\"35\",\"10\",\"43\",\"12\",\"8\",\"04\"],\"Images\":[{\"ID\":\"FloodWarn\",\"Name\":\"淹水警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF02.jpg\"},{\"ID\":\"RiverWarn\",\"Name\":\"河川水位警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF04.jpg\"},{\"ID\":\"ReservoirWarn\",\"Name\":\"水庫洩洪警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF06.jpg\"},{\"ID\":\"DroughtWarn\",\"Name\":\"枯旱預警\",\"Link\":\"http://fhy.wra.gov.tw/mobile/v1/api/image/Drought\"}],\"Disaster\":{\"Event\":[],\"Flooding\":[]},\"ConfigVer\":180604001,\"UpdateTime\":\"2019-07-10 12:20\"}");
        mainApiData.add("{\"Warn\":[1,0,0,0],\"Weather\":[\"35\",\"10\",\"43\",\"12\",\"8\",\"04\"],\"Images\":[{\"ID\":\"FloodWarn\",\"Name\":\"淹水警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF02.jpg\"},{\"ID\":\"RiverWarn\",\"Name\":\"河川水位警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF04.jpg\"},{\"ID\":\"ReservoirWarn\",\"Name\":\"水庫洩洪警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF06.jpg\"},{\"ID\":\"DroughtWarn\",\"Name\":\"枯旱預警\",\"Link\":\"http://fhy.wra.gov.tw/mobile/v1/api/image/Drought\"}],\"Disaster\":{\"Event\":[{\"EventNo\":\"R00497\",\"EventName \":\"2019_07221600豪雨\",\"BeginTime\":\"2019-07-22T16:00:00\",\"IsActive\":1,\"UpdateTime\":\"2019-07-23T11:32:44\"}],\"Flooding\":[]},\"ConfigVer\":180604001,\"UpdateTime\":\"2019-07-10 12:20\"}");
        mainApiData.add("{\"Warn\":[0,0,1,0],\"Weather\":[\"35\",\"10\",\"43\",\"12\",\"8\",\"04\"],\"Images\":[{\"ID\":\"FloodWarn\",\"Name\":\"淹水警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF02.jpg\"},{\"ID\":\"RiverWarn\",\"Name\":\"河川水位警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF04.jpg\"},{\"ID\":\"ReservoirWarn\",\"Name\":\"水庫洩洪警戒圖\",\"Link\":\"http://fhy.wra.gov.tw/Pub_Web_2011/Download/WRAF06.jpg\"},{\"ID\":\"DroughtWarn\",\"Name\":\"枯旱預警\",\"Link\":\"http://fhy.wra.gov.tw/mobile/v1/api/image/Drought\"}],\"Disaster\":{\"Event\":[{\"EventNo\":\"R00497\",\"EventName \":\"2019_07221600豪雨\",\"BeginTime\":\"2019-07-22T16:00:00\",\"IsActive\":0,\"UpdateTime\":\"2019-07-23T11:32:44\"}],\"Flooding\":[]},\"ConfigVer\":180604001,\"UpdateTime\":\"2019-07-10 12:20\"}");
        // Only index 0 reaches the caller: the first object, with Warn [0,0,1,0], one event with
        // IsActive 1 and one Flooding record. Changing the index to 1 through 5 returns the other
        // variants, and 6 or more throws IndexOutOfBoundsException.
        return mainApiData.get(0);
    }
    /**
     * 取得單例
     *
     * @return
     */
    public static ConversionInitObj getInstance() {
        // This returns null until initialize has run, and the instance getters below can only be
        // reached through the object it returns.
        return conversionInitObj;
    }
    /**
     * 取得api alertsAPI
     * */
    public String getAlertData(){
        // The payload is an object with an Alerts array and a top-level UpdateTime. Each alert
        // carries an integer Type, Title, Description, PublishTime and UpdateTime.
        ArrayList<String> alertData = new ArrayList<>();
        // The list holds ten alerts with Type values 1 to 4, and they are not ordered by
        // PublishTime, so any display order must come from sorting by the caller. Each Title
        // begins with its Type and a colon; an alert of Type 4, for example, has a Title starting
        // "4:". Times use a space between date and clock time, not an ISO T.
        alertData.add("{\"Alerts\":[{\"Type\":1,\"Title\":\"1:2022-09-05 08:00\",\"Description\":\"09/05 10:00  湖山水庫放水.影響範圍:北港溪流域,請沿岸附近民眾加強注意並遠離河床。\",\"PublishTime\":\"2022-09-05 08:00\",\"UpdateTime\":\"2022-09-05 11:10\"},{\"Type\":1,\"Title\":\"1:2022-09-04 08:00\",\"Description\":\"09/05 10:00  湖山水庫放水.影響範圍:北港溪流域,請沿岸附近民眾加強注意並遠離河床。\",\"PublishTime\":\"2022-09-04 08:00\",\"UpdateTime\":\"2022-09-05 11:10\"},{\"Type\":4,\"Title\":\"4:2022-09-05 05:00\",\"Description\":\"09/05 09:00  南化水庫放水.影響範圍:後堀溪流域,請沿岸附近民眾加強注意並遠離河床。\",\"PublishTime\":\"2022-09-05 05:00\",\"UpdateTime\":\"2022-09-05 11:10\"},{\"Type\":1,\"Title\":\"1:2022-09-04 11:25\",\"Description\":\" 由於降雨趨於緩和，發生大雨的機率降低，故解除大雨特報。今(5日)晨至上午間南部地區仍有較大雨勢發生。 \",\"PublishTime\":\"2022-09-04 11:25\",\"UpdateTime\":\"2022-09-05 11:10\"},{\"Type\":4,\"Title\":\"4:2022-09-04 15:00\",\"Description\":\"09/05 10:00  石門水庫放水.影響範圍:大漢溪流域,行政區:板橋區,土城區,三峽區,樹林區,鶯歌區,三重區,新莊區,蘆洲區,五股區,八里區,淡水區,請沿岸附近民眾加強注意並遠離河床。\",\"PublishTime\":\"2022-09-04 15:00\",\"UpdateTime\":\"2022-09-05 11:10\"},{\"Type\":4,\"Title\":\"4:2022-09-04 12:00\",\"Description\":\"09/05 10:00  石門水庫放水.影響範圍:大漢溪流域,行政區:龍潭區,大溪區,請沿岸附近民眾加強注意並遠離河床。\",\"PublishTime\":\"2022-09-04 12:00\",\"UpdateTime\":\"2022-09-05 11:10\"},{\"Type\":2,\"Title\":\"2:2022-09-03 18:00\",\"Description\":\"09/05 10:00  石門水庫放水.影響範圍:大漢溪流域,行政區:大同區,萬華區,士林區,北投區,請沿岸附近民眾加強注意並遠離河床。\",\"PublishTime\":\"2022-09-03 18:00\",\"UpdateTime\":\"2022-09-05 11:10\"},{\"Type\":2,\"Title\":\"2:2022-09-04 03:00\",\"Description\":\"09/05 07:00  鏡面水庫放水.影響範圍:鏡面溪流域,請沿岸附近民眾加強注意並遠離河床。\",\"PublishTime\":\"2022-09-04 03:00\",\"UpdateTime\":\"2022-09-05 11:10\"},{\"Type\":3,\"Title\":\"3:2022-09-04 20:00\",\"Description\":\"09/05 07:00  明德水庫放水.影響範圍:後龍溪流域,行政區:頭屋鄉,請沿岸附近民眾加強注意並遠離河床。\",\"PublishTime\":\"2022-09-04 20:00\",\"UpdateTime\":\"2022-09-05 11:10\"},{\"Type\":1,\"Title\":\"1:2022-09-03 22:00\",\"Description\":\"09/05 10:00  湖山水庫放水.影響範圍:北港溪流域,請沿岸附近民眾加強注意並遠離河床。\",\"PublishTime\":\"2022-09-03 22:00\",\"UpdateTime\":\"2022-09-05 11:10\"}],\"UpdateTime\":\"2022-09-05 11:11\"}");
        // The list has a single element, so get(0) is the whole payload.
        return alertData.get(0);
    }
    /**
     * 取得api ecaApi
     * */
    public String getECAApi(){
        //開設應變中心
        ArrayList<String> ECAApiData = new ArrayList<>();
        // The cases sit under EEMResp, then OpenCaseInfoList, then openCaseInfo. Each case has
        // disName, caseName and an openCaseStatusInfo list of prjStime, prjEtime, eocName and
        // opeLv. prjStime and prjEtime are empty strings when unset rather than absent, opeLv is a
        // string, and resultCode and resultText are JSON null, so parsers must accept both empty
        // strings and nulls.
        ECAApiData.add("{\"EEMResp\":{\"OpenCaseInfoList\":{\"openCaseInfo\":[{\"disName\":\"風災-演\",\"caseName\":\"caseName1\",\"openCaseStatusInfo\":[{\"prjStime\":\"2023-06-26 17:48:47\",\"prjEtime\":\"\",\"eocName\":\"eocName1\",\"opeLv\":\"1\"},{\"prjStime\":\"2023-06-26 17:48:47\",\"prjEtime\":\"2023-06-26 17:48:47\",\"eocName\":\"eocName2\",\"opeLv\":\"2\"},{\"prjStime\":\"\",\"prjEtime\":\"\",\"eocName\":\"eocName3\",\"opeLv\":\"3\"},{\"prjStime\":\"\",\"prjEtime\":\"\",\"eocName\":\"eocName4\",\"opeLv\":\"3\"}]},{\"disName\":\"水災\",\"caseName\":\"caseName2\",\"openCaseStatusInfo\":[{\"prjStime\":\"2023-06-26 17:48:47\",\"prjEtime\":\"\",\"eocName\":\"eocName1\",\"opeLv\":\"1\"},{\"prjStime\":\"2023-06-26 17:48:47\",\"prjEtime\":\"2023-06-26 17:48:47\",\"eocName\":\"eocName2\",\"opeLv\":\"2\"},{\"prjStime\":\"\",\"prjEtime\":\"\",\"eocName\":\"eocName3\",\"opeLv\":\"3\"},{\"prjStime\":\"\",\"prjEtime\":\"\",\"eocName\":\"eocName4\",\"opeLv\":\"3\"}]}]},\"resultCode\":null,\"resultText\":null}}");
        // The whole document is returned as one string: two cases with four status rows each.
        return ECAApiData.get(0);
    }
    /**
     * 取得api waterEmergencyApi
     * */
    public String getEmergencyWRAApi(){
        // The top-level time key is spelled UpdataTime, and parsers must use that exact spelling.
        // Data is a flat list of duty records for one EventNo.
        ArrayList<String> emergencyWRAApi = new ArrayList<>();
        // Each record has OperatorName, an ISO local Time with no zone offset, an integer
        // DutyState (1, 2 or 3 here) and an integer DutyType (0 or 1 here). There are eleven
        // records, one per operator, so no operator repeats within the event.
        emergencyWRAApi.add("{\"UpdataTime\":\"2023-05-31T14:26:20\",\"Data\":[{\"EventNo\":\"T2302\",\"OperatorName\":\"經濟部水利署\",\"Time\":\"2023-05-29T21:00:00\",\"DutyState\":1,\"DutyType\":1},{\"EventNo\":\"T2302\",\"OperatorName\":\"第一河川局\",\"Time\":\"2023-05-31T09:00:00\",\"DutyState\":2,\"DutyType\":1},{\"EventNo\":\"T2302\",\"OperatorName\":\"第二河川局\",\"Time\":\"2023-05-31T08:00:00\",\"DutyState\":2,\"DutyType\":0},{\"EventNo\":\"T2302\",\"OperatorName\":\"第三河川局\",\"Time\":\"2023-05-31T11:20:00\",\"DutyState\":3,\"DutyType\":0},{\"EventNo\":\"T2302\",\"OperatorName\":\"第六河川局\",\"Time\":\"2023-05-30T20:00:00\",\"DutyState\":3,\"DutyType\":0},{\"EventNo\":\"T2302\",\"OperatorName\":\"第七河川局\",\"Time\":\"2023-05-31T08:00:00\",\"DutyState\":2,\"DutyType\":1},{\"EventNo\":\"T2302\",\"OperatorName\":\"第八河川局\",\"Time\":\"2023-05-31T08:00:00\",\"DutyState\":2,\"DutyType\":1},{\"EventNo\":\"T2302\",\"OperatorName\":\"第九河川局\",\"Time\":\"2023-05-31T08:30:00\",\"DutyState\":2,\"DutyType\":1},{\"EventNo\":\"T2302\",\"OperatorName\":\"第十河川局\",\"Time\":\"2023-05-31T13:00:00\",\"DutyState\":2,\"DutyType\":1},{\"EventNo\":\"T2302\",\"OperatorName\":\"北區水資源局\",\"Time\":\"2023-05-31T09:00:00\",\"DutyState\":1,\"DutyType\":1},{\"EventNo\":\"T2302\",\"OperatorName\":\"臺北水源局\",\"Time\":\"2023-05-31T08:30:00\",\"DutyState\":1,\"DutyType\":0}]}");
        return emergencyWRAApi.get(0);
    }
    /**
     * 取得api floodData
     * */
    public String getFloodData(){
        // Records are grouped by CityCode. Each group's DisasterFlooding array holds objects with
        // an ID, Time, CategoryCode, SourceCode, CaseNo, TownCode, Situation, Location, a Point of
        // Latitude and Longitude, Depth, Treatment, IsReceded, RecededDate, Type and a Photo list.
        ArrayList<String> floodData = new ArrayList<>();
        // UpdataTime is null, and several fields vary between records. RecededDate can be null,
        // CaseNo and Treatment can be empty, and Depth mixes integers and long decimals such as
        // 10.380000114440918. Time carries zero to three fractional-second digits, so a date
        // parser needs a pattern that tolerates each case. City 64 holds seven records, whereas
        // 10017 and 67 hold one each.
        floodData.add("{\"UpdataTime\":null,\"Data\":[{\"CityCode\":\"10007\",\"DisasterFlooding\":[{\"DisasterFloodingID\":\"512862d3-e06a-4cce-ac45-c6ac5c1e5997\",\"Time\":\"2020-05-21T16:21:00\",\"CategoryCode\":20,\"SourceCode\":7,\"CaseNo\":\"客厝村_村落道路\",\"OperatorName\":\"第四河川局\",\"TownCode\":\"1000701\",\"Situation\":\"已退水\",\"Location\":\"寶部里寶部路涵洞\",\"Point\":{\"Latitude\":23.63012,\"Longitude\":120.5566947},\"Depth\":13.6,\"Treatment\":\"\",\"IsReceded\":false,\"RecededDate\":\"2020-05-23T16:31:24\",\"Type\":1,\"Photo\":[]},{\"DisasterFloodingID\":\"4a0a97be-deb4-4449-9767-5558e29aa95b\",\"Time\":\"2020-05-21T22:57:23\",\"CategoryCode\":20,\"SourceCode\":7,\"CaseNo\":\"新街村1\",\"OperatorName\":\"第四河川局\",\"TownCode\":\"1000723\",\"Situation\":\"已退水\",\"Location\":\"新街村福德廟近新街排水與新西路交叉口\",\"Point\":{\"Latitude\":23.902472,\"Longitude\":120.3042},\"Depth\":14.1,\"Treatment\":\"\",\"IsReceded\":false,\"RecededDate\":\"2020-05-23T16:09:23\",\"Type\":1,\"Photo\":[]}]},{\"CityCode\":\"10010\",\"DisasterFlooding\":[{\"DisasterFloodingID\":\"19deedf8-a2c6-474b-a3ed-46fd75ba1786\",\"Time\":\"2020-05-21T17:50:00\",\"CategoryCode\":11,\"SourceCode\":7,\"CaseNo\":\"Q東石西崙里栗仔崙(107)\",\"OperatorName\":\"第五河川局\",\"TownCode\":\"1001009\",\"Situation\":\"已退水\",\"Location\":\"台灣嘉義縣東石鄉西崙村西崙村栗子崙315號\",\"Point\":{\"Latitude\":23.425977,\"Longitude\":120.187069},\"Depth\":11.44,\"Treatment\":\"\",\"IsReceded\":true,\"RecededDate\":\"2020-05-23T16:52:15.873\",\"Type\":1,\"Photo\":[]},{\"DisasterFloodingID\":\"4afeef17-486c-43b8-bf1a-c7c4ff725f16\",\"Time\":\"2020-05-21T18:10:30.51\",\"CategoryCode\":11,\"SourceCode\":7,\"CaseNo\":\"Q東石掌潭村掌潭(107)\",\"OperatorName\":\"第五河川局\",\"TownCode\":\"1001009\",\"Situation\":\"已退水\",\"Location\":\"嘉義縣東石鄉嘉18鄉道12號前\",\"Point\":{\"Latitude\":23.418444,\"Longitude\":120.173174},\"Depth\":12.85,\"Treatment\":\"\",\"IsReceded\":true,\"RecededDate\":\"2020-05-23T16:52:15.513\",\"Type\":1,\"Photo\":[]}]},{\"CityCode\":\"10017\",\"DisasterFlooding\":[{\"DisasterFloodingID\":\"17f4632b-f371-49be-8894-d7bf55f3f205\",\"Time\":\"2020-05-21T19:57:17\",\"CategoryCode\":21,\"SourceCode\":7,\"CaseNo\":\"堵南1-1\u00a0車行地下道\",\"OperatorName\":\"第十河川局\",\"TownCode\":\"1001702\",\"Situation\":\"已退水\",\"Location\":\"堵南1-1\u00a0車行地下道\",\"Point\":{\"Latitude\":25.08038,\"Longitude\":121.68447},\"Depth\":26.6,\"Treatment\":\"\",\"IsReceded\":true,\"RecededDate\":\"2020-05-23T14:59:17\",\"Type\":1,\"Photo\":[]}]},{\"CityCode\":\"64\",\"DisasterFlooding\":[{\"DisasterFloodingID\":\"e887dac1-81c8-49b7-a53c-ae171629fc3d\",\"Time\":\"2020-05-21T15:05:00\",\"CategoryCode\":25,\"SourceCode\":7,\"CaseNo\":\"神農路與水管路口(3972500FL0023)\",\"OperatorName\":\"第六河川局\",\"TownCode\":\"6401800\",\"Situation\":\"退水至10.4公分\",\"Location\":\"神龍路241號大門前台電電線桿\",\"Point\":{\"Latitude\":22.659625,\"Longitude\":120.371535},\"Depth\":10.380000114440918,\"Treatment\":\"19:44洽高雄市政府表示已於19:00退水\",\"IsReceded\":true,\"RecededDate\":\"2020-05-21T22:50:00\",\"Type\":1,\"Photo\":[]},{\"DisasterFloodingID\":\"65d0f71e-0c94-4a1f-b8b1-6f2696cb0d8a\",\"Time\":\"2020-05-21T16:00:00\",\"CategoryCode\":2,\"SourceCode\":4,\"CaseNo\":\"042020028447291\",\"OperatorName\":\"第六河川局\",\"TownCode\":\"6402700\",\"Situation\":\"永安工業區淹至小腿(三立新聞)\",\"Location\":\"高雄市永安區永安工業區\",\"Point\":{\"Latitude\":22.82224585,\"Longitude\":120.228051},\"Depth\":0,\"Treatment\":\"EMIC資訊：待處理,未結案.未退水。19:23洽六河局表示已於17:00退水。\",\"IsReceded\":true,\"RecededDate\":\"2020-05-21T17:00:00\",\"Type\":15,\"Photo\":[]},{\"DisasterFloodingID\":\"5090e99c-b22e-4725-911b-63b4bd12ba38\",\"Time\":\"2020-05-21T16:05:00\",\"CategoryCode\":25,\"SourceCode\":7,\"CaseNo\":\"永安區公所-永安宮(3972500FL0048)\",\"OperatorName\":\"第六河川局\",\"TownCode\":\"6402700\",\"Situation\":\"退水至10.7公分\",\"Location\":\"永安宮廟埕圍牆內電線桿\",\"Point\":{\"Latitude\":22.817884,\"Longitude\":120.224739},\"Depth\":10.739999771118164,\"Treatment\":\"於19:15洽高雄市永安區公所表示已退水\",\"IsReceded\":true,\"RecededDate\":\"2020-05-21T22:50:00\",\"Type\":1,\"Photo\":[]},{\"DisasterFloodingID\":\"c1fdda1a-558d-4b31-94bf-aecf78a8d716\",\"Time\":\"2020-05-21T16:27:00\",\"CategoryCode\":2,\"SourceCode\":4,\"CaseNo\":\"042020028445256\",\"OperatorName\":\"第六河川局\",\"TownCode\":\"6401800\",\"Situation\":\"鳥松區中正路400巷於11時55分至12時02分外側機慢車道積淹水，已於12時34分退水。\",\"Location\":\"高雄市鳥松區中正路400巷[高雄市鳥松區夢裡里18鄰中正路396號]\",\"Point\":{\"Latitude\":22.66928570060989,\"Longitude\":120.36231122008611},\"Depth\":25,\"Treatment\":\"EMIC資訊：已處理,已結案.已退水\",\"IsReceded\":true,\"RecededDate\":null,\"Type\":1,\"Photo\":[]},{\"DisasterFloodingID\":\"6a395a96-a09b-4177-b6ad-eb4fe660ad24\",\"Time\":\"2020-05-21T16:27:00\",\"CategoryCode\":2,\"SourceCode\":4,\"CaseNo\":\"042020028445466\",\"OperatorName\":\"第六河川局\",\"TownCode\":\"6401800\",\"Situation\":\"該處積淹水，已由警方先行拉起警戒線。\",\"Location\":\"高雄市鳥松區水管路270巷7之1號附近\",\"Point\":{\"Latitude\":22.661384,\"Longitude\":120.371869},\"Depth\":30,\"Treatment\":\"EMIC資訊：待處理,未結案.未退水。19:44洽高雄市政府表示已於19:00退水。\",\"IsReceded\":true,\"RecededDate\":\"2020-05-21T19:00:00\",\"Type\":1,\"Photo\":[]},{\"DisasterFloodingID\":\"52d8e68c-c4e3-47b9-9064-02c02a03200e\",\"Time\":\"2020-05-21T17:18:00\",\"CategoryCode\":2,\"SourceCode\":4,\"CaseNo\":\"042020028447043\",\"OperatorName\":\"第六河川局\",\"TownCode\":\"6400900\",\"Situation\":\"漁港南一路15-1號至漁港中二路口積水約半個輪胎高\",\"Location\":\"高雄市前鎮區明孝里漁港南一路15-1號至漁港中二路口積水半個輪胎高\",\"Point\":{\"Latitude\":22.569075,\"Longitude\":120.318986},\"Depth\":30,\"Treatment\":\"EMIC資訊：待處理,未結案.未退水\",\"IsReceded\":true,\"RecededDate\":\"2020-05-21T22:00:00\",\"Type\":1,\"Photo\":[]},{\"DisasterFloodingID\":\"bdccaf21-6094-4000-bcd3-44e48c574d62\",\"Time\":\"2020-05-21T18:30:00\",\"CategoryCode\":2,\"SourceCode\":4,\"CaseNo\":\"\",\"OperatorName\":\"經濟部水利署\",\"TownCode\":\"6401400\",\"Situation\":\"當事人表示淹水會達10~30公分\",\"Location\":\"高雄市大寮區江山路45-73號\",\"Point\":{\"Latitude\":22.638067,\"Longitude\":120.413839},\"Depth\":10,\"Treatment\":\"EMIC資訊：已處理,已結案.未退水\",\"IsReceded\":true,\"RecededDate\":null,\"Type\":1,\"Photo\":[]}]},{\"CityCode\":\"67\",\"DisasterFlooding\":[{\"DisasterFloodingID\":\"2f1ed093-c25b-4240-87a4-345144206616\",\"Time\":\"2020-05-21T15:14:34\",\"CategoryCode\":16,\"SourceCode\":7,\"CaseNo\":\"保安路一段39號前(淹水站14)淹水深度\",\"OperatorName\":\"第六河川局\",\"TownCode\":\"6702700\",\"Situation\":\"已退水\",\"Location\":\"保安路一段39號前\",\"Point\":{\"Latitude\":22.92682,\"Longitude\":120.22652},\"Depth\":23.9,\"Treatment\":\"\",\"IsReceded\":true,\"RecededDate\":\"2020-05-23T15:20:34\",\"Type\":1,\"Photo\":[]}]}]}");
        return floodData.get(0);
    }
    /**
     * 取得api NCDRInfo
     * */
    public String getNCDRInfoData(){
        // The payload is a top-level JSON array rather than an object. Each element pairs a
        // capCode with a show flag.
        ArrayList<String> ncdrInfo = new ArrayList<>();
//      true:顯示 false:不顯示
        ncdrInfo.add("[{\"capCode\":\"NTPC_GatesInfo\",\"show\":\"true\"},{\"capCode\":\"TPE_GI\",\"show\":\"true\"},{\"capCode\":\"WSC\",\"show\":\"true\"},{\"capCode\":\"th\",\"show\":\"true\"},{\"capCode\":\"RC\",\"show\":\"false\"},{\"capCode\":\"electric\",\"show\":\"true\"},{\"capCode\":\"TPE_water\",\"show\":\"true\"},{\"capCode\":\"TWC_water\",\"show\":\"true\"},{\"capCode\":\"TC_roadConstruction\",\"show\":\"true\"},{\"capCode\":\"RAC\",\"show\":\"true\"},{\"capCode\":\"Drought\",\"show\":\"true\"}]");
        // The show values are the strings "true" and "false", not JSON booleans, so callers
        // compare text. Ten of the eleven codes are "true", and only RC is "false".
        return ncdrInfo.get(0);
    }
    /**
     * 取得api waterAlertData
     * */
    public String getTmpFloodData(){
        // The records sit under Data with a null UpdataTime. Each one gives StationNo, CityCode,
        // TownCode, an ISO Time, the numeric fields M10, H1, H3, H6, H12 and H24, an integer
        // WarningLevel and a comma-separated AffectedArea.
        ArrayList<String> tmpFloodData = new ArrayList<>();
        // Station C1U670 appears twice with WarningLevel 1 and then 2, so a map keyed only by
        // StationNo would keep just the later record. Numeric fields mix whole numbers like 1 with
        // decimals like 4.5, so they should be read as doubles.
        tmpFloodData.add("{\"UpdataTime\":null,\"Data\":[{\"StationNo\":\"88U940\",\"CityCode\":\"10002\",\"TownCode\":\"1000211\",\"Time\":\"2019-10-31T20:50:00\",\"M10\":4.5,\"H1\":40.5,\"H3\":122.5,\"H6\":212.5,\"H12\":225.5,\"H24\":294.5,\"WarningLevel\":1,\"AffectedArea\":\"大同鄉-寒溪村,台7線路段,復興村\"},{\"StationNo\":\"01U070\",\"CityCode\":\"10002\",\"TownCode\":\"1000211\",\"Time\":\"2019-10-31T20:50:00\",\"M10\":4.5,\"H1\":40.5,\"H3\":122.5,\"H6\":212.5,\"H12\":225.5,\"H24\":294.5,\"WarningLevel\":2,\"AffectedArea\":\"大同鄉-寒溪村,台7線路段,復興村\"},{\"StationNo\":\"C1U670\",\"CityCode\":\"10002\",\"TownCode\":\"1000208\",\"Time\":\"2019-10-31T20:50:00\",\"M10\":1,\"H1\":2,\"H3\":3,\"H6\":4,\"H12\":5,\"H24\":6,\"WarningLevel\":1,\"AffectedArea\":\"冬山鄉-補城村,武淵村,珍珠村,三奇村,太和村,八寶村,丸山村,安平村,香和村,大進村,中山村\"},{\"StationNo\":\"C1U670\",\"CityCode\":\"10002\",\"TownCode\":\"1000208\",\"Time\":\"2019-10-31T20:50:00\",\"M10\":1,\"H1\":6,\"H3\":23,\"H6\":173.5,\"H12\":223.5,\"H24\":317.5,\"WarningLevel\":2,\"AffectedArea\":\"冬山鄉-補城村,武淵村,珍珠村,三奇村,太和村,八寶村,丸山村,安平村,香和村,大進村,中山村\"}]}");
        // The list has one element, so this returns the full four-record document.
        return tmpFloodData.get(0);
    }
    /**
     * 取得api floodWarnData
     * */
    public String getTmpWaterLevelWarningData(){
        // Each Data record gives StationNo, CityCode, TownCode and Time, and WarningLevel and
        // WaterLevel are JSON strings. "27.08", for example, must be converted before any numeric
        // comparison.
        ArrayList<String> tmpWaterLevelWarningData  = new ArrayList<>();
        // The six records have WarningLevel "2" or "3", and each StationNo appears once. City
        // 10002 has two stations in different towns.
        tmpWaterLevelWarningData.add("{\"Data\":[{\"StationNo\":\"1580H015\",\"CityCode\":\"67\",\"TownCode\":\"6700300\",\"Time\":\"2019-05-14T00:00:00\",\"WarningLevel\":\"2\",\"WaterLevel\":\"27.08\"},{\"StationNo\":\"2560H017\",\"CityCode\":\"10002\",\"TownCode\":\"1000211\",\"Time\":\"2019-05-14T00:00:00\",\"WarningLevel\":\"3\",\"WaterLevel\":\"100\"},{\"StationNo\":\"2560H020\",\"CityCode\":\"10002\",\"TownCode\":\"1000206\",\"Time\":\"2019-05-14T00:00:00\",\"WarningLevel\":\"2\",\"WaterLevel\":\"100\"},{\"StationNo\":\"1850H004\",\"CityCode\":\"10013\",\"TownCode\":\"1001333\",\"Time\":\"2019-05-14T00:00:00\",\"WarningLevel\":\"2\",\"WaterLevel\":\"100\"},{\"StationNo\":\"2200H025\",\"CityCode\":\"10014\",\"TownCode\":\"1001403\",\"Time\":\"2019-05-14T00:00:00\",\"WarningLevel\":\"2\",\"WaterLevel\":\"100\"},{\"StationNo\":\"2420H019\",\"CityCode\":\"10015\",\"TownCode\":\"1001511\",\"Time\":\"2019-05-14T00:00:00\",\"WarningLevel\":\"2\",\"WaterLevel\":\"100\"}]}");
        // The list has one element, so get(0) returns the full document.
        return tmpWaterLevelWarningData.get(0);
    }
    /**
     * 取得api floodWarnRelease
     * */
    public String getWarnReleaseData(){
        // Each Data record has StationNo, an ISO Time, a numeric WaterHeight and an integer Status
        // that is 0 or 1 here.
        ArrayList<String> warnReleaseData = new ArrayList<>();
        // Only the third record includes CityCode and TownCode, so these fields are optional and
        // lookups must allow for them being absent. WaterHeight ranges from 150.26 to 1003.15, so
        // it needs a floating-point type.
        warnReleaseData.add("{\"Data\":[{\"StationNo\":\"10405\",\"Time\":\"2019-05-14T13:00:00\",\"WaterHeight\":150.26,\"Status\":1},{\"StationNo\":\"31201\",\"Time\":\"2019-05-14T13:00:00\",\"WaterHeight\":150.26,\"Status\":0},{\"StationNo\":\"20501\",\"CityCode\":\"10008\",\"TownCode\":\"1000813\",\"Time\":\"2019-05-22T07:00:00\",\"WaterHeight\":1003.15,\"Status\":1}]}");
        // The list has one element, so this returns the full three-record document.
        return warnReleaseData.get(0);
    }
}
