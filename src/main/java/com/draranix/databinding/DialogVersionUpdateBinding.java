/*
 * Gives typed access to the dialog_version_update layout: a LinearLayout root holding a title bar,
 * a title, a content area, old and new version texts, a view named view01, and OK and cancel
 * buttons. Instances are created only in bind, either directly on an existing root or through
 * inflate. bind resolves eight children in a fixed order and throws on the first one missing, so a
 * returned binding has every field set.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final TextView oldVersion;

  /**
   * Typed as the androidx ConstraintLayout, so the view under title_bar_layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout titleBarLayout;

  /**
   * Typed as plain View, so bind accepts any view class under view_01.
   */
  @NonNull
  public final View view01;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull LinearLayout contentView,
      @NonNull TextView dialogTitle, @NonNull TextView newVersion, @NonNull TextView oldVersion,
      @NonNull ConstraintLayout titleBarLayout, @NonNull View view01) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.contentView = contentView;
    this.dialogTitle = dialogTitle;
    this.newVersion = newVersion;
    this.oldVersion = oldVersion;
    this.titleBarLayout = titleBarLayout;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent-derived layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens on the next line;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that the code after the block can name the failing view.
    // The first null result ends the block early, and the later lookups are skipped.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // These two ids are camelCase in the layout, unlike the snake_case ids around them. Renaming
      // them in the layout changes these R.id references, and the field names follow the code
      // below, not the ids.
      id = R.id.newVersion;
      TextView newVersion = ViewBindings.findChildViewById(rootView, id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.oldVersion;
      TextView oldVersion = ViewBindings.findChildViewById(rootView, id);
      if (oldVersion == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all eight children were found.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          contentView, dialogTitle, newVersion, oldVersion, titleBarLayout, view01);
    }
    // For example, if only button_ok is missing, the lookup for button_cancel succeeds, then the
    // block breaks with id equal to R.id.button_ok, and the message ends in id/button_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
