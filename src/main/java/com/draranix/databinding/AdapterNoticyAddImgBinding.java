/*
 * Turns the adapter_noticy_add_img layout into a typed holder for its single ImageView, with the
 * root RelativeLayout doubling as itemLayout01. Both inflate overloads funnel into bind, which
 * looks up the image child and either builds the holder or throws an exception naming the missing
 * ID.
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

public final class AdapterNoticyAddImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final RelativeLayout itemLayout01;

  private AdapterNoticyAddImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img01,
      @NonNull RelativeLayout itemLayout01) {
    this.rootView = rootView;
    this.img01 = img01;
    this.itemLayout01 = itemLayout01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoticyAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoticyAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_noticy_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticyAddImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      // itemLayout01 is the root itself cast, not a child lookup, so a root that is not a
      // RelativeLayout fails here with ClassCastException, after the image check has passed.
      RelativeLayout itemLayout =(RelativeLayout) rootView;

      return new AdapterNoticyAddImgBinding((RelativeLayout) rootView, img01, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
