/*
 * Binds the dialog_base_textview layout, whose root is itself the only bound view, a TextView.
 * bind casts the root twice, so rootView and dialogMessage always refer to the same object, and
 * there is no id lookup or missing-id path.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draranix.R;

public final class DialogBaseTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text through either field changes the one view.
   */
  @NonNull
  public final TextView dialogMessage;

  private DialogBaseTextviewBinding(@NonNull TextView rootView, @NonNull TextView dialogMessage) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTextviewBinding bind(@NonNull View rootView) {
    // The only check bind makes. A null root throws a NullPointerException with the message
    // rootView, and a root of another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView dialogMessage = (TextView) rootView;

    return new DialogBaseTextviewBinding((TextView) rootView, dialogMessage);
  }
}
