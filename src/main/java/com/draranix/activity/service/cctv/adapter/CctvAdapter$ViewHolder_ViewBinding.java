/*
 * Connects a CctvAdapter.ViewHolder to its row views: the constructor looks up the text view and
 * the row layout by id and stores them in the holder's fields, and unbind clears those fields
 * again.
 */
package com.draranix.activity.service.cctv.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class CctvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CctvAdapter.ViewHolder target;

  public CctvAdapter$ViewHolder_ViewBinding(CctvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CctvAdapter.ViewHolder target = this.target;
    // unbind works once, because the first call nulls the target and a second call then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.item_layout_01 = null;
  }
}
