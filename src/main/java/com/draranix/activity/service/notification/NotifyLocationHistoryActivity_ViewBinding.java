/*
 * Assigns NotifyLocationHistoryActivity's five view fields from a layout and wires the back button
 * to backPage; unbind reverses this. Required lookups fail when an id is missing or has another
 * type, instead of leaving a null field.
 */
package com.draranix.activity.service.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class NotifyLocationHistoryActivity_ViewBinding implements Unbinder {
  private NotifyLocationHistoryActivity target;

  private View viewImageBackPage;

  public NotifyLocationHistoryActivity_ViewBinding(NotifyLocationHistoryActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyLocationHistoryActivity_ViewBinding(final NotifyLocationHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.addr_txt = Utils.findRequiredViewAsType(source, R.id.addr_txt, "field 'addr_txt'", TextView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    // Kept so unbind can remove the listener; the back button has no field of its own.
    viewImageBackPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    NotifyLocationHistoryActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.addr_txt = null;
    target.no_data_layout = null;
    target.data_layout = null;
    target.recycler_view = null;

    viewImageBackPage.setOnClickListener(null);
    viewImageBackPage = null;
  }
}
