/*
 * Collects the network endpoint addresses the app calls, each a public static string built once
 * when the class loads. Each address either joins a base from one of the getDomain methods with a
 * path, or passes a full address straight to server(). Every base goes through server(), so
 * setting the draranix.server system property reroutes all of them through one host and keeps the
 * original host name as the first path segment. Because the fields are computed during class
 * initialization, the property has to be set before the class is first used. Later changes reach
 * only direct calls to the getDomain methods and server().
 */
package com.draranix.api;

public class ApiList {

    //watergauge.asmx 取得水位站水位與雨量站雨量
    public static String notifyGetSensorDataList = getDomain() + "/watergaugews/watergauge.asmx/getSensorData2";
    //watergauge.asmx 取得水位站單一警戒歷史紀錄
    public static String notifyGetSensorDataHisList = getDomain() + "/watergaugews/watergauge.asmx/singleWarn";
    //watergauge.asmx 取得防汛志工人員工作狀態歷史紀錄
    public static String notifyGetVolteerHisList = getDomain() + "/watergaugews/watergauge.asmx/volteerHis";
    //Notify 取得防汛志工人員工作狀態紀錄
    public static String notifyPersonalRecordList = getDomain2() + "/WaterDisasterNotification/api/PersonalRecord";
    //Notify 取得防汛志工巡檢人員點位紀錄
    public static String notifyInspectionRecordList = getDomain2() + "/WaterDisasterNotification/api/InspectionRecord";
    // Notify 志工登入
    public static String notifyLogin = getDomain2() + "/WaterDisasterNotification/api/Login";
    // Notify 搬遷志工巡檢人員點位紀錄
    public static String notifyMigration = getDomain2() + "/mobileshowriver/Service/Json/migration.ashx";

    /**
     * This field and the next send the same station query to two bases, getDomain3 and
     * getDomain3_1. Each CCTV address below repeats this split into a plain and a "1"/"_1"
     * variant, and nothing in this class chooses between them.
     */
    public static String cctvDataList = getDomain3() + "/swagger/api/cctv_station?sourceid=1,3,21&token=YOUR_CCTV_TOKEN"; //事業單位Domain id:1, id:3, id:21
    public static String cctvDataList_1 = getDomain3_1() + "/swagger/api/cctv_station?sourceid=1,3,21&token=YOUR_CCTV_TOKEN"; //事業單位Domain id:1, id:3, id:21
    public static String getCCTVInfoByTHB = getDomain3() + "/swagger/api/cctv_station?sourceid=11&token=YOUR_CCTV_TOKEN";  // 桃園市政府id:11
    public static String getCCTVInfo1ByTHB = getDomain3_1() + "/swagger/api/cctv_station?sourceid=11&token=YOUR_CCTV_TOKEN";  // 桃園市政府id:11
    public static String getCCTVInfoByNewTaipei = getDomain3() + "/swagger/api/cctv_station?sourceid=10,20,22&token=YOUR_CCTV_TOKEN";  // 新北市政府 id:10,20,22
    public static String getCCTVInfo1ByNewTaipei = getDomain3_1() + "/swagger/api/cctv_station?sourceid=10,20,22&token=YOUR_CCTV_TOKEN";  // 新北市政府 id:10,20,22
    public static String cctvDataDetail = getDomain3() + "/swagger/api/cctv/"; //cctvDataDetail + VideoId
    public static String cctvDataDetail_1 = getDomain3_1() + "/swagger/api/cctv/"; //cctvDataDetail + VideoId



    //app 透過水利伺服器抓取資料
    public static String floodEvent = getDomain2() + "/Api/v2/Event/Year/{year}?$orderby=BeginTime%20desc";    // 水利署水情事件紀錄 by year 淹水
    public static String floodList = getDomain2() + "/Api/v2/Disaster/Flooding";    // 水利署水災紀錄
    public static String weahterList = getDomain2() + "/mobile/v1/api/image?$format=json";    // 水利署水情事件紀錄 by year 天氣

    /**
     * Ends with a slash, so it serves as a prefix that a further path segment completes.
     */
    public static String mainData = getDomain2() + "/MobileAPI/Index/";   //[GET] 主頁 紅黃數據
    /**
     * {Authcode} is filled the same way as {year} above, by a matching parameter key passed to a
     * GET request.
     */
    public static String mainAlertData = getDomain2() + "/mobile/v1/api/alert/all/{Authcode}?$format=json";  // 行政轄區警報發報一覽

    /**
     * Unlike most entries, this one carries its whole query string, key parameter included, in the
     * field itself, so the request needs no parameters.
     */
    public static String mainRealTimeData1 = getDomain5() + "/api/datastore?apikey=YOUR_NCDR_API_KEY&format=json";

