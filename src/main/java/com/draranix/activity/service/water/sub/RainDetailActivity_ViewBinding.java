/*
 * Generated ButterKnife binding for RainDetailActivity. It finds the title, tab layout, pager and
 * favorite button by id. It also attaches debounced click listeners to bt_favorite, data_map_page
 * and image_back_page, which call btFavoriteClick, openMap and backPage. The three clickable views
 * are kept in fields, so unbind can detach their listeners and then clear both those fields and
 * the activity's fields.
 */
package com.draranix.activity.service.water.sub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;

public class RainDetailActivity_ViewBinding implements Unbinder {
  private RainDetailActivity target;

  private View btFavoriteView;

  private View dataMapPageView;

  private View imageBackPageView;

  public RainDetailActivity_ViewBinding(RainDetailActivity target) {
    // With no view given, the lookup starts from the window's decor view, covering the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RainDetailActivity_ViewBinding(final RainDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // bt_favorite is both a bound field and a click target, so it is found as a plain View and
    // then cast, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.bt_favorite, "field 'bt_favorite' and method 'btFavoriteClick'");
    target.bt_favorite = Utils.castView(view, R.id.bt_favorite, "field 'bt_favorite'", ImageView.class);
    btFavoriteView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps toggles the favorite
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btFavoriteClick();
      }
    });
    // This view and image_back_page are click targets only; no activity field is set for them.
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
    RainDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.bt_favorite = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, and the fields
    // are nulled after.
    btFavoriteView.setOnClickListener(null);
    btFavoriteView = null;
    dataMapPageView.setOnClickListener(null);
    dataMapPageView = null;
    imageBackPageView.setOnClickListener(null);
    imageBackPageView = null;
  }
}
