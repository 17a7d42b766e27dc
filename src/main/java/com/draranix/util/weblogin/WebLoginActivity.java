/*
 * Shows the login page in a WebView and lets the page's scripts reach this activity through a
 * JSInterface object. A reported login is checked on the UI thread against the host of the page
 * now shown and the presence of an account name. Only a result that passes ends the activity; a
 * failed check leaves the page open with a toast, so the user can try again.
 */
package com.draranix.util.weblogin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;

import java.util.HashMap;

/**
 * 水利署/河川局帳號登入：開啟機關的登入網頁 (外部登入服務)。登入成功後網頁以
 * JavaScript 呼叫 JSInterface.callBackLoginData(登入結果 JSON，含 sAMAccountName、displayName)，
 * 本頁以 RESULT_OK 回傳，JSON 放在 Intent 的 Uri (呼叫端 requestCode 301 讀 data.getData())。
 * 關閉或未登入則不回傳結果。
 */
public class WebLoginActivity extends AppCompatActivity {

    /**
     * Built once when the class loads; its host is also the one callBackLoginData compares the
     * shown page's URL against.
     */
    public static final String LOGIN_URL = ApiList.getMyDomain() + "/WaterSituationService/AppView/Login";

    private WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_login);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes links and redirects load inside this WebView rather than in
        // a browser, so getUrl keeps reporting the page the user is on.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new JSInterface(this), "JSInterface");
        webView.loadUrl(LOGIN_URL);

        findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 由 JSInterface 在 JavaScript 執行緒呼叫。只接受登入網頁所在主機的頁面送來、
     * 含帳號 (sAMAccountName) 的結果。
     */
    public void callBackLoginData(final String strLoginData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // WebView must be read on the UI thread, hence the runOnUiThread wrapper. getUrl
                // gives the page shown at this moment, so a result sent after navigating to
                // another host is rejected.
                String pageUrl = webView.getUrl();
                HashMap<String, String> loginData = JsonUtil.getMap(strLoginData);
                if (pageUrl == null || !TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(LOGIN_URL).getHost())
                        || loginData == null || TextUtils.isEmpty(loginData.get("sAMAccountName"))) {
                    LogUtil.i("myTag", "web login rejected");
                    Toast.makeText(WebLoginActivity.this, "登入失敗", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                // Uri.parse keeps the string as given, so the caller gets the JSON text back from
                // the Uri's toString.
                intent.setData(Uri.parse(strLoginData));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView before super releases the page and the JSInterface it holds.
        webView.destroy();
        super.onDestroy();
    }
}
