/*
 * Binds WaterDetailActivity to its layout with ButterKnife. It fills the title, tab layout, pager
 * and favorite image fields from views found by id. It wires debouncing clicks on the favorite,
 * map and back views to btFavoriteClick, openMap and backPage. The three clickable views are kept
 * so unbind can detach their listeners, and unbind works once per binding.
 */
package com.draranix.activity.service.water.sub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;

public class WaterDetailActivity_ViewBinding implements Unbinder {
  private WaterDetailActivity target;

  private View favoriteView;

  private View dataMapPageView;

  private View backPageView;

  @UiThread
  public WaterDetailActivity_ViewBinding(WaterDetailActivity target) {
    // Defaults the search root to the window's decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterDetailActivity_ViewBinding(final WaterDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // One view serves both as the bt_favorite field and as a click target. It is found once and
    // then cast to ImageView, and the cast fails if the layout's view is another type.
    view = Utils.findRequiredView(source, R.id.bt_favorite, "field 'bt_favorite' and method 'btFavoriteClick'");
    target.bt_favorite = Utils.castView(view, R.id.bt_favorite, "field 'bt_favorite'", ImageView.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_map_page, "method 'openMap'");
    dataMapPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    backPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterDetailActivity target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so a repeated unbind
    // throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.bt_favorite = null;

    favoriteView.setOnClickListener(null);
    favoriteView = null;
    dataMapPageView.setOnClickListener(null);
    dataMapPageView = null;
    backPageView.setOnClickListener(null);
    backPageView = null;
  }
}
