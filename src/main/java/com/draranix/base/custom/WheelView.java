/*
 * Builds a scrolling picker from a ScrollView that holds one vertical LinearLayout of TextViews,
 * one per padded item. setItems pads the list with offset blank rows at each end and measures the
 * first row to fix itemHeight; onMeasure then sizes the wheel from that height. Scroll changes
 * recolour the middle row, and onDraw draws two lines around it. After the finger lifts, a polled
 * task waits for scrolling to stop, snaps to a whole row and notifies the listener. setOffset has
 * to come before setItems, because the padding is built from the offset at that moment.
 */
package com.draranix.base.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滾輪選擇器: a vertical list of texts that snaps to one row, the middle one between two lines.
 * setOffset gives the number of rows shown above and below the middle row (blank rows pad the
 * list ends). Indexes: setSeletion takes the list position; the listener gets the padded index,
 * that is list position + offset, and the item text, once the wheel stops after a drag or fling.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Milliseconds between checks of whether the scroll position is still changing.
     */
    private static final int SNAP_CHECK_DELAY = 50;

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private final Paint linePaint = new Paint();
    /**
     * Rows above and below the middle row; 1 gives a wheel three rows tall.
     */
    private int offset = 1;
    /**
     * Row height in pixels, measured once from the first row of the first setItems call and kept
     * after that; 0 means not yet measured.
     */
    private int itemHeight;
    /**
     * Scroll position at the previous check; scrollerTask compares against it to tell when the
     * fling has ended.
     */
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    // Polls until the scroll stops, then snaps to the nearest row and reports it
    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastScrollY) {
                lastScrollY = y;
                postDelayed(this, SNAP_CHECK_DELAY);
                return;
            }
            // Stops when no row is measured or the list holds only padding, because the clamp
            // below would otherwise have a negative upper bound.
            if (itemHeight == 0 || items.size() <= offset * 2) {
                return;
            }
            // Nearest row from the scroll offset. With itemHeight 60 and y 95, 95/60 = 1.58, which
            // rounds to row 1.
            int position = Math.round((float) y / itemHeight);
            // Clamps to the last real item. With offset 1 and 5 real items the padded list has 7
            // entries, so position runs 0..4.
            position = Math.max(0, Math.min(position, items.size() - offset * 2 - 1));
            smoothScrollTo(0, position * itemHeight);
            refreshItemView(position * itemHeight);
            if (onWheelViewListener != null) {
                // position counts rows scrolled past, so the item under the middle line sits
                // offset entries later in the padded list. With offset 1, position 0 reports index
                // 1, the first real item.
                onWheelViewListener.onSelected(position + offset, items.get(position + offset));
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setWillNotDraw(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint.setColor(Color.parseColor("#83CDE6"));
        linePaint.setStrokeWidth(dp(1));
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setText(item);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp(15), dp(10), dp(15), dp(10));
            // Measured only once with unspecified specs, so every later row is taken to be as tall
            // as the first. That holds because all rows share the same text size, single-line
            // setting and padding.
            if (itemHeight == 0) {
                tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = tv.getMeasuredHeight();
            }
            views.addView(tv);
        }
        // Returns to the top and colours the first real item at once, without waiting for a scroll
        // callback.
        scrollTo(0, 0);
        refreshItemView(0);
        // Runs onMeasure again so the wheel takes its height from the newly known itemHeight.
        requestLayout();
    }

    public void setSeletion(int position) {
        final int p = position;
        // Colours the chosen row at once. position is the index in the caller's unpadded list:
        // scrolling to p * itemHeight leaves offset padded rows above, so list item p lands in the
        // middle.
        refreshItemView(p * itemHeight);
        // Before the first layout the content has no height yet and a scroll would be cut to 0
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, p * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before any row is measured the normal measure runs. After that the height is forced to
        // exactly 2 * offset + 1 rows; offset 1 with itemHeight 60 gives 180 pixels.
        if (itemHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Records the position at lift-off and restarts the poll. A fling keeps the task
            // rescheduling until two checks 50 ms apart see the same scrollY.
            lastScrollY = getScrollY();
            // Dropping any pending run keeps quick successive lifts from starting two polls at
            // once.
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, SNAP_CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight == 0) {
            return;
        }
        // Canvas is in content coordinates here: the lines stay put while the rows scroll
        float top = getScrollY() + itemHeight * offset;
        // With offset 1 and itemHeight 60, the lines sit 60 and 120 pixels below the visible top.
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    // Colours the row that sits in the middle at scroll position y
    private void refreshItemView(int y) {
        // Index of the middle child: rows scrolled past, rounded, plus offset. With y 0 and offset
        // 1, child 1 is highlighted.
        int middle = (itemHeight == 0 ? 0 : Math.round((float) y / itemHeight)) + offset;
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(Color.parseColor(i == middle ? "#0288CE" : "#BBBBBB"));
        }
    }

    private int dp(int dp) {
        // Converts density-independent pixels to pixels, truncating any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
