/*
 * Sets horizontal offsets for each card: inner cards get half the gap on each side, while the
 * first and last cards get an edge inset that centres a card of its laid-out width in the parent.
 */
package com.draranix.activity.service.integrated.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for the horizontal card list: a small gap between cards, and enough room before the
 * first and after the last card that PagerSnapHelper can centre them too.
 */
public class OffsetItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;

    public OffsetItemDecoration(Context context) {
        mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        int parentWidth = parent.getWidth() > 0 ? parent.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
        int itemWidth = view.getLayoutParams().width > 0 ? view.getLayoutParams().width : parentWidth;
        // Example: density 2 gives gap 16; parent 1080 and card 900 give edge max(90, 8) = 90. A
        // MATCH_PARENT card (width <= 0) counts as parentWidth, so edge drops to gap / 2.
        int edge = Math.max((parentWidth - itemWidth) / 2, gap / 2);
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? edge : gap / 2;
        outRect.right = position == state.getItemCount() - 1 ? edge : gap / 2;
    }
}
