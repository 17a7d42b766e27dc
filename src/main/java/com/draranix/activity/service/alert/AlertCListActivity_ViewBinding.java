/*
 * Binds AlertCListActivity's title, list and content layout fields from its layout, and wires the
 * back button to backPage. unbind nulls those fields and detaches the back-button listener.
 */
package com.draranix.activity.service.alert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class AlertCListActivity_ViewBinding implements Unbinder {
    private AlertCListActivity target;

    private View view3323;

    public AlertCListActivity_ViewBinding(AlertCListActivity target) {
        // Uses the activity window's decor view as the root, so the ids are found anywhere in the
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public AlertCListActivity_ViewBinding(final AlertCListActivity target, View source) {
        this.target = target;

        View view;
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
        target.recycler_view_list = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'recycler_view_list'", RecyclerView.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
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
        AlertCListActivity target = this.target;
        // Throws on a second unbind, because the first call has already cleared target and the
        // stored view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.recycler_view_list = null;
        target.content_layout = null;

        view3323.setOnClickListener(null);
        view3323 = null;
    }
}
