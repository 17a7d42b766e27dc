/*
 * Connects a CctvTHBAdapter.ViewHolder to its two text views and its row layout. The constructor
 * finds each view by id and casts it to its field's type, throwing an exception that names the
 * field if a view is missing. unbind nulls all three fields.
 */
package com.draranix.activity.service.cctv.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class CctvTHBAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CctvTHBAdapter.ViewHolder target;

  public CctvTHBAdapter$ViewHolder_ViewBinding(CctvTHBAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CctvTHBAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.item_layout_01 = null;
  }
}
