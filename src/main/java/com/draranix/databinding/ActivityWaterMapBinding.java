/*
 * Binds the activity_water_map layout, whose root is a RelativeLayout rather than the LinearLayout
 * the neighbouring bindings use. inflate produces the view tree and passes it to bind. bind looks
 * up nine child views by id: five ImageViews, two RelativeLayouts, a MapWrapperLayout and a
 * TextView. Only when every one is present does it build the binding; otherwise it throws, naming
 * the first missing id.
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

public final class ActivityWaterMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView dataReload;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final ImageView iconListChange;

  @NonNull
  public final ImageView iconMyLocation;

  @NonNull
  public final ImageView iconTaiwanLocation;

  @NonNull
  public final RelativeLayout imageBackPage;

  /**
   * Declared as MapWrapperLayout, and bind assigns the looked-up view to it. A view of another
   * class under this id throws ClassCastException there.
   */
  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  @NonNull
  public final TextView titleBar;

  private ActivityWaterMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView dataReload,
      @NonNull ImageView iconFilter, @NonNull ImageView iconListChange,
      @NonNull ImageView iconMyLocation, @NonNull ImageView iconTaiwanLocation,
      @NonNull RelativeLayout imageBackPage, @NonNull MapWrapperLayout mapRelativeLayout,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dataReload = dataReload;
    this.iconFilter = iconFilter;
    this.iconListChange = iconListChange;
    this.iconMyLocation = iconMyLocation;
    this.iconTaiwanLocation = iconTaiwanLocation;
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
  public static ActivityWaterMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root. With it set to true, the
    // inflater would return parent, and bind would search parent instead.
    View root = inflater.inflate(R.layout.activity_water_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterMapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Ids are checked in the order listed. If both icon_filter and title_bar are absent, only
    // icon_filter is reported, because the break happens at its check.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.data_reload;
      ImageView dataReload = ViewBindings.findChildViewById(rootView, id);
      if (dataReload == null) {
        break missingId;
      }

      id = R.id.icon_filter;
      ImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      id = R.id.icon_list_change;
      ImageView iconListChange = ViewBindings.findChildViewById(rootView, id);
      if (iconListChange == null) {
        break missingId;
      }

      id = R.id.icon_my_location;
      ImageView iconMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconMyLocation == null) {
        break missingId;
      }

      id = R.id.icon_taiwan_location;
      ImageView iconTaiwanLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconTaiwanLocation == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.map_relative_layout;
      MapWrapperLayout mapRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all nine views resolve, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new ActivityWaterMapBinding((RelativeLayout) rootView, contentLayout, dataReload,
          iconFilter, iconListChange, iconMyLocation, iconTaiwanLocation, imageBackPage,
          mapRelativeLayout, titleBar);
    }
    // The message uses the full resource name. For example, it ends in :id/map_relative_layout
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
