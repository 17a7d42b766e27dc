/*
 * Binds the view_page_reservoir_monitor layout to six final fields under a LinearLayout root. The
 * fields cover an ImageView, three TextViews, a RelativeLayout and a WebView. inflate creates the
 * tree from the resource and passes it to bind. bind finds each child by id in field order and
 * passes them to the private constructor. The first child it cannot find ends binding with a
 * NullPointerException naming that id. Each field is set once, so a binding stays tied to the tree
 * it was made from.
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

public final class ViewPageReservoirMonitorBinding implements ViewBinding {
  /**
   * LinearLayout to match the cast in bind; reached by callers through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBackPage;

  @NonNull
  public final TextView input01;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RelativeLayout select01;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final WebView webView;

  private ViewPageReservoirMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBackPage, @NonNull TextView input01, @NonNull TextView noData,
      @NonNull RelativeLayout select01, @NonNull TextView titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageBackPage = imageBackPage;
    this.input01 = input01;
    this.noData = noData;
    this.select01 = select01;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageReservoirMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageReservoirMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params resolve, then attached only by the addView
    // below; attachToParent true with a null parent cannot proceed.
    View root = inflater.inflate(R.layout.view_page_reservoir_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageReservoirMonitorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Six lookups in a fixed order; e.g. if title_bar is missing, four views were already found,
    // the web_view lookup never runs, and id holds R.id.title_bar.
    missingId: {
      id = R.id.image_back_page;
      ImageView imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.input_01;
      TextView input01 = ViewBindings.findChildViewById(rootView, id);
      if (input01 == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.select_01;
      RelativeLayout select01 = ViewBindings.findChildViewById(rootView, id);
      if (select01 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // A view with id web_view that is not a WebView fails here with ClassCastException, not with
      // the missing-view message.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all six children were found; the root is cast to LinearLayout last.
      return new ViewPageReservoirMonitorBinding((LinearLayout) rootView, imageBackPage, input01,
          noData, select01, titleBar, webView);
    }
    // Reached only through a break, so id is the child that was missing; getResourceName gives its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
