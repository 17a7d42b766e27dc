/*
 * Builds a typed holder for the activity_integrated_bottom_flooding layout: a bottom sheet area,
 * four text views, two layouts, two images and the CoordinatorLayout root. Callers inflate through
 * one of the inflate overloads or pass an existing tree to bind. bind searches the root's
 * descendants for nine ids in a fixed sequence, keeping the current id in one variable so that a
 * failed lookup can report which resource is missing. All fields are final and non-null once
 * construction succeeds, and the root doubles as bottomSheetView05.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityIntegratedBottomFloodingBinding implements ViewBinding {
  /**
   * Shared with bottomSheetView05; bind passes the same root object to both parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetArea05;

  /**
   * Not found by id; it is the root cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetView05;

  @NonNull
  public final TextView floodingAddrTxt;

  @NonNull
  public final LinearLayout floodingLayer01;

  @NonNull
  public final TextView floodingOperatorNameTxt;

  @NonNull
  public final TextView floodingTxt01;

  @NonNull
  public final TextView floodingUpdateTime;

  @NonNull
  public final RelativeLayout floodingValueLayer;

  @NonNull
  public final ImageView floodingWarnLight;

  @NonNull
  public final ImageView toDetail05;

  private ActivityIntegratedBottomFloodingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheetArea05, @NonNull CoordinatorLayout bottomSheetView05,
      @NonNull TextView floodingAddrTxt, @NonNull LinearLayout floodingLayer01,
      @NonNull TextView floodingOperatorNameTxt, @NonNull TextView floodingTxt01,
      @NonNull TextView floodingUpdateTime, @NonNull RelativeLayout floodingValueLayer,
      @NonNull ImageView floodingWarnLight, @NonNull ImageView toDetail05) {
    this.rootView = rootView;
    this.bottomSheetArea05 = bottomSheetArea05;
    this.bottomSheetView05 = bottomSheetView05;
    this.floodingAddrTxt = floodingAddrTxt;
    this.floodingLayer01 = floodingLayer01;
    this.floodingOperatorNameTxt = floodingOperatorNameTxt;
    this.floodingTxt01 = floodingTxt01;
    this.floodingUpdateTime = floodingUpdateTime;
    this.floodingValueLayer = floodingValueLayer;
    this.floodingWarnLight = floodingWarnLight;
    this.toDetail05 = toDetail05;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegratedBottomFloodingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegratedBottomFloodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the view joins it, if at all, through
    // addView just after.
    View root = inflater.inflate(R.layout.activity_integrated_bottom_flooding, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at addView, so callers pair true with a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegratedBottomFloodingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_area_05;
      RelativeLayout bottomSheetArea05 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetArea05 == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only descendants, so it is
      // cast directly. If the first lookup already failed, this cast is never reached.
      CoordinatorLayout bottomSheetView05 = (CoordinatorLayout) rootView;

      id = R.id.flooding_addr_txt;
      // Each lookup result is cast to the declared field type, so an id bound to a different
      // widget class throws ClassCastException here instead of breaking out.
      TextView floodingAddrTxt = ViewBindings.findChildViewById(rootView, id);
      if (floodingAddrTxt == null) {
        break missingId;
      }

      id = R.id.flooding_layer_01;
      LinearLayout floodingLayer01 = ViewBindings.findChildViewById(rootView, id);
      if (floodingLayer01 == null) {
        break missingId;
      }

      id = R.id.flooding_operator_name_txt;
      TextView floodingOperatorNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (floodingOperatorNameTxt == null) {
        break missingId;
      }

      id = R.id.flooding_txt_01;
      TextView floodingTxt01 = ViewBindings.findChildViewById(rootView, id);
      if (floodingTxt01 == null) {
        break missingId;
      }

      id = R.id.flooding_update_time;
      TextView floodingUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (floodingUpdateTime == null) {
        break missingId;
      }

      id = R.id.flooding_value_layer;
      RelativeLayout floodingValueLayer = ViewBindings.findChildViewById(rootView, id);
      if (floodingValueLayer == null) {
        break missingId;
      }

      id = R.id.flooding_warn_light;
      ImageView floodingWarnLight = ViewBindings.findChildViewById(rootView, id);
      if (floodingWarnLight == null) {
        break missingId;
      }

      id = R.id.to_detail_05;
      ImageView toDetail05 = ViewBindings.findChildViewById(rootView, id);
      if (toDetail05 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every argument is non-null.
      return new ActivityIntegratedBottomFloodingBinding((CoordinatorLayout) rootView,
          bottomSheetArea05, bottomSheetView05, floodingAddrTxt, floodingLayer01,
          floodingOperatorNameTxt, floodingTxt01, floodingUpdateTime, floodingValueLayer,
          floodingWarnLight, toDetail05);
    }
    // The message names the first id in lookup order with no view. For example, if
    // flooding_update_time and to_detail_05 were both absent, the five earlier lookups pass and
    // the message names flooding_update_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
