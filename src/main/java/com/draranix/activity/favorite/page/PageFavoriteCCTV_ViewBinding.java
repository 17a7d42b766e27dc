/*
 * Connects a PageFavoriteCCTV to its inflated layout and later disconnects it. The constructor
 * looks up thirteen views by resource id and stores them in the target's fields. It also attaches
 * click handlers to five selector views, each forwarding to one of the target's spinner methods.
 * unbind reverses both steps, and it must run once, after construction.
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

public class PageFavoriteCCTV_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses a null value here to detect a second
   * call.
   */
  private PageFavoriteCCTV target;

  /**
   * The five selector views are kept only so unbind can detach their listeners; they are not
   * written into the target.
   */
  private View selectParentView;

  private View select01View;

  private View select02View;

  private View select03View;

  private View select04View;

  /**
   * Every id must exist under source with the stated type, or the lookup throws, with the quoted
   * description naming the field or method it was meant for.
   */
  public PageFavoriteCCTV_ViewBinding(PageFavoriteCCTV target, View source) {
    this.target = target;

    target.input_01 = Utils.findRequiredViewAsType(source, R.id.input_01, "field 'input_01'", TextView.class);
    target.input_02 = Utils.findRequiredViewAsType(source, R.id.input_02, "field 'input_02'", TextView.class);
    target.input_03 = Utils.findRequiredViewAsType(source, R.id.input_03, "field 'input_03'", TextView.class);
    target.input_04 = Utils.findRequiredViewAsType(source, R.id.input_04, "field 'input_04'", TextView.class);
    target.input_parent = Utils.findRequiredViewAsType(source, R.id.input_parent, "field 'input_parent'", TextView.class);
    target.layout_01_select_area = Utils.findRequiredViewAsType(source, R.id.layout_01_select_area, "field 'layout_01_select_area'", LinearLayout.class);
    target.layout_01_data_area = Utils.findRequiredViewAsType(source, R.id.layout_01_data_area, "field 'layout_01_data_area'", LinearLayout.class);
    target.layout_02_select_area = Utils.findRequiredViewAsType(source, R.id.layout_02_select_area, "field 'layout_02_select_area'", LinearLayout.class);
    target.layout_02_data_area = Utils.findRequiredViewAsType(source, R.id.layout_02_data_area, "field 'layout_02_data_area'", LinearLayout.class);
    target.layout_03_data_area = Utils.findRequiredViewAsType(source, R.id.layout_03_data_area, "field 'layout_03_data_area'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view_02 = Utils.findRequiredViewAsType(source, R.id.recycler_view_02, "field 'recycler_view_02'", RecyclerView.class);
    target.recycler_view_03 = Utils.findRequiredViewAsType(source, R.id.recycler_view_03, "field 'recycler_view_03'", RecyclerView.class);
    // One local is reused for each selector, and each value is copied into its own field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.select_parent, "method 'spinnerParentOnclick'");
    selectParentView = view;
    // Repeated taps that arrive before the debouncer re-enables clicks on the main thread are
    // dropped, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the constructor's target parameter, not this.target, so clearing the field
        // would not stop it; unbind removes the listener instead.
        target.spinnerParentOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_01, "method 'spinner01Onclick'");
    select01View = view;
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
    view = Utils.findRequiredView(source, R.id.select_03, "method 'spinner03Onclick'");
    select03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner03Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_04, "method 'spinner04Onclick'");
    select04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner04Onclick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local because the field is nulled immediately below, before the
    // target's own fields are cleared.
    PageFavoriteCCTV target = this.target;
    // A second call finds the field already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the target's references to the layout's views, so the target no
    // longer keeps them reachable.
    target.input_01 = null;
    target.input_02 = null;
    target.input_03 = null;
    target.input_04 = null;
    target.input_parent = null;
    target.layout_01_select_area = null;
    target.layout_01_data_area = null;
    target.layout_02_select_area = null;
    target.layout_02_data_area = null;
    target.layout_03_data_area = null;
    target.recycler_view = null;
    target.recycler_view_02 = null;
    target.recycler_view_03 = null;

    // Each listener holds the target, so it is detached before the view reference is dropped.
    selectParentView.setOnClickListener(null);
    selectParentView = null;
    select01View.setOnClickListener(null);
    select01View = null;
    select02View.setOnClickListener(null);
    select02View = null;
    select03View.setOnClickListener(null);
    select03View = null;
    select04View.setOnClickListener(null);
    select04View = null;
  }
}
