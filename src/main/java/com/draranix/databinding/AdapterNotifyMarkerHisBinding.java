/*
 * Wraps the adapter_notify_marker_his layout, whose root is a LinearLayout, in a holder exposing
 * three TextViews and the root again as itemLayout01. inflate creates the view tree and hands it
 * to bind. bind resolves every required child in a fixed order and either returns the holder or
 * throws a NullPointerException naming the first absent ID.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterNotifyMarkerHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  private AdapterNotifyMarkerHisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout01, @NonNull TextView txt01, @NonNull TextView txt02,
      @NonNull TextView txt03) {
    this.rootView = rootView;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotifyMarkerHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotifyMarkerHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, then adds the view to the
    // parent itself before binding. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_notify_marker_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotifyMarkerHisBinding bind(@NonNull View rootView) {
    // The root cast runs before any lookup, so a root of the wrong type raises ClassCastException
    // rather than the missing-ID error.
    LinearLayout itemLayout =(LinearLayout) rootView;

    // id always holds the last ID tried. For example, if txt_01 and txt_02 resolve but txt_03 does
    // not, the break leaves R.id.txt_03 here and the message names that resource.
    int id;
    missingId: {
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

      return new AdapterNotifyMarkerHisBinding((LinearLayout) rootView, itemLayout, txt01, txt02,
          txt03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
