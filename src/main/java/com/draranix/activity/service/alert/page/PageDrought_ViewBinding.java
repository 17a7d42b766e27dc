/*
 * Connects PageDrought's web view field and info click handler to a layout root. unbind undoes
 * this and may run only once: a second call throws IllegalStateException.
 */
package com.draranix.activity.service.alert.page;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

/**
 * Binds the web view of PageDrought and wires info_img to infoIconClick.
 */
public class PageDrought_ViewBinding implements Unbinder {
  private PageDrought target;

  private View infoImgView;

  public PageDrought_ViewBinding(final PageDrought target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // findRequiredView throws when info_img is missing from the layout, and the error names the
    // bound method.
    view = Utils.findRequiredView(source, R.id.info_img, "method 'infoIconClick'");
    infoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.infoIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    PageDrought target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind fails at the check above instead of touching
    // cleared views.
    this.target = null;

    target.webView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    infoImgView.setOnClickListener(null);
    infoImgView = null;
  }
}
