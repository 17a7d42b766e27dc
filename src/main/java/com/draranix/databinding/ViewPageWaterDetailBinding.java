/*
 * Binds the view_page_water_detail layout to ten final fields under a RelativeLayout root: nine
 * TextViews and one ImageView. inflate creates the tree from the layout resource and passes it to
 * bind. bind finds each child by id in field order and builds the binding only when all are
 * present. The first missing child ends binding with a NullPointerException that names its id. A
 * changed id or view class in the XML has to be matched here, or binding fails at runtime.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ViewPageWaterDetailBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout to match the cast in bind; callers reach it through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addrTxt;

  /**
   * dataSet01 to dataSet04 bind ids data_set_01 to data_set_04 and share one type, so the
   * constructor's argument order alone keeps each view in its own field.
   */
  @NonNull
  public final TextView dataSet01;

  @NonNull
  public final TextView dataSet02;

  @NonNull
  public final TextView dataSet03;

  @NonNull
  public final TextView dataSet04;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final TextView newBuildingTxt;

  @NonNull
  public final TextView stationNameTxt;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final ImageView warnLight;

  private ViewPageWaterDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView addrTxt,
      @NonNull TextView dataSet01, @NonNull TextView dataSet02, @NonNull TextView dataSet03,
      @NonNull TextView dataSet04, @NonNull TextView infoTxt, @NonNull TextView newBuildingTxt,
      @NonNull TextView stationNameTxt, @NonNull TextView updateTime,
      @NonNull ImageView warnLight) {
    this.rootView = rootView;
    this.addrTxt = addrTxt;
    this.dataSet01 = dataSet01;
    this.dataSet02 = dataSet02;
    this.dataSet03 = dataSet03;
    this.dataSet04 = dataSet04;
    this.infoTxt = infoTxt;
    this.newBuildingTxt = newBuildingTxt;
    this.stationNameTxt = stationNameTxt;
    this.updateTime = updateTime;
    this.warnLight = warnLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so layout params resolve, then attached only through addView;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_page_water_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageWaterDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first miss: if info_txt is absent, five views were found and are
    // dropped, the four later lookups are skipped, and id holds R.id.info_txt.
    missingId: {
      id = R.id.addr_txt;
      TextView addrTxt = ViewBindings.findChildViewById(rootView, id);
      if (addrTxt == null) {
        break missingId;
      }

      id = R.id.data_set_01;
      TextView dataSet01 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet01 == null) {
        break missingId;
      }

      id = R.id.data_set_02;
      TextView dataSet02 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet02 == null) {
        break missingId;
      }

      id = R.id.data_set_03;
      TextView dataSet03 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet03 == null) {
        break missingId;
      }

      id = R.id.data_set_04;
      TextView dataSet04 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet04 == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.new_building_txt;
      TextView newBuildingTxt = ViewBindings.findChildViewById(rootView, id);
      if (newBuildingTxt == null) {
        break missingId;
      }

      id = R.id.station_name_txt;
      TextView stationNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTxt == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.warn_light;
      // The only non-TextView child here; a view with id warn_light that is not an ImageView fails
      // with ClassCastException rather than the missing-view message.
      ImageView warnLight = ViewBindings.findChildViewById(rootView, id);
      if (warnLight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast to RelativeLayout last, so a
      // wrong root class fails after the children were found.
      return new ViewPageWaterDetailBinding((RelativeLayout) rootView, addrTxt, dataSet01,
          dataSet02, dataSet03, dataSet04, infoTxt, newBuildingTxt, stationNameTxt, updateTime,
          warnLight);
    }
    // id is the last value assigned before the break, so the message names exactly the child that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
