/*
 * Connects FloodListActivity to its layout. The constructor looks up four text and list views and
 * a clear button by id and stores them in the activity's fields. It also attaches click listeners
 * to six views, and each listener calls the matching activity method. Every view with a listener
 * is kept in a field so that unbind can detach it. unbind clears everything and may succeed only
 * once.
 */
package com.draranix.activity.service.flood;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class FloodListActivity_ViewBinding implements Unbinder {
  private FloodListActivity target;

  private View view7f0a0131;

  private View view7f0a012b;

  private View view7f0a012a;

  private View view7f0a0100;

  private View view7f0a0072;

  private View view7f0a0171;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's content view, which must already be set.
   */
  public FloodListActivity_ViewBinding(FloodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FloodListActivity_ViewBinding(final FloodListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field from its description string, if the id is missing
    // or the view has another type. A layout change therefore fails when binding happens, not
    // later.
    target.input_01 = Utils.findRequiredViewAsType(source, R.id.input_01, "field 'input_01'", TextView.class);
    target.input_02 = Utils.findRequiredViewAsType(source, R.id.input_02, "field 'input_02'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.search_input = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'search_input'", TextView.class);
    // btn_clear is fetched once and used twice: it is cast into btnClear and also given the
    // listener that clears the search input.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'clearSearchInput'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    view7f0a0131 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap calls clearSearchInput once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchInput();
      }
    });
    // The selector, reload, back and map views get listeners only. The activity has no fields for
    // them, so they are kept here just so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.select_01, "method 'spinner01Onclick'");
    view7f0a012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spinner01Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_02, "method 'spinner02Onclick'");
    view7f0a012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spinner02Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_reload, "method 'dataReloadClick'");
    view7f0a0100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataReloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    view7f0a0072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_map_page, "method 'openMapOnclick'");
    view7f0a0171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMapOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and nulls the field before clearing, so a second call finds null and
    // throws.
    FloodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_01 = null;
    target.input_02 = null;
    target.recycler_view = null;
    target.search_input = null;
    target.btnClear = null;

    // Removing each listener drops the view's link to the activity held by the anonymous listener
    // before the view field is cleared.
    view7f0a0131.setOnClickListener(null);
    view7f0a0131 = null;
    view7f0a012b.setOnClickListener(null);
    view7f0a012b = null;
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
    view7f0a0100.setOnClickListener(null);
    view7f0a0100 = null;
    view7f0a0072.setOnClickListener(null);
    view7f0a0072 = null;
    view7f0a0171.setOnClickListener(null);
    view7f0a0171 = null;
  }
}
