/*
 * Binds the dialog_rain_bell_location_edit layout: a LinearLayout root holding two TextViews and
 * one WheelView from the app's own widgets. Callers get an instance from inflate, which creates
 * the views, or from bind on an existing tree. bind resolves the three children by id in
 * declaration order and throws a NullPointerException naming the first missing one. The fields are
 * final and set once, so a binding always refers to the tree it was built from.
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
import com.draranix.base.custom.WheelView;

public final class DialogRainBellLocationEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final WheelView wheelViewWv03;

  private DialogRainBellLocationEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text01, @NonNull TextView text02, @NonNull WheelView wheelViewWv03) {
    this.rootView = rootView;
    this.text01 = text01;
    this.text02 = text02;
    this.wheelViewWv03 = wheelViewWv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRainBellLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRainBellLocationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rain_bell_location_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRainBellLocationEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failed lookup; only the return inside it
    // avoids the exception that follows the block.
    missingId: {
      id = R.id.text_01;
      TextView text01 = ViewBindings.findChildViewById(rootView, id);
      if (text01 == null) {
        break missingId;
      }

      id = R.id.text_02;
      TextView text02 = ViewBindings.findChildViewById(rootView, id);
      if (text02 == null) {
        break missingId;
      }

      id = R.id.wheel_view_wv_03;
      // findChildViewById returns the view as the declared variable's type, so the child with this
      // id must really be a WheelView, or the assignment fails with a ClassCastException.
      WheelView wheelViewWv03 = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewWv03 == null) {
        break missingId;
      }

      return new DialogRainBellLocationEditBinding((LinearLayout) rootView, text01, text02,
          wheelViewWv03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
