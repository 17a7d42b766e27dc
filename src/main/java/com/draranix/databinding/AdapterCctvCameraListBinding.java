/*
 * Binds the adapter_cctv_camera_list layout, whose root is a ConstraintLayout, exposing one
 * ImageView and one TextView found by id plus the root itself. Instances come from inflate, which
 * inflates and optionally attaches the layout, or from bind on an existing tree. A missing view
 * ends bind with an exception naming its id.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterCctvCameraListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img01;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  /**
   * Private; only bind builds instances.
   */
  private AdapterCctvCameraListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img01,
      @NonNull ConstraintLayout itemLayout01, @NonNull TextView txt01) {
    this.rootView = rootView;
    this.img01 = img01;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCctvCameraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCctvCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.adapter_cctv_camera_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCctvCameraListBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it needs no null check and never
      // appears in the error message.
      ConstraintLayout itemLayout01 = (ConstraintLayout) rootView;

      id = R.id.txt01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      return new AdapterCctvCameraListBinding((ConstraintLayout) rootView, img01, itemLayout01,
          txt01);
    }
    // Only img01 or txt01 can reach this point, since the root field has no check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
