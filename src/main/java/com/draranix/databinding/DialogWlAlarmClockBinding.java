/*
 * Gives typed access to the dialog_wl_alarm_clock layout: a LinearLayout root with an edit field,
 * two selectable RelativeLayout rows, six text views and two down-arrow images. inflate creates
 * the tree and hands it to bind, which also serves callers that already have the tree. bind checks
 * eleven ids in a fixed order and either builds the binding with all of them or throws a
 * NullPointerException naming the first missing one. The private constructor is reached only from
 * bind, so callers never see a binding with an unset field.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class DialogWlAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding; the class just holds the reference, and any reading or
   * validating of its text happens in the caller.
   */
  @NonNull
  public final EditText editText01;

  @NonNull
  public final RelativeLayout selectSensor01;

  @NonNull
  public final RelativeLayout selectSensor02;

  @NonNull
  public final TextView text01;

  /**
   * Each arrow image is its own field and lookup; bind does not tie it to text01 or to a select
   * row.
   */
  @NonNull
  public final ImageView text01DownArrow;

  @NonNull
  public final TextView text02;

  @NonNull
  public final ImageView text02DownArrow;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  @NonNull
  public final TextView text05;

  @NonNull
  public final TextView text06;

  /**
   * Only bind calls this, once all eleven lookups have returned views.
   */
  private DialogWlAlarmClockBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText01, @NonNull RelativeLayout selectSensor01,
      @NonNull RelativeLayout selectSensor02, @NonNull TextView text01,
      @NonNull ImageView text01DownArrow, @NonNull TextView text02,
      @NonNull ImageView text02DownArrow, @NonNull TextView text03, @NonNull TextView text04,
      @NonNull TextView text05, @NonNull TextView text06) {
    this.rootView = rootView;
    this.editText01 = editText01;
    this.selectSensor01 = selectSensor01;
    this.selectSensor02 = selectSensor02;
    this.text01 = text01;
    this.text01DownArrow = text01DownArrow;
    this.text02 = text02;
    this.text02DownArrow = text02DownArrow;
    this.text03 = text03;
    this.text04 = text04;
    this.text05 = text05;
    this.text06 = text06;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWlAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root has no parent-derived layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWlAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params, and the addView below does the attaching;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_wl_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWlAlarmClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so the break below each one leaves id naming the
    // failing view. Because the order is fixed, a layout missing both text_03 and text_06 reports
    // text_03.
    missingId: {
      id = R.id.edit_text_01;
      // findChildViewById returns whatever type the variable asks for, so a view of the wrong
      // class under this id throws ClassCastException at this assignment rather than giving null.
      EditText editText01 = ViewBindings.findChildViewById(rootView, id);
      if (editText01 == null) {
        break missingId;
      }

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

      id = R.id.text_01;
      TextView text01 = ViewBindings.findChildViewById(rootView, id);
      if (text01 == null) {
        break missingId;
      }

      id = R.id.text_01_down_arrow;
      ImageView text01DownArrow = ViewBindings.findChildViewById(rootView, id);
      if (text01DownArrow == null) {
        break missingId;
      }

      id = R.id.text_02;
      TextView text02 = ViewBindings.findChildViewById(rootView, id);
      if (text02 == null) {
        break missingId;
      }

      id = R.id.text_02_down_arrow;
      ImageView text02DownArrow = ViewBindings.findChildViewById(rootView, id);
      if (text02DownArrow == null) {
        break missingId;
      }

      id = R.id.text_03;
      TextView text03 = ViewBindings.findChildViewById(rootView, id);
      if (text03 == null) {
        break missingId;
      }

      id = R.id.text_04;
      TextView text04 = ViewBindings.findChildViewById(rootView, id);
      if (text04 == null) {
        break missingId;
      }

      id = R.id.text_05;
      TextView text05 = ViewBindings.findChildViewById(rootView, id);
      if (text05 == null) {
        break missingId;
      }

      id = R.id.text_06;
      TextView text06 = ViewBindings.findChildViewById(rootView, id);
      if (text06 == null) {
        break missingId;
      }

      // The root cast to LinearLayout is done only here, after every child was found.
      return new DialogWlAlarmClockBinding((LinearLayout) rootView, editText01, selectSensor01,
          selectSensor02, text01, text01DownArrow, text02, text02DownArrow, text03, text04, text05,
          text06);
    }
    // For example, a layout without select_sensor_02 passes the first two lookups, breaks on the
    // third, and produces a message ending in id/select_sensor_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
