/*
 * Shows weather rows in a RecyclerView, one per map in dataList. onBindViewHolder reads the Images
 * JSON, takes the Link of its first entry and hands it to setData, which parses it into a string
 * list and passes one entry to showWebViewForImg. That method builds a new WebView and loads
 * either the entry itself or a local asset page, then calls the page's test1 script with the entry
 * once the page loads. The three clickable areas of a row end in one handler. For a title
 * containing a marker text, that handler checks the static LoginDataObj login and privilege state
 * before reporting to OnItemClickListener.
 */
package com.draranix.activity.service.weather.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.base.custom.TouchyWebView;
import com.draranix.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<HashMap<String, String>> dataList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Asset page loaded when the chosen entry is not itself an html address; the entry reaches it
     * only through the test1 call made in onPageFinished.
     */
    private static final String LOCAL_URL_FOR_IMG = "file:///android_asset/index_image.html";
    private static final int MAX_TOUCH_DURATION = 50;
    private float m_DownTime = 0;

    /**
     * Three outcomes of a row click: onItemClick with the row's map, onLoginItemClick when the
     * marked row is tapped without login data, and notHighPrivilege when logged in without the
     * high privilege flag.
     */
    public interface OnItemClickListener {
        void onItemClick(HashMap<String, String> item);

        void onLoginItemClick();

        void notHighPrivilege();
    }

    public WeatherAdapter(Activity activity, ArrayList<HashMap<String, String>> dataList,
                                 OnItemClickListener mOnItemClickListener) {
        this.activity = activity;
        // The list is kept by reference, so getItemCount and every bind read its current contents;
        // after changing it the adapter has to be notified for RecyclerView to redraw.
        this.dataList = dataList;
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_main_weather_new, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the last row hides its separator; with three items, position 2 gets GONE. The else
        // branch matters because a recycled holder may arrive with the separator hidden.
        if(position == dataList.size() - 1){
            holder.line_view.setVisibility(View.GONE);
        } else {
            holder.line_view.setVisibility(View.VISIBLE);
        }
        holder.data_name.setText(dataList.get(position).get("ItemTitle"));
        // Images is a JSON list of maps; only the first map's Link is used, and Link is itself a
        // JSON array string that setData parses again.
        ArrayList<HashMap<String, String>> imgList = JsonUtil.getList(dataList.get(position).get("Images"));
        if (imgList != null && imgList.size() > 0) {
            holder.web_layout.setVisibility(View.VISIBLE);
            setData(holder, imgList.get(0).get("Link"), position);
        } else {
            holder.web_layout.setVisibility(View.GONE);
        }
        // A new listener replaces the one set by this holder's previous bind.
        holder.not_login_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // For the marked title, login means loginData is non-null and non-empty; a
                    // logged-in user then needs isHighPrivilege to get onItemClick, otherwise
                    // notHighPrivilege. Any other title calls onItemClick directly, with no login
                    // check.
                    if (dataList.get(position).get("ItemTitle").contains("降雨雷達")) {
                        // 是降雨雷達
                        if (LoginDataObj.loginData != null && LoginDataObj.loginData.size() != 0) {
                            // 已登入
                            if (LoginDataObj.isHighPrivilege) {
                                // 高權限
                                mOnItemClickListener.onItemClick(dataList.get(position));
                            } else {
                                // 低權限
                                mOnItemClickListener.notHighPrivilege();
                            }
                        } else {
                            // 未登入
                            mOnItemClickListener.onLoginItemClick();
                        }
                    } else {
                        mOnItemClickListener.onItemClick(dataList.get(position));
                    }
                }
            }
        });
        // The title area and the image area go through the same login and privilege check as
        // not_login_layout.
        holder.item_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // performClick runs the not_login_layout listener above, so the gate lives in
                    // one place and the row's map reaches the listener through that handler.
                    holder.not_login_layout.performClick();
                }
            }
        });
        holder.web_layout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    holder.not_login_layout.performClick();
                }            }
        });
    }

    /**
     * An empty or unparsable dataStr hides the web area. If the first entry contains "html", it is
     * loaded as the page and also passed to the script.
     * Otherwise the last entry is passed into the local asset page; for example ["a.png","b.png"]
     * loads the asset page with "b.png".
     */
    public void setData(ViewHolder holder, String dataStr, int position) {

        ArrayList<String> imgList = JsonUtil.jsonStringToArray(dataStr);
        if (imgList.isEmpty()) {
            holder.web_layout.setVisibility(View.GONE);
            return;
        }

        // The test is a substring match anywhere in the entry, so an address like page.html, or
        // one with html anywhere in its path, counts.
        if (imgList.get(0).contains("html")) {
            showWebViewForImg(holder, imgList.get(0), position, imgList.get(0));
        } else {
            showWebViewForImg(holder, imgList.get(imgList.size() - 1), position, LOCAL_URL_FOR_IMG);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Fields are public and non-final because the generated WeatherAdapter$ViewHolder_ViewBinding
     * assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.data_name)
        public TextView data_name;
        @BindView(R.id.item_area)
        public RelativeLayout item_area;
        @BindView(R.id.line_view)
        public View line_view;
        @BindView(R.id.web_layout)
        public LinearLayout web_layout;
        @BindView(R.id.not_login_layout)
        public LinearLayout not_login_layout;

        public Handler handler;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding; the returned Unbinder is
            // not kept, so those fields stay set for the holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }


    private void showWebViewForImg(ViewHolder holder, String htmlData, int position, String url) {
        // Clears the WebView left by an earlier bind of this recycled holder, so each row holds at
        // most one.
        holder.web_layout.removeAllViews();

        final TouchyWebView mWebView = new TouchyWebView(activity);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(layoutParams);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // JavaScript must be on for the javascript: test1 call made in onPageFinished.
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
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setScrollContainer(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Backslashes are escaped before quotes, or the backslash added before each quote
                // would be doubled again; it's.png becomes it\'s.png inside test1('...'). A null
                // htmlData becomes the text null.
                try {
                    // escape the value so it stays inside the JavaScript string literal
                    String escapedData = htmlData == null ? null
                            : htmlData.replace("\\", "\\\\").replace("'", "\\'");
                    mWebView.loadUrl("javascript:test1('" + escapedData + "')");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });


        // The load starts before the WebView is attached; onPageFinished later calls test1 with
        // htmlData, not with url.
        mWebView.loadUrl(url);
        holder.web_layout.addView(mWebView);
    }
}
