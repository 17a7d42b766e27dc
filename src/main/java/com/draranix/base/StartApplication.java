/*
 * Runs once per process before any screen or service, and sets up shared services in a fixed
 * order: preferences storage, the database service, the conversion tables, the crash handler, then
 * the image loader. The static fields are process-wide state that background services and
 * StartActivity write and screens read. They are not persisted, so a restarted process begins with
 * the flood event closed, an empty hash, no realtime data and an empty build-unit map.
 */
package com.draranix.base;

import android.app.Application;

import com.draranix.base.db.ServiceFactory;
import com.draranix.domain.WaterBuildDataObj;
import com.draranix.util.CrashHandler;
import com.draranix.util.ProfileStorageUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's Application: sets up preferences, the database, the conversion tables and the crash
 * handler before any screen or service runs, and holds the data the services share with screens.
 */
public class StartApplication extends Application {
    // 淹水事件是否開啟 (set by FloodBGService from floodEvent)
    public static boolean isFloodEventOpen = false;
    // SHA-256 of the last getFloodRealtime response; screens reload when it changes
    public static String isFloodRealTimeHash = "";
    // 淹水感測即時資料, keyed by SensorUUID (null until FloodBGService has loaded it)
    public static HashMap<String, HashMap<String, String>> floodRealtimeData;
    // 水位站排序 (StationNo in the order of 水位站對照表_v2.json), loaded by the first screen needing it
    public static ArrayList<String> waterStationOrderByArray;
    // 雨量水位建置單位, keyed by station number (filled by StartActivity)
    public static HashMap<String, WaterBuildDataObj> mWaterBuildDataObjMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        ProfileStorageUtil.initialize(this);
        ServiceFactory.getDbService().init(this);
        ConversionInitObj.initialize(this);
        CrashHandler.getInstance().init(this);
        // 水情通報地圖的志工照片 (NotifyMapActivity)
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
