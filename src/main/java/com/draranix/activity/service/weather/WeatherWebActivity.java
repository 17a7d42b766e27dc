/*
 * Activity that shows weather imagery from local HTML pages in a WebView. Its extras give a title
 * and an "Images" JSON list whose entries each carry a "Link". The first entry is shown on open,
 * and when there is more than one entry a spinner dialog lets the user pick another, which calls
 * setData. setData loads the animation page with a JSON array when a link has several values, or
 * the single-image page with one value. Once the page has finished loading, it passes the data to
 * the page's test1 function. The playback buttons call functions on the page, and playing tracks
 * the play/pause icon.
 */
package com.draranix.activity.service.weather;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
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
import com.draranix.activity.service.weather.spinner.WeatherSpinnerFragment;
import com.draranix.base.BaseActivity;
import com.draranix.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class WeatherWebActivity extends BaseActivity implements WeatherSpinnerFragment.OnSpinnerItemClickListener {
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
   * Rows parsed from the "Images" extra; each row's "Link" value is a JSON array of strings.
   */
  private ArrayList<HashMap<String,String>> dataList;
  private String linkUrl_01 = "file:///android_asset/index.html";
  private String linkUrl_02 = "file:///android_asset/index_image.html";
  private WeatherSpinnerFragment weatherSpinnerFragment;
  /**
   * True while the animation is taken to be running; every setData call resets it along with the
   * play icon.
   */
  private boolean playing = true;

  @Override
  public int setContentViewId() {
    return R.layout.activity_weather_web;
  }

  @Override
  public void initOnCreate() {
    Bundle b = getIntent().getExtras();
    title_bar.setText(b.getString("ItemTitle"));
    dataList = JsonUtil.getList(b.getString("Images"));
    // The spinner is created only for two or more rows, and change_data is hidden otherwise, so
    // its click handler is reachable only when the spinner exists.
    if (dataList != null && dataList.size()>1) {
      weatherSpinnerFragment = new WeatherSpinnerFragment(dataList,this);
      change_data.setVisibility(View.VISIBLE);
    }else{
      change_data.setVisibility(View.GONE);
    }
    // With one row there is no switcher button, but that row's link is still shown.
    if (dataList != null && !dataList.isEmpty()) {
      setData(dataList.get(0).get("Link"));
    }

  }

  @OnClick(R.id.image_back_page)
  public void backPage(){
    this.finish();
  }

  /**
   * For example, ["a","b"] loads index.html with the array as JSON and shows the controls. ["a"]
   * loads index_image.html with "a" and hides them. An empty or null array only hides the controls
   * and leaves the current page in place.
   */
  public void setData(String data){
    ArrayList<String> mArray = JsonUtil.jsonStringToArray(data);
    playing = true;

    if (mArray != null && mArray.size()>1) {
      // The list is serialized back into one JSON array string for the page's test1 call.
      initWeb(linkUrl_01, gson.toJson(mArray));

      play.setImageResource(R.drawable.icon_play_v);
      control_view.setVisibility(View.VISIBLE);
    }else{
      if(mArray == null || mArray.isEmpty()){
        control_view.setVisibility(View.GONE);
        return;
      }
      if(mArray.get(0).contains("html")){
        initWeb(linkUrl_02, mArray.get(0));
      }else{
        initWeb(linkUrl_02, mArray.get(0));
      }

      control_view.setVisibility(View.GONE);
    }
  }

  /**
   * Reconfigures the WebView and installs new clients on each call. The htmlData captured by
   * onPageFinished is therefore the data for this load, not for an earlier one.
   */
  public void initWeb(String linkUrl,final String htmlData){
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
    webView.setWebChromeClient(new WebChromeClient());

    webView.setVerticalScrollBarEnabled(false);
    webView.setHorizontalScrollBarEnabled(false);

    webView.setScrollContainer(false);
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

    webView.setBackgroundColor (Color.parseColor("#000000"));

    webView.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Hides the view on a load error; the next initWeb call makes it visible again at its end.
        webView.setVisibility(View.GONE);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after each page load so the data reaches test1 only once the page's script exists.
        try {
          // 跳脫反斜線與單引號，避免資料跳出 JS 字串
          String escaped = htmlData == null ? null : htmlData.replace("\\", "\\\\").replace("'", "\\'");
          webView.loadUrl("javascript:test1('" + escaped + "')");
        }catch (Exception e){

          e.printStackTrace();
        }
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                            String host, String realm) {
      }

    });

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onConsoleMessage(ConsoleMessage cmsg) {
        // 將 JS console 訊息寫入 log
        Log.d("MyApplication", cmsg.message() + " -- From line "
            + cmsg.lineNumber() + " of "
            + cmsg.sourceId());
        return true;
      }
    });


    webView.getSettings().setAllowFileAccess(true); // 设置可以访问文件
    // Showing the view after loadUrl undoes a hide left by an earlier load error.
    webView.loadUrl(linkUrl);
    webView.setVisibility(View.VISIBLE);
  }

    @OnClick(R.id.change_data)
    void onChangeDataClick(){
      // Reached only when change_data is visible, which is exactly when weatherSpinnerFragment was
      // created.
      weatherSpinnerFragment.show(getFragmentManager(), "dialog");
    }

    @OnClick(R.id.prev_fram)
    void onPrevClick(){
      webView.loadUrl("javascript:previous_image()");
    }

    @OnClick(R.id.slow_down)
    void onSlowDownClick(){
      webView.loadUrl("javascript:speed_down()");
    }

    @OnClick(R.id.play)
    void onPlayClick(){
      // When playing, stopRadar is called and the play icon is shown; otherwise startRadar is
      // called and the running icon is shown. The flag flips after either branch.
      if(playing){
        play.setImageResource(R.drawable.icon_play);
        webView.loadUrl("javascript:stopRadar()");
      }else{
        play.setImageResource(R.drawable.icon_play_v);
        webView.loadUrl("javascript:startRadar()");
      }
      playing = !playing;
    }

    @OnClick(R.id.speed_up)
    void onSpeedUpClick(){
      webView.loadUrl("javascript:speed_up()");
    }

    @OnClick(R.id.next_frame)
    void onNextClick(){
      webView.loadUrl("javascript:next_image()");
    }


  @Override
  public void onSpinnerItemClick(HashMap<String,String> item) {
    // Picking a spinner row reloads through setData with that row's link, which resets playback to
    // running.
    setData(item.get("Link"));
  }

  @Override
  public void initOnResume() {

  }


}
