/*
 * Plays one stream URL passed in the extras, without any detail request. initOnResume calls
 * showCCTVTHB, which reloads the URL and re-arms a 20-second timer that calls it again. onPause
 * cancels that timer. Favorites use the same id format and category "1" that CCTVPlayerActivity
 * derives for the 11_ prefix.
 */
package com.draranix.activity.service.cctv;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.base.BaseActivity;
import com.draranix.base.custom.MarqueeTextView;
import com.draranix.util.FavoriteUtil;

/**
 * 公路總局 CCTV 播放頁：直接播放 "streamURL"，每 20 秒重新載入；我的最愛以 "11_" + cctvID 記錄（分類 "1"）。
 */
public class CCTVPlayerTHBActivity extends BaseActivity {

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

    /**
     * idStr prefixes cctvID with "11_", so cctvID "A1" gives "11_A1", matching the ids other
     * screens store as favorites.
     */
    private String streamURL, idStr;
    private CountDownTimer mCountDownTimer;

    @Override
    public int setContentViewId() {
        return R.layout.activity_cctvplayer_thb;
    }

    @Override
    public void initOnCreate() {
        Bundle bundle = getIntent().getExtras();
        streamURL = bundle.getString("streamURL");
        idStr = "11_" + bundle.getString("cctvID");
        title_bar.setText(bundle.getString("title"));
        txt_01.setText(bundle.getString("town_name"));
        txt_02.setText(bundle.getString("station_name"));
        // With a single stream the camera switch stays hidden; this screen wires no handler to it.
        change_camera.setVisibility(View.GONE);

        webView_01.getSettings().setJavaScriptEnabled(true);
        webView_01.getSettings().setDomStorageEnabled(true);
        webView_01.getSettings().setLoadWithOverviewMode(true);
        webView_01.getSettings().setUseWideViewPort(true);
        webView_01.setBackgroundColor(Color.parseColor("#000000"));
        // A load error only hides the WebView. The next timer run of showCCTVTHB makes it visible
        // again and retries.
        webView_01.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webView_01.setVisibility(View.GONE);
            }
        });
        showFavoriteIcon();
    }

    @Override
    public void initOnResume() {
        showCCTVTHB();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void showCCTVTHB() {
        // Cancelling the old timer first leaves one countdown alive when a resume arrives during a
        // pending one.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(20 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                showCCTVTHB();
            }
        }.start();
        // Visibility is restored on every reload, which undoes a hide from onReceivedError.
        webView_01.setVisibility(View.VISIBLE);
        webView_01.loadUrl(streamURL);
    }

    private void showFavoriteIcon() {
        if (FavoriteUtil.checkCCTVFavoriteData(idStr, "1")) {
            bt_favorite.setImageResource(R.drawable.icon_favorite_r);
        } else {
            bt_favorite.setImageResource(R.drawable.icon_favorite_w_add);
        }
    }

    @OnClick(R.id.bt_favorite)
    public void btFavoriteClick() {
        // Toggles the stored favorite, then redraws the icon from storage.
        FavoriteUtil.setOrRemoveCCTVFavoriteData(idStr, "1");
        showFavoriteIcon();
    }

    @OnClick(R.id.data_map_page)
    public void openMap() {
        Intent intent = new Intent();
        // Forwards all extras unchanged to CCTVOneMapTHBActivity.
        intent.putExtras(getIntent().getExtras());
        intent.setClass(this, CCTVOneMapTHBActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }
}
