/*
 * Gives typed references to the activity_alert_flood_clist layout: a content LinearLayout, a
 * RecyclerView, a title TextView and a RelativeLayout, all under a LinearLayout root. inflate
 * creates the layout and passes its root to bind. bind looks up the four children by ID and
 * returns the binding, or throws when one is absent.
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

public final class ActivityAlertFloodClistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView titleBar;

  private ActivityAlertFloodClistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout imageBackPage,
      @NonNull RecyclerView recyclerViewList, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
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
  public static ActivityAlertFloodClistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertFloodClistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so that bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_alert_flood_clist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertFloodClistBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves the block early with id still set to the missing view's ID, which
    // the code after the block reports.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      // The root cast requires the layout's top view to be a LinearLayout; contentLayout is a
      // separate child found by ID.
      return new ActivityAlertFloodClistBinding((LinearLayout) rootView, contentLayout,
          imageBackPage, recyclerViewList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
