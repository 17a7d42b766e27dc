/*
 * Fragment that reads one string argument and shows one of two modes. An argument starting with
 * "https" is loaded as a page in the bound WebView. Any other argument is parsed as JSON, and its
 * "Items" list fills a vertical RecyclerView added into content_view_01. Clicking a list item
 * opens WeatherWebActivity with that item's Images and ItemTitle. A login request from the adapter
 * is passed on to the OnLoginListener the host registered, and a missing-privilege callback shows
 * a toast.
 */
package com.draranix.activity.service.weather;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.draranix.R;
import com.draranix.activity.service.weather.adapter.WeatherAdapter;
import com.draranix.base.BaseFragment;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class WeatherSubWeb extends BaseFragment implements WeatherAdapter.OnItemClickListener {

  /**
   * Implemented by the host and registered through setLoginClickListener; onLoginItemClick calls
   * it when the adapter reports a login click.
   */
  public interface OnLoginListener {
    void onLoginClick();
  }
  @BindView(R.id.scroll_view_01)
  NestedScrollView scroll_view_01;

  @BindView(R.id.content_view_01)
  public LinearLayout content_view_01;

  @BindView(R.id.content_view_02)
  public LinearLayout content_view_02;

  @BindView(R.id.webView_01)
  public WebView webView;

  /**
   * Set only when the argument starts with "https"; otherwise item holds the parsed JSON.
   * initOnCreate picks the mode by whether url is empty.
   */
  String url;
  HashMap<String,String> item;

  /**
   * Built only in list mode; it calls back into this fragment for item, login and privilege
   * events.
   */
  WeatherAdapter adapter;
  OnLoginListener mOnLoginListener;

  @Override
  public int setContentViewId() {
    return R.layout.view_weather_sub_web;
  }

  /**
   * The argument goes under the same key that initOnCreate reads back.
   */
  public static WeatherSubWeb newInstance(String param) {
    WeatherSubWeb fragment = new WeatherSubWeb();
    Bundle arg = new Bundle();
    arg.putString("MY_KEY_XXX", param);
    fragment.setArguments(arg);
    return fragment;
  }

  @Override
  public void initOnCreate() {
    if (getArguments() != null) {
      // 參數為 https 網址時直接載入網頁，否則為項目清單的 JSON
      String params = getArguments().getString("MY_KEY_XXX");
      LogUtil.i("param",params);

      // The prefix test is case-sensitive, so an "http" or upper-case "HTTPS" address is not
      // loaded and is parsed as JSON instead.
      if (params.startsWith("https")){
        url = params;
      }else {
        item = JsonUtil.getMap(params);
      }

    }

    // isEmpty is true for both null and "", so list mode runs whenever no https address was given.
    if (!TextUtils.isEmpty(url)) {

      webView.setBackgroundColor(0); // 設置背景色

      // 允許執行JavaScript
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setDomStorageEnabled(true);// 需要设置这个属性，localStorage才能生效
      webView.getSettings().setDatabaseEnabled(true);
      webView.getSettings().setPluginState(WebSettings.PluginState.ON);


      webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);    //设置默认缩放级别
      webView.getSettings().setDisplayZoomControls(false); // 不显示缩放按钮

      webView.getSettings().setSupportZoom(true);
      webView.getSettings().setBuiltInZoomControls(true);

      webView.requestFocus(View.FOCUS_DOWN);
      webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

      webView.getSettings().setLoadWithOverviewMode(true); // 縮小內容以符合螢幕寬度
      webView.getSettings().setAllowFileAccess(true); // 设置可以访问文件

      webView.setVerticalScrollBarEnabled(false);
      webView.setHorizontalScrollBarEnabled(false);
      webView.setScrollContainer(false);
      webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

      webView.setBackgroundColor (Color.parseColor("#000000"));

      // The client leaves navigation to the default handling and only reacts to load errors.
      webView.setWebViewClient(new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
          // A load error hides the WebView itself; nothing in this fragment makes it visible
          // again.
          webView.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
          super.onPageFinished(webView, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          super.onPageStarted(view, url, favicon);
        }
      });



      webView.setWebChromeClient(new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage cmsg) {
          // 將 JS console 訊息寫入 log
          Log.d("MyApplication", cmsg.message() + " -- From line "
              + cmsg.lineNumber() + " of "
              + cmsg.sourceId());
          // Returning true marks the console message as handled after it is logged.
          return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {// 设置定位的权限为true
          // Location is granted only to the origin of the loaded page, without being retained
          // (third argument false), so later requests prompt again.
          Uri allowed = Uri.parse(url);
          Uri requested = Uri.parse(origin);
          // getPort returns -1 when no port is written, so a page loaded without a port does not
          // match an origin that spells out 443, and that request is refused.
          boolean sameOrigin = TextUtils.equals(allowed.getScheme(), requested.getScheme())
              && TextUtils.equals(allowed.getHost(), requested.getHost())
              && allowed.getPort() == requested.getPort();
          callback.invoke(origin, sameOrigin, false);
          // The decision above does not depend on the runtime permission. Without it, only a
          // toast is added.
          if(!ToolUtil.checkRunTimePermission(getActivity())){
            Toast.makeText(getActivity(),"未開啟GPS權限",Toast.LENGTH_LONG).show();
          }
        }


      });


      webView.getSettings().setAllowFileAccess(true); // 设置可以访问文件
      webView.loadUrl(url);
      // Switches to web mode by hiding the scroll view and list container and showing the
      // WebView's container.
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          scroll_view_01.setVisibility(View.GONE);
          content_view_01.setVisibility(View.GONE);
          content_view_02.setVisibility(View.VISIBLE);
        }
      });
    }else {
      // Inflated without a parent; it is attached to content_view_01 in the UI-thread block below.
      View view_0 = LayoutInflater.from(getActivity()).inflate(R.layout.view_weather_list, null);
      RecyclerView recyclerView = (RecyclerView) view_0.findViewById(R.id.recycler_view_01);
      recyclerView.setNestedScrollingEnabled(false);// 不讓recycle獨自滾動.設為false,讓父層自動去捲動.
      LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());// 設置布局管理器
      mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 垂直顯示
      recyclerView.setLayoutManager(mLayoutManager);
      // The "Items" value is itself a JSON string holding an array, and each element becomes one
      // map row for the adapter.
      ArrayList<HashMap<String,String>> km = JsonUtil.getList(item.get("Items"));
      adapter = new WeatherAdapter(getActivity(),km,this);
      recyclerView.setAdapter(adapter);

      adapter.notifyDataSetChanged();
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          scroll_view_01.setVisibility(View.VISIBLE);
          content_view_01.setVisibility(View.VISIBLE);
          content_view_02.setVisibility(View.GONE);
          content_view_01.addView(view_0);
        }
      });
    }

  }

  /**
   * Passes the item's Images and ItemTitle strings under the same keys that
   * WeatherWebActivity.initOnCreate reads.
   */
  @Override
  public void onItemClick(HashMap<String,String> item) {
    Intent intent = new Intent();
    Bundle b = new Bundle();
    b.putString("Images", item.get("Images"));
    b.putString("ItemTitle",  item.get("ItemTitle"));
    intent.putExtras(b);
    intent.setClass(getActivity(), WeatherWebActivity.class);
    startActivity(intent);
  }

  @Override
  public void onLoginItemClick() {
      // A login click is dropped if no host listener has been registered yet.
      if(mOnLoginListener != null){
        mOnLoginListener.onLoginClick();
      }
  }

  @Override
  public void notHighPrivilege() {
    Toast.makeText(getActivity(),"須為水利署/河川局人員才能使用！",Toast.LENGTH_SHORT).show();

  }

  @Override
  public void initOnResume() {

  }
  /**
   * Should be called before list items can be clicked, or login clicks are ignored.
   */
  public void setLoginClickListener(OnLoginListener listener){
    this.mOnLoginListener = listener;
  }


}
