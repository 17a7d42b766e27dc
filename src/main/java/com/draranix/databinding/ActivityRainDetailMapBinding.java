/*
 * Binds the activity_rain_detail_map layout, a LinearLayout root containing two RelativeLayouts,
 * an ImageView, a TextView and a MapWrapperLayout from the app's adapter package. inflate produces
 * the tree, and bind checks the five children by id before the private constructor stores them. If
 * one is absent, bind throws a NullPointerException with the resource name of the first absent
 * one.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.activity.adapter.MapWrapperLayout;

public final class ActivityRainDetailMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconTaiwanLocation;

  @NonNull
  public final RelativeLayout imageBackPage;

  /**
   * Declared with the app's own MapWrapperLayout type, so the element carrying map_relative_layout
   * must be that class or a subclass. Otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  @NonNull
  public final TextView titleBar;

  private ActivityRainDetailMapBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView iconTaiwanLocation,
      @NonNull RelativeLayout imageBackPage, @NonNull MapWrapperLayout mapRelativeLayout,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconTaiwanLocation = iconTaiwanLocation;
    this.imageBackPage = imageBackPage;
    this.mapRelativeLayout = mapRelativeLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRainDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation; the returned binding
   * still points at the layout root, not at parent.
   */
  @NonNull
  public static ActivityRainDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rain_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRainDetailMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Checks run content_layout, icon_taiwan_location, image_back_page, map_relative_layout,
    // title_bar. If only map_relative_layout is absent, three lookups succeed and the fourth
    // breaks out with id set to it.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      return new ActivityRainDetailMapBinding((LinearLayout) rootView, contentLayout,
          iconTaiwanLocation, imageBackPage, mapRelativeLayout, titleBar);
    }
    // getResourceName yields the package, type and entry of id, so the message ends in the form
    // package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
