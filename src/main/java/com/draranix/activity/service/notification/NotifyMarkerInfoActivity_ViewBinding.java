/*
 * Butter Knife binding for NotifyMarkerInfoActivity: the constructor looks up the title text view
 * and stores it in the activity, then wires the back image so a click calls backPage through a
 * debouncing listener that drops rapid repeat clicks. unbind reverses this and may run only once
 * per binding.
 */
package com.draranix.activity.service.notification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class NotifyMarkerInfoActivity_ViewBinding implements Unbinder {
  private NotifyMarkerInfoActivity target;

  /**
   * Keeps the back image so unbind can detach its click listener.
   */
  private View view7f0a0130;

  public NotifyMarkerInfoActivity_ViewBinding(NotifyMarkerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyMarkerInfoActivity_ViewBinding(final NotifyMarkerInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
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
    NotifyMarkerInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is torn down exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;

    view7f0a0130.setOnClickListener(null);
    view7f0a0130 = null;
  }
}
