/*
 * Binds one item of the adapter_alert_flood_c_list layout: a RelativeLayout root holding an
 * ImageView and two TextViews. inflate produces the root detached, adds it to the parent only on
 * request, and passes it to bind. bind checks the three child ids in order and throws on the first
 * one that is absent.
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

public final class AdapterAlertFloodCListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img01;

  /**
   * The same object as the root view, exposed as a public field, so itemLayout01 and getRoot
   * return one instance.
   */
  @NonNull
  public final RelativeLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  private AdapterAlertFloodCListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img01,
      @NonNull RelativeLayout itemLayout01, @NonNull TextView txt01, @NonNull TextView txt02) {
    this.rootView = rootView;
    this.img01 = img01;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
    this.txt02 = txt02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlertFloodCListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlertFloodCListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_alert_flood_c_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlertFloodCListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, because findChildViewById searches only
      // descendants of rootView, never rootView itself.
      RelativeLayout itemLayout01 = (RelativeLayout) rootView;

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

      return new AdapterAlertFloodCListBinding((RelativeLayout) rootView, img01, itemLayout01,
          txt01, txt02);
    }
    // id still holds the failing lookup's id here, for example R.id.txt_02 when img_01 and txt_01
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
