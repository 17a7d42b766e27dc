/*
 * Binds the dialog_cctv_change_camera layout, which has a LinearLayout root holding one
 * RecyclerView. inflate inflates the layout without attaching it and passes the root to bind. bind
 * looks up main_page_gridview and throws a NullPointerException naming that id if it is absent;
 * otherwise it wraps both views.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class DialogCctvChangeCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class sets an adapter or layout manager on this view; that is left to the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView mainPageGridview;

  private DialogCctvChangeCameraBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mainPageGridview) {
    this.rootView = rootView;
    this.mainPageGridview = mainPageGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCctvChangeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCctvChangeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_cctv_change_camera, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCctvChangeCameraBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id is always main_page_gridview when the break is taken.
    missingId: {
      id = R.id.main_page_gridview;
      RecyclerView mainPageGridview = ViewBindings.findChildViewById(rootView, id);
      if (mainPageGridview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogCctvChangeCameraBinding((LinearLayout) rootView, mainPageGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
