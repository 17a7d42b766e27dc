/*
 * Binds eight child views of the activity_notify_history layout, under a LinearLayout root, to
 * typed final fields. inflate builds the tree and passes its root to bind, which finds the
 * children by id in a fixed order. It constructs the binding only when all eight are present;
 * otherwise it throws a NullPointerException naming the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityNotifyHistoryBinding implements ViewBinding {
  /**
   * The inflated root, also the value returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTxt01;

  @NonNull
  public final TextView countTxt02;

  @NonNull
  public final RelativeLayout iconCount01;

  @NonNull
  public final ImageView iconWaterSetting;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleBar;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private ActivityNotifyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTxt01, @NonNull TextView countTxt02,
      @NonNull RelativeLayout iconCount01, @NonNull ImageView iconWaterSetting,
      @NonNull RelativeLayout imageBackPage, @NonNull RelativeLayout noDataLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.countTxt01 = countTxt01;
    this.countTxt02 = countTxt02;
    this.iconCount01 = iconCount01;
    this.iconWaterSetting = iconWaterSetting;
    this.imageBackPage = imageBackPage;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the returned root is the layout's own root and
    // not parent.
    View root = inflater.inflate(R.layout.activity_notify_history, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so after a break it names the failing view. For example, a
    // missing no_data_layout stops the search there and recycler_view and title_bar are never
    // looked up.
    missingId: {
      id = R.id.count_txt_01;
      TextView countTxt01 = ViewBindings.findChildViewById(rootView, id);
      if (countTxt01 == null) {
        break missingId;
      }

      id = R.id.count_txt_02;
      TextView countTxt02 = ViewBindings.findChildViewById(rootView, id);
      if (countTxt02 == null) {
        break missingId;
      }

      id = R.id.icon_count_01;
      RelativeLayout iconCount01 = ViewBindings.findChildViewById(rootView, id);
      if (iconCount01 == null) {
        break missingId;
      }

      id = R.id.icon_water_setting;
      ImageView iconWaterSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconWaterSetting == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The view with this id must be a RecyclerView or a subclass, or the assignment throws
      // ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityNotifyHistoryBinding((LinearLayout) rootView, countTxt01, countTxt02,
          iconCount01, iconWaterSetting, imageBackPage, noDataLayout, recyclerView, titleBar);
    }
    // Reached only through a break; the message carries the resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
