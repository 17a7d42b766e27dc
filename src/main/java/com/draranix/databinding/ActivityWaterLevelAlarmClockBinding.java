/*
 * Gives typed access to the views of the activity_water_level_alarm_clock layout. Both inflate
 * overloads inflate that layout and call bind. bind resolves five child ids, including a
 * RecyclerView and the save_setting RelativeLayout, and builds the binding only if every one is
 * found. A missing id ends in a NullPointerException that names it, so callers never see a binding
 * with null fields.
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

public final class ActivityWaterLevelAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout saveSetting;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleBar;

  private ActivityWaterLevelAlarmClockBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageBackPage, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout saveSetting, @NonNull TextView textView,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.imageBackPage = imageBackPage;
    this.recyclerView = recyclerView;
    this.saveSetting = saveSetting;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterLevelAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false. The returned root
    // stays detached until the caller sets it as content or adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterLevelAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_level_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterLevelAlarmClockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // In this labeled block, a break skips the constructor call and falls through to the error
    // code after the block, with id naming the view that was not found.
    missingId: {
      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_setting;
      RelativeLayout saveSetting = ViewBindings.findChildViewById(rootView, id);
      if (saveSetting == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityWaterLevelAlarmClockBinding((LinearLayout) rootView, imageBackPage,
          recyclerView, saveSetting, textView, titleBar);
    }
    // getResourceName turns the int id into its text name. For example, a missing recycler_view
    // gives a message ending in :id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
