/*
 * Binds the views of the activity_disaster layout, including a MapWrapperLayout container, to
 * typed final fields. inflate creates the view tree and hands its root to bind. bind resolves nine
 * child ids in field order and stops at the first one it cannot find. pageContentLayout is not
 * looked up: bind fills it with the root itself, so it and getRoot return the same LinearLayout.
 * The private constructor only stores what bind has already checked.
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
import com.draranix.activity.adapter.MapWrapperLayout;

/**
 * Callers get instances only through inflate or bind, and no field is reassigned after
 * construction.
 */
public final class ActivityDisasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView dataReload;

  @NonNull
  public final ImageView iconMyLocation;

  @NonNull
  public final ImageView iconTaiwanLocation;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RelativeLayout imageShareW;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  /**
   * Refers to the root view, not a child, so changes made through this field and through getRoot
   * affect the same LinearLayout.
   */
  @NonNull
  public final LinearLayout pageContentLayout;

  @NonNull
  public final TextView titleBar;

  private ActivityDisasterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView dataReload,
      @NonNull ImageView iconMyLocation, @NonNull ImageView iconTaiwanLocation,
      @NonNull RelativeLayout imageBackPage, @NonNull RelativeLayout imageShareW,
      @NonNull ImageView infoImg, @NonNull MapWrapperLayout mapRelativeLayout,
      @NonNull LinearLayout pageContentLayout, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dataReload = dataReload;
    this.iconMyLocation = iconMyLocation;
    this.iconTaiwanLocation = iconTaiwanLocation;
    this.imageBackPage = imageBackPage;
    this.imageShareW = imageShareW;
    this.infoImg = infoImg;
    this.mapRelativeLayout = mapRelativeLayout;
    this.pageContentLayout = pageContentLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call passes false so it returns the layout's own root rather than parent.
   * Attaching, if requested, is a separate addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. Throws ClassCastException when the
   * root is not a LinearLayout or a found view has a different type than its field.
   */
  @NonNull
  public static ActivityDisasterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.data_reload;
      ImageView dataReload = ViewBindings.findChildViewById(rootView, id);
      if (dataReload == null) {
        break missingId;
      }

      id = R.id.icon_my_location;
      ImageView iconMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconMyLocation == null) {
        break missingId;
      }

      id = R.id.icon_taiwan_location;
      ImageView iconTaiwanLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconTaiwanLocation == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.image_share_w;
      RelativeLayout imageShareW = ViewBindings.findChildViewById(rootView, id);
      if (imageShareW == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.map_relative_layout;
      // The assignment casts the found view to MapWrapperLayout, so the layout must declare this
      // id on that type or a subclass.
      MapWrapperLayout mapRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      // This cast sits between two lookups, so a root that is not a LinearLayout throws
      // ClassCastException before title_bar is checked. It does not touch id, so it can never be
      // the id named in the NullPointerException.
      LinearLayout pageContentLayout = (LinearLayout) rootView;

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; pageContentLayout was already cast from
      // the same root, so both arguments are one object.
      return new ActivityDisasterBinding((LinearLayout) rootView, contentLayout, dataReload,
          iconMyLocation, iconTaiwanLocation, imageBackPage, imageShareW, infoImg,
          mapRelativeLayout, pageContentLayout, titleBar);
    }
    // For example, when info_img is absent, the lookups for map_relative_layout and title_bar
    // never run, and the message ends with com.draranix:id/info_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
