/*
 * Connects FloodDetailMapActivity's three view fields and its two click handlers to views found
 * under a root view, and unbind undoes all of it. Clicks pass through DebouncingOnClickListener to
 * locationIconClick or backPage. A required id that is missing, or of the wrong type, makes the
 * constructor throw.
 */
package com.draranix.activity.service.flood;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;
import com.draranix.activity.adapter.MapWrapperLayout;

public class FloodDetailMapActivity_ViewBinding implements Unbinder {
  private FloodDetailMapActivity target;

  /**
   * Kept so unbind can remove the location icon's listener.
   */
  private View view2746;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view2671;

  public FloodDetailMapActivity_ViewBinding(FloodDetailMapActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FloodDetailMapActivity_ViewBinding(final FloodDetailMapActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    target.mapWrapperLayout = Utils.findRequiredViewAsType(source, R.id.map_relative_layout, "field 'mapWrapperLayout'", MapWrapperLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_taiwan_location, "method 'locationIconClick'");
    view2746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    view2671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    FloodDetailMapActivity target = this.target;
    // A second unbind call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.content_layout = null;
    target.mapWrapperLayout = null;

    // Clearing the listeners drops their references to the activity.
    view2746.setOnClickListener(null);
    view2746 = null;
    view2671.setOnClickListener(null);
    view2671 = null;
  }
}
