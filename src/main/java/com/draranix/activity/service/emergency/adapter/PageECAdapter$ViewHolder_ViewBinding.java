/*
 * Connects the five view fields of a PageECAdapter.ViewHolder to the views with matching ids
 * inside one inflated row, and later clears them. The constructor must run before unbind, and
 * unbind works only once: a second call finds the target already null and throws.
 */
package com.draranix.activity.service.emergency.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageECAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PageECAdapter.ViewHolder target;

  @UiThread
  public PageECAdapter$ViewHolder_ViewBinding(PageECAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has a different class; the
    // quoted field name goes into that error message.
    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.txt_03 = Utils.findRequiredViewAsType(source, R.id.txt_03, "field 'txt_03'", TextView.class);
    target.alert_img = Utils.findRequiredViewAsType(source, R.id.alert_img, "field 'alert_img'", ImageView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageECAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields, so a repeated unbind fails at the check above
    // instead of clearing an already cleared holder.
    this.target = null;

    target.txt_01 = null;
    target.txt_02 = null;
    target.txt_03 = null;
    target.alert_img = null;
    target.item_layout_01 = null;
  }
}
