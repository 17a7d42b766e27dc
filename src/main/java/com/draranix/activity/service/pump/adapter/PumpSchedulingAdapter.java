/*
 * Shows a RecyclerView list of items held as string maps. Each row gets its ItemTitle text and,
 * when the item's Images JSON has a first entry with a non-empty Link array, a preview: a fresh
 * TouchyWebView loads a local asset page and is handed the last link through that page's test1
 * function. Taps on the row's two areas, and short taps on the preview, report the row's map to
 * the OnItemClickListener. The list is held by reference, so the caller's changes appear once the
 * adapter is notified.
 */
package com.draranix.activity.service.pump.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.draranix.base.custom.TouchyWebView;
import com.draranix.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 抽水機圖資列表：每列顯示 ItemTitle 與第一張圖 (Images[0].Link 的最後一張) 的預覽，點擊開啟整頁圖資
 */
public class PumpSchedulingAdapter extends RecyclerView.Adapter<PumpSchedulingAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<HashMap<String, String>> dataList;
    private OnItemClickListener mOnItemClickListener;
    private static final String LOCAL_URL_FOR_IMG = "file:///android_asset/index_image.html";
    /**
     * Milliseconds between down and up below which a touch on the preview counts as a tap.
     */
    private static final int MAX_TOUCH_DURATION = 300;

    public interface OnItemClickListener {
        void onItemClick(HashMap<String, String> itemData);
    }

    public PumpSchedulingAdapter(Activity activity, ArrayList<HashMap<String, String>> dataList,
                                 OnItemClickListener mOnItemClickListener) {
        this.activity = activity;
        this.dataList = dataList;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_pump_scheduling, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The divider is hidden only under the last row, and it is set both ways because holders
        // are recycled.
        if (position == dataList.size() - 1) {
            holder.line_view.setVisibility(View.GONE);
        } else {
            holder.line_view.setVisibility(View.VISIBLE);
        }
        holder.data_name.setText(dataList.get(position).get("ItemTitle"));
        // Images holds a JSON list. Only its first element is used, and that element's Link field
        // is itself a JSON array of strings.
        ArrayList<HashMap<String, String>> imgList = JsonUtil.getList(dataList.get(position).get("Images"));
        if (imgList != null && imgList.size() > 0) {
            holder.web_layout.setVisibility(View.VISIBLE);
            ArrayList<String> links = JsonUtil.jsonStringToArray(imgList.get(0).get("Link"));
            if (links.isEmpty()) {
                holder.web_layout.setVisibility(View.GONE);
            } else {
                // The last link of that array is shown; for ["a","b","c"] the preview gets "c".
                showWebViewForImg(holder, links.get(links.size() - 1));
            }
        } else {
            holder.web_layout.setVisibility(View.GONE);
        }
        // The listener reads the holder's adapter position at click time instead of capturing
        // position, so it still reports the right map after rows above it move.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataList.get(holder.getAdapterPosition()));
                }
            }
        };
        // The outer area and the inner layout report the same item.
        holder.item_area.setOnClickListener(clickListener);
        holder.item_layout_01.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.data_name)
        public TextView data_name;
        @BindView(R.id.item_area)
        public RelativeLayout item_area;
        @BindView(R.id.item_layout_01)
        public LinearLayout item_layout_01;
        @BindView(R.id.line_view)
        public View line_view;
        @BindView(R.id.web_layout)
        public LinearLayout web_layout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 每次綁定都建立新的 WebView，先清空避免重複加入
     */
    private void showWebViewForImg(ViewHolder holder, final String imgUrl) {
        holder.web_layout.removeAllViews();

        // Created with the activity as context and sized to fill web_layout.
        final TouchyWebView mWebView = new TouchyWebView(activity);
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // onPageFinished 呼叫頁面內的 test1，需開啟 JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        // 輕觸預覽圖與點擊列相同
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press released after 120 ms triggers the row click; one released after 450 ms
                // does not. Returning false leaves the event to the WebView as well.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < MAX_TOUCH_DURATION) {
                    holder.item_layout_01.performClick();
                }
                return false;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only the WebView is hidden on a load error; web_layout stays visible.
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Backslashes are doubled before quotes are escaped, so a'b is passed as a\'b and
                // a\b as a\\b. Escaping quotes first would let the backslash added for a quote be
                // doubled, which leaves the quote unescaped. A null link is passed as the text
                // null.
                String escapedData = imgUrl == null ? null : imgUrl.replace("\\", "\\\\").replace("'", "\\'");
                mWebView.loadUrl("javascript:test1('" + escapedData + "')");
            }
        });
        // The link is sent only from onPageFinished, because test1 exists only once this page has
        // loaded.
        mWebView.loadUrl(LOCAL_URL_FOR_IMG);
        holder.web_layout.addView(mWebView);
    }
}
