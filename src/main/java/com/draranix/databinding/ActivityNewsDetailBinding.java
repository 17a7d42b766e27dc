/*
 * Gives typed access to the eleven views of the activity_news_detail layout: images, text views,
 * and relative and linear layouts. inflate builds the tree and hands it to bind, and bind may also
 * be called directly on a tree inflated elsewhere. bind fills every field or throws, so no
 * half-filled instance exists. contentLayout and the root are the same object, because the
 * layout's top view itself carries the content_layout role.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot; it is taken from the root rather than looked up, as
   * explained in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView dataListPage;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final ImageView dataType;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final LinearLayout txtLayout;

  @NonNull
  public final LinearLayout webLayout;

  /**
   * Several parameters share a type: three ImageViews, three TextViews, two RelativeLayouts and
   * three LinearLayouts besides the root. Reordering them here or in bind's call still compiles
   * but wires views to the wrong fields.
   */
  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView dataListPage,
      @NonNull TextView dataTime, @NonNull TextView dataTitle, @NonNull ImageView dataType,
      @NonNull RelativeLayout imageBackPage, @NonNull ImageView shareIcon,
      @NonNull RelativeLayout shareLayout, @NonNull TextView titleBar,
      @NonNull LinearLayout txtLayout, @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dataListPage = dataListPage;
    this.dataTime = dataTime;
    this.dataTitle = dataTitle;
    this.dataType = dataType;
    this.imageBackPage = imageBackPage;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.titleBar = titleBar;
    this.txtLayout = txtLayout;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only shapes layout parameters during inflation; attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // id could never be found that way; the root is cast and reused instead. This cast runs
      // before any lookup, so a non-LinearLayout root fails with ClassCastException before any id
      // is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.data_list_page;
      ImageView dataListPage = ViewBindings.findChildViewById(rootView, id);
      if (dataListPage == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.data_title;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.data_type;
      ImageView dataType = ViewBindings.findChildViewById(rootView, id);
      if (dataType == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_layout;
      LinearLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentLayout, so both fields point
      // at one LinearLayout.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, contentLayout, dataListPage,
          dataTime, dataTitle, dataType, imageBackPage, shareIcon, shareLayout, titleBar, txtLayout,
          webLayout);
    }
    // getResourceName yields the full package:type/entry form, so a missing share_icon is reported
    // with the app's package and id/share_icon rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
