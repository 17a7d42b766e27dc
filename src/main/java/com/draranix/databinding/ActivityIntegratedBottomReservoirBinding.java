/*
 * Gives typed access to the activity_integrated_bottom_reservoir layout: a bottom sheet area, a
 * message area, a detail image, six text views, a WaveView, a bar image and the CoordinatorLayout
 * root. The inflate overloads create the tree and always finish in bind, which is also the entry
 * point for a tree that already exists. bind resolves eleven child views by id in a set order and
 * returns a holder only if every one is present. Otherwise the first missing id becomes part of a
 * NullPointerException message. The root serves both as getRoot's result and as bottomSheetView03.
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
import com.draranix.base.custom.wave.WaveView;

public final class ActivityIntegratedBottomReservoirBinding implements ViewBinding {
  /**
   * One object with bottomSheetView03, because bind passes the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetArea03;

  /**
   * Not searched for; bind assigns the cast root here.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetView03;

  @NonNull
  public final LinearLayout reservoirMsgArea;

  @NonNull
  public final ImageView toDetail03;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  @NonNull
  public final TextView txt04;

  @NonNull
  public final TextView txt05;

  @NonNull
  public final TextView txt06;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final ImageView waveViewBar;

  private ActivityIntegratedBottomReservoirBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheetArea03, @NonNull CoordinatorLayout bottomSheetView03,
      @NonNull LinearLayout reservoirMsgArea, @NonNull ImageView toDetail03,
      @NonNull TextView txt01, @NonNull TextView txt02, @NonNull TextView txt03,
      @NonNull TextView txt04, @NonNull TextView txt05, @NonNull TextView txt06,
      @NonNull WaveView waveView, @NonNull ImageView waveViewBar) {
    this.rootView = rootView;
    this.bottomSheetArea03 = bottomSheetArea03;
    this.bottomSheetView03 = bottomSheetView03;
    this.reservoirMsgArea = reservoirMsgArea;
    this.toDetail03 = toDetail03;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txt04 = txt04;
    this.txt05 = txt05;
    this.txt06 = txt06;
    this.waveView = waveView;
    this.waveViewBar = waveViewBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegratedBottomReservoirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegratedBottomReservoirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it, and a true attachToParent with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.activity_integrated_bottom_reservoir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegratedBottomReservoirBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_area_03;
      RelativeLayout bottomSheetArea03 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetArea03 == null) {
        break missingId;
      }

      // findChildViewById checks only the root's descendants, so the root is cast rather than
      // looked up. The cast runs only after bottom_sheet_area_03 was found.
      CoordinatorLayout bottomSheetView03 = (CoordinatorLayout) rootView;

      id = R.id.reservoir_msg_area;
      LinearLayout reservoirMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (reservoirMsgArea == null) {
        break missingId;
      }

      id = R.id.to_detail_03;
      ImageView toDetail03 = ViewBindings.findChildViewById(rootView, id);
      if (toDetail03 == null) {
        break missingId;
      }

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

      id = R.id.txt_04;
      TextView txt04 = ViewBindings.findChildViewById(rootView, id);
      if (txt04 == null) {
        break missingId;
      }

      id = R.id.txt_05;
      TextView txt05 = ViewBindings.findChildViewById(rootView, id);
      if (txt05 == null) {
        break missingId;
      }

      id = R.id.txt_06;
      TextView txt06 = ViewBindings.findChildViewById(rootView, id);
      if (txt06 == null) {
        break missingId;
      }

      id = R.id.wave_view;
      // The result is cast to WaveView at this assignment, so an id bound to another class throws
      // ClassCastException instead of breaking out.
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.wave_view_bar;
      ImageView waveViewBar = ViewBindings.findChildViewById(rootView, id);
      if (waveViewBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view; rootView is cast again for the first
      // argument and is the same object as bottomSheetView03.
      return new ActivityIntegratedBottomReservoirBinding((CoordinatorLayout) rootView,
          bottomSheetArea03, bottomSheetView03, reservoirMsgArea, toDetail03, txt01, txt02, txt03,
          txt04, txt05, txt06, waveView, waveViewBar);
    }
    // id holds the id of the lookup that broke out. For example, with txt_05 and wave_view_bar
    // both missing, the lookups through txt_04 pass, the loop of checks stops at txt_05, and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
