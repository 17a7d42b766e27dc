/*
 * Connects DisasterNewActivity's views to its fields and click methods, and undoes this in unbind.
 * Built with only the activity, it searches the window's decor view. Every id must exist in the
 * layout with the expected type, or the lookup throws. data_reload is both a field and a click
 * target. Each tap goes through a DebouncingOnClickListener to one method of the activity, and the
 * clicked view is kept in a field so unbind can remove its listener. unbind clears the activity's
 * fields and the kept views, and it can run only once.
 */
package com.draranix.activity.service.disaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;
import com.draranix.activity.adapter.MapWrapperLayout;

public class DisasterNewActivity_ViewBinding implements Unbinder {
    private DisasterNewActivity target;

    /**
     * These six views hold click listeners and are kept only so unbind can detach them.
     */
    private View view2506;
    private View view2672;
    private View view2685;
    private View view2662;
    private View view2656;
    private View view2671;

    public DisasterNewActivity_ViewBinding(DisasterNewActivity target) {
        // Uses the activity's whole window as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public DisasterNewActivity_ViewBinding(final DisasterNewActivity target, View source) {
        this.target = target;

        View view;
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
        target.page_content_layout = Utils.findRequiredViewAsType(source, R.id.page_content_layout, "field 'page_content_layout'", LinearLayout.class);
        target.mapWrapperLayout = Utils.findRequiredViewAsType(source, R.id.map_relative_layout, "field 'mapWrapperLayout'", MapWrapperLayout.class);
        // One lookup serves both the data_reload field and the reload handler; castView then
        // checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.data_reload, "field 'data_reload' and method 'reload'");
        target.data_reload = Utils.castView(view, R.id.data_reload, "field 'data_reload'", ImageView.class);
        view2506 = view;
        // Debounced: a second tap on any debounced view is ignored until the main thread has run
        // the reset that the first click posted, so a double tap doesn't run reload twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reload();
            }
        });
        // image_share_w and the views below it get handlers only, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.image_share_w, "method 'shareClick'");
        view2672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.info_img, "method 'infoIconClick'");
        view2685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.infoIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_taiwan_location, "method 'locationIconClick'");
        view2662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.locationIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_my_location, "method 'myLocationIconClick'");
        view2656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myLocationIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
        view2671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPage();
            }
        });
    }

    @Override
    public void unbind() {
        DisasterNewActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.content_layout = null;
        target.page_content_layout = null;
        target.mapWrapperLayout = null;
        target.data_reload = null;
        // Listeners are removed as well as the references, so these views no longer call into the
        // activity once unbinding is done.
        view2506.setOnClickListener(null);
        view2506 = null;
        view2672.setOnClickListener(null);
        view2672 = null;
        view2685.setOnClickListener(null);
        view2685 = null;
        view2662.setOnClickListener(null);
        view2662 = null;
        view2656.setOnClickListener(null);
        view2656 = null;
        view2671.setOnClickListener(null);
        view2671 = null;
    }
}
