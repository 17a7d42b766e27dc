/*
 * Binds the activity_rain_detail layout, whose LinearLayout root holds a ViewPager, a material
 * TabLayout, two ImageViews, a RelativeLayout, a plain View and a title TextView. inflate builds
 * the tree, and bind confirms each of the seven children exists by id. Only then is the holder
 * created with final references. The pager and tabs are exposed as separate fields, and nothing
 * here connects them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;

public final class ActivityRainDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btFavorite;

  @NonNull
  public final ImageView dataMapPage;

  @NonNull
  public final RelativeLayout imageBackPage;

  /**
   * Typed only as View, so bind accepts any widget class under line_bar.
   */
  @NonNull
  public final View lineBar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleBar;

  private ActivityRainDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btFavorite,
      @NonNull ImageView dataMapPage, @NonNull RelativeLayout imageBackPage,
      @NonNull View lineBar, @NonNull ViewPager pager, @NonNull TabLayout tabs,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.btFavorite = btFavorite;
    this.dataMapPage = dataMapPage;
    this.imageBackPage = imageBackPage;
    this.lineBar = lineBar;
    this.pager = pager;
    this.tabs = tabs;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
   * stays detached.
   */
  @NonNull
  public static ActivityRainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rain_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRainDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Order is bt_favorite, data_map_page, image_back_page, line_bar, pager, tabs, title_bar. For
    // example, a layout lacking tabs gets through five lookups, and the message names tabs even if
    // title_bar is also missing.
    missingId: {
      id = R.id.bt_favorite;
      ImageView btFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btFavorite == null) {
        break missingId;
      }

      id = R.id.data_map_page;
      ImageView dataMapPage = ViewBindings.findChildViewById(rootView, id);
      if (dataMapPage == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.line_bar;
      View lineBar = ViewBindings.findChildViewById(rootView, id);
      if (lineBar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Assigning to a TabLayout local casts the result, so a view with id tabs of another class
      // throws ClassCastException instead of breaking out.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All seven locals are non-null here, matching the @NonNull fields.
      return new ActivityRainDetailBinding((LinearLayout) rootView, btFavorite, dataMapPage,
          imageBackPage, lineBar, pager, tabs, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
