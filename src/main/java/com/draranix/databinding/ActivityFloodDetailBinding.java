/*
 * Binds the flood-detail layout under a LinearLayout root. It holds seven required children: a
 * Material TabLayout paired with a ViewPager, a favorite button, a map-page icon, a back area, a
 * separator view and a marquee title. inflate creates the tree from R.layout.activity_flood_detail
 * and calls bind. bind finds each child by id and fails with an exception naming the first one
 * that is absent.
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

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.base.custom.MarqueeTextView;

public final class ActivityFloodDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btFavorite;

  @NonNull
  public final ImageView dataMapPage;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final View lineBar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MarqueeTextView titleBar;

  private ActivityFloodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btFavorite, @NonNull ImageView dataMapPage,
      @NonNull RelativeLayout imageBackPage, @NonNull View lineBar, @NonNull ViewPager pager,
      @NonNull TabLayout tabs, @NonNull MarqueeTextView titleBar) {
    this.rootView = rootView;
    this.btFavorite = btFavorite;
    this.dataMapPage = dataMapPage;
    this.imageBackPage = imageBackPage;
    this.lineBar = lineBar;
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
  public static ActivityFloodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater make matching layout params. Passing false leaves any
    // attaching to the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flood_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloodDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_favorite;
      // The assignment fixes the generic return type. A view with this id whose class is not an
      // ImageView throws ClassCastException instead of reaching the null check.
      ImageView btFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btFavorite == null) {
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

      id = R.id.line_bar;
      // Typed as plain View, so any view class with this id is accepted. Only its absence stops
      // the bind.
      View lineBar = ViewBindings.findChildViewById(rootView, id);
      if (lineBar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The TabLayout here comes from the Material Components library, so the view with this id
      // must be that class or a subclass of it.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MarqueeTextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ActivityFloodDetailBinding((LinearLayout) rootView, btFavorite, dataMapPage,
          imageBackPage, lineBar, pager, tabs, titleBar);
    }
    // For example, if line_bar and tabs are both missing, line_bar is checked first and is the
    // only one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
