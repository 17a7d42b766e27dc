/*
 * Binds the dialog_cctv_info layout: a title bar with a title and an info icon, three image views
 * and one plain View. The inflate overloads inflate the layout without attaching it and pass the
 * root to bind. bind looks up seven ids in order and throws a NullPointerException naming the
 * first one absent, so an instance never holds a null view. The root must be a LinearLayout
 * because bind casts it, and all fields are final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class DialogCctvInfoBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The img01, img02 and img03 views; nothing in this class sets their images.
   */
  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView infoBt;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view01;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private DialogCctvInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull ImageView img01, @NonNull ImageView img02, @NonNull ImageView img03,
      @NonNull ImageView infoBt, @NonNull ConstraintLayout titleBarLayout, @NonNull View view01) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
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
  public static DialogCctvInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCctvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.dialog_cctv_info, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCctvInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here to the error path. Because checks run in declaration
    // order, a missing img02 is reported even if infoBt is also missing.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.img01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img03;
      ImageView img03 = ViewBindings.findChildViewById(rootView, id);
      if (img03 == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogCctvInfoBinding((LinearLayout) rootView, dialogTitle, img01, img02, img03,
          infoBt, titleBarLayout, view01);
    }
    // Reports the failed id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
