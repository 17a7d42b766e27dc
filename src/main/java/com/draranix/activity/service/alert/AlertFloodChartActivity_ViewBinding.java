/*
 * Connects AlertFloodChartActivity's pager, tab strip, title and back button to views, and undoes
 * that on unbind.
 */
package com.draranix.activity.service.alert;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;

public class AlertFloodChartActivity_ViewBinding implements Unbinder {
    private AlertFloodChartActivity target;

    private View backPageView;

    public AlertFloodChartActivity_ViewBinding(AlertFloodChartActivity target) {
        // Uses the decor view as the search root, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AlertFloodChartActivity_ViewBinding(final AlertFloodChartActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view is of another type.
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTablayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
        backPageView = view;
        // Repeat taps before the main thread's next pass are dropped, so backPage runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPage();
            }
        });
    }

    @Override
    public void unbind() {
        AlertFloodChartActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.mTablayout = null;
        target.mViewPager = null;

        // Clearing the listener drops its reference to the activity.
        backPageView.setOnClickListener(null);
        backPageView = null;
    }
}
