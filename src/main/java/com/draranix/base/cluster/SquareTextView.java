/*
 * Keeps the cluster count badge round. ClusterIcons inflates it, sets an oval background and
 * measures it, and this class forces equal width and height so that the oval is drawn as a circle.
 */
package com.draranix.base.cluster;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView measured as a square of its larger side: the round cluster icon with the item count
 * (layout map_cluster_icon).
 */
public class SquareTextView extends TextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: text measured at 60 wide by 40 tall becomes 60 × 60. The larger side wins even
        // past the spec's limit.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }
}
