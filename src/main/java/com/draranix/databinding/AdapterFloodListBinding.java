/*
 * Holds the views of a relative row layout: two image views, three text views and the root itself.
 * inflate produces the tree, and bind resolves the five children in a fixed order, flow_light
 * first and txt_03 last, stopping at the first one that is absent. The resulting object only
 * exposes references and never changes them after construction.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterFloodListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flowLight;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final RelativeLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  private AdapterFloodListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flowLight,
      @NonNull ImageView img01, @NonNull RelativeLayout itemLayout01, @NonNull TextView txt01,
      @NonNull TextView txt02, @NonNull TextView txt03) {
    this.rootView = rootView;
    this.flowLight = flowLight;
    this.img01 = img01;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFloodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFloodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when attachToParent is true, so inflation only borrows
    // parent's layout parameters and the addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_flood_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFloodListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId skips the return and falls through to the throw, so one error path serves
    // all five lookups.
    missingId: {
      id = R.id.flow_light;
      ImageView flowLight = ViewBindings.findChildViewById(rootView, id);
      if (flowLight == null) {
        break missingId;
      }

      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      // No lookup here: the root doubles as itemLayout01, and a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      RelativeLayout itemLayout01 = (RelativeLayout) rootView;

      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt_02;
      TextView txt02 = ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt_03;
      TextView txt03 = ViewBindings.findChildViewById(rootView, id);
      if (txt03 == null) {
        break missingId;
      }

      return new AdapterFloodListBinding((RelativeLayout) rootView, flowLight, img01, itemLayout01,
          txt01, txt02, txt03);
    }
    // If both img_01 and txt_03 were missing, only img_01 is reported, because the lookups stop at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
