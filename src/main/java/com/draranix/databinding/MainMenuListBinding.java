/*
 * Binds the main_menu_list layout, whose root is a Material NavigationView, to typed fields for
 * its 32 required descendants. inflate builds the view tree and passes its root to bind. bind
 * finds each descendant by ID in a fixed order and stops at the first one missing, throwing with
 * that ID's resource name. If all are found, bind passes them to the private constructor. An
 * instance only holds references into one inflated tree, and getRoot returns the NavigationView
 * that the caller places on screen.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.draranix.R;
import com.draranix.base.custom.MarqueeTextView;

public final class MainMenuListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as NavigationView so callers can use its
   * navigation API without casting.
   */
  @NonNull
  private final NavigationView rootView;

  /**
   * Like every public field here, this is non-null by construction, because bind refuses to build
   * the binding unless the lookup for this ID returned a view.
   */
  @NonNull
  public final ImageView alertImg01N;

  @NonNull
  public final ImageView alertImg02N;

  @NonNull
  public final ImageView alertImg03N;

  @NonNull
  public final ImageView alertImg04N;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as RelativeLayout, so the layout must declare a RelativeLayout under this ID. Otherwise
   * the generic lookup in bind fails with ClassCastException when its result is assigned.
   */
  @NonNull
  public final RelativeLayout iconLogin;

  @NonNull
  public final TextView iconLoginText;

  @NonNull
  public final RelativeLayout iconLogout;

  /**
   * Typed as the app's MarqueeTextView, not a plain TextView. A plain TextView under this ID would
   * find a view but fail the typed assignment in bind with ClassCastException rather than be
   * reported as missing.
   */
  @NonNull
  public final MarqueeTextView loginUserName;

  @NonNull
  public final TextView menu01;

  @NonNull
  public final TextView menu02;

  @NonNull
  public final TextView menu03;

  @NonNull
  public final TextView menu04;

  @NonNull
  public final TextView menu05;

  @NonNull
  public final TextView menu06;

  @NonNull
  public final TextView menu07;

  @NonNull
  public final TextView menu08;

  @NonNull
  public final TextView menu09;

  @NonNull
  public final TextView menu10;

  @NonNull
  public final TextView menu11;

  @NonNull
  public final TextView menu12;

  @NonNull
  public final TextView menu13;

  @NonNull
  public final TextView menu14;

  @NonNull
  public final TextView menu15;

  @NonNull
  public final TextView menu16;

  @NonNull
  public final TextView menu17;

  @NonNull
  public final TextView menu20;

  @NonNull
  public final TextView menu31;

  @NonNull
  public final TextView menu99;

  @NonNull
  public final LinearLayout menu99Layer;

  @NonNull
  public final ConstraintLayout navigationTitleBar;

  @NonNull
  public final LinearLayout newAlertLayout;

  /**
   * Private, and its only caller is bind. bind passes the views positionally in field-declaration
   * order, so any change to this parameter list must be mirrored in the constructor call at the
   * end of bind.
   */
  private MainMenuListBinding(@NonNull NavigationView rootView, @NonNull ImageView alertImg01N,
      @NonNull ImageView alertImg02N, @NonNull ImageView alertImg03N,
      @NonNull ImageView alertImg04N, @NonNull ImageView icon, @NonNull RelativeLayout iconLogin,
      @NonNull TextView iconLoginText, @NonNull RelativeLayout iconLogout,
      @NonNull MarqueeTextView loginUserName, @NonNull TextView menu01, @NonNull TextView menu02,
      @NonNull TextView menu03, @NonNull TextView menu04, @NonNull TextView menu05,
      @NonNull TextView menu06, @NonNull TextView menu07, @NonNull TextView menu08,
      @NonNull TextView menu09, @NonNull TextView menu10, @NonNull TextView menu11,
      @NonNull TextView menu12, @NonNull TextView menu13, @NonNull TextView menu14,
      @NonNull TextView menu15, @NonNull TextView menu16, @NonNull TextView menu17,
      @NonNull TextView menu20, @NonNull TextView menu31, @NonNull TextView menu99,
      @NonNull LinearLayout menu99Layer, @NonNull ConstraintLayout navigationTitleBar,
      @NonNull LinearLayout newAlertLayout) {
    this.rootView = rootView;
    this.alertImg01N = alertImg01N;
    this.alertImg02N = alertImg02N;
    this.alertImg03N = alertImg03N;
    this.alertImg04N = alertImg04N;
    this.icon = icon;
    this.iconLogin = iconLogin;
    this.iconLoginText = iconLoginText;
    this.iconLogout = iconLogout;
    this.loginUserName = loginUserName;
    this.menu01 = menu01;
    this.menu02 = menu02;
    this.menu03 = menu03;
    this.menu04 = menu04;
    this.menu05 = menu05;
    this.menu06 = menu06;
    this.menu07 = menu07;
    this.menu08 = menu08;
    this.menu09 = menu09;
    this.menu10 = menu10;
    this.menu11 = menu11;
    this.menu12 = menu12;
    this.menu13 = menu13;
    this.menu14 = menu14;
    this.menu15 = menu15;
    this.menu16 = menu16;
    this.menu17 = menu17;
    this.menu20 = menu20;
    this.menu31 = menu31;
    this.menu99 = menu99;
    this.menu99Layer = menu99Layer;
    this.navigationTitleBar = navigationTitleBar;
    this.newAlertLayout = newAlertLayout;
  }

  /**
   * Returns the same NavigationView that was inflated or passed to bind; the binding neither
   * creates nor copies views.
   */
  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, so the root is left detached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static MainMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The inflater only uses parent for layout
    // params, and the explicit addView below performs any attachment, which requires a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.main_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of main_menu_list or an equivalent NavigationView. Lookups search
   * only its descendants, so passing an inner view fails on the first ID outside that subtree.
   */
  @NonNull
  public static MainMenuListBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the labeled block exits with the ID of the first
    // one that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. For
      // example, if both alert_img_01_n and menu05 are absent, the exception names alert_img_01_n.
      id = R.id.alert_img_01_n;
      ImageView alertImg01N = ViewBindings.findChildViewById(rootView, id);
      if (alertImg01N == null) {
        break missingId;
      }

      id = R.id.alert_img_02_n;
      ImageView alertImg02N = ViewBindings.findChildViewById(rootView, id);
      if (alertImg02N == null) {
        break missingId;
      }

      id = R.id.alert_img_03_n;
      ImageView alertImg03N = ViewBindings.findChildViewById(rootView, id);
      if (alertImg03N == null) {
        break missingId;
      }

      id = R.id.alert_img_04_n;
      ImageView alertImg04N = ViewBindings.findChildViewById(rootView, id);
      if (alertImg04N == null) {
        break missingId;
      }

      // R.id.icon is an ID that MainMenuListHeaderBinding also looks up. Each binding searches
      // only the tree it was given, so the two lookups never see each other's views.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconLogin;
      RelativeLayout iconLogin = ViewBindings.findChildViewById(rootView, id);
      if (iconLogin == null) {
        break missingId;
      }

      id = R.id.iconLoginText;
      TextView iconLoginText = ViewBindings.findChildViewById(rootView, id);
      if (iconLoginText == null) {
        break missingId;
      }

      id = R.id.iconLogout;
      RelativeLayout iconLogout = ViewBindings.findChildViewById(rootView, id);
      if (iconLogout == null) {
        break missingId;
      }

      id = R.id.loginUserName;
      MarqueeTextView loginUserName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.menu01;
      TextView menu01 = ViewBindings.findChildViewById(rootView, id);
      if (menu01 == null) {
        break missingId;
      }

      id = R.id.menu02;
      TextView menu02 = ViewBindings.findChildViewById(rootView, id);
      if (menu02 == null) {
        break missingId;
      }

      id = R.id.menu03;
      TextView menu03 = ViewBindings.findChildViewById(rootView, id);
      if (menu03 == null) {
        break missingId;
      }

      id = R.id.menu04;
      TextView menu04 = ViewBindings.findChildViewById(rootView, id);
      if (menu04 == null) {
        break missingId;
      }

      id = R.id.menu05;
      TextView menu05 = ViewBindings.findChildViewById(rootView, id);
      if (menu05 == null) {
        break missingId;
      }

      id = R.id.menu06;
      TextView menu06 = ViewBindings.findChildViewById(rootView, id);
      if (menu06 == null) {
        break missingId;
      }

      id = R.id.menu07;
      TextView menu07 = ViewBindings.findChildViewById(rootView, id);
      if (menu07 == null) {
        break missingId;
      }

      id = R.id.menu08;
      TextView menu08 = ViewBindings.findChildViewById(rootView, id);
      if (menu08 == null) {
        break missingId;
      }

      id = R.id.menu09;
      TextView menu09 = ViewBindings.findChildViewById(rootView, id);
      if (menu09 == null) {
        break missingId;
      }

      id = R.id.menu10;
      TextView menu10 = ViewBindings.findChildViewById(rootView, id);
      if (menu10 == null) {
        break missingId;
      }

      id = R.id.menu11;
      TextView menu11 = ViewBindings.findChildViewById(rootView, id);
      if (menu11 == null) {
        break missingId;
      }

      id = R.id.menu12;
      TextView menu12 = ViewBindings.findChildViewById(rootView, id);
      if (menu12 == null) {
        break missingId;
      }

      id = R.id.menu13;
      TextView menu13 = ViewBindings.findChildViewById(rootView, id);
      if (menu13 == null) {
        break missingId;
      }

      id = R.id.menu14;
      TextView menu14 = ViewBindings.findChildViewById(rootView, id);
      if (menu14 == null) {
        break missingId;
      }

      id = R.id.menu15;
      TextView menu15 = ViewBindings.findChildViewById(rootView, id);
      if (menu15 == null) {
        break missingId;
      }

      id = R.id.menu16;
      TextView menu16 = ViewBindings.findChildViewById(rootView, id);
      if (menu16 == null) {
        break missingId;
      }

      id = R.id.menu17;
      TextView menu17 = ViewBindings.findChildViewById(rootView, id);
      if (menu17 == null) {
        break missingId;
      }

      id = R.id.menu20;
      TextView menu20 = ViewBindings.findChildViewById(rootView, id);
      if (menu20 == null) {
        break missingId;
      }

      id = R.id.menu31;
      TextView menu31 = ViewBindings.findChildViewById(rootView, id);
      if (menu31 == null) {
        break missingId;
      }

      id = R.id.menu99;
      TextView menu99 = ViewBindings.findChildViewById(rootView, id);
      if (menu99 == null) {
        break missingId;
      }

      id = R.id.menu99Layer;
      LinearLayout menu99Layer = ViewBindings.findChildViewById(rootView, id);
      if (menu99Layer == null) {
        break missingId;
      }

      // Here navigationTitleBar must be a ConstraintLayout descendant of the NavigationView. In
      // MainMenuListHeaderBinding, the field with the same name is the root itself.
      id = R.id.navigationTitleBar;
      ConstraintLayout navigationTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleBar == null) {
        break missingId;
      }

      id = R.id.new_alert_layout;
      LinearLayout newAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAlertLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new MainMenuListBinding((NavigationView) rootView, alertImg01N, alertImg02N,
          alertImg03N, alertImg04N, icon, iconLogin, iconLoginText, iconLogout, loginUserName,
          menu01, menu02, menu03, menu04, menu05, menu06, menu07, menu08, menu09, menu10, menu11,
          menu12, menu13, menu14, menu15, menu16, menu17, menu20, menu31, menu99, menu99Layer,
          navigationTitleBar, newAlertLayout);
    }
    // getResourceName yields a name such as "<package>:id/menu05", which is appended to the fixed
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
