/*
 * Gives typed references to six child views of the activity_alert_flood_chart layout, among them a
 * ViewPager and a TabLayout, under a LinearLayout root. inflate builds the layout and hands its
 * root to bind. bind searches for each ID in a fixed order and either returns a filled binding or
 * throws for the first view that is absent.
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

public final class ActivityAlertFloodChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityAlertFloodChartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataMapPage, @NonNull RelativeLayout imageBackPage, @NonNull View lineBar,
      @NonNull ViewPager pager, @NonNull TabLayout tabs, @NonNull TextView titleBar) {
    this.rootView = rootView;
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
  public static ActivityAlertFloodChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertFloodChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the layout root
    // that bind expects, never the parent.
    View root = inflater.inflate(R.layout.activity_alert_flood_chart, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertFloodChartBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. The order of lookups
    // decides which ID is reported: if both pager and tabs are missing, pager is named.
    missingId: {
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
      // findChildViewById is generic, so the cast to ViewPager happens at this assignment. A view
      // with this ID but of another type throws ClassCastException rather than breaking out.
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

      return new ActivityAlertFloodChartBinding((LinearLayout) rootView, dataMapPage,
          imageBackPage, lineBar, pager, tabs, titleBar);
    }
    // getResourceName turns the numeric ID kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
