/*
 * Binds the activity_pump_scheduling layout, a LinearLayout root holding a NestedScrollView, a
 * content LinearLayout, two ImageViews, a RelativeLayout and a title TextView. Both inflate
 * overloads end in bind, which looks up the six children in turn. It builds the holder only when
 * every child is found, and callers then read the views through the public final fields and the
 * root through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityPumpSchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView01;

  @NonNull
  public final ImageView dataReload;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final ImageView infoBt;

  @NonNull
  public final NestedScrollView scrollView01;

  @NonNull
  public final TextView titleBar;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ActivityPumpSchedulingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView01, @NonNull ImageView dataReload,
      @NonNull RelativeLayout imageBackPage, @NonNull ImageView infoBt,
      @NonNull NestedScrollView scrollView01, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.contentView01 = contentView01;
    this.dataReload = dataReload;
    this.imageBackPage = imageBackPage;
    this.infoBt = infoBt;
    this.scrollView01 = scrollView01;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPumpSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPumpSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the inflater only borrows parent for layout
    // parameters; the explicit addView below is the sole attaching step.
    View root = inflater.inflate(R.layout.activity_pump_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPumpSchedulingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Six lookups in field order, and the block can be left only by break or by the return at its
    // end. The code after it therefore runs solely on a missing view. If data_reload were absent,
    // content_view_01 would match first and id would hold data_reload when the exception is built.
    missingId: {
      id = R.id.content_view_01;
      LinearLayout contentView01 = ViewBindings.findChildViewById(rootView, id);
      if (contentView01 == null) {
        break missingId;
      }

      id = R.id.data_reload;
      ImageView dataReload = ViewBindings.findChildViewById(rootView, id);
      if (dataReload == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.info_bt;
      ImageView infoBt = ViewBindings.findChildViewById(rootView, id);
      if (infoBt == null) {
        break missingId;
      }

      id = R.id.scroll_view_01;
      // findChildViewById is generic, so each local's declared type fixes the expected class. A
      // view with the right id but an unrelated type fails with ClassCastException rather than a
      // null.
      NestedScrollView scrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView01 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPumpSchedulingBinding((LinearLayout) rootView, contentView01, dataReload,
          imageBackPage, infoBt, scrollView01, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
