/*
 * Gives typed access to the views of the info_window_water_map layout, which has a LinearLayout
 * root and seven required descendants. Both inflate overloads end in bind. bind looks up every
 * descendant by ID and either builds the binding or throws, naming the first view that is absent.
 * All references are final and are set once in the private constructor, so callers obtain an
 * instance only through inflate or bind.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class InfoWindowWaterMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout infoArea01;

  @NonNull
  public final TextView infoData01;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoTitle01;

  @NonNull
  public final View view01;

  @NonNull
  public final ImageView warnLight;

  /**
   * Private, so every instance comes from bind, which passes in only views it actually found under
   * the root.
   */
  private InfoWindowWaterMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull LinearLayout infoArea01, @NonNull TextView infoData01, @NonNull TextView infoTitle,
      @NonNull TextView infoTitle01, @NonNull View view01, @NonNull ImageView warnLight) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.infoArea01 = infoArea01;
    this.infoData01 = infoData01;
    this.infoTitle = infoTitle;
    this.infoTitle01 = infoTitle01;
    this.view01 = view01;
    this.warnLight = warnLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static InfoWindowWaterMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching the view. Attaching then happens explicitly below, and only when requested, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.info_window_water_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required ID, bind throws here before the caller can use the
    // view.
    return bind(root);
  }

  @NonNull
  public static InfoWindowWaterMapBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the labeled block exits with the ID of the first
    // one that is missing.
    int id;
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.info_area_01;
      LinearLayout infoArea01 = ViewBindings.findChildViewById(rootView, id);
      if (infoArea01 == null) {
        break missingId;
      }

      id = R.id.info_data_01;
      TextView infoData01 = ViewBindings.findChildViewById(rootView, id);
      if (infoData01 == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_title_01;
      TextView infoTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle01 == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.warn_light;
      ImageView warnLight = ViewBindings.findChildViewById(rootView, id);
      if (warnLight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException, and only after all seven lookups have succeeded.
      return new InfoWindowWaterMapBinding((LinearLayout) rootView, arrowImg, infoArea01, infoData01,
          infoTitle, infoTitle01, view01, warnLight);
    }
    // Converts the ID held when the block broke out into its resource name, so the message shows a
    // readable ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
