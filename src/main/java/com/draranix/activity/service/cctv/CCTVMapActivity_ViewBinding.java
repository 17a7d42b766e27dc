/*
 * Binds the CCTV map screen's title text and content layout to fields of CCTVMapActivity. It also
 * wires five icons to the activity's handlers: my location, back, switch to list, filter and
 * select location. unbind clears the fields and detaches every listener, and it throws if run
 * twice.
 */
package com.draranix.activity.service.cctv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class CCTVMapActivity_ViewBinding implements Unbinder {
  private CCTVMapActivity target;

  /**
   * Icon views kept only so unbind can remove their listeners; the activity never receives them.
   */
  private View viewMyLocation, viewBackPage, viewListChange, viewFilter, viewSelectLocation;

  public CCTVMapActivity_ViewBinding(CCTVMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both field lookups and all five icon lookups are required, so the constructor fails if the
   * inflated layout lacks any of these ids.
   */
  public CCTVMapActivity_ViewBinding(final CCTVMapActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    viewMyLocation = Utils.findRequiredView(source, R.id.icon_my_location, "method 'locationIconClick'");
    viewMyLocation.setOnClickListener(new DebouncingOnClickListener() {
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
    // icon_list_change calls openListOnclick; debouncing keeps a quick double tap from calling it
    // twice.
    viewListChange = Utils.findRequiredView(source, R.id.icon_list_change, "method 'openListOnclick'");
    viewListChange.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openListOnclick();
      }
    });
    viewFilter = Utils.findRequiredView(source, R.id.icon_filter, "method 'filterMapIconClick'");
    viewFilter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterMapIconClick();
      }
    });
    viewSelectLocation = Utils.findRequiredView(source, R.id.icon_select_location, "method 'selectLocationIconClick'");
    viewSelectLocation.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectLocationIconClick();
      }
    });
  }

  /**
   * After unbind, both activity fields are null and no icon tap reaches the activity any more.
   */
  @Override
  public void unbind() {
    CCTVMapActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.content_layout = null;

    // Listeners are cleared before the view references are dropped, since each listener captures
    // the activity.
    viewMyLocation.setOnClickListener(null);
    viewMyLocation = null;
    viewBackPage.setOnClickListener(null);
    viewBackPage = null;
    viewListChange.setOnClickListener(null);
    viewListChange = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewSelectLocation.setOnClickListener(null);
    viewSelectLocation = null;
  }
}
