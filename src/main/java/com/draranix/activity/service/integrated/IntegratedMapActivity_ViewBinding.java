/*
 * Connects an IntegratedMapActivity to the views of its layout, and can undo that connection
 * later. The constructor looks up each view by resource id and stores some of them in the
 * activity's fields. It also attaches click handlers that call the activity's methods, and unbind
 * reverses all of this. The constructor must run once the activity's content view exists, because
 * every lookup is required and fails otherwise. Views that carry a listener are also kept in this
 * object's own fields, so unbind can detach those listeners later. After unbind this object holds
 * no target, and a second unbind throws.
 */
package com.draranix.activity.service.integrated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draranix.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can release every binding made here with one
 * unbind call.
 */
public class IntegratedMapActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the bindings were
   * already released.
   */
  private IntegratedMapActivity target;

  /**
   * Each of these fields holds a view that received a click listener, three of them also a
   * long-click listener, so unbind can remove those listeners. Views that are only assigned to
   * activity fields, such as loginUserName, alert_layer and new_main_layout, get no entry here.
   */
  private View iconAlertView;
  private View iconMenuView;
  private View alertDialogImg01View;
  private View alertDialogImg02View;
  private View alertDialogImg03View;
  private View alertDialogImg04View;
  private View iconReloadView;
  private View iconLayerView;
  private View alertImg01NView;
  private View alertImg02NView;
  private View alertImg03NView;
  private View alertImg04NView;
  private View iconMyLocationView;
  private View iconSelectLocationView;
  private View fabBackView;
  private View iconFilterView;
  private View alertDialogCloseView;
  private View menu01View;
  private View menu02View;
  private View menu03View;
  private View menu07View;
  private View menu05View;
  private View menu06View;
  private View menu04View;
  private View menu16View;
  private View menu17View;
  private View menu08View;
  private View menu09View;
  private View menu10View;
  private View menu11View;
  private View menu31View;
  private View menu13View;
  private View menu14View;
  private View menu15View;
  private View menu12View;
  private View menu20View;
  private View iconLoginView;
  private View iconLogoutView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window. Call it only after the content view is set, or the required lookups throw.
   */
  public IntegratedMapActivity_ViewBinding(IntegratedMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source, and castView throws if the view
   * is not the expected class. The quoted description names the field and handler for that error
   * message. The local variable view is reused for every lookup, so each listener goes on the view
   * found just before it.
   */
  public IntegratedMapActivity_ViewBinding(final IntegratedMapActivity target, View source) {
    this.target = target;

    // Field-only binding: there is no listener, so no copy is kept for unbind.
    target.loginUserName = Utils.findRequiredViewAsType(source, R.id.loginUserName, "field 'loginUserName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_alert, "field 'icon_alert' and method 'ckickAlert'");
    target.icon_alert = Utils.castView(view, R.id.icon_alert, "field 'icon_alert'", FloatingActionButton.class);
    // Kept so unbind can clear this listener. The same find, store and listen steps repeat for
    // every clickable view below.
    iconAlertView = view;
    // The debouncing listener ignores clicks on any debounced view until the runnable it posts
    // after a click has run. A quick double tap therefore calls ckickAlert once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ckickAlert();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_menu, "field 'icon_menu' and method 'ckickMenu'");
    target.icon_menu = Utils.castView(view, R.id.icon_menu, "field 'icon_menu'", FloatingActionButton.class);
    iconMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ckickMenu();
      }
    });
    // The four alert_dialog_img views each call their own setAlert0NClick handler; the numbers in
    // the ids and the method names match one to one.
    view = Utils.findRequiredView(source, R.id.alert_dialog_img_01, "field 'alert_dialog_img_01' and method 'setAlert01Click'");
    target.alert_dialog_img_01 = Utils.castView(view, R.id.alert_dialog_img_01, "field 'alert_dialog_img_01'", ImageView.class);
    alertDialogImg01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAlert01Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_dialog_img_02, "field 'alert_dialog_img_02' and method 'setAlert02Click'");
    target.alert_dialog_img_02 = Utils.castView(view, R.id.alert_dialog_img_02, "field 'alert_dialog_img_02'", ImageView.class);
    alertDialogImg02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAlert02Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_dialog_img_03, "field 'alert_dialog_img_03' and method 'setAlert03Click'");
    target.alert_dialog_img_03 = Utils.castView(view, R.id.alert_dialog_img_03, "field 'alert_dialog_img_03'", ImageView.class);
    alertDialogImg03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAlert03Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_dialog_img_04, "field 'alert_dialog_img_04' and method 'setAlert04Click'");
    target.alert_dialog_img_04 = Utils.castView(view, R.id.alert_dialog_img_04, "field 'alert_dialog_img_04'", ImageView.class);
    alertDialogImg04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAlert04Click();
      }
    });
    // icon_reload and icon_layer are cast to FloatingActionButton, so castView fails if the layout
    // declares another view type for these ids.
    view = Utils.findRequiredView(source, R.id.icon_reload, "field 'icon_reload' and method 'ckickReload'");
    target.icon_reload = Utils.castView(view, R.id.icon_reload, "field 'icon_reload'", FloatingActionButton.class);
    iconReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ckickReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_layer, "field 'icon_layer' and method 'ckickMapStyle'");
    target.icon_layer = Utils.castView(view, R.id.icon_layer, "field 'icon_layer'", FloatingActionButton.class);
    iconLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ckickMapStyle();
      }
    });
    // alert_layer is bound between the two groups of alert images but gets no listener.
    target.alert_layer = Utils.findRequiredViewAsType(source, R.id.alert_layer, "field 'alert_layer'", LinearLayout.class);
    // The _n images form a second set of four alert choices with their own handlers,
    // setAlert01NClick to setAlert04NClick, separate from the alert_dialog_img set.
    view = Utils.findRequiredView(source, R.id.alert_img_01_n, "field 'alert_img_01_n' and method 'setAlert01NClick'");
    target.alert_img_01_n = Utils.castView(view, R.id.alert_img_01_n, "field 'alert_img_01_n'", ImageView.class);
    alertImg01NView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAlert01NClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_img_02_n, "field 'alert_img_02_n' and method 'setAlert02NClick'");
    target.alert_img_02_n = Utils.castView(view, R.id.alert_img_02_n, "field 'alert_img_02_n'", ImageView.class);
    alertImg02NView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAlert02NClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_img_03_n, "field 'alert_img_03_n' and method 'setAlert03NClick'");
    target.alert_img_03_n = Utils.castView(view, R.id.alert_img_03_n, "field 'alert_img_03_n'", ImageView.class);
    alertImg03NView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAlert03NClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_img_04_n, "field 'alert_img_04_n' and method 'setAlert04NClick'");
    target.alert_img_04_n = Utils.castView(view, R.id.alert_img_04_n, "field 'alert_img_04_n'", ImageView.class);
    alertImg04NView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAlert04NClick();
      }
    });
    // Every view bound after this one is only wired to a handler and is not assigned to an
    // activity field, so its description string names just the method.
    target.new_main_layout = Utils.findRequiredViewAsType(source, R.id.new_main_layout, "field 'new_main_layout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_my_location, "method 'locationIconClick'");
    iconMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.locationIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_select_location, "method 'selectLocationIconClick'");
    iconSelectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectLocationIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_back, "method 'backPage'");
    fabBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_filter, "method 'clickFilter'");
    iconFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_dialog_close, "method 'ckickCloseAlert'");
    alertDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ckickCloseAlert();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu01, "method 'service01Click'");
    menu01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service01Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu02, "method 'service02Click'");
    menu02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service02Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu03, "method 'service03Click'");
    menu03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service03Click();
      }
    });
    // Several menu ids and handler numbers differ. menu07 calls service04Click and menu04 calls
    // service07Click. menu08 to menu10 call service09 to service11, and menu20 calls
    // service18Click. When changing one side, change the pair together.
    view = Utils.findRequiredView(source, R.id.menu07, "method 'service04Click'");
    menu07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service04Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu05, "method 'service05Click'");
    menu05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service05Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu06, "method 'service06Click'");
    menu06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service06Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu04, "method 'service07Click'");
    menu04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service07Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu16, "method 'service16Click'");
    menu16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service16Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu17, "method 'service17Click'");
    menu17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service17Click();
      }
    });
    // menu08 takes both a click and a long click, and the description lists both handlers so a
    // failed lookup names each.
    view = Utils.findRequiredView(source, R.id.menu08, "method 'service09Click' and method 'service09LongClick'");
    menu08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service09Click();
      }
    });
    // This is a plain listener, not a debounced one. Returning true consumes the long press, so
    // Android does not also deliver a click on release, and only service09LongClick runs for that
    // gesture.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        target.service09LongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.menu09, "method 'service10Click' and method 'service10LongClick'");
    menu09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service10Click();
      }
    });
    // Same long-press handling as menu08: the press is consumed, so service10Click does not also
    // fire.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        target.service10LongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.menu10, "method 'service11Click' and method 'service11LongClick'");
    menu10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service11Click();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        target.service11LongClick();
        return true;
      }
    });
    // menu11, menu31 and menu12 to menu15 call named handlers instead of numbered service methods.
    view = Utils.findRequiredView(source, R.id.menu11, "method 'favoriteIconClick'");
    menu11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favoriteIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu31, "method 'linl31Click'");
    menu31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linl31Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu13, "method 'aboutUsIconClick'");
    menu13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aboutUsIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu14, "method 'infoIconClick'");
    menu14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.infoIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu15, "method 'fbIconClick'");
    menu15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fbIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu12, "method 'settingIconClick'");
    menu12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu20, "method 'service18Click'");
    menu20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.service18Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconLogin, "method 'loginIconClick'");
    iconLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconLogout, "method 'logoutIconClick'");
    iconLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logoutIconClick();
      }
    });
  }

  /**
   * Copies target into a local before nulling the field, so the activity's fields can still be
   * cleared while this object already counts as unbound. A second call finds null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    IntegratedMapActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls each of the fifteen activity fields set by the constructor, so the activity stops
    // referencing these views.
    target.loginUserName = null;
    target.icon_alert = null;
    target.icon_menu = null;
    target.alert_dialog_img_01 = null;
    target.alert_dialog_img_02 = null;
    target.alert_dialog_img_03 = null;
    target.alert_dialog_img_04 = null;
    target.icon_reload = null;
    target.icon_layer = null;
    target.alert_layer = null;
    target.alert_img_01_n = null;
    target.alert_img_02_n = null;
    target.alert_img_03_n = null;
    target.alert_img_04_n = null;
    target.new_main_layout = null;

    // Each anonymous listener captures target, so removing it breaks the reference from the view
    // back to the activity. The view fields are then dropped as well.
    iconAlertView.setOnClickListener(null);
    iconAlertView = null;
    iconMenuView.setOnClickListener(null);
    iconMenuView = null;
    alertDialogImg01View.setOnClickListener(null);
    alertDialogImg01View = null;
    alertDialogImg02View.setOnClickListener(null);
    alertDialogImg02View = null;
    alertDialogImg03View.setOnClickListener(null);
    alertDialogImg03View = null;
    alertDialogImg04View.setOnClickListener(null);
    alertDialogImg04View = null;
    iconReloadView.setOnClickListener(null);
    iconReloadView = null;
    iconLayerView.setOnClickListener(null);
    iconLayerView = null;
    alertImg01NView.setOnClickListener(null);
    alertImg01NView = null;
    alertImg02NView.setOnClickListener(null);
    alertImg02NView = null;
    alertImg03NView.setOnClickListener(null);
    alertImg03NView = null;
    alertImg04NView.setOnClickListener(null);
    alertImg04NView = null;
    iconMyLocationView.setOnClickListener(null);
    iconMyLocationView = null;
    iconSelectLocationView.setOnClickListener(null);
    iconSelectLocationView = null;
    fabBackView.setOnClickListener(null);
    fabBackView = null;
    iconFilterView.setOnClickListener(null);
    iconFilterView = null;
    alertDialogCloseView.setOnClickListener(null);
    alertDialogCloseView = null;
    menu01View.setOnClickListener(null);
    menu01View = null;
    menu02View.setOnClickListener(null);
    menu02View = null;
    menu03View.setOnClickListener(null);
    menu03View = null;
    menu07View.setOnClickListener(null);
    menu07View = null;
    menu05View.setOnClickListener(null);
    menu05View = null;
    menu06View.setOnClickListener(null);
    menu06View = null;
    menu04View.setOnClickListener(null);
    menu04View = null;
    menu16View.setOnClickListener(null);
    menu16View = null;
    menu17View.setOnClickListener(null);
    menu17View = null;
    // The three views that got long-click handlers, menu08 to menu10, also have those listeners
    // removed.
    menu08View.setOnClickListener(null);
    menu08View.setOnLongClickListener(null);
    menu08View = null;
    menu09View.setOnClickListener(null);
    menu09View.setOnLongClickListener(null);
    menu09View = null;
    menu10View.setOnClickListener(null);
    menu10View.setOnLongClickListener(null);
    menu10View = null;
    menu11View.setOnClickListener(null);
    menu11View = null;
    menu31View.setOnClickListener(null);
    menu31View = null;
    menu13View.setOnClickListener(null);
    menu13View = null;
    menu14View.setOnClickListener(null);
    menu14View = null;
    menu15View.setOnClickListener(null);
    menu15View = null;
    menu12View.setOnClickListener(null);
    menu12View = null;
    menu20View.setOnClickListener(null);
    menu20View = null;
    iconLoginView.setOnClickListener(null);
    iconLoginView = null;
    iconLogoutView.setOnClickListener(null);
    iconLogoutView = null;
  }
}
