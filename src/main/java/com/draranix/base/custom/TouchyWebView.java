/*
 * WebView that asks its ancestors not to intercept on every touch event it receives, so the page
 * keeps the gesture instead of the surrounding list.
 */
package com.draranix.base.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView placed inside a scrolling list: while a finger is on it, the parents may not take the
 * touch, so the page itself can be scrolled and zoomed.
 */
public class TouchyWebView extends WebView {

    public TouchyWebView(Context context) {
        super(context);
    }

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Sent before the superclass handles the event, and renewed on every event because
        // ViewGroup clears the request at the start of each new gesture.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}
