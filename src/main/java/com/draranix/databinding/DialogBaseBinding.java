/*
 * Binds the dialog_base layout, whose children include left and right buttons, a title, an info
 * icon and a CustomRelativeLayout content area. inflate inflates the layout without attaching it
 * and passes the root to bind. bind checks seven ids in order and throws a NullPointerException
 * naming the first one that is absent; only when all are found does it call the private
 * constructor. Instances are immutable and always hold non-null views, and getRoot returns the
 * LinearLayout root that was passed to bind.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.base.custom.CustomRelativeLayout;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  /**
   * Typed as the app's CustomRelativeLayout, so the view with id content_view must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRelativeLayout contentView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView infoBt;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final View view01;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private DialogBaseBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLeft,
      @NonNull Button buttonRight, @NonNull CustomRelativeLayout contentView,
      @NonNull TextView dialogTitle, @NonNull ImageView infoBt,
      @NonNull ConstraintLayout titleBarLayout, @NonNull View view01) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.contentView = contentView;
    this.dialogTitle = dialogTitle;
    this.infoBt = infoBt;
    this.titleBarLayout = titleBarLayout;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives the layout's own root; attaching, if
    // requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the error path; id keeps the value set just before that
    // lookup.
    missingId: {
      id = R.id.button_left;
      Button buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      Button buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.content_view;
      // The cast to CustomRelativeLayout happens on assignment, so a view of another type throws
      // ClassCastException rather than taking the missing-id path.
      CustomRelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.infoBt;
      ImageView infoBt = ViewBindings.findChildViewById(rootView, id);
      if (infoBt == null) {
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

      // The root is cast to LinearLayout here and throws ClassCastException if it is any other
      // type.
      return new DialogBaseBinding((LinearLayout) rootView, buttonLeft, buttonRight, contentView,
          dialogTitle, infoBt, titleBarLayout, view01);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
