/*
 * Binds PageWRA's recycler_view and data_layer to views found by id under the given root and nulls
 * both fields on unbind.
 */
package com.draranix.activity.service.emergency.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageWRA_ViewBinding implements Unbinder {
  private PageWRA target;

  /**
   * Each lookup throws if the id is absent or the view is not of the expected type.
   */
  public PageWRA_ViewBinding(PageWRA target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.data_layer = Utils.findRequiredViewAsType(source, R.id.data_layer, "field 'data_layer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PageWRA target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.data_layer = null;
  }
}
