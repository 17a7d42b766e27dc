/*
 * Binds the dialog_rain_bell_location_select layout, exposing its LinearLayout root and three
 * WheelView children. The two inflate overloads create the tree and end in bind. bind looks up
 * wheel_view_wv_01, wheel_view_wv_02 and wheel_view_wv_03 in that order. It returns a binding only
 * when all three exist, and otherwise throws a NullPointerException with the resource name of the
 * first absent id.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.base.custom.WheelView;

public final class DialogRainBellLocationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelViewWv01;

  @NonNull
  public final WheelView wheelViewWv02;

  @NonNull
  public final WheelView wheelViewWv03;

  private DialogRainBellLocationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelViewWv01, @NonNull WheelView wheelViewWv02,
      @NonNull WheelView wheelViewWv03) {
    this.rootView = rootView;
    this.wheelViewWv01 = wheelViewWv01;
    this.wheelViewWv02 = wheelViewWv02;
    this.wheelViewWv03 = wheelViewWv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRainBellLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRainBellLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rain_bell_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRainBellLocationSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wheel_view_wv_01;
      WheelView wheelViewWv01 = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewWv01 == null) {
        break missingId;
      }

      id = R.id.wheel_view_wv_02;
      WheelView wheelViewWv02 = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewWv02 == null) {
        break missingId;
      }

      id = R.id.wheel_view_wv_03;
      WheelView wheelViewWv03 = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewWv03 == null) {
        break missingId;
      }

      return new DialogRainBellLocationSelectBinding((LinearLayout) rootView, wheelViewWv01,
          wheelViewWv02, wheelViewWv03);
    }
    // This line is reached only through a break, so id is the last value assigned before the
    // failed lookup, and getResourceName turns it into a full resource name for the message. For
    // example, if wheel_view_wv_02 is missing, its name is reported and wheel_view_wv_03 is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
