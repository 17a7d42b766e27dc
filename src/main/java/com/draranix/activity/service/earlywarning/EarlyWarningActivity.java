/*
 * Early-warning screen: loads the main data once, shows one tab per entry in its Images list, and
 * shows the chosen image's page in a zoomable WebView. getData parses the response in the
 * callback, then runs showData on the UI thread to rebuild the tabs and select one. Selecting a
 * tab calls showImage, which loads the page and records lastPosition. openList reads lastPosition
 * to open AlertActivity at the page that matches the image's ID, together with the Warn list.
 * showData reuses lastPosition to reselect a tab, and shareClick captures page_content_layout as a
 * PNG and offers it to other apps.
 */
package com.draranix.activity.service.earlywarning;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.activity.service.alert.AlertActivity;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 預警：以分頁顯示主頁資料 (mainData) 的各張警戒/預警圖 (Images)，
 * 清單按鈕開啟同類別的警戒畫面 (AlertActivity)，分享按鈕擷取目前畫面。
 */
public class EarlyWarningActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TextView title_bar;
    @BindView(R.id.tabs)
    public TabLayout mTablayout;
    @BindView(R.id.pager)
    public ViewPager mViewPager;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.no_data_txt)
    public TextView no_data_txt;
    @BindView(R.id.data_list_page)
    public ImageView data_list_page;
    @BindView(R.id.page_content_layout)
    public LinearLayout page_content_layout;

    /** 圖片 ID 對應 AlertActivity 的分頁順序 (淹水、水位、水庫放水、枯旱) */
    private static final List<String> ALERT_PAGE_IDS = Arrays.asList("FloodWarn", "RiverWarn", "ReservoirWarn", "DroughtWarn");

    /**
     * Entries of the Images array; Name, Link and ID are read from each. Null until a response
     * parses.
     */
    private ArrayList<HashMap<String, String>> imageList;
    /**
     * Warn array from the response, passed on to AlertActivity unchanged.
     */
    private ArrayList<String> warnList;
    /**
     * Index of the tab shown last. It survives showData, so a rebuilt tab row reselects it,
     * clamped to the last tab.
     */
    private int lastPosition = 0;

    @Override
    public int setContentViewId() {
        return R.layout.activity_early_warning;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initOnCreate() {
        title_bar.setText("預警");
        // 圖片直接顯示在 web_view，不使用分頁的 ViewPager
        mViewPager.setVisibility(View.GONE);
        // Stays hidden until showImage finds an ID that has an AlertActivity page.
        data_list_page.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        webView.getSettings().setDisplayZoomControls(false);
        // Together with the wide viewport, overview mode first shows the page zoomed out to the
        // view width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        // Tab selection is the only path to showImage; showData adds its tabs unselected and then
        // selects one, which fires this listener.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showImage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        getData();
    }

    @Override
    public void initOnResume() {

    }

    private void getData() {
        // A GET with an empty header map and no body.
        ApiRequest.connectionApi(activity, ApiList.mainData + "6300300", null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                // A parse failure is only logged: imageList keeps its earlier value, which may be
                // null, and showData still runs.
                try {
                    HashMap<String, String> tmpMap = JsonUtil.getMap(requestResult);
                    warnList = JsonUtil.jsonStringToArray(tmpMap.get("Warn"));
                    imageList = JsonUtil.getList(tmpMap.get("Images"));
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }
                // The views are touched only inside runOnUiThread, because the callback is not
                // assumed to run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showData();
                    }
                });
            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag", "error status = " + status);
                // On a connection error the lists stay as they were, so a failed first load shows
                // the no-data text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showData();
                    }
                });
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, new HashMap<String, String>());
    }

    private void showData() {
        // Tabs are cleared first so that repeated loads don't add duplicates.
        mTablayout.removeAllTabs();
        if (imageList == null || imageList.size() == 0) {
            webView.setVisibility(View.GONE);
            no_data_txt.setText("目前無預警資料！");
            no_data_txt.setVisibility(View.VISIBLE);
            return;
        }
        for (HashMap<String, String> image : imageList) {
            // Added with setSelected false, so no tab fires the listener before the intended tab
            // is selected below.
            mTablayout.addTab(mTablayout.newTab().setText(image.get("Name")), false);
        }
        mTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Clamping keeps the index valid when the new list is shorter: lastPosition 5 with 3
        // images selects tab 2.
        TabLayout.Tab tab = mTablayout.getTabAt(Math.min(lastPosition, imageList.size() - 1));
        tab.select();
    }

    private void showImage(int position) {
        lastPosition = position;
        no_data_txt.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(ApiList.server(imageList.get(position).get("Link")));
        // The list button appears only for images whose ID is one of the four in ALERT_PAGE_IDS.
        data_list_page.setVisibility(ALERT_PAGE_IDS.contains(imageList.get(position).get("ID")) ? View.VISIBLE : View.GONE);
    }

    /**
     * 開啟同類別的警戒畫面
     */
    @OnClick(R.id.data_list_page)
    public void openList() {
        // The button is visible only for those IDs, so page is 0 to 3; AlertActivity receives it
        // as a string extra under switch.
        int page = ALERT_PAGE_IDS.indexOf(imageList.get(lastPosition).get("ID"));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("switch", String.valueOf(page));
        bundle.putStringArrayList("warnList", warnList);
        intent.putExtras(bundle);
        intent.setClass(this, AlertActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.image_share_w)
    public void shareClick() {
        // Returns null when the capture fails, and the toast is then shown instead of the chooser.
        Uri uri = ToolUtil.cacheViewFromView(activity, page_content_layout);
        if (uri != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, "選擇分享方式"));
        } else
            Toast.makeText(activity, "無法擷取資料，請稍後再試！", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }
}
