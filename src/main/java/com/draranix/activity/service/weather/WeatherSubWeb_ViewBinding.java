/*
 * Butter Knife binding for WeatherSubWeb. It assigns the fragment's scroll view, both content
 * containers and the WebView from the given root view, and unbind nulls them again. Because only
 * the two-argument constructor exists, the caller must supply the fragment's inflated view.
 */
package com.draranix.activity.service.weather;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class WeatherSubWeb_ViewBinding implements Unbinder {
  private WeatherSubWeb target;

  /**
   * All four lookups are required, so a layout without any of these ids throws while the binding
   * is being built.
   */
  @UiThread
  public WeatherSubWeb_ViewBinding(WeatherSubWeb target, View source) {
    this.target = target;

    target.scroll_view_01 = Utils.findRequiredViewAsType(source, R.id.scroll_view_01, "field 'scroll_view_01'", NestedScrollView.class);
    target.content_view_01 = Utils.findRequiredViewAsType(source, R.id.content_view_01, "field 'content_view_01'", LinearLayout.class);
    target.content_view_02 = Utils.findRequiredViewAsType(source, R.id.content_view_02, "field 'content_view_02'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_01, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken and target is cleared first, so a repeated unbind throws instead of
    // nulling the fields twice.
    WeatherSubWeb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_view_01 = null;
    target.content_view_01 = null;
    target.content_view_02 = null;
    target.webView = null;
  }
}
