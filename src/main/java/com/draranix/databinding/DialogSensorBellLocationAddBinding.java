/*
 * Binds the dialog_sensor_bell_location_add layout: a LinearLayout root, four TextViews and four
 * RelativeLayouts, numbered 01 to 04. inflate creates the views and passes the root to bind. bind
 * resolves all eight ids, the four input_sensor ones first and then the four select_sensor ones,
 * and builds the binding only if every one is found. The first absent id stops the search and is
 * reported by resource name in a NullPointerException. The fields are public and final, so callers
 * reach the views directly but cannot swap them after construction.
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

public final class DialogSensorBellLocationAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputSensor01;

  @NonNull
  public final TextView inputSensor02;

  @NonNull
  public final TextView inputSensor03;

  @NonNull
  public final TextView inputSensor04;

  @NonNull
  public final RelativeLayout selectSensor01;

  @NonNull
  public final RelativeLayout selectSensor02;

  @NonNull
  public final RelativeLayout selectSensor03;

  @NonNull
  public final RelativeLayout selectSensor04;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every view argument was found under rootView.
   */
  private DialogSensorBellLocationAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputSensor01, @NonNull TextView inputSensor02,
      @NonNull TextView inputSensor03, @NonNull TextView inputSensor04,
      @NonNull RelativeLayout selectSensor01, @NonNull RelativeLayout selectSensor02,
      @NonNull RelativeLayout selectSensor03, @NonNull RelativeLayout selectSensor04) {
    this.rootView = rootView;
    this.inputSensor01 = inputSensor01;
    this.inputSensor02 = inputSensor02;
    this.inputSensor03 = inputSensor03;
    this.inputSensor04 = inputSensor04;
    this.selectSensor01 = selectSensor01;
    this.selectSensor02 = selectSensor02;
    this.selectSensor03 = selectSensor03;
    this.selectSensor04 = selectSensor04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensorBellLocationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSensorBellLocationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only supplies layout parameters during inflation; attaching is left
    // to the addView step below. Passing attachToParent true with a null parent therefore throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_sensor_bell_location_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensorBellLocationAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.input_sensor_01;
      TextView inputSensor01 = ViewBindings.findChildViewById(rootView, id);
      if (inputSensor01 == null) {
        break missingId;
      }

      id = R.id.input_sensor_02;
      TextView inputSensor02 = ViewBindings.findChildViewById(rootView, id);
      if (inputSensor02 == null) {
        break missingId;
      }

      id = R.id.input_sensor_03;
      TextView inputSensor03 = ViewBindings.findChildViewById(rootView, id);
      if (inputSensor03 == null) {
        break missingId;
      }

      id = R.id.input_sensor_04;
      TextView inputSensor04 = ViewBindings.findChildViewById(rootView, id);
      if (inputSensor04 == null) {
        break missingId;
      }

      // The RelativeLayout lookups come after all four TextView lookups, so a layout missing both
      // input_sensor_02 and select_sensor_01 reports only input_sensor_02.
      id = R.id.select_sensor_01;
      RelativeLayout selectSensor01 = ViewBindings.findChildViewById(rootView, id);
      if (selectSensor01 == null) {
        break missingId;
      }

      id = R.id.select_sensor_02;
      RelativeLayout selectSensor02 = ViewBindings.findChildViewById(rootView, id);
      if (selectSensor02 == null) {
        break missingId;
      }

      id = R.id.select_sensor_03;
      RelativeLayout selectSensor03 = ViewBindings.findChildViewById(rootView, id);
      if (selectSensor03 == null) {
        break missingId;
      }

      id = R.id.select_sensor_04;
      RelativeLayout selectSensor04 = ViewBindings.findChildViewById(rootView, id);
      if (selectSensor04 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type fails with
      // ClassCastException even though all eight children were found.
      return new DialogSensorBellLocationAddBinding((LinearLayout) rootView, inputSensor01,
          inputSensor02, inputSensor03, inputSensor04, selectSensor01, selectSensor02,
          selectSensor03, selectSensor04);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
