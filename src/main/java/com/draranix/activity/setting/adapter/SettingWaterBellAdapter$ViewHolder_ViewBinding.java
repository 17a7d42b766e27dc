/*
 * Finds the two text views and the clickable layout of a water-bell row by id in the row view and
 * stores them in the holder. unbind nulls them and refuses to run twice.
 */
package com.draranix.activity.setting.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class SettingWaterBellAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder; becoming null is the signal that bindings were already cleared.
   */
  private SettingWaterBellAdapter.ViewHolder target;

  public SettingWaterBellAdapter$ViewHolder_ViewBinding(SettingWaterBellAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row view or the view is not a TextView.
    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingWaterBellAdapter.ViewHolder target = this.target;
    // The first unbind nulls the target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.item_layout_01 = null;
  }
}
