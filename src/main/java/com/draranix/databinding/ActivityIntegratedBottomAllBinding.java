/*
 * Wraps the activity_integrated_bottom_all layout in one object holding typed, final references to
 * its bottom sheet area, its card recycler view and its root. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each required view by id in a fixed order and
 * builds the holder only when every lookup succeeds. The root must be a CoordinatorLayout, which
 * getRoot returns and which is also stored as bottomSheetViewAll.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityIntegratedBottomAllBinding implements ViewBinding {
  /**
   * Same instance as bottomSheetViewAll, because bind hands the root in for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetAreaAll;

  @NonNull
  public final CoordinatorLayout bottomSheetViewAll;

  @NonNull
  public final RecyclerView cardRecyclerView;

  private ActivityIntegratedBottomAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheetAreaAll, @NonNull CoordinatorLayout bottomSheetViewAll,
      @NonNull RecyclerView cardRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetAreaAll = bottomSheetAreaAll;
    this.bottomSheetViewAll = bottomSheetViewAll;
    this.cardRecyclerView = cardRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegratedBottomAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegratedBottomAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is done
    // by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integrated_bottom_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegratedBottomAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_area_all;
      RelativeLayout bottomSheetAreaAll = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAreaAll == null) {
        break missingId;
      }

      // The root is the bottom sheet view itself, so it is cast rather than searched for, since
      // findChildViewById looks only below the root.
      CoordinatorLayout bottomSheetViewAll = (CoordinatorLayout) rootView;

      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      return new ActivityIntegratedBottomAllBinding((CoordinatorLayout) rootView,
          bottomSheetAreaAll, bottomSheetViewAll, cardRecyclerView);
    }
    // Reached only through a break, so id holds the first id in lookup order that had no matching
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
