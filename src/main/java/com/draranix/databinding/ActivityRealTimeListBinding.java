/*
 * Holds the views of the activity_real_time_list layout: a back-control area, a RecyclerView for
 * the list, and the title text. inflate builds the hierarchy and delegates to bind, which finds
 * the three children by id and throws naming the first absent one, so a returned holder always has
 * every field set. The root must be a LinearLayout.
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

public final class ActivityRealTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView titleBar;

  private ActivityRealTimeListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRealTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run image_back_page, recycler_view_list, then title_bar; id is set before each, so a
    // break leaves the failing id for the message.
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

      // The root cast happens only after all three children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException even when every child is present.
      return new ActivityRealTimeListBinding((LinearLayout) rootView, imageBackPage,
          recyclerViewList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
