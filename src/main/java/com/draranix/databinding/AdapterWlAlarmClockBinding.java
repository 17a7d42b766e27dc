/*
 * Binds the adapter_wl_alarm_clock layout, a LinearLayout root, to typed fields for two image
 * views, two nested LinearLayouts and seven text views. inflate creates the tree without attaching
 * it and passes the root to bind, and bind can also be used on a tree inflated elsewhere. bind
 * runs eleven id lookups in a fixed order, from add_sensor_bell to txt02_01. It builds the one
 * instance only when all eleven succeed and otherwise throws, naming the first missing id.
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

public final class AdapterWlAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addSensorBell;

  @NonNull
  public final ImageView edit01;

  /**
   * This is the root itself, not a child, so it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final LinearLayout layer01;

  @NonNull
  public final LinearLayout layer02;

  /**
   * The six txt01_* ids map to txt0101 through txt0106 by dropping the underscore; txt0201 is the
   * single view under txt02_01.
   */
  @NonNull
  public final TextView txt0101;

  @NonNull
  public final TextView txt0102;

  @NonNull
  public final TextView txt0103;

  @NonNull
  public final TextView txt0104;

  @NonNull
  public final TextView txt0105;

  @NonNull
  public final TextView txt0106;

  @NonNull
  public final TextView txt0201;

  /**
   * Private. The parameter order follows the order of the lookups in bind, with itemLayout01
   * placed where the root is cast.
   */
  private AdapterWlAlarmClockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addSensorBell, @NonNull ImageView edit01,
      @NonNull LinearLayout itemLayout01, @NonNull LinearLayout layer01,
      @NonNull LinearLayout layer02, @NonNull TextView txt0101, @NonNull TextView txt0102,
      @NonNull TextView txt0103, @NonNull TextView txt0104, @NonNull TextView txt0105,
      @NonNull TextView txt0106, @NonNull TextView txt0201) {
    this.rootView = rootView;
    this.addSensorBell = addSensorBell;
    this.edit01 = edit01;
    this.itemLayout01 = itemLayout01;
    this.layer01 = layer01;
    this.layer02 = layer02;
    this.txt0101 = txt0101;
    this.txt0102 = txt0102;
    this.txt0103 = txt0103;
    this.txt0104 = txt0104;
    this.txt0105 = txt0105;
    this.txt0106 = txt0106;
    this.txt0201 = txt0201;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWlAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container, so the root gets no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWlAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, so bind searches the right
    // tree; the manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_wl_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWlAlarmClockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.add_sensor_bell;
      ImageView addSensorBell = ViewBindings.findChildViewById(rootView, id);
      if (addSensorBell == null) {
        break missingId;
      }

      id = R.id.edit01;
      ImageView edit01 = ViewBindings.findChildViewById(rootView, id);
      if (edit01 == null) {
        break missingId;
      }

      // The cast sits after the two image lookups, so a root of the wrong type is reported as
      // ClassCastException only once add_sensor_bell and edit01 have been found.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.layer01;
      LinearLayout layer01 = ViewBindings.findChildViewById(rootView, id);
      if (layer01 == null) {
        break missingId;
      }

      id = R.id.layer02;
      LinearLayout layer02 = ViewBindings.findChildViewById(rootView, id);
      if (layer02 == null) {
        break missingId;
      }

      id = R.id.txt01_01;
      // Each step sets id before its lookup, so at any break id names exactly the view that was
      // not found.
      TextView txt0101 = ViewBindings.findChildViewById(rootView, id);
      if (txt0101 == null) {
        break missingId;
      }

      id = R.id.txt01_02;
      TextView txt0102 = ViewBindings.findChildViewById(rootView, id);
      if (txt0102 == null) {
        break missingId;
      }

      id = R.id.txt01_03;
      TextView txt0103 = ViewBindings.findChildViewById(rootView, id);
      if (txt0103 == null) {
        break missingId;
      }

      id = R.id.txt01_04;
      TextView txt0104 = ViewBindings.findChildViewById(rootView, id);
      if (txt0104 == null) {
        break missingId;
      }

      id = R.id.txt01_05;
      TextView txt0105 = ViewBindings.findChildViewById(rootView, id);
      if (txt0105 == null) {
        break missingId;
      }

      id = R.id.txt01_06;
      TextView txt0106 = ViewBindings.findChildViewById(rootView, id);
      if (txt0106 == null) {
        break missingId;
      }

      id = R.id.txt02_01;
      TextView txt0201 = ViewBindings.findChildViewById(rootView, id);
      if (txt0201 == null) {
        break missingId;
      }

      return new AdapterWlAlarmClockBinding((LinearLayout) rootView, addSensorBell, edit01,
          itemLayout01, layer01, layer02, txt0101, txt0102, txt0103, txt0104, txt0105, txt0106,
          txt0201);
    }
    // Example: if txt01_03 is missing, the six lookups before it succeed, id holds R.id.txt01_03,
    // and the message ends in a name of the form package:id/txt01_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
