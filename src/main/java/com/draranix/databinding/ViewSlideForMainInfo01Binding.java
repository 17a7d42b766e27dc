/*
 * Binds the view_slide_for_main_info_01 layout, whose RelativeLayout root must contain one
 * ImageView with id infoImg; inflate loads the layout, and bind looks the view up and stores both
 * in final fields.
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

public final class ViewSlideForMainInfo01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView infoImg;

  private ViewSlideForMainInfo01Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView infoImg) {
    this.rootView = rootView;
    this.infoImg = infoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideForMainInfo01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideForMainInfo01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; addView then attaches it when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_slide_for_main_info_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideForMainInfo01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoImg;
      // A null result means the layout has no view with this id below the root, which ends in the
      // exception after the block.
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw.
      return new ViewSlideForMainInfo01Binding((RelativeLayout) rootView, infoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
