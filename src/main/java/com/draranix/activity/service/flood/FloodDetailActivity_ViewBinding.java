/*
 * Wires FloodDetailActivity's views and click handlers by id. It fills title_bar, mTablayout,
 * mViewPager and bt_favorite, and routes clicks on the favorite, map and back views to the
 * activity's methods. The click views are kept in fields so unbind can detach their listeners and
 * drop the references back to the activity.
 */
package com.draranix.activity.service.flood;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.base.custom.MarqueeTextView;

public class FloodDetailActivity_ViewBinding implements Unbinder {
  private FloodDetailActivity target;

  private View favoriteView;

  private View dataMapPageView;

  private View imageBackPageView;

  /**
   * Uses the window's decor view as root, so the lookups search the whole activity layout.
   */
  public FloodDetailActivity_ViewBinding(FloodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FloodDetailActivity_ViewBinding(FloodDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", MarqueeTextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // bt_favorite is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.bt_favorite, "field 'bt_favorite' and method 'btFavoriteClick'");
    target.bt_favorite = Utils.castView(view, R.id.bt_favorite, "field 'bt_favorite'", ImageView.class);
    favoriteView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // processed on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btFavoriteClick();
      }
    });
    // data_map_page and image_back_page are click-only; no field is set on the activity for them.
    view = Utils.findRequiredView(source, R.id.data_map_page, "method 'openMap'");
    dataMapPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    imageBackPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    FloodDetailActivity target = this.target;
    // Unbinding twice throws instead of failing later on a null click view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.bt_favorite = null;

    // Clears each listener before dropping the view, so the views no longer hold anonymous
    // listeners that reference the activity.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    dataMapPageView.setOnClickListener(null);
    dataMapPageView = null;
    imageBackPageView.setOnClickListener(null);
    imageBackPageView = null;
  }
}
