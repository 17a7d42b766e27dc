/*
 * Connects AlertDListActivity's annotated views and its back-button click to real views, and
 * clears them again on unbind.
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

public class AlertDListActivity_ViewBinding implements Unbinder {
    private AlertDListActivity target;

    private View backPageView;

    /**
     * Searches from the window's decor view, so the activity's content must already be set.
     */
    public AlertDListActivity_ViewBinding(AlertDListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing or the view has another type, and the
     * message names the field.
     */
    public AlertDListActivity_ViewBinding(final AlertDListActivity target, View source) {
        this.target = target;

        View view;
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
        target.recycler_view_list = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'recycler_view_list'", RecyclerView.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
        backPageView = view;
        // The debouncing listener drops clicks that arrive before the main thread's next pass, so
        // a double tap runs backPage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPage();
            }
        });
    }

    @Override
    public void unbind() {
        AlertDListActivity target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.recycler_view_list = null;
        target.content_layout = null;

        // Detaching the listener removes the view's reference to the activity.
        backPageView.setOnClickListener(null);
        backPageView = null;
    }
}
