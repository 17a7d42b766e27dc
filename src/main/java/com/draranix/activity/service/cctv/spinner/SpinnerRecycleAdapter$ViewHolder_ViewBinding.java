/*
 * Fills a SpinnerRecycleAdapter.ViewHolder's text1 and item_layout_01 fields from a row view, and
 * throws if either id is missing or has the wrong view type. unbind clears both fields and works
 * only once: a second call finds target null and throws IllegalStateException.
 */
package com.draranix.activity.service.cctv.spinner;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class SpinnerRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpinnerRecycleAdapter.ViewHolder target;

  public SpinnerRecycleAdapter$ViewHolder_ViewBinding(SpinnerRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SpinnerRecycleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.item_layout_01 = null;
  }
}
