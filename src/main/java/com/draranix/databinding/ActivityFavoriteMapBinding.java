/*
 * Binds the favorite-map layout, whose root is a RelativeLayout. inflate creates the tree from
 * R.layout.activity_favorite_map and hands it to bind. bind resolves eight required children,
 * including the map container of type MapWrapperLayout, and passes them to the private
 * constructor. Callers that already hold an inflated tree can call bind directly. A missing child
 * ends in an exception naming its id, so no partly filled instance is ever returned.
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

public final class ActivityFavoriteMapBinding implements ViewBinding {
  /**
   * The root view, typed as RelativeLayout because bind casts it that way. getRoot returns it.
   */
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
  public final ImageView iconTaiwanLocation;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  @NonNull
  public final TextView titleBar;

  private ActivityFavoriteMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView dataReload,
      @NonNull ImageView iconFilter, @NonNull ImageView iconListChange,
      @NonNull ImageView iconTaiwanLocation, @NonNull RelativeLayout imageBackPage,
      @NonNull MapWrapperLayout mapRelativeLayout, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dataReload = dataReload;
    this.iconFilter = iconFilter;
    this.iconListChange = iconListChange;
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
  public static ActivityFavoriteMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favorite_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteMapBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field-name order. That order decides which id the exception reports when
    // several views are missing.
    missingId: {
      id = R.id.content_layout;
      // The result is cast to RelativeLayout by the assignment. A child with this id but a
      // non-RelativeLayout class fails with ClassCastException, not with the missing-view message.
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
      // The custom wrapper class is found like any other view. It only has to be the view carrying
      // this id in the layout.
      MapWrapperLayout mapRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root must really be a
      // RelativeLayout, or the cast throws.
      return new ActivityFavoriteMapBinding((RelativeLayout) rootView, contentLayout, dataReload,
          iconFilter, iconListChange, iconTaiwanLocation, imageBackPage, mapRelativeLayout,
          titleBar);
    }
    // Worked case: if icon_filter is absent but content_layout and data_reload are present, id
    // holds R.id.icon_filter when the block exits. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
