/*
 * Wraps the map_cluster_icon layout, whose root is the app's SquareTextView and which has no child
 * views to bind, so the binding holds only that root. inflate builds the view and passes it to
 * bind, which only checks for null and casts.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draranix.R;
import com.draranix.base.cluster.SquareTextView;

public final class MapClusterIconBinding implements ViewBinding {
  @NonNull
  private final SquareTextView rootView;

  private MapClusterIconBinding(@NonNull SquareTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapClusterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapClusterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_cluster_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapClusterIconBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard. Without it, a null would pass
    // the cast silently, because casting null in Java always succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than SquareTextView raises ClassCastException here.
    return new MapClusterIconBinding((SquareTextView) rootView);
  }
}
