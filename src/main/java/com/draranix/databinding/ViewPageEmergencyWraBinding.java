/*
 * Binds the view_page_emergency_wra layout, giving typed access to its LinearLayout data_layer and
 * RecyclerView recycler_view beneath a RelativeLayout root. Callers inflate it through either
 * inflate overload or pass an existing root to bind. bind looks up data_layer first and
 * recycler_view second, and constructs the binding only when both exist.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ViewPageEmergencyWraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataLayer;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewPageEmergencyWraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataLayer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataLayer = dataLayer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageEmergencyWraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageEmergencyWraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attachment is
    // done afterwards by addView if requested.
    View root = inflater.inflate(R.layout.view_page_emergency_wra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageEmergencyWraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.data_layer;
      LinearLayout dataLayer = ViewBindings.findChildViewById(rootView, id);
      if (dataLayer == null) {
        break missingId;
      }

      // recycler_view is the same id constant the cctv and flood bindings search for, but this
      // lookup is confined to this rootView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewPageEmergencyWraBinding((RelativeLayout) rootView, dataLayer, recyclerView);
    }
    // Reached only by a break, with id naming the first of the two views not found, and the
    // exception ends binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
