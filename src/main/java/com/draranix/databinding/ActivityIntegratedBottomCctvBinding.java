/*
 * Binds the activity_integrated_bottom_cctv layout to a holder with typed, final fields for its
 * bottom sheet area, progress bar layout, detail image, RoundedWebView and root. inflate creates
 * the tree, optionally adds it to a parent, then delegates to bind. bind resolves the four child
 * views one after another and stops at the first one it cannot find, turning its id into the
 * exception message. The root is cast to CoordinatorLayout and used both as getRoot's result and
 * as bottomSheetView.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.base.custom.RoundedWebView;

public final class ActivityIntegratedBottomCctvBinding implements ViewBinding {
  /**
   * Also passed as bottomSheetView, so both names point at one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetArea;

  @NonNull
  public final CoordinatorLayout bottomSheetView;

  @NonNull
  public final RelativeLayout cctvProgressBar;

  @NonNull
  public final ImageView cctvToDetail;

  @NonNull
  public final RoundedWebView cctvWebView;

  private ActivityIntegratedBottomCctvBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheetArea, @NonNull CoordinatorLayout bottomSheetView,
      @NonNull RelativeLayout cctvProgressBar, @NonNull ImageView cctvToDetail,
      @NonNull RoundedWebView cctvWebView) {
    this.rootView = rootView;
    this.bottomSheetArea = bottomSheetArea;
    this.bottomSheetView = bottomSheetView;
    this.cctvProgressBar = cctvProgressBar;
    this.cctvToDetail = cctvToDetail;
    this.cctvWebView = cctvWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegratedBottomCctvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegratedBottomCctvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which is told false; parent is
    // dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integrated_bottom_cctv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegratedBottomCctvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_area;
      RelativeLayout bottomSheetArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetArea == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById skips the root; a root of another
      // type fails here with ClassCastException rather than the NullPointerException below.
      CoordinatorLayout bottomSheetView = (CoordinatorLayout) rootView;

      id = R.id.cctv_progress_bar;
      RelativeLayout cctvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cctvProgressBar == null) {
        break missingId;
      }

      id = R.id.cctv_to_detail;
      // The generic lookup is cast to ImageView at this assignment, so a view with this id but
      // another type throws ClassCastException.
      ImageView cctvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (cctvToDetail == null) {
        break missingId;
      }

      id = R.id.cctv_web_view;
      RoundedWebView cctvWebView = ViewBindings.findChildViewById(rootView, id);
      if (cctvWebView == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the binding root and once as bottomSheetView.
      return new ActivityIntegratedBottomCctvBinding((CoordinatorLayout) rootView, bottomSheetArea,
          bottomSheetView, cctvProgressBar, cctvToDetail, cctvWebView);
    }
    // For example, if cctv_to_detail is absent, the first two lookups succeed, id stays at that
    // value, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
