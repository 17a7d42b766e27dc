/*
 * Binds CCTVOneMapActivity's title text and content layout to its fields. It also routes taps on
 * the re-centre icon to locationIconClick and taps on the back image to backPage. unbind clears
 * both fields and removes both listeners, and it throws if called a second time.
 */
package com.draranix.activity.service.cctv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class CCTVOneMapActivity_ViewBinding implements Unbinder {
  private CCTVOneMapActivity target;

  /**
   * Kept only so unbind can remove their listeners.
   */
  private View viewTaiwanLocation, viewBackPage;

  /**
   * Searches the whole window, so the activity's layout must already be set, or the required
   * lookups fail.
   */
  public CCTVOneMapActivity_ViewBinding(CCTVOneMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CCTVOneMapActivity_ViewBinding(final CCTVOneMapActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    // The re-centre icon and the back image are both debounced, so a rapid double tap triggers
    // each handler once.
    viewTaiwanLocation = Utils.findRequiredView(source, R.id.icon_taiwan_location, "method 'locationIconClick'");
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
    CCTVOneMapActivity target = this.target;
    // target is nulled right after this check, so the guard rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.content_layout = null;

    viewTaiwanLocation.setOnClickListener(null);
    viewTaiwanLocation = null;
    viewBackPage.setOnClickListener(null);
    viewBackPage = null;
  }
}
