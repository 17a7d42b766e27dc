/*
 * WebView that turns on JavaScript and DOM storage in every constructor. On each touch event it
 * handles, it asks its parents to stop intercepting, so a finger on the page scrolls the page.
 */
package com.draranix.base.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView for the embedded fan-page plugin on the home page: JavaScript and DOM storage are on,
 * as the plugin needs them, and while a finger is on it the page scrolls instead of the home page.
 */
public class FBWebView extends WebView {

    public FBWebView(Context context) {
        super(context);
        init();
    }

    public FBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Renewed on every event, because ViewGroup clears this request at the start of each new
        // gesture.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}