    public static String rainStation = getDomain2() + "/Api/v2/Rainfall/Station";
    public static String rainStationRealTime = getDomain2() + "/Api/v2/Rainfall/Info/RealTime";
    public static String rainWarning = getDomain2() + "/Api/v2/Rainfall/Warning";
    public static String rainAffectedArea = getDomain2() + "/Api/v2/Rainfall/AffectedArea";
    public static String getBasinData = getDomain2() + "/Api/v2/Basic/Basin";
    
    public static String waterStation = getDomain2() + "/Api/v2/WaterLevel/Station";
    public static String waterStationRealTime = getDomain2() + "/Api/v2/WaterLevel/Info/RealTime";
    public static String waterWarning = getDomain2() + "/Api/v2/WaterLevel/Warning";
    
    public static String reservoirStation = getDomain2() + "/Api/v2/Reservoir/Station";
    public static String reservoirStationRealTime = getDomain2() + "/Api/v2/Reservoir/Info/RealTime";
    public static String reservoirStationDaily = getDomain2() + "/Api/v2/Reservoir/Daily";
    public static String reservoirWarning = getDomain2() + "/Api/v2/Reservoir/Warning";
    public static String reservoirAffectedArea = getDomain2() + "/Api/v2/Reservoir/AffectedArea";

    //定位
    public static String locationToStr = getDomain2() + "/WaterDisasterNotification/api/LocateDistrictAndBasin";	//依座標回縣市與流域

    /**
     * Both 24-hour chart addresses end in StationNo/, so a station number is appended to form the
     * request path.
     */
    public static String waterStationCharData = getDomain2() + "/Api/v2/WaterLevel/Info/Last24Hours/StationNo/";	//取得水位站24小時水位資訊
    public static String rainStationCharData = getDomain2() + "/Api/v2/Rainfall/Info/Last24Hours/StationNo/";	//取得雨量站24小時雨量資訊



    //動態辨識回傳  圖片結果儲存
    public static String waterAlertPhotoUploadResult = getDomain4() + "/WaterGauge/api/IntelligentApi/Result";

    //動態辨識上傳
    public static String waterAlertPhotoUpload = getDomain4() + "/WaterGauge/Api/IntelligentApi/UploadPhoto";

    //RealTimeDetection: 即時監控
    public static String notificationDataUpload = getDomain2() + "/WaterDisasterNotification/api/DisasterUpload";


    //水利署 抓 API V2
    public static String getReservoirStatus = getDomain2() + "/Mobile/ReservoirNote.json";  // 水庫的狀態
    public static String getOtherReservoirTurbidityData = getDomain2() + "/Api/v2/Reservoir/Turbidity";  // 水庫 濁水資料
    /**
     * Full addresses like this one skip the getDomain bases but still pass through server(), so
     * the override property reroutes them too.
     */
    public static String getRssData = server("https://www.wra.gov.tw/OpenData.aspx?SN=9BB844180349DC88");

    public static String getNCDRInfo = getDomain2() + "/api/NCDRInfo.json";   //國家災害防救科技中心_地震
    //淹水感測站 OpenApiv3Token
    public static String getFloodApiToken = getFloodDomain() + "/token";
    public static String getFloodStation = getFloodDomain() + "/v2/FloodSensor/Station";
    public static String getFloodRealtime = getFloodDomain() + "/v2/FloodSensor/Info/Realtime";
    public static String getFloodLast24Hours = getFloodDomain() + "/v2/FloodSensor/Info/Last24Hours/";

    public static String getOperatorDatas = server("https://fhy.wra.gov.tw/api/Operator.json");  // 後台人員資料


    //緊急應變
    //水利署 緊急應變 API
    public static String emergencyWRAApi = getDomain2() + "/Api/v2/Duty/Record";

    //緊急應變 科技中心 公開資料
    public static String emergencyECApi = server("https://portal2.emic.gov.tw/Pub/EEM2/OpenData/CEOCopen.json");

    //緊急應變 水利署 施工中 API
    public static String getWaterLevelStation_forAPP = getDomain2() + "/api/WaterLevelStation_forAPP.json";

    public static String mainWeather01 = server("https://opendata.cwa.gov.tw/api/v1/rest/datastore/O-A0003-001?Authorization=YOUR_CWA_AUTHORIZATION"); //天氣 中央氣象局  /O-A0003-001
    public static String mainWeather02 = server("https://data.moenv.gov.tw/api/v2/aqx_p_432?api_key=YOUR_MOENV_API_KEY"); //空氣品質 環境部 /aqx_p_432

    //domain01
    //水位計服務
    public static String getDomain() {
        // Each getDomain method rebuilds its base on every call, so it reflects the current
        // property value, unlike the fields already computed from it.
        return server("https://notify.gaugevendor.example");
    }

