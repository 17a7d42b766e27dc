/*
 * Wraps the dialog_main_location_select layout, exposing its LinearLayout root and two views of
 * the project's WheelView class. bind resolves wheel_view_wv_01 then wheel_view_wv_02 and throws,
 * naming the first one it cannot find. Both inflate overloads inflate the layout and then call
 * bind, so an instance always holds both wheels.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.base.custom.WheelView;

public final class DialogMainLocationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelViewWv01;

  @NonNull
  public final WheelView wheelViewWv02;

  private DialogMainLocationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelViewWv01, @NonNull WheelView wheelViewWv02) {
    this.rootView = rootView;
    this.wheelViewWv01 = wheelViewWv01;
    this.wheelViewWv02 = wheelViewWv02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached regardless of attachToParent. Attaching is done by the next step,
    // which calls addView on parent and so requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_main_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainLocationSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.wheel_view_wv_01;
      // The lookup is typed by the declared variable. If a view with this id exists but is not a
      // WheelView, the assignment fails with a ClassCastException rather than the missing-view
      // error.
      WheelView wheelViewWv01 = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewWv01 == null) {
        break missingId;
      }

      id = R.id.wheel_view_wv_02;
      WheelView wheelViewWv02 = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewWv02 == null) {
        break missingId;
      }

      // Reached only after both wheels are found; the root cast requires the layout's top view to
      // be a LinearLayout.
      return new DialogMainLocationSelectBinding((LinearLayout) rootView, wheelViewWv01,
          wheelViewWv02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
