/*
 * Shows an announcement as a full activity, with the title and body text taken from the launching
 * intent's extras. An optional image URL is shown in a WebView built at runtime. That WebView
 * first loads a bundled local HTML page and, once the page finishes, hands the URL to the page's
 * script function test1, which does the rendering. Pressing the confirm button stores the value
 * "show" under a key built from data_id, then closes with no transition animation. The static
 * inRunning flag is true from onCreate until onStop.
 */
package com.draranix.base.custom;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draranix.R;
import com.draranix.util.ProfileStorageUtil;

import org.json.JSONObject;

public class AnnouncementDialog extends AppCompatActivity {

    TextView dialog_title;
    TextView content_txt;
    LinearLayout web_layout;
    /**
     * Static, so other code can read it without a reference to the activity; it is set true in
     * onCreate and cleared in onStop, so it reports whether an instance is between those two
     * calls.
     */
    public static boolean inRunning;
    Button button_ok;

    /**
     * Bundled page that receives the image URL through its test1 script function after it has
     * loaded.
     */
    private static final String LOCAL_URL_FOR_IMG = "file:///android_asset/index_image.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_announcement);
        inRunning = true;
        // Extras are expected here; "data_id", "title", "content" and "imgUrl" are all read from
        // them, and a missing key gives null.
        Bundle bundle = getIntent().getExtras();

        dialog_title = findViewById(R.id.dialog_title);
        content_txt = findViewById(R.id.content_txt);
        web_layout = findViewById(R.id.web_layout);

        final String data_id = bundle.getString("data_id");
        final String title = bundle.getString("title");
        dialog_title.setText(title);

        final String content = bundle.getString("content");
        content_txt.setText(content);

        final String imgUrl = bundle.getString("imgUrl");
        // A null or empty imgUrl skips the WebView entirely, leaving web_layout as the layout file
        // defines it.
        if (!TextUtils.isEmpty(imgUrl)) {
            showWebViewForImg(imgUrl);
        }

        // 確認
        button_ok = (Button) findViewById(R.id.button_ok);
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key is "ShowAnnouncementDialog_" plus data_id, e.g. data_id "42" gives
                // "ShowAnnouncementDialog_42", and a null data_id gives
                // "ShowAnnouncementDialog_null".
                ProfileStorageUtil.getInstance().setSharedPreferencesData("ShowAnnouncementDialog_" + data_id, "show");
                AnnouncementDialog.this.finish();
                // Passing 0 and 0 removes the exit animation so the activity disappears at once.
                overridePendingTransition(0, 0);
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        inRunning = false;
    }

    private void showWebViewForImg(String img) {
        // Clearing first means a repeated call replaces the earlier WebView instead of stacking a
        // second one.
        web_layout.removeAllViews();
        final String htmlData = img;
        final WebView mWebView = new WebView(this);
        mWebView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        // JavaScript must be on, or the later javascript:test1(...) call in onPageFinished would
        // not run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setSupportZoom(false);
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
                // Any load error hides the whole WebView instead of showing an error page.
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs only after the local page has loaded, so test1 is defined by then; a
                // javascript: URL runs its script inside the current page instead of navigating
                // away.
                try {
                    // quote the value so it stays a single string literal in the script
                    mWebView.loadUrl("javascript:test1(" + JSONObject.quote(htmlData) + ")");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // Starts the local page load; the image URL is injected later from onPageFinished, not
        // here.
        mWebView.loadUrl(LOCAL_URL_FOR_IMG);
        web_layout.addView(mWebView);
    }

}
