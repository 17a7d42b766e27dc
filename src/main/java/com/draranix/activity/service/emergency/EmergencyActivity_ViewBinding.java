/*
 * Connects EmergencyActivity's title, tab and pager views to its fields, and sends taps on
 * data_reload and image_back_page through debounced listeners to reload and backPage. Built with
 * only the activity, it searches the window's decor view, so the content view must already be set.
 * A missing id or a wrong view type throws. The two clickable views are kept so that unbind can
 * detach their listeners after it clears the fields, and a second unbind throws.
 */
package com.draranix.activity.service.emergency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;

/**
 * Binds EmergencyActivity's views and click handlers.
 */
public class EmergencyActivity_ViewBinding implements Unbinder {
    private EmergencyActivity target;

    private View reloadView;

    private View backPageView;

    public EmergencyActivity_ViewBinding(EmergencyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmergencyActivity_ViewBinding(final EmergencyActivity target, View source) {
        this.target = target;

        View view;
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTablayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        // data_reload is looked up once for both the field and the reload handler, then
        // type-checked by castView.
        view = Utils.findRequiredView(source, R.id.data_reload, "field 'data_reload' and method 'reload'");
        target.data_reload = Utils.castView(view, R.id.data_reload, "field 'data_reload'", ImageView.class);
        reloadView = view;
        // A second tap that arrives before the first click's posted reset is dropped, so reload
        // doesn't run twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reload();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
        backPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPage();
            }
        });
    }

    @Override
    public void unbind() {
        EmergencyActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.mTablayout = null;
        target.mViewPager = null;
        target.data_reload = null;

        // Removing the listeners stops these views from calling the activity after unbind.
        reloadView.setOnClickListener(null);
        reloadView = null;
        backPageView.setOnClickListener(null);
        backPageView = null;
    }
}
