/*
 * Connects a WaterListActivity's views to its fields and click handlers, finding each view by id
 * in a source view. When no source view is given, the activity window's decor view is used. The
 * constructor fills the title, tab layout and pager fields, then attaches debounced click
 * listeners that call reload, openMap and backPage. The three view fields keep those clickable
 * views so unbind can detach the listeners. unbind clears the activity's fields and listeners and
 * may run only once.
 */
package com.draranix.activity.service.water;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;

public class WaterListActivity_ViewBinding implements Unbinder {
  private WaterListActivity target;

  private View view7f0a04b9;

  private View view7f0a0380;

  private View view7f0a04a8;

  public WaterListActivity_ViewBinding(WaterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterListActivity_ViewBinding(final WaterListActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // The reload view is looked up once and used twice: it is cast to ImageView for the
    // data_reload field and kept as the reload click target.
    view = Utils.findRequiredView(source, R.id.data_reload, "field 'data_reload' and method 'reload'");
    target.data_reload = Utils.castView(view, R.id.data_reload, "field 'data_reload'", ImageView.class);
    view7f0a04b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_map_page, "method 'openMap'");
    view7f0a0380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    view7f0a04a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    WaterListActivity target = this.target;
    // A null target means unbind already ran, so the held view fields are null too; throwing here
    // stops a second call from dereferencing them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.data_reload = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f0a04b9.setOnClickListener(null);
    view7f0a04b9 = null;
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
    view7f0a04a8.setOnClickListener(null);
    view7f0a04a8 = null;
  }
}
