/*
 * Binds WaterLevelAlarmClockActivity's recycler_view and title_bar fields and its back-button
 * click, looking ids up under the activity window's decor view by default, and clears them in
 * unbind. Only the back-button view is held here, so unbind can detach its listener; a second
 * unbind throws IllegalStateException because the target is nulled first.
 */
package com.draranix.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class WaterLevelAlarmClockActivity_ViewBinding implements Unbinder {
  private WaterLevelAlarmClockActivity target;

  private View imageBackPageView;

  @UiThread
  public WaterLevelAlarmClockActivity_ViewBinding(WaterLevelAlarmClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterLevelAlarmClockActivity_ViewBinding(final WaterLevelAlarmClockActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    // The back button has a handler but no field, so the view is held in imageBackPageView.
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    imageBackPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterLevelAlarmClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.title_bar = null;

    // Removing the listener stops backPage from being called on a released activity.
    imageBackPageView.setOnClickListener(null);
    imageBackPageView = null;
  }
}
