/*
 * Connects a PageFavoriteFlood to its layout the same way: four views are stored in the target's
 * fields, and two selector views forward clicks to spinner01Onclick and spinner02Onclick. unbind
 * clears all of this once, and a repeat call throws.
 */
package com.draranix.activity.favorite.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageFavoriteFlood_ViewBinding implements Unbinder {
  private PageFavoriteFlood target;

  private View select01View;

  private View select02View;

  public PageFavoriteFlood_ViewBinding(PageFavoriteFlood target, View source) {
    // Stays non-null until unbind, which treats null as already unbound.
    this.target = target;

    target.input_01 = Utils.findRequiredViewAsType(source, R.id.input_01, "field 'input_01'", TextView.class);
    target.input_02 = Utils.findRequiredViewAsType(source, R.id.input_02, "field 'input_02'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.layout_01_select_area = Utils.findRequiredViewAsType(source, R.id.layout_01_select_area, "field 'layout_01_select_area'", LinearLayout.class);
    View view;
    // A missing select_01 view throws here, after the four field lookups above have already
    // succeeded.
    view = Utils.findRequiredView(source, R.id.select_01, "method 'spinner01Onclick'");
    select01View = view;
    // Debouncing drops extra taps that come before clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner01Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_02, "method 'spinner02Onclick'");
    select02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner02Onclick();
      }
    });
  }

  @Override
  public void unbind() {
    PageFavoriteFlood target = this.target;
    // This guard makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target keeps no view references after this.
    target.input_01 = null;
    target.input_02 = null;
    target.recycler_view = null;
    target.layout_01_select_area = null;

    // Listeners are removed, then references dropped, so neither view keeps the page reachable.
    select01View.setOnClickListener(null);
    select01View = null;
    select02View.setOnClickListener(null);
    select02View = null;
  }
}
