/*
 * Binds the activity_disaster_flood layout: four direct views plus a nested DialogProgressBinding
 * for the view under loading_view. inflate produces the root and passes it to bind, which checks
 * each id in turn and stores the results through the private constructor. The nested binding is
 * created inside the same chain, so the outer binding exists only after the inner one has been
 * built.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityDisasterFloodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageBackPage;

  /**
   * Typed as the nested binding rather than a View, so callers reach the progress views through
   * this object; it is built from the view found under loading_view.
   */
  @NonNull
  public final DialogProgressBinding loadingView;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final WebView webView;

  private ActivityDisasterFloodBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageBackPage, @NonNull DialogProgressBinding loadingView,
      @NonNull TextView noDataTxt, @NonNull TextView titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageBackPage = imageBackPage;
    this.loadingView = loadingView;
    this.noDataTxt = noDataTxt;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisasterFloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because parent.addView is called. The inflater
   * itself never attaches, so bind always receives the layout root.
   */
  @NonNull
  public static ActivityDisasterFloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disaster_flood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisasterFloodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Looked up as a plain View because it is only handed to the nested binding's bind.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs before no_data_txt is looked up, so a failure inside the nested bind surfaces before
      // any later id is checked.
      DialogProgressBinding loadingViewBinding = DialogProgressBinding.bind(loadingView);

      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDisasterFloodBinding((LinearLayout) rootView, imageBackPage,
          loadingViewBinding, noDataTxt, titleBar, webView);
    }
    // If loading_view itself is absent, the message names com.draranix:id/loading_view, and
    // nothing after it in the chain has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
