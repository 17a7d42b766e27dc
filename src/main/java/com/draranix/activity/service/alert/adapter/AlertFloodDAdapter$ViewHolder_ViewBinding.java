/*
 * Binds the views of an AlertFloodDAdapter.ViewHolder by id from the row's root view, and unbind
 * nulls them again. Besides the title, label and icon views, it fills a 4×3 grid of txt_tab_RR_CC
 * text views that the adapter uses as a table, with one row per rainfall window and columns for
 * the reading and two thresholds.
 */
package com.draranix.activity.service.alert.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class AlertFloodDAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertFloodDAdapter.ViewHolder target;

  public AlertFloodDAdapter$ViewHolder_ViewBinding(AlertFloodDAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
    target.img_01 = Utils.findRequiredViewAsType(source, R.id.img_01, "field 'img_01'", ImageView.class);
    target.img_02 = Utils.findRequiredViewAsType(source, R.id.img_02, "field 'img_02'", ImageView.class);
    // Typed as LinearLayout here, matching the holder field, unlike the RelativeLayout row root in
    // AlertCAdapter.
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
    // Grid names read as txt_tab_<row>_<column>, and each of the twelve cells is looked up
    // separately.
    target.txt_tab_01_01 = Utils.findRequiredViewAsType(source, R.id.txt_tab_01_01, "field 'txt_tab_01_01'", TextView.class);
    target.txt_tab_01_02 = Utils.findRequiredViewAsType(source, R.id.txt_tab_01_02, "field 'txt_tab_01_02'", TextView.class);
    target.txt_tab_01_03 = Utils.findRequiredViewAsType(source, R.id.txt_tab_01_03, "field 'txt_tab_01_03'", TextView.class);
    target.txt_tab_02_01 = Utils.findRequiredViewAsType(source, R.id.txt_tab_02_01, "field 'txt_tab_02_01'", TextView.class);
    target.txt_tab_02_02 = Utils.findRequiredViewAsType(source, R.id.txt_tab_02_02, "field 'txt_tab_02_02'", TextView.class);
    target.txt_tab_02_03 = Utils.findRequiredViewAsType(source, R.id.txt_tab_02_03, "field 'txt_tab_02_03'", TextView.class);
    target.txt_tab_03_01 = Utils.findRequiredViewAsType(source, R.id.txt_tab_03_01, "field 'txt_tab_03_01'", TextView.class);
    target.txt_tab_03_02 = Utils.findRequiredViewAsType(source, R.id.txt_tab_03_02, "field 'txt_tab_03_02'", TextView.class);
    target.txt_tab_03_03 = Utils.findRequiredViewAsType(source, R.id.txt_tab_03_03, "field 'txt_tab_03_03'", TextView.class);
    target.txt_tab_04_01 = Utils.findRequiredViewAsType(source, R.id.txt_tab_04_01, "field 'txt_tab_04_01'", TextView.class);
    target.txt_tab_04_02 = Utils.findRequiredViewAsType(source, R.id.txt_tab_04_02, "field 'txt_tab_04_02'", TextView.class);
    target.txt_tab_04_03 = Utils.findRequiredViewAsType(source, R.id.txt_tab_04_03, "field 'txt_tab_04_03'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertFloodDAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.txt_03 = null;
    target.img_01 = null;
    target.img_02 = null;
    target.item_layout_01 = null;
    target.txt_tab_01_01 = null;
    target.txt_tab_01_02 = null;
    target.txt_tab_01_03 = null;
    target.txt_tab_02_01 = null;
    target.txt_tab_02_02 = null;
    target.txt_tab_02_03 = null;
    target.txt_tab_03_01 = null;
    target.txt_tab_03_02 = null;
    target.txt_tab_03_03 = null;
    target.txt_tab_04_01 = null;
    target.txt_tab_04_02 = null;
    target.txt_tab_04_03 = null;
  }
}
