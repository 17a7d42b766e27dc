/*
 * Finds the three views of a rain-bell row by id in the row view, casts each one, and stores them
 * in the holder. It then clears them again on unbind. The constructor fills the holder's fields,
 * and unbind empties them and can succeed only once.
 */
package com.draranix.activity.setting.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class SettingRainBellAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; set to null by unbind, which marks the binding as cleared.
   */
  private SettingRainBellAdapter.ViewHolder target;

  public SettingRainBellAdapter$ViewHolder_ViewBinding(SettingRainBellAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row view or the view has another type, naming the field
    // in the message.
    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingRainBellAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.item_layout_01 = null;
  }
}
