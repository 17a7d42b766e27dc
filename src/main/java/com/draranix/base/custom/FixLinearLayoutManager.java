/*
 * LinearLayoutManager that catches IndexOutOfBoundsException during layout and turns off
 * predictive item animations.
 */
package com.draranix.base.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draranix.util.LogUtil;

/**
 * LinearLayoutManager for lists whose data is replaced while a layout pass runs: the
 * RecyclerView "Inconsistency detected" IndexOutOfBoundsException is logged instead of crashing,
 * and the next layout pass draws the new data.
 */
public class FixLinearLayoutManager extends LinearLayoutManager {

    public FixLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e("FixLinearLayoutManager", "onLayoutChildren", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the predictive pre-layout pass, so item changes
        // animate only as simple appear and disappear.
        return false;
    }
}
