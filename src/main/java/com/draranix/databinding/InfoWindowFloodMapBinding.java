/*
 * Wraps the info_window_flood_map layout, a LinearLayout root with seven bound children: a nested
 * LinearLayout area, several text views, an image and a plain View, all exposed as final fields.
 * Inflating passes the root to bind. bind checks every child before the holder is constructed, so
 * no instance ever has a null field.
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

public final class InfoWindowFloodMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrTxt;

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

  /**
   * Declared as View, so any view type carrying view_01 is accepted; the same ID constant appears
   * in other layouts, but each lookup is scoped to this root.
   */
  @NonNull
  public final View view01;

  /**
   * Private; the eight arguments come from bind, in the same order as the assignments below.
   */
  private InfoWindowFloodMapBinding(@NonNull LinearLayout rootView, @NonNull TextView addrTxt,
      @NonNull ImageView arrowImg, @NonNull LinearLayout infoArea01, @NonNull TextView infoData01,
      @NonNull TextView infoTitle, @NonNull TextView infoTitle01, @NonNull View view01) {
    this.rootView = rootView;
    this.addrTxt = addrTxt;
    this.arrowImg = arrowImg;
    this.infoArea01 = infoArea01;
    this.infoData01 = infoData01;
    this.infoTitle = infoTitle;
    this.infoTitle01 = infoTitle01;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowFloodMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowFloodMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView below performs the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_window_flood_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowFloodMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run addr_txt, arrow_img, info_area_01, info_data_01, info_title, info_title_01,
    // view_01. If info_area_01 is missing, the first two succeed and the break leaves id at
    // R.id.info_area_01. Later lookups never run, so only the first missing child is reported.
    missingId: {
      id = R.id.addr_txt;
      TextView addrTxt = ViewBindings.findChildViewById(rootView, id);
      if (addrTxt == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeeded; the cast assumes a LinearLayout root.
      return new InfoWindowFloodMapBinding((LinearLayout) rootView, addrTxt, arrowImg, infoArea01,
          infoData01, infoTitle, infoTitle01, view01);
    }
    // The ID is turned into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
