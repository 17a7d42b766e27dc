/*
 * Runs a repeating background sync of camera lists into the local database. Each run starts at
 * creation and then ten minutes after the previous run finishes, and it requests three sources. A
 * source that fails, errors or returns no rows falls back to its backup request, and either path
 * ends by calling insertDataToDb. That call converts the rows into mCCTVList and counts apiCount
 * down. The call that brings the count to zero merges the combined list into the database,
 * inserting new ids, updating changed rows and deleting vanished ones, and then schedules the next
 * run.
 */
package com.draranix.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.google.gson.Gson;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CCTVList;
import com.draranix.util.DateUtil;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CCTVBGService extends Service {

    /**
     * Used only to print the save, update and delete lists in the logs.
     */
    private Gson mGson = new Gson();
    /**
     * Created on the thread that runs onCreate, so the first run and every rescheduled run are
     * posted to that thread's looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Rebuilt empty at the start of each run and filled by insertDataToDb from all three sources
     * before the merge reads it.
     */
    private List<CCTVList> mCCTVList = null;
    // Id prefixes ("1_", "11_", "22_") of the sources that gave nothing this run; their rows stay.
    private List<String> mKeptSources = new ArrayList<>();
    /**
     * Counts the sources still to report in the current run; it is -1 before the first run starts
     * and again after onDestroy.
     */
    private int apiCount = -1;

    /**
     * That is 600000 ms, measured from when a run finishes its merge, not from when the run
     * started.
     */
    private int timer = 1000 * 60 * 10;//10分執行一次

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 取得CCTV資料
     */
    private Runnable mRunnable = new Runnable() {
        public void run() {
            LogUtil.i("CCTVBGService", "start running: " + DateUtil.dateToString(new Date(), ""));
            // Clearing both lists at the start keeps the rows and kept prefixes of one run out of
            // the next.
            mCCTVList = new ArrayList<>();
            mKeptSources.clear();
            // One count per source. Each insertDataToDb call takes one off, and the sync runs only
            // at zero. If a source and its backup both give nothing, the backup path takes one off
            // with an empty list, so the sync and the next run still happen.
            apiCount = 3;

            // Results come back through callbacks. The merge depends on the count, not on the
            // order in which the callbacks arrive.
            ApiRequest.connectionApi(CCTVBGService.this, ApiList.cctvDataList, null, new ApiRequest.Callback() {

                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        Map data = JsonUtil.getMap(requestResult);
                        // The "cctvs" value is a JSON string that is parsed again into a list of
                        // row maps. A null or empty list, or any exception while parsing, sends
                        // this source to its backup request.
                        ArrayList<HashMap<String, String>> cctvData = JsonUtil.getList((String) data.get("cctvs"));
                        if (cctvData == null || cctvData.size() == 0) {
                            getBackupCCTV();
                        } else {
                            LogUtil.i("myTag", "cctvDataList 1 size=:" + cctvData.size());
                            insertDataToDb(cctvData, 1);
                            // An empty flag marks that the main source served this run; the backup
                            // path writes "1" instead.
                            ProfileStorageUtil.getInstance().setSharedPreferencesData("CCTVSWITCH_1", "");//設定為正常
                        }
                    } catch (Exception e) {
                        // A failed parse is logged and handled the same way as an empty result.
                        LogUtil.e("myTag", "exception:", e);
                        getBackupCCTV();
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    // Network or server errors go straight to the backup request without any
                    // parsing.
                    LogUtil.i("myTag", "error status = " + status);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    getBackupCCTV();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, null);

            // Second source, stored under id prefix 11; on failure it falls back to
            // getBackupCCTVTHB.
            ApiRequest.connectionApi(CCTVBGService.this, ApiList.getCCTVInfoByTHB, null, new ApiRequest.Callback() {

                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        Map data = JsonUtil.getMap(requestResult);
                        ArrayList<HashMap<String, String>> cctvData = JsonUtil.getList((String) data.get("cctvs"));
                        if (cctvData == null || cctvData.size() == 0) {
                            getBackupCCTVTHB();
                        } else {
                            LogUtil.i("myTag", "cctvDataList 11 size=:" + cctvData.size());
                            insertDataToDb(cctvData, 11);
                            ProfileStorageUtil.getInstance().setSharedPreferencesData("CCTVSWITCH_11", "");//設定為正常
                        }
                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        getBackupCCTVTHB();
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    LogUtil.i("myTag", "error status = " + status);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    getBackupCCTVTHB();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, null);

            // Third source, stored under id prefix 22; on failure it falls back to
            // getBackupCCTVNewTaipei.
            ApiRequest.connectionApi(CCTVBGService.this, ApiList.getCCTVInfoByNewTaipei, null, new ApiRequest.Callback() {

                @Override
                public void onRequestResult(int status, String requestResult) {
                    try {
                        Map data = JsonUtil.getMap(requestResult);
                        ArrayList<HashMap<String, String>> cctvData = JsonUtil.getList((String) data.get("cctvs"));
                        if (cctvData == null || cctvData.size() == 0) {
                            getBackupCCTVNewTaipei();
                        } else {
                            LogUtil.i("myTag", "cctvDataList 22 size=:" + cctvData.size());
                            insertDataToDb(cctvData, 22);
                            ProfileStorageUtil.getInstance().setSharedPreferencesData("CCTVSWITCH_22", "");//設定為正常
                        }
                    } catch (Exception e) {
                        LogUtil.e("myTag", "exception:", e);
                        getBackupCCTVNewTaipei();
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    LogUtil.i("myTag", "error status = " + status);
                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                    getBackupCCTVNewTaipei();
                }
            }, ApiRequest.HttpConnectType.HTTP_GET, null);
        }

    };

    @Override
    public void onCreate() {
        super.onCreate();
        // A delay of 0 still posts the first run through the handler instead of running it inside
        // onCreate.
        mHandler.postDelayed(mRunnable, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a queued next run; pending callbacks count down from here and never reach zero.
        mHandler.removeCallbacks(mRunnable);
        apiCount = -1;
    }

    /**
     * Backup request for source 1. Its rows get the same id prefix 1, so the merge treats backup
     * rows and main rows with equal camera ids as the same record.
     */
    private void getBackupCCTV() {
        ApiRequest.connectionApi(CCTVBGService.this, ApiList.cctvDataList_1, null, new ApiRequest.Callback() {

            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    Map data = JsonUtil.getMap(requestResult);
                    ArrayList<HashMap<String, String>> cctvData = JsonUtil.getList((String) data.get("cctvs"));
                    // Backup failures pass an empty list, so this source still decrements apiCount.
                    if (cctvData != null && cctvData.size() != 0) {
                        LogUtil.i("myTag", "cctvDataList 1b size=:" + cctvData.size());
                        insertDataToDb(cctvData, 1);
                        // The flag is set to "1" only when the backup supplied rows; an empty
                        // backup leaves the flag as it was.
                        ProfileStorageUtil.getInstance().setSharedPreferencesData("CCTVSWITCH_1", "1");//設定為備援
                    } else {
                        insertDataToDb(new ArrayList<HashMap<String, String>>(), 1);
                    }
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    insertDataToDb(new ArrayList<HashMap<String, String>>(), 1);
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                insertDataToDb(new ArrayList<HashMap<String, String>>(), 1);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Backup for source 11, with the same handling as getBackupCCTV but using prefix 11 and flag
     * CCTVSWITCH_11.
     */
    private void getBackupCCTVTHB() {
        ApiRequest.connectionApi(CCTVBGService.this, ApiList.getCCTVInfo1ByTHB, null, new ApiRequest.Callback() {

            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    Map data = JsonUtil.getMap(requestResult);
                    ArrayList<HashMap<String, String>> cctvData = JsonUtil.getList((String) data.get("cctvs"));
                    if (cctvData != null && cctvData.size() != 0) {
                        LogUtil.i("myTag", "cctvDataList 11b size=:" + cctvData.size());
                        insertDataToDb(cctvData, 11);
                        ProfileStorageUtil.getInstance().setSharedPreferencesData("CCTVSWITCH_11", "1");//設定為備援
                    } else {
                        insertDataToDb(new ArrayList<HashMap<String, String>>(), 11);
                    }
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    insertDataToDb(new ArrayList<HashMap<String, String>>(), 11);
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                insertDataToDb(new ArrayList<HashMap<String, String>>(), 11);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Backup for source 22, using prefix 22 and flag CCTVSWITCH_22.
     */
    private void getBackupCCTVNewTaipei() {
        ApiRequest.connectionApi(CCTVBGService.this, ApiList.getCCTVInfo1ByNewTaipei, null, new ApiRequest.Callback() {

            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    Map data = JsonUtil.getMap(requestResult);
                    ArrayList<HashMap<String, String>> cctvData = JsonUtil.getList((String) data.get("cctvs"));
                    if (cctvData != null && cctvData.size() != 0) {
                        LogUtil.i("myTag", "cctvDataList 22b size=:" + cctvData.size());
                        insertDataToDb(cctvData, 22);
                        ProfileStorageUtil.getInstance().setSharedPreferencesData("CCTVSWITCH_22", "1");//設定為備援
                    } else {
                        insertDataToDb(new ArrayList<HashMap<String, String>>(), 22);
                    }
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    insertDataToDb(new ArrayList<HashMap<String, String>>(), 22);
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                insertDataToDb(new ArrayList<HashMap<String, String>>(), 22);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * 批次寫入DB
     *
     * @param list
     */
    public void insertDataToDb(ArrayList<HashMap<String, String>> list, Integer id) {

        // An empty list records the source's prefix so its stored rows survive the delete step.
        // For example, id 1 adds "1_", and "11_7".startsWith("1_") is false, so the trailing
        // underscore keeps source 1 from protecting the rows of source 11.
        if (list.isEmpty()) {
            mKeptSources.add(id + "_");
        }
        for (HashMap<String, String> item : list) {
            try {
                CCTVList data = new CCTVList();
                // Ids are prefixed with the source number so that cameras from different sources
                // with equal ids stay distinct; for example, id 1 and item id 42 give "1_42".
                data.setId(id + "_" + item.get("id"));
                data.setBasin_name(item.get("basin_name"));

                // A missing county makes equals throw, and the empty catch below drops that item
                // while the rest of the list continues.
                String counname = item.get("counname");
                // Four county names written with the 台 variant are rewritten to the 臺 form, so
                // each county is stored in one spelling.
                if (counname.equals("台北市")) {
                    counname = "臺北市";
                } else if (counname.equals("台中市")) {
                    counname = "臺中市";
                } else if (counname.equals("台南市")) {
                    counname = "臺南市";
                } else if (counname.equals("台東縣")) {
                    counname = "臺東縣";
                }
                data.setCounname(counname);

                data.setTown_name(item.get("town_name"));
                data.setName(item.get("name"));
                // Coordinates are stored as the raw strings from the response.
                data.setLat(item.get("x_tm97"));
                data.setLng(item.get("y_tm97"));
                mCCTVList.add(data);
            } catch (Exception e) {

            }
        }

        // A run starts the count at 3, so the calls take it to 2, then 1, then 0, and only the
        // third call merges and reschedules.
        apiCount--;
        if (apiCount == 0) {
            // If every source gave nothing, the list is empty and the database is left untouched,
            // but the next run is still scheduled below.
            if (mCCTVList != null && mCCTVList.size() > 0) {
                // Every stored row is read once. The comparisons below are nested loops over this
                // list and mCCTVList, so their cost grows with the product of the two sizes.
                List<CCTVList> dbList = ServiceFactory.getDbService().getCCTVListDao().queryBuilder().list();
                if (dbList != null && dbList.size() != 0) {
                    List<CCTVList> saveList = new ArrayList();
                    List<CCTVList> updataList = new ArrayList();
                    // Each new row is classed by its id. An id absent from the database means
                    // insert, an id present with a different getEqualsData value means update, and
                    // an id present with an equal value means no write.
                    for (CCTVList newData : mCCTVList) {
                        boolean isNew = true;
                        boolean isDiff = true;
                        for (CCTVList dbData : dbList) {
                            if (newData.getId().equals(dbData.getId())) {
                                isNew = false;
                                if (newData.getEqualsData().equals(dbData.getEqualsData())) {
                                    isDiff = false;
                                }
                                // The search stops at the first stored row with the same id.
                                break;
                            }
                        }
                        if (isNew) {
                            saveList.add(newData);
                        } else if (isDiff) {
                            updataList.add(newData);
                        }
                    }

                    //比對完後如果有新增的element，儲存
                    LogUtil.i("CCTVBGService", "要新增>>" + mGson.toJson(saveList));
                    // Each list is written in one DAO transaction call, and empty lists are
                    // skipped.
                    if (saveList.size() > 0) {
                        ServiceFactory.getDbService().getCCTVListDao().insertInTx(saveList);
                    }

                    //比對完後如果有需要更新的element，更新
                    LogUtil.i("CCTVBGService", "要更新>>" + mGson.toJson(updataList));
                    if (updataList.size() > 0) {
                        ServiceFactory.getDbService().getCCTVListDao().updateInTx(updataList);
                    }

                    //找出舊的與新的比對後要砍掉的element
                    List<CCTVList> delList = new ArrayList<>();
                    // Rows whose id is absent from the merged list are deleted, so a camera
                    // dropped by a source disappears; rows of a source that gave nothing stay.
                    int size = dbList.size();
                    // The loop walks the stored rows rather than the new ones, since only stored
                    // rows can need deleting.
                    for (int i = 0; i < size; i++) {
                        CCTVList dbData = dbList.get(i);
                        boolean isDel = true;
                        for (CCTVList newData : mCCTVList) {
                            if (dbData.getId().equals(newData.getId())) {
                                isDel = false;
                                break;
                            }
                        }
                        // There is no break here; several prefixes can be kept, and one match is
                        // enough to spare the row.
                        for (String kept : mKeptSources) {
                            if (dbData.getId().startsWith(kept)) {
                                isDel = false;
                            }
                        }
                        if (isDel) {
                            delList.add(dbData);
                        }
                    }

                    //如果有需要砍掉的element
                    LogUtil.i("CCTVBGService", "要刪除>>" + mGson.toJson(delList));
                    if (delList.size() > 0) {
                        ServiceFactory.getDbService().getCCTVListDao().deleteInTx(delList);
                    }

                } else {
                    // When the table is empty, every fetched row is inserted in one batch with no
                    // comparison.
                    ServiceFactory.getDbService().getCCTVListDao().insertInTx(mCCTVList);
                }
            }
            LogUtil.i("CCTVBGService", "end running: " + DateUtil.dateToString(new Date(), ""));
            // timer 毫秒後再次執行
            mHandler.postDelayed(mRunnable, timer);
        }
    }

}
