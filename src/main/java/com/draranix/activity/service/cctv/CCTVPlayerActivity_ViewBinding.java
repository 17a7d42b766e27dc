/*
 * Attaches CCTVPlayerActivity's seven view fields and four click handlers to a layout root, and
 * detaches them in unbind. bt_favorite and change_camera are both a field and a click target. Each
 * is found once, cast into its field, and kept so its listener can be cleared. A second unbind
 * throws IllegalStateException, because target is already null.
 */
package com.draranix.activity.service.cctv;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;
import com.draranix.base.custom.MarqueeTextView;

public class CCTVPlayerActivity_ViewBinding implements Unbinder {
  private CCTVPlayerActivity target;

  private View viewChangeCamera, viewFavorite, viewDataMapPage, viewBackPage;

  /**
   * Activity form: it searches the window's decor view, which holds the layout only after the
   * content view has been set.
   */
  public CCTVPlayerActivity_ViewBinding(CCTVPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CCTVPlayerActivity_ViewBinding(final CCTVPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", MarqueeTextView.class);
    target.txt_01 = Utils.findRequiredViewAsType(source, R.id.txt_01, "field 'txt_01'", TextView.class);
    target.txt_02 = Utils.findRequiredViewAsType(source, R.id.txt_02, "field 'txt_02'", TextView.class);
    target.webView_01 = Utils.findRequiredViewAsType(source, R.id.webView_01, "field 'webView_01'", WebView.class);
    target.error_layout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'error_layout'", RelativeLayout.class);
    // The description names both the field and the method, and appears in the exception thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_favorite, "field 'bt_favorite' and method 'btFavoriteClick'");
    // castView throws if the found view isn't an ImageView, so the layout must declare bt_favorite
    // as one.
    target.bt_favorite = Utils.castView(view, R.id.bt_favorite, "field 'bt_favorite'", ImageView.class);
    viewFavorite = view;
    // A debouncing listener ignores rapid repeated taps, so one burst toggles the favorite only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_camera, "field 'change_camera' and method 'changeCamera'");
    target.change_camera = Utils.castView(view, R.id.change_camera, "field 'change_camera'", ImageView.class);
    viewChangeCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCamera();
      }
    });
    // data_map_page is only a click target; no field is filled.
    view = Utils.findRequiredView(source, R.id.data_map_page, "method 'openMap'");
    viewDataMapPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    viewBackPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    CCTVPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes any later unbind fail fast at the check above.
    this.target = null;

    target.title_bar = null;
    target.txt_01 = null;
    target.txt_02 = null;
    target.webView_01 = null;
    target.error_layout = null;
    target.bt_favorite = null;
    target.change_camera = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewChangeCamera.setOnClickListener(null);
    viewChangeCamera = null;
    viewDataMapPage.setOnClickListener(null);
    viewDataMapPage = null;
    viewBackPage.setOnClickListener(null);
    viewBackPage = null;
  }
}
