/*
 * Player screen for one CCTV station. initOnCreate reads the extras and sets up the WebView, and
 * initOnResume calls getCCTVData. Each getCCTVData call re-arms a 30-second timer, requests the
 * station detail, keeps only cameras with images, video or stream_url, and shows the one at
 * cameraIndex. onPause cancels the timer, so polling runs only while the screen is resumed. The
 * refresh, the picker dialog and onItemClick all share cameraList and cameraIndex.
 */
package com.draranix.activity.service.cctv;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.cctv.adapter.CctvCameraAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.custom.MarqueeTextView;
import com.draranix.util.FavoriteUtil;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ProfileStorageUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * CCTV 播放頁：依 "id"（來源_編號）向 cctvDataDetail(_1) 取得該站攝影機，顯示影像、影片或串流，每 30 秒更新；
 * 可切換攝影機、開啟單點地圖、加入/移除我的最愛。
 */
public class CCTVPlayerActivity extends BaseActivity implements CctvCameraAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    public MarqueeTextView title_bar;
    @BindView(R.id.txt_01)
    public TextView txt_01;
    @BindView(R.id.txt_02)
    public TextView txt_02;
    @BindView(R.id.webView_01)
    public WebView webView_01;
    @BindView(R.id.bt_favorite)
    public ImageView bt_favorite;
    @BindView(R.id.change_camera)
    public ImageView change_camera;
    @BindView(R.id.error_layout)
    public RelativeLayout error_layout;

    /**
     * Source and number joined by an underscore, for example "22_5". The part before the first
     * underscore picks the switch setting and the favorite category, and the part after it forms
     * the request path. Without an underscore, split()[1] throws before any request is sent.
     */
    private String idStr;
    /**
     * Replaced on each successful refresh. The picker adapter gets whichever list is current when
     * changeCamera runs.
     */
    private ArrayList<HashMap<String, String>> cameraList = new ArrayList<>();
    /**
     * Survives refreshes so the chosen camera stays selected. It is reset to 0 when it falls
     * outside a shorter list, or is -1.
     */
    private int cameraIndex = 0;
    /**
     * Held so that a new refresh or onPause can cancel the pending reload.
     */
    private CountDownTimer mCountDownTimer;
    private Dialog cameraDialog;

    @Override
    public int setContentViewId() {
        return R.layout.activity_cctvplayer;
    }

    @Override
    public void initOnCreate() {
        Bundle bundle = getIntent().getExtras();
        idStr = bundle.getString("id");
        title_bar.setText(bundle.getString("title"));
        txt_01.setText(bundle.getString("town_name"));
        txt_02.setText(bundle.getString("station_name"));
        change_camera.setVisibility(View.GONE);
        error_layout.setVisibility(View.GONE);

        // JavaScript must stay on, because showCCTV calls test1 inside the loaded asset page.
        webView_01.getSettings().setJavaScriptEnabled(true);
        webView_01.getSettings().setDomStorageEnabled(true);
        webView_01.getSettings().setAllowFileAccess(true);
        webView_01.getSettings().setSupportZoom(true);
        webView_01.getSettings().setBuiltInZoomControls(true);
        webView_01.getSettings().setDisplayZoomControls(false);
        webView_01.getSettings().setLoadWithOverviewMode(true);
        webView_01.getSettings().setUseWideViewPort(true);
        webView_01.setBackgroundColor(Color.parseColor("#000000"));
        showFavoriteIcon();
    }

    @Override
    public void initOnResume() {
        getCCTVData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * 我的最愛分類：11_ 公路總局 "1"、22_ 新北市 "2"、其他 "0"（與 PageFavoriteCCTV 的讀取一致）
     */
    private String favoriteType() {
        // Examples: "11_3" gives "1" and "22_5" gives "2". The underscore is part of the match, so
        // "110_1" gives "0".
        if (idStr.startsWith("11_")) {
            return "1";
        } else if (idStr.startsWith("22_")) {
            return "2";
        }
        return "0";
    }

    private void showFavoriteIcon() {
        // Redrawn from storage after every toggle, so the icon always reflects the saved state.
        if (FavoriteUtil.checkCCTVFavoriteData(idStr, favoriteType())) {
            bt_favorite.setImageResource(R.drawable.icon_favorite_r);
        } else {
            bt_favorite.setImageResource(R.drawable.icon_favorite_w_add);
        }
    }

    public void getCCTVData() {
        // Cancelling first keeps a single live timer when this is re-entered from onFinish or a
        // resume. The 30 seconds count from the request, not from its reply, and onTick does
        // nothing.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // 每 30 秒重新取得一次
        mCountDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                getCCTVData();
            }
        }.start();

        // CCTVSWITCH_<來源> 有值時改用備援主機
        String cctvSwitch = ProfileStorageUtil.getInstance().getSharedPreferencesData("CCTVSWITCH_" + idStr.split("_")[0]);
        // Example: id "22_5" with no CCTVSWITCH_22 value requests ApiList.cctvDataDetail + "5",
        // followed by the query string.
        String reqUrl = (TextUtils.isEmpty(cctvSwitch) ? ApiList.cctvDataDetail : ApiList.cctvDataDetail_1)
                + idStr.split("_")[1] + "?token=YOUR_CCTV_TOKEN&sourceid=1,3,10,11,20,21,22";
        ApiRequest.connectionApi(this, reqUrl, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                try {
                    HashMap<String, String> map0 = JsonUtil.getMap(requestResult);
                    ArrayList<HashMap<String, String>> cctvs = JsonUtil.getList(map0.get("cctvs"));
                    // Only the first station in cctvs is read. An empty list makes get(0) throw,
                    // and the catch turns that into the error view.
                    ArrayList<HashMap<String, String>> cameras = JsonUtil.getList(cctvs.get(0).get("cameras"));
                    cameraList = new ArrayList<>();
                    // Priority per camera: images gives "web" (the asset page), then video gives
                    // "video", then stream_url gives "web1". A camera with none of these is
                    // skipped and never gets an index.
                    for (HashMap<String, String> camera : cameras) {
                        if (!TextUtils.isEmpty(camera.get("images"))) {
                            camera.put("action", "web");
                        } else if (!TextUtils.isEmpty(camera.get("video"))) {
                            camera.put("action", "video");
                        } else if (!TextUtils.isEmpty(camera.get("stream_url"))) {
                            camera.put("action", "web1");
                        } else {
                            continue;
                        }
                        // Default names count only the cameras already kept. If the first camera
                        // is skipped, the first named one still gets 攝影機1.
                        if (TextUtils.isEmpty(camera.get("cctv_name"))) {
                            camera.put("cctv_name", "攝影機" + (cameraList.size() + 1));
                        }
                        cameraList.add(camera);
                    }
                    // An empty result goes through the catch, so it shows the same error view as a
                    // failed parse.
                    if (cameraList.size() == 0) {
                        throw new Exception("cameras is empty");
                    }
                    if (cameraIndex < 0 || cameraIndex >= cameraList.size()) {
                        cameraIndex = 0;
                    }
                    // The switch icon appears only when two or more usable cameras exist.
                    change_camera.setVisibility(cameraList.size() > 1 ? View.VISIBLE : View.GONE);
                    showCCTV(cameraList.get(cameraIndex));
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    showError();
                }
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                showError();
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    /**
     * Hides the player and shows error_layout. showCCTV reverses this, so the next timer refresh
     * can recover.
     */
    private void showError() {
        webView_01.setVisibility(View.GONE);
        error_layout.setVisibility(View.VISIBLE);
    }

    private void showCCTV(final HashMap<String, String> htmlData) {
        error_layout.setVisibility(View.GONE);
        webView_01.setVisibility(View.VISIBLE);
        // A new client per camera captures that camera's map, so onPageFinished injects the images
        // of the camera being shown.
        webView_01.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showError();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 影像頁載入完成後把影像資料交給頁面
                if (htmlData.get("action").equals("web")) {
                    // Backslashes are doubled before quotes are escaped, so the value stays one
                    // single-quoted JavaScript literal: it's becomes it\'s. Doing the quotes first
                    // would let the doubling turn \' into \\', which ends the string early.
                    String images = htmlData.get("images").replace("\\", "\\\\").replace("'", "\\'");
                    // Relies on the asset index.html defining test1; a javascript: URL runs it in
                    // the page already loaded.
                    webView_01.loadUrl("javascript:test1('" + images + "')");
                }
            }
        });
        // Only "web" loads the local asset page. The other actions load the camera's own URL
        // directly, and "web1" falls to stream_url.
        if (htmlData.get("action").equals("web")) {
            webView_01.loadUrl("file:///android_asset/index.html");
        } else if (htmlData.get("action").equals("video")) {
            webView_01.loadUrl(htmlData.get("video"));
        } else {
            webView_01.loadUrl(htmlData.get("stream_url"));
        }
    }

    @Override
    public void onItemClick(HashMap<String, String> bo) {
        // cameraDialog is set only after changeCamera has run, hence the null check.
        if (cameraDialog != null) {
            cameraDialog.dismiss();
        }
        // HashMap equality compares content, so this finds the picked camera's position in the
        // current list. The next refresh keeps that index if it is still in range.
        cameraIndex = cameraList.indexOf(bo);
        showCCTV(bo);
    }

    @OnClick(R.id.change_camera)
    public void changeCamera() {
        // A new dialog is built on each click, with a 3-column grid. This activity is the click
        // listener, so onItemClick receives the choice.
        cameraDialog = new Dialog(this);
        cameraDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cameraDialog.setContentView(R.layout.dialog_cctv_change_camera);
        RecyclerView recyclerView = cameraDialog.findViewById(R.id.main_page_gridview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new CctvCameraAdapter(this, cameraList, this));
        cameraDialog.show();
    }

    @OnClick(R.id.bt_favorite)
    public void btFavoriteClick() {
        // Toggles the stored favorite for this id and category, then redraws the icon from storage
        // instead of flipping it locally.
        FavoriteUtil.setOrRemoveCCTVFavoriteData(idStr, favoriteType());
        showFavoriteIcon();
    }

    @OnClick(R.id.data_map_page)
    public void openMap() {
        Intent intent = new Intent();
        // Forwards all of this screen's extras unchanged to CCTVOneMapActivity.
        intent.putExtras(getIntent().getExtras());
        intent.setClass(this, CCTVOneMapActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }
}
