/*
 * Finds the views of a water-level alarm row by id in the row view and stores them in the holder.
 * Two alternative layers are bound: one with basin, station and level texts, and one with a single
 * label. The outer clickable layout is bound as well. unbind nulls all seven fields and may only
 * succeed once.
 */
package com.draranix.activity.setting.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class WLAlarmClockAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null on unbind to mark the bindings as cleared.
   */
  private WLAlarmClockAdapter.ViewHolder target;

  public WLAlarmClockAdapter$ViewHolder_ViewBinding(WLAlarmClockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The first layer and its three text views serve entries that show station details.
    target.layer01 = Utils.findRequiredViewAsType(source, R.id.layer01, "field 'layer01'", LinearLayout.class);
    target.txt01_02 = Utils.findRequiredViewAsType(source, R.id.txt01_02, "field 'txt01_02'", TextView.class);
    target.txt01_04 = Utils.findRequiredViewAsType(source, R.id.txt01_04, "field 'txt01_04'", TextView.class);
    target.txt01_06 = Utils.findRequiredViewAsType(source, R.id.txt01_06, "field 'txt01_06'", TextView.class);
    // The second layer and its one text view serve entries that show only a numbered label.
    target.layer02 = Utils.findRequiredViewAsType(source, R.id.layer02, "field 'layer02'", LinearLayout.class);
    target.txt02_01 = Utils.findRequiredViewAsType(source, R.id.txt02_01, "field 'txt02_01'", TextView.class);
    // Outer layout that receives taps for either layer.
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WLAlarmClockAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layer01 = null;
    target.txt01_02 = null;
    target.txt01_04 = null;
    target.txt01_06 = null;
    target.layer02 = null;
    target.txt02_01 = null;
    target.item_layout_01 = null;
  }
}
