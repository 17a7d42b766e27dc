/*
 * Shows the signed-in user's records from the start of the current year up to now, merged from two
 * requests into one list sorted newest first. initOnCreate fires both requests. Each response is
 * parsed on its own worker thread, which tags every item with a style_type and a dataTime key,
 * adds it to the shared dataList and updates the per-category counters. Each worker then posts to
 * handler, which calls checkApi on the handler's thread. A connection error or a thrown exception
 * calls checkApi directly instead. checkApi counts down apiCount and only on the last call sorts
 * the list, fills the totals and shows either the list or the empty view.
 */
package com.draranix.activity.service.notification;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.notification.adapter.PersonHisAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.custom.CustomDialog;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NotifyHistoryActivity extends BaseActivity {
    @BindView(R.id.icon_count_01)
    public RelativeLayout icon_count_01;
    @BindView(R.id.title_bar)
    public TextView title_bar;
    @BindView(R.id.count_txt_01)
    public TextView count_txt_01;
    @BindView(R.id.count_txt_02)
    public TextView count_txt_02;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.no_data_layout)
    public RelativeLayout no_data_layout;

    /**
     * sdf formats the request bounds and parses each item's dataTime for sorting, so item times
     * must match this pattern or they sort as unparseable; sdf1 yields only the year for the
     * header label.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");

    private HashMap<String,String> loginData;
    private List<HashMap<String,String>> dataList;
    private CustomDialog countDialog;
    private PersonHisAdapter personHisAdapter;

    /**
     * Number of requests still outstanding; checkApi decrements it once per request, so it must
     * equal the number of requests started in initOnCreate.
     */
    private int apiCount = 2;
    private int count_01 = 0;
    private int count_02 = 0;   //淹水上傳次數
    private int count_03 = 0;   //異常上傳(非淹水類)
    private int count_04 = 0;   //巡查次數
    private int count_05 = 0;   //其他

    @Override
    public int setContentViewId() {
        return R.layout.activity_notify_history;
    }

    @Override
    public void initOnCreate() {
        title_bar.setText("歷史紀錄");

        // The extras must carry a "loginData" JSON string; its user_id is the identity sent to
        // both requests.
        loginData = JsonUtil.getMap(getIntent().getExtras().getString("loginData"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);

        // The empty view is shown up front and stays until checkApi finds at least one record.
        no_data_layout.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.GONE);

        count_txt_01.setText(sdf1.format(new Date())+"年度紀錄");
        // Both worker threads append to this list at the same time, hence the synchronized
        // wrapper; checkApi sorts it only after both have reported back.
        dataList = Collections.synchronizedList(new ArrayList<HashMap<String,String>>());
        showProgress();

        Date currDate = new Date();
        // Builds the start bound: the current date moved to the first day of January at 00:00:00
        // in the device time zone. Milliseconds are not cleared, but sdf drops them, so the start
        // string always ends in "-01-01 00:00:00" while the end string is the current second.
        Calendar calendarSet = Calendar.getInstance();
        calendarSet.setTime(currDate);
        calendarSet.set(Calendar.DAY_OF_MONTH, 1);
        calendarSet.set(Calendar.MONTH, Calendar.JANUARY);      //當年度1月1號
        calendarSet.set(Calendar.HOUR_OF_DAY, 0);
        calendarSet.set(Calendar.MINUTE, 0);
        calendarSet.set(Calendar.SECOND, 0);

        LogUtil.i("myTag",sdf.format(calendarSet.getTime()));
        LogUtil.i("myTag",sdf.format(currDate));

        /*淹水上傳、異常*/
        getPersonalRecordData(loginData.get("user_id"),sdf.format(calendarSet.getTime()),sdf.format(currDate));

        /*巡查*/
        getInspectionRecordData(loginData.get("user_id"),sdf.format(calendarSet.getTime()),sdf.format(currDate));

    }

    @Override
    public void initOnResume() {

    }

    /**
     * Posts the user's upload records for the given range; the callback hands parsing to a new
     * thread, and each item is sorted into one of three categories.
     */
    private void getPersonalRecordData(String userId,String startDate,String endDate){
        HashMap<String, String> requestParams = new HashMap<>();
        // The user id goes out through ToolUtil.defaultBase64Encode, while both dates are sent as
        // sdf strings.
        requestParams.put("UserId", ToolUtil.defaultBase64Encode(userId));
        requestParams.put("StartDate",startDate);
        requestParams.put("EndDate",endDate);

        ApiRequest.connectionApi(activity, ApiList.notifyPersonalRecordList, requestParams, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, final String requestResult) {
                try{
                    // JSON parsing and counting run on a new thread; the finished state is passed
                    // back through handler rather than touching views here.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<HashMap<String,String>> jsonList = JsonUtil.getList(requestResult);
                            if(jsonList != null && jsonList.size() != 0){
                                // 統計淹水類等上傳次數
                                for(HashMap<String,String> item : jsonList){

                                    // 辨識資料類型
                                    if(item.get("SubTypeName").equals("其他")){
                                        count_05++;
                                        item.put("style_type","5");
                                    }else if(item.get("TypeName").equals("淹水")){
                                        count_02++;
                                        item.put("style_type","2");
                                    }else{
                                        count_03++;
                                        item.put("style_type","3");
                                    }
                                    // Copies Time into dataTime, the common key that both record
                                    // types share and that the comparator in checkApi reads.
                                    item.put("dataTime", item.get("Time"));
                                    dataList.add(item);
                                }


                            }
                            System.gc();
                            // An empty Message is enough: handleMessage ignores its contents and
                            // only triggers checkApi.
                            handler.sendMessage(new Message());
                        }
                    }).start();
                }catch (Exception e){
                    LogUtil.e("myTag","exception:",e);
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag","error status = " + status);
                LogUtil.i("myTag","error requestResult = " + requestResult);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, new HashMap<String, String>());
    }

    /**
     * Same request shape as getPersonalRecordData, sent to the inspection endpoint; every returned
     * item is counted as an inspection with style 4.
     */
    private void getInspectionRecordData(String userId,String startDate,String endDate){
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("UserId", ToolUtil.defaultBase64Encode(userId));
        requestParams.put("StartDate",startDate);
        requestParams.put("EndDate",endDate);

        ApiRequest.connectionApi(activity, ApiList.notifyInspectionRecordList, requestParams, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, final String requestResult) {
                try{
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<HashMap<String,String>> jsonList = JsonUtil.getList(requestResult);
                            if(jsonList != null && jsonList.size() != 0){
                                // Assigned rather than incremented because this response arrives
                                // once; for example, 12 items set count_04 to 12.
                                count_04 = jsonList.size();

                                for(HashMap<String,String> item : jsonList){
                                    item.put("style_type","4");
                                    item.put("dataTime", item.get("Time"));
                                    dataList.add(item);
                                }

                            }
                            System.gc();
                            handler.sendMessage(new Message());
                        }
                    }).start();
                }catch (Exception e){
                    LogUtil.e("myTag","exception:",e);
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag","error status = " + status);
                LogUtil.i("myTag","error requestResult = " + requestResult);
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, new HashMap<String, String>());
    }

    // 兩支 API 皆完成後才排序並顯示資料
    private synchronized void checkApi(){
        // synchronized makes concurrent completions decrement one at a time; with apiCount
        // starting at 2, the first call returns here and the second falls through to build the
        // screen.
        apiCount--;
        if(apiCount != 0){
            return;
        }

        // Sorts newest first by parsing dataTime with sdf. Items whose dataTime is missing or
        // unparseable become null and are placed before all dated items, and two such items
        // compare equal. Example: p1 at 10:00 and p2 at 09:00 gives d2.compareTo(d1) < 0, so the
        // 10:00 item comes first.
        Collections.sort(dataList, new Comparator<HashMap<String,String>>() {
            @Override
            public int compare(HashMap<String, String> p1, HashMap<String, String> p2) {
                Date d1 = null;
                Date d2 = null;
                try{
                    d1 = sdf.parse(p1.get("dataTime"));
                }catch (Exception e){

                }
                try{
                    d2 = sdf.parse(p2.get("dataTime"));
                }catch (Exception e){

                }

                if(d1 == null){
                    return d2 == null ? 0 : (-1);
                }else if(d2 == null){
                    return (1);
                }else{
                    return d2.compareTo(d1);
                }
            }
        });

        if(dataList == null || dataList.size() == 0){
            count_txt_01.setText(sdf1.format(new Date())+"年度紀錄");
            count_txt_02.setText("0");
            no_data_layout.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
        }else{
            count_txt_01.setText(sdf1.format(new Date())+"年度紀錄");
            // The header count is the combined number of personal and inspection records.
            count_txt_02.setText(String.valueOf(dataList.size()));
            no_data_layout.setVisibility(View.GONE);
            recycler_view.setVisibility(View.VISIBLE);

            // The adapter is handed dataList itself, already sorted in place above.
            personHisAdapter = new PersonHisAdapter(activity,dataList,null);
            recycler_view.setAdapter(personHisAdapter);
        }

        // The progress indicator opened in initOnCreate is closed only here, so it stays up until
        // both requests have reported back.
        closeProgress();
    }

    /*---------------------------------------- on Click -------------------------------------------*/
    // 上傳次數統計點擊
    @OnClick(R.id.icon_count_01)
    public void iconCountClick(){
        // Fills the breakdown dialog from the counters as they stand at click time; a category
        // whose request has not finished still reads 0. The total on dialog_count_06 is the
        // dataList size, matching the header.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_notify_login_his_count,null);
        ((TextView)dialogView.findViewById(R.id.dialog_count_01)).setText(String.valueOf(count_01));
        ((TextView)dialogView.findViewById(R.id.dialog_count_02)).setText(String.valueOf(count_02));
        ((TextView)dialogView.findViewById(R.id.dialog_count_03)).setText(String.valueOf(count_03));
        ((TextView)dialogView.findViewById(R.id.dialog_count_04)).setText(String.valueOf(count_04));
        ((TextView)dialogView.findViewById(R.id.dialog_count_05)).setText(String.valueOf(count_05));
        TextView count_06 = ((TextView)dialogView.findViewById(R.id.dialog_count_06));
        if(dataList == null || dataList.size() == 0){
            count_06.setText("0");
        }else{
            count_06.setText(String.valueOf(dataList.size()));
        }

        // The left icon is hidden, and either button only closes the dialog.
        countDialog = new CustomDialog(activity, dialogView)
                .setTitle("上傳次數統計")
                .setLine(true)
                .goneLeftIcon()
                .setRightString("確定")
                .setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                    }
                });

        countDialog.showDialog();
    }

    @OnClick(R.id.image_back_page)
    public void backPage(){
        finish();
    }
    /*---------------------------------------------------------------------------------------------*/

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler was built with the no-argument constructor during field initialisation,
            // so it runs on the activity's thread; this means checkApi's view updates happen there
            // and not on the worker threads.
            checkApi();
        }
    };
}
