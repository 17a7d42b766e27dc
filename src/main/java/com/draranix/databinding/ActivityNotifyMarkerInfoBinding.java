/*
 * Binds the two child views of the activity_notify_marker_info layout, under a LinearLayout root,
 * to typed fields. inflate builds the tree and passes its root to bind, which constructs the
 * binding only when both ids resolve and otherwise throws a NullPointerException naming the
 * missing one.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityNotifyMarkerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final TextView titleBar;

  /**
   * Called only from bind, once both lookups have returned views.
   */
  private ActivityNotifyMarkerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageBackPage, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.imageBackPage = imageBackPage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_notify_marker_info, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyMarkerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If image_back_page is missing, the block is left with id still set to it, and title_bar is
    // never searched.
    missingId: {
      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityNotifyMarkerInfoBinding((LinearLayout) rootView, imageBackPage, titleBar);
    }
    // Reached only after a break; the message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
