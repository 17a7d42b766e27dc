/*
 * Binds CCTVOneMapTHBActivity's title_bar and content_layout fields. Taps on the location icon and
 * the back icon are routed to locationIconClick and backPage. unbind clears the fields and
 * listeners, and throws if it is called a second time.
 */
package com.draranix.activity.service.cctv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class CCTVOneMapTHBActivity_ViewBinding implements Unbinder {
  private CCTVOneMapTHBActivity target;

  private View viewTaiwanLocation, viewBackPage;

  /**
   * Activity form: it looks views up under the window's decor view, which holds the layout only
   * after the content view is set.
   */
  public CCTVOneMapTHBActivity_ViewBinding(CCTVOneMapTHBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CCTVOneMapTHBActivity_ViewBinding(final CCTVOneMapTHBActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    // This view is only a click target, so it is kept just to remove its listener in unbind.
    viewTaiwanLocation = Utils.findRequiredView(source, R.id.icon_taiwan_location, "method 'locationIconClick'");
    // A debouncing listener ignores rapid repeated taps, so a burst of taps doesn't call the
    // handler several times.
    viewTaiwanLocation.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.locationIconClick();
      }
    });
    viewBackPage = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    viewBackPage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    CCTVOneMapTHBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes any later unbind fail fast at the check above.
    this.target = null;

    target.title_bar = null;
    target.content_layout = null;
    // Clearing the listeners drops the anonymous classes' references to the activity.
    viewTaiwanLocation.setOnClickListener(null);
    viewTaiwanLocation = null;
    viewBackPage.setOnClickListener(null);
    viewBackPage = null;
  }
}
