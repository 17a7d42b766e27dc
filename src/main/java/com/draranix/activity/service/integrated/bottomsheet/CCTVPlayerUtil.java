/*
 * Shows a live camera view for a tapped CCTV map item in a bottom sheet that holds a WebView.
 * showBottomSheet expands the sheet and calls getCCTVData. getCCTVData fetches the camera's detail
 * JSON and starts a timer that repeats the fetch every 30 seconds. The first camera with images or
 * a stream URL goes to showCCTV, which either loads a bundled HTML page and passes it the images
 * value, or loads the stream URL directly. One timer field is shared by both refresh loops, and
 * closeBottomSheet cancels it while collapsing the sheet. openCCTVDetail starts a player activity
 * filled with the item's fields.
 */
package com.draranix.activity.service.integrated.bottomsheet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.activity.service.cctv.CCTVPlayerActivity;
import com.draranix.activity.service.cctv.CCTVPlayerTHBActivity;
import com.draranix.activity.service.integrated.obj.MapItem;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.custom.RoundedWebView;
import com.draranix.dto.CCTVList;
import com.draranix.dto.CCTVListByTHB;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CCTVPlayerUtil {
    public RelativeLayout bottom_sheet_area;
    public CoordinatorLayout bottom_sheet_view;
    public RoundedWebView cctv_web_view;
    public RelativeLayout cctv_progress_bar;

    /**
     * The sheet callback reads this flag to decide whether to hold the sheet expanded or
     * collapsed.
     */
    private boolean isOpen = false;
    private Gson mGson;
    private Activity mActivity;

    private BottomSheetBehavior bottomSheetBehavior;

    public CCTVPlayerUtil(Activity activity) {
        bottom_sheet_area = activity.findViewById(R.id.bottom_sheet_area);
        bottom_sheet_view = activity.findViewById(R.id.bottom_sheet_view);
        cctv_progress_bar = activity.findViewById(R.id.cctv_progress_bar);
        cctv_web_view = activity.findViewById(R.id.cctv_web_view);
        mActivity = activity;
        mGson = new Gson();

        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_area);
        bottomSheetBehavior.setSkipCollapsed(false);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Keep the sheet pinned to the state chosen by show/close.
                        if (isOpen) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        } else {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });

        // JavaScript must stay enabled, because showCCTV calls test1 in the loaded page through a
        // javascript: URL.
        cctv_web_view.getSettings().setJavaScriptEnabled(true);
        cctv_web_view.getSettings().setDomStorageEnabled(true);
        cctv_web_view.getSettings().setDatabaseEnabled(true);
        cctv_web_view.getSettings().setPluginState(WebSettings.PluginState.ON);
        cctv_web_view.getSettings().setDisplayZoomControls(false);
        cctv_web_view.getSettings().setSupportZoom(true);
        cctv_web_view.getSettings().setBuiltInZoomControls(true);
        cctv_web_view.requestFocus(android.view.View.FOCUS_DOWN);
        cctv_web_view.setScrollBarStyle(android.view.View.SCROLLBARS_INSIDE_OVERLAY);
        cctv_web_view.getSettings().setLoadWithOverviewMode(true);
        cctv_web_view.getSettings().setUseWideViewPort(true);// 适应分辨率
        cctv_web_view.setBackgroundColor(Color.parseColor("#000000"));
    }

    /**
     * The spinner and the web view are shown before the request starts. For marker data that is
     * not a CCTVList, these visibility changes are the only effect.
     */
    public void showBottomSheet(final MapItem clickedClusterItem) {
        cctv_progress_bar.setVisibility(View.VISIBLE);
        cctv_web_view.setVisibility(View.VISIBLE);
        if (clickedClusterItem.getMarkerData() instanceof CCTVList) {
            CCTVList mapItem = (CCTVList) clickedClusterItem.getMarkerData();
            getCCTVData(mapItem.getId());
            if (!isOpen) {
                isOpen = true;
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            // The listener is replaced on each call, so the detail button always opens the most
            // recently shown item.
            mActivity.findViewById(R.id.cctv_to_detail).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCCTVDetail(clickedClusterItem);
                        }
                    });
        }
    }

    /**
     * The flag is cleared before setState so the callback keeps the sheet collapsed. Cancelling
     * the timer stops further fetches after close. Leaving the spinner visible means the next show
     * starts in the loading state.
     */
    public void closeBottomSheet() {
        isOpen = false;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        cctv_web_view.loadUrl("");
        cctv_web_view.setVisibility(View.GONE);
        cctv_progress_bar.setVisibility(View.VISIBLE);
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
            mCountDownTimer= null;
        }
    }

    /**
     * A single refresh timer is shared by getCCTVData and showCCTVTHB. Each cancels the current
     * timer before starting its own, so at most one refresh loop runs at a time.
     */
    CountDownTimer mCountDownTimer;
    public void getCCTVData(final String idStr) {
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
            mCountDownTimer= null;
        }
        // The timer runs 30 s with unused one-second ticks. onFinish calls getCCTVData again,
        // which replaces this timer, so the fetch repeats every 30 s until closeBottomSheet
        // cancels it. It starts before the request, so refreshing continues even after a failed
        // fetch.
        mCountDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                getCCTVData(idStr);
            }
        }.start();

        // idStr must look like "<prefix>_<id>". For example, "A_123" reads the stored switch under
        // "CCTVSWITCH_A" and puts "123" into the URL. An id without "_" throws here, outside the
        // callback's try.
        String cctvSwitch = ProfileStorageUtil.getInstance().getSharedPreferencesData("CCTVSWITCH_" + idStr.split("_")[0]);
        // A missing or empty switch value selects cctvDataDetail, and any other value selects
        // cctvDataDetail_1. The query string is the same either way.
        String reqUrl = TextUtils.isEmpty(cctvSwitch) ? ApiList.cctvDataDetail + idStr.split("_")[1] + "?token=YOUR_CCTV_TOKEN&sourceid=1,3,10,11,20,21,22"
                : ApiList.cctvDataDetail_1 + idStr.split("_")[1] + "?token=YOUR_CCTV_TOKEN&sourceid=1,3,10,11,20,21,22";
        ApiRequest.connectionApi(mActivity, reqUrl, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    // The response is expected to have the shape {"cctvs":[{"cameras":[...]}]},
                    // and only the first cctvs entry is read. Missing keys or empty arrays land in
                    // the catch, which hides the web view.
                    HashMap<String, String> map0 = JsonUtil.getMap(requestResult);
                    ArrayList<HashMap<String, String>> cctvs = JsonUtil.getList(map0.get("cctvs"));
                    ArrayList<HashMap<String, String>> cameras = JsonUtil.getList(cctvs.get(0).get("cameras"));
                    if (cameras == null || cameras.size() == 0) {
                        throw new Exception("cameras is null or empty");
                    }
                    // Cameras are walked in order. Entries with a video are tagged "youtube" but
                    // not shown, and the walk continues. The first entry with images (checked
                    // before stream_url) is shown as "web"; otherwise the first with a stream_url
                    // is shown as "web1". For [video, images], the second camera is shown as web.
                    // If no entry qualifies, nothing new is loaded.
                    for (HashMap<String, String> hashMap : cameras) {
                        if (!TextUtils.isEmpty(hashMap.get("video"))) {
                            hashMap.put("action", "youtube");
                        } else if (!TextUtils.isEmpty(hashMap.get("images"))) {
                            hashMap.put("action", "web");
                            showCCTV(hashMap);
                            break;
                        } else if (!TextUtils.isEmpty(hashMap.get("stream_url"))) {
                            hashMap.put("action", "web1");
                            showCCTV(hashMap);
                            break;
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    if (cctv_web_view != null) cctv_web_view.setVisibility(View.GONE);
                }
                // The spinner is hidden after both success and parse failure. The connection-error
                // path below hides only the web view.
                cctv_progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                cctv_web_view.setVisibility(View.GONE);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Reloads streamURL every 20 s through the shared timer, which stops any running getCCTVData
     * loop. The WebView clients are reinstalled on each call.
     */
    private void showCCTVTHB(final String streamURL) {
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(20 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                showCCTVTHB(streamURL);
            }
        }.start();

        // On a load error, both the web view and the spinner are hidden. The other overrides only
        // call through to the default behaviour.
        cctv_web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                cctv_web_view.setVisibility(View.GONE);
                cctv_progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            }
        });

        // The page's console messages go to logcat, and returning true marks them as handled.
        cctv_web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                Log.d("MyApplication", cmsg.message() + " -- From line "
                        + cmsg.lineNumber() + " of "
                        + cmsg.sourceId());
                return true;
            }
        });

        cctv_web_view.getSettings().setAllowFileAccess(true);
        cctv_web_view.loadUrl(streamURL);
        // The spinner is hidden right after loading starts, not when the page finishes.
        cctv_progress_bar.setVisibility(View.GONE);
    }

    /**
     * For "web", the bundled asset page is loaded and the images value is handed to it once
     * loading finishes. For any other action, stream_url is loaded directly. The clients are
     * reinstalled on each call, so onPageFinished uses the latest camera's data.
     */
    private void showCCTV(final HashMap<String, String> htmlData) {
        cctv_web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                cctv_web_view.setVisibility(View.GONE);
                cctv_progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    if (htmlData.get("action").equals("web")) {
                        // Escape the value so it stays inside the JS string literal.
                        String images = htmlData.get("images").replace("\\", "\\\\").replace("'", "\\'");
                        cctv_web_view.loadUrl("javascript:test1('" + images + "')");
                    }
                    // The spinner is hidden when the page finishes, for both actions.
                    cctv_progress_bar.setVisibility(View.GONE);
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

        cctv_web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                Log.d("MyApplication", cmsg.message() + " -- From line "
                        + cmsg.lineNumber() + " of "
                        + cmsg.sourceId());
                return true;
            }
        });

        cctv_web_view.getSettings().setAllowFileAccess(true);

        // The view is made visible again in case an earlier error hid it.
        cctv_web_view.setVisibility(View.VISIBLE);
        if (htmlData.get("action").equals("web")) {
            cctv_web_view.loadUrl("file:///android_asset/index.html");
        } else {
            cctv_web_view.loadUrl(htmlData.get("stream_url"));
        }
    }

    /**
     * A null item does nothing. CCTVList data opens CCTVPlayerActivity, and CCTVListByTHB data
     * opens CCTVPlayerTHBActivity with the stream URL and road and camera ids. Any other data type
     * starts nothing.
     */
    public void openCCTVDetail(MapItem clickedClusterItem) {
        if (clickedClusterItem == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (clickedClusterItem.getMarkerData() instanceof CCTVList) {
            CCTVList mapItem = (CCTVList) clickedClusterItem.getMarkerData();
            // The title joins town and name with a space, so town "X" and name "Y" give "X Y".
            bundle.putString("title", mapItem.getTown_name() + " " + mapItem.getName());
            bundle.putString("town_name", mapItem.getTown_name());
            bundle.putString("station_name", mapItem.getName());
            bundle.putString("id", mapItem.getId());
            bundle.putString("lat", mapItem.getLat());
            bundle.putString("lng", mapItem.getLng());
            intent.putExtras(bundle);
            intent.setClass(mActivity, CCTVPlayerActivity.class);
            mActivity.startActivity(intent);
        } else if (clickedClusterItem.getMarkerData() instanceof CCTVListByTHB) {
            CCTVListByTHB mapItem = (CCTVListByTHB) clickedClusterItem.getMarkerData();
            bundle.putString("title", mapItem.getSurveillanceDescription());
            bundle.putString("town_name", mapItem.getRoadName());
            bundle.putString("station_name", mapItem.getSurveillanceDescription());
            bundle.putString("lat", mapItem.getLat());
            bundle.putString("lng", mapItem.getLng());
            bundle.putString("streamURL", mapItem.getVideoStreamURL());
            bundle.putString("roadID", mapItem.getRoadId());
            bundle.putString("cctvID", mapItem.getCctvId());
            intent.putExtras(bundle);
            intent.setClass(mActivity, CCTVPlayerTHBActivity.class);
            mActivity.startActivity(intent);
        }
    }



}
