/*
 * Binds the dialog_base_for_rain layout, which has two buttons, a title, a delete icon and a
 * CustomRelativeLayout content area. The inflate overloads inflate the layout without attaching it
 * and pass the root to bind. bind checks six ids in order and throws a NullPointerException naming
 * the first missing one; otherwise it builds the instance through the private constructor. Every
 * field is final and non-null once constructed, and the root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.base.custom.CustomRelativeLayout;

public final class DialogBaseForRainBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  /**
   * The content_view child, which must be a CustomRelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomRelativeLayout contentView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View view01;

  /**
   * Only bind calls this, so all arguments are known to be non-null.
   */
  private DialogBaseForRainBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLeft,
      @NonNull Button buttonRight, @NonNull CustomRelativeLayout contentView,
      @NonNull ImageView deleteIcon, @NonNull TextView dialogTitle, @NonNull View view01) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.contentView = contentView;
    this.deleteIcon = deleteIcon;
    this.dialogTitle = dialogTitle;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseForRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseForRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_base_for_rain, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseForRainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the one being tried. If both delete_icon and
    // view_01 are absent, the message names delete_icon.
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
      CustomRelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBaseForRainBinding((LinearLayout) rootView, buttonLeft, buttonRight,
          contentView, deleteIcon, dialogTitle, view01);
    }
    // Reports the missing view by its full resource name instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
