/*
 * Binds the flood-map layout under a LinearLayout root. It holds seven required children: a
 * content area, list-switch and location icons, a back area, the MapWrapperLayout map container
 * and a title. inflate creates the tree from R.layout.activity_flood_map and calls bind. bind
 * finds each child by id, stops at the first absent one, and otherwise builds an instance whose
 * fields are all non-null.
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

public final class ActivityFloodMapBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconListChange;

  @NonNull
  public final ImageView iconMyLocation;

  @NonNull
  public final ImageView iconTaiwanLocation;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  @NonNull
  public final TextView titleBar;

  private ActivityFloodMapBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView iconListChange,
      @NonNull ImageView iconMyLocation, @NonNull ImageView iconTaiwanLocation,
      @NonNull RelativeLayout imageBackPage, @NonNull MapWrapperLayout mapRelativeLayout,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconListChange = iconListChange;
    this.iconMyLocation = iconMyLocation;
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
  public static ActivityFloodMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloodMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives suitable layout params without attaching. addView below does
    // the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flood_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloodMapBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks run in field-name order, so with several views missing the alphabetically first id is
    // the one reported.
    missingId: {
      id = R.id.content_layout;
      // The assignment sets the generic type. A content_layout that is not a RelativeLayout throws
      // ClassCastException before the null check.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_list_change;
      ImageView iconListChange = ViewBindings.findChildViewById(rootView, id);
      if (iconListChange == null) {
        break missingId;
      }

      id = R.id.icon_my_location;
      // Required like the rest. A layout without icon_my_location fails bind even if the other six
      // views are present.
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

      // Reached only once all seven children are found. The cast needs the root to be a
      // LinearLayout.
      return new ActivityFloodMapBinding((LinearLayout) rootView, contentLayout, iconListChange,
          iconMyLocation, iconTaiwanLocation, imageBackPage, mapRelativeLayout, titleBar);
    }
    // For example, if icon_my_location and title_bar are both missing, the third check breaks
    // first. Only icon_my_location is named in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
