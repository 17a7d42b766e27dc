/*
 * Shows a flood sensor's readings from the last 24 hours as a chart in a WebView. Each resume
 * posts a password grant to get an access token, then sends a bearer GET for the station named in
 * the intent. A worker thread sorts the readings by time and builds three JSON arrays, which reach
 * the main thread through handler. initWeb then loads a bundled HTML page and, once it finishes,
 * calls its test2 function with the arrays and the event flag. A missing token, an empty result or
 * a failed data request replaces the chart with the no-data text.
 */
package com.draranix.activity.service.disaster;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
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

@SuppressWarnings("all")
public class DisasterFloodActivity extends BaseActivity {

    /**
     * Bundled page whose test2 function onPageFinished calls; the series can only be passed in
     * after this page has finished loading.
     */
    private static final String LOCAL_URL_FOR_IMG = "file:///android_asset/淹水感測歷線圖.html";

    /**
     * Sensor id from the SensorUUID extra, appended directly to the last-24-hours endpoint in
     * getData.
     */
    private String stationNo;
    /**
     * Kept as the raw extra string; only the exact value "true" makes the fourth test2 argument
     * true, and if the extra is absent, equals throws inside onPageFinished, the exception is
     * printed and test2 is not called.
     */
    private String isEventOpen;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.no_data_txt)
    public TextView no_data_txt;
    @BindView(R.id.loading_view)
    public View loading_view;
    /**
     * Parses SourceTime after its T separator is replaced by a space; used by the sort comparator
     * on the worker thread.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Built with the no-argument Handler, so it runs on the looper of the thread that constructs
     * the activity; the worker sends it an empty message when building the series throws, and the
     * try/catch keeps an exception from the view calls from escaping.
     */
    Handler errorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                webView.setVisibility(View.GONE);
                loading_view.setVisibility(View.GONE);
                no_data_txt.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }
        }
    };
    /**
     * Takes the map built on the worker and passes its data1, data2 and data3 JSON strings to
     * initWeb in that order, so the WebView is only touched on this handler's thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HashMap map = (HashMap) msg.obj;
            String data2 = (String) map.get("data1");
            String data3 = (String) map.get("data2");
            String data4 = (String) map.get("data3");
            initWeb(data2, data3, data4);
        }
    };

    @Override
    public int setContentViewId() {
        return R.layout.activity_disaster_flood;
    }

    @Override
    public void initOnCreate() {
        // Both extras are read once at creation and reused by every later resume.
        Bundle bundle = getIntent().getExtras();
        stationNo = bundle.getString("SensorUUID");
        isEventOpen = bundle.getString("isEventOpen");
    }

    @Override
    public void initOnResume() {
        // Runs on every resume, so coming back to the screen fetches a fresh token and reloads the
        // chart.
        getAPIToken();
    }

    /**
     * On success passes access_token to getData; an empty or missing token is turned into an
     * exception so it takes the same no-data path as an unparseable response.
     */
    private void getAPIToken() {

        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "password");
        params.put("username", "YOUR_USERNAME");
        params.put("password", "YOUR_PASSWORD");

        ApiRequest.connectionApi(activity, ApiList.getFloodApiToken, params, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                LogUtil.i("myTag", "requestResult received");
                try {
                    HashMap<String, String> map = (HashMap) JsonUtil.getMap(requestResult);
                    String accessToken = map.get("access_token");
                    if (!TextUtils.isEmpty(accessToken)) {
                        getData(accessToken);
                    } else {
                        throw new Exception("");
                    }

                } catch (Exception e) {
                    webView.setVisibility(View.GONE);
                    no_data_txt.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onConnectionError(int status, String errorResult) {
                // A connection error here is only logged; the views keep their current visibility.
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + errorResult);
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    /**
     * Sends stationNo's request with the token as a bearer header, parses the response's Data
     * field as a list of maps, and shows the no-data text at once when that list is null or empty;
     * otherwise a new thread sorts and formats the readings off the callback's thread.
     */
    public void getData(String token) {
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + token);

        ApiRequest.connectionApi(activity, ApiList.getFloodLast24Hours + stationNo, null, header, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> map = (HashMap) JsonUtil.getMap(requestResult);
                    String data = map.get("Data");
                    final ArrayList<HashMap<String, String>> responseData = JsonUtil.getList(data);
                    if (responseData == null || responseData.size() == 0) {
                        webView.setVisibility(View.GONE);
                        no_data_txt.setVisibility(View.VISIBLE);
                        loading_view.setVisibility(View.GONE);
                        return;
                    }
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                Double value = null;
                                // Element 0 is a label and each later element is a rounded depth
                                // or null, one per kept reading; for three readings data1 and
                                // data3 hold four elements each and data2 three.
                                ArrayList<Object> data1 = new ArrayList<>();
                                data1.add("感測值");

                                // Times carry no label, so index i here pairs with index i+1 in
                                // data1 and data3.
                                ArrayList<String> data2 = new ArrayList<>();
                                ArrayList<Object> data3 = new ArrayList<>();
                                // data3 also opens with a label and gains each flag with its
                                // value and time.
                                data3.add("ToBeConfirm");
                                //排列感測值迭代
                                Collections.sort(responseData, new Comparator<HashMap<String, String>>() {
                                    @Override
                                    public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                                        Date d1 = null;
                                        Date d2 = null;
                                        try {
                                            // A missing SourceTime throws here and leaves the date
                                            // null rather than aborting the sort.
                                            d1 = sdf.parse(o1.get("SourceTime").replace("T", " "));
                                        } catch (Exception e) {

                                        }
                                        try {
                                            d2 = sdf.parse(o2.get("SourceTime").replace("T", " "));
                                        } catch (Exception e) {

                                        }
                                        // Readings whose time is missing or unparseable sort
                                        // before all parsed ones, and two such readings compare
                                        // equal.
                                        if (d1 == null) {
                                            return d2 == null ? 0 : -1;
                                        } else if (d2 == null) {
                                            return 1;
                                        } else {
                                            return d1.compareTo(d2);
                                        }
                                    }
                                });
                                for (HashMap<String, String> map : responseData) {
                                    try {
                                        // A missing SourceTime throws here and the outer catch
                                        // skips the whole reading, so the three series stay
                                        // aligned; the output pattern drops the seconds.
                                        String sourceTime = DateUtil.dateToString(DateUtil.stringToDate((map.get("SourceTime").replace("T", " ")), ""), "yyyy-MM-dd HH:mm");
                                        try {
                                            // A missing or non-numeric Depth throws and leaves
                                            // value null, which still goes into data1 so the point
                                            // keeps its place next to its time.
                                            value = Double.valueOf((map.get("Depth")));
                                            // new BigDecimal(double) takes the double's exact
                                            // binary value before rounding; a Depth of 0.125 is
                                            // exact and rounds half-up to 0.13.
                                            BigDecimal bigDecimal = new BigDecimal(value);
                                            //四捨五入
                                            value = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                        } catch (Exception e) {
                                            value = null;
                                        }
                                        data1.add(value);
                                        data2.add(sourceTime);
                                        //異常與否迭代: a flag other than "false", or none, counts as pending
                                        data3.add(!"false".equals(map.get("ToBeConfirm")));
                                    } catch (Exception e) {

                                    }
                                }

                                // Each series becomes a JSON array string that initWeb later
                                // pastes as a literal argument into the test2 call.
                                HashMap<String, String> map = new HashMap<>();
                                map.put("data1", gson.toJson(data1));
                                map.put("data2", gson.toJson(data2));
                                map.put("data3", gson.toJson(data3));
                                Message msg = new Message();
                                msg.obj = map;
                                handler.sendMessage(msg);
                            } catch (Exception e) {
                                // Any failure while building the series shows the no-data text
                                // through errorHandler instead of the chart.
                                errorHandler.sendMessage(new Message());
                            }

                        }
                    }).start();
                } catch (Exception e) {
                    // Reached when the response is not a map or Data is not a list; the nested try
                    // keeps a failure in the view calls from escaping the callback.
                    LogUtil.e("myTag", "exception:", e);
                    try {
                        webView.setVisibility(View.GONE);
                        no_data_txt.setVisibility(View.VISIBLE);
                        loading_view.setVisibility(View.GONE);
                    } catch (Exception e2) {

                    }
                }
            }

            @Override
            public void onConnectionError(int status, String errorResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + errorResult);
                webView.setVisibility(View.GONE);
                no_data_txt.setVisibility(View.VISIBLE);
                loading_view.setVisibility(View.GONE);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * The clients are installed before loadUrl so onPageFinished sees this call's arrays; returns
     * early when webView is null, as after unbind clears the field.
     */
    public void initWeb(final String htmlData1, final String htmlData2, final String htmlData3) {
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDisplayZoomControls(false);
        //缩放支持
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error only hides the WebView; no_data_txt keeps the hidden state initWeb
                // gave it.
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    LogUtil.i("myTag", "javascript:test2(" + htmlData1 + "," + htmlData2 + "," + htmlData3 + "," + (isEventOpen.equals("true")) + ")");
                    // The arguments are raw JSON text, so test2 receives three arrays and a
                    // boolean; with isEventOpen "false" the last argument is false.
                    webView.loadUrl("javascript:test2(" + htmlData1 + "," + htmlData2 + "," + htmlData3 + "," + (isEventOpen.equals("true")) + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                                  String host, String realm) {
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // Forwards the page's console output to the app log; returning true marks each
                // message as handled.
                LogUtil.d("MyApplication", cm.message() + " -- From line "
                        + cm.lineNumber() + " of "
                        + cm.sourceId());
                return true;
            }
        });

        webView.getSettings().setAllowFileAccess(true);
        // Visibility switches right after loading starts, so the chart area is shown before test2
        // has run.
        webView.loadUrl(LOCAL_URL_FOR_IMG);
        webView.setVisibility(View.VISIBLE);
        no_data_txt.setVisibility(View.GONE);
        loading_view.setVisibility(View.GONE);
    }
}
