/*
 * Looks up each view that an AlertWRDAdapter.ViewHolder needs in a row's root view and stores it
 * in the matching holder field, then clears those fields again on unbind. The constructor does all
 * lookups at once, so a row layout lacking any listed id fails when the holder is built rather
 * than later. The target reference is the only state, and unbind empties it, so the binding can be
 * released once.
 */
package com.draranix.activity.service.alert.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class AlertWRDAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind to mark the binding as cleared.
   */
  private AlertWRDAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the given class. The quoted
   * field name labels the error if the id is absent or the view has another type.
   */
  public AlertWRDAdapter$ViewHolder_ViewBinding(AlertWRDAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
    target.txt_04 = Utils.findRequiredViewAsType(source, R.id.txt_04, "field 'txt_04'", TextView.class);
    target.img_01 = Utils.findRequiredViewAsType(source, R.id.img_01, "field 'img_01'", ImageView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
    target.txt_data_01 = Utils.findRequiredViewAsType(source, R.id.txt_data_01, "field 'txt_data_01'", TextView.class);
    target.txt_data_02 = Utils.findRequiredViewAsType(source, R.id.txt_data_02, "field 'txt_data_02'", TextView.class);
    target.txt_data_03 = Utils.findRequiredViewAsType(source, R.id.txt_data_03, "field 'txt_data_03'", TextView.class);
    target.txt_data_04 = Utils.findRequiredViewAsType(source, R.id.txt_data_04, "field 'txt_data_04'", TextView.class);
    target.txt_data_05 = Utils.findRequiredViewAsType(source, R.id.txt_data_05, "field 'txt_data_05'", TextView.class);
    target.txt_data_06 = Utils.findRequiredViewAsType(source, R.id.txt_data_06, "field 'txt_data_06'", TextView.class);
    target.txt_data_07 = Utils.findRequiredViewAsType(source, R.id.txt_data_07, "field 'txt_data_07'", TextView.class);
    target.area_01 = Utils.findRequiredViewAsType(source, R.id.area_01, "field 'area_01'", LinearLayout.class);
    target.area_02 = Utils.findRequiredViewAsType(source, R.id.area_02, "field 'area_02'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local so the views can still be cleared after the field itself is
    // nulled.
    AlertWRDAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.txt_01 = null;
    target.txt_02 = null;
    target.txt_03 = null;
    target.txt_04 = null;
    target.img_01 = null;
    target.item_layout_01 = null;
    target.txt_data_01 = null;
    target.txt_data_02 = null;
    target.txt_data_03 = null;
    target.txt_data_04 = null;
    target.txt_data_05 = null;
    target.txt_data_06 = null;
    target.txt_data_07 = null;
    target.area_01 = null;
    target.area_02 = null;
  }
}
