/*
 * Connects a CctvCameraAdapter.ViewHolder to its row views. The constructor finds the text, image
 * and layout views by id and casts each one to its field's type, throwing an exception that names
 * the field if a view is missing. unbind clears all three fields.
 */
package com.draranix.activity.service.cctv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class CctvCameraAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CctvCameraAdapter.ViewHolder target;

  public CctvCameraAdapter$ViewHolder_ViewBinding(CctvCameraAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txt01 = Utils.findRequiredViewAsType(source, R.id.txt01, "field 'txt01'", TextView.class);
    target.img01 = Utils.findRequiredViewAsType(source, R.id.img01, "field 'img01'", ImageView.class);
    target.item_layout_01 = Utils.findRequiredViewAsType(source, R.id.item_layout_01, "field 'item_layout_01'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CctvCameraAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt01 = null;
    target.img01 = null;
    target.item_layout_01 = null;
  }
}
