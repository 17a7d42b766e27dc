/*
 * Gives typed access to the dialog_switch_map_style layout: a LinearLayout root holding two alert
 * rows, four style rows and an image for each row. inflate creates the tree and hands its root to
 * bind, which can also be called directly on a tree that already exists. bind looks up twelve ids
 * one after another and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. The constructor is private and
 * called only from bind, so a caller never holds a partly filled instance.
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

public final class DialogSwitchMapStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alert01;

  @NonNull
  public final LinearLayout alert02;

  /**
   * The image fields are found independently of the rows they are named after, and nothing here
   * ties alertImg01 to alert01 or styleImg01 to style01.
   */
  @NonNull
  public final ImageView alertImg01;

  @NonNull
  public final ImageView alertImg02;

  @NonNull
  public final LinearLayout style01;

  @NonNull
  public final LinearLayout style02;

  @NonNull
  public final LinearLayout style03;

  @NonNull
  public final LinearLayout style04;

  @NonNull
  public final ImageView styleImg01;

  @NonNull
  public final ImageView styleImg02;

  @NonNull
  public final ImageView styleImg03;

  @NonNull
  public final ImageView styleImg04;

  /**
   * Called only from bind after all twelve lookups have returned views, so none of these arguments
   * can be null at this point.
   */
  private DialogSwitchMapStyleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alert01,
      @NonNull LinearLayout alert02, @NonNull ImageView alertImg01, @NonNull ImageView alertImg02,
      @NonNull LinearLayout style01, @NonNull LinearLayout style02, @NonNull LinearLayout style03,
      @NonNull LinearLayout style04, @NonNull ImageView styleImg01, @NonNull ImageView styleImg02,
      @NonNull ImageView styleImg03, @NonNull ImageView styleImg04) {
    this.rootView = rootView;
    this.alert01 = alert01;
    this.alert02 = alert02;
    this.alertImg01 = alertImg01;
    this.alertImg02 = alertImg02;
    this.style01 = style01;
    this.style02 = style02;
    this.style03 = style03;
    this.style04 = style04;
    this.styleImg01 = styleImg01;
    this.styleImg02 = styleImg02;
    this.styleImg03 = styleImg03;
    this.styleImg04 = styleImg04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only uses parent to build layout params. The
    // manual addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_switch_map_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchMapStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before it searches, so when a lookup returns null and breaks out, the
    // code after this block reports exactly that id. When several views are missing, the order of
    // these steps decides which one gets reported.
    missingId: {
      id = R.id.alert_01;
      LinearLayout alert01 = ViewBindings.findChildViewById(rootView, id);
      if (alert01 == null) {
        break missingId;
      }

      id = R.id.alert_02;
      LinearLayout alert02 = ViewBindings.findChildViewById(rootView, id);
      if (alert02 == null) {
        break missingId;
      }

      id = R.id.alert_img_01;
      ImageView alertImg01 = ViewBindings.findChildViewById(rootView, id);
      if (alertImg01 == null) {
        break missingId;
      }

      id = R.id.alert_img_02;
      ImageView alertImg02 = ViewBindings.findChildViewById(rootView, id);
      if (alertImg02 == null) {
        break missingId;
      }

      id = R.id.style_01;
      LinearLayout style01 = ViewBindings.findChildViewById(rootView, id);
      if (style01 == null) {
        break missingId;
      }

      id = R.id.style_02;
      LinearLayout style02 = ViewBindings.findChildViewById(rootView, id);
      if (style02 == null) {
        break missingId;
      }

      id = R.id.style_03;
      LinearLayout style03 = ViewBindings.findChildViewById(rootView, id);
      if (style03 == null) {
        break missingId;
      }

      id = R.id.style_04;
      LinearLayout style04 = ViewBindings.findChildViewById(rootView, id);
      if (style04 == null) {
        break missingId;
      }

      id = R.id.style_img_01;
      ImageView styleImg01 = ViewBindings.findChildViewById(rootView, id);
      if (styleImg01 == null) {
        break missingId;
      }

      id = R.id.style_img_02;
      ImageView styleImg02 = ViewBindings.findChildViewById(rootView, id);
      if (styleImg02 == null) {
        break missingId;
      }

      id = R.id.style_img_03;
      ImageView styleImg03 = ViewBindings.findChildViewById(rootView, id);
      if (styleImg03 == null) {
        break missingId;
      }

      id = R.id.style_img_04;
      ImageView styleImg04 = ViewBindings.findChildViewById(rootView, id);
      if (styleImg04 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve lookups. A root of another
      // type therefore fails with ClassCastException only once every child was found.
      return new DialogSwitchMapStyleBinding((LinearLayout) rootView, alert01, alert02, alertImg01,
          alertImg02, style01, style02, style03, style04, styleImg01, styleImg02, styleImg03,
          styleImg04);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so a missing
    // style_03 gives a message that ends in id/style_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
