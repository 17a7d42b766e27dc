/*
 * Binds the dialog_service_alert layout, exposing its LinearLayout root and nine children: five
 * Buttons, a CustomRelativeLayout, a TextView, a ConstraintLayout and a plain View. The inflate
 * overloads create the tree and hand it to bind. bind resolves the nine ids in declaration order
 * and constructs the binding only once all of them are found. A missing id ends the lookups at
 * once and is reported by resource name in a NullPointerException, so a layout change that drops
 * or renames any of these ids breaks every call to bind.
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
import com.draranix.base.custom.CustomRelativeLayout;

public final class DialogServiceAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button01;

  @NonNull
  public final Button button02;

  @NonNull
  public final Button button03;

  @NonNull
  public final Button button04;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final CustomRelativeLayout contentView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final View view01;

  /**
   * Keeping the constructor private means every instance has passed bind's checks, so none of the
   * nine view fields is ever null.
   */
  private DialogServiceAlertBinding(@NonNull LinearLayout rootView, @NonNull Button button01,
      @NonNull Button button02, @NonNull Button button03, @NonNull Button button04,
      @NonNull Button buttonCancel, @NonNull CustomRelativeLayout contentView,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout titleBarLayout,
      @NonNull View view01) {
    this.rootView = rootView;
    this.button01 = button01;
    this.button02 = button02;
    this.button03 = button03;
    this.button04 = button04;
    this.buttonCancel = buttonCancel;
    this.contentView = contentView;
    this.dialogTitle = dialogTitle;
    this.titleBarLayout = titleBarLayout;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters without attaching, so the inflater returns this layout's own
    // root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_service_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_01;
      Button button01 = ViewBindings.findChildViewById(rootView, id);
      if (button01 == null) {
        break missingId;
      }

      id = R.id.button_02;
      Button button02 = ViewBindings.findChildViewById(rootView, id);
      if (button02 == null) {
        break missingId;
      }

      id = R.id.button_03;
      Button button03 = ViewBindings.findChildViewById(rootView, id);
      if (button03 == null) {
        break missingId;
      }

      id = R.id.button_04;
      Button button04 = ViewBindings.findChildViewById(rootView, id);
      if (button04 == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The child with this id must be the app's CustomRelativeLayout; a plain RelativeLayout with
      // this id is found but fails the typed assignment with ClassCastException.
      id = R.id.content_view;
      CustomRelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // view01 is kept as a bare View, so a widget of any type with this id satisfies the lookup.
      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      return new DialogServiceAlertBinding((LinearLayout) rootView, button01, button02, button03,
          button04, buttonCancel, contentView, dialogTitle, titleBarLayout, view01);
    }
    // id still holds the value set just before the failed lookup. For example, it holds view_01
    // when only that child is missing and the other eight were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
