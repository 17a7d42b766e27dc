/*
 * Binds the adapter_alert_water_d_list item layout: a LinearLayout root carrying one ImageView,
 * three TextViews and seven txtData TextViews numbered 01 to 07. inflate creates the tree
 * detached, adds it to the parent only when asked, and hands it to bind. bind looks up all eleven
 * child ids in a fixed order, then either builds the binding or throws naming the first missing
 * id.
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

import com.draranix.R;

public final class AdapterAlertWaterDListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img01;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  /**
   * First of the seven txtData fields, 01 through 07, each of which bind requires.
   */
  @NonNull
  public final TextView txtData01;

  @NonNull
  public final TextView txtData02;

  @NonNull
  public final TextView txtData03;

  @NonNull
  public final TextView txtData04;

  @NonNull
  public final TextView txtData05;

  @NonNull
  public final TextView txtData06;

  @NonNull
  public final TextView txtData07;

  private AdapterAlertWaterDListBinding(@NonNull LinearLayout rootView, @NonNull ImageView img01,
      @NonNull LinearLayout itemLayout01, @NonNull TextView txt01, @NonNull TextView txt02,
      @NonNull TextView txt03, @NonNull TextView txtData01, @NonNull TextView txtData02,
      @NonNull TextView txtData03, @NonNull TextView txtData04, @NonNull TextView txtData05,
      @NonNull TextView txtData06, @NonNull TextView txtData07) {
    this.rootView = rootView;
    this.img01 = img01;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txtData01 = txtData01;
    this.txtData02 = txtData02;
    this.txtData03 = txtData03;
    this.txtData04 = txtData04;
    this.txtData05 = txtData05;
    this.txtData06 = txtData06;
    this.txtData07 = txtData07;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlertWaterDListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView. With false, the parent only
   * guides the root's layout parameters.
   */
  @NonNull
  public static AdapterAlertWaterDListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_alert_water_d_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlertWaterDListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this labeled block and skips the constructor call, leaving id at
    // the missing view's id.
    missingId: {
      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById skips rootView itself and checks only
      // its descendants. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt_02;
      TextView txt02 = ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt_03;
      TextView txt03 = ViewBindings.findChildViewById(rootView, id);
      if (txt03 == null) {
        break missingId;
      }

      // The txtData ids are checked from 01 to 07 in sequence. If only txt_data_05 were absent,
      // the four before it would be found and the exception would name txt_data_05.
      id = R.id.txt_data_01;
      TextView txtData01 = ViewBindings.findChildViewById(rootView, id);
      if (txtData01 == null) {
        break missingId;
      }

      id = R.id.txt_data_02;
      TextView txtData02 = ViewBindings.findChildViewById(rootView, id);
      if (txtData02 == null) {
        break missingId;
      }

      id = R.id.txt_data_03;
      TextView txtData03 = ViewBindings.findChildViewById(rootView, id);
      if (txtData03 == null) {
        break missingId;
      }

      id = R.id.txt_data_04;
      TextView txtData04 = ViewBindings.findChildViewById(rootView, id);
      if (txtData04 == null) {
        break missingId;
      }

      id = R.id.txt_data_05;
      TextView txtData05 = ViewBindings.findChildViewById(rootView, id);
      if (txtData05 == null) {
        break missingId;
      }

      id = R.id.txt_data_06;
      TextView txtData06 = ViewBindings.findChildViewById(rootView, id);
      if (txtData06 == null) {
        break missingId;
      }

      id = R.id.txt_data_07;
      TextView txtData07 = ViewBindings.findChildViewById(rootView, id);
      if (txtData07 == null) {
        break missingId;
      }

      return new AdapterAlertWaterDListBinding((LinearLayout) rootView, img01, itemLayout01, txt01,
          txt02, txt03, txtData01, txtData02, txtData03, txtData04, txtData05, txtData06,
          txtData07);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
