/*
 * Shows one alert item passed in through the launching intent's extras: its title, publish time
 * and HTML description, with the description rendered in a WebView built at runtime. initOnCreate
 * reads the extras, parses the item JSON into a map, fills the text views and calls
 * showWebViewForTxt. That method loads a bundled asset page and, once the page has finished
 * loading, passes the description to that page's test1 function. The all_data string is kept so
 * the list button can reopen the list screen with it, and the share button turns the content
 * layout into an image URI and offers it through a chooser.
 */
package com.draranix.activity.alert;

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
import com.draranix.base.BaseActivity;
import com.draranix.util.JsonUtil;
import com.draranix.util.ToolUtil;

import java.util.HashMap;

public class AlertDetailActivity extends BaseActivity {
    /**
     * Raw data for the whole alert list, taken from the extras and only passed on unchanged in
     * dataListPage.
     */
    private String all_data;
    private static final String LOCAL_URL_FOR_TXT = "file:///android_asset/content.html";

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

    @BindView(R.id.share_layout)
    public RelativeLayout share_layout;

    @Override
    public int setContentViewId() {
        return R.layout.activity_main_alert_detail;
    }

    @Override
    public void initOnCreate() {
        Bundle bundle = getIntent().getExtras();

        // The extras must carry "switch": any value other than "open" hides the list button, and a
        // missing value makes equals throw.
        String view_switch = bundle.getString("switch");
        if(view_switch.equals("open")) {
            data_list_page.setVisibility(View.VISIBLE);
        } else {
            data_list_page.setVisibility(View.GONE);
        }

        String alert_title = bundle.getString("title");
        all_data = bundle.getString("all_data");
        String item_data = bundle.getString("item_data");
        // Title, Description and PublishTime are read from this map, and a missing key yields null
        // for that field.
        HashMap<String, String> map = JsonUtil.getMap(item_data);

        title_bar.setText(alert_title);

        data_title.setText( map.get("Title"));
        showWebViewForTxt(map.get("Description"));
        data_time.setText(map.get("PublishTime"));

        // This screen shows text only, so the image and its progress bar are hidden and the alert
        // icon marks the type.
        data_img.setVisibility(View.GONE);
        progress_bar_01.setVisibility(View.GONE);
        data_type.setImageResource(R.drawable.icon_alert_msg);

        share_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initOnResume() {

    }

    @OnClick({R.id.share_icon})
    public void shareClick() {
        // A null URI is treated as a failed capture and only produces the toast.
        Uri i = ToolUtil.cacheViewFromView(activity, content_layout);
        if(i == null) {
            Toast.makeText(activity, "無法擷取資料，請稍後再試！", Toast.LENGTH_SHORT).show();
        } else {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, i);
            // The image/png type limits the chooser to apps that accept PNG images.
            shareIntent.setType("image/png");
            startActivity(Intent.createChooser(shareIntent, "選擇分享方式"));
        }
    }

    @OnClick({R.id.image_back_page})
    public void backPage() {
        finish();
    }

    @OnClick({R.id.data_list_page})
    public void dataListPage() {
        Intent intentM = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("all_data", all_data);
        // The title is read back from the title bar, which holds the "title" extra set in
        // initOnCreate.
        bundle.putString("title", title_bar.getText().toString());
        intentM.putExtras(bundle);

        intentM.setClass(this, AlertListActivity.class);
        startActivity(intentM);
        // Finishing here keeps this detail screen off the back stack beneath the list screen.
        finish();
    }


    private void showWebViewForTxt(String del) {
        final String htmlData = del;
        // Clearing the container first keeps repeated calls from stacking several WebViews.
        txt_layout.removeAllViews();
        final WebView mWebView = new WebView(this);
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(param);

        // JavaScript must be enabled, or the javascript: URL sent in onPageFinished would not run
        // test1.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setSupportZoom(false); // disable zoom
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setAllowFileAccess(true);

        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the WebView is hidden, so the description area stays empty.
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                try{
                    // escape the text so it stays inside the JavaScript string literal, and its
                    // "%" so that the javascript: URL's decoding gives the text back as it was
                    String escaped = htmlData == null ? null : htmlData
                            .replace("%", "%25")
                            .replace("\\", "\\\\")
                            .replace("'", "\\'")
                            .replace("\n", "\\n")
                            .replace("\r", "\\r");
                    // For example, the text "50% it's" becomes "50%25 it\'s" inside test1('...').
                    // A null description is concatenated as the text null.
                    mWebView.loadUrl("javascript:test1('" + escaped + "')");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
        });

        // The page starts loading before the view is attached, and onPageFinished then delivers
        // the description.
        mWebView.loadUrl(LOCAL_URL_FOR_TXT);
        txt_layout.addView(mWebView);
    }

}
