/*
 * Lists mobile pump information as grouped item cards built from fixed embedded JSON. The dispatch
 * group is shown only while the emergency API reports the listed operator with DutyState 1 or 2.
 * Each resume or reload clears the container, shows the info dialog and starts checkEvent, which
 * stamps a new requestId so callbacks from an earlier check are dropped. Every current callback
 * sets isEventOpen before calling dataProcess, which parses the fixed JSON and passes its groups
 * to addView. Tapping an item opens PumpSchedulingWebActivity with that item's images and title.
 */
package com.draranix.activity.service.pump;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.integrated.IntegratedMapApiStatus;
import com.draranix.activity.service.pump.adapter.PumpSchedulingAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.custom.CustomDialog;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PumpSchedulingActivity extends BaseActivity implements PumpSchedulingAdapter.OnItemClickListener{

    @BindView(R.id.title_bar)
    public TextView title_bar;
    @BindView(R.id.content_view_01)
    public LinearLayout content_view_01;
    @BindView(R.id.scroll_view_01)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.data_reload)
    public ImageView data_reload;
    private CustomDialog infoDialog;
    private IntegratedMapApiStatus mIntegratedMapApiStatus;

    /**
     * Null while a check is in flight and set to true or false on every path that reaches
     * dataProcess, so the unboxing in addView never sees null.
     */
    private Boolean isEventOpen;

    // Incremented for every checkEvent call; callbacks from an older call are ignored.
    private volatile int requestId;

    @Override
    public int setContentViewId() {
        return R.layout.activity_pump_scheduling;
    }

    @Override
    public void initOnCreate() {
        // Tracks API calls by name; each callApi in checkEvent is matched by exactly one
        // finishApi, either in a stale callback or at the end of addView.
        mIntegratedMapApiStatus = new IntegratedMapApiStatus(activity);
        data_reload.setVisibility(View.VISIBLE);
        title_bar.setText("移動式抽水機");
    }

    @Override
    public void initOnResume() {
        // Clears cards from the previous load before the new check, so repeated resumes do not
        // stack duplicate groups.
        content_view_01.removeAllViews();
        checkEvent();
        // The info dialog is shown on every resume and reload, not only the first.
        infoDialogShow();
    }

    /**
     * API介接 - 查詢狀態是否有開設緊急應變小組 (若經濟部水利署應變小組待命中或開設中，則顯示抽水機調度)
     */
    private void checkEvent() {

        mIntegratedMapApiStatus.callApi("checkEvent()");
        // Each callback compares its captured id with the latest requestId. After two quick calls,
        // only callbacks carrying id 2 build views, while the id 1 callback just finishes its API
        // status.
        final int id = ++requestId;
        isEventOpen = null;

        ApiRequest.connectionApi(activity, ApiList.emergencyWRAApi, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                if (id != requestId) {
                    // A stale callback still calls finishApi to balance its earlier callApi, but
                    // builds no views.
                    mIntegratedMapApiStatus.finishApi("checkEvent()");
                    return;
                }

                try {
                    HashMap<String, String> resultMap = JsonUtil.getMap(requestResult);

                    ArrayList<HashMap<String, String>> resultList = JsonUtil.getList(resultMap.get("Data"));


                    // The first entry for the listed operator with DutyState "2" or "1" opens the
                    // event and returns. An empty Data list or no match falls through to false
                    // below.
                    for (HashMap<String, String> map: resultList) {

                        String emergencyType = map.get("OperatorName");
                        String emergencyState = map.get("DutyState");

                        // A null OperatorName, or a null DutyState on a matching entry, throws
                        // here; the catch logs it and the event is treated as closed.
                        if (emergencyType.equals("經濟部水利署")){
                            if (emergencyState.equals("2") || emergencyState.equals("1")){
                                isEventOpen = true;
                                dataProcess();
                                return;
                            }
                        }
                    }

                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }

                isEventOpen = false;
                dataProcess();
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                if (id != requestId) {
                    mIntegratedMapApiStatus.finishApi("checkEvent()");
                    return;
                }
                Log.i("myTag", "error status = " + status);
                Log.i("myTag", "error requestResult = " + requestResult);

                // A connection error counts as no open event, so the non-dispatch group is still
                // shown.
                isEventOpen = false;
                dataProcess();
            }

        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
    }

    @OnClick(R.id.image_back_page)
    public void backPage(){
        finish();
    }

    private void dataProcess(){

        // The groups and items are fixed in the code; only the host prefix of each image link is
        // replaced by the value ApiList.server returns for it.
        HashMap<String, String> resultMap = JsonUtil.getMap("{\"Groups\":[{\"GroupTitle\":\"抽水機調度\",\"Items\":[{\"ItemTitle\":\"移動抽水機待命及支援情形\",\"Images\":[{\"ID\":\"SZ01-DAS001-01\",\"Name\":\"移動抽水機待命及支援情形\",\"Link\":[\"https://web.wra.gov.tw/wrapump/upload/img/%E7%A7%BB%E5%8B%95%E6%8A%BD%E6%B0%B4%E6%A9%9F%E5%BE%85%E5%91%BD%E5%8F%8A%E6%94%AF%E6%8F%B4%E6%83%85%E5%BD%A2.jpg?v=\"]}]}]},{\"GroupTitle\":\"抽水機預佈\",\"Items\":[{\"ItemTitle\":\"全國大型抽水機\",\"Images\":[{\"ID\":\"SX01-DAS003-01\",\"Name\":\"全國大型抽水機\",\"Link\":[\"https://web.wra.gov.tw/wrapump/upload/img/02_%E5%85%A8%E5%9C%8B%E5%A4%A7%E5%9E%8B%E7%A7%BB%E5%8B%95%E5%BC%8F%E6%8A%BD%E6%B0%B4%E6%A9%9F%E9%A0%90%E4%BD%88%E5%9C%96.jpg?v=\"]}]},{\"ItemTitle\":\"全國中小型抽水機\",\"Images\":[{\"ID\":\"SX01-DAS003-02\",\"Name\":\"全國中小型抽水機\",\"Link\":[\"https://web.wra.gov.tw/wrapump/upload/img/03_%E5%85%A8%E5%9C%8B%E4%B8%AD%E5%B0%8F%E5%9E%8B%E7%A7%BB%E5%8B%95%E5%BC%8F%E6%8A%BD%E6%B0%B4%E6%A9%9F%E9%A0%90%E4%BD%88%E5%9C%96.jpg?v=\"]}]}]}]}".replace("https://web.wra.gov.tw/", ApiList.server("https://web.wra.gov.tw/")));

        ArrayList<HashMap<String, String>> groupList = JsonUtil.getList(resultMap.get("Groups"));

        addView(groupList);
    }

    private void addView(ArrayList<HashMap<String, String>> groupList){
        for(HashMap<String, String> map : groupList){
            // With isEventOpen false, the first embedded group is skipped and only the second
            // group with its two items is shown; with true, both groups and three items appear.
            if(!isEventOpen){
                if(map.get("GroupTitle").equals("抽水機調度")){
                    continue;
                }
            }
            // Each group gets its own inflated list view with a vertical RecyclerView; nested
            // scrolling is turned off so the outer NestedScrollView does the scrolling.
            View view = LayoutInflater.from(activity).inflate(R.layout.view_weather_list, null);

            RecyclerView recyclerView = view.findViewById(R.id.recycler_view_01);
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);

            ArrayList<HashMap<String, String>> itemList = JsonUtil.getList(map.get("Items"));
            PumpSchedulingAdapter adapter = new PumpSchedulingAdapter(activity, itemList, this);

            recyclerView.setAdapter(adapter);

            // Posting through runOnUiThread keeps the view change on the UI thread whichever
            // thread delivers the callback, and the adds run in group order.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    content_view_01.addView(view);
                }
            });
        }
        // Called once per current check after the views are queued, which may happen before they
        // are actually attached.
        mIntegratedMapApiStatus.finishApi("checkEvent()");
    }

    @Override
    public void onItemClick(HashMap<String, String> itemData) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Passes the item's Images string value and its title for the web activity to read.
        bundle.putString("Images", itemData.get("Images"));
        bundle.putString("ItemTitle", itemData.get("ItemTitle"));
        intent.putExtras(bundle);
        intent.setClass(this, PumpSchedulingWebActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.data_reload)
    public void reload(){
        // Repeats the resume steps: clears the cards, starts a fresh check that invalidates any
        // pending one, and shows the info dialog again.
        initOnResume();
    }

    @OnClick(R.id.info_bt)
    public void infoDialogShow(){
        // Built on first use and then reused, so each later tap reopens the same dialog instance.
        if(infoDialog == null){
            infoDialog = new CustomDialog(activity, null)
                    .setTitle("說明")
                    .setMessage("全臺大型移動式抽水機\n(二級以上開設另提供調度資訊)")
                    .setLine(true)
                    .setRightString("確定")
                    .goneLeftIcon()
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
        }
        infoDialog.showDialog();
    }
}
