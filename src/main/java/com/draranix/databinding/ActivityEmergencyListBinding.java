/*
 * Binds the five child views of the activity_emergency_list layout, including a ViewPager and a
 * Material TabLayout, to typed final fields. inflate produces the root and always finishes in
 * bind. bind checks the ids in field order and throws on the first absent one, so a constructed
 * binding has all five views.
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

/**
 * Only the static factories create instances, and no field changes after construction.
 */
public final class ActivityEmergencyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataReload;

  /**
   * The view under image_back_page is typed ImageView in this layout, so the implicit cast in bind
   * throws ClassCastException if the layout declares a different view type for that id.
   */
  @NonNull
  public final ImageView imageBackPage;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleBar;

  private ActivityEmergencyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataReload, @NonNull ImageView imageBackPage, @NonNull ViewPager pager,
      @NonNull TabLayout tabs, @NonNull TextView titleBar) {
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
  public static ActivityEmergencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so bind works on the layout root. When attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityEmergencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emergency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With data_reload present and image_back_page absent, the chain of checks stops after the
    // second lookup, and the message names com.draranix:id/image_back_page.
    missingId: {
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

      // The root cast runs only after all five lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than NullPointerException.
      return new ActivityEmergencyListBinding((LinearLayout) rootView, dataReload, imageBackPage,
          pager, tabs, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
