/*
 * Wires the views of one reservoir list row into the fields of PageReservoirAdapter.ViewHolder,
 * and later clears them. The constructor finds each view in the inflated row by its resource ID
 * and stores it on the holder. unbind drops the holder and nulls the same fields so the row's
 * views are no longer held. Calling unbind a second time throws.
 */
package com.draranix.activity.service.water.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;
import com.draranix.base.custom.wave.WaveView;

public class PageReservoirAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PageReservoirAdapter.ViewHolder target;

  public PageReservoirAdapter$ViewHolder_ViewBinding(PageReservoirAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is not in the row or the view is not of the given class, and
    // the quoted text names the field in that error message.
    target.reservoir_msg_area = Utils.findRequiredViewAsType(source, R.id.reservoir_msg_area, "field 'reservoir_msg_area'", LinearLayout.class);
    target.turbidity_msg_area = Utils.findRequiredViewAsType(source, R.id.turbidity_msg_area, "field 'turbidity_msg_area'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
    target.txt_04 = Utils.findRequiredViewAsType(source, R.id.txt_04, "field 'txt_04'", TextView.class);
    target.txt_05 = Utils.findRequiredViewAsType(source, R.id.txt_05, "field 'txt_05'", TextView.class);
    target.txt_06 = Utils.findRequiredViewAsType(source, R.id.txt_06, "field 'txt_06'", TextView.class);
    target.turbidity_txt_01 = Utils.findRequiredViewAsType(source, R.id.turbidity_txt_01, "field 'turbidity_txt_01'", TextView.class);
    target.turbidity_txt_02 = Utils.findRequiredViewAsType(source, R.id.turbidity_txt_02, "field 'turbidity_txt_02'", TextView.class);
    target.wave_view = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'wave_view'", WaveView.class);
    target.wave_view_bar = Utils.findRequiredViewAsType(source, R.id.wave_view_bar, "field 'wave_view_bar'", ImageView.class);
  }

  @Override
  public void unbind() {
    // this.target is copied to a local and then set to null before the fields are cleared, so a
    // second unbind call finds null and throws instead of clearing again.
    PageReservoirAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here match the fields set in the constructor, so a view added there must
    // also be nulled here or the holder keeps a reference to it.
    target.reservoir_msg_area = null;
    target.turbidity_msg_area = null;
    target.title = null;
    target.txt_01 = null;
    target.txt_02 = null;
    target.txt_03 = null;
    target.txt_04 = null;
    target.txt_05 = null;
    target.txt_06 = null;
    target.turbidity_txt_01 = null;
    target.turbidity_txt_02 = null;
    target.wave_view = null;
    target.wave_view_bar = null;
  }
}
