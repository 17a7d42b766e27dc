/*
 * Binds the activity_weather layout. inflate creates the views and calls bind. bind finds six
 * children by id, among them a SwipeRefreshLayout, a NestedScrollView and a content LinearLayout,
 * and returns them with the LinearLayout root in one binding. If any id is missing under the root,
 * bind throws a NullPointerException naming the first absent one, so no field of a returned
 * binding is null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout cSwipeRefreshLayout;

  /**
   * A child LinearLayout distinct from rootView, though both have the same type. bind finds it by
   * the content_view_01 id, not by its position.
   */
  @NonNull
  public final LinearLayout contentView01;

  @NonNull
  public final ImageView dataReload;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final NestedScrollView scrollView01;

  @NonNull
  public final TextView titleBar;

  private ActivityWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout cSwipeRefreshLayout, @NonNull LinearLayout contentView01,
      @NonNull ImageView dataReload, @NonNull RelativeLayout imageBackPage,
      @NonNull NestedScrollView scrollView01, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.cSwipeRefreshLayout = cSwipeRefreshLayout;
    this.contentView01 = contentView01;
    this.dataReload = dataReload;
    this.imageBackPage = imageBackPage;
    this.scrollView01 = scrollView01;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only on request, so the value passed to bind
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Every check stores the id before its lookup, so a break leaves id pointing at the view that
    // was just found missing.
    missingId: {
      id = R.id.cSwipeRefreshLayout;
      SwipeRefreshLayout cSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cSwipeRefreshLayout == null) {
        break missingId;
      }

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

      id = R.id.scroll_view_01;
      NestedScrollView scrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView01 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Constructed only after all six checks pass. The root is cast to LinearLayout here, so a
      // root of another class throws ClassCastException at this line.
      return new ActivityWeatherBinding((LinearLayout) rootView, cSwipeRefreshLayout, contentView01,
          dataReload, imageBackPage, scrollView01, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
