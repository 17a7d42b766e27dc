/*
 * Connects PumpSchedulingWebActivity to its layout. The constructor looks the views up by id,
 * stores five of them in the activity's fields, and attaches seven debounced click listeners that
 * call the activity's handler methods. The seven clicked views are also kept here, because unbind
 * needs them to detach the listeners after it has nulled the activity's fields. Construct it once,
 * after the activity's content view is set, and call unbind at most once.
 */
package com.draranix.activity.service.pump;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

/**
 * Binds PumpSchedulingWebActivity's fields and seven click handlers.
 */
public class PumpSchedulingWebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to reject a second call.
   */
  private PumpSchedulingWebActivity target;

  /**
   * Kept only so unbind can remove the listener; the other six view fields below serve the same
   * purpose.
   */
  private View changeDataView;

  private View playView;

  private View backPageView;

  private View prevView;

  private View slowDownView;

  private View speedUpView;

  private View nextView;

  @UiThread
  public PumpSchedulingWebActivity_ViewBinding(PumpSchedulingWebActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PumpSchedulingWebActivity_ViewBinding(final PumpSchedulingWebActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_01, "field 'webView'", WebView.class);
    // change_data is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and reused for the listener. The description string names both in the
    // error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.change_data, "field 'change_data' and method 'onChangeDataClick'");
    target.change_data = Utils.castView(view, R.id.change_data, "field 'change_data'", ImageView.class);
    changeDataView = view;
    // Each listener captures the final target, so it holds the activity until unbind clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeDataClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onPlayClick'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClick();
      }
    });
    target.control_view = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'control_view'", LinearLayout.class);
    // The back, previous, slow-down, speed-up and next views are only click targets, so the
    // activity gets no field for them and only this object keeps them.
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    backPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.prev_fram, "method 'onPrevClick'");
    prevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.slow_down, "method 'onSlowDownClick'");
    slowDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSlowDownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_up, "method 'onSpeedUpClick'");
    speedUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpeedUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_frame, "method 'onNextClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PumpSchedulingWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.webView = null;
    target.change_data = null;
    target.play = null;
    target.control_view = null;

    // Clearing each listener drops that view's path back to the old activity through the
    // listener's captured target.
    changeDataView.setOnClickListener(null);
    changeDataView = null;
    playView.setOnClickListener(null);
    playView = null;
    backPageView.setOnClickListener(null);
    backPageView = null;
    prevView.setOnClickListener(null);
    prevView = null;
    slowDownView.setOnClickListener(null);
    slowDownView = null;
    speedUpView.setOnClickListener(null);
    speedUpView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
