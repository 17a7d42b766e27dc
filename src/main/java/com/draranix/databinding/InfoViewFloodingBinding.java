/*
 * Wraps the info_view_flooding layout by holding only its LinearLayout root; no child views are
 * looked up. Both inflate forms pass the root to bind, which null-checks it and casts it.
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

public final class InfoViewFloodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InfoViewFloodingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoViewFloodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoViewFloodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent serves only for layout parameters; addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.info_view_flooding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoViewFloodingBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, and casting null succeeds, so this test is what
    // stops a binding from being built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoViewFloodingBinding((LinearLayout) rootView);
  }
}
