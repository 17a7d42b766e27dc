/*
 * Butter Knife binding for WeatherNewActivity. It finds the title, tab layout and view pager under
 * a root view and assigns them to the activity. It wires debounced clicks on the reload and back
 * views to reload and backPage. unbind nulls those fields and detaches both listeners, and a
 * second call throws.
 */
package com.draranix.activity.service.weather;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;

public class WeatherNewActivity_ViewBinding implements Unbinder {
  private WeatherNewActivity target;

  /**
   * The reload view has no activity field, so this reference is the only way unbind can reach it.
   */
  private View dataReloadView;

  private View backPageView;

  @UiThread
  public WeatherNewActivity_ViewBinding(WeatherNewActivity target) {
    // The decor view is the root, so lookups work only after the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherNewActivity_ViewBinding(final WeatherNewActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // Bound only for its click, so no cast is made and no field is assigned here.
    view = Utils.findRequiredView(source, R.id.data_reload, "method 'reload'");
    dataReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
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
    WeatherNewActivity target = this.target;
    // Clearing target first makes any later unbind fail fast with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.mTablayout = null;
    target.mViewPager = null;

    // Listener removal must happen here because neither clicked view is held by the activity.
    dataReloadView.setOnClickListener(null);
    dataReloadView = null;
    backPageView.setOnClickListener(null);
    backPageView = null;
  }
}
