/*
 * Binds the view_page_rain_detail layout, whose ten required children are all TextViews, to final
 * fields set once by the private constructor. inflate builds the tree from the layout resource and
 * hands it to bind. bind looks up each child by id and stops at the first one it cannot find. It
 * then throws a NullPointerException that names the missing id, so a child renamed in the XML but
 * not here fails at bind time, not at first use. The root must be a RelativeLayout or the final
 * cast fails.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ViewPageRainDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTxt;

  /**
   * dataSet01 to dataSet06 bind ids data_set_01 to data_set_06 one-to-one; the constructor takes
   * them in that same order, so swapping two arguments would silently put one text field's view
   * into the other's field.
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
  public final TextView dataSet05;

  @NonNull
  public final TextView dataSet06;

  @NonNull
  public final TextView newBuildingTxt;

  @NonNull
  public final TextView stationNameTxt;

  @NonNull
  public final TextView updateTime;

  private ViewPageRainDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTxt, @NonNull TextView dataSet01, @NonNull TextView dataSet02,
      @NonNull TextView dataSet03, @NonNull TextView dataSet04, @NonNull TextView dataSet05,
      @NonNull TextView dataSet06, @NonNull TextView newBuildingTxt,
      @NonNull TextView stationNameTxt, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.dataSet01 = dataSet01;
    this.dataSet02 = dataSet02;
    this.dataSet03 = dataSet03;
    this.dataSet04 = dataSet04;
    this.dataSet05 = dataSet05;
    this.dataSet06 = dataSet06;
    this.newBuildingTxt = newBuildingTxt;
    this.stationNameTxt = stationNameTxt;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageRainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are dropped; use the three-argument form
    // with a parent when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageRainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params from it; addView
    // then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_page_rain_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageRainDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Ten lookups in a fixed order; e.g. if data_set_04 is missing, three views were already found
    // and are dropped, id holds R.id.data_set_04, and the message names that id.
    missingId: {
      id = R.id.address_txt;
      // A view with a matching id but a class other than TextView fails here with
      // ClassCastException, not with the missing-view message.
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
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

      id = R.id.data_set_05;
      TextView dataSet05 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet05 == null) {
        break missingId;
      }

      id = R.id.data_set_06;
      TextView dataSet06 = ViewBindings.findChildViewById(rootView, id);
      if (dataSet06 == null) {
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

      // Only reached when all ten children were found; the root is cast to RelativeLayout only at
      // this point.
      return new ViewPageRainDetailBinding((RelativeLayout) rootView, addressTxt, dataSet01,
          dataSet02, dataSet03, dataSet04, dataSet05, dataSet06, newBuildingTxt, stationNameTxt,
          updateTime);
    }
    // id is always the last one assigned before the break, so the message names exactly the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
