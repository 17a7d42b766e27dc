/*
 * Connects PageFavoriteRain to its inflated layout. It looks up the two labels, the list and the
 * county area by id, routes taps on both select areas to the fragment's spinner handlers, and
 * undoes all of this in unbind.
 */
package com.draranix.activity.favorite.page;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageFavoriteRain_ViewBinding implements Unbinder {
  private PageFavoriteRain target;

  private View select01View;

  private View select02View;

  public PageFavoriteRain_ViewBinding(final PageFavoriteRain target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, naming the field in the message.
    target.input_01 = Utils.findRequiredViewAsType(source, R.id.input_01, "field 'input_01'", TextView.class);
    target.input_02 = Utils.findRequiredViewAsType(source, R.id.input_02, "field 'input_02'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_01, "field 'select_01' and method 'spinner01Onclick'");
    target.select_01 = Utils.castView(view, R.id.select_01, "field 'select_01'", RelativeLayout.class);
    select01View = view;
    // The debounced listener drops rapid repeat taps, so one burst opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spinner01Onclick();
      }
    });
    // select_02 is not stored in a field on the fragment; only its click is wired.
    view = Utils.findRequiredView(source, R.id.select_02, "method 'spinner02Onclick'");
    select02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spinner02Onclick();
      }
    });
  }

  @Override
  public void unbind() {
    PageFavoriteRain target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_01 = null;
    target.input_02 = null;
    target.recycler_view = null;
    target.select_01 = null;

    // Detaching the listeners stops the views from referencing the fragment.
    select01View.setOnClickListener(null);
    select01View = null;
    select02View.setOnClickListener(null);
    select02View = null;
  }
}