    //domain02
    //水利署
    public static String getDomain2() {
         return server("https://fhy.wra.gov.tw");
    }

    //domain03
    //事業單位Domain1
    public static String getDomain3() {
        return server("https://fmg.wra.gov.tw");
    }

    //domain03-1
    //事業單位Domain2
    public static String getDomain3_1() {
        return server("https://fmgb.wra.gov.tw");
    }

    //domain04
    //事業單位Domain2
    public static String getDomain4() {
        return server("https://www.gaugevendor.example");
    }

    //domain05
    //防救科技中心 Domain
    public static String getDomain5() {

        return server("https://alerts.ncdr.nat.gov.tw");
    }

    /**
     * Keeps the /OpenApiv3 segment in the base. Under the override this gives the override server,
     * then the host, then OpenApiv3, then the path each flood field adds.
     */
    public static String getFloodDomain() {
        return server("https://fhy.wra.gov.tw/OpenApiv3");
    }

    /**
     * 系統屬性 draranix.server（例如 http://127.0.0.1:8765）有設定時，https://HOST/path 改連 server/HOST/path；
     * 否則原網址不變。
     */
    public static String server(String url) {
        // Read on every call and never cached; null means the property is unset, and in that case
        // the url is returned untouched.
        String server = System.getProperty("draranix.server");
        return server == null ? url : server + "/" + url.substring(url.indexOf("://") + 3);
    }

//================以下為本專案使用==================

    public static final String GET_WATER_LEVEL_CHART_HTML = getMyDomain() + "/WaterSituationService/AppView/WaterLevelTimeSeriesChart";
    /**
     * The fields declared final in this block, down to APP_REGISTERED_SEREVICE, cannot be
     * reassigned after class load. The fields above it and the four notify fields below are plain
     * statics that any code can overwrite.
     */
    public static final String GET_CCTV_HTML = getMyDomain() + "/WaterSituationService/AppView/CCTV";
    public static final String GET_ALARM_CLOCK_DATAS = getMyDomain() + "/WaterSituationService/API/WaterLevelAlarm/getData"; //鬧鐘 - 讀取鬧鐘資料 (GET)
    public static final String ADD_ALARM_CLOCK_DATAS = getMyDomain() + "/WaterSituationService/API/WaterLevelAlarm/Save"; //鬧鐘 - 儲存新增鬧鐘資料 (POST)
    public static final String EDIT_ALARM_CLOCK_DATAS = getMyDomain() + "/WaterSituationService/API/WaterLevelAlarm/Update"; //鬧鐘 - 編輯通知資料 (POST)
    public static final String DEL_ALARM_CLOCK_DATAS = getMyDomain() + "/WaterSituationService/API/WaterLevelAlarm/Delete"; //鬧鐘 - 刪除通知資料 (POST)
    public static final String APP_NEWS_DATA = getMyDomain() + "/WaterSituationService/API/News/Data"; //最新消息 - 取得新聞資訊 (GET)
    public static final String APP_ANNOUNCEMENT_NEW = getMyDomain() + "/WaterSituationService/API/Announcement/New"; //公告 - 取得最新公告 (GET)
    public static final String APP_ANNOUNCEMENT_ALL = getMyDomain() + "/WaterSituationService/API/Announcement/GetAll"; //公告 - 取得所有公告 (GET)
    public static final String APP_VERSION_NEW = getMyDomain() + "/WaterSituationService/API/Version/New"; //APP版本更新(GET)
    /**
     * The port is appended after getMyDomain's result. With the override set, it ends up attached
     * to the host name inside the path: override server, "/", host, ":8080", then the path.
     */
    public static final String APP_REGISTERED_SEREVICE_TEST = getMyDomain() + ":8080/PushMessagesProj/appRegisteredService"; //推播功能用Token登録功能
    public static final String APP_REGISTERED_SEREVICE = getDomain2() + "/mobile/v1/api/notify/register"; //推播功能用Token登録功能
    public static String MODIFY_DEVICE_TOKEN = getDomain2() + "/mobile/v1/api/Notify/ModifyToken"; //設備Token修正
    public static String CLOSE_NOTIFY = getDomain2() + "/mobile/v1/api/Notify/Switch"; //消除通知
    public static String OPEN_NOTIFY = getDomain2() + "/mobile/v1/api/Notify/SubscribeV2"; //打開通知
    public static String OPEN_FLOOD_NOTIFY = getDomain2() + "/mobile/v1/api/Notify/SubSensorKnock"; //打開淹水感測器的通知

    /**
     * Returns the same base as getDomain2, so the fields built on either method always share one
     * host, override included.
     */
    public static String getMyDomain() { // 本專案用
        return server("https://fhy.wra.gov.tw");
    }


}
