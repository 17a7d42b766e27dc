/*
 * Connects the CCTV list screen's layout to its activity. The constructor looks up seventeen views
 * by id and stores them in the activity's public fields. It then attaches click listeners to nine
 * other views, and each listener forwards to one of the activity's handler methods. unbind
 * reverses both steps and may run only once per binding; a second call throws. Every lookup is
 * required, so the activity's layout must already be inflated, or construction fails on the first
 * missing id.
 */
package com.draranix.activity.service.cctv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class CCTVListActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; unbind sets it to null, and that null is
   * how a repeated unbind is detected.
   */
  private CCTVListActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach each listener; none of them is
   * handed to the activity as a field.
   */
  private View viewBackPage, viewSelectParent, viewSelect01, viewSelect02, viewSelect03, viewSelect04, viewSelect05, viewSelect06, viewDataMapPage;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * window rather than within one sub-view.
   */
  public CCTVListActivity_ViewBinding(CCTVListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls back into it when
   * its view is clicked.
   */
  public CCTVListActivity_ViewBinding(final CCTVListActivity target, View source) {
    this.target = target;

    // Each required lookup casts the found view to the given class; the quoted text names the
    // activity member in the error raised when the id is absent or the view has the wrong type.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
    target.input_01 = Utils.findRequiredViewAsType(source, R.id.input_01, "field 'input_01'", TextView.class);
    target.input_02 = Utils.findRequiredViewAsType(source, R.id.input_02, "field 'input_02'", TextView.class);
    target.input_03 = Utils.findRequiredViewAsType(source, R.id.input_03, "field 'input_03'", TextView.class);
    target.input_04 = Utils.findRequiredViewAsType(source, R.id.input_04, "field 'input_04'", TextView.class);
    target.input_05 = Utils.findRequiredViewAsType(source, R.id.input_05, "field 'input_05'", TextView.class);
    target.input_06 = Utils.findRequiredViewAsType(source, R.id.input_06, "field 'input_06'", TextView.class);
    target.input_parent = Utils.findRequiredViewAsType(source, R.id.input_parent, "field 'input_parent'", TextView.class);
    // A view found under one of these six ids that is not a LinearLayout fails the type check
    // here, at binding time, rather than later inside the activity.
    target.layout_01_select_area = Utils.findRequiredViewAsType(source, R.id.layout_01_select_area, "field 'layout_01_select_area'", LinearLayout.class);
    target.layout_01_data_area = Utils.findRequiredViewAsType(source, R.id.layout_01_data_area, "field 'layout_01_data_area'", LinearLayout.class);
    target.layout_02_select_area = Utils.findRequiredViewAsType(source, R.id.layout_02_select_area, "field 'layout_02_select_area'", LinearLayout.class);
    target.layout_02_data_area = Utils.findRequiredViewAsType(source, R.id.layout_02_data_area, "field 'layout_02_data_area'", LinearLayout.class);
    target.layout_03_select_area = Utils.findRequiredViewAsType(source, R.id.layout_03_select_area, "field 'layout_03_select_area'", LinearLayout.class);
    target.layout_03_data_area = Utils.findRequiredViewAsType(source, R.id.layout_03_data_area, "field 'layout_03_data_area'", LinearLayout.class);
    // Three separate RecyclerView instances are stored as plain views; no adapter or layout
    // manager is set on them here.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view_02 = Utils.findRequiredViewAsType(source, R.id.recycler_view_02, "field 'recycler_view_02'", RecyclerView.class);
    target.recycler_view_03 = Utils.findRequiredViewAsType(source, R.id.recycler_view_03, "field 'recycler_view_03'", RecyclerView.class);
    // Click-only views are fetched without a cast, since setOnClickListener is available on every
    // View.
    viewBackPage = Utils.findRequiredView(source, R.id.image_back_page, "method 'backPage'");
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a fast double tap on the back image calls backPage once.
    viewBackPage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPage();
      }
    });
    // The parent selector and the six numbered selectors each route to their own spinner handler:
    // select_01 calls spinner01Onclick, and so on up to select_06 and spinner06Onclick.
    viewSelectParent = Utils.findRequiredView(source, R.id.select_parent, "method 'spinnerParentOnclick'");
    viewSelectParent.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinnerParentOnclick();
      }
    });
    viewSelect01 = Utils.findRequiredView(source, R.id.select_01, "method 'spinner01Onclick'");
    viewSelect01.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner01Onclick();
      }
    });
    viewSelect02 = Utils.findRequiredView(source, R.id.select_02, "method 'spinner02Onclick'");
    viewSelect02.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner02Onclick();
      }
    });
    viewSelect03 = Utils.findRequiredView(source, R.id.select_03, "method 'spinner03Onclick'");
    viewSelect03.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner03Onclick();
      }
    });
    viewSelect04 = Utils.findRequiredView(source, R.id.select_04, "method 'spinner04Onclick'");
    viewSelect04.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner04Onclick();
      }
    });
    viewSelect05 = Utils.findRequiredView(source, R.id.select_05, "method 'spinner05Onclick'");
    viewSelect05.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner05Onclick();
      }
    });
    viewSelect06 = Utils.findRequiredView(source, R.id.select_06, "method 'spinner06Onclick'");
    viewSelect06.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinner06Onclick();
      }
    });
    // The data_map_page view forwards its clicks to openMapOnclick on the activity.
    viewDataMapPage = Utils.findRequiredView(source, R.id.data_map_page, "method 'openMapOnclick'");
    viewDataMapPage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMapOnclick();
      }
    });
  }

  /**
   * Detaches the activity from its views; call it once when the activity is torn down so that
   * neither the views nor the listeners keep referencing it.
   */
  @Override
  public void unbind() {
    CCTVListActivity target = this.target;
    // The field is copied into a local before being cleared, so the nulling below still reaches
    // the activity, and any second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so activity code that runs after unbinding sees null instead of
    // detached views.
    target.title_bar = null;
    target.input_01 = null;
    target.input_02 = null;
    target.input_03 = null;
    target.input_04 = null;
    target.input_05 = null;
    target.input_06 = null;
    target.input_parent = null;
    target.layout_01_select_area = null;
    target.layout_01_data_area = null;
    target.layout_02_select_area = null;
    target.layout_02_data_area = null;
    target.layout_03_select_area = null;
    target.layout_03_data_area = null;
    target.recycler_view = null;
    target.recycler_view_02 = null;
    target.recycler_view_03 = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture the activity and would otherwise keep it reachable through the view.
    viewBackPage.setOnClickListener(null);
    viewBackPage = null;
    viewSelectParent.setOnClickListener(null);
    viewSelectParent = null;
    viewSelect01.setOnClickListener(null);
    viewSelect01 = null;
    viewSelect02.setOnClickListener(null);
    viewSelect02 = null;
    viewSelect03.setOnClickListener(null);
    viewSelect03 = null;
    viewSelect04.setOnClickListener(null);
    viewSelect04 = null;
    viewSelect05.setOnClickListener(null);
    viewSelect05 = null;
    viewSelect06.setOnClickListener(null);
    viewSelect06 = null;
    viewDataMapPage.setOnClickListener(null);
    viewDataMapPage = null;
  }
}
