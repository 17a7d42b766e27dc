/*
 * ButterKnife-style binder that fills the public view fields of an AlertWaterDAdapter.ViewHolder
 * from an inflated item view and later clears them. The constructor looks up each view by its
 * resource id and casts it to the declared widget type. unbind() nulls the same fields and may be
 * called only once per binder.
 */
package com.draranix.activity.service.alert.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

/**
 * Keeps a reference to the holder so unbind() can clear the fields it filled; that reference is
 * null once unbinding is done.
 */
public class AlertWaterDAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertWaterDAdapter.ViewHolder target;

  /**
   * Each lookup is a required lookup: a missing id or a view of the wrong type makes ButterKnife
   * throw here, so the layout must contain every id listed.
   */
  public AlertWaterDAdapter$ViewHolder_ViewBinding(AlertWaterDAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
    target.img_01 = Utils.findRequiredViewAsType(source, R.id.img_01, "field 'img_01'", ImageView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
    target.txt_data_01 = Utils.findRequiredViewAsType(source, R.id.txt_data_01, "field 'txt_data_01'", TextView.class);
    target.txt_data_02 = Utils.findRequiredViewAsType(source, R.id.txt_data_02, "field 'txt_data_02'", TextView.class);
    target.txt_data_03 = Utils.findRequiredViewAsType(source, R.id.txt_data_03, "field 'txt_data_03'", TextView.class);
    target.txt_data_04 = Utils.findRequiredViewAsType(source, R.id.txt_data_04, "field 'txt_data_04'", TextView.class);
    target.txt_data_05 = Utils.findRequiredViewAsType(source, R.id.txt_data_05, "field 'txt_data_05'", TextView.class);
    target.txt_data_06 = Utils.findRequiredViewAsType(source, R.id.txt_data_06, "field 'txt_data_06'", TextView.class);
    target.txt_data_07 = Utils.findRequiredViewAsType(source, R.id.txt_data_07, "field 'txt_data_07'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertWaterDAdapter.ViewHolder target = this.target;
    // A null target marks a binder that was already unbound, so a second unbind() fails instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.txt_03 = null;
    target.img_01 = null;
    target.item_layout_01 = null;
    target.txt_data_01 = null;
    target.txt_data_02 = null;
    target.txt_data_03 = null;
    target.txt_data_04 = null;
    target.txt_data_05 = null;
    target.txt_data_06 = null;
    target.txt_data_07 = null;
  }
}
