/*
 * Wraps the info_view_drought layout by keeping just its LinearLayout root, with no child views
 * bound. Both inflate forms end in bind, which rejects a null root and casts it.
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

public final class InfoViewDroughtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InfoViewDroughtBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoViewDroughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoViewDroughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens below via
    // addView, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.info_view_drought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoViewDroughtBinding bind(@NonNull View rootView) {
    // @NonNull does not guard at runtime, so this explicit check keeps a null root from becoming a
    // binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoViewDroughtBinding((LinearLayout) rootView);
  }
}
