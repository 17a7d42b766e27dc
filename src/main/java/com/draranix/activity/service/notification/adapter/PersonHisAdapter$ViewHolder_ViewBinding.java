/*
 * Connects a PersonHisAdapter.ViewHolder to one inflated row and later releases it. The
 * constructor resolves every field from the row view by id: the title and time labels, the five
 * section layouts with their text fields, and the clickable row layout. unbind reverses this once,
 * so the holder no longer references any of the row's views.
 */
package com.draranix.activity.service.notification.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class PersonHisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private PersonHisAdapter.ViewHolder target;

  /**
   * Each lookup requires the id to exist in source with the stated view type, or
   * findRequiredViewAsType throws and names the field in its message. The row layout inflated by
   * PersonHisAdapter must therefore contain all twenty-two ids.
   */
  public PersonHisAdapter$ViewHolder_ViewBinding(PersonHisAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_data_time = Utils.findRequiredViewAsType(source, R.id.txt_data_time, "field 'txt_data_time'", TextView.class);
    // Sections 01 to 05 each pair a LinearLayout with its text fields, and onBindViewHolder shows
    // one section at a time.
    target.layout_return_type_01 = Utils.findRequiredViewAsType(source, R.id.layout_return_type_01, "field 'layout_return_type_01'", LinearLayout.class);
    target.txt_return_type_01_01 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_01_01, "field 'txt_return_type_01_01'", TextView.class);
    target.txt_return_type_01_02 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_01_02, "field 'txt_return_type_01_02'", TextView.class);
    target.txt_return_type_01_03 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_01_03, "field 'txt_return_type_01_03'", TextView.class);
    target.layout_return_type_02 = Utils.findRequiredViewAsType(source, R.id.layout_return_type_02, "field 'layout_return_type_02'", LinearLayout.class);
    target.txt_return_type_02_01 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_02_01, "field 'txt_return_type_02_01'", TextView.class);
    target.txt_return_type_02_02 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_02_02, "field 'txt_return_type_02_02'", TextView.class);
    target.txt_return_type_02_03 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_02_03, "field 'txt_return_type_02_03'", TextView.class);
    target.txt_return_type_02_04 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_02_04, "field 'txt_return_type_02_04'", TextView.class);
    target.txt_return_type_02_05 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_02_05, "field 'txt_return_type_02_05'", TextView.class);
    target.layout_return_type_03 = Utils.findRequiredViewAsType(source, R.id.layout_return_type_03, "field 'layout_return_type_03'", LinearLayout.class);
    target.txt_return_type_03_01 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_03_01, "field 'txt_return_type_03_01'", TextView.class);
    target.txt_return_type_03_02 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_03_02, "field 'txt_return_type_03_02'", TextView.class);
    target.txt_return_type_03_03 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_03_03, "field 'txt_return_type_03_03'", TextView.class);
    target.layout_return_type_04 = Utils.findRequiredViewAsType(source, R.id.layout_return_type_04, "field 'layout_return_type_04'", LinearLayout.class);
    target.txt_return_type_04_01 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_04_01, "field 'txt_return_type_04_01'", TextView.class);
    target.layout_return_type_05 = Utils.findRequiredViewAsType(source, R.id.layout_return_type_05, "field 'layout_return_type_05'", LinearLayout.class);
    target.txt_return_type_05_01 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_05_01, "field 'txt_return_type_05_01'", TextView.class);
    target.txt_return_type_05_02 = Utils.findRequiredViewAsType(source, R.id.txt_return_type_05_02, "field 'txt_return_type_05_02'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
  }

  /**
   * Reads target into a local and clears this.target before touching any field. A repeated call
   * therefore hits the null check and throws IllegalStateException instead of nulling the fields
   * twice.
   */
  @Override
  public void unbind() {
    PersonHisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null here, which keeps the two lists in
    // step. Adding a view to the holder needs a line in both places.
    target.txt_title = null;
    target.txt_data_time = null;
    target.layout_return_type_01 = null;
    target.txt_return_type_01_01 = null;
    target.txt_return_type_01_02 = null;
    target.txt_return_type_01_03 = null;
    target.layout_return_type_02 = null;
    target.txt_return_type_02_01 = null;
    target.txt_return_type_02_02 = null;
    target.txt_return_type_02_03 = null;
    target.txt_return_type_02_04 = null;
    target.txt_return_type_02_05 = null;
    target.layout_return_type_03 = null;
    target.txt_return_type_03_01 = null;
    target.txt_return_type_03_02 = null;
    target.txt_return_type_03_03 = null;
    target.layout_return_type_04 = null;
    target.txt_return_type_04_01 = null;
    target.layout_return_type_05 = null;
    target.txt_return_type_05_01 = null;
    target.txt_return_type_05_02 = null;
    target.item_layout_01 = null;
  }
}
