/*
 * Binds FavoriteMapActivity's title, content layout, map wrapper and reload views, and routes five
 * clicks (reload, back, filter, list switch, location) to its methods. unbind clears the fields
 * and detaches the listeners. All lookups run in the constructor, so any missing id makes the
 * whole binding fail at once.
 */
package com.draranix.activity.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;
import com.draranix.activity.adapter.MapWrapperLayout;

public class FavoriteMapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws.
   */
  private FavoriteMapActivity target;

  /**
   * These views are kept only so unbind can detach their listeners; of them, only the data_reload
   * view is also stored in an activity field.
   */
  private View viewDataReload, viewBackPage, viewFilter, viewListChange, viewTaiwanLocation;

  public FavoriteMapActivity_ViewBinding(FavoriteMapActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteMapActivity_ViewBinding(final FavoriteMapActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    // Bound as MapWrapperLayout; if the view under map_relative_layout is another class, the typed
    // lookup throws.
    target.mapWrapperLayout = Utils.findRequiredViewAsType(source, R.id.map_relative_layout, "field 'mapWrapperLayout'", MapWrapperLayout.class);
    view = Utils.findRequiredView(source, R.id.data_reload, "field 'data_reload' and method 'reload'");
    target.data_reload = Utils.castView(view, R.id.data_reload, "field 'data_reload'", ImageView.class);
    viewDataReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    viewBackPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
    // icon_filter, icon_list_change and icon_taiwan_location are click targets only, so
    // findRequiredView is used without a cast and no activity field is set.
    view = Utils.findRequiredView(source, R.id.icon_filter, "method 'filterMapIconClick'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterMapIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_list_change, "method 'openList'");
    viewListChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openList();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_taiwan_location, "method 'locationIconClick'");
    viewTaiwanLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.content_layout = null;
    target.mapWrapperLayout = null;
    target.data_reload = null;

    // Each stored view drops its listener before its reference is cleared; the order between views
    // does not matter.
    viewDataReload.setOnClickListener(null);
    viewDataReload = null;
    viewBackPage.setOnClickListener(null);
    viewBackPage = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewListChange.setOnClickListener(null);
    viewListChange = null;
    viewTaiwanLocation.setOnClickListener(null);
    viewTaiwanLocation = null;
  }
}
