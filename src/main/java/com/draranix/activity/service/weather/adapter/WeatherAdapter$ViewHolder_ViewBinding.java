/*
 * Binds the row views of WeatherAdapter.ViewHolder. The constructor finds five views in the
 * inflated row by id and stores them in the holder's public fields, failing if a required view is
 * missing. Later, unbind nulls those fields again. It runs from ButterKnife.bind in the holder's
 * constructor.
 */
package com.draranix.activity.service.weather.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class WeatherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeatherAdapter.ViewHolder target;

  @UiThread
  public WeatherAdapter$ViewHolder_ViewBinding(WeatherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.data_name = Utils.findRequiredViewAsType(source, R.id.data_name, "field 'data_name'", TextView.class);
    target.item_area = Utils.findRequiredViewAsType(source, R.id.item_area, "field 'item_area'", RelativeLayout.class);
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.web_layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'web_layout'", LinearLayout.class);
    target.not_login_layout = Utils.findRequiredViewAsType(source, R.id.not_login_layout, "field 'not_login_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_name = null;
    target.item_area = null;
    target.line_view = null;
    target.web_layout = null;
    target.not_login_layout = null;
  }
}
