/*
 * Binds the activity_water_list layout to typed fields. inflate turns the layout into views and
 * calls bind. bind looks up six children by id in a fixed order and returns a binding that wraps
 * them with the LinearLayout root. The first id that cannot be found stops the lookup and is named
 * in a NullPointerException.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;

public final class ActivityWaterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataMapPage;

  @NonNull
  public final ImageView dataReload;

  /**
   * Here image_back_page is an ImageView, whereas the other bindings in this package take it as a
   * RelativeLayout. Code that handles this id across screens can rely only on View methods.
   */
  @NonNull
  public final ImageView imageBackPage;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleBar;

  private ActivityWaterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView dataMapPage,
      @NonNull ImageView dataReload, @NonNull ImageView imageBackPage, @NonNull ViewPager pager,
      @NonNull TabLayout tabs, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.dataMapPage = dataMapPage;
    this.dataReload = dataReload;
    this.imageBackPage = imageBackPage;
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
  public static ActivityWaterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, bind receives the inflated root, not parent. parent only
    // supplies layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_water_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Six lookups, each recording its id first. A null result breaks out so that the throw below
    // can name that id.
    missingId: {
      id = R.id.data_map_page;
      ImageView dataMapPage = ViewBindings.findChildViewById(rootView, id);
      if (dataMapPage == null) {
        break missingId;
      }

      id = R.id.data_reload;
      ImageView dataReload = ViewBindings.findChildViewById(rootView, id);
      if (dataReload == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      ImageView imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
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

      // Reached only when all six lookups returned non-null views, so every public field is
      // non-null as its annotation states.
      return new ActivityWaterListBinding((LinearLayout) rootView, dataMapPage, dataReload,
          imageBackPage, pager, tabs, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
