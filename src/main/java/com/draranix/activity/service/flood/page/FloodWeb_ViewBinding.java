/*
 * Fills FloodWeb's three view fields from the inflated layout and fails if any is missing or of
 * the wrong type. Unbinding sets the fields back to null.
 */
package com.draranix.activity.service.flood.page;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class FloodWeb_ViewBinding implements Unbinder {
    private FloodWeb target;

    public FloodWeb_ViewBinding(FloodWeb target, View source) {
        this.target = target;

        target.loading_view = Utils.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.no_data_txt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'no_data_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        FloodWeb target = this.target;
        // A second unbind throws because target was cleared; after the first, the nulled webView
        // makes initWeb return early.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading_view = null;
        target.webView = null;
        target.no_data_txt = null;
    }
}
