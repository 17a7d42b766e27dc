/*
 * Binds the view_page_flood_detail layout, whose root is a ConstraintLayout rather than the
 * RelativeLayout used by the other page bindings, so getRoot and the cast in bind use that type.
 * It exposes ten child views: TextViews, LinearLayouts, ImageViews and one MarqueeTextView from
 * the app's own custom package. inflate builds the layout and passes its root to bind. bind
 * resolves the ten ids in a fixed order, builds the binding only when all are present, and reports
 * the first absent id in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.base.custom.MarqueeTextView;

public final class ViewPageFloodDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addrTxt;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final LinearLayout layer01;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final TextView operatorNameTxt;

  @NonNull
  public final ImageView sensorAlertCheck;

  /**
   * Declared as MarqueeTextView, so the view with id station_name_txt must be that class or a
   * subclass for bind to assign it.
   */
  @NonNull
  public final MarqueeTextView stationNameTxt;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final ImageView warnLight;

  private ViewPageFloodDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addrTxt,
      @NonNull TextView addressTxt, @NonNull LinearLayout layer01, @NonNull LinearLayout layout01,
      @NonNull TextView operatorNameTxt, @NonNull ImageView sensorAlertCheck,
      @NonNull MarqueeTextView stationNameTxt, @NonNull TextView txt01, @NonNull TextView updateTime,
      @NonNull ImageView warnLight) {
    this.rootView = rootView;
    this.addrTxt = addrTxt;
    this.addressTxt = addressTxt;
    this.layer01 = layer01;
    this.layout01 = layout01;
    this.operatorNameTxt = operatorNameTxt;
    this.sensorAlertCheck = sensorAlertCheck;
    this.stationNameTxt = stationNameTxt;
    this.txt01 = txt01;
    this.updateTime = updateTime;
    this.warnLight = warnLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageFloodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageFloodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the ConstraintLayout root itself is returned for bind; parent, when
    // given, only contributes layout parameters until the addView below.
    View root = inflater.inflate(R.layout.view_page_flood_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageFloodDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addr_txt;
      TextView addrTxt = ViewBindings.findChildViewById(rootView, id);
      if (addrTxt == null) {
        break missingId;
      }

      // addr_txt and address_txt are distinct ids checked separately; if both are absent, only
      // addr_txt, checked first, is named.
      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.layer_01;
      LinearLayout layer01 = ViewBindings.findChildViewById(rootView, id);
      if (layer01 == null) {
        break missingId;
      }

      id = R.id.layout_01;
      LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.operator_name_txt;
      TextView operatorNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (operatorNameTxt == null) {
        break missingId;
      }

      id = R.id.sensor_alert_check;
      ImageView sensorAlertCheck = ViewBindings.findChildViewById(rootView, id);
      if (sensorAlertCheck == null) {
        break missingId;
      }

      id = R.id.station_name_txt;
      // The generic lookup is assigned to MarqueeTextView, so a plain TextView under this id would
      // throw ClassCastException here.
      MarqueeTextView stationNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTxt == null) {
        break missingId;
      }

      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.warn_light;
      ImageView warnLight = ViewBindings.findChildViewById(rootView, id);
      if (warnLight == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; casting rootView to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new ViewPageFloodDetailBinding((ConstraintLayout) rootView, addrTxt, addressTxt,
          layer01, layout01, operatorNameTxt, sensorAlertCheck, stationNameTxt, txt01, updateTime,
          warnLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
