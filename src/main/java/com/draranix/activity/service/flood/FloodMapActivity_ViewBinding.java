/*
 * Connects FloodMapActivity to its layout. Three views are looked up by id into the title, content
 * and map-wrapper fields. Four icons get click listeners that call locationIconClick,
 * myLocationIconClick, backPage and openListOnclick. Those four views are kept in fields so unbind
 * can remove their listeners; unbind clears every reference and throws if called again.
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

public class FloodMapActivity_ViewBinding implements Unbinder {
  private FloodMapActivity target;

  private View view7f0a0100;

  private View view7f0a00fe;

  private View view7f0a0072;

  private View view7f0a00ff;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public FloodMapActivity_ViewBinding(FloodMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FloodMapActivity_ViewBinding(final FloodMapActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    // map_relative_layout must be a MapWrapperLayout in the layout; otherwise binding throws with
    // the field name in its message.
    target.mapWrapperLayout = Utils.findRequiredViewAsType(source, R.id.map_relative_layout, "field 'mapWrapperLayout'", MapWrapperLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_taiwan_location, "method 'locationIconClick'");
    view7f0a0100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_my_location, "method 'myLocationIconClick'");
    view7f0a00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLocationIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    view7f0a0072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_list_change, "method 'openListOnclick'");
    view7f0a00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openListOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    FloodMapActivity target = this.target;
    // Nulling target first makes the first call the only one that succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.content_layout = null;
    target.mapWrapperLayout = null;

    view7f0a0100.setOnClickListener(null);
    view7f0a0100 = null;
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
    view7f0a0072.setOnClickListener(null);
    view7f0a0072 = null;
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
  }
}
