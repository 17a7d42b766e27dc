/*
 * Loads the nationwide emergency case list each time the fragment resumes and shows the status
 * entries of one selected case in a vertical list. The API callback walks the nested JSON and
 * keeps the openCaseStatusInfo list of the first case that passes the disName/caseName filter in
 * dataList. It then posts an empty message to mUIHandler. The handler runs on the looper that was
 * current when the fragment was constructed. It tags each entry with an order key, sorts, toggles
 * data_layer and installs a new PageECAdapter. dataList is the only state the two share, and the
 * handler reads it only after the callback has written it.
 */
package com.draranix.activity.service.emergency.page;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.draranix.R;
import com.draranix.activity.service.emergency.adapter.PageECAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragment;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the adapter's click listener, but onItemClick is empty, so row taps do
 * nothing.
 */
public class PageEntireCountry extends BaseFragment implements PageECAdapter.OnItemClickListener  {
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.data_layer)
    public LinearLayout data_layer;
    private PageECAdapter mPageECAdapter;
    /**
     * Stays null until a case matches; a later response with no match leaves the previous list in
     * place.
     */
    private ArrayList<HashMap<String,String>> dataList;

    @Override
    public int setContentViewId() {
        return R.layout.view_page_emergency_wra;
    }

    @Override
    public void initOnCreate() {

    }

    @Override
    public void initOnResume() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view.getContext(),
                layoutManager.getOrientation());
        recycler_view.addItemDecoration(dividerItemDecoration);
        // GET request with an empty parameter map; connection errors are only logged, so the list
        // keeps what it showed before.
        ApiRequest.connectionApi(getActivity(), ApiList.emergencyECApi, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    // A missing level (EEMResp, OpenCaseInfoList, openCaseInfo) or a null
                    // disName/caseName throws. The error is logged and the handler message is
                    // skipped.
                    HashMap<String, String> resultMap = JsonUtil.getMap(requestResult);
                    HashMap<String, String> dataMap   = JsonUtil.getMap(resultMap.get("EEMResp"));
                    HashMap<String, String> listMap    = JsonUtil.getMap(dataMap.get("OpenCaseInfoList"));
                    List<HashMap<String, String>> openCaseInfoList = JsonUtil.getList(listMap.get("openCaseInfo"));
                        for (int i = 0; i < openCaseInfoList.size(); i++) {
                            HashMap<String, String> item = openCaseInfoList.get(i);
                            String disName  = item.get("disName");
                            String caseName = item.get("caseName");
                            // Only the first match is used; for example, a case with disName 水災
                            // whose caseName contains 測 is passed over for a later one that does
                            // not.
                            if ((disName.equals("風災") || disName.equals("水災")) && !caseName.contains("演") && !caseName.contains("測")) {
                                dataList = JsonUtil.getList(item.get("openCaseStatusInfo"));
                                break; // 找到後取得資料並退出
                            }
                        }

                    // Sent even when no case matched, so on a first load with no match the handler
                    // hides data_layer.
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

    private Handler mUIHandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                // Order keys: a blank or literal "null" prjStime gives 2, otherwise 0, and any
                // non-blank prjEtime overrides to 1. So an entry with only a start sorts as 0, one
                // with an end as 1, and one with neither as 2. A missing prjStime or prjEtime key
                // throws, and the empty catch leaves the old adapter.
                if(dataList != null && dataList.size() != 0) {
                    data_layer.setVisibility(LinearLayout.VISIBLE);
                    for (HashMap<String,String> item : dataList) {
                        if (TextUtils.isEmpty(item.get("prjStime").replace("null", "")))
                            item.put("order","2");
                        else
                            item.put("order","0");
                        if (!TextUtils.isEmpty(item.get("prjEtime").replace("null", "")))
                            item.put("order", "1");
                    }

                    // 排序
                    Collections.sort(dataList, new Comparator<HashMap<String, String>>() {
                        @Override
                        public int compare(HashMap<String, String> a, HashMap<String, String> b) {
                            int order1 = Integer.parseInt(a.get("order"));
                            int order2 = Integer.parseInt(b.get("order"));
                            if (order1 != order2) return order1 - order2;

                            String opeLv1 = a.get("opeLv");
                            String opeLv2 = b.get("opeLv");
                            return getRank(opeLv1) - getRank(opeLv2);
                        }

                        // Maps opeLv "1", "2", "3" to 0, 1, 2 and anything else, including null,
                        // to 99, so unknown levels go last within their order group.
                        private int getRank(String opeLv) {
                            if ("1".equals(opeLv)) return 0;
                            if ("2".equals(opeLv)) return 1;
                            if ("3".equals(opeLv)) return 2;
                            return 99;
                        }
                    });

                }else{
                    data_layer.setVisibility(LinearLayout.GONE);
                }
                // Rebuilt on every message, including when dataList is null or empty, so the
                // recycler view shows the latest dataList.
                mPageECAdapter = new PageECAdapter(getActivity(), dataList, PageEntireCountry.this);
                recycler_view.setAdapter(mPageECAdapter);
            }catch (Exception e) {
            }
        }
    };

    @Override
    public void onItemClick(HashMap<String, String> item) {

    }
}
