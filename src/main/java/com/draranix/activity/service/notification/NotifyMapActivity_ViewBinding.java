/*
 * Binds NotifyMapActivity's title, map wrapper and reload icon fields, and wires six clickable
 * views to its methods reload, backPage, goToMyLocationClick, showMarkerInfoClick, openSetting and
 * openMenu. Each clickable view is kept in its own field so unbind can remove its listener. unbind
 * clears the three view fields and all six listeners, and a second call throws.
 */
package com.draranix.activity.service.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;
import com.draranix.activity.adapter.MapWrapperLayout;

public class NotifyMapActivity_ViewBinding implements Unbinder {
  private NotifyMapActivity target;

  private View viewDataReload;

  private View viewImageBackPage;

  private View viewIconMyLocation;

  private View viewIconWaterInfo;

  private View viewIconWaterSetting;

  private View viewIconWaterMenu;

  public NotifyMapActivity_ViewBinding(NotifyMapActivity target) {
    // Lookups start from the decor view, which holds the content only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyMapActivity_ViewBinding(final NotifyMapActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    // The view at map_relative_layout must be a MapWrapperLayout; a view of another class at that
    // id fails the typed lookup.
    target.mapWrapperLayout = Utils.findRequiredViewAsType(source, R.id.map_relative_layout, "field 'mapWrapperLayout'", MapWrapperLayout.class);
    // data_reload is the only clickable view that is also stored as a field, so it is looked up,
    // cast to ImageView and kept for unbind.
    view = Utils.findRequiredView(source, R.id.data_reload, "field 'data_reload' and method 'reload'");
    target.data_reload = Utils.castView(view, R.id.data_reload, "field 'data_reload'", ImageView.class);
    viewDataReload = view;
    // Every listener here is a DebouncingOnClickListener, so taps arriving in quick succession are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    // The remaining five ids have no field; only their listeners and saved references exist.
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    viewImageBackPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_my_location, "method 'goToMyLocationClick'");
    viewIconMyLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_water_info, "method 'showMarkerInfoClick'");
    viewIconWaterInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMarkerInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_water_setting, "method 'openSetting'");
    viewIconWaterSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_water_menu, "method 'openMenu'");
    viewIconWaterMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMenu();
      }
    });
  }

  @Override
  public void unbind() {
    NotifyMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.title_bar = null;
    target.mapWrapperLayout = null;
    target.data_reload = null;

    viewDataReload.setOnClickListener(null);
    viewDataReload = null;
    viewImageBackPage.setOnClickListener(null);
    viewImageBackPage = null;
    viewIconMyLocation.setOnClickListener(null);
    viewIconMyLocation = null;
    viewIconWaterInfo.setOnClickListener(null);
    viewIconWaterInfo = null;
    viewIconWaterSetting.setOnClickListener(null);
    viewIconWaterSetting = null;
    viewIconWaterMenu.setOnClickListener(null);
    viewIconWaterMenu = null;
  }
}
