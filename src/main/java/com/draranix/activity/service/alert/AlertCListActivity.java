/*
 * Lists cities with flood or water-level warnings, selected by the "type" extra ("0" for flood,
 * otherwise water level). getWarnData fetches the matching warning API. On a worker thread it maps
 * each record's CityCode to a city name through the local database and folds the WarningLevel
 * values into one level per city. checkApi then fills the RecyclerView on the UI thread, showing
 * an empty list after any failure. Tapping a city opens AlertTListActivity with the raw records.
 */
package com.draranix.activity.service.alert;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.alert.adapter.AlertCAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.db.ServiceFactory;
import com.draranix.dto.CityCode;
import com.draranix.dto.CityCodeDao;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlertCListActivity extends BaseActivity implements AlertCAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    public TextView title_bar;
    @BindView(R.id.recycler_view_list)
    public RecyclerView recycler_view_list;
    @BindView(R.id.content_layout)
    public LinearLayout content_layout;
    /**
     * "0" selects the rain warning API and the flood aggregation rule; any other value selects the
     * water warning API and the water-level rule.
     */
    private String type;
    private AlertCAdapter alertCAdapter;
    /**
     * City name mapped to its aggregated warning level. It is rebuilt on the worker thread on each
     * response.
     */
    private HashMap<String, Integer> wranDataMap;
    /**
     * Raw records from the response's "Data" field, kept so onItemClick can pass them on
     * unchanged.
     */
    private ArrayList<HashMap<String, String>> dataList;

    @Override
    public int setContentViewId() {
        return R.layout.activity_alert_flood_clist;
    }

    @Override
    public void initOnCreate() {
        Bundle bundle = getIntent().getExtras();
        title_bar.setText(bundle.getString("title"));
        type = bundle.getString("type");
        content_layout.setBackgroundColor(getResources().getColor(android.R.color.white));
        getWarnData();
    }

    @Override
    public void initOnResume() {

    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }

    private void checkApi() {
        // no data was loaded (request or parsing failed): show an empty list
        if (wranDataMap == null) {
            wranDataMap = new HashMap<>();
        }
        // City names are copied from a HashMap key set, so list order follows no particular
        // ordering.
        alertCAdapter = new AlertCAdapter(activity, new ArrayList<>(wranDataMap.keySet()), wranDataMap, this, this.type);
        // checkApi may run on the worker thread or a request callback, so RecyclerView setup is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity); // Creating VERTICAL ORIENTATION layout manager for recyclerview
                mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recycler_view_list.setLayoutManager(mLayoutManager); // setting layout to recycler view
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view_list.getContext(),
                        mLayoutManager.getOrientation());
                recycler_view_list.addItemDecoration(dividerItemDecoration);
                recycler_view_list.setAdapter(alertCAdapter);
            }
        });
    }

    private void getWarnData() {
        String warning = (this.type.equals("0")) ? ApiList.rainWarning : ApiList.waterWarning;
        ApiRequest.connectionApi(activity, warning, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String result) {
                try {
                    HashMap<String, String> resultMap = JsonUtil.getMap(result);
                    // A parse failure here skips the worker thread and goes straight to the outer
                    // catch.
                    dataList = JsonUtil.getList(resultMap.get("Data"));
                    // Runs off the UI thread because each record triggers a database query.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // per city name, the warning level to show
                            wranDataMap = new HashMap<>();
                            for (HashMap data : dataList) {
                                // Any failure in one record, such as an unknown CityCode making
                                // get(0) throw or a non-numeric WarningLevel, skips only that
                                // record.
                                try {
                                    // Flood rule: a stored 1 is never replaced, otherwise the
                                    // latest record wins. For example, levels 2 then 3 give 3, and
                                    // 1 then 3 or 3 then 1 give 1.
                                    if (type.equals("0")) { //淹水
                                        List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                                                .where(CityCodeDao.Properties.Id.eq(data.get("CityCode"))).list();
                                        Integer value = wranDataMap.get(cityCodeList.get(0).getCity_name());
                                        if (value == null) { //warnDataMap中尚未定義
                                            wranDataMap.put(cityCodeList.get(0).getCity_name(), Integer.valueOf((String) data.get("WarningLevel")));
                                        } else if (value != 1) { // warnDataMap已存的value不等於1
                                            wranDataMap.put(cityCodeList.get(0).getCity_name(), Integer.valueOf((String) data.get("WarningLevel")));
                                        }
                                    } else { //水位
                                        // Water-level rule: the first record's level is stored as
                                        // is, and a stored 1 never changes. A stored 3, or a
                                        // stored value below the new one, becomes 2, and a stored
                                        // 2 facing an equal or lower level becomes 1. For example,
                                        // 3 then 3 gives 2, and 2 then 2 gives 1.
                                        List<CityCode> cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder()
                                                .where(CityCodeDao.Properties.Id.eq(data.get("CityCode"))).list();
                                        Integer value = wranDataMap.get(cityCodeList.get(0).getCity_name());
                                        if (value == null) { //warnDataMap中尚未定義
                                            wranDataMap.put(cityCodeList.get(0).getCity_name(), Integer.valueOf((String) data.get("WarningLevel")));
                                        } else if (value != 1) { //warnDataMap中已存的value != 1
                                            Integer newValue = Integer.valueOf((String) data.get("WarningLevel"));
                                            if (value == 3 || value < newValue) { // 已存的value為3或小於Api資料
                                                wranDataMap.put(cityCodeList.get(0).getCity_name(), 2);
                                            } else if (value == 2) { // 已存的value為2且大於等於Api資料
                                                wranDataMap.put(cityCodeList.get(0).getCity_name(), 1);
                                            }
                                        }
                                    }
                                } catch (Exception ignored) {

                                }
                            }
                            // Called once after all records, still on the worker thread.
                            checkApi();
                        }
                    }).start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    // A response that cannot be parsed still ends in an empty list.
                    checkApi();
                }
            }

            @Override
            public void onConnectionError(int status, String errorMsg) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + errorMsg);
                // A connection error leaves wranDataMap unset, so checkApi shows an empty list.
                checkApi();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
    }

    @Override
    public void onItemClick(String item) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("item", item);
        bundle.putString("title", title_bar.getText().toString());
        bundle.putString("type", type);
        // Passes the whole record list as JSON, together with the tapped city name, the title and
        // the type.
        bundle.putString("item_data", gson.toJson(dataList));
        intent.putExtras(bundle);
        intent.setClass(this, AlertTListActivity.class);
        startActivity(intent);
    }
}
