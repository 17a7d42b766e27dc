/*
 * Binds eight child views of the activity_notify_map layout, under a RelativeLayout root, to typed
 * final fields, one of them the project's MapWrapperLayout. inflate creates the tree and passes
 * its root to bind, which looks up each child by id in a fixed order. bind builds the binding only
 * if every lookup returns a view; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.activity.adapter.MapWrapperLayout;

public final class ActivityNotifyMapBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the other notify bindings,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dataReload;

  @NonNull
  public final ImageView iconMyLocation;

  @NonNull
  public final ImageView iconWaterInfo;

  @NonNull
  public final ImageView iconWaterMenu;

  @NonNull
  public final ImageView iconWaterSetting;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  @NonNull
  public final TextView titleBar;

  /**
   * Private; bind calls it only after all eight views are found.
   */
  private ActivityNotifyMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dataReload, @NonNull ImageView iconMyLocation,
      @NonNull ImageView iconWaterInfo, @NonNull ImageView iconWaterMenu,
      @NonNull ImageView iconWaterSetting, @NonNull RelativeLayout imageBackPage,
      @NonNull MapWrapperLayout mapRelativeLayout, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.dataReload = dataReload;
    this.iconMyLocation = iconMyLocation;
    this.iconWaterInfo = iconWaterInfo;
    this.iconWaterMenu = iconWaterMenu;
    this.iconWaterSetting = iconWaterSetting;
    this.imageBackPage = imageBackPage;
    this.mapRelativeLayout = mapRelativeLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is always the layout's own root;
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_notify_map, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and survives a break, so the code after the block reports
    // exactly the lookup that failed.
    missingId: {
      id = R.id.data_reload;
      ImageView dataReload = ViewBindings.findChildViewById(rootView, id);
      if (dataReload == null) {
        break missingId;
      }

      id = R.id.icon_my_location;
      ImageView iconMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconMyLocation == null) {
        break missingId;
      }

      id = R.id.icon_water_info;
      ImageView iconWaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconWaterInfo == null) {
        break missingId;
      }

      id = R.id.icon_water_menu;
      ImageView iconWaterMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconWaterMenu == null) {
        break missingId;
      }

      id = R.id.icon_water_setting;
      ImageView iconWaterSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconWaterSetting == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.map_relative_layout;
      // The view with this id must be a MapWrapperLayout or a subclass, or the assignment throws
      // ClassCastException instead of yielding null.
      MapWrapperLayout mapRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ActivityNotifyMapBinding((RelativeLayout) rootView, dataReload, iconMyLocation,
          iconWaterInfo, iconWaterMenu, iconWaterSetting, imageBackPage, mapRelativeLayout,
          titleBar);
    }
    // Reached only after a break; getResourceName gives the package:type/entry name, for example
    // ending in id/map_relative_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
