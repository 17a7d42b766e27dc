/*
 * Binds the view_weather_list_web layout, whose root is itself a WebView; no child lookup happens,
 * and both rootView and webView01 refer to that same root object.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draranix.R;

public final class ViewWeatherListWebBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView01;

  private ViewWeatherListWebBinding(@NonNull WebView rootView, @NonNull WebView webView01) {
    this.rootView = rootView;
    this.webView01 = webView01;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherListWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherListWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the WebView root itself rather than the parent.
    View root = inflater.inflate(R.layout.view_weather_list_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherListWebBinding bind(@NonNull View rootView) {
    // An explicit check is needed since no lookup touches rootView before the casts, and casting
    // null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the root is not a WebView.
    WebView webView = (WebView) rootView;

    return new ViewWeatherListWebBinding((WebView) rootView, webView);
  }
}
