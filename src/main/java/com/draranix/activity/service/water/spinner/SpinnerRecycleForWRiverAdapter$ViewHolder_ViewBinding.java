/*
 * Generated ButterKnife binding that fills the six public view fields of the adapter's ViewHolder
 * by id from the row view and nulls them again on unbind. The constructor does all the lookups at
 * once, and a missing id or a view of the wrong type makes it throw before the holder is used.
 */
package com.draranix.activity.service.water.spinner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class SpinnerRecycleForWRiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpinnerRecycleForWRiverAdapter.ViewHolder target;

  public SpinnerRecycleForWRiverAdapter$ViewHolder_ViewBinding(
      SpinnerRecycleForWRiverAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the view is absent or has
    // another type.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", RelativeLayout.class);
    target.value_01 = Utils.findRequiredViewAsType(source, R.id.value_01, "field 'value_01'", TextView.class);
    target.value_02 = Utils.findRequiredViewAsType(source, R.id.value_02, "field 'value_02'", TextView.class);
    target.value_03 = Utils.findRequiredViewAsType(source, R.id.value_03, "field 'value_03'", TextView.class);
    target.layout_01 = Utils.findRequiredViewAsType(source, R.id.layout_01, "field 'layout_01'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpinnerRecycleForWRiverAdapter.ViewHolder target = this.target;
    // unbind may run once; the first call nulls target, so any second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.item_layout_01 = null;
    target.value_01 = null;
    target.value_02 = null;
    target.value_03 = null;
    target.layout_01 = null;
  }
}
