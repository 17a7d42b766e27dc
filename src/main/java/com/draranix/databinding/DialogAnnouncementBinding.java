/*
 * Binds the views of the dialog_announcement layout. The inflate overloads inflate that layout and
 * pass its root to bind, which finds seven required children by id and wraps them together with
 * the root. The lookups stop at the first absent id, and its resource name goes into a
 * NullPointerException, so no instance ever holds a null view. The root must be a LinearLayout
 * because bind casts it, and the fields are final, so each instance stays tied to one inflated
 * view tree.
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

public final class DialogAnnouncementBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final LinearLayout webLayout;

  /**
   * Reached only through bind, which has already checked that every argument is non-null.
   */
  private DialogAnnouncementBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull TextView contentTxt, @NonNull LinearLayout contentView,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout titleBarLayout,
      @NonNull View view01, @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.contentTxt = contentTxt;
    this.contentView = contentView;
    this.dialogTitle = dialogTitle;
    this.titleBarLayout = titleBarLayout;
    this.view01 = view01;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent;
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up and breaks to the error path on null, so id names the
    // first missing view. For example, with content_txt absent the message names content_txt even
    // if later ids are also absent.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.content_txt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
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

      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new DialogAnnouncementBinding((LinearLayout) rootView, buttonOk, contentTxt,
          contentView, dialogTitle, titleBarLayout, view01, webLayout);
    }
    // getResourceName gives the package-qualified name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
