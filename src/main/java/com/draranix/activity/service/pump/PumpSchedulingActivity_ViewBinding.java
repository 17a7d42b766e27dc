/*
 * Connects PumpSchedulingActivity's annotated fields and click methods to views found under a
 * source view, by default the window's decor view. The constructor looks up each required view and
 * stores it in the matching activity field. It gives the reload, back and info views click
 * listeners that call reload, backPage and infoDialogShow. Those three views are kept in fields so
 * that unbind can remove their listeners and drop the references after clearing the activity's
 * view fields.
 */
package com.draranix.activity.service.pump;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class PumpSchedulingActivity_ViewBinding implements Unbinder {
    private PumpSchedulingActivity target;

    private View reloadView;
    private View backPageView;
    private View infoView;


    public PumpSchedulingActivity_ViewBinding(PumpSchedulingActivity target) {
        // The one-argument form searches the whole window, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PumpSchedulingActivity_ViewBinding(final PumpSchedulingActivity target, View source) {
        this.target = target;
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
        target.content_view_01 = Utils.findRequiredViewAsType(source, R.id.content_view_01, "field 'content_view_01'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_01, "field 'nestedScrollView'", NestedScrollView.class);

        // The description string names the field and method in the error raised when the id is
        // absent from the layout.
        View reloadView = Utils.findRequiredView(source, R.id.data_reload, "field 'data_reload' and method 'reload'");
        target.data_reload = Utils.castView(reloadView, R.id.data_reload, "field 'data_reload'", ImageView.class);
        this.reloadView = reloadView;
        // The debouncing listener ignores repeat taps delivered before the next main-loop pass, so
        // a quick double tap starts only one reload.
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reload();
            }
        });

        View backPageView = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
        this.backPageView = backPageView;
        backPageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPage();
            }
        });

        View infoView = Utils.findRequiredView(source, R.id.info_bt, "method 'infoDialogShow'");
        this.infoView = infoView;
        infoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.infoDialogShow();
            }
        });
    }

    @Override
    public void unbind() {
        PumpSchedulingActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.content_view_01 = null;
        target.nestedScrollView = null;
        target.data_reload = null;


        reloadView.setOnClickListener(null);
        reloadView = null;
        backPageView.setOnClickListener(null);
        backPageView = null;
        infoView.setOnClickListener(null);
        infoView = null;
    }
}
