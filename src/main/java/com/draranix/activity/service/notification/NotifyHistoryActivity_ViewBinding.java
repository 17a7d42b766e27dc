/*
 * Connects NotifyHistoryActivity's annotated fields and click methods to views in a layout, and
 * undoes this in unbind. The constructor looks up each id under source, assigns the fields and
 * keeps both clickable views so unbind can detach their listeners. unbind then clears the fields
 * and throws if it is called a second time.
 */
package com.draranix.activity.service.notification;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class NotifyHistoryActivity_ViewBinding implements Unbinder {
  private NotifyHistoryActivity target;

  private View viewIconCount01;

  private View viewImageBackPage;

  public NotifyHistoryActivity_ViewBinding(NotifyHistoryActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyHistoryActivity_ViewBinding(final NotifyHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.count_txt_01 = Utils.findRequiredViewAsType(source, R.id.count_txt_01, "field 'count_txt_01'", TextView.class);
    target.count_txt_02 = Utils.findRequiredViewAsType(source, R.id.count_txt_02, "field 'count_txt_02'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // icon_count_01 is both a bound field and a click target, so it is found once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.icon_count_01, "field 'icon_count_01' and method 'iconCountClick'");
    target.icon_count_01 = Utils.castView(view, R.id.icon_count_01, "field 'icon_count_01'", RelativeLayout.class);
    viewIconCount01 = view;
    // Clicks go through DebouncingOnClickListener, which ignores clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconCountClick();
      }
    });
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
    // image_back_page has no field, only a listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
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
    NotifyHistoryActivity target = this.target;
    // A second unbind fails fast instead of clearing state that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.count_txt_01 = null;
    target.count_txt_02 = null;
    target.recycler_view = null;
    target.icon_count_01 = null;
    target.no_data_layout = null;

    viewIconCount01.setOnClickListener(null);
    viewIconCount01 = null;
    viewImageBackPage.setOnClickListener(null);
    viewImageBackPage = null;
  }
}
