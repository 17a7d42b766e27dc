/*
 * Shows one real-time message in detail from the intent extras "switch", "title", "all_data" and
 * "item_data". "item_data" is a JSON string turned into a map. For capCode "flood_custom",
 * initOnCreate shows a fixed flood headline; otherwise it splits the item's description into a
 * headline and a body. The body is written into a WebView that loads a local asset page and then
 * calls the page's test1 function; the time and the icon are filled in as well. all_data is only
 * kept, to pass on to the list screen. The buttons open the disaster screen, share a PNG capture
 * of the content layout, go to the list, or close the activity.
 */
package com.draranix.activity.realtime;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.disaster.DisasterNewActivity;
import com.draranix.base.BaseActivity;
import com.draranix.util.JsonUtil;
import com.draranix.util.ToolUtil;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 即時資訊
 */

public class RealTimeDetailActivity extends BaseActivity {
    @BindView(R.id.content_layout)
    public LinearLayout content_layout;
    @BindView(R.id.title_bar)
    public TextView title_bar;
    @BindView(R.id.data_title)
    public TextView data_title;
    @BindView(R.id.data_time)
    public TextView data_time;
    @BindView(R.id.data_img)
    public ImageView data_img;
    @BindView(R.id.data_type)
    public ImageView data_type;
    @BindView(R.id.data_list_page)
    public ImageView data_list_page;
    @BindView(R.id.progress_bar_01)
    public ProgressBar progress_bar_01;
    @BindView(R.id.txt_layout)
    public LinearLayout txt_layout;
    @BindView(R.id.my_content_layout)
    public RelativeLayout my_content_layout;
    @BindView(R.id.to_disaster_layout)
    public LinearLayout to_disaster_layout;
    @BindView(R.id.share_layout)
    public RelativeLayout share_layout;

    /**
     * Set in initOnCreate and forwarded unchanged by dataListPage.
     */
    private String all_data;

    @OnClick(R.id.to_disaster)
    public void toDisasterOnClick(){
        Intent intent=new Intent();
        intent.setClass(this, DisasterNewActivity.class);
        // Starts the disaster screen with request code 108.
        startActivityForResult(intent, 108);
    }

    @OnClick(R.id.share_icon)
    public void shareClick() {
        // A null Uri means the capture of content_layout failed; a toast is shown and nothing is
        // shared.
        Uri uri = ToolUtil.cacheViewFromView(activity, content_layout);
        if (uri == null) {
            Toast.makeText(activity, "無法擷取資料，請稍後再試！", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The capture is sent as an image/png stream through a chooser.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/png");
        startActivity(Intent.createChooser(shareIntent, "選擇分享方式"));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_real_time_detail;
    }

    @Override
    public void initOnCreate() {
        // The extras and the "switch" key must be present, otherwise this line throws before
        // anything is shown.
        Bundle items = getIntent().getExtras();
        if (items.getString("switch").equals("open")) {
            data_list_page.setVisibility(View.VISIBLE);//切換item
        } else {
            data_list_page.setVisibility(View.GONE);//關閉原始資料
        }

        String title = items.getString("title");
        all_data = items.getString("all_data");
        String item_data = items.getString("item_data");

        title_bar.setText(title);

        HashMap<String, String> item = JsonUtil.getMap(item_data);

        // A missing capCode or description shows the fixed message; a missing effective below
        // leaves the time empty.
        try {
            // Flood items skip splitting and show the whole description as the body, with the
            // disaster link visible.
            if (item.get("capCode").equals("flood_custom")) {
                data_title.setText("淹水災情");
                showWebViewForTxt(item.get("description"));
                to_disaster_layout.setVisibility(View.VISIBLE);
            } else {
                //內容
                String description = item.get("description").trim().replace("\n", "");
                String[] descriptions;
                String content = "";
                // Separators are tried in order: "。", "，", "；", then ";". The first that yields
                // more than one piece wins. split drops trailing empty pieces, so "A。" still
                // counts as one piece and the next separator is tried.
                descriptions = description.split("。");
                if (descriptions.length <= 1) {
                    descriptions = description.split("，");
                }
                if (descriptions.length <= 1) {
                    descriptions = description.split("；");
                }
                if (descriptions.length <= 1) {
                    descriptions = description.split(";");
                }
                if (descriptions.length <= 1) {
                    // Text with no usable separator gets a headline of its first 15 characters
                    // plus "...", and the full text goes to the body. A 20-character text shows
                    // characters 0 to 14 followed by "...".
                    if (description.length() > 15) {
                        data_title.setText(description.substring(0, 15) + "...");
                    } else {
                        data_title.setText(description);
                    }
                    showWebViewForTxt(description);
                } else {

                    // For "Rain alert;Roads closed;Stay home" the headline is "Rain alert" and the
                    // body "Roads closed Stay home ".
                    data_title.setText(descriptions[0]);

                    // The separators are dropped, and each remaining piece is followed by one
                    // space.
                    for (int i = 1; i < descriptions.length; i++) {
                        content = content + descriptions[i] + " ";
                    }

                    showWebViewForTxt(content);
                }
                to_disaster_layout.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            // Any exception in the block above, such as a null item or a missing key, lands here;
            // to_disaster_layout then keeps the visibility it had from the layout.
            data_title.setText("無法解析資料");
            showWebViewForTxt("無法解析資料");
        }

        //時間
        String effective = item == null ? null : item.get("effective");
        if (effective != null) {
            // Every "T" is replaced by a space, which turns the date/time separator into a blank.
            data_time.setText(effective.replace("T", " "));
        }
        data_img.setVisibility(View.GONE);
        progress_bar_01.setVisibility(View.GONE);

        // Requires a non-null title. These two titles get the news icon; any other title gets the
        // alert icon.
        if (title.equals("最新消息") || title.equals("即時訊息")) {
            data_type.setImageResource(R.drawable.icon_new_msg);
        } else {
            data_type.setImageResource(R.drawable.icon_alert_msg);
        }

        share_layout.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }

    //數據一覽
    @OnClick(R.id.data_list_page)
    public void dataListPage() {
        // Passes all_data and the current title to the list screen, then finishes, so this detail
        // screen is not left behind it.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("all_data", all_data);
        bundle.putString("title", title_bar.getText().toString());
        intent.putExtras(bundle);
        intent.setClass(this, RealTimeListActivity.class);
        startActivity(intent);

        finish();
    }

    @Override
    public void initOnResume() {

    }

    private static final String LOCAL_URL_FOR_TXT = "file:///android_asset/content.html";
    /**
     * Each call removes the previous WebView first, so only the most recent body is shown.
     */
    private void showWebViewForTxt(final String htmlData) {
        txt_layout.removeAllViews();
        final WebView mWebView = new WebView(this);
        mWebView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setSupportZoom(false);//設定不可放大縮小
        mWebView.getSettings().setBuiltInZoomControls(false);

        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error hides the body WebView entirely.
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // quote turns htmlData into a single escaped JavaScript string literal; its "%" is
                // escaped so that the javascript: URL's decoding gives the text back as it was.
                try {
                    //load HTML
                    mWebView.loadUrl("javascript:test1(" + JSONObject.quote(htmlData).replace("%", "%25") + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // The asset page is loaded first; the text reaches it only through onPageFinished.
        mWebView.loadUrl(LOCAL_URL_FOR_TXT);//讀取asset/content.html
        txt_layout.addView(mWebView);
    }
}
