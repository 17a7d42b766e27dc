/*
 * Looks up the activity's loading view, WebView and no-data text by id and assigns them to its
 * fields, failing through Utils when a view is missing or of the wrong type; unbind later clears
 * them.
 */
package com.draranix.activity.service.disaster;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class DisasterFloodActivity_ViewBinding implements Unbinder {
    private DisasterFloodActivity target;

    public DisasterFloodActivity_ViewBinding(DisasterFloodActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public DisasterFloodActivity_ViewBinding(DisasterFloodActivity target, View source) {
        this.target = target;

        target.loading_view = Utils.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.no_data_txt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'no_data_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        DisasterFloodActivity target = this.target;
        // A second unbind throws, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading_view = null;
        target.webView = null;
        target.no_data_txt = null;
    }
}
