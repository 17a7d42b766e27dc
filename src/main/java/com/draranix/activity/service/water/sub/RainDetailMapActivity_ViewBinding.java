/*
 * Binds a RainDetailMapActivity to its layout with ButterKnife. The constructor looks up the title
 * bar, content layout and map wrapper by id and stores them in the activity's fields. It then
 * attaches debouncing click listeners to the location icon and the back button, which call
 * locationIconClick and backPage. unbind undoes this work and may run only once per binding.
 */
package com.draranix.activity.service.water.sub;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;
import com.draranix.activity.adapter.MapWrapperLayout;

public class RainDetailMapActivity_ViewBinding implements Unbinder {
  private RainDetailMapActivity target;

  private View iconTaiwanLocationView;

  private View backPageView;

  @UiThread
  public RainDetailMapActivity_ViewBinding(RainDetailMapActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RainDetailMapActivity_ViewBinding(final RainDetailMapActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    target.mapWrapperLayout = Utils.findRequiredViewAsType(source, R.id.map_relative_layout, "field 'mapWrapperLayout'", MapWrapperLayout.class);
    // findRequiredView fails with an error that quotes this description if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.icon_taiwan_location, "method 'locationIconClick'");
    iconTaiwanLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    backPageView = view;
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
    RainDetailMapActivity target = this.target;
    // A second unbind throws here before any field is touched, because the first unbind nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.content_layout = null;
    target.mapWrapperLayout = null;

    iconTaiwanLocationView.setOnClickListener(null);
    iconTaiwanLocationView = null;
    backPageView.setOnClickListener(null);
    backPageView = null;
  }
}
