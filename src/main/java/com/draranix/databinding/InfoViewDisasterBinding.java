/*
 * Wraps the info_view_disaster layout by holding only its LinearLayout root, since no child view
 * is bound. Inflating hands the root to bind, which just null-checks it and casts it.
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

public final class InfoViewDisasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InfoViewDisasterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoViewDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoViewDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching is done by addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.info_view_disaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoViewDisasterBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so without this test a null root would pass the cast
    // and produce a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoViewDisasterBinding((LinearLayout) rootView);
  }
}
