/*
 * Binds the activity_pump_scheduling_web layout: a LinearLayout root with a WebView, a control
 * LinearLayout, six ImageViews, a RelativeLayout and a title TextView. inflate creates the tree,
 * and bind resolves all ten children by id before the private constructor stores them. The first
 * id that finds nothing aborts binding with a NullPointerException carrying that id's resource
 * name. The fields are final, so the holder keeps pointing at the same views for as long as it
 * lives.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityPumpSchedulingWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeData;

  @NonNull
  public final LinearLayout controlView;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final ImageView nextFrame;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView prevFram;

  @NonNull
  public final ImageView slowDown;

  @NonNull
  public final ImageView speedUp;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final WebView webView01;

  /**
   * Argument order matches the field declarations and the lookup order in bind. Swapping two
   * arguments of the same type, such as play and prevFram, would still compile but wire the wrong
   * views.
   */
  private ActivityPumpSchedulingWebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeData, @NonNull LinearLayout controlView,
      @NonNull RelativeLayout imageBackPage, @NonNull ImageView nextFrame, @NonNull ImageView play,
      @NonNull ImageView prevFram, @NonNull ImageView slowDown, @NonNull ImageView speedUp,
      @NonNull TextView titleBar, @NonNull WebView webView01) {
    this.rootView = rootView;
    this.changeData = changeData;
    this.controlView = controlView;
    this.imageBackPage = imageBackPage;
    this.nextFrame = nextFrame;
    this.play = play;
    this.prevFram = prevFram;
    this.slowDown = slowDown;
    this.speedUp = speedUp;
    this.titleBar = titleBar;
    this.webView01 = webView01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPumpSchedulingWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPumpSchedulingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching
    // directly, while bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pump_scheduling_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPumpSchedulingWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Ten checks, each overwriting id first. With six ImageViews in a row, a null from any of
    // them, say slow_down, skips the remaining three lookups and reports slow_down alone.
    missingId: {
      id = R.id.change_data;
      ImageView changeData = ViewBindings.findChildViewById(rootView, id);
      if (changeData == null) {
        break missingId;
      }

      id = R.id.control_view;
      LinearLayout controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.next_frame;
      ImageView nextFrame = ViewBindings.findChildViewById(rootView, id);
      if (nextFrame == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.prev_fram;
      ImageView prevFram = ViewBindings.findChildViewById(rootView, id);
      if (prevFram == null) {
        break missingId;
      }

      id = R.id.slow_down;
      ImageView slowDown = ViewBindings.findChildViewById(rootView, id);
      if (slowDown == null) {
        break missingId;
      }

      id = R.id.speed_up;
      ImageView speedUp = ViewBindings.findChildViewById(rootView, id);
      if (speedUp == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The id name keeps its capital V, so the resource name in any error message ends in
      // webView_01.
      id = R.id.webView_01;
      WebView webView01 = ViewBindings.findChildViewById(rootView, id);
      if (webView01 == null) {
        break missingId;
      }

      return new ActivityPumpSchedulingWebBinding((LinearLayout) rootView, changeData, controlView,
          imageBackPage, nextFrame, play, prevFram, slowDown, speedUp, titleBar, webView01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource exception, is what callers of bind or inflate see
    // when the layout lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
