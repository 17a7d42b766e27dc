/*
 * Binds FavoriteListActivity's view fields and routes three clicks to reload, openMap and backPage
 * through debouncing listeners. Each lookup throws if the id is missing or the view has another
 * type. unbind nulls the fields and detaches the listeners.
 */
package com.draranix.activity.favorite;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.base.custom.MarqueeTextView;

public class FavoriteListActivity_ViewBinding implements Unbinder {
  private FavoriteListActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View viewDataMapPage, viewDataReload, viewBackPage;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public FavoriteListActivity_ViewBinding(FavoriteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteListActivity_ViewBinding(final FavoriteListActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", MarqueeTextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // data_reload is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.data_reload, "field 'data_reload' and method 'reload'");
    target.data_reload = Utils.castView(view, R.id.data_reload, "field 'data_reload'", ImageView.class);
    viewDataReload = view;
    // The debouncing listener ignores a tap that arrives before the main thread has handled the
    // previous one, so a quick double tap runs reload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_map_page, "method 'openMap'");
    viewDataMapPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    viewBackPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.data_reload = null;

    // Listeners are removed so the views stop holding anonymous listeners that refer to the
    // activity.
    viewDataReload.setOnClickListener(null);
    viewDataReload = null;
    viewDataMapPage.setOnClickListener(null);
    viewDataMapPage = null;
    viewBackPage.setOnClickListener(null);
    viewBackPage = null;
  }
}
