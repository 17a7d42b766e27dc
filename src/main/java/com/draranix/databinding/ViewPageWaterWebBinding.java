/*
 * Wraps the view_page_water_web layout: inflate loads it and passes the root to bind, which finds
 * a TextView and a WebView by id and stores them with the RelativeLayout root. Every field is
 * non-null in any built instance.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ViewPageWaterWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final WebView webView;

  private ViewPageWaterWebBinding(@NonNull RelativeLayout rootView, @NonNull TextView noDataTxt,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.noDataTxt = noDataTxt;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageWaterWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageWaterWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root rather than the parent;
    // the parent is only used for layout params until addView runs.
    View root = inflater.inflate(R.layout.view_page_water_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageWaterWebBinding bind(@NonNull View rootView) {
    int id;
    // The text view is looked up before the web view, so if both are absent the error names
    // no_data_txt.
    missingId: {
      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ViewPageWaterWebBinding((RelativeLayout) rootView, noDataTxt, webView);
    }
    // getResourceName yields the full package:id/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
