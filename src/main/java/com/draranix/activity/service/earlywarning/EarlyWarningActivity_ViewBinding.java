/*
 * Connects EarlyWarningActivity's views to its public fields and sends taps on data_list_page,
 * image_share_w and image_back_page to openList, shareClick and backPage. Built with only the
 * activity, it searches the window's decor view, so the layout must already be set. Each lookup
 * throws if its id is missing or has the wrong view type. The three clickable views are kept so
 * that unbind can detach their listeners after it clears the activity's fields. unbind works once
 * and throws on any later call.
 */
package com.draranix.activity.service.earlywarning;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;

/**
 * Binds EarlyWarningActivity's views and click handlers.
 */
public class EarlyWarningActivity_ViewBinding implements Unbinder {
    private EarlyWarningActivity target;

    /**
     * listView, shareView and backPageView hold the clickable views only for unbind.
     */
    private View listView;

    private View shareView;

    private View backPageView;

    public EarlyWarningActivity_ViewBinding(EarlyWarningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EarlyWarningActivity_ViewBinding(final EarlyWarningActivity target, View source) {
        this.target = target;

        View view;
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTablayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.no_data_txt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'no_data_txt'", TextView.class);
        // data_list_page is both a field and a click target: it is found once, then its type is
        // checked by castView.
        view = Utils.findRequiredView(source, R.id.data_list_page, "field 'data_list_page' and method 'openList'");
        target.data_list_page = Utils.castView(view, R.id.data_list_page, "field 'data_list_page'", ImageView.class);
        listView = view;
        // Debounced: a second tap that comes before the main thread runs the first click's posted
        // reset is dropped, so openList doesn't start AlertActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openList();
            }
        });
        target.page_content_layout = Utils.findRequiredViewAsType(source, R.id.page_content_layout, "field 'page_content_layout'", LinearLayout.class);
        // The share and back buttons get handlers only, with no fields.
        view = Utils.findRequiredView(source, R.id.image_share_w, "method 'shareClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClick();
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
        EarlyWarningActivity target = this.target;
        // A null target marks an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.mTablayout = null;
        target.mViewPager = null;
        target.webView = null;
        target.no_data_txt = null;
        target.data_list_page = null;
        target.page_content_layout = null;

        // Listeners are removed after the fields are cleared, so these views stop calling the
        // activity.
        listView.setOnClickListener(null);
        listView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        backPageView.setOnClickListener(null);
        backPageView = null;
    }
}
