/*
 * Gives typed access to the views of the adapter_page_water_list layout. Both inflate methods end
 * in bind, and bind can also take a view that was inflated elsewhere. bind looks up each required
 * child by id. It either throws, naming the first child that is absent, or wraps them all in an
 * instance whose fields are fixed from then on.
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

public final class AdapterPageWaterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flowLight;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  @NonNull
  public final ImageView warnLight;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private AdapterPageWaterListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flowLight, @NonNull RelativeLayout itemLayout01, @NonNull TextView txt01,
      @NonNull TextView txt02, @NonNull TextView txt03, @NonNull ImageView warnLight) {
    this.rootView = rootView;
    this.flowLight = flowLight;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.warnLight = warnLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPageWaterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPageWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for its layout parameters but is not attached to, so inflate returns the
    // new root rather than parent. Attaching by hand afterwards keeps bind working on the layout
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_page_water_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPageWaterListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.flow_light;
      ImageView flowLight = ViewBindings.findChildViewById(rootView, id);
      if (flowLight == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, but only once
      // flow_light has been found.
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

      id = R.id.warn_light;
      ImageView warnLight = ViewBindings.findChildViewById(rootView, id);
      if (warnLight == null) {
        break missingId;
      }

      return new AdapterPageWaterListBinding((RelativeLayout) rootView, flowLight, itemLayout01,
          txt01, txt02, txt03, warnLight);
    }
    // If txt_02 is absent, flow_light and txt_01 are found first and id ends as R.id.txt_02, so
    // the message carries a name of the form package:id/txt_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
