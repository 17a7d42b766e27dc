/*
 * Shows a web page whose address and title come from the "uri" and "imgName" extras. onResume runs
 * init each time, which sets the title, configures the WebView through initWebView, and points the
 * back button at the activity named by the CwbMainActivity resource. initWebView chooses an
 * initial zoom from the URI suffix, the name and the screen width. It then loads the address
 * through ApiList.server and shows a progress dialog between page start and page finish. onPause
 * and onDestroy load empty HTML to blank the view.
 */
package com.draranix.activity.cwbimg;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.data.BundleModal;
import com.draranix.templat.OneTitleContainOneBtn;

import java.util.Hashtable;

/**
 * 劇情:顯示科技中心網頁的Activity<br>
 * <br>
 * <b>繼承架構:</b><br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;OneTitleContainOneBtn<br>
 */
public class ShowWebActivity extends OneTitleContainOneBtn
{
	
	private WebView wv;
	
	private String sourceFullClassName = "";

	private String imgName = "";
	
	private String uri = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbstractContentView(R.layout.web);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// init runs in onResume rather than onCreate, so the page reloads after onPause has
		// blanked it.
		init();
	}
	
	private void init(){
		try{
			
			sourceFullClassName=getResources().getString(R.string.CwbMainActivity);
			Bundle bl = getIntent().getExtras();
			
			if (bl != null)
			{
				uri = bl.getString("uri");
				imgName = bl.getString("imgName");
			}
			String TitleText;
			//此圖的標題去掉前兩個字
			if(imgName.equals(getResources().getString(R.string.TyphoonWSPName)))
			{
				// For this one name the first two characters are dropped, e.g. a six-character
				// name becomes a four-character title.
				TitleText = imgName.substring(2,imgName.length());
			}else
				TitleText = imgName ;
			setTitle(TitleText);
			
			initWebView();
			
			Hashtable<String, String> cwbsrtaht=new Hashtable<String, String>();
			cwbsrtaht.put("activityName", getResources().getString(R.string.CwbMainActivityName));
			//設定劇情上的返回鈕
			setBackActivity(sourceFullClassName, BundleModal.CreateBundle(cwbsrtaht));
			setListener(getBackBtn(), sourceFullClassName , BundleModal.CreateBundle(cwbsrtaht));
			
		}
		catch(Exception e){
			Log.e("iisi", e.toString());
		}
	}
	
	private void initWebView()
	{
		try
		{
			wv = (WebView)findViewById(R.id.webview);
			wv.getSettings().setPluginsEnabled(true);
			wv.getSettings().setJavaScriptEnabled(true);
			wv.getSettings().setSupportZoom(true);
			wv.getSettings().setBuiltInZoomControls(true);
			wv.setPadding(0, 0, 0, 0);
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			
			//不符合標準的網頁,需要使用特定的預設scale值,跟顯示方式
			if(uri.substring(uri.length()-4, uri.length()).equals("aspx") || 
					uri.substring(uri.length()-4, uri.length()).equals("html") ||
					uri.substring(uri.length()-3, uri.length()).equals("htm") ||
					imgName.equals(getResources().getString(R.string.TyphoonSurgeName)))
			{
				wv.setInitialScale(120);
				wv.getLayoutParams().height = dm.heightPixels;
			}
			// This check runs after the block above and overrides its scale when both match. For
			// example, a screen 720 px wide gets 120.
			if(imgName.equals(getResources().getString(R.string.TyphoonWSPName)))
			{
				if(dm.widthPixels>=1080)
					wv.setInitialScale(185);
				else if(dm.widthPixels>=800)
					wv.setInitialScale(150);
				else if(dm.widthPixels>=480)
					wv.setInitialScale(120);
				else
					wv.setInitialScale(110);
			}
			
			wv.loadUrl(ApiList.server(uri));
			wv.setWebViewClient(new WebViewClient()
			{
				// One dialog is kept per client. It is shown on every page start and dismissed on
				// finish, using the parent activity as context.
				ProgressDialog d = new ProgressDialog(ShowWebActivity.this
						.getParent());
				@Override
				public void onPageStarted(WebView view, String url,
						Bitmap favicon) {
					d.setMessage("載入中...");
					d.show();
				}
				@Override
				public void onPageFinished(WebView view, String url) {
					d.dismiss();
					super.onPageFinished(view, url);
				}
			});
		}
		catch(Exception e)
		{
			Log.e("iisi", e.toString());
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		try
		{
			
			((WebView)findViewById(R.id.webview)).loadData("", "text/html", "utf-8");
			
		}
		catch(Exception ex){
			Log.v("iisi", ex.toString());
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		((WebView)findViewById(R.id.webview)).loadData("", "text/html", "utf-8");
	}
}
