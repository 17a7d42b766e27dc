/*
 * Binds the view_page_flood_web layout: a RelativeLayout root holding an included progress layout,
 * a TextView no_data_txt and a WebView web_view. bind looks up the three ids in order. It wraps
 * the included view in its own DialogProgressBinding before checking the rest, so the public
 * loadingView field is that nested binding rather than a plain View.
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

public final class ViewPageFloodWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding made by DialogProgressBinding.bind from the view with id loading_view, not
   * that view itself.
   */
  @NonNull
  public final DialogProgressBinding loadingView;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final WebView webView;

  private ViewPageFloodWebBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogProgressBinding loadingView, @NonNull TextView noDataTxt,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.noDataTxt = noDataTxt;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageFloodWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageFloodWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the root, not parent, is returned to bind.
    View root = inflater.inflate(R.layout.view_page_flood_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageFloodWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.loading_view;
      // Fetched as a plain View and handed to DialogProgressBinding.bind; any exception from that
      // call is not caught here and leaves bind before no_data_txt is checked.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      DialogProgressBinding binding_loadingView = DialogProgressBinding.bind(loadingView);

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

      return new ViewPageFloodWebBinding((RelativeLayout) rootView, binding_loadingView, noDataTxt,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
