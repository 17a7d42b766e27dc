/*
 * Binds the fragment's recycler_view and data_layer to the views with matching ids in the inflated
 * layout and nulls them again on unbind.
 */
package com.draranix.activity.service.emergency.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageEntireCountry_ViewBinding implements Unbinder {
  private PageEntireCountry target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has the wrong type, naming the
   * field in the message.
   */
  public PageEntireCountry_ViewBinding(PageEntireCountry target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.data_layer = Utils.findRequiredViewAsType(source, R.id.data_layer, "field 'data_layer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PageEntireCountry target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.data_layer = null;
  }
}
