/*
 * Gives typed access to the views of the dialog_spinner_sub_text_for_wriver layout, whose root is
 * a RelativeLayout. Both inflate methods build the view tree and then pass its root to bind, which
 * is also the entry point when the tree already exists. bind resolves each child by id and then
 * calls the private constructor, so every instance comes from bind. The root is exposed twice,
 * through getRoot and through itemLayout01.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class DialogSpinnerSubTextForWriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object that getRoot returns, because bind casts the root once and passes that result for
   * both.
   */
  @NonNull
  public final RelativeLayout itemLayout01;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView value01;

  @NonNull
  public final TextView value02;

  @NonNull
  public final TextView value03;

  private DialogSpinnerSubTextForWriverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout01, @NonNull LinearLayout layout01,
      @NonNull TextView text1, @NonNull TextView value01, @NonNull TextView value02,
      @NonNull TextView value03) {
    this.rootView = rootView;
    this.itemLayout01 = itemLayout01;
    this.layout01 = layout01;
    this.text1 = text1;
    this.value01 = value01;
    this.value02 = value02;
    this.value03 = value03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinnerSubTextForWriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to turn them into layout params,
    // so whoever adds the view later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerSubTextForWriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is left to the next step. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_spinner_sub_text_for_wriver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerSubTextForWriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout itemLayout01 = (RelativeLayout) rootView;

    // The cast above throws ClassCastException before any lookup if the root is not a
    // RelativeLayout. The lookups below run in field order, and the first one that returns null
    // breaks out while id still holds its value.
    int id;
    missingId: {
      id = R.id.layout_01;
      LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.value_01;
      TextView value01 = ViewBindings.findChildViewById(rootView, id);
      if (value01 == null) {
        break missingId;
      }

      id = R.id.value_02;
      TextView value02 = ViewBindings.findChildViewById(rootView, id);
      if (value02 == null) {
        break missingId;
      }

      id = R.id.value_03;
      TextView value03 = ViewBindings.findChildViewById(rootView, id);
      if (value03 == null) {
        break missingId;
      }

      return new DialogSpinnerSubTextForWriverBinding((RelativeLayout) rootView, itemLayout01,
          layout01, text1, value01, value02, value03);
    }
    // Reached only through a break, so id is the first missing view: for example value_02 when
    // layout_01, text1 and value_01 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
