/*
 * Connects NotifyChangePWDActivity to its layout. It looks up the title and three input views by
 * id and stores them in the activity's fields, then attaches debounced click listeners that call
 * backPage and changeClick. unbind undoes all of this once; a second call throws.
 */
package com.draranix.activity.service.notification;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class NotifyChangePWDActivity_ViewBinding implements Unbinder {
  private NotifyChangePWDActivity target;

  private View imageBackPageView;

  private View okButtonView;

  public NotifyChangePWDActivity_ViewBinding(NotifyChangePWDActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyChangePWDActivity_ViewBinding(final NotifyChangePWDActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, so a layout mismatch
    // fails at bind time rather than on first use.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.input_01 = Utils.findRequiredViewAsType(source, R.id.input_01, "field 'input_01'", EditText.class);
    target.input_02 = Utils.findRequiredViewAsType(source, R.id.input_02, "field 'input_02'", EditText.class);
    target.input_03 = Utils.findRequiredViewAsType(source, R.id.input_03, "field 'input_03'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    imageBackPageView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap on
    // OK calls changeClick once rather than sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'changeClick'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotifyChangePWDActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails at once instead of
    // running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.input_01 = null;
    target.input_02 = null;
    target.input_03 = null;

    // Removing the listeners stops the views from keeping the activity reachable through these
    // anonymous classes.
    imageBackPageView.setOnClickListener(null);
    imageBackPageView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
