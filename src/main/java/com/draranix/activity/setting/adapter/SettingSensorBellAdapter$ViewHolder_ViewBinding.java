/*
 * Finds the four views of a sensor-bell row (three texts and the clickable layout) by id in the
 * row view, casts each one, and stores them in the holder. The constructor fills the fields, and
 * unbind nulls them and may run only once.
 */
package com.draranix.activity.setting.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class SettingSensorBellAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind so that a later call can detect the cleared state.
   */
  private SettingSensorBellAdapter.ViewHolder target;

  public SettingSensorBellAdapter$ViewHolder_ViewBinding(SettingSensorBellAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected type, and the quoted
    // field name goes into the message.
    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingSensorBellAdapter.ViewHolder target = this.target;
    // Rejects a repeated unbind, since the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.txt_03 = null;
    target.item_layout_01 = null;
  }
}
