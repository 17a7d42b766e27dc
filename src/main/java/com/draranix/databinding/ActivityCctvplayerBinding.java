/*
 * Binds the views of the activity_cctvplayer layout to typed final fields, so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which both finish in bind, or hands an already inflated root straight to bind. bind
 * checks every required child by id before the private constructor runs. An instance therefore
 * exists only when all ten children were found; otherwise bind throws instead of returning a
 * partial object.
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
 * Instances are immutable: each field is assigned once in the constructor, and the only public way
 * to get one is a static factory below.
 */
public final class ActivityCctvplayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btFavorite;

  @NonNull
  public final ImageView changeCamera;

  @NonNull
  public final ImageView dataMapPage;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final MarqueeTextView titleBar;

  @NonNull
  public final RelativeLayout topLayer;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final WebView webView01;

  /**
   * Private so that every instance has passed the lookups in bind first.
   */
  private ActivityCctvplayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btFavorite,
      @NonNull ImageView changeCamera, @NonNull ImageView dataMapPage,
      @NonNull RelativeLayout errorLayout, @NonNull RelativeLayout imageBackPage,
      @NonNull MarqueeTextView titleBar, @NonNull RelativeLayout topLayer, @NonNull TextView txt01,
      @NonNull TextView txt02, @NonNull WebView webView01) {
    this.rootView = rootView;
    this.btFavorite = btFavorite;
    this.changeCamera = changeCamera;
    this.dataMapPage = dataMapPage;
    this.errorLayout = errorLayout;
    this.imageBackPage = imageBackPage;
    this.titleBar = titleBar;
    this.topLayer = topLayer;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.webView01 = webView01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a root with no parent, so the inflated layout gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static ActivityCctvplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root rather than parent,
   * and bind works on that root; parent only supplies layout params. Attaching is a separate
   * addView, so passing true requires a non-null parent.
   */
  @NonNull
  public static ActivityCctvplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cctvplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same checks as a root supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityCctvplayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is set before each one. For example, if bt_favorite
    // exists but change_camera does not, the message reads "Missing required view with ID:
    // com.draranix:id/change_camera".
    missingId: {
      id = R.id.bt_favorite;
      // findChildViewById returns null when no view with this id is found, and the block tests for
      // that null.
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

      id = R.id.error_layout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The result is assigned to MarqueeTextView, so a view of another type under this id fails
      // with ClassCastException rather than reaching the null check.
      MarqueeTextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLayer;
      RelativeLayout topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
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

      // The cast runs only after all ten lookups succeed, so a root that is not a LinearLayout
      // passes every check and still fails here with ClassCastException.
      return new ActivityCctvplayerBinding((LinearLayout) rootView, btFavorite, changeCamera,
          dataMapPage, errorLayout, imageBackPage, titleBar, topLayer, txt01, txt02, webView01);
    }
    // Reached only through a break, so id holds the constant set just before the failed lookup;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and both inflate methods never return
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
