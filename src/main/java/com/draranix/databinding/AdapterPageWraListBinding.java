/*
 * Binds the adapter_page_wra_list layout, whose root is a ConstraintLayout, to typed fields for an
 * alert image and four text views. inflate builds the view tree and hands its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind checks the five required children in
 * a fixed order before building the single instance.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterPageWraListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertImg;

  /**
   * Refers to the root ConstraintLayout rather than to a child, so it and getRoot give the same
   * view.
   */
  @NonNull
  public final ConstraintLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  @NonNull
  public final TextView txt03Title;

  /**
   * Only bind calls this, and only after every view has been found non-null.
   */
  private AdapterPageWraListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertImg, @NonNull ConstraintLayout itemLayout01, @NonNull TextView txt01,
      @NonNull TextView txt02, @NonNull TextView txt03, @NonNull TextView txt03Title) {
    this.rootView = rootView;
    this.alertImg = alertImg;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txt03Title = txt03Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPageWraListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPageWraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true inflate would return parent and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.adapter_page_wra_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPageWraListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.alert_img;
      ImageView alertImg = ViewBindings.findChildViewById(rootView, id);
      if (alertImg == null) {
        break missingId;
      }

      // The cast runs after alert_img is found; a root of another type throws ClassCastException
      // here instead of the missing-view error.
      ConstraintLayout itemLayout01 = (ConstraintLayout) rootView;

      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt_02;
      TextView txt02 = ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt_03;
      TextView txt03 = ViewBindings.findChildViewById(rootView, id);
      if (txt03 == null) {
        break missingId;
      }

      id = R.id.txt_03_title;
      TextView txt03Title = ViewBindings.findChildViewById(rootView, id);
      if (txt03Title == null) {
        break missingId;
      }

      return new AdapterPageWraListBinding((ConstraintLayout) rootView, alertImg, itemLayout01,
          txt01, txt02, txt03, txt03Title);
    }
    // When all five views are present the method has already returned, so this runs only after a
    // break. For example, a missing txt_03_title leaves id as R.id.txt_03_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
