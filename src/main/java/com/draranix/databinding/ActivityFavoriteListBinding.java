/*
 * Wraps the favorite-list screen layout. inflate builds the tree from
 * R.layout.activity_favorite_list and passes it to bind. bind looks up six required child views by
 * id and keeps them in final fields next to the LinearLayout root. The constructor is private and
 * bind only calls it after every lookup has succeeded, so each field is non-null on any instance.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.draranix.R;
import com.draranix.base.custom.CustomTabLayout;
import com.draranix.base.custom.MarqueeTextView;

public final class ActivityFavoriteListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataMapPage;

  @NonNull
  public final ImageView dataReload;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final MarqueeTextView titleBar;

  private ActivityFavoriteListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataMapPage, @NonNull ImageView dataReload,
      @NonNull RelativeLayout imageBackPage, @NonNull ViewPager pager,
      @NonNull CustomTabLayout tabs, @NonNull MarqueeTextView titleBar) {
    this.rootView = rootView;
    this.dataMapPage = dataMapPage;
    this.dataReload = dataReload;
    this.imageBackPage = imageBackPage;
    this.pager = pager;
    this.tabs = tabs;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater builds layout params that fit parent but
    // does not attach the view. The addView below attaches it instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data_map_page;
      // The generic result is cast to the assigned type. A view with this id but of an unrelated
      // class throws ClassCastException rather than giving null.
      ImageView dataMapPage = ViewBindings.findChildViewById(rootView, id);
      if (dataMapPage == null) {
        break missingId;
      }

      id = R.id.data_reload;
      ImageView dataReload = ViewBindings.findChildViewById(rootView, id);
      if (dataReload == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MarqueeTextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityFavoriteListBinding((LinearLayout) rootView, dataMapPage, dataReload,
          imageBackPage, pager, tabs, titleBar);
    }
    // Converts the numeric id to its resource name for the message. For example, if both pager and
    // tabs are absent, the pager check breaks first, so only pager is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
