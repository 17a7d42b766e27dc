/*
 * Binds the activity_weather_new layout. inflate builds the views and calls bind. bind resolves
 * five children (an ImageView, a RelativeLayout, a ViewPager, a TabLayout and a TextView) and
 * returns them with the LinearLayout root. A missing id stops bind at the first failure with a
 * NullPointerException naming it.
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

public final class ActivityWeatherNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataReload;

  @NonNull
  public final RelativeLayout imageBackPage;

  /**
   * The pager and tabs are held as separate fields. This binding only finds them and does not link
   * them to each other.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleBar;

  private ActivityWeatherNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView dataReload,
      @NonNull RelativeLayout imageBackPage, @NonNull ViewPager pager, @NonNull TabLayout tabs,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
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
  public static ActivityWeatherNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is created without a
    // container and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Five guarded lookups in a labeled block. The first null breaks out with id still set to that
    // view and skips the rest.
    missingId: {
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

      return new ActivityWeatherNewBinding((LinearLayout) rootView, dataReload, imageBackPage, pager,
          tabs, titleBar);
    }
    // For example, if tabs is missing, the lookups of data_reload, image_back_page and pager
    // succeed, id is R.id.tabs here, and the message ends with :id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
