/*
 * Connects AlertActivity's annotated fields and click methods to its layout. The constructor looks
 * up each required view by id, assigns the fields and attaches click listeners that forward to
 * openList, shareClick and backPage. It keeps the clickable views so unbind can detach their
 * listeners and null every bound field.
 */
package com.draranix.activity.service.alert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;

public class AlertActivity_ViewBinding implements Unbinder {
    private AlertActivity target;

    private View view3325;

    private View view3324;

    private View view3323;

    public AlertActivity_ViewBinding(AlertActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AlertActivity_ViewBinding(final AlertActivity target, View source) {
        this.target = target;

        View view;
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTablayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        // One lookup serves both the data_list_page field and the openList click, so a single view
        // is cast and kept in view3325.
        view = Utils.findRequiredView(source, R.id.data_list_page, "field 'data_list_page' and method 'openList'");
        target.data_list_page = Utils.castView(view, R.id.data_list_page, "field 'data_list_page'", ImageView.class);
        view3325 = view;
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled, which stops a double tap from opening two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openList();
            }
        });
        target.page_content_layout = Utils.findRequiredViewAsType(source, R.id.page_content_layout, "field 'page_content_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.image_share_w, "method 'shareClick'");
        view3324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
        view3323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPage();
            }
        });
    }

    @Override
    public void unbind() {
        AlertActivity target = this.target;
        // target is cleared first, so a second unbind fails here instead of dereferencing released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.mTablayout = null;
        target.mViewPager = null;
        target.data_list_page = null;
        target.page_content_layout = null;

        view3325.setOnClickListener(null);
        view3325 = null;
        view3324.setOnClickListener(null);
        view3324 = null;
        view3323.setOnClickListener(null);
        view3323 = null;
    }
}
