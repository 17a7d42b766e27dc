/*
 * Binds the view_weather_sub_web layout: inflate loads it and bind finds two LinearLayouts, a
 * NestedScrollView and a WebView by id beneath the RelativeLayout root, holding them in final
 * fields. Callers use the public fields for content and getRoot for the whole tree; an instance
 * exists only when all four lookups succeed.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ViewWeatherSubWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentView01;

  @NonNull
  public final LinearLayout contentView02;

  @NonNull
  public final NestedScrollView scrollView01;

  @NonNull
  public final WebView webView01;

  private ViewWeatherSubWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentView01, @NonNull LinearLayout contentView02,
      @NonNull NestedScrollView scrollView01, @NonNull WebView webView01) {
    this.rootView = rootView;
    this.contentView01 = contentView01;
    this.contentView02 = contentView02;
    this.scrollView01 = scrollView01;
    this.webView01 = webView01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherSubWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherSubWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root instead of the parent; the parent
    // still shapes the root's layout params, and addView below attaches it, needing a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_weather_sub_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherSubWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first miss breaks out with id still set to that view's
    // id, so the error names the earliest missing view, for example content_view_01 if every view
    // is absent.
    missingId: {
      id = R.id.content_view_01;
      LinearLayout contentView01 = ViewBindings.findChildViewById(rootView, id);
      if (contentView01 == null) {
        break missingId;
      }

      id = R.id.content_view_02;
      LinearLayout contentView02 = ViewBindings.findChildViewById(rootView, id);
      if (contentView02 == null) {
        break missingId;
      }

      id = R.id.scroll_view_01;
      NestedScrollView scrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView01 == null) {
        break missingId;
      }

      id = R.id.webView_01;
      WebView webView01 = ViewBindings.findChildViewById(rootView, id);
      if (webView01 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ViewWeatherSubWebBinding((RelativeLayout) rootView, contentView01, contentView02,
          scrollView01, webView01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
