/*
 * Butter Knife binding for NotifySettingActivity. It fills the two text fields and the three row
 * layouts. It attaches debouncing click listeners that call logoutClick, historyClick,
 * changePasswordClick and backPage. Each clickable view is also kept in its own field so unbind
 * can detach the listener. unbind nulls every field and then clears the listeners. Calling it
 * twice throws.
 */
package com.draranix.activity.service.notification;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class NotifySettingActivity_ViewBinding implements Unbinder {
  private NotifySettingActivity target;

  /**
   * The four view fields below hold the logout row, history row, password row and back image, in
   * that order.
   */
  private View view7f0a0216;

  private View view7f0a0154;

  private View view7f0a00d4;

  private View view7f0a0130;

  public NotifySettingActivity_ViewBinding(NotifySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifySettingActivity_ViewBinding(final NotifySettingActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.user_name_txt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'user_name_txt'", TextView.class);
    // One lookup serves both the field and the click method. The view is found once, cast to
    // RelativeLayout for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.logout_layout, "field 'logout_layout' and method 'logoutClick'");
    target.logout_layout = Utils.castView(view, R.id.logout_layout, "field 'logout_layout'", RelativeLayout.class);
    view7f0a0216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    // The history row is bound the same way: the field, the click method, and a kept reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.history_layout, "field 'history_layout' and method 'historyClick'");
    target.history_layout = Utils.castView(view, R.id.history_layout, "field 'history_layout'", RelativeLayout.class);
    view7f0a0154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyClick();
      }
    });
    // The password row is bound the same way, including a listener even while the row is hidden.
    view = Utils.findRequiredView(source, R.id.change_password_layout, "field 'change_password_layout' and method 'changePasswordClick'");
    target.change_password_layout = Utils.castView(view, R.id.change_password_layout, "field 'change_password_layout'", RelativeLayout.class);
    view7f0a00d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordClick();
      }
    });
    // The back image has no field in the activity, so it is found only to attach the backPage
    // listener.
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    view7f0a0130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  public void unbind() {
    NotifySettingActivity target = this.target;
    // Guards against double unbind. this.target is cleared before the view fields, so a second
    // call fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.user_name_txt = null;
    target.logout_layout = null;
    target.history_layout = null;
    target.change_password_layout = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    view7f0a0216.setOnClickListener(null);
    view7f0a0216 = null;
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 = null;
    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
    view7f0a0130.setOnClickListener(null);
    view7f0a0130 = null;
  }
}
