/*
 * ButterKnife binding for PageFavoriteRiver. The constructor finds four required views by id,
 * stores them in the fragment's fields, and attaches debounced click listeners that call the two
 * picker handlers. unbind clears those fields and listeners.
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

public class PageFavoriteRiver_ViewBinding implements Unbinder {
  private PageFavoriteRiver target;

  private View select01View;

  private View select02View;

  public PageFavoriteRiver_ViewBinding(PageFavoriteRiver target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong view type, and the
    // field name appears in the message.
    target.input_01 = Utils.findRequiredViewAsType(source, R.id.input_01, "field 'input_01'", TextView.class);
    target.input_02 = Utils.findRequiredViewAsType(source, R.id.input_02, "field 'input_02'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.layout_01_select_area = Utils.findRequiredViewAsType(source, R.id.layout_01_select_area, "field 'layout_01_select_area'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_01, "method 'spinner01Onclick'");
    select01View = view;
    // The debouncing listener drops quick repeated taps before doClick is reached.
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
    PageFavoriteRiver target = this.target;
    // The target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_01 = null;
    target.input_02 = null;
    target.recycler_view = null;
    target.layout_01_select_area = null;

    select01View.setOnClickListener(null);
    select01View = null;
    select02View.setOnClickListener(null);
    select02View = null;
  }
}
