/*
 * Wraps the info_view_water_release layout by keeping only its LinearLayout root; no child views
 * are resolved. Both inflate overloads hand the root to bind, which null-checks it and casts it.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draranix.R;

public final class InfoViewWaterReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InfoViewWaterReleaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoViewWaterReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoViewWaterReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters only; attaching
    // happens through addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.info_view_water_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoViewWaterReleaseBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, and casting null does not fail, so without this test a
    // binding could wrap a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoViewWaterReleaseBinding((LinearLayout) rootView);
  }
}
