/*
 * Shows announcements in a RecyclerView, one row per map in the supplied list, read through the
 * keys "title", "content", "updateTime" and "imgUrl". Each bind fills three text views and then
 * rebuilds the row's web area. The old child views are removed and a new WebView loads a local
 * asset page. Once that page has finished loading, the "imgUrl" value is handed to the page's
 * test1 function as a quoted JavaScript string. The adapter keeps the caller's list itself, so
 * later changes to it show only after the adapter is notified.
 */
package com.draranix.activity.news.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

//adapter
public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.ViewHolder> {

    /**
     * One map per row; getItemCount and every bind read this same list.
     */
    private List<HashMap<String, String>> rssItems;

    /**
     * Used as the context for each WebView created during binding.
     */
    private Activity activity;

    public AnnouncementAdapter(Activity activity, List<HashMap<String, String>> rssItems) {
        this.activity = activity;
        this.rssItems = rssItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_announcement_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.dialog_title.setText(rssItems.get(position).get("title"));
        holder.content_txt.setText(rssItems.get(position).get("content"));
        holder.update_time.setText(rssItems.get(position).get("updateTime"));

        // The image value is not loaded into an image view; it is passed to a web page that
        // renders it.
        showWebViewForImg(holder.web_layout, rssItems.get(position).get("imgUrl"));
    }

    private static final String LOCAL_URL_FOR_IMG = "file:///android_asset/index_image.html";
    /**
     * Called on every bind, so a recycled row gets a brand-new WebView. Removing the container's
     * children first keeps only one WebView per row and drops the previous item's one.
     */
    private void showWebViewForImg(LinearLayout view, final String htmlData) {
        view.removeAllViews();
        final WebView mWebView = new WebView(activity);
        mWebView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        // JavaScript must be on because the data reaches the page only through a javascript: URL
        // after loading.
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

            // Left empty, so no credentials are ever supplied for an authentication request.
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the whole WebView is hidden, leaving the row without its web
                // area.
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // test1 exists only once the asset page has loaded, so the call waits for this
                // callback. JSONObject.quote wraps the value in double quotes and escapes quotes,
                // backslashes and control characters: a"b becomes "a\"b", and null becomes "".
                try {
                    //load HTML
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
        // Only the local page is loaded here; the row's data follows in onPageFinished.
        mWebView.loadUrl(LOCAL_URL_FOR_IMG);//讀取asset/index_image.html

        view.addView(mWebView);
    }


    @Override
    public int getItemCount() {
        return rssItems.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through
     * AnnouncementAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dialog_title)
        public TextView dialog_title;
        @BindView(R.id.content_txt)
        public TextView content_txt;
        @BindView(R.id.web_layout)
        public LinearLayout web_layout;
        @BindView(R.id.update_time)
        public TextView update_time;
        @BindView(R.id.item_layout_01)
        public LinearLayout item_layout_01;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
