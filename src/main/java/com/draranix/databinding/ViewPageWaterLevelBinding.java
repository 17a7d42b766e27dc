/*
 * Wraps the view_page_water_level layout in a typed holder: inflate loads the layout and hands its
 * root to bind, which finds three ImageViews by id and keeps them with the RelativeLayout root in
 * final fields. Instances come only from bind, so every field is non-null once one exists.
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

public final class ViewPageWaterLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconMyLocation;

  @NonNull
  public final ImageView iconTaiwanLocation;

  @NonNull
  public final ImageView infoImg;

  private ViewPageWaterLevelBinding(@NonNull RelativeLayout rootView,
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
  public static ViewPageWaterLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageWaterLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root while still using the parent's
    // layout params; attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_page_water_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageWaterLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the constructor; id then holds the id that
    // was not found, so the error names the first missing view.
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

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ViewPageWaterLevelBinding((RelativeLayout) rootView, iconMyLocation,
          iconTaiwanLocation, infoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
