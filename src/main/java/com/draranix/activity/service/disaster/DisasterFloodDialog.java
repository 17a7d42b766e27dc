/*
 * Builds a full-screen dialog that charts one flood sensor's recent depth readings in a WebView.
 * The constructor sets up the views and starts a chain of three requests right away: a
 * password-grant token request, a station lookup by the case number, and then the last-24-hours
 * readings for the SensorUUID that lookup returns, with the bearer token passed down each step. A
 * worker thread sorts and serializes the readings and hands them through a Handler back to the
 * thread that created the dialog. There, initWeb loads a bundled HTML page and passes the data to
 * its test2 function. Several failure paths swap the WebView and loading view for the no-data
 * text, while some connection errors are only logged.
 */
package com.draranix.activity.service.disaster;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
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

public class DisasterFloodDialog {
    public WebView webView;
    public TextView title_bar;
    public TextView no_data_txt;
    public RelativeLayout image_back_page;
    public View loading_view;

    private Activity mActivity;
    private Dialog dialog;
    /**
     * isEventOpen is kept as a string and only its equality with "true" matters (see initWeb).
     * caseNo is both the title text and the sensor name used in the station filter.
     */
    private String isEventOpen, caseNo;
    private Gson gson;
    /**
     * Bundled asset page that the readings are injected into. Its test2 function is called once
     * loading finishes.
     */
    private static final String LOCAL_URL_FOR_IMG = "file:///android_asset/淹水感測歷線圖.html";
    /**
     * Shared by the sort comparator on the worker thread. It parses SourceTime values once the 'T'
     * between the date and the time has been replaced with a space.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Construction already builds the dialog and fires the token request. Callers only need to
     * call showDialog to make it visible.
     */
    public DisasterFloodDialog(Activity context, String caseNo, String isEventOpen) {
        this.mActivity = context;
        this.isEventOpen = isEventOpen;
        this.caseNo = caseNo;
        this.gson = new Gson();
        showCloseAppDialog();
    }


