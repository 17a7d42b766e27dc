/*
 * Binds the flood-detail map layout. It has a LinearLayout root and five required children: a
 * content area, a location icon, a back area, the MapWrapperLayout map container and a marquee
 * title. inflate builds the tree from R.layout.activity_flood_detail_map and delegates to bind.
 * bind returns an instance only when every child is found, so all fields are non-null.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.activity.adapter.MapWrapperLayout;
import com.draranix.base.custom.MarqueeTextView;

public final class ActivityFloodDetailMapBinding implements ViewBinding {
  /**
   * Held privately. getRoot returns it, and it is the same object given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconTaiwanLocation;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  @NonNull
  public final MarqueeTextView titleBar;

  private ActivityFloodDetailMapBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView iconTaiwanLocation,
      @NonNull RelativeLayout imageBackPage, @NonNull MapWrapperLayout mapRelativeLayout,
      @NonNull MarqueeTextView titleBar) {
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
  public static ActivityFloodDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloodDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, because attachToRoot is false. The view
    // joins parent only through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_flood_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloodDetailMapBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      // The assigned type drives the generic cast. A content_layout of some other class throws
      // ClassCastException rather than being reported as missing.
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
      // The map container is looked up like the other children and must be a MapWrapperLayout.
      MapWrapperLayout mapRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MarqueeTextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This point is reached only after all five checks pass. The cast then requires the root to
      // be a LinearLayout.
      return new ActivityFloodDetailMapBinding((LinearLayout) rootView, contentLayout,
          iconTaiwanLocation, imageBackPage, mapRelativeLayout, titleBar);
    }
    // Example: with content_layout present and icon_taiwan_location absent, the second check
    // breaks. The message names icon_taiwan_location even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
