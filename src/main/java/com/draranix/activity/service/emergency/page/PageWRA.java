/*
 * Loads a duty list from emergencyWRAApi on each resume, sorts it and shows it in a vertical list
 * whose container is hidden when empty. The API callback parses the "Data" array into dataList and
 * sorts it there before posting an empty message to mUIHandler. The handler then sets data_layer
 * visibility and installs a new PageWRAAdapter, so it only displays the order it is given.
 * dataList is the state the two share, and each successful response replaces it.
 */
package com.draranix.activity.service.emergency.page;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.draranix.R;
import com.draranix.activity.service.emergency.adapter.PageWRAAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragment;
import com.draranix.base.ConversionInitObj;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Listens for row clicks from PageWRAAdapter, but onItemClick is empty, so taps do nothing.
 */
public class PageWRA extends BaseFragment implements PageWRAAdapter.OnItemClickListener  {
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.data_layer)
    public LinearLayout data_layer;

    public ConversionInitObj conversionInitObj;
    private PageWRAAdapter mPageWRAAdapter;
    private ArrayList<HashMap<String,String>> dataList;

    @Override
    public int setContentViewId() {
        return R.layout.view_page_emergency_wra;
    }

    @Override
    public void initOnCreate() {
        conversionInitObj = new ConversionInitObj();
    }

    @Override
    public void initOnResume() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view.getContext(),
                layoutManager.getOrientation());
        recycler_view.addItemDecoration(dividerItemDecoration);
        ApiRequest.connectionApi(getActivity(), ApiList.emergencyWRAApi, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    // A missing "Data" key, or a DutyType or DutyState that is absent or not an
                    // integer, throws during parsing or sorting. The catch logs it and the handler
                    // is not notified, so the old list stays.
                    HashMap<String, String> dataMap = JsonUtil.getMap(requestResult);
                    dataList = JsonUtil.getList(dataMap.get("Data"));
                    Collections.sort(dataList, (a, b) -> {
                        int thisDutyTypeOrder = Integer.parseInt(a.get("DutyType"));
                        int otherDutyTypeOrder = Integer.parseInt(b.get("DutyType"));
                        // Only whether DutyType equals 1 matters here: 1 sorts ahead of everything
                        // else. Two different non-1 types share one group, are ordered by DutyState
                        // and, because the sort is stable, otherwise keep API order. For example,
                        // with equal states, types 3,1,2 become 1,3,2.
                        if ((thisDutyTypeOrder == 1) != (otherDutyTypeOrder == 1)) {
                            // DutyType 為 1 者排前面
                            int thisVal = (thisDutyTypeOrder == 1) ? 1 : 0;
                            int otherVal = (otherDutyTypeOrder == 1) ? 1 : 0;
                            return otherVal - thisVal; // thisVal < otherVal → 正
                        } else {
                            int thisDutyStateOrder = Integer.parseInt(a.get("DutyState"));
                            int otherDutyStateOrder = Integer.parseInt(b.get("DutyState"));

                            // 依 DutyState 由小到大排序，1~3 以外排最後
                            int thisVal = thisDutyStateOrder == 1 ? 1 : (thisDutyStateOrder == 2 ? 2 : (thisDutyStateOrder == 3 ? 3 : 4));
                            int otherVal = otherDutyStateOrder == 1 ? 1 : (otherDutyStateOrder == 2 ? 2 : (otherDutyStateOrder == 3 ? 3 : 4));
                            return Integer.compare(thisVal, otherVal);
                        }
                    });
                    // Posted only after both the parse and the sort succeed.
                    mUIHandler.sendMessage(new Message());
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:",e);
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
    }

    /**
     * Ignores the message contents; it only reacts to the empty message from the callback.
     */
    private Handler mUIHandler = new Handler() {
        public void handleMessage(Message msg) {
            try{
                if(dataList != null && dataList.size() != 0){
                    data_layer.setVisibility(LinearLayout.VISIBLE);
                }else{
                    data_layer.setVisibility(LinearLayout.GONE);
                }
                // Recreated even for a null or empty list.
                mPageWRAAdapter = new PageWRAAdapter(getActivity(), dataList, PageWRA.this);
                recycler_view.setAdapter(mPageWRAAdapter);
            }catch (Exception e) {
            }
        }
    };

    /**
     * 依據勤務性質代碼取得排序優先值
     *
     * @param dutyType 勤務性質代碼
     * @return 排序優先值，代碼 "1" 最優先
     */
    private int getDutyTypeOrder(String dutyType) {
        // Any value other than "1", including null, returns 2.
        if ("1".equals(dutyType)) return 1;
        return 2;
    }

    /**
     * 依據勤務狀態代碼取得排序優先值
     *
     * @param dutyState 勤務狀態代碼
     * @return 排序優先值，數字越小越優先
     */
    private int getDutyStateOrder(String dutyState) {
        // Uses string equality, so "01" or " 1" fall into the last group, and null returns 4.
        if ("1".equals(dutyState)) return 1;
        if ("2".equals(dutyState)) return 2;
        if ("3".equals(dutyState)) return 3;
        return 4; // 其他狀態排最後
    }

    @Override
    public void onItemClick(HashMap<String, String> item) {

    }
}
