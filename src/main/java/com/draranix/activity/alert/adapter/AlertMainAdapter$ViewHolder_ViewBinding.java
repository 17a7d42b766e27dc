/*
 * Fills the view fields of an AlertMainAdapter row holder by looking up each id under the row
 * view, and clears them again in unbind. The constructor must finish before onBindViewHolder
 * touches the fields. After unbind, every field of the holder is null.
 */
package com.draranix.activity.alert.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

/**
 * Finds each bound view of AlertMainAdapter.ViewHolder under source and stores it in its field. unbind
 * clears them again.
 */
public class AlertMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value means the binding is already cleared.
   */
  private AlertMainAdapter.ViewHolder target;

  public AlertMainAdapter$ViewHolder_ViewBinding(AlertMainAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws if the id is missing or the view is not of the given type, naming the field in
    // the message.
    target.data_title = Utils.findRequiredViewAsType(source, R.id.data_title, "field 'data_title'", TextView.class);
    target.data_content = Utils.findRequiredViewAsType(source, R.id.data_content, "field 'data_content'", TextView.class);
    target.data_type = Utils.findRequiredViewAsType(source, R.id.data_type, "field 'data_type'", ImageView.class);
    target.data_time = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'data_time'", TextView.class);
    // item_layout_01 is the row container on which AlertMainAdapter sets a click listener at every
    // bind.
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlertMainAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so calling unbind twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.data_title = null;
    target.data_content = null;
    target.data_type = null;
    target.data_time = null;
    target.item_layout_01 = null;
  }
}