    /**
     * 建立顯示淹水感測資料的全螢幕dialog
     */
    private void showCloseAppDialog() {
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_disaster_flood);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading_view = dialog.findViewById(R.id.loading_view);
        webView = (WebView) dialog.findViewById(R.id.web_view);
        no_data_txt = (TextView) dialog.findViewById(R.id.no_data_txt);
        title_bar = (TextView) dialog.findViewById(R.id.title_bar);
        title_bar.setText(caseNo);
        image_back_page  = (RelativeLayout) dialog.findViewById(R.id.image_back_page);
        image_back_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // cancel also dismisses a Dialog, so the dismiss that follows is a second
                    // close. Any exception from either call is swallowed.
                    dialog.cancel();
                    dialog.dismiss();
                } catch (Exception e ) {}
            }
        });
        getAPIToken();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT in both directions, with the transparent background set above, makes the
        // dialog cover the whole screen.
        lp.height=WindowManager.LayoutParams.MATCH_PARENT;
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(params);//在show前执行

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
    }


    /**
     * 增加show dialog的方法，外部可以调用
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }


    /**
     * 增加close dialog的方法，外部可以调用
     */
    public void closeDialog() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    private void getAPIToken(){
        HashMap<String, String> parm = new HashMap<>();
        // Form fields for a password grant. The reply is read only for its access_token value.
        parm.put("grant_type", "password");
        parm.put("username", "demo_user");
        parm.put("password", "PASSWORD_PLACEHOLDER");
        ApiRequest.connectionApi(mActivity, ApiList.getFloodApiToken, parm, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                LogUtil.i("myTag", "requestResult:" + requestResult);

                try {
                    HashMap<String, String> resultHashMap = JsonUtil.getMap(requestResult);
                    String authorization_code = resultHashMap.get("access_token");
                    // A missing or empty token is turned into an exception, so it takes the same
                    // catch path as unparsable JSON and shows the no-data text.
                    if(TextUtils.isEmpty(authorization_code)) {
                        throw new Exception("");
                    }
                    getData(authorization_code);
                } catch (Exception e) {
                    webView.setVisibility(View.GONE);
                    no_data_txt.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onConnectionError(int status, String error) {
                // On connection failure this only logs, and the views are left as they were.
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + error);
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    public void getData(final String apiAuthorizationCode) {
        HashMap<String, String > header = new HashMap<>();
        // The token from getAPIToken is sent as a bearer header. getData1 repeats this header.
        header.put("Authorization", "Bearer " + apiAuthorizationCode);
        // The case number is placed inside a URL-encoded filter. For caseNo "A1" the query becomes
        // ?$filter=SensorName%20eq%20%27A1%27, that is SensorName eq 'A1'.
        ApiRequest.connectionApi(mActivity, ApiList.getFloodStation + "?$filter=SensorName%20eq%20%27" + caseNo + "%27", null, header, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> resultHashMap = JsonUtil.getMap(requestResult);
                    ArrayList<HashMap<String, String>> responseData = JsonUtil.getList(resultHashMap.get("Data"));
                    // Only the first matching station is used. When Data has entries, the method
                    // returns whether or not that entry has a SensorUUID, so the no-data text
                    // below is reached only for an empty or missing Data list.
                    if(responseData != null && responseData.size() != 0) {
                        if(!TextUtils.isEmpty(responseData.get(0).get("SensorUUID"))) {
                            getData1(apiAuthorizationCode, responseData.get(0).get("SensorUUID"));
                        }
                        return;
                    }
                } catch (Exception e) {
                    // A parse failure here is only logged, and the views are left unchanged.
                    LogUtil.e("myTag", "exception:", e);
                    return;
                }
                // 查無測站資料
                try {
                    webView.setVisibility(View.GONE);
                    no_data_txt.setVisibility(View.VISIBLE);
                    loading_view.setVisibility(View.GONE);
                } catch (Exception e2 ) {

                }
            }

            @Override
            public void onConnectionError(int status, String error) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + error);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this object. The
     * worker thread in getData1 can therefore post here to change views on that thread.
     */
    Handler errorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                webView.setVisibility(View.GONE);
                no_data_txt.setVisibility(View.VISIBLE);
                loading_view.setVisibility(View.GONE);
            } catch (Exception e ) {}
        }
    };
    public void getData1(final String apiAuthorizationCode, final String SensorUUID) {
        HashMap<String, String > header = new HashMap<>();
        header.put("Authorization", "Bearer " + apiAuthorizationCode);
        // The SensorUUID is appended directly to the last-24-hours endpoint.
        ApiRequest.connectionApi(mActivity, ApiList.getFloodLast24Hours + SensorUUID, null, header, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> resultHashMap = JsonUtil.getMap(requestResult);
                    final ArrayList<HashMap<String, String>> responseData = JsonUtil.getList(resultHashMap.get("Data"));
                    // An empty or missing reading list shows the no-data text immediately, without
                    // starting the worker thread.
                    if(responseData == null || responseData.size() == 0) {
                        webView.setVisibility(View.GONE);
                        no_data_txt.setVisibility(View.VISIBLE);
                        loading_view.setVisibility(View.GONE);
                        return;
                    }

                    // Sorting and JSON building run off the callback thread. Results return only
                    // through handler or errorHandler, never by touching views here.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // data1 and data3 each start with a label element, but data2 does
                                // not. Reading i therefore sits at index i+1 in data1 and data3,
                                // and at index i in data2.
                                ArrayList<Object> data1Arr = new ArrayList<>();
                                data1Arr.add("感測值");
                                ArrayList<String> data2Arr = new ArrayList<>();
                                ArrayList<Object> data3Arr = new ArrayList<>();
                                data3Arr.add("ToBeConfirm");
                                // Sorts the readings into ascending time order in place.
                                Collections.sort(responseData, new Comparator<HashMap<String, String>>() {
                                    @Override
                                    public int compare(HashMap<String, String> left, HashMap<String, String> right) {
                                        Date l = null, r = null;
                                        try {
                                            l = sdf.parse(left.get("SourceTime").replace("T", " "));
                                        } catch (Exception e) {}
                                        try {
                                            r = sdf.parse(right.get("SourceTime").replace("T", " "));
                                        } catch (Exception e) {}

                                        // Entries whose SourceTime is missing or unparsable
                                        // compare as earlier than parsable ones, so they move to
                                        // the front. Two such entries compare equal.
                                        if(l == null && r != null) {
                                            return -1;
                                        } else if (l == null && r == null) {
                                            return 0;
                                        }else if (l != null && r == null) {
                                            return 1;
                                        }
                                        return l.compareTo(r);
                                    }
                                });
                                for(HashMap<String, String> obj : responseData) {
                                    try {
                                        // SourceTime is reformatted through DateUtil to minute
                                        // precision as a chart label. An exception here skips the
                                        // whole reading.
                                        String SourceTimes = DateUtil.dateToString(DateUtil.stringToDate(obj.get("SourceTime").replace("T", " "), ""), "yyyy-MM-dd HH:mm");

                                        Double Depth = null;
                                        try {
                                            Double value = Double.valueOf(obj.get("Depth"));
                                            // Depth is rounded half-up to two decimals. For
                                            // example, "0.456" becomes 0.46. A non-numeric or
                                            // missing Depth leaves it null.
                                            BigDecimal bigDecimal = new BigDecimal(value);
                                            Depth = bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                                        } catch (Exception ee) {}// 解析error
                                        // Depth, time and flag are added together, so the three
                                        // arrays stay index-aligned. If SourceTime fails to parse,
                                        // none is added. If only Depth fails, a null depth is
                                        // still added for that time. A flag other than "false",
                                        // or none, counts as pending, as in the list and the map.
                                        data1Arr.add(Depth);
                                        data2Arr.add(SourceTimes);
                                        data3Arr.add(!"false".equals(obj.get("ToBeConfirm")));
                                    } catch (Exception e) {

                                    }
                                }

                                // Each list is serialized to a JSON array string, so initWeb can
                                // splice it directly into a JavaScript call.
                                HashMap<String, String> map = new HashMap<>();
                                map.put("data1", gson.toJson(data1Arr));
                                map.put("data2", gson.toJson(data2Arr));
                                map.put("data3", gson.toJson(data3Arr));
                                Message msg = new Message();
                                msg.obj = map;
                                handler.sendMessage(msg);

                            } catch (Exception e) {
                                // Any failure in sorting or serialization switches the UI to the
                                // no-data state through errorHandler.
                                errorHandler.sendMessage(new Message());
                            }
                        }
                    }).start();
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    try {
                        // Reached when the reply itself cannot be parsed, for example when Data is
                        // not a list.
                        webView.setVisibility(View.GONE);
                        no_data_txt.setVisibility(View.VISIBLE);
                        loading_view.setVisibility(View.GONE);
                    } catch (Exception e2 ) {

                    }
                }
            }

            @Override
            public void onConnectionError(int status, String error) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + error);
                // Unlike the earlier requests, a connection failure here also shows the no-data
                // text.
                webView.setVisibility(View.GONE);
                no_data_txt.setVisibility(View.VISIBLE);
                loading_view.setVisibility(View.GONE);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }


    /**
     * 將整理好的資料交給 WebView 顯示
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HashMap<String, String> map  = (HashMap<String, String>) msg.obj;
            initWeb(map.get("data1"), map.get("data2"), map.get("data3"));
        }
    };


    /**
     * 開啟webView
     */
    public void initWeb(final String htmlData1, final String htmlData2, final String htmlData3) {
        if (webView == null)
            return;
        // 开启Java script
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDisplayZoomControls(false);// 隐藏原生的缩放控件
        webView.getSettings().setSupportZoom(true);
        // 支持缩放
        webView.getSettings().setBuiltInZoomControls(true);

        webView.requestFocus(View.FOCUS_DOWN);
        // 适应屏幕
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // 開啟硬體加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            @Override
            public void onReceivedError(WebView view,  int errorCode, String description,  String failingUrl) {
                // Any load error hides the WebView. The no-data text is not shown here.
                webView.setVisibility(View.GONE);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // The three JSON strings are inlined as literal arguments, followed by a
                    // boolean. With isEventOpen "true" the call is like
                    // javascript:test2(["感測值",0.46],["…"],["ToBeConfirm",true],true). Any other
                    // value passes false.
                    final String htmlFunc = "javascript:test2("+ htmlData1 +","+ htmlData2 +","+ htmlData3 +","+ (isEventOpen.equals("true")) +")";

                    LogUtil.i("myTag", htmlFunc);
                    webView.loadUrl(htmlFunc);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view,
                                                  HttpAuthHandler handler, String host, String realm) {
                // 不處理 HTTP 認證要求
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            // Page console output is routed to the app log. Returning true marks the message as
            // handled.
            public boolean onConsoleMessage(ConsoleMessage cm) {
                LogUtil.d("MyApplication", cm.message() + " -- From line "
                        + cm.lineNumber() + " of "
                        + cm.sourceId());
                return true;
            }
        });

        webView.getSettings().setAllowFileAccess(true);
        // The data call waits for onPageFinished, so test2 is defined by the time it is invoked.
        webView.loadUrl(LOCAL_URL_FOR_IMG);
        // The chart view is shown and the loading and no-data views are hidden as soon as loading
        // starts, before the data call runs.
        webView.setVisibility(View.VISIBLE);
        no_data_txt.setVisibility(View.GONE);
        loading_view.setVisibility(View.GONE);
    }

}
