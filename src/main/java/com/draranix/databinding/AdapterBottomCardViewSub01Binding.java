/*
 * Binds the adapter_bottom_card_view_sub01 layout, whose root is a RelativeLayout, to nine named
 * child views. bind checks them in a fixed order, from data_set_01 through update_time, and throws
 * naming the first id it cannot find. The card binding in this package calls this bind on its
 * layer01 view, so a failure here surfaces while that outer bind is running.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterBottomCardViewSub01Binding implements ViewBinding {
  /**
   * Set only from the view passed to bind, after the cast; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout rainMsgArea;

  @NonNull
  public final ImageView toDetail01;

  @NonNull
  public final TextView updateTime;

  /**
   * Private: bind is the only caller, and reaches it only once all nine lookups have returned
   * non-null views.
   */
  private AdapterBottomCardViewSub01Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataSet01, @NonNull TextView dataSet02, @NonNull TextView dataSet03,
      @NonNull TextView dataSet04, @NonNull TextView dataSet05, @NonNull TextView dataSet06,
      @NonNull LinearLayout rainMsgArea, @NonNull ImageView toDetail01,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.dataSet01 = dataSet01;
    this.dataSet02 = dataSet02;
    this.dataSet03 = dataSet03;
    this.dataSet04 = dataSet04;
    this.dataSet05 = dataSet05;
    this.dataSet06 = dataSet06;
    this.rainMsgArea = rainMsgArea;
    this.toDetail01 = toDetail01;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomCardViewSub01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomCardViewSub01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_bottom_card_view_sub01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomCardViewSub01Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks to the throw below with id still holding the failing
    // lookup's id.
    missingId: {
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

      id = R.id.rain_msg_area;
      LinearLayout rainMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (rainMsgArea == null) {
        break missingId;
      }

      id = R.id.to_detail_01;
      ImageView toDetail01 = ViewBindings.findChildViewById(rootView, id);
      if (toDetail01 == null) {
        break missingId;
      }

      // Lookups are made against this binding's rootView, so the update_time id found here belongs
      // to this subtree even though another layout also uses that id name.
      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after every child lookup, so a root of another type
      // fails with ClassCastException only once all children have been found.
      return new AdapterBottomCardViewSub01Binding((RelativeLayout) rootView, dataSet01, dataSet02,
          dataSet03, dataSet04, dataSet05, dataSet06, rainMsgArea, toDetail01, updateTime);
    }
    // Gives, for example, a name ending in id/rain_msg_area when data_set_01 to data_set_06 exist
    // but that area does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
