/*
 * Holds the views of a linear row layout with a name text view, a relative item area and a plain
 * View line_view. inflate creates the tree, and bind finds data_name, item_area and line_view,
 * with the root itself serving as itemLayout01. The first absent child ends construction with
 * NullPointerException naming it.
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

public final class AdapterMainWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataName;

  @NonNull
  public final RelativeLayout itemArea;

  @NonNull
  public final LinearLayout itemLayout01;

  /**
   * Typed only as View, so any view class with id line_view satisfies bind.
   */
  @NonNull
  public final View lineView;

  private AdapterMainWeatherBinding(@NonNull LinearLayout rootView, @NonNull TextView dataName,
      @NonNull RelativeLayout itemArea, @NonNull LinearLayout itemLayout01,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.dataName = dataName;
    this.itemArea = itemArea;
    this.itemLayout01 = itemLayout01;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets parent's layout parameters; attachToParent then
    // adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_main_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainWeatherBinding bind(@NonNull View rootView) {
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

      // The root cast runs between the item_area and line_view lookups, so a wrong root type
      // throws ClassCastException before line_view is checked.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new AdapterMainWeatherBinding((LinearLayout) rootView, dataName, itemArea, itemLayout01,
          lineView);
    }
    // id is whichever of data_name, item_area or line_view was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
