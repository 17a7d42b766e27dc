/*
 * Binds the view_page_reservoir layout, whose root is a LinearLayout, to three final fields: a
 * RelativeLayout, a TextView and a RecyclerView. inflate builds the tree from the resource and
 * passes it to bind. bind looks up the children by id in field order and builds the binding only
 * when all three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ViewPageReservoirBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the other page bindings, because
   * bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bt01;

  @NonNull
  public final TextView input01;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewPageReservoirBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bt01, @NonNull TextView input01, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bt01 = bt01;
    this.input01 = input01;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageReservoirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageReservoirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached; addView attaches it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_page_reservoir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageReservoirBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Stops at the first miss: if input_01 is absent, bt01 has been found but is dropped, and id
    // holds R.id.input_01 for the message below.
    missingId: {
      id = R.id.bt01;
      RelativeLayout bt01 = ViewBindings.findChildViewById(rootView, id);
      if (bt01 == null) {
        break missingId;
      }

      id = R.id.input_01;
      TextView input01 = ViewBindings.findChildViewById(rootView, id);
      if (input01 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all three children exist; bind given a root that is not a LinearLayout
      // fails this cast after the lookups.
      return new ViewPageReservoirBinding((LinearLayout) rootView, bt01, input01, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
