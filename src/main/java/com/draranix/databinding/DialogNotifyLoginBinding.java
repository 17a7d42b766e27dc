/*
 * Wraps the dialog_notify_login layout, exposing its LinearLayout root and ten child views: two
 * EditText fields, three TextViews, a CheckBox, an AppCompatSpinner and three LinearLayout
 * containers. bind is the single place instances are built. It looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first missing id, so callers never see
 * a partly filled binding. Both inflate overloads inflate the layout and pass its root to bind.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class DialogNotifyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconPrivacy;

  /**
   * A CheckBox with its own id, icon_privacy_check, separate from the TextView iconPrivacy above.
   */
  @NonNull
  public final CheckBox iconPrivacyCheck;

  /**
   * input01 and input02 are EditText views; their companion TextView fields are input01Text and
   * input02Text.
   */
  @NonNull
  public final EditText input01;

  @NonNull
  public final TextView input01Text;

  @NonNull
  public final EditText input02;

  @NonNull
  public final TextView input02Text;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * Declared as AppCompatSpinner. The view with id spinner_select must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinnerSelect;

  @NonNull
  public final LinearLayout useridLayout;

  private DialogNotifyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iconPrivacy, @NonNull CheckBox iconPrivacyCheck,
      @NonNull EditText input01, @NonNull TextView input01Text, @NonNull EditText input02,
      @NonNull TextView input02Text, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout passwordLayout, @NonNull AppCompatSpinner spinnerSelect,
      @NonNull LinearLayout useridLayout) {
    this.rootView = rootView;
    this.iconPrivacy = iconPrivacy;
    this.iconPrivacyCheck = iconPrivacyCheck;
    this.input01 = input01;
    this.input01Text = input01Text;
    this.input02 = input02;
    this.input02Text = input02Text;
    this.layoutAd = layoutAd;
    this.passwordLayout = passwordLayout;
    this.spinnerSelect = spinnerSelect;
    this.useridLayout = useridLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attachToParent only controls the addView call below,
    // which dereferences parent.
    View root = inflater.inflate(R.layout.dialog_notify_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Ten lookups run in the order icon_privacy, icon_privacy_check, input_01, input_01_text,
    // input_02, input_02_text, layout_ad, password_layout, spinner_select, userid_layout. If, for
    // example, layout_ad is missing, the first six succeed, id is left at R.id.layout_ad and the
    // last two lookups never run.
    missingId: {
      id = R.id.icon_privacy;
      TextView iconPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivacy == null) {
        break missingId;
      }

      id = R.id.icon_privacy_check;
      CheckBox iconPrivacyCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivacyCheck == null) {
        break missingId;
      }

      id = R.id.input_01;
      EditText input01 = ViewBindings.findChildViewById(rootView, id);
      if (input01 == null) {
        break missingId;
      }

      id = R.id.input_01_text;
      TextView input01Text = ViewBindings.findChildViewById(rootView, id);
      if (input01Text == null) {
        break missingId;
      }

      id = R.id.input_02;
      EditText input02 = ViewBindings.findChildViewById(rootView, id);
      if (input02 == null) {
        break missingId;
      }

      id = R.id.input_02_text;
      TextView input02Text = ViewBindings.findChildViewById(rootView, id);
      if (input02Text == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.spinner_select;
      AppCompatSpinner spinnerSelect = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelect == null) {
        break missingId;
      }

      id = R.id.userid_layout;
      LinearLayout useridLayout = ViewBindings.findChildViewById(rootView, id);
      if (useridLayout == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the root cast requires a LinearLayout at
      // the top of the layout.
      return new DialogNotifyLoginBinding((LinearLayout) rootView, iconPrivacy, iconPrivacyCheck,
          input01, input01Text, input02, input02Text, layoutAd, passwordLayout, spinnerSelect,
          useridLayout);
    }
    // The numeric id is resolved to its package:id/entry name only for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
