/*
 * Wires AlertDetailActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * activity. It also attaches debouncing click listeners that call dataListPage, shareClick and
 * backPage. unbind undoes all of this, nulling the activity's fields and removing the listeners,
 * and may run only once per binding.
 */
package com.draranix.activity.alert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class AlertDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AlertDetailActivity target;

  private View imageBackPageView;

  private View dataListPageView;

  private View shareIconView;

  public AlertDetailActivity_ViewBinding(AlertDetailActivity target) {
    // Looks up views from the window's decor view, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AlertDetailActivity_ViewBinding(final AlertDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type fails here with a message
    // naming the field.
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.data_title = Utils.findRequiredViewAsType(source, R.id.data_title, "field 'data_title'", TextView.class);
    target.data_time = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'data_time'", TextView.class);
    target.data_img = Utils.findRequiredViewAsType(source, R.id.data_img, "field 'data_img'", ImageView.class);
    target.data_type = Utils.findRequiredViewAsType(source, R.id.data_type, "field 'data_type'", ImageView.class);
    // data_list_page is both a field and a click target, so it is found once, cast for the field,
    // and kept in dataListPageView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.data_list_page, "field 'data_list_page' and method 'dataListPage'");
    target.data_list_page = Utils.castView(view, R.id.data_list_page, "field 'data_list_page'", ImageView.class);
    dataListPageView = view;
    // The debouncing listener filters rapid repeat clicks, so one tap opens one list screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dataListPage();
      }
    });
    target.progress_bar_01 = Utils.findRequiredViewAsType(source, R.id.progress_bar_01, "field 'progress_bar_01'", ProgressBar.class);
    target.txt_layout = Utils.findRequiredViewAsType(source, R.id.txt_layout, "field 'txt_layout'", LinearLayout.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.share_icon, "method 'shareClick'");
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    imageBackPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    AlertDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_layout = null;
    target.title_bar = null;
    target.data_title = null;
    target.data_time = null;
    target.data_img = null;
    target.data_type = null;
    target.data_list_page = null;
    target.progress_bar_01 = null;
    target.txt_layout = null;
    target.share_layout = null;

    // Listeners are removed so these views no longer hold references back to the activity.
    dataListPageView.setOnClickListener(null);
    dataListPageView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    imageBackPageView.setOnClickListener(null);
    imageBackPageView = null;
  }
}
