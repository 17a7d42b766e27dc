/*
 * Shows a water-level chart for one station in a WebView. initOnCreate restores the station map
 * from the arguments, parses the top level and three warning lines into nullable Double fields,
 * and keeps the station number and name. Each initOnResume calls initWeb, which configures the
 * WebView, attaches its clients and loads the chart page from ApiList.GET_WATER_LEVEL_CHART_HTML.
 * Once that page finishes loading, the client calls the page's setChatData JavaScript function
 * with the station number, so the page must define that function.
 */
package com.draranix.activity.service.water.sub.page;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.base.BaseFragment;
import com.draranix.base.ConversionInitObj;

import java.util.HashMap;

/**
 *
 * 水位 web pager
 */
public class PageWaterWeb extends BaseFragment {
    private static final String LOCAL_URL_FOR_IMG = "file:///android_asset/水位歷線圖2025.html";
    private HashMap<String, String> mapData;
    private ConversionInitObj conversionInitObj;
    private String stationNo, stationName;
    /**
     * Each of these is null when its map entry is missing or is not a number.
     */
    private Double topLevelValue, warningLevel1Value, warningLevel2Value, warningLevel3Value;

    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.no_data_txt)
    public TextView no_data_txt;

    /**
     * Lets the framework re-create the fragment; the map then comes from the saved arguments.
     */
    public PageWaterWeb() {
        conversionInitObj = new ConversionInitObj();
    }

    public PageWaterWeb(HashMap<String, String> mapData) {
        this.mapData = mapData;
        conversionInitObj = new ConversionInitObj();
        Bundle args = new Bundle();
        args.putSerializable("mapData", mapData);
        setArguments(args);
    }

    @Override
    public int setContentViewId() {
        return R.layout.view_page_water_web;
    }

    @Override
    public void initOnCreate() {
        // A restored fragment gets its station back from the arguments.
        mapData = (HashMap<String, String>) getArguments().getSerializable("mapData");
        // A failed parse is swallowed and leaves the value null, so one bad entry doesn't stop the
        // others.
        try {
            topLevelValue = Double.valueOf(mapData.get("topLevel"));
        } catch (Exception ignored) {
            topLevelValue = null;
        }

        try {
            warningLevel1Value = Double.valueOf(mapData.get("warningLine1"));
        } catch (Exception ignored) {
            warningLevel1Value = null;
        }
        try {
            warningLevel2Value = Double.valueOf(mapData.get("warningLine2"));
        } catch (Exception ignored) {
            warningLevel2Value = null;
        }
        try {
            warningLevel3Value = Double.valueOf(mapData.get("warningLine3"));
        } catch (Exception ignored) {
            warningLevel3Value = null;
        }

        try {
            stationNo = mapData.get("stationNo");
            stationName = mapData.get("stationName");
        } catch (Exception ignored) {

        }
    }

    @Override
    public void initOnResume() {
        // The WebView is set up and the page requested again on every call.
        initWeb();
    }

    /**
     * 初始化web
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWeb() {
        //WebView 配置
        webView.getSettings().setJavaScriptEnabled(true);// JavaScript
        webView.getSettings().setDomStorageEnabled(true);// localStorage
        webView.getSettings().setDatabaseEnabled(true);// localStorage
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);// 設定支援縮放
        webView.getSettings().setBuiltInZoomControls(true); // 設定內建的縮放控制項
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Overview mode together with a wide viewport fits the page width to the view when it
        // first loads.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() { // 當使用者點選超連結文字，繼續執行webview而非外開瀏覽器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                // Only the WebView is hidden here; no_data_txt keeps the visibility set at the end
                // of initWeb.
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // Runs after each finished load and passes the station number to setChatData
                    // as a single-quoted JavaScript string.
                    webView.loadUrl("javascript:setChatData('" + stationNo + "')");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Sends page console output to logcat under the tag MyApplication; returning true
                // marks the message as handled.
                Log.d("MyApplication", consoleMessage.message()
                        + " -- From line " + consoleMessage.lineNumber()
                        + " of " + consoleMessage.sourceId());
                return true;
            }
        });
        webView.getSettings().setAllowFileAccess(true);
        webView.loadUrl(ApiList.GET_WATER_LEVEL_CHART_HTML);
        // Set visible after every load request, so a view hidden by an earlier error shows again
        // on the next resume until a new error hides it.
        webView.setVisibility(View.VISIBLE);
        no_data_txt.setVisibility(View.GONE);
    }
}
