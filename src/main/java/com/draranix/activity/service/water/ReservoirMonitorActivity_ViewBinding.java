/*
 * Connects ReservoirMonitorActivity's annotated fields and click handlers to views in its layout,
 * and undoes this on unbind. The one-argument constructor searches the activity's decor view. The
 * two-argument constructor looks up web_view, select_01, input_01 and image_back_page, and Utils
 * fails if a required view is absent or of the wrong type. Clicks on select_01 and image_back_page
 * go through debouncing listeners to select01Click and backPage. The views holding those listeners
 * are kept so that unbind can clear them.
 */
package com.draranix.activity.service.water;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class ReservoirMonitorActivity_ViewBinding implements Unbinder {
  private ReservoirMonitorActivity target;

  private View viewSelect01;

  private View viewBackPage;

  @UiThread
  public ReservoirMonitorActivity_ViewBinding(ReservoirMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservoirMonitorActivity_ViewBinding(final ReservoirMonitorActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.select_01, "field 'select_01' and method 'select01Click'");
    target.select_01 = Utils.castView(view, R.id.select_01, "field 'select_01'", RelativeLayout.class);
    viewSelect01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select01Click();
      }
    });
    target.input_01 = Utils.findRequiredViewAsType(source, R.id.input_01, "field 'input_01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    viewBackPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservoirMonitorActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.select_01 = null;
    target.input_01 = null;

    // Removing the listeners stops later clicks from reaching the activity after its fields are
    // nulled.
    viewSelect01.setOnClickListener(null);
    viewSelect01 = null;
    viewBackPage.setOnClickListener(null);
    viewBackPage = null;
  }
}
