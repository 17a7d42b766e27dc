/*
 * Fills a MarkerHisAdapter.ViewHolder's three text fields and its row layout by looking each id up
 * in the given row view, and clears them later. unbind may run only once: it drops the holder
 * reference first, so a second call throws IllegalStateException. It then nulls every field so the
 * holder no longer points at the views.
 */
package com.draranix.activity.service.notification.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class MarkerHisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarkerHisAdapter.ViewHolder target;

  public MarkerHisAdapter$ViewHolder_ViewBinding(MarkerHisAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarkerHisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.txt_03 = null;
    target.item_layout_01 = null;
  }
}
