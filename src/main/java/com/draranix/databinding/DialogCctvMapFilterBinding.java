/*
 * Inflates or wraps the dialog_cctv_map_filter layout and exposes its LinearLayout root, two
 * LinearLayout filter rows and two ImageViews as typed fields. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor. So every instance holds all four child
 * views, and a layout lacking one of them fails at bind time with an exception naming the missing
 * id.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class DialogCctvMapFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filter01;

  @NonNull
  public final LinearLayout filter02;

  @NonNull
  public final ImageView filterImg01;

  @NonNull
  public final ImageView filterImg02;

  private DialogCctvMapFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filter01,
      @NonNull LinearLayout filter02, @NonNull ImageView filterImg01,
      @NonNull ImageView filterImg02) {
    this.rootView = rootView;
    this.filter01 = filter01;
    this.filter02 = filter02;
    this.filterImg01 = filterImg01;
    this.filterImg02 = filterImg02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCctvMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCctvMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params, and attaching is
    // always done below by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cctv_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCctvMapFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Views are checked in the order filter_01, filter_02, filter_img_01, filter_img_02. If, say,
    // filter_img_01 is missing, id still holds R.id.filter_img_01 when control jumps to the throw,
    // and the two views already found are discarded.
    missingId: {
      id = R.id.filter_01;
      LinearLayout filter01 = ViewBindings.findChildViewById(rootView, id);
      if (filter01 == null) {
        break missingId;
      }

      id = R.id.filter_02;
      LinearLayout filter02 = ViewBindings.findChildViewById(rootView, id);
      if (filter02 == null) {
        break missingId;
      }

      id = R.id.filter_img_01;
      ImageView filterImg01 = ViewBindings.findChildViewById(rootView, id);
      if (filterImg01 == null) {
        break missingId;
      }

      id = R.id.filter_img_02;
      ImageView filterImg02 = ViewBindings.findChildViewById(rootView, id);
      if (filterImg02 == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogCctvMapFilterBinding((LinearLayout) rootView, filter01, filter02,
          filterImg01, filterImg02);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
