/*
 * Binds the view_page_flood layout, exposing two TextViews, a LinearLayout, a RecyclerView and two
 * RelativeLayouts as non-null final fields under a RelativeLayout root. Its ids input_01,
 * input_02, layout_01_select_area, recycler_view, select_01 and select_02 are a subset of those
 * the cctv binding uses, and each binding searches only its own root. inflate builds the layout
 * and calls bind, which checks the six ids in declaration order and throws NullPointerException
 * naming the first one not found.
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

public final class ViewPageFloodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView input01;

  @NonNull
  public final TextView input02;

  @NonNull
  public final LinearLayout layout01SelectArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout select01;

  @NonNull
  public final RelativeLayout select02;

  private ViewPageFloodBinding(@NonNull RelativeLayout rootView, @NonNull TextView input01,
      @NonNull TextView input02, @NonNull LinearLayout layout01SelectArea,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout select01,
      @NonNull RelativeLayout select02) {
    this.rootView = rootView;
    this.input01 = input01;
    this.input02 = input02;
    this.layout01SelectArea = layout01SelectArea;
    this.recyclerView = recyclerView;
    this.select01 = select01;
    this.select02 = select02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageFloodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageFloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_page_flood, parent, false);
    // parent is dereferenced only on this branch, so a null parent is allowed as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageFloodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.input_01;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // instead of taking the missing-view path.
      TextView input01 = ViewBindings.findChildViewById(rootView, id);
      if (input01 == null) {
        break missingId;
      }

      id = R.id.input_02;
      TextView input02 = ViewBindings.findChildViewById(rootView, id);
      if (input02 == null) {
        break missingId;
      }

      id = R.id.layout_01_select_area;
      LinearLayout layout01SelectArea = ViewBindings.findChildViewById(rootView, id);
      if (layout01SelectArea == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_01;
      RelativeLayout select01 = ViewBindings.findChildViewById(rootView, id);
      if (select01 == null) {
        break missingId;
      }

      id = R.id.select_02;
      RelativeLayout select02 = ViewBindings.findChildViewById(rootView, id);
      if (select02 == null) {
        break missingId;
      }

      // All six lookups succeeded, so the constructor receives only non-null views; rootView must
      // be a RelativeLayout or the cast throws.
      return new ViewPageFloodBinding((RelativeLayout) rootView, input01, input02,
          layout01SelectArea, recyclerView, select01, select02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
