/*
 * Fetches one station's readings with ApiRequest on every resume and turns them into two JSON
 * arrays, one of values and one of time labels. A Handler passes these to initWeb, which loads the
 * local chart page and calls its setChartData function once the page has finished loading. The
 * station map and the chart type come from the fragment arguments, so a restored fragment built
 * with the empty constructor gets them back. A failure in parsing, in the request or in the page
 * load hides the web view and shows the no-data text instead.
 */
package com.draranix.activity.service.water.sub.page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragment;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 *
 * 雨量 web pager: the last 24 h of one rain station (rainStationCharData) drawn by a local chart
 * page, as hourly bars for type "H1" (1H組體圖) or as a 10-minute line for type "M10" (10M歷線圖).
 */
public class PageRainWebNew extends BaseFragment {
    private static final String LOCAL_URL_FOR_IMG = "file:///android_asset/rain_chart.html";
    private HashMap<String, String> mapData;
    private String type;
    /**
     * Appended directly to the request URL in getData.
     */
    private String stationNo;

    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.no_data_txt)
    public TextView no_data_txt;

    public PageRainWebNew() {
    }

    /**
     * Fields are set for immediate use and also stored as arguments, which initOnCreate reads
     * back.
     */
    public PageRainWebNew(HashMap<String, String> mapData, String type) {
        this.mapData = mapData;
        this.type = type;
        Bundle args = new Bundle();
        args.putSerializable("mapData", mapData);
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public int setContentViewId() {
        return R.layout.view_page_rain_web;
    }

    @Override
    public void initOnCreate() {
        // A restored fragment gets its station and chart type back from the arguments.
        mapData = (HashMap<String, String>) getArguments().getSerializable("mapData");
        type = getArguments().getString("type");
        // A null mapData throws here and the exception is swallowed, leaving stationNo null.
        try {
            stationNo = mapData.get("stationNo");
        } catch (Exception ignored) {
        }
    }

    @Override
    public void initOnResume() {
        // Fetched again on every resume, like the water chart page.
        getData();
    }

    private void getData() {
        ApiRequest.connectionApi(getActivity(), ApiList.rainStationCharData + stationNo, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    // A missing Data key, a parse failure or an empty result throws inside this
                    // try and ends in showNoData.
                    ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(JsonUtil.getMap(requestResult).get("Data"));
                    Message message = new Message();
                    message.obj = toChartData(dataList);
                    // initWeb then runs on the thread whose looper the handler was created with.
                    handler.sendMessage(message);
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    showNoData();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                showNoData();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Oldest first. "H1" keeps the readings on the hour (one bar per hour), "M10" keeps every
     * reading. As on the station sheet, -998 counts as 0 and any other negative as no value.
     * Throws when no reading is left, so the no-data text is shown.
     */
    private HashMap<String, String> toChartData(ArrayList<HashMap<String, String>> dataList) throws Exception {
        // Time is compared as text. This is chronological only while every timestamp has the same
        // fixed-width form shown below. A missing Time sorts as the text null.
        Collections.sort(dataList, new Comparator<HashMap<String, String>>() {
            @Override
            public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                return String.valueOf(o1.get("Time")).compareTo(String.valueOf(o2.get("Time")));
            }
        });
        ArrayList<Double> values = new ArrayList<>();
        ArrayList<String> times = new ArrayList<>();
        for (HashMap<String, String> item : dataList) {
            String time = item.get("Time");
            // Times shorter than 16 characters are skipped, because the minute and the label are
            // cut from fixed positions.
            if (TextUtils.isEmpty(time) || time.length() < 16) continue;
            // Characters 14 and 15 are the minutes, so 08:00 is kept for H1 and 08:10 is dropped.
            if (type.equals("H1") && !time.substring(14, 16).equals("00")) continue;
            Double value;
            try {
                // The reading is looked up under the type string itself, so an item must carry an
                // H1 or M10 key. A missing or non-numeric value becomes null.
                value = Double.valueOf(item.get(type));
                // For example, -998 becomes 0.0, -1 becomes null, and 2.5 stays 2.5.
                if (value < 0) value = (value == -998) ? Double.valueOf(0) : null;
            } catch (Exception e) {
                value = null;
            }
            // A null value is still added, so every time label keeps a matching slot in the values
            // list.
            values.add(value);
            // "2024-05-01T08:30:00" is shown as "05-01 08:30".
            times.add(time.substring(5, 16).replace("T", " "));
        }
        if (values.size() == 0) throw new Exception("no data");
        HashMap<String, String> map = new HashMap<>();
        // data1 and data2 are JSON array texts of equal length, which initWeb places directly into
        // the JavaScript call.
        map.put("data1", gson.toJson(values));
        map.put("data2", gson.toJson(times));
        return map;
    }

    private void showNoData() {
        // The views are gone once the page is unbound.
        if (webView == null) return;
        // Only visibility changes, so a later successful initWeb brings the web view back.
        webView.setVisibility(View.GONE);
        no_data_txt.setVisibility(View.VISIBLE);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HashMap<String, String> map = (HashMap<String, String>) msg.obj;
            initWeb(map.get("data1"), map.get("data2"));
        }
    };

    /**
     * 初始化web: loads the chart page and hands it the data once it has loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWeb(final String values, final String times) {
        if (webView == null) return;
        // Settings and both clients are set before loadUrl, so onPageFinished fires for this load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showNoData();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The arrays are inserted as JavaScript literals and the type as a quoted string,
                // e.g. setChartData([0.0,1.5],["05-01 08:00","05-01 09:00"],'H1').
                webView.loadUrl("javascript:setChartData(" + values + "," + times + ",'" + type + "')");
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtil.d("MyApplication", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                // Returning true marks the console message as handled after it has been logged.
                return true;
            }
        });
        webView.loadUrl(LOCAL_URL_FOR_IMG);
        // Showing the web view here undoes an earlier showNoData from a previous resume.
        webView.setVisibility(View.VISIBLE);
        no_data_txt.setVisibility(View.GONE);
    }
}
