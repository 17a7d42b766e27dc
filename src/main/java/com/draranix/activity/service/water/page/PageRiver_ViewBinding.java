/*
 * Attaches a PageRiver layout to the fragment's fields and connects its three clickable views to
 * the fragment's handlers, and unbind undoes both. The constructor looks up each view by id,
 * casting it where the field needs a specific type, and fails at once if an id is missing. It
 * keeps each clickable view in a field so that unbind can detach that view's listener. The
 * constructor must run first, and unbind may run only once.
 */
package com.draranix.activity.service.water.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageRiver_ViewBinding implements Unbinder {
  private PageRiver target;

  /**
   * The clear button's view, kept only so unbind can remove its click listener.
   */
  private View view7f08053d;

  private View view7f080544;

  private View view7f080540;

  public PageRiver_ViewBinding(final PageRiver target, View source) {
    this.target = target;

    View view;
    target.input_01 = Utils.findRequiredViewAsType(source, R.id.input_01, "field 'input_01'", TextView.class);
    target.input_02 = Utils.findRequiredViewAsType(source, R.id.input_02, "field 'input_02'", TextView.class);
    target.search_input = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'search_input'", TextView.class);
    // The text given to each lookup appears only in the error thrown when that id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'clearSearchInput'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    view7f08053d = view;
    // Clicks that arrive before the debouncing listener's posted re-enable runs are dropped, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchInput();
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_01, "method 'spinner01Onclick'");
    view7f080544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spinner01Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_02, "method 'spinner02Onclick'");
    view7f080540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spinner02Onclick();
      }
    });
  }

  @Override
  public void unbind() {
    PageRiver target = this.target;
    // target is nulled first, so a repeated unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_01 = null;
    target.input_02 = null;
    target.search_input = null;
    target.btnClear = null;
    target.recycler_view = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener objects.
    view7f08053d.setOnClickListener(null);
    view7f08053d = null;
    view7f080544.setOnClickListener(null);
    view7f080544 = null;
    view7f080540.setOnClickListener(null);
    view7f080540 = null;
  }
}
