/*
 * Binds the six views of one flood list row, found by id in the inflated row, onto the public
 * fields of FloodListAdapter.ViewHolder, and clears them again on unbind. The constructor runs
 * once per holder, through ButterKnife.bind in the holder's constructor.
 */
package com.draranix.activity.service.flood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class FloodListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FloodListAdapter.ViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view has another type, so the layout
   * must keep all six ids.
   */
  public FloodListAdapter$ViewHolder_ViewBinding(FloodListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
    target.img_01 = Utils.findRequiredViewAsType(source, R.id.img_01, "field 'img_01'", ImageView.class);
    target.flow_light = Utils.findRequiredViewAsType(source, R.id.flow_light, "field 'flow_light'", ImageView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FloodListAdapter.ViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.txt_03 = null;
    target.img_01 = null;
    target.flow_light = null;
    target.item_layout_01 = null;
  }
}
