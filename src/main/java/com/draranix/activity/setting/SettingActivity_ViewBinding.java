/*
 * Binds SettingActivity's view fields and click handlers by finding each id under a root view, and
 * releases them in unbind. The constructor fills the target's fields and wires five views to
 * target methods through debouncing listeners, keeping those views here so unbind can detach them.
 * Lookups throw IllegalStateException when a required id is missing, and castView or
 * findRequiredViewAsType throws when the view has another type. unbind nulls the target reference
 * first, so a second call throws instead of clearing twice.
 */
package com.draranix.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;
import com.draranix.base.custom.MyGridView;

/**
 * Create once the activity's content view is set, since every id must already exist; call unbind
 * once.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what marks the binding as released.
   */
  private SettingActivity target;

  /**
   * Held only so unbind can remove the click listener; the same holds for the four views below.
   */
  private View saveSettingView;

  private View imageBackPageView;

  private View addWaterBellView;

  private View addRainBellView;

  private View addSensorBellView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // save_setting is both a field and a click source; the description string appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.save_setting, "field 'save_setting' and method 'saveClick'");
    // Fails if the found view is not a RelativeLayout, so a layout change of type breaks binding
    // at startup.
    target.save_setting = Utils.castView(view, R.id.save_setting, "field 'save_setting'", RelativeLayout.class);
    saveSettingView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run saveClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
    // These ids bind to fields only, with no listener, through sensor_recycler_view below.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", NestedScrollView.class);
    target.switch_10 = Utils.findRequiredViewAsType(source, R.id.switch_10, "field 'switch_10'", Switch.class);
    target.switch_11 = Utils.findRequiredViewAsType(source, R.id.switch_11, "field 'switch_11'", Switch.class);
    target.switch_01 = Utils.findRequiredViewAsType(source, R.id.switch_01, "field 'switch_01'", Switch.class);
    target.switch_02 = Utils.findRequiredViewAsType(source, R.id.switch_02, "field 'switch_02'", Switch.class);
    target.switch_03 = Utils.findRequiredViewAsType(source, R.id.switch_03, "field 'switch_03'", Switch.class);
    target.switch_04 = Utils.findRequiredViewAsType(source, R.id.switch_04, "field 'switch_04'", Switch.class);
    target.switch_05_push = Utils.findRequiredViewAsType(source, R.id.switch_05_push, "field 'switch_05_push'", Switch.class);
    target.layout_05_push = Utils.findRequiredViewAsType(source, R.id.layout_05_push, "field 'layout_05_push'", LinearLayout.class);
    target.switch_06 = Utils.findRequiredViewAsType(source, R.id.switch_06, "field 'switch_06'", Switch.class);
    target.switch_07 = Utils.findRequiredViewAsType(source, R.id.switch_07, "field 'switch_07'", Switch.class);
    target.switch_08 = Utils.findRequiredViewAsType(source, R.id.switch_08, "field 'switch_08'", Switch.class);
    target.switch_09_area = Utils.findRequiredViewAsType(source, R.id.switch_09_area, "field 'switch_09_area'", Switch.class);
    target.city_grid = Utils.findRequiredViewAsType(source, R.id.city_grid, "field 'city_grid'", MyGridView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.water_recycler_view = Utils.findRequiredViewAsType(source, R.id.water_recycler_view, "field 'water_recycler_view'", RecyclerView.class);
    target.warn_layout_01 = Utils.findRequiredViewAsType(source, R.id.warn_layout_01, "field 'warn_layout_01'", RelativeLayout.class);
    target.warn_layout_02 = Utils.findRequiredViewAsType(source, R.id.warn_layout_02, "field 'warn_layout_02'", RelativeLayout.class);
    target.warn_layout_03 = Utils.findRequiredViewAsType(source, R.id.warn_layout_03, "field 'warn_layout_03'", RelativeLayout.class);
    target.warn_layout_04 = Utils.findRequiredViewAsType(source, R.id.warn_layout_04, "field 'warn_layout_04'", RelativeLayout.class);
    target.service_location_setting_01 = Utils.findRequiredViewAsType(source, R.id.service_location_setting_01, "field 'service_location_setting_01'", Switch.class);
    target.home_page_setting = Utils.findRequiredViewAsType(source, R.id.home_page_setting, "field 'home_page_setting'", Switch.class);
    target.sensor_recycler_view = Utils.findRequiredViewAsType(source, R.id.sensor_recycler_view, "field 'sensor_recycler_view'", RecyclerView.class);
    // Click-only binding: the view is kept in this object, not on the target, purely for unbind.
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    imageBackPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_water_bell, "method 'addWaterBellClick'");
    addWaterBellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWaterBellClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_rain_bell, "method 'addRainBellClick'");
    addRainBellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRainBellClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sensor_bell, "method 'addSensorBellClick'");
    addSensorBellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSensorBellClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against double unbind, which would otherwise hit the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the activity's views be collected and makes later use of
    // them fail as null.
    target.save_setting = null;
    target.title_bar = null;
    target.scroller = null;
    target.switch_10 = null;
    target.switch_11 = null;
    target.switch_01 = null;
    target.switch_02 = null;
    target.switch_03 = null;
    target.switch_04 = null;
    target.switch_05_push = null;
    target.layout_05_push = null;
    target.switch_06 = null;
    target.switch_07 = null;
    target.switch_08 = null;
    target.switch_09_area = null;
    target.city_grid = null;
    target.recycler_view = null;
    target.water_recycler_view = null;
    target.warn_layout_01 = null;
    target.warn_layout_02 = null;
    target.warn_layout_03 = null;
    target.warn_layout_04 = null;
    target.service_location_setting_01 = null;
    target.home_page_setting = null;
    target.sensor_recycler_view = null;

    // Detaching first stops the anonymous listeners, which hold the target, from calling into the
    // activity after unbind.
    saveSettingView.setOnClickListener(null);
    saveSettingView = null;
    imageBackPageView.setOnClickListener(null);
    imageBackPageView = null;
    addWaterBellView.setOnClickListener(null);
    addWaterBellView = null;
    addRainBellView.setOnClickListener(null);
    addRainBellView = null;
    addSensorBellView.setOnClickListener(null);
    addSensorBellView = null;
  }
}
