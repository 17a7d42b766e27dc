/*
 * Fills the four view fields of a PageRainAdapter row holder by id from the row's item view: three
 * text views and the clickable row layout. unbind clears them again. No listeners are set here;
 * the adapter attaches the row click itself when it binds a row. A second unbind throws
 * IllegalStateException.
 */
package com.draranix.activity.service.water.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageRainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PageRainAdapter.ViewHolder target;

  public PageRainAdapter$ViewHolder_ViewBinding(PageRainAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PageRainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.txt_03 = null;
    target.item_layout_01 = null;
  }
}
