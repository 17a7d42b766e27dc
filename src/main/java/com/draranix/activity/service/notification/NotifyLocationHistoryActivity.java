/*
 * Shows the sensor history of one location over roughly the past week. initOnCreate reads the
 * location JSON from the intent, labels the screen and posts a request with the location's UName
 * and a date window. On success it unwraps the JSON list from the XML response into
 * MarkerHisAdapter. The empty view is the default and gives way to the data layout only when at
 * least one record comes back; parse failures are only logged.
 */
package com.draranix.activity.service.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.notification.adapter.MarkerHisAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.XMLTool;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.NodeList;

public class NotifyLocationHistoryActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TextView title_bar;
    @BindView(R.id.addr_txt)
    public TextView addr_txt;
    @BindView(R.id.data_layout)
    public LinearLayout data_layout;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.no_data_layout)
    public RelativeLayout no_data_layout;
    /**
     * Formats both window bounds to the second.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private Map<String,String> item;
    private List<HashMap<String,String>> dataList;
    private MarkerHisAdapter markerHisAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_notify_location_history;
    }

    @Override
    public void initOnCreate() {
        // The extras must carry "locationData"; its groupname, Address and UName keys supply the
        // title, the address line and the request parameter.
        item = JsonUtil.getMap(getIntent().getExtras().getString("locationData"));

        title_bar.setText(item.get("groupname"));
        addr_txt.setText(item.get("Address"));

        no_data_layout.setVisibility(View.VISIBLE);
        data_layout.setVisibility(View.GONE);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);

        Date currDate = new Date();
        // The start bound is seven calendar days back at 00:00:00, so the window covers a little
        // over seven days: a request made at 15:30 reaches back seven days and 15.5 hours.
        Calendar calendarSet = Calendar.getInstance();
        calendarSet.setTime(currDate);
        calendarSet.add(Calendar.DATE,-7);
        calendarSet.set(Calendar.HOUR_OF_DAY, 0);
        calendarSet.set(Calendar.MINUTE, 0);
        calendarSet.set(Calendar.SECOND, 0);

        HashMap<String,String> params = new HashMap<>();
        params.put("uname",item.get("UName"));
        params.put("sDate",sdf.format(calendarSet.getTime()));
        params.put("eDate",sdf.format(currDate));

        ApiRequest.connectionApi(activity, ApiList.notifyGetSensorDataHisList, params, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    // 與 getSensorData2 同一服務：<string> 包著 JSON
                    NodeList nodes = XMLTool.XMLfromString(requestResult).getElementsByTagName("string");
                    // Only the first <string> node is read. Any exception while parsing the XML or
                    // reading that node is logged in the catch block, and the empty view stays.
                    dataList = JsonUtil.getList(nodes.item(0).getTextContent());
                    // A null or empty list also leaves the no-data view in place.
                    if (dataList != null && dataList.size() != 0) {
                        markerHisAdapter = new MarkerHisAdapter(activity, dataList, null);
                        recycler_view.setAdapter(markerHisAdapter);
                        no_data_layout.setVisibility(View.GONE);
                        data_layout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag","error status = " + status);
                LogUtil.i("myTag","error requestResult = " + requestResult);
                // A connection failure shows a short toast and leaves the empty view showing.
                Toast.makeText(activity,"無法取得資料！請稍後再試。",Toast.LENGTH_SHORT).show();
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    @Override
    public void initOnResume() {

    }

   /*---------------------------------------- on Click -------------------------------------------*/

    @OnClick(R.id.image_back_page)
    public void backPage(){
        finish();
    }

   /*---------------------------------------------------------------------------------------------*/

}
