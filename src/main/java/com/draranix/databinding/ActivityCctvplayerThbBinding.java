/*
 * Binds the views of the activity_cctvplayer_thb layout to typed final fields and follows the same
 * inflate-then-bind path as the other bindings in this package. It holds eight child views. These
 * use the same ids as the cctvplayer binding, except that error_layout and topLayer are not
 * checked here. bind resolves each id against the given root and only then builds the object
 * through the private constructor, so a caller gets either every view or an exception.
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
import com.draranix.base.custom.MarqueeTextView;

/**
 * Only the static factories create instances, and every field is final, so the referenced views
 * never change for the life of the object.
 */
public final class ActivityCctvplayerThbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btFavorite;

  @NonNull
  public final ImageView changeCamera;

  @NonNull
  public final ImageView dataMapPage;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final MarqueeTextView titleBar;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final WebView webView01;

  private ActivityCctvplayerThbBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btFavorite, @NonNull ImageView changeCamera,
      @NonNull ImageView dataMapPage, @NonNull RelativeLayout imageBackPage,
      @NonNull MarqueeTextView titleBar, @NonNull TextView txt01, @NonNull TextView txt02,
      @NonNull WebView webView01) {
    this.rootView = rootView;
    this.btFavorite = btFavorite;
    this.changeCamera = changeCamera;
    this.dataMapPage = dataMapPage;
    this.imageBackPage = imageBackPage;
    this.titleBar = titleBar;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.webView01 = webView01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCctvplayerThbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated layout root and not
   * parent, and the optional addView does the attaching. A true flag with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityCctvplayerThbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cctvplayer_thb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCctvplayerThbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are looked up in field order, so with both title_bar and txt_02 absent, the
    // exception names com.draranix:id/title_bar.
    missingId: {
      id = R.id.bt_favorite;
      ImageView btFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btFavorite == null) {
        break missingId;
      }

      id = R.id.change_camera;
      ImageView changeCamera = ViewBindings.findChildViewById(rootView, id);
      if (changeCamera == null) {
        break missingId;
      }

      id = R.id.data_map_page;
      ImageView dataMapPage = ViewBindings.findChildViewById(rootView, id);
      if (dataMapPage == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A view found under title_bar must be a MarqueeTextView; another view type makes the
      // implicit cast throw ClassCastException.
      MarqueeTextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt_02;
      TextView txt02 = ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.webView_01;
      WebView webView01 = ViewBindings.findChildViewById(rootView, id);
      if (webView01 == null) {
        break missingId;
      }

      // Nine values reach the constructor: the root cast to LinearLayout plus the eight children
      // found above.
      return new ActivityCctvplayerThbBinding((LinearLayout) rootView, btFavorite, changeCamera,
          dataMapPage, imageBackPage, titleBar, txt01, txt02, webView01);
    }
    // id still holds the value set before the lookup that returned null, since nothing is assigned
    // between that lookup and the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
