/*
 * Binds the four child views of the adapter_bottom_card_view_sub06 layout, two RelativeLayouts, an
 * ImageView and a WebView, under a RelativeLayout root. inflate inflates the layout, attaches it
 * to a parent only when asked, and calls bind. bind looks up the views by id in order and throws
 * at the first one that is absent, so a finished binding always holds all four.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterBottomCardViewSub06Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout, not a progress widget class, so the layout must use RelativeLayout for this
   * id.
   */
  @NonNull
  public final RelativeLayout cctvProgressBar;

  @NonNull
  public final ImageView cctvToDetail;

  /**
   * The platform WebView; this binding only holds the reference and does no WebView setup.
   */
  @NonNull
  public final WebView cctvWebView;

  @NonNull
  public final RelativeLayout errorLayout;

  /**
   * Private; every instance is built by bind after all four lookups succeed.
   */
  private AdapterBottomCardViewSub06Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cctvProgressBar, @NonNull ImageView cctvToDetail,
      @NonNull WebView cctvWebView, @NonNull RelativeLayout errorLayout) {
    this.rootView = rootView;
    this.cctvProgressBar = cctvProgressBar;
    this.cctvToDetail = cctvToDetail;
    this.cctvWebView = cctvWebView;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomCardViewSub06Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomCardViewSub06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, and parent only lends layout params. With attachToParent true a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_bottom_card_view_sub06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomCardViewSub06Binding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cctv_progress_bar;
      RelativeLayout cctvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cctvProgressBar == null) {
        break missingId;
      }

      id = R.id.cctv_to_detail;
      ImageView cctvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (cctvToDetail == null) {
        break missingId;
      }

      id = R.id.cctv_web_view;
      WebView cctvWebView = ViewBindings.findChildViewById(rootView, id);
      if (cctvWebView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      return new AdapterBottomCardViewSub06Binding((RelativeLayout) rootView, cctvProgressBar,
          cctvToDetail, cctvWebView, errorLayout);
    }
    // For example, if cctv_web_view is missing, two lookups succeed and id stays at
    // R.id.cctv_web_view, which is turned into its package:id/cctv_web_view name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
