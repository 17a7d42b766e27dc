/*
 * Holds typed references to the views of the activity_integrated_map layout, whose root is a
 * DrawerLayout. The two inflate overloads inflate the layout and hand its root to bind. bind
 * checks fourteen child ids in order, stops at the first one that is missing, and then casts the
 * root to DrawerLayout for both rootView and newMainLayout. The result is an object whose final
 * fields are all non-null, or a NullPointerException naming the missing id.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draranix.R;

/**
 * Immutable holder. Every field is final and assigned once by the private constructor.
 */
public final class ActivityIntegratedMapBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same DrawerLayout object that newMainLayout exposes.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * alertDialogClose and alertDialogImg01 to alertDialogImg04 are five distinct ImageViews, each
   * with its own required id.
   */
  @NonNull
  public final ImageView alertDialogClose;

  @NonNull
  public final ImageView alertDialogImg01;

  @NonNull
  public final ImageView alertDialogImg02;

  @NonNull
  public final ImageView alertDialogImg03;

  @NonNull
  public final ImageView alertDialogImg04;

  @NonNull
  public final LinearLayout alertLayer;

  /**
   * The eight FloatingActionButton fields, fabBack through iconSelectLocation, are Material
   * library buttons. Each one is required, so deleting any from the layout makes bind fail.
   */
  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final FloatingActionButton iconAlert;

  @NonNull
  public final FloatingActionButton iconFilter;

  @NonNull
  public final FloatingActionButton iconLayer;

  @NonNull
  public final FloatingActionButton iconMenu;

  @NonNull
  public final FloatingActionButton iconMyLocation;

  @NonNull
  public final FloatingActionButton iconReload;

  @NonNull
  public final FloatingActionButton iconSelectLocation;

  /**
   * Same instance as rootView. bind gets it by casting the root, not by searching for a child.
   */
  @NonNull
  public final DrawerLayout newMainLayout;

  /**
   * Private, so objects exist only through bind, after every argument has been checked against
   * null. The constructor only copies references.
   */
  private ActivityIntegratedMapBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView alertDialogClose, @NonNull ImageView alertDialogImg01,
      @NonNull ImageView alertDialogImg02, @NonNull ImageView alertDialogImg03,
      @NonNull ImageView alertDialogImg04, @NonNull LinearLayout alertLayer,
      @NonNull FloatingActionButton fabBack, @NonNull FloatingActionButton iconAlert,
      @NonNull FloatingActionButton iconFilter, @NonNull FloatingActionButton iconLayer,
      @NonNull FloatingActionButton iconMenu, @NonNull FloatingActionButton iconMyLocation,
      @NonNull FloatingActionButton iconReload,
      @NonNull FloatingActionButton iconSelectLocation, @NonNull DrawerLayout newMainLayout) {
    this.rootView = rootView;
    this.alertDialogClose = alertDialogClose;
    this.alertDialogImg01 = alertDialogImg01;
    this.alertDialogImg02 = alertDialogImg02;
    this.alertDialogImg03 = alertDialogImg03;
    this.alertDialogImg04 = alertDialogImg04;
    this.alertLayer = alertLayer;
    this.fabBack = fabBack;
    this.iconAlert = iconAlert;
    this.iconFilter = iconFilter;
    this.iconLayer = iconLayer;
    this.iconMenu = iconMenu;
    this.iconMyLocation = iconMyLocation;
    this.iconReload = iconReload;
    this.iconSelectLocation = iconSelectLocation;
    this.newMainLayout = newMainLayout;
  }

  /**
   * Returns the root typed as DrawerLayout, so callers can use drawer methods without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the caller to place getRoot().
   */
  @NonNull
  public static ActivityIntegratedMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityIntegratedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind must
    // receive. When a parent is given, it still supplies the layout params. Attachment happens in
    // the next step only if requested.
    View root = inflater.inflate(R.layout.activity_integrated_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws. Null and partial results are both impossible.
   */
  @NonNull
  public static ActivityIntegratedMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is reassigned before each lookup, so a break leaves it naming the failed
    // view. Example: if only icon_reload is absent, the first twelve lookups succeed, id becomes
    // R.id.icon_reload, the break skips icon_select_location, and the message names icon_reload.
    missingId: {
      id = R.id.alert_dialog_close;
      ImageView alertDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogClose == null) {
        break missingId;
      }

      id = R.id.alert_dialog_img_01;
      ImageView alertDialogImg01 = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogImg01 == null) {
        break missingId;
      }

      id = R.id.alert_dialog_img_02;
      ImageView alertDialogImg02 = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogImg02 == null) {
        break missingId;
      }

      id = R.id.alert_dialog_img_03;
      ImageView alertDialogImg03 = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogImg03 == null) {
        break missingId;
      }

      id = R.id.alert_dialog_img_04;
      ImageView alertDialogImg04 = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogImg04 == null) {
        break missingId;
      }

      id = R.id.alert_layer;
      LinearLayout alertLayer = ViewBindings.findChildViewById(rootView, id);
      if (alertLayer == null) {
        break missingId;
      }

      id = R.id.fab_back;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.icon_alert;
      FloatingActionButton iconAlert = ViewBindings.findChildViewById(rootView, id);
      if (iconAlert == null) {
        break missingId;
      }

      id = R.id.icon_filter;
      FloatingActionButton iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      id = R.id.icon_layer;
      FloatingActionButton iconLayer = ViewBindings.findChildViewById(rootView, id);
      if (iconLayer == null) {
        break missingId;
      }

      id = R.id.icon_menu;
      FloatingActionButton iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.icon_my_location;
      FloatingActionButton iconMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconMyLocation == null) {
        break missingId;
      }

      id = R.id.icon_reload;
      FloatingActionButton iconReload = ViewBindings.findChildViewById(rootView, id);
      if (iconReload == null) {
        break missingId;
      }

      id = R.id.icon_select_location;
      FloatingActionButton iconSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectLocation == null) {
        break missingId;
      }

      // The root cast comes after all fourteen lookups. A root that is not a DrawerLayout but
      // contains every child therefore fails here with ClassCastException, not with the
      // missing-view error.
      DrawerLayout newMainLayout = (DrawerLayout) rootView;

      // Every argument is non-null at this point, since each lookup was checked before reaching
      // it.
      return new ActivityIntegratedMapBinding((DrawerLayout) rootView, alertDialogClose,
          alertDialogImg01, alertDialogImg02, alertDialogImg03, alertDialogImg04, alertLayer,
          fabBack, iconAlert, iconFilter, iconLayer, iconMenu, iconMyLocation, iconReload,
          iconSelectLocation, newMainLayout);
    }
    // getResourceName gives the full resource name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure surfaces as NullPointerException whose message carries that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
