/*
 * Shows a PDF document selected by date inside a WebView, loaded through an embedded
 * document-viewer URL. initOnResume loads the document for today, and the date picker reloads it
 * for the picked day. Both paths call initWeb, which configures the WebView and its clients and
 * then calls setWebViewUrl. setWebViewUrl opens a loading dialog, builds the URL from the date and
 * writes the date into input_01. The WebViewClient closes that dialog when the page finishes, so
 * progressialog is the state shared between the loader and the page callback.
 */
package com.draranix.activity.service.water;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.base.BaseFragmentActivity;
import com.draranix.util.DateUtil;
import com.draranix.util.LogUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class ReservoirMonitorActivity extends BaseFragmentActivity {

    @BindView(R.id.web_view)
    public WebView webView;

    @BindView(R.id.select_01) public RelativeLayout select_01;
    @BindView(R.id.input_01) public TextView input_01;

    @OnClick(R.id.select_01)
    public void select01Click(){
        // The picker opens on the current day.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day_month = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                try {
                    // The picker's month is zero-based, hence the +1. Each part is zero-padded so
                    // the string always matches yyyyMMdd; for example, month index 0 and day 7
                    // become 01 and 07.
                    String date = String.format("%04d",year)+ String.format("%02d",(month+1))+String.format("%02d",day);
                    initWeb(DateUtil.stringToDate(date , "yyyyMMdd"));
                } catch (ParseException e) {
                    // If the string cannot be parsed, no page is loaded and only a stack trace is
                    // printed.
                    e.printStackTrace();
                }
            }
        },year, month, day_month);

        datePickerDialog.show();
    }

    @OnClick(R.id.image_back_page)
    public void backPage(){
        finish();
    }

    @Override
    public int setContentViewId() {
        return R.layout.view_page_reservoir_monitor;
    }

    @Override
    public void initOnCreate() {
    }

    @Override
    public void initOnResume() {
        // Runs on every resume, so coming back to this screen reloads today's document and drops
        // any date picked earlier.
        initWeb(new Date());
    }

    public void initWeb(Date date){
        // Settings and clients are reapplied on each call, and they are set before setWebViewUrl
        // so that the load uses them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDisplayZoomControls(false);//不顯示縮放按鈕
        webView.getSettings().setSupportZoom(true); // 支援縮放
        webView.getSettings().setBuiltInZoomControls(true); // 設置內置的縮放控制
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setLoadWithOverviewMode(true); //縮放至屏幕的大小
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog opened by showLoading; the field holds only the most recently
                // created one.
                progressialog.cancel();
                progressialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // Page console output goes to the debug log with its source line, and returning
                // true marks the message as handled.
                Log.d("MyApplication", cm.message() + " -- From line "
                        + cm.lineNumber() + " of "
                        + cm.sourceId() );
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        webView.getSettings().setAllowFileAccess(true);
        //加载需要显示的网页
        setWebViewUrl(date);
    }

    private Dialog progressialog;

    private void setWebViewUrl(Date date){
        showLoading();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The year is shifted down by 1911 and later padded to three digits, so a year value of
        // 2000 becomes 89 and then 089.
        int year = cal.get(Calendar.YEAR)-1911;
        int month = cal.get(Calendar.MONTH)+1;
        int day = cal.get(Calendar.DATE);
        // The placeholders {year}, {month} and {date} are filled on the next line.
        String url = "https://docs.google.com/viewer?embedded=true&url=https://fhy.wra.gov.tw/Disaster/Uploads/%E6%B0%B4%E5%BA%AB%E6%97%A5%E6%97%A5%E7%9B%A3%E7%9C%8B%E8%A1%A8/{year}/{month}/%E6%97%A5%E6%97%A5%E7%9B%A3%E7%9C%8B%E8%A1%A8{date}.pdf";
        // {date} joins the padded shifted year, month and day; for example, 089 with month 3 and
        // day 7 gives 0890307.
        url = url.replace("{year}",String.format("%03d",year)).replace("{month}",String.format("%02d",month)).replace("{date}",String.format("%03d",year)+String.format("%02d",month)+String.format("%02d",day));
        LogUtil.i("myTag",url);
        webView.loadUrl(ApiList.server(url));
        // The text field shows the unshifted date as yyyy-MM-dd, unlike the shifted year in the
        // URL.
        input_01.setText(DateUtil.dateToString(date,"yyyy-MM-dd"));

    }


    /**
     * 開啟讀取View
     */
    private void showLoading() {
        // A new dialog is built on each load and replaces the field's reference.
        progressialog = new Dialog(this);
        progressialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        progressialog.setContentView(R.layout.dialog_progress);
        Window window = progressialog.getWindow();
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Both dimensions wrap the dialog_progress layout, and the attributes are applied to the
        // window a few steps below.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;

        // Keeps the soft keyboard hidden while the loading dialog shows.
        progressialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setAttributes(lp);
        progressialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp2 = progressialog.getWindow()
                .getAttributes();
        progressialog.getWindow().setAttributes(lp2);
        progressialog.show();
    }
}
