/*
 * Binds the adapter_bottom_card_view layout, whose seven layer children are each wrapped in a
 * binding of their own. bind looks up the icon and title and takes the root as itemLayout01. Then,
 * for each layer, it finds the layer's view by id and hands it straight to that layer's bind, so
 * the nested lookups run in order from layer01 to layer07. Callers reach both the card's own views
 * and every layer's views through the resulting object's fields.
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

public final class AdapterBottomCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout itemLayout01;

  /**
   * A binding object rather than a view; the layer's root view is reached through its getRoot.
   */
  @NonNull
  public final AdapterBottomCardViewSub01Binding layer01;

  @NonNull
  public final AdapterBottomCardViewSub02Binding layer02;

  @NonNull
  public final AdapterBottomCardViewSub03Binding layer03;

  @NonNull
  public final AdapterBottomCardViewSub04Binding layer04;

  @NonNull
  public final AdapterBottomCardViewSub05Binding layer05;

  @NonNull
  public final AdapterBottomCardViewSub06Binding layer06;

  @NonNull
  public final AdapterBottomCardViewSub07Binding layer07;

  /**
   * Receives layer bindings that bind has already built, so every nested child lookup has
   * succeeded before this runs.
   */
  private AdapterBottomCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardIcon, @NonNull TextView cardTitle,
      @NonNull LinearLayout itemLayout01, @NonNull AdapterBottomCardViewSub01Binding layer01,
      @NonNull AdapterBottomCardViewSub02Binding layer02,
      @NonNull AdapterBottomCardViewSub03Binding layer03,
      @NonNull AdapterBottomCardViewSub04Binding layer04,
      @NonNull AdapterBottomCardViewSub05Binding layer05,
      @NonNull AdapterBottomCardViewSub06Binding layer06,
      @NonNull AdapterBottomCardViewSub07Binding layer07) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardTitle = cardTitle;
    this.itemLayout01 = itemLayout01;
    this.layer01 = layer01;
    this.layer02 = layer02;
    this.layer03 = layer03;
    this.layer04 = layer04;
    this.layer05 = layer05;
    this.layer06 = layer06;
    this.layer07 = layer07;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the card root; attaching to a non-null parent
    // is done separately when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_bottom_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The root doubles as itemLayout01; this cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.layer01;
      // Fetched as a plain View because only the nested bind below needs its concrete type.
      View layer01 = ViewBindings.findChildViewById(rootView, id);
      if (layer01 == null) {
        break missingId;
      }
      // Delegates the layer's own children to the nested bind. If one of them is missing, that
      // call throws its own NullPointerException naming the inner id, and this method's id is
      // never read.
      AdapterBottomCardViewSub01Binding binding_layer01 = AdapterBottomCardViewSub01Binding.bind(layer01);

      id = R.id.layer02;
      View layer02 = ViewBindings.findChildViewById(rootView, id);
      if (layer02 == null) {
        break missingId;
      }
      AdapterBottomCardViewSub02Binding binding_layer02 = AdapterBottomCardViewSub02Binding.bind(layer02);

      id = R.id.layer03;
      View layer03 = ViewBindings.findChildViewById(rootView, id);
      if (layer03 == null) {
        break missingId;
      }
      AdapterBottomCardViewSub03Binding binding_layer03 = AdapterBottomCardViewSub03Binding.bind(layer03);

      id = R.id.layer04;
      View layer04 = ViewBindings.findChildViewById(rootView, id);
      if (layer04 == null) {
        break missingId;
      }
      AdapterBottomCardViewSub04Binding binding_layer04 = AdapterBottomCardViewSub04Binding.bind(layer04);

      id = R.id.layer05;
      View layer05 = ViewBindings.findChildViewById(rootView, id);
      if (layer05 == null) {
        break missingId;
      }
      AdapterBottomCardViewSub05Binding binding_layer05 = AdapterBottomCardViewSub05Binding.bind(layer05);

      id = R.id.layer06;
      View layer06 = ViewBindings.findChildViewById(rootView, id);
      if (layer06 == null) {
        break missingId;
      }
      AdapterBottomCardViewSub06Binding binding_layer06 = AdapterBottomCardViewSub06Binding.bind(layer06);

      id = R.id.layer07;
      View layer07 = ViewBindings.findChildViewById(rootView, id);
      if (layer07 == null) {
        break missingId;
      }
      AdapterBottomCardViewSub07Binding binding_layer07 = AdapterBottomCardViewSub07Binding.bind(layer07);

      // The same root is passed again, cast, as the private root; both references point to one
      // view.
      return new AdapterBottomCardViewBinding((LinearLayout) rootView, cardIcon, cardTitle,
          itemLayout01, binding_layer01, binding_layer02, binding_layer03, binding_layer04,
          binding_layer05, binding_layer06, binding_layer07);
    }
    // Reached only when a top-level view or layer view is missing here. For example, a layout
    // without layer05 gives a name ending in id/layer05, after layer01 to layer04 have already
    // been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
