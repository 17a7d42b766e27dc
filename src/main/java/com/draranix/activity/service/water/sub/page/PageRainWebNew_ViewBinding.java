/*
 * Finds the web view and the no-data text by id in the page's root view and stores them in
 * PageRainWebNew's public fields. Once unbind nulls them, the page's null checks make it skip work
 * after its view is gone.
 */
package com.draranix.activity.service.water.sub.page;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

/**
 * Binds the web view and the no-data text of PageRainWebNew. unbind may run only once, and
 * afterwards both fields are null.
 */
public class PageRainWebNew_ViewBinding implements Unbinder {
    private PageRainWebNew target;

    public PageRainWebNew_ViewBinding(PageRainWebNew target, View source) {
        this.target = target;

        // Both views are required, so a layout lacking either id fails here instead of later.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.no_data_txt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'no_data_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        PageRainWebNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.no_data_txt = null;
    }
}
