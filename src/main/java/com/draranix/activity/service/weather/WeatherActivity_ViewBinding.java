/*
 * Butter Knife binding for WeatherActivity. It looks up each required view under a root view and
 * stores it in the activity's fields, and it attaches debounced click listeners that call the
 * activity's reload and backPage methods. unbind reverses this by nulling the fields and removing
 * the listeners, and it can succeed only once per binding.
 */
package com.draranix.activity.service.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class WeatherActivity_ViewBinding implements Unbinder {
  private WeatherActivity target;

  /**
   * Kept apart from target.data_reload because unbind nulls the activity field first and still
   * needs this view to detach its listener.
   */
  private View dataReloadView;

  private View backPageView;

  @UiThread
  public WeatherActivity_ViewBinding(WeatherActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherActivity_ViewBinding(final WeatherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the member in that error.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.content_view_01 = Utils.findRequiredViewAsType(source, R.id.content_view_01, "field 'content_view_01'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_01, "field 'nestedScrollView'", NestedScrollView.class);
    // One lookup serves both the field and the click handler, so the found view is cast separately
    // rather than searched for twice.
    view = Utils.findRequiredView(source, R.id.data_reload, "field 'data_reload' and method 'reload'");
    target.data_reload = Utils.castView(view, R.id.data_reload, "field 'data_reload'", ImageView.class);
    dataReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
    target.cSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cSwipeRefreshLayout, "field 'cSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The back button is bound only for its click, so no field is assigned; the view is kept just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    backPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing anything makes a second unbind throw instead of touching the
    // cleared activity.
    WeatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.content_view_01 = null;
    target.nestedScrollView = null;
    target.data_reload = null;
    target.cSwipeRefreshLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity as target.
    dataReloadView.setOnClickListener(null);
    dataReloadView = null;
    backPageView.setOnClickListener(null);
    backPageView = null;
  }
}
