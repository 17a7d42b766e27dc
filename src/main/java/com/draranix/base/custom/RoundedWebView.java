/*
 * WebView that clips every draw of its page to a rounded rectangle the size of its own bounds. The
 * corner radius is converted from 8 dp to pixels once per instance. The path and rectangle are
 * reused fields, rebuilt on each onDraw so they follow the current size and scroll.
 */
package com.draranix.base.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.webkit.WebView;

/**
 * WebView whose page is clipped to a rectangle with rounded corners (8 dp), as the camera player
 * card in the map bottom sheet shows it.
 */
public class RoundedWebView extends WebView {

    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();
    /**
     * In pixels: 8 dp is 24 px at density 3.
     */
    private float radius;

    public RoundedWebView(Context context) {
        super(context);
        init();
    }

    public RoundedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw works in page coordinates, so the clip follows the scroll position.
        clipRect.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
        // save and restore bracket the clip so it applies only to the page drawing in
        // super.onDraw.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
