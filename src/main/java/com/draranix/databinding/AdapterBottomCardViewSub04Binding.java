/*
 * Gives typed access to the eight child views of the adapter_bottom_card_view_sub04 layout under a
 * RelativeLayout root. The inflate overloads inflate that layout, attach it to a parent only on
 * request, and pass the root to bind. bind finds each view by id and either builds the binding or
 * throws, naming the first id it could not find. Fields are final and public, so callers read the
 * views directly and never see a partly filled binding.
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

public final class AdapterBottomCardViewSub04Binding implements ViewBinding {
  /**
   * Same object that bind received, typed as RelativeLayout for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView floodingAddrTxt;

  @NonNull
  public final LinearLayout floodingLayer01;

  @NonNull
  public final TextView floodingOperatorNameTxt;

  @NonNull
  public final TextView floodingTxt01;

  @NonNull
  public final TextView floodingUpdateTime;

  /**
   * A RelativeLayout rather than a TextView, so the layout must use that class for this id or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout floodingValueLayer;

  @NonNull
  public final ImageView floodingWarnLight;

  @NonNull
  public final ImageView toDetail05;

  /**
   * Private, so instances exist only through bind. Arguments are positional and several share a
   * type, so their order must match the field they are stored into.
   */
  private AdapterBottomCardViewSub04Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView floodingAddrTxt, @NonNull LinearLayout floodingLayer01,
      @NonNull TextView floodingOperatorNameTxt, @NonNull TextView floodingTxt01,
      @NonNull TextView floodingUpdateTime, @NonNull RelativeLayout floodingValueLayer,
      @NonNull ImageView floodingWarnLight, @NonNull ImageView toDetail05) {
    this.rootView = rootView;
    this.floodingAddrTxt = floodingAddrTxt;
    this.floodingLayer01 = floodingLayer01;
    this.floodingOperatorNameTxt = floodingOperatorNameTxt;
    this.floodingTxt01 = floodingTxt01;
    this.floodingUpdateTime = floodingUpdateTime;
    this.floodingValueLayer = floodingValueLayer;
    this.floodingWarnLight = floodingWarnLight;
    this.toDetail05 = toDetail05;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomCardViewSub04Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomCardViewSub04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only shapes the
    // root's layout params. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_bottom_card_view_sub04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomCardViewSub04Binding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so at any break it names the view that failed.
    missingId: {
      id = R.id.flooding_addr_txt;
      TextView floodingAddrTxt = ViewBindings.findChildViewById(rootView, id);
      if (floodingAddrTxt == null) {
        break missingId;
      }

      id = R.id.flooding_layer_01;
      LinearLayout floodingLayer01 = ViewBindings.findChildViewById(rootView, id);
      if (floodingLayer01 == null) {
        break missingId;
      }

      id = R.id.flooding_operator_name_txt;
      TextView floodingOperatorNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (floodingOperatorNameTxt == null) {
        break missingId;
      }

      id = R.id.flooding_txt_01;
      TextView floodingTxt01 = ViewBindings.findChildViewById(rootView, id);
      if (floodingTxt01 == null) {
        break missingId;
      }

      id = R.id.flooding_update_time;
      TextView floodingUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (floodingUpdateTime == null) {
        break missingId;
      }

      id = R.id.flooding_value_layer;
      RelativeLayout floodingValueLayer = ViewBindings.findChildViewById(rootView, id);
      if (floodingValueLayer == null) {
        break missingId;
      }

      id = R.id.flooding_warn_light;
      ImageView floodingWarnLight = ViewBindings.findChildViewById(rootView, id);
      if (floodingWarnLight == null) {
        break missingId;
      }

      id = R.id.to_detail_05;
      ImageView toDetail05 = ViewBindings.findChildViewById(rootView, id);
      if (toDetail05 == null) {
        break missingId;
      }

      // Every local here is known to be non-null, since each null result left the block early.
      return new AdapterBottomCardViewSub04Binding((RelativeLayout) rootView, floodingAddrTxt,
          floodingLayer01, floodingOperatorNameTxt, floodingTxt01, floodingUpdateTime,
          floodingValueLayer, floodingWarnLight, toDetail05);
    }
    // For example, if flooding_update_time is missing, four lookups succeed and the fifth breaks
    // out with id equal to R.id.flooding_update_time. That id is turned into its
    // package:id/flooding_update_time resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
