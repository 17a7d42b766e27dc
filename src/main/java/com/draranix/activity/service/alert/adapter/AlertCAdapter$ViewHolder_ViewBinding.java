/*
 * Binds the four row views of an AlertCAdapter.ViewHolder and releases them again. The constructor
 * looks up each view by id under the given root and casts it to the field's type, and unbind nulls
 * those fields so the holder no longer references the views.
 */
package com.draranix.activity.service.alert.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class AlertCAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertCAdapter.ViewHolder target;

  public AlertCAdapter$ViewHolder_ViewBinding(AlertCAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.img_01 = Utils.findRequiredViewAsType(source, R.id.img_01, "field 'img_01'", ImageView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AlertCAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once, because target is nulled below and a second unbind call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.img_01 = null;
    target.item_layout_01 = null;
  }
}
