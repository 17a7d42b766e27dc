package com.draranix.util.weblogin;

import android.webkit.JavascriptInterface;

public class JSInterface {
	private WebLoginActivity mWebLoginActivity;

	public JSInterface(WebLoginActivity webLoginActivity) {
		mWebLoginActivity = webLoginActivity;
	}

	/**
	 * The annotation lets page JavaScript call this method; such calls run on a WebView background
	 * thread, not the UI thread.
	 */
	@JavascriptInterface
	public void callBackLoginData(String strLoginData) {
		// Forwards the string unchanged to the activity.
		mWebLoginActivity.callBackLoginData(strLoginData);
	}
}
