/*
 * Holds the views of a linear news row layout with an image inside a relative container, a
 * progress bar and two text views. inflate builds the tree, and bind resolves img_01,
 * img_layout_01, progress_bar_01, txt_01 and txt_02 in that order, taking the root itself as
 * itemLayout01. Any absent child stops the search and raises NullPointerException with that
 * child's resource name, so the holder exists only when all five are found.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterMainRssNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final RelativeLayout imgLayout01;

  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final ProgressBar progressBar01;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  private AdapterMainRssNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img01,
      @NonNull RelativeLayout imgLayout01, @NonNull LinearLayout itemLayout01,
      @NonNull ProgressBar progressBar01, @NonNull TextView txt01, @NonNull TextView txt02) {
    this.rootView = rootView;
    this.img01 = img01;
    this.imgLayout01 = imgLayout01;
    this.itemLayout01 = itemLayout01;
    this.progressBar01 = progressBar01;
    this.txt01 = txt01;
    this.txt02 = txt02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainRssNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainRssNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached to parent only through the explicit addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_main_rss_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainRssNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_layout_01;
      // findChildViewById's generic return is assigned straight to RelativeLayout, so an
      // img_layout_01 of another view class would throw ClassCastException here, not the
      // missing-view error.
      RelativeLayout imgLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout01 == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up by id; it must itself be a LinearLayout.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.progress_bar_01;
      ProgressBar progressBar01 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar01 == null) {
        break missingId;
      }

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

      return new AdapterMainRssNewsBinding((LinearLayout) rootView, img01, imgLayout01, itemLayout01,
          progressBar01, txt01, txt02);
    }
    // For a row that has img_01 and img_layout_01 but lacks progress_bar_01, id still holds
    // R.id.progress_bar_01 here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
