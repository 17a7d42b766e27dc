/*
 * Connects a FloodDetail fragment to its inflated layout by assigning each view field from the
 * source view by id. It also routes clicks on the bell icon to sensorAlertClick through
 * ButterKnife's debouncing click listener. unbind reverses this by nulling the fields and removing
 * the listener.
 */
package com.draranix.activity.service.flood.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class FloodDetail_ViewBinding implements Unbinder {
  private FloodDetail target;

  private View viewSensorAlertCheck;

  public FloodDetail_ViewBinding(final FloodDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so every
    // bound id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.sensor_alert_check, "field 'sensor_alert_check' and method 'sensorAlertClick'");
    target.sensor_alert_check = Utils.castView(view, R.id.sensor_alert_check, "field 'sensor_alert_check'", ImageView.class);
    // The clickable view is kept so unbind can remove its listener after the fragment's fields are
    // cleared.
    viewSensorAlertCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sensorAlertClick();
      }
    });
    target.address_txt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'address_txt'", TextView.class);
    target.station_name_txt = Utils.findRequiredViewAsType(source, R.id.station_name_txt, "field 'station_name_txt'", TextView.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    target.warn_light = Utils.findRequiredViewAsType(source, R.id.warn_light, "field 'warn_light'", ImageView.class);
    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.operator_name_txt = Utils.findRequiredViewAsType(source, R.id.operator_name_txt, "field 'operator_name_txt'", TextView.class);
    target.addr_txt = Utils.findRequiredViewAsType(source, R.id.addr_txt, "field 'addr_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    FloodDetail target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sensor_alert_check = null;
    target.address_txt = null;
    target.station_name_txt = null;
    target.update_time = null;
    target.warn_light = null;
    target.txt_01 = null;
    target.operator_name_txt = null;
    target.addr_txt = null;

    viewSensorAlertCheck.setOnClickListener(null);
    viewSensorAlertCheck = null;
  }
}
