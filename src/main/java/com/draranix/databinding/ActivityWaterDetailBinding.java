/*
 * Binds the activity_water_detail layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up seven child views by id. It then
 * either builds a binding holding all of them or throws, naming the first id it could not find.
 * Callers reach the views through the public final fields, and getRoot returns the LinearLayout
 * top view.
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

public final class ActivityWaterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btFavorite;

  @NonNull
  public final ImageView dataMapPage;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final View lineBar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleBar;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * seven views is null.
   */
  private ActivityWaterDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btFavorite,
      @NonNull ImageView dataMapPage, @NonNull RelativeLayout imageBackPage, @NonNull View lineBar,
      @NonNull ViewPager pager, @NonNull TabLayout tabs, @NonNull TextView titleBar) {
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

  @NonNull
  public static ActivityWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, not parent.
    // Attaching is done separately with addView, and bind receives the root it expects.
    View root = inflater.inflate(R.layout.activity_water_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view not found. Views
    // after it are never looked up.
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
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityWaterDetailBinding((LinearLayout) rootView, btFavorite, dataMapPage,
          imageBackPage, lineBar, pager, tabs, titleBar);
    }
    // For example, if bt_favorite exists but data_map_page does not, id is R.id.data_map_page here
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
