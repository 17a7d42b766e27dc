/*
 * Connects a WaterMapActivity's views and click handlers, finding each by id in a source view,
 * which defaults to the activity window's decor view. Four fields are filled: title, map wrapper
 * layout, content layout and the reload image. Each uses a required lookup that fails if the view
 * is missing or has the wrong type. Six views get debounced click listeners that forward to
 * reload, backPage, filterMapIconClick, openList, myLocationIconClick and locationIconClick. The
 * view fields hold those six views only so unbind can remove the listeners; unbind may run only
 * once.
 */
package com.draranix.activity.service.water;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;
import com.draranix.activity.adapter.MapWrapperLayout;

public class WaterMapActivity_ViewBinding implements Unbinder {
  private WaterMapActivity target;

  private View view7f0a04b9;

  private View view7f0a04a8;

  private View view7f0a0390;

  private View view7f0a03ac;

  private View view7f0a03b2;

  private View view7f0a03b6;

  public WaterMapActivity_ViewBinding(WaterMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterMapActivity_ViewBinding(final WaterMapActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.mapWrapperLayout = Utils.findRequiredViewAsType(source, R.id.map_relative_layout, "field 'mapWrapperLayout'", MapWrapperLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    // The reload view serves both as the data_reload field and as the reload click target; the
    // other five clickable views have no field on the activity.
    view = Utils.findRequiredView(source, R.id.data_reload, "field 'data_reload' and method 'reload'");
    target.data_reload = Utils.castView(view, R.id.data_reload, "field 'data_reload'", ImageView.class);
    view7f0a04b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    // From here on each view is bound only for its click handler, so only a plain View lookup is
    // needed, with no cast.
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    view7f0a04a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_filter, "method 'filterMapIconClick'");
    view7f0a0390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterMapIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_list_change, "method 'openList'");
    view7f0a03ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openList();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_my_location, "method 'myLocationIconClick'");
    view7f0a03b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLocationIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_taiwan_location, "method 'locationIconClick'");
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    WaterMapActivity target = this.target;
    // A second unbind finds target null and throws, because the held view fields were already
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.mapWrapperLayout = null;
    target.content_layout = null;
    target.data_reload = null;

    // Each listener is detached before its reference is dropped, so none of the six views keeps a
    // callback into the cleared activity.
    view7f0a04b9.setOnClickListener(null);
    view7f0a04b9 = null;
    view7f0a04a8.setOnClickListener(null);
    view7f0a04a8 = null;
    view7f0a0390.setOnClickListener(null);
    view7f0a0390 = null;
    view7f0a03ac.setOnClickListener(null);
    view7f0a03ac = null;
    view7f0a03b2.setOnClickListener(null);
    view7f0a03b2 = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
  }
}
