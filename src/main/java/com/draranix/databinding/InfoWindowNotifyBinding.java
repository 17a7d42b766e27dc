/*
 * Wraps the info_window_notify layout, a LinearLayout root with two buttons, an image, five text
 * views and two plain Views, all exposed as final fields. Inflating hands the root to bind. bind
 * searches for the ten children in a fixed order and throws at the first missing one. Only when
 * all are found does it pass them to the constructor. The holder keeps nothing but these
 * references; it sets no listeners or text of its own.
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

public final class InfoWindowNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final TextView infoWindowAddr;

  @NonNull
  public final TextView infoWindowData01;

  @NonNull
  public final TextView infoWindowData02;

  @NonNull
  public final TextView infoWindowData03;

  @NonNull
  public final ImageView infoWindowImg;

  @NonNull
  public final TextView infoWindowTitle;

  /**
   * view01 and view02 are typed as View, so any view type under view_01 and view_02 is accepted.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Private; bind supplies the eleven arguments, and their order must match the parameter list.
   */
  private InfoWindowNotifyBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLeft,
      @NonNull Button buttonRight, @NonNull TextView infoWindowAddr,
      @NonNull TextView infoWindowData01, @NonNull TextView infoWindowData02,
      @NonNull TextView infoWindowData03, @NonNull ImageView infoWindowImg,
      @NonNull TextView infoWindowTitle, @NonNull View view01, @NonNull View view02) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.infoWindowAddr = infoWindowAddr;
    this.infoWindowData01 = infoWindowData01;
    this.infoWindowData02 = infoWindowData02;
    this.infoWindowData03 = infoWindowData03;
    this.infoWindowImg = infoWindowImg;
    this.infoWindowTitle = infoWindowTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below performs the attach and fails on a
    // null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.info_window_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, then searches. For example, if info_window_data_02 is missing, the first
    // four lookups succeed and the break leaves id at R.id.info_window_data_02. Lookups after it
    // never run, so a second missing child is only reported once the first is present.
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

      id = R.id.info_window_addr;
      TextView infoWindowAddr = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowAddr == null) {
        break missingId;
      }

      id = R.id.info_window_data_01;
      TextView infoWindowData01 = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowData01 == null) {
        break missingId;
      }

      id = R.id.info_window_data_02;
      TextView infoWindowData02 = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowData02 == null) {
        break missingId;
      }

      id = R.id.info_window_data_03;
      TextView infoWindowData03 = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowData03 == null) {
        break missingId;
      }

      id = R.id.info_window_img;
      ImageView infoWindowImg = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowImg == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      TextView infoWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      // All ten children are non-null at this point; the cast requires the layout root to be a
      // LinearLayout.
      return new InfoWindowNotifyBinding((LinearLayout) rootView, buttonLeft, buttonRight,
          infoWindowAddr, infoWindowData01, infoWindowData02, infoWindowData03, infoWindowImg,
          infoWindowTitle, view01, view02);
    }
    // Maps the failing ID to its resource name so the exception states exactly which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
