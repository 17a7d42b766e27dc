/*
 * Gives typed fields for the adapter_setting_sensor_bell layout: an image view found under the
 * edit_rain_bell id, three text views and the LinearLayout root. The inflate overloads build the
 * tree and defer to bind, and bind also accepts a tree built elsewhere. bind tries four ids in
 * order and builds the instance only when all of them are found.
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

public final class AdapterSettingSensorBellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.edit_rain_bell, the same id that the rain bell binding uses.
   */
  @NonNull
  public final ImageView editRainBell;

  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  /**
   * Reached only from bind, so each argument is either a view already found or the root itself.
   */
  private AdapterSettingSensorBellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editRainBell, @NonNull LinearLayout itemLayout01, @NonNull TextView txt01,
      @NonNull TextView txt02, @NonNull TextView txt03) {
    this.rootView = rootView;
    this.editRainBell = editRainBell;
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
  public static AdapterSettingSensorBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettingSensorBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root, which bind needs; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_setting_sensor_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettingSensorBellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.edit_rain_bell;
      ImageView editRainBell = ViewBindings.findChildViewById(rootView, id);
      if (editRainBell == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so a root that is not a LinearLayout throws
      // ClassCastException after edit_rain_bell has been found.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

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

      return new AdapterSettingSensorBellBinding((LinearLayout) rootView, editRainBell, itemLayout01,
          txt01, txt02, txt03);
    }
    // If txt_03 is absent, three lookups succeed and id ends as R.id.txt_03 before the name is
    // read for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
