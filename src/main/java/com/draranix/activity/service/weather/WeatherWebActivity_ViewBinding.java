/*
 * Butter Knife binding for WeatherWebActivity. It assigns the title, WebView, change_data, play
 * and control_view fields from a root view. It attaches debounced click listeners that call the
 * activity's back, spinner, play toggle and frame or speed methods. Each clicked view is also held
 * here, because several of them have no activity field and unbind must detach every listener.
 * unbind nulls the fields and listeners, and it throws if called a second time.
 */
package com.draranix.activity.service.weather;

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

public class WeatherWebActivity_ViewBinding implements Unbinder {
  private WeatherWebActivity target;

  /**
   * One reference per clicked view, used only by unbind to remove its listener.
   */
  private View changeDataView;

  private View playView;

  private View backPageView;

  private View prevView;

  private View slowDownView;

  private View speedUpView;

  private View nextView;

  @UiThread
  public WeatherWebActivity_ViewBinding(WeatherWebActivity target) {
    // Looks views up from the decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherWebActivity_ViewBinding(final WeatherWebActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_01, "field 'webView'", WebView.class);
    // change_data is both a field and a click target, so one lookup is cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.change_data, "field 'change_data' and method 'onChangeDataClick'");
    target.change_data = Utils.castView(view, R.id.change_data, "field 'change_data'", ImageView.class);
    changeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeDataClick();
      }
    });
    // play is bound the same way; the activity swaps its image resource when playback is toggled.
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onPlayClick'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClick();
      }
    });
    // control_view is only assigned; setData shows or hides it and it has no click of its own.
    target.control_view = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'control_view'", LinearLayout.class);
    // The back, previous, slow-down, speed-up and next views are bound only for clicks and never
    // assigned to activity fields.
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
    WeatherWebActivity target = this.target;
    // Nulling target first makes a second unbind throw "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.webView = null;
    target.change_data = null;
    target.play = null;
    target.control_view = null;

    // Every stored click view has its listener removed so none keeps a reference to the activity.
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
