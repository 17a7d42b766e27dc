/*
 * Binds the dialog_sensor_bell_location_edit layout, giving typed access to its LinearLayout root
 * and five children: one TextView and one RelativeLayout with edit ids, and three plain TextViews.
 * Both inflate overloads build the tree and end in bind. bind looks up the five children in a
 * fixed order and throws a NullPointerException naming the first missing id. The ids text_01 and
 * text_02 also appear in the rain bell edit binding, but each binding searches only below its own
 * root, so the shared names do not clash.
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

public final class DialogSensorBellLocationEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputSensorEdit01;

  @NonNull
  public final RelativeLayout selectSensorEdit01;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  private DialogSensorBellLocationEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputSensorEdit01, @NonNull RelativeLayout selectSensorEdit01,
      @NonNull TextView text01, @NonNull TextView text02, @NonNull TextView text03) {
    this.rootView = rootView;
    this.inputSensorEdit01 = inputSensorEdit01;
    this.selectSensorEdit01 = selectSensorEdit01;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensorBellLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSensorBellLocationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root rather than the parent,
    // which bind needs for its cast to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_sensor_bell_location_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensorBellLocationEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.input_sensor_edit_01;
      TextView inputSensorEdit01 = ViewBindings.findChildViewById(rootView, id);
      if (inputSensorEdit01 == null) {
        break missingId;
      }

      id = R.id.select_sensor_edit_01;
      RelativeLayout selectSensorEdit01 = ViewBindings.findChildViewById(rootView, id);
      if (selectSensorEdit01 == null) {
        break missingId;
      }

      // The lookup searches the views below rootView rather than rootView itself, so a text_01
      // nested deeper inside this layout still matches.
      id = R.id.text_01;
      TextView text01 = ViewBindings.findChildViewById(rootView, id);
      if (text01 == null) {
        break missingId;
      }

      id = R.id.text_02;
      TextView text02 = ViewBindings.findChildViewById(rootView, id);
      if (text02 == null) {
        break missingId;
      }

      id = R.id.text_03;
      TextView text03 = ViewBindings.findChildViewById(rootView, id);
      if (text03 == null) {
        break missingId;
      }

      return new DialogSensorBellLocationEditBinding((LinearLayout) rootView, inputSensorEdit01,
          selectSensorEdit01, text01, text02, text03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
