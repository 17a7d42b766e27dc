/*
 * Binds the widget_layout layout: inflate loads it and bind looks up twelve views of several kinds
 * (images, texts, nested layouts and a ListView) by id under the LinearLayout root, storing them
 * in final fields. Callers read views through the public fields and take the tree from getRoot. An
 * instance exists only when every lookup succeeds, so no field is null.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertImg01;

  @NonNull
  public final ImageView alertImg02;

  @NonNull
  public final ImageView alertImg03;

  @NonNull
  public final ImageView alertImg04;

  @NonNull
  public final TextView appwidgetText;

  @NonNull
  public final RelativeLayout floodLayout;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final LinearLayout layout03;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView noEventOrFloodingMsg;

  @NonNull
  public final ImageView openAppHome;

  /**
   * Private so that instances come only from bind, which supplies checked non-null views in the
   * same order as the parameters.
   */
  private WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertImg01,
      @NonNull ImageView alertImg02, @NonNull ImageView alertImg03, @NonNull ImageView alertImg04,
      @NonNull TextView appwidgetText, @NonNull RelativeLayout floodLayout,
      @NonNull LinearLayout layout01, @NonNull RelativeLayout layout02,
      @NonNull LinearLayout layout03, @NonNull ListView listView,
      @NonNull TextView noEventOrFloodingMsg, @NonNull ImageView openAppHome) {
    this.rootView = rootView;
    this.alertImg01 = alertImg01;
    this.alertImg02 = alertImg02;
    this.alertImg03 = alertImg03;
    this.alertImg04 = alertImg04;
    this.appwidgetText = appwidgetText;
    this.floodLayout = floodLayout;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.listView = listView;
    this.noEventOrFloodingMsg = noEventOrFloodingMsg;
    this.openAppHome = openAppHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's own root, not the parent, while the parent
    // still decides the root's layout params; attachment then happens in addView, which throws on
    // a null parent.
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share one labeled block; the first null breaks out with id left on the
    // failing view, so only one missing view is reported even if several are absent.
    missingId: {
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

      id = R.id.alert_img_03;
      ImageView alertImg03 = ViewBindings.findChildViewById(rootView, id);
      if (alertImg03 == null) {
        break missingId;
      }

      id = R.id.alert_img_04;
      ImageView alertImg04 = ViewBindings.findChildViewById(rootView, id);
      if (alertImg04 == null) {
        break missingId;
      }

      id = R.id.appwidget_text;
      TextView appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      id = R.id.flood_layout;
      RelativeLayout floodLayout = ViewBindings.findChildViewById(rootView, id);
      if (floodLayout == null) {
        break missingId;
      }

      id = R.id.layout_01;
      LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      // layout_02 is looked up as a RelativeLayout while layout_01 and layout_03 are
      // LinearLayouts; the declared type here decides the field type, and a view of another type
      // in the layout surfaces as a ClassCastException.
      id = R.id.layout_02;
      RelativeLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout_03;
      LinearLayout layout03 = ViewBindings.findChildViewById(rootView, id);
      if (layout03 == null) {
        break missingId;
      }

      // The ListView is only bound here; no adapter is set, so filling it is left to the caller.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_event_or_flooding_msg;
      TextView noEventOrFloodingMsg = ViewBindings.findChildViewById(rootView, id);
      if (noEventOrFloodingMsg == null) {
        break missingId;
      }

      id = R.id.open_app_home;
      ImageView openAppHome = ViewBindings.findChildViewById(rootView, id);
      if (openAppHome == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the top view is not a LinearLayout.
      return new WidgetLayoutBinding((LinearLayout) rootView, alertImg01, alertImg02, alertImg03,
          alertImg04, appwidgetText, floodLayout, layout01, layout02, layout03, listView,
          noEventOrFloodingMsg, openAppHome);
    }
    // getResourceName turns the failing id into its full resource name for the message; an id
    // unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
