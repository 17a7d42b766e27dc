/*
 * Binds the view_page_flooding layout, exposing three ImageViews, icon_my_location,
 * icon_taiwan_location and info_img, beneath a RelativeLayout root. The inflate overloads create
 * the layout and pass its root to bind. bind looks up the three ids in that order and builds the
 * binding only when all exist; otherwise it throws NullPointerException naming the first missing
 * id.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ViewPageFloodingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconMyLocation;

  @NonNull
  public final ImageView iconTaiwanLocation;

  @NonNull
  public final ImageView infoImg;

  private ViewPageFloodingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconMyLocation, @NonNull ImageView iconTaiwanLocation,
      @NonNull ImageView infoImg) {
    this.rootView = rootView;
    this.iconMyLocation = iconMyLocation;
    this.iconTaiwanLocation = iconTaiwanLocation;
    this.infoImg = infoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageFloodingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout parameters from a container,
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageFloodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_page_flooding, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageFloodingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      // info_img is also the first id the drought binding requires; each binding resolves it only
      // under its own root.
      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      return new ViewPageFloodingBinding((RelativeLayout) rootView, iconMyLocation,
          iconTaiwanLocation, infoImg);
    }
    // id here is the one from the failing check; for a root lacking both location icons, the
    // message names icon_my_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
