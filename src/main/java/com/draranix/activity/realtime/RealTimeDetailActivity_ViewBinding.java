/*
 * Connects RealTimeDetailActivity's view fields and its four click handlers to the views in its
 * layout, and undoes both on unbind. The one-argument constructor binds against the window's decor
 * view. The two-argument one looks each view up by id and throws if a required one is missing.
 * Clicks are routed through DebouncingOnClickListener, which drops clicks that arrive in quick
 * succession. unbind clears the fields, removes the listeners and forgets the activity, so a
 * second call throws.
 */
package com.draranix.activity.realtime;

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

public class RealTimeDetailActivity_ViewBinding implements Unbinder {
  private RealTimeDetailActivity target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View dataListPageView;
  private View toDisasterView;
  private View shareIconView;
  private View imageBackPageView;

  public RealTimeDetailActivity_ViewBinding(RealTimeDetailActivity target) {
    // The decor view is the root of the activity's window, so every id in its layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public RealTimeDetailActivity_ViewBinding(final RealTimeDetailActivity target, View source) {
    this.target = target;

    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.data_title = Utils.findRequiredViewAsType(source, R.id.data_title, "field 'data_title'", TextView.class);
    target.data_time = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'data_time'", TextView.class);
    target.data_img = Utils.findRequiredViewAsType(source, R.id.data_img, "field 'data_img'", ImageView.class);
    target.data_type = Utils.findRequiredViewAsType(source, R.id.data_type, "field 'data_type'", ImageView.class);
    // data_list_page is both a field and a click target, so it is looked up once and then cast.
    dataListPageView = Utils.findRequiredView(source, R.id.data_list_page, "field 'data_list_page' and method 'dataListPage'");
    target.data_list_page = Utils.castView(dataListPageView, R.id.data_list_page, "field 'data_list_page'", ImageView.class);
    dataListPageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataListPage();
      }
    });
    target.progress_bar_01 = Utils.findRequiredViewAsType(source, R.id.progress_bar_01, "field 'progress_bar_01'", ProgressBar.class);
    target.txt_layout = Utils.findRequiredViewAsType(source, R.id.txt_layout, "field 'txt_layout'", LinearLayout.class);
    target.my_content_layout = Utils.findRequiredViewAsType(source, R.id.my_content_layout, "field 'my_content_layout'", RelativeLayout.class);
    target.to_disaster_layout = Utils.findRequiredViewAsType(source, R.id.to_disaster_layout, "field 'to_disaster_layout'", LinearLayout.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    // to_disaster and the two views below only carry click handlers and are not stored in the
    // activity.
    toDisasterView = Utils.findRequiredView(source, R.id.to_disaster, "method 'toDisasterOnClick'");
    toDisasterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDisasterOnClick();
      }
    });
    shareIconView = Utils.findRequiredView(source, R.id.share_icon, "method 'shareClick'");
    shareIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    imageBackPageView = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    imageBackPageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    RealTimeDetailActivity target = this.target;
    // A repeated unbind fails instead of clearing twice.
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
    target.my_content_layout = null;
    target.to_disaster_layout = null;
    target.share_layout = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes that call its methods.
    dataListPageView.setOnClickListener(null);
    dataListPageView = null;
    toDisasterView.setOnClickListener(null);
    toDisasterView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    imageBackPageView.setOnClickListener(null);
    imageBackPageView = null;
  }
}
