/*
 * Binds the activity_notify_change_pwd layout: a back area, three EditText fields, a button and a
 * title under a LinearLayout root. Construction goes only through bind, reached directly or from
 * inflate. bind resolves the six children in a fixed order and stops at the first absent one. The
 * result is either a binding whose every field is set or a NullPointerException naming that view.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityNotifyChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final EditText input01;

  @NonNull
  public final EditText input02;

  @NonNull
  public final EditText input03;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleBar;

  /**
   * The three EditText parameters sit side by side, so swapping input01, input02 and input03 here
   * or in bind's call compiles but binds the wrong field to each view.
   */
  private ActivityNotifyChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageBackPage, @NonNull EditText input01, @NonNull EditText input02,
      @NonNull EditText input03, @NonNull Button okButton, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.imageBackPage = imageBackPage;
    this.input01 = input01;
    this.input02 = input02;
    this.input03 = input03;
    this.okButton = okButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching through addView afterwards requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notify_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If only input_02 and ok_button are missing, lookups stop at input_02. id holds that value at
    // the break, so the message names input_02, and ok_button is never checked.
    missingId: {
      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.input_01;
      EditText input01 = ViewBindings.findChildViewById(rootView, id);
      if (input01 == null) {
        break missingId;
      }

      id = R.id.input_02;
      EditText input02 = ViewBindings.findChildViewById(rootView, id);
      if (input02 == null) {
        break missingId;
      }

      id = R.id.input_03;
      EditText input03 = ViewBindings.findChildViewById(rootView, id);
      if (input03 == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a wrong root type surfaces only after all six
      // children were found.
      return new ActivityNotifyChangePwdBinding((LinearLayout) rootView, imageBackPage, input01,
          input02, input03, okButton, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
