/*
 * Turns the activity_integrated_bottom_rain layout into a holder with final, typed references to
 * its bottom sheet area, six data text views, a message area, a detail image, an update time text
 * and the root. Creation always ends in bind: the inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass the root on. bind fetches ten child views by id in declaration
 * order and gives up at the first missing one. The CoordinatorLayout root is kept twice, as the
 * private root behind getRoot and as the public bottomSheetView01.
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

public final class ActivityIntegratedBottomRainBinding implements ViewBinding {
  /**
   * Same object as bottomSheetView01; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetArea01;

  @NonNull
  public final CoordinatorLayout bottomSheetView01;

  @NonNull
  public final TextView dataSet01;

  @NonNull
  public final TextView dataSet02;

  @NonNull
  public final TextView dataSet03;

  @NonNull
  public final TextView dataSet04;

  @NonNull
  public final TextView dataSet05;

  @NonNull
  public final TextView dataSet06;

  @NonNull
  public final LinearLayout rainMsgArea;

  @NonNull
  public final ImageView toDetail01;

  @NonNull
  public final TextView updateTime;

  private ActivityIntegratedBottomRainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheetArea01, @NonNull CoordinatorLayout bottomSheetView01,
      @NonNull TextView dataSet01, @NonNull TextView dataSet02, @NonNull TextView dataSet03,
      @NonNull TextView dataSet04, @NonNull TextView dataSet05, @NonNull TextView dataSet06,
      @NonNull LinearLayout rainMsgArea, @NonNull ImageView toDetail01,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.bottomSheetArea01 = bottomSheetArea01;
    this.bottomSheetView01 = bottomSheetView01;
    this.dataSet01 = dataSet01;
    this.dataSet02 = dataSet02;
    this.dataSet03 = dataSet03;
    this.dataSet04 = dataSet04;
    this.dataSet05 = dataSet05;
    this.dataSet06 = dataSet06;
    this.rainMsgArea = rainMsgArea;
    this.toDetail01 = toDetail01;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegratedBottomRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to derive root layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegratedBottomRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided below rather than by the inflater, which always receives false; parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_integrated_bottom_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegratedBottomRainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_area_01;
      RelativeLayout bottomSheetArea01 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetArea01 == null) {
        break missingId;
      }

      // Cast instead of looked up, since the lookup helper never matches the root itself; a root
      // that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout bottomSheetView01 = (CoordinatorLayout) rootView;

      id = R.id.data_set_01;
      // Each found view is cast to the declared type at assignment, so a wrong widget class under
      // this id throws ClassCastException rather than the missing-view error.
      TextView dataSet01 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet01 == null) {
        break missingId;
      }

      id = R.id.data_set_02;
      TextView dataSet02 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet02 == null) {
        break missingId;
      }

      id = R.id.data_set_03;
      TextView dataSet03 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet03 == null) {
        break missingId;
      }

      id = R.id.data_set_04;
      TextView dataSet04 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet04 == null) {
        break missingId;
      }

      id = R.id.data_set_05;
      TextView dataSet05 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet05 == null) {
        break missingId;
      }

      id = R.id.data_set_06;
      TextView dataSet06 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet06 == null) {
        break missingId;
      }

      id = R.id.rain_msg_area;
      LinearLayout rainMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (rainMsgArea == null) {
        break missingId;
      }

      id = R.id.to_detail_01;
      ImageView toDetail01 = ViewBindings.findChildViewById(rootView, id);
      if (toDetail01 == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // All ten lookups succeeded before this line, so none of the arguments is null.
      return new ActivityIntegratedBottomRainBinding((CoordinatorLayout) rootView, bottomSheetArea01,
          bottomSheetView01, dataSet01, dataSet02, dataSet03, dataSet04, dataSet05, dataSet06,
          rainMsgArea, toDetail01, updateTime);
    }
    // id is whatever was last assigned before the break. For example, if data_set_04 is missing,
    // the area and the first three data sets are found, id stays at data_set_04, and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
