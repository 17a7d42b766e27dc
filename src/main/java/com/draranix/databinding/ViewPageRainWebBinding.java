/*
 * Binds the view_page_rain_web layout's two required children, a TextView and a WebView, to final
 * fields under a RelativeLayout root. inflate creates the tree and passes it to bind. bind finds
 * both children by id before building the binding. A missing child ends in a NullPointerException
 * that names it.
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

public final class ViewPageRainWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final WebView webView;

  private ViewPageRainWebBinding(@NonNull RelativeLayout rootView, @NonNull TextView noDataTxt,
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
  public static ViewPageRainWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageRainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_page_rain_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageRainWebBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // noDataTxt is looked up before webView; if both are missing, only no_data_txt is named in the
    // message.
    missingId: {
      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.web_view;
      // A view with id web_view that is not a WebView fails here with ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Runs after both lookups succeed; a root of a class other than RelativeLayout fails this
      // cast.
      return new ViewPageRainWebBinding((RelativeLayout) rootView, noDataTxt, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
