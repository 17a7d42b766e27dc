/*
 * Wraps the dialog_notify_login_his_count layout, exposing its LinearLayout root and six
 * TextViews, dialogCount01 through dialogCount06. bind looks these up in numeric order and throws
 * a NullPointerException naming the first id it cannot find. Both inflate overloads inflate the
 * layout and delegate to bind, so every binding has all six set. The class only holds references
 * and never writes text into the views.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class DialogNotifyLoginHisCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six TextView fields is filled from the id with the same number, dialog_count_01
   * through dialog_count_06, as resolved in bind.
   */
  @NonNull
  public final TextView dialogCount01;

  @NonNull
  public final TextView dialogCount02;

  @NonNull
  public final TextView dialogCount03;

  @NonNull
  public final TextView dialogCount04;

  @NonNull
  public final TextView dialogCount05;

  @NonNull
  public final TextView dialogCount06;

  private DialogNotifyLoginHisCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCount01, @NonNull TextView dialogCount02,
      @NonNull TextView dialogCount03, @NonNull TextView dialogCount04,
      @NonNull TextView dialogCount05, @NonNull TextView dialogCount06) {
    this.rootView = rootView;
    this.dialogCount01 = dialogCount01;
    this.dialogCount02 = dialogCount02;
    this.dialogCount03 = dialogCount03;
    this.dialogCount04 = dialogCount04;
    this.dialogCount05 = dialogCount05;
    this.dialogCount06 = dialogCount06;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyLoginHisCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyLoginHisCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation use its layout params while keeping the root detached. The
    // explicit addView attaches it only when asked, and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.dialog_notify_login_his_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyLoginHisCountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Take a layout lacking dialog_count_04: the first three checks pass, id is left at
    // R.id.dialog_count_04, and the break comes before dialog_count_05 or dialog_count_06 is
    // looked up. The message then names dialog_count_04 only, even if later ids are also missing.
    missingId: {
      id = R.id.dialog_count_01;
      TextView dialogCount01 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCount01 == null) {
        break missingId;
      }

      id = R.id.dialog_count_02;
      TextView dialogCount02 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCount02 == null) {
        break missingId;
      }

      id = R.id.dialog_count_03;
      TextView dialogCount03 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCount03 == null) {
        break missingId;
      }

      id = R.id.dialog_count_04;
      TextView dialogCount04 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCount04 == null) {
        break missingId;
      }

      id = R.id.dialog_count_05;
      TextView dialogCount05 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCount05 == null) {
        break missingId;
      }

      id = R.id.dialog_count_06;
      TextView dialogCount06 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCount06 == null) {
        break missingId;
      }

      // Reached only when all six TextViews were found; the cast fails if the layout root is not a
      // LinearLayout.
      return new DialogNotifyLoginHisCountBinding((LinearLayout) rootView, dialogCount01,
          dialogCount02, dialogCount03, dialogCount04, dialogCount05, dialogCount06);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
