/*
 * Holds the views of a relative row layout with a city text view and an inner linear background
 * layout. inflate builds the tree, and bind finds city_name then item_background. It returns a
 * holder whose itemLayout01 is the root itself, and a missing child ends in NullPointerException
 * naming the first absent id.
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

public final class AdapterForAlertPushSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityName;

  /**
   * Found by id below the root, so it is a different view from the root and from itemLayout01.
   */
  @NonNull
  public final LinearLayout itemBackground;

  @NonNull
  public final RelativeLayout itemLayout01;

  private AdapterForAlertPushSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityName, @NonNull LinearLayout itemBackground,
      @NonNull RelativeLayout itemLayout01) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.itemBackground = itemBackground;
    this.itemLayout01 = itemLayout01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterForAlertPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterForAlertPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_for_alert_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterForAlertPushSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.item_background;
      // findChildViewById has a generic return type, so a view of another class carrying this id
      // fails with ClassCastException at this assignment.
      LinearLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      RelativeLayout itemLayout01 = (RelativeLayout) rootView;

      return new AdapterForAlertPushSettingBinding((RelativeLayout) rootView, cityName,
          itemBackground, itemLayout01);
    }
    // id holds whichever of R.id.city_name or R.id.item_background was not found when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
