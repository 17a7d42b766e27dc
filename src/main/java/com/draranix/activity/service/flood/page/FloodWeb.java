/*
 * Shows a 24-hour water-depth chart for one station. Resuming requests an access token, uses it to
 * fetch the station's readings, then sorts and formats them on a worker thread. The results come
 * back through a Handler, and the page loads a local HTML asset. Once the page finishes loading,
 * the three JSON arrays go into its JavaScript function test2. mapData and stationNo come from the
 * arguments in initOnCreate and must be set before initOnResume runs. Any failed step hides the
 * web view, shows the no-data text and closes the progress dialog.
 */
package com.draranix.activity.service.flood.page;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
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
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragment;
import com.draranix.util.DateUtil;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

public class FloodWeb extends BaseFragment {
    private Dialog progressDialog;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.loading_view)
    public View loading_view;
    @BindView(R.id.no_data_txt)
    public TextView no_data_txt;

    /**
     * Station attributes: "uuid" supplies stationNo, and "isEventOpen" becomes the last argument
     * of the chart call.
     */
    private HashMap<String, String> mapData;
    private String stationNo;
    /**
     * Asset page that defines test2; it is loaded only after the data is ready.
     */
    private static final String LOCAL_URL_FOR_IMG = "file:///android_asset/淹水感測歷線圖.html";
    /**
     * Parses SourceTime once its 'T' is replaced, so "2020-01-01T08:30:15" is read as "2020-01-01
     * 08:30:15"; the comparator uses it on the worker thread.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Fragments are recreated through a public no-argument constructor, which then relies on the
     * saved arguments.
     */
    public FloodWeb(){
    }

    /**
     * The map also goes into the arguments Bundle so that initOnCreate can read it back after
     * recreation.
     */
    public FloodWeb(HashMap<String, String> mapData){
        this.mapData = mapData;
        Bundle args = new Bundle();
        args.putSerializable("mapData", mapData);
        setArguments(args);
    }

    @Override
    public void initOnCreate() {
        // If the arguments or the map are missing, the catch leaves stationNo unset.
        try {
            // A restored fragment gets its station back from the arguments.
            mapData = (HashMap<String, String>) getArguments().getSerializable("mapData");
            stationNo = mapData.get("uuid");
        } catch (Exception e) {
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.view_page_flood_web;
    }

    /**
     * Each resume runs the whole token-then-data chain again and redraws the chart.
     */
    @Override
    public void initOnResume() {
        getAPIToken();
    }

    /**
     * Posts a password-grant form and passes the returned access_token to getData.
     */
    private void getAPIToken() {
        HashMap<String, String> mapApi = new HashMap<>();
        mapApi.put("grant_type", "password");
        mapApi.put("username", "<username>");
        mapApi.put("password", "<password>");
        ApiRequest.connectionApi(getActivity(), ApiList.getFloodApiToken, mapApi, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                LogUtil.i("myTag", "requestResult received");
                try {
                    HashMap map = JsonUtil.getMap(requestResult);
                    String token = (String) map.get("access_token");
                    // A missing or empty token takes the catch below, so no data request goes out
                    // without a bearer value.
                    if (TextUtils.isEmpty(token)) throw new Exception("");
                    getData(token);
                } catch (Exception e) {
                    webView.setVisibility(View.GONE);
                    no_data_txt.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);
                    closeProcess();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                try {
                    webView.setVisibility(View.GONE);
                    no_data_txt.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);
                    closeProcess();
                } catch (Exception e2) {
                }
            }
        },ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    /**
     * Fetches the station's last-24-hours readings, adding the token as a Bearer Authorization
     * header and appending stationNo to the endpoint.
     */
    public void getData(String token) {
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + token);
        ApiRequest.connectionApi(getActivity(), ApiList.getFloodLast24Hours + stationNo, null, header, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap map = JsonUtil.getMap(requestResult);
                    // The "Data" field holds JSON text, so it is parsed a second time into a list
                    // of maps.
                    ArrayList responseData = JsonUtil.getList((String) map.get("Data"));
                    // An empty or absent list shows the no-data state at once and starts no worker
                    // thread.
                    if (responseData == null || responseData.size() == 0) {
                        webView.setVisibility(View.GONE);
                        no_data_txt.setVisibility(View.VISIBLE);
                        loading_view.setVisibility(View.GONE);
                        closeProcess();
                        return;
                    }

                    // Sorting and formatting run off the calling thread; views are touched only
                    // through handler or errorHandler, which run on the thread that created this
                    // fragment.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // x holds the depth series, y1 the time labels and y2 the pending
                                // flags; x and y2 start with one label each, so 3 readings give x
                                // and y2 four entries and y1 three.
                                ArrayList x = new ArrayList(), y1 = new ArrayList(), y2 = new ArrayList();
                                x.add("感測值");
                                // y2 also starts with a label and gains each flag with its point.
                                y2.add("ToBeConfirm");
                                // Sorts oldest first; a missing or unparseable SourceTime counts
                                // as earlier than any valid time, so such items go to the front,
                                // and two of them compare equal.
                                Collections.sort(responseData, new Comparator<HashMap<String,String>>(){
                                    @Override
                                    public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                                        //排序
                                        Date d1 = null,d2= null;
                                        try {
                                            d1 = sdf.parse(o1.get("SourceTime").replace("T"," "));
                                        }catch(Exception e){

                                        }
                                        try {
                                            d2 = sdf.parse(o2.get("SourceTime").replace("T"," "));
                                        }catch(Exception e){

                                        }
                                        if (d1 == null){
                                            if (d2 == null)
                                                return 0;
                                            else
                                                return -1;
                                        }else{
                                            if (d2 == null)
                                                return 1;
                                        }
                                        return d1.compareTo(d2);
                                    }
                                });

                                for (HashMap item : (ArrayList<HashMap>) responseData) {
                                    try {
                                        // A SourceTime such as "2020-01-01T08:30:15" becomes
                                        // "2020-01-01 08:30"; if it fails, the item adds nothing
                                        // to x, y1 or y2, keeping them in step.
                                        String SourceTime = DateUtil.dateToString(DateUtil.stringToDate(((String) item.get("SourceTime")).replace("T", " "), ""), "yyyy-MM-dd HH:mm");
                                        try {
                                            // A Depth of "2.346" becomes 2.35 after rounding
                                            // half-up to two places.
                                            Double depth = Double.valueOf((String) item.get("Depth"));
                                            depth = new BigDecimal(depth).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                            x.add(depth);
                                        } catch (Exception e) {
                                            // A missing or non-numeric Depth still takes a slot,
                                            // serialized as null, so the reading keeps its time
                                            // label and flag.
                                            x.add(null);
                                        }
                                        y1.add(SourceTime);
                                        // A flag other than "false", or none, counts as pending.
                                        y2.add(!"false".equals(item.get("ToBeConfirm")));
                                    } catch (Exception e) {
                                    }
                                }

                                // The lists become JSON text so they can be spliced straight into
                                // the javascript: call in initWeb.
                                HashMap<String, String> map = new HashMap<>();
                                map.put("data1", gson.toJson(x));
                                map.put("data2", gson.toJson(y1));
                                map.put("data3", gson.toJson(y2));
                                // message.obj carries the three strings to handler, whose keys
                                // data1 to data3 match those read in handleMessage.
                                Message message = new Message();
                                message.obj = map;
                                handler.sendMessage(message);
                            }catch (Exception e){
                                // Any failure on the worker thread sends an empty message so the
                                // error UI is drawn on the handler's thread.
                                errorHandler.sendMessage(new Message());
                            }
                        }
                    }).start();
                } catch (Exception e) {
                    // Reached when the response or its "Data" field cannot be parsed; the no-data
                    // state is shown.
                    LogUtil.e("myTag", "exception:", e);
                    try {
                        webView.setVisibility(View.GONE);
                        no_data_txt.setVisibility(View.VISIBLE);
                        loading_view.setVisibility(View.GONE);
                    } catch (Exception e2) {
                    }
                    closeProcess();
                }

            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                try {
                    webView.setVisibility(View.GONE);
                    no_data_txt.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);
                    closeProcess();
                } catch (Exception e2) {
                }
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Receives worker-thread failures and switches to the no-data state.
     */
    Handler errorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                webView.setVisibility(View.GONE);
                loading_view.setVisibility(View.GONE);
                no_data_txt.setVisibility(View.VISIBLE);
            } catch (Exception e2) {
            }
            closeProcess();
        }
    };
    /**
     * Unpacks the x, y1 and y2 JSON strings and builds the chart.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HashMap map = (HashMap) msg.obj;
            initWeb((String) map.get("data1"), (String) map.get("data2"), (String) map.get("data3"));
        }
    };

    /**
     * Configures the WebView, installs the clients and loads the asset; the data is handed to the
     * page only in onPageFinished, because test2 exists only after the page has loaded.
     */
    public void initWeb(String param_x, String param_y1, String param_y2) {
        // webView is null once the binding has been unbound, and a message from the worker thread
        // can still arrive after that.
        if (webView == null) return;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//設置WebView屬性，運行執行js腳本
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        settings.setLoadWithOverviewMode(true);//自適應螢幕
        settings.setUseWideViewPort(true);//將圖片調整到適合webVIew的大小
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // A load error hides the web view; the no-data text keeps its current visibility.
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // With one reading this reads test2([label,2.35],["2020-01-01
                    // 08:30"],["ToBeConfirm",false],true); the last value is true only when
                    // isEventOpen is exactly "true", and a missing isEventOpen throws into the
                    // catch, so test2 is not called.
                    String mToken = "javascript:test2(" + param_x + "," + param_y1 + "," + param_y2 + "," +  ((String) mapData.get("isEventOpen")).equals("true") +   ")";
                    LogUtil.i("myTag", mToken);
                    webView.loadUrl(mToken);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
                                                  final String realm) {
            }
        });
        //將網頁的 console 訊息輸出到 log
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtil.d("MyApplication", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                // Returning true marks the console message as handled after logging it.
                return true;
            }
        });

        settings.setAllowFileAccess(true);

        // Loading the asset is what later fires onPageFinished and so injects the data.
        webView.loadUrl(LOCAL_URL_FOR_IMG);
        // The web view, no-data text and loading view are set only after the load starts, so the
        // success state replaces whatever an earlier failure left.
        webView.setVisibility(View.VISIBLE);
        no_data_txt.setVisibility(View.GONE);
        loading_view.setVisibility(View.GONE);
        closeProcess();
    }

    /**
     * Creates the dialog on first use and reuses it after that; an exception from show is ignored.
     */
    private void showProcess() {
        if (progressDialog == null) {
            progressDialog = new Dialog(getActivity());
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_progress);
        }
        try {
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Any exception from cancel is swallowed, including when no dialog was ever created, so every
     * error path can call this freely.
     */
    private void closeProcess() {
        try {
            progressDialog.cancel();
        } catch (Exception e) {
        }
    }
}
