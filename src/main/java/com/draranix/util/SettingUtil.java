/*
 * Gathers app-wide build switches and fixed link and address strings as static constants. The
 * booleans are compile-time constants, so code guarded by them is decided at build time. LogUtil,
 * for one, checks LOG_ENABLE on every call and logs nothing while it is false.
 */
package com.draranix.util;

public class SettingUtil {

      /**
       * While false, every LogUtil method is a no-op; ILog does not read this flag.
       */
      public static final boolean LOG_ENABLE = false;
    //是否要使用SAMPLE的API
    public static final boolean isSampleApi = false;
    //是否要打開詳細畫面
    public static final boolean DETAIL_ENABLE = false;
    /**
     * Each switch is a compile-time constant, so a change takes effect only after a rebuild.
     */
    public static final boolean openYouTubeForCCTV = true;
    public static final boolean openWarnMapLayout = false;
    public static final boolean showCompleteNumberForMap = false;
    public static final boolean openReloadForDisaster = true;
    public static final boolean openReloadForWeather = true;
    public static final boolean openReloadForWater = true;
    public static final boolean openReloadForNotify = false;
    public static final boolean openReloadForWaterMap = true;
    public static final boolean openNewDisasterNewDialog = true;
    //是否要打開水庫水情的更新時間
    public static final boolean openReservoirUpdateTime = true;
    public static final boolean openMainFB = true;
    public static final boolean openMonitorClick = true;
    //是否要打開分享圖標
    public static final boolean openShareIcon = true;
    /**
     * Fixed external addresses kept as plain string constants; editing them also needs a rebuild.
     */
    public static final String FB_URL = "https://www.facebook.com/example-page/";
    public static final String ABOUT_US_URL = "https://portal.example/v2/";
    public static final String MAIL_URL = "contact@mail.example";
    public static final String VALUE_01_URL = "https://www.cwa.gov.tw/V8/C/";
    public static final String VALUE_02_URL = "https://airtw.moenv.gov.tw";
    public static final String VALUE_03_URL = "https://airtw.moenv.gov.tw";
    public static final String VALUE_04_URL = "https://airtw.moenv.gov.tw";
    public static final String VALUE_05_URL = "https://www.agency.example/cp.aspx?n=6441";
    public static final String VALUE_06_URL = "https://www.agency.example/cl.aspx?n=18763";
    public static final String VALUE_06_URL_IMAGE = "https://portal.example/mobile/v1/api/image/Drought";
    public static final int REFLASH_TIME = 30000;

}
