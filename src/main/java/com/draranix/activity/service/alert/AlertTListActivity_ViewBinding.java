/*
 * Binds the title, list and content views of an AlertTListActivity to its fields, wires the back
 * image to backPage, and clears all of these again on unbind.
 */
package com.draranix.activity.service.alert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class AlertTListActivity_ViewBinding implements Unbinder {
  private AlertTListActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back image.
   */
  private View viewa6f;

  public AlertTListActivity_ViewBinding(AlertTListActivity target) {
    // With no source view given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AlertTListActivity_ViewBinding(final AlertTListActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.recycler_view_list = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'recycler_view_list'", RecyclerView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    viewa6f = view;
    // DebouncingOnClickListener ignores repeat clicks that come right after one another, so one
    // quick double tap does not run backPage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    AlertTListActivity target = this.target;
    // A second unbind call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.recycler_view_list = null;
    target.content_layout = null;

    viewa6f.setOnClickListener(null);
    viewa6f = null;
  }
}
