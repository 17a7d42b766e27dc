/*
 * Holds references to each view the activity_setting layout exposes by id: 13 Switch toggles,
 * three RecyclerViews, a MyGridView, a NestedScrollView, several RelativeLayout rows, image views
 * and the title text. Callers get it from inflate, which inflates the layout and hands the root to
 * bind, or from bind on an existing root. bind looks up all 30 children by id in alphabetical
 * order of id name and builds the holder only when every one exists, so each public field is
 * non-null afterwards. The root must be a LinearLayout and is kept private, reachable through
 * getRoot.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.base.custom.MyGridView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addRainBell;

  @NonNull
  public final ImageView addSensorBell;

  @NonNull
  public final ImageView addWaterBell;

  @NonNull
  public final MyGridView cityGrid;

  /**
   * homePageSetting and serviceLocationSetting01 are Switch views even though their names lack the
   * switch prefix; the RelativeLayout serviceLocationSetting is a separate view with a similar
   * name.
   */
  @NonNull
  public final Switch homePageSetting;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final LinearLayout layout05Push;

  /**
   * recyclerView, sensorRecyclerView and waterRecyclerView are only referenced here; no adapter or
   * layout manager is set on them in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout saveSetting;

  /**
   * Bound like any other child: each lookup in bind searches from the root, so bind does not
   * depend on which views this scroller contains.
   */
  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final RecyclerView sensorRecyclerView;

  @NonNull
  public final RelativeLayout serviceLocationSetting;

  @NonNull
  public final Switch serviceLocationSetting01;

  @NonNull
  public final Switch switch01;

  @NonNull
  public final Switch switch02;

  @NonNull
  public final Switch switch03;

  @NonNull
  public final Switch switch04;

  @NonNull
  public final Switch switch05Push;

  @NonNull
  public final Switch switch06;

  @NonNull
  public final Switch switch07;

  @NonNull
  public final Switch switch08;

  @NonNull
  public final Switch switch09Area;

  @NonNull
  public final Switch switch10;

  @NonNull
  public final Switch switch11;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final RelativeLayout warnLayout01;

  @NonNull
  public final RelativeLayout warnLayout02;

  @NonNull
  public final RelativeLayout warnLayout03;

  @NonNull
  public final RelativeLayout warnLayout04;

  @NonNull
  public final RecyclerView waterRecyclerView;

  /**
   * Takes 31 views in the order bind passes them; many share a type (13 Switch, 3 RecyclerView),
   * so two swapped arguments of one type would compile yet store the wrong view, and this list
   * must stay aligned with the call in bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView addRainBell,
      @NonNull ImageView addSensorBell, @NonNull ImageView addWaterBell,
      @NonNull MyGridView cityGrid, @NonNull Switch homePageSetting,
      @NonNull RelativeLayout imageBackPage, @NonNull LinearLayout layout05Push,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout saveSetting,
      @NonNull NestedScrollView scroller, @NonNull RecyclerView sensorRecyclerView,
      @NonNull RelativeLayout serviceLocationSetting, @NonNull Switch serviceLocationSetting01,
      @NonNull Switch switch01, @NonNull Switch switch02, @NonNull Switch switch03,
      @NonNull Switch switch04, @NonNull Switch switch05Push, @NonNull Switch switch06,
      @NonNull Switch switch07, @NonNull Switch switch08, @NonNull Switch switch09Area,
      @NonNull Switch switch10, @NonNull Switch switch11, @NonNull TextView titleBar,
      @NonNull RelativeLayout warnLayout01, @NonNull RelativeLayout warnLayout02,
      @NonNull RelativeLayout warnLayout03, @NonNull RelativeLayout warnLayout04,
      @NonNull RecyclerView waterRecyclerView) {
    this.rootView = rootView;
    this.addRainBell = addRainBell;
    this.addSensorBell = addSensorBell;
    this.addWaterBell = addWaterBell;
    this.cityGrid = cityGrid;
    this.homePageSetting = homePageSetting;
    this.imageBackPage = imageBackPage;
    this.layout05Push = layout05Push;
    this.recyclerView = recyclerView;
    this.saveSetting = saveSetting;
    this.scroller = scroller;
    this.sensorRecyclerView = sensorRecyclerView;
    this.serviceLocationSetting = serviceLocationSetting;
    this.serviceLocationSetting01 = serviceLocationSetting01;
    this.switch01 = switch01;
    this.switch02 = switch02;
    this.switch03 = switch03;
    this.switch04 = switch04;
    this.switch05Push = switch05Push;
    this.switch06 = switch06;
    this.switch07 = switch07;
    this.switch08 = switch08;
    this.switch09Area = switch09Area;
    this.switch10 = switch10;
    this.switch11 = switch11;
    this.titleBar = titleBar;
    this.warnLayout01 = warnLayout01;
    this.warnLayout02 = warnLayout02;
    this.warnLayout03 = warnLayout03;
    this.warnLayout04 = warnLayout04;
    this.waterRecyclerView = waterRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is built without container layout params and left detached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it; false
    // leaves placement to the caller.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each of the 30 lookups, so on a break it names the first absent view
    // in alphabetical order, and the views after it are never looked up.
    missingId: {
      id = R.id.add_rain_bell;
      ImageView addRainBell = ViewBindings.findChildViewById(rootView, id);
      if (addRainBell == null) {
        break missingId;
      }

      id = R.id.add_sensor_bell;
      ImageView addSensorBell = ViewBindings.findChildViewById(rootView, id);
      if (addSensorBell == null) {
        break missingId;
      }

      id = R.id.add_water_bell;
      ImageView addWaterBell = ViewBindings.findChildViewById(rootView, id);
      if (addWaterBell == null) {
        break missingId;
      }

      id = R.id.city_grid;
      // A view under city_grid that is not a MyGridView throws ClassCastException at this
      // assignment instead of taking the missing-view path.
      MyGridView cityGrid = ViewBindings.findChildViewById(rootView, id);
      if (cityGrid == null) {
        break missingId;
      }

      id = R.id.home_page_setting;
      // The Switch lookups fail the same way on a wrong class, so a layout that swaps a Switch for
      // a widget outside the Switch hierarchy, such as SwitchCompat, needs the field type changed
      // as well.
      Switch homePageSetting = ViewBindings.findChildViewById(rootView, id);
      if (homePageSetting == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.layout_05_push;
      LinearLayout layout05Push = ViewBindings.findChildViewById(rootView, id);
      if (layout05Push == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_setting;
      RelativeLayout saveSetting = ViewBindings.findChildViewById(rootView, id);
      if (saveSetting == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.sensor_recycler_view;
      RecyclerView sensorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sensorRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_location_setting;
      RelativeLayout serviceLocationSetting = ViewBindings.findChildViewById(rootView, id);
      if (serviceLocationSetting == null) {
        break missingId;
      }

      // service_location_setting_01 sorts right after service_location_setting, which is why the
      // Switch is looked up next to the RelativeLayout of nearly the same name.
      id = R.id.service_location_setting_01;
      Switch serviceLocationSetting01 = ViewBindings.findChildViewById(rootView, id);
      if (serviceLocationSetting01 == null) {
        break missingId;
      }

      // switch_01 through switch_11 are checked in numeric order, which matches alphabetical order
      // because of the zero padding; for example switch_05_push sorts before switch_06 and
      // switch_09_area before switch_10.
      id = R.id.switch_01;
      Switch switch01 = ViewBindings.findChildViewById(rootView, id);
      if (switch01 == null) {
        break missingId;
      }

      id = R.id.switch_02;
      Switch switch02 = ViewBindings.findChildViewById(rootView, id);
      if (switch02 == null) {
        break missingId;
      }

      id = R.id.switch_03;
      Switch switch03 = ViewBindings.findChildViewById(rootView, id);
      if (switch03 == null) {
        break missingId;
      }

      id = R.id.switch_04;
      Switch switch04 = ViewBindings.findChildViewById(rootView, id);
      if (switch04 == null) {
        break missingId;
      }

      id = R.id.switch_05_push;
      Switch switch05Push = ViewBindings.findChildViewById(rootView, id);
      if (switch05Push == null) {
        break missingId;
      }

      id = R.id.switch_06;
      Switch switch06 = ViewBindings.findChildViewById(rootView, id);
      if (switch06 == null) {
        break missingId;
      }

      id = R.id.switch_07;
      Switch switch07 = ViewBindings.findChildViewById(rootView, id);
      if (switch07 == null) {
        break missingId;
      }

      id = R.id.switch_08;
      Switch switch08 = ViewBindings.findChildViewById(rootView, id);
      if (switch08 == null) {
        break missingId;
      }

      id = R.id.switch_09_area;
      Switch switch09Area = ViewBindings.findChildViewById(rootView, id);
      if (switch09Area == null) {
        break missingId;
      }

      id = R.id.switch_10;
      Switch switch10 = ViewBindings.findChildViewById(rootView, id);
      if (switch10 == null) {
        break missingId;
      }

      id = R.id.switch_11;
      Switch switch11 = ViewBindings.findChildViewById(rootView, id);
      if (switch11 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.warn_layout_01;
      RelativeLayout warnLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (warnLayout01 == null) {
        break missingId;
      }

      id = R.id.warn_layout_02;
      RelativeLayout warnLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (warnLayout02 == null) {
        break missingId;
      }

      id = R.id.warn_layout_03;
      RelativeLayout warnLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (warnLayout03 == null) {
        break missingId;
      }

      id = R.id.warn_layout_04;
      RelativeLayout warnLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (warnLayout04 == null) {
        break missingId;
      }

      id = R.id.water_recycler_view;
      RecyclerView waterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (waterRecyclerView == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed; the root cast comes last, so a root that is not
      // a LinearLayout but has all its children throws ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, addRainBell, addSensorBell,
          addWaterBell, cityGrid, homePageSetting, imageBackPage, layout05Push, recyclerView,
          saveSetting, scroller, sensorRecyclerView, serviceLocationSetting,
          serviceLocationSetting01, switch01, switch02, switch03, switch04, switch05Push, switch06,
          switch07, switch08, switch09Area, switch10, switch11, titleBar, warnLayout01, warnLayout02,
          warnLayout03, warnLayout04, waterRecyclerView);
    }
    // Example: a layout lacking both warn_layout_03 and water_recycler_view breaks at
    // warn_layout_03, so the message names only that id; once it is added, the next bind reports
    // water_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
