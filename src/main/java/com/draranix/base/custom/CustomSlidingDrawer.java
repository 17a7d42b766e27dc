/*
 * SlidingDrawer whose measure pass can wrap its handle and content. When the size along the
 * sliding axis is exact, it leaves measuring to SlidingDrawer. Otherwise it measures the handle,
 * gives the content whatever room the handle leaves on that axis, and reports handle plus content
 * along the axis and the larger of the two across it. The orientation is read once in the
 * constructor, since it decides which axis is wrapped.
 */
package com.draranix.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

/**
 * SlidingDrawer that can wrap its content: with a height (or, when horizontal, a width) that is
 * not exact, it takes the size of its handle plus its content instead of the whole parent.
 */
public class CustomSlidingDrawer extends SlidingDrawer {

    private final boolean vertical;

    public CustomSlidingDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // android:orientation of SlidingDrawer: 1 vertical (the default), 0 horizontal
        vertical = attrs == null || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "orientation", ORIENTATION_VERTICAL) == ORIENTATION_VERTICAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY on the sliding axis, such as a fixed size or match_parent under an exact parent,
        // keeps SlidingDrawer's own measure.
        if ((vertical ? heightMode : widthMode) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View handle = getHandle();
        View content = getContent();
        // Measured first, because its size decides how much room the content gets.
        measureChild(handle, widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (vertical) {
            // Example: AT_MOST 800 with a 60 px handle leaves the content up to 740. Under
            // UNSPECIFIED the content gets 0 with no limit and takes its natural size. A handle
            // larger than the limit leaves 0, through Math.max.
            int rest = heightMode == MeasureSpec.UNSPECIFIED ? 0 : heightSize - handle.getMeasuredHeight();
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(rest, 0), heightMode));
            // Across the axis, an exact width is kept; otherwise the wider of handle and content
            // is used.
            int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                    : Math.max(handle.getMeasuredWidth(), content.getMeasuredWidth());
            setMeasuredDimension(width, handle.getMeasuredHeight() + content.getMeasuredHeight());
        } else {
            int rest = widthMode == MeasureSpec.UNSPECIFIED ? 0 : widthSize - handle.getMeasuredWidth();
            content.measure(MeasureSpec.makeMeasureSpec(Math.max(rest, 0), widthMode), heightMeasureSpec);
            int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                    : Math.max(handle.getMeasuredHeight(), content.getMeasuredHeight());
            setMeasuredDimension(handle.getMeasuredWidth() + content.getMeasuredWidth(), height);
        }
    }
}
