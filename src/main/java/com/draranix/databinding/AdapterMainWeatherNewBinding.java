/*
 * Holds the views of a linear row layout: a name text view, a relative item area, a plain View and
 * two more linear layouts, not_login_layout and web_layout. inflate builds the tree, and bind
 * resolves data_name, item_area, line_view, not_login_layout and web_layout in that order, using
 * the root itself as itemLayout01. All five must be present below the root, and the first missing
 * one is reported through NullPointerException with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterMainWeatherNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataName;

  @NonNull
  public final RelativeLayout itemArea;

  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final View lineView;

  /**
   * Looked up by id below the root, so it is never the same view as itemLayout01.
   */
  @NonNull
  public final LinearLayout notLoginLayout;

  @NonNull
  public final LinearLayout webLayout;

  private AdapterMainWeatherNewBinding(@NonNull LinearLayout rootView, @NonNull TextView dataName,
      @NonNull RelativeLayout itemArea, @NonNull LinearLayout itemLayout01,
      @NonNull View lineView, @NonNull LinearLayout notLoginLayout,
      @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.dataName = dataName;
    this.itemArea = itemArea;
    this.itemLayout01 = itemLayout01;
    this.lineView = lineView;
    this.notLoginLayout = notLoginLayout;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainWeatherNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without layout parameters
    // from any parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainWeatherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main_weather_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainWeatherNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.data_name;
      TextView dataName = ViewBindings.findChildViewById(rootView, id);
      if (dataName == null) {
        break missingId;
      }

      id = R.id.item_area;
      RelativeLayout itemArea = ViewBindings.findChildViewById(rootView, id);
      if (itemArea == null) {
        break missingId;
      }

      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // A layout lacking both not_login_layout and web_layout fails here with id
      // R.id.not_login_layout; web_layout is never searched.
      id = R.id.not_login_layout;
      LinearLayout notLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (notLoginLayout == null) {
        break missingId;
      }

      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // rootView is passed in effect twice, as the root argument and as itemLayout01, so both
      // fields hold one reference.
      return new AdapterMainWeatherNewBinding((LinearLayout) rootView, dataName, itemArea,
          itemLayout01, lineView, notLoginLayout, webLayout);
    }
    // getResourceName turns the numeric id into package:id/name text, so the message names the
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
