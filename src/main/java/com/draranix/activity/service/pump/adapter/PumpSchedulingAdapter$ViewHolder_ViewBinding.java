/*
 * Writes the row's data name, item area, inner layout, divider and preview container into the
 * public fields of PumpSchedulingAdapter.ViewHolder, each found by id inside that one row, and
 * nulls them again on unbind. ButterKnife.bind in the ViewHolder constructor creates it, so the
 * fields are set before onBindViewHolder reads them.
 */
package com.draranix.activity.service.pump.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

/**
 * Fills the ViewHolder fields from the row view.
 */
public class PumpSchedulingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PumpSchedulingAdapter.ViewHolder target;

  @UiThread
  public PumpSchedulingAdapter$ViewHolder_ViewBinding(PumpSchedulingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.data_name = Utils.findRequiredViewAsType(source, R.id.data_name, "field 'data_name'", TextView.class);
    target.item_area = Utils.findRequiredViewAsType(source, R.id.item_area, "field 'item_area'", RelativeLayout.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
    // line_view is kept as a plain View, so no cast is needed.
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.web_layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'web_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PumpSchedulingAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_name = null;
    target.item_area = null;
    target.item_layout_01 = null;
    target.line_view = null;
    target.web_layout = null;
  }
}
