/*
 * Keeps direct references to the views of the activity_main_alert_list layout, so callers reach
 * them without repeated lookups. Callers either use inflate, which always ends in bind, or pass an
 * existing tree to bind. Either way they get a fully populated binding or an exception. The
 * instance holds only these final references, and getRoot returns the LinearLayout at the top of
 * the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityMainAlertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView titleBar;

  private ActivityMainAlertListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageBackPage, @NonNull RecyclerView recyclerViewList,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.imageBackPage = imageBackPage;
    this.recyclerViewList = recyclerViewList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added by hand afterwards, so both
   * paths reach bind with the same detached-or-added view. A non-null parent still supplies layout
   * parameters during inflation. When attachToParent is true the parent must be non-null, or
   * addView throws.
   */
  @NonNull
  public static ActivityMainAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_alert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAlertListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. If both the list and the title are
    // absent, id already holds recycler_view_list at the break, so only that name appears in the
    // message.
    missingId: {
      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityMainAlertListBinding((LinearLayout) rootView, imageBackPage,
          recyclerViewList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
