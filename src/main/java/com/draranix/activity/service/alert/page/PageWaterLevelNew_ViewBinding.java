/*
 * Connects the fragment's three icon views to its click methods. The constructor finds info_img,
 * icon_taiwan_location and icon_my_location in the inflated view and routes each one's clicks to
 * infoIconClick, locationIconClick or myLocationIconClick. unbind detaches those listeners and
 * drops the references.
 */
package com.draranix.activity.service.alert.page;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageWaterLevelNew_ViewBinding implements Unbinder {
  private PageWaterLevelNew target;

  private View infoImgView;

  private View taiwanLocationView;

  private View myLocationView;

  public PageWaterLevelNew_ViewBinding(final PageWaterLevelNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and names the bound method
    // in the message.
    view = Utils.findRequiredView(source, R.id.info_img, "method 'infoIconClick'");
    infoImgView = view;
    // DebouncingOnClickListener drops clicks that follow the last one too quickly, so a double tap
    // runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.infoIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_taiwan_location, "method 'locationIconClick'");
    taiwanLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.locationIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_my_location, "method 'myLocationIconClick'");
    myLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myLocationIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    infoImgView.setOnClickListener(null);
    infoImgView = null;
    taiwanLocationView.setOnClickListener(null);
    taiwanLocationView = null;
    myLocationView.setOnClickListener(null);
    myLocationView = null;
  }
}
