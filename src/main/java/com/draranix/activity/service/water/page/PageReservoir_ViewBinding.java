/*
 * Attaches the PageReservoir layout's list and button to the fragment's fields and sends button
 * clicks, debounced, to bt01Click. The button view is also kept in a field so that unbind can
 * remove its listener. unbind must follow the constructor and may run only once.
 */
package com.draranix.activity.service.water.page;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageReservoir_ViewBinding implements Unbinder {
  private PageReservoir target;

  private View view7f080455;

  public PageReservoir_ViewBinding(final PageReservoir target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt01, "field 'bt01' and method 'bt01Click'");
    target.bt01 = Utils.castView(view, R.id.bt01, "field 'bt01'", RelativeLayout.class);
    view7f080455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt01Click();
      }
    });
  }

  @Override
  public void unbind() {
    PageReservoir target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.bt01 = null;

    view7f080455.setOnClickListener(null);
    view7f080455 = null;
  }
}
