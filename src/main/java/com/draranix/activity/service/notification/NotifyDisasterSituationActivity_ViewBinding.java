/*
 * Connects NotifyDisasterSituationActivity to its layout. It fills nineteen view fields in the
 * activity: title, location text, six inputs, the add_img grid, two switch tabs, four input areas,
 * three view layouts and the OK button. It also routes nine clickable views to the activity's
 * handlers through debounced listeners. unbind clears every field and every listener exactly once,
 * and throws if it is called again.
 */
package com.draranix.activity.service.notification;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class NotifyDisasterSituationActivity_ViewBinding implements Unbinder {
  private NotifyDisasterSituationActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. The five spinner views and
   * the back button are held only in this class, never in the activity.
   */
  private View switchCase01View;

  private View switchCase02View;

  private View okButtonView;

  private View spinner01View;

  private View spinner02View;

  private View spinner03View;

  private View spinner04View;

  private View spinner05View;

  private View imageBackPageView;

  /**
   * Searches from the window's decor view, so the activity's content must already be inflated.
   */
  public NotifyDisasterSituationActivity_ViewBinding(NotifyDisasterSituationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyDisasterSituationActivity_ViewBinding(final NotifyDisasterSituationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has an incompatible type, so layout
    // changes surface at bind time.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.location_txt = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'location_txt'", TextView.class);
    // input_01 to input_05 only need to be TextViews, and an EditText would also qualify; input_06
    // alone must be an EditText.
    target.input_01 = Utils.findRequiredViewAsType(source, R.id.input_01, "field 'input_01'", TextView.class);
    target.input_02 = Utils.findRequiredViewAsType(source, R.id.input_02, "field 'input_02'", TextView.class);
    target.input_03 = Utils.findRequiredViewAsType(source, R.id.input_03, "field 'input_03'", TextView.class);
    target.input_04 = Utils.findRequiredViewAsType(source, R.id.input_04, "field 'input_04'", TextView.class);
    target.input_05 = Utils.findRequiredViewAsType(source, R.id.input_05, "field 'input_05'", TextView.class);
    target.input_06 = Utils.findRequiredViewAsType(source, R.id.input_06, "field 'input_06'", EditText.class);
    target.add_img = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'add_img'", GridView.class);
    // One lookup serves both purposes: castView stores the view as the switch_case_01 field and
    // the same view becomes the click source. The description string names both, so any error
    // message points at the field and at the method.
    view = Utils.findRequiredView(source, R.id.switch_case_01, "field 'switch_case_01' and method 'switchCase01OnClick'");
    target.switch_case_01 = Utils.castView(view, R.id.switch_case_01, "field 'switch_case_01'", TextView.class);
    switchCase01View = view;
    // Debounced, so a rapid double tap calls switchCase01OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchCase01OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_case_02, "field 'switch_case_02' and method 'switchCase02OnClick'");
    target.switch_case_02 = Utils.castView(view, R.id.switch_case_02, "field 'switch_case_02'", TextView.class);
    switchCase02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchCase02OnClick();
      }
    });
    // The input areas and view layouts are held only as fields, and no listeners are attached to
    // them.
    target.input_area_02 = Utils.findRequiredViewAsType(source, R.id.input_area_02, "field 'input_area_02'", LinearLayout.class);
    target.input_area_03 = Utils.findRequiredViewAsType(source, R.id.input_area_03, "field 'input_area_03'", LinearLayout.class);
    target.input_area_04 = Utils.findRequiredViewAsType(source, R.id.input_area_04, "field 'input_area_04'", LinearLayout.class);
    target.input_area_05 = Utils.findRequiredViewAsType(source, R.id.input_area_05, "field 'input_area_05'", LinearLayout.class);
    target.view_layout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'view_layout'", LinearLayout.class);
    // view_layout_01 has to be a RelativeLayout, while view_layout and view_layout_03 have to be
    // LinearLayouts.
    target.view_layout_01 = Utils.findRequiredViewAsType(source, R.id.view_layout_01, "field 'view_layout_01'", RelativeLayout.class);
    target.view_layout_03 = Utils.findRequiredViewAsType(source, R.id.view_layout_03, "field 'view_layout_03'", LinearLayout.class);
    // The OK button is both a Button field and the trigger for uploadData. Debouncing keeps a
    // quick double tap from calling uploadData twice.
    view = Utils.findRequiredView(source, R.id.ok_button, "field 'ok_button' and method 'uploadData'");
    target.ok_button = Utils.castView(view, R.id.ok_button, "field 'ok_button'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadData();
      }
    });
    // The five spinner_select views are bound for clicks only, and each one calls its own
    // spinnerNNOnclick in the activity.
    view = Utils.findRequiredView(source, R.id.spinner_select_01, "method 'spinner01Onclick'");
    spinner01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner01Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_select_02, "method 'spinner02Onclick'");
    spinner02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner02Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_select_03, "method 'spinner03Onclick'");
    spinner03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner03Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_select_04, "method 'spinner04Onclick'");
    spinner04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner04Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_select_05, "method 'spinner05Onclick'");
    spinner05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner05Onclick();
      }
    });
    // The back button is wired last and calls backPage.
    view = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    imageBackPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPage();
      }
    });
  }

  /**
   * Mirrors the constructor. It first reads target and clears it, so a second call throws before
   * touching anything.
   */
  @Override
  public void unbind() {
    NotifyDisasterSituationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen view fields are nulled, so the activity holds none of these views after
    // unbinding.
    target.title_bar = null;
    target.location_txt = null;
    target.input_01 = null;
    target.input_02 = null;
    target.input_03 = null;
    target.input_04 = null;
    target.input_05 = null;
    target.input_06 = null;
    target.add_img = null;
    target.switch_case_01 = null;
    target.switch_case_02 = null;
    target.input_area_02 = null;
    target.input_area_03 = null;
    target.input_area_04 = null;
    target.input_area_05 = null;
    target.view_layout = null;
    target.view_layout_01 = null;
    target.view_layout_03 = null;
    target.ok_button = null;

    // Each of the nine listeners is removed before its reference is dropped; otherwise the views
    // would keep the anonymous listeners, and with them the activity.
    switchCase01View.setOnClickListener(null);
    switchCase01View = null;
    switchCase02View.setOnClickListener(null);
    switchCase02View = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    spinner01View.setOnClickListener(null);
    spinner01View = null;
    spinner02View.setOnClickListener(null);
    spinner02View = null;
    spinner03View.setOnClickListener(null);
    spinner03View = null;
    spinner04View.setOnClickListener(null);
    spinner04View = null;
    spinner05View.setOnClickListener(null);
    spinner05View = null;
    imageBackPageView.setOnClickListener(null);
    imageBackPageView = null;
  }
}
