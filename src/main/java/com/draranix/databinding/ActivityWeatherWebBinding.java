/*
 * Inflates or wraps the activity_weather_web layout and holds typed references to the root
 * LinearLayout and ten child views. Both inflate overloads end in bind, which is the only caller
 * of the private constructor. As a result, every instance has passed bind's check of all required
 * ids. Callers either inflate a fresh tree or call bind on a view already inflated from this
 * layout, then use the public final fields and getRoot.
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

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ActivityWeatherWebBinding implements ViewBinding {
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

  private ActivityWeatherWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView changeData,
      @NonNull LinearLayout controlView, @NonNull RelativeLayout imageBackPage,
      @NonNull ImageView nextFrame, @NonNull ImageView play, @NonNull ImageView prevFram,
      @NonNull ImageView slowDown, @NonNull ImageView speedUp, @NonNull TextView titleBar,
      @NonNull WebView webView01) {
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
  public static ActivityWeatherWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater even when not attaching, so the root's layout
   * parameters are built for that parent type. attachToParent true needs a non-null parent,
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityWeatherWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs;
    // attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_weather_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherWebBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, if change_data is found but control_view is not, id is R.id.control_view when
    // the exception is built.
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

      id = R.id.webView_01;
      WebView webView01 = ViewBindings.findChildViewById(rootView, id);
      if (webView01 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout.
      return new ActivityWeatherWebBinding((LinearLayout) rootView, changeData, controlView,
          imageBackPage, nextFrame, play, prevFram, slowDown, speedUp, titleBar, webView01);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
