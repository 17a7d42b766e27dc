/*
 * Shows one set of pump images in a WebView. initOnCreate reads the title and a JSON list of
 * entries from the intent extras and loads the first entry. setData picks a page by how many
 * strings the entry's Link holds, and initWeb loads that page, then passes the data to the page's
 * test1 function once loading finishes. The control buttons call the page's JavaScript functions.
 * When there is more than one entry, a spinner dialog calls onSpinnerItemClick to load a different
 * one.
 */
package com.draranix.activity.service.pump;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.pump.spinner.PumpSchedulingSpinnerFragment;
import com.draranix.base.BaseActivity;
import com.draranix.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 抽水機圖資整頁顯示：以本機 HTML 頁在 WebView 顯示一組圖 (多張時可播放)，多組時以選單切換
 */
public class PumpSchedulingWebActivity extends BaseActivity implements PumpSchedulingSpinnerFragment.OnSpinnerItemClickListener {
    @BindView(R.id.title_bar)
    public TextView title_bar;
    @BindView(R.id.webView_01)
    public WebView webView;
    @BindView(R.id.change_data)
    public ImageView change_data;
    @BindView(R.id.play)
    public ImageView play;
    @BindView(R.id.control_view)
    public LinearLayout control_view;

    /**
     * Entries from the Images extra; each map's Link value is the string handed to setData.
     */
    private ArrayList<HashMap<String, String>> dataList;
    /** 兩張以上的圖用可播放的頁面，單張用 linkUrl_02 */
    private String linkUrl_01 = "file:///android_asset/index.html";
    private String linkUrl_02 = "file:///android_asset/index_image.html";
    private PumpSchedulingSpinnerFragment spinnerFragment;
    /**
     * Tracks whether the multi-image page is playing; it is set to true on each setData and
     * flipped by onPlayClick.
     */
    private boolean playing = true;

    @Override
    public int setContentViewId() {
        return R.layout.activity_pump_scheduling_web;
    }

    @Override
    public void initOnCreate() {
        Bundle b = getIntent().getExtras();
        title_bar.setText(b.getString("ItemTitle"));
        dataList = JsonUtil.getList(b.getString("Images"));
        // The spinner and its button exist only with two or more entries. onChangeDataClick
        // depends on change_data staying hidden otherwise, because spinnerFragment is then never
        // created.
        if (dataList != null && dataList.size() > 1) {
            spinnerFragment = new PumpSchedulingSpinnerFragment(dataList, this);
            change_data.setVisibility(View.VISIBLE);
        } else {
            change_data.setVisibility(View.GONE);
        }
        // A null or empty list leaves the WebView without a page.
        if (dataList != null && !dataList.isEmpty()) {
            setData(dataList.get(0).get("Link"));
        }
    }

    @Override
    public void initOnResume() {

    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        this.finish();
    }

    public void setData(String data) {
        // With three strings, the playable page gets all three re-serialised as JSON by gson. With
        // one string, the single-image page gets it as is. With none, nothing loads and the
        // previous page stays.
        ArrayList<String> mArray = JsonUtil.jsonStringToArray(data);
        playing = true;
        if (mArray.size() > 1) {
            initWeb(linkUrl_01, gson.toJson(mArray));
            // icon_play_v is the icon shown while playing, matching playing = true above.
            play.setImageResource(R.drawable.icon_play_v);
            control_view.setVisibility(View.VISIBLE);
        } else if (mArray.size() == 1) {
            initWeb(linkUrl_02, mArray.get(0));
            control_view.setVisibility(View.GONE);
        }
    }

    public void initWeb(String linkUrl, final String htmlData) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.parseColor("#000000"));
        webView.setWebChromeClient(new WebChromeClient());
        // A new client is set on every call, so onPageFinished always passes the htmlData of the
        // latest call.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error hides the WebView; the next initWeb call shows it again.
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 跳脫反斜線與單引號，避免資料跳出 JS 字串
                String escaped = htmlData == null ? null : htmlData.replace("\\", "\\\\").replace("'", "\\'");
                // test1 is called only after onPageFinished, so the page that receives the data
                // has finished loading.
                webView.loadUrl("javascript:test1('" + escaped + "')");
            }
        });
        webView.loadUrl(linkUrl);
        webView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.change_data)
    void onChangeDataClick() {
        spinnerFragment.show(getFragmentManager(), "dialog");
    }

    @OnClick(R.id.prev_fram)
    void onPrevClick() {
        webView.loadUrl("javascript:previous_image()");
    }

    @OnClick(R.id.slow_down)
    void onSlowDownClick() {
        webView.loadUrl("javascript:speed_down()");
    }

    @OnClick(R.id.play)
    void onPlayClick() {
        // Toggles between stopRadar and startRadar; the icon shows the state after the click.
        if (playing) {
            play.setImageResource(R.drawable.icon_play);
            webView.loadUrl("javascript:stopRadar()");
        } else {
            play.setImageResource(R.drawable.icon_play_v);
            webView.loadUrl("javascript:startRadar()");
        }
        playing = !playing;
    }

    @OnClick(R.id.speed_up)
    void onSpeedUpClick() {
        webView.loadUrl("javascript:speed_up()");
    }

    @OnClick(R.id.next_frame)
    void onNextClick() {
        webView.loadUrl("javascript:next_image()");
    }

    @Override
    public void onSpinnerItemClick(HashMap<String, String> item) {
        // Loads the chosen entry the same way as the first one, including resetting playing to
        // true.
        setData(item.get("Link"));
    }
}
