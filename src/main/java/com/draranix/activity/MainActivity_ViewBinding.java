/*
 * Connects MainActivity to the views of its inflated layout and routes their taps to its handler
 * methods. The constructor looks up each view by resource id under a root view. It stores the
 * typed views in the activity's fields and attaches click listeners, plus long-click listeners on
 * six views, that call back into the activity. Every view that gets a listener is also kept in a
 * private field here, because unbind() later needs it to detach that listener. Construction has to
 * happen after the layout exists. unbind() then reverses the work exactly once: it nulls the
 * activity's view fields, removes each listener and drops the kept references.
 */
package com.draranix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;
import com.draranix.base.custom.FBWebView;

/**
 * Binding object for one MainActivity instance; it is live from construction until unbind() is
 * called, and it cannot be rebound afterwards.
 */
public class MainActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled and whose handlers are called; unbind() sets it to null,
     * and that null is the only marker that the bindings are already cleared.
     */
    private MainActivity target;

    /**
     * Each viewXxx field keeps a view that received a listener. Several of these views have no
     * field on the activity, so this is the only place a reference to them survives until
     * unbind().
     */
    private View viewMenuIcon;

    /**
     * The three location views (two images and a text) all share locationSelectOnClick, so a tap
     * anywhere in that row has the same effect.
     */
    private View viewLocation01Img;

    private View viewLocation02Txt;

    private View viewLocation03Img;

    /**
     * Tiles value_01 to value_04 each have their own handler; value_05 is bound separately near
     * the end and only for its click.
     */
    private View viewValue01;

    private View viewValue02;

    private View viewValue03;

    private View viewValue04;

    /**
     * The four alert images and their four _n counterparts each call a distinct handler, eight in
     * all.
     */
    private View viewAlertImg01;

    private View viewAlertImg02;

    private View viewAlertImg03;

    private View viewAlertImg04;

    private View viewAlertImg01N;

    private View viewAlertImg02N;

    private View viewAlertImg03N;

    private View viewAlertImg04N;

    private View viewMenuBottomIcon;

    private View viewAlertMore;

    private View viewRealtimeMore;

    private View viewDroughtImageTop;

    private View viewDroughtImageDown;

    /**
     * From here on, several kept views have no matching field on the activity; they are bound only
     * for their click handlers.
     */
    private View viewNewsMore;

    /**
     * The favorite icon and menu11 form a pair that both run favoriteIconClick; the pattern
     * repeats for about us, login, logout, info, Facebook and settings.
     */
    private View viewMenuBottomFavorite;

    private View viewMenu11;

    private View viewMenu31;

    private View viewMenuBottomAboutUs;

    private View viewMenu13;

    private View viewMenuBottomLogin;

    private View viewIconLogin;

    private View viewMenuBottomLogout;

    private View viewIconLogout;

    private View viewMenuBottomInfo;

    private View viewMenu14;

    private View viewMenuBottomMessage;

    private View viewMenuBottomFb;

    private View viewMenu15;

    private View viewMenuBottomSetting;

    private View viewMenu12;

    private View viewYoutubeLayer;

    /**
     * The service_NN views and the menuNN entries are mostly paired onto one handler, but the
     * numbers do not match one to one, e.g. menu07 calls service04Click and menu04 calls
     * service07Click.
     */
    private View viewService01;

    private View viewMenu01;

    private View viewService02;

    private View viewMenu02;

    private View viewService03;

    private View viewMenu03;

    private View viewService04;

    private View viewMenu07;

    private View viewMenu16;

    private View viewMenu17;

    private View viewMenu20;

    private View viewService05;

    private View viewMenu05;

    private View viewService06;

    private View viewMenu06;

    private View viewService07;

    private View viewMenu04;

    private View viewService08;

    /**
     * icon_to_map is a third trigger for service08Click, next to service_08 and menu99.
     */
    private View viewIconToMap;

    private View viewMenu99;

    /**
     * service_09 to service_11 and their menu twins are the only views that also carry a
     * long-click listener; unbind() has to clear both listeners on them.
     */
    private View viewService09;

    private View viewMenu08;

    private View viewService10;

    private View viewMenu09;

    private View viewService11;

    private View viewMenu10;

    private View viewValue05;

    /**
     * Convenience constructor for binding to the whole activity window. setContentView must
     * already have run, or the required lookups fail.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is the window's top-level view, so every id in the content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all lookups and listener wiring in one pass. The first required id that is missing, or
     * whose view has the wrong type, throws IllegalStateException. Fields assigned before that
     * point stay set on the activity.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for every view that needs both a field and a listener; it
        // is reassigned before each use, so its earlier value never matters.
        View view;
        // Finds the view by id under source and casts it to the class given; a missing id or a
        // wrong type throws, and the quoted text names the field in the error message.
        target.cSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cSwipeRefreshLayout, "field 'cSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Two-step binding: find the view untyped first so the same object can be both cast into a
        // field and given a listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.menu_icon, "field 'menu_icon' and method 'menuIconNewClick'");
        target.menu_icon = Utils.castView(view, R.id.menu_icon, "field 'menu_icon'", ImageView.class);
        // Kept so unbind() can call setOnClickListener(null) on exactly this view later.
        viewMenuIcon = view;
        // The debouncing listener drops a click that comes before the re-enable it posted to the
        // view has run. The flag it uses is shared by all such listeners, so a fast second tap on
        // any debounced view in this screen is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This is the top menu icon; the bottom menu icon further down calls the separate
                // method menuIconClick.
                target.menuIconNewClick();
            }
        });
        // Views that only need a field and no handler use the single-call lookup; none of them is
        // kept here, since there is no listener to detach.
        target.new_main_layout = Utils.findRequiredViewAsType(source, R.id.new_main_layout, "field 'new_main_layout'", DrawerLayout.class);
        target.scroll_view_01 = Utils.findRequiredViewAsType(source, R.id.scroll_view_01, "field 'scroll_view_01'", NestedScrollView.class);
        target.real_warn_area = Utils.findRequiredViewAsType(source, R.id.real_warn_area, "field 'real_warn_area'", LinearLayout.class);
        target.text_view_warn_title = Utils.findRequiredViewAsType(source, R.id.text_view_warn_title, "field 'text_view_warn_title'", TextView.class);
        target.alert_area_01 = Utils.findRequiredViewAsType(source, R.id.alert_area_01, "field 'alert_area_01'", LinearLayout.class);
        target.real_msg_area = Utils.findRequiredViewAsType(source, R.id.real_msg_area, "field 'real_msg_area'", LinearLayout.class);
        target.recycler_view_real_msg = Utils.findRequiredViewAsType(source, R.id.recycler_view_real_msg, "field 'recycler_view_real_msg'", RecyclerView.class);
        target.alert_msg_area = Utils.findRequiredViewAsType(source, R.id.alert_msg_area, "field 'alert_msg_area'", LinearLayout.class);
        target.recycler_view_alert_msg = Utils.findRequiredViewAsType(source, R.id.recycler_view_alert_msg, "field 'recycler_view_alert_msg'", RecyclerView.class);
        target.news_msg_area = Utils.findRequiredViewAsType(source, R.id.news_msg_area, "field 'news_msg_area'", LinearLayout.class);
        target.recycler_view_rss = Utils.findRequiredViewAsType(source, R.id.recycler_view_rss, "field 'recycler_view_rss'", RecyclerView.class);
        target.text_data_update_time = Utils.findRequiredViewAsType(source, R.id.text_data_update_time, "field 'text_data_update_time'", TextView.class);
        target.progress_bar_01 = Utils.findRequiredViewAsType(source, R.id.progress_bar_01, "field 'progress_bar_01'", ProgressBar.class);
        // First of three views that open the same location selection; each is cast to its own type
        // (ImageView or TextView) but wired to one method.
        view = Utils.findRequiredView(source, R.id.location_01_img, "field 'location_01_img' and method 'locationSelectOnClick'");
        target.location_01_img = Utils.castView(view, R.id.location_01_img, "field 'location_01_img'", ImageView.class);
        viewLocation01Img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.locationSelectOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.location_02_txt, "field 'location_02_txt' and method 'locationSelectOnClick'");
        target.location_02_txt = Utils.castView(view, R.id.location_02_txt, "field 'location_02_txt'", TextView.class);
        viewLocation02Txt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.locationSelectOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.location_03_img, "field 'location_03_img' and method 'locationSelectOnClick'");
        target.location_03_img = Utils.castView(view, R.id.location_03_img, "field 'location_03_img'", ImageView.class);
        viewLocation03Img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.locationSelectOnClick();
            }
        });
        // Weather and air-quality display fields (temperature, por, aqi, pm25, uv) are only looked
        // up and typed here; what fills them lives in the activity.
        target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", NestedScrollView.class);
        target.menu_top_icon_background = Utils.findRequiredViewAsType(source, R.id.menu_top_icon_background, "field 'menu_top_icon_background'", RelativeLayout.class);
        target.temperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", TextView.class);
        target.weather_img = Utils.findRequiredViewAsType(source, R.id.weather_img, "field 'weather_img'", ImageView.class);
        target.por = Utils.findRequiredViewAsType(source, R.id.por, "field 'por'", TextView.class);
        target.aqi = Utils.findRequiredViewAsType(source, R.id.aqi, "field 'aqi'", TextView.class);
        target.pm25 = Utils.findRequiredViewAsType(source, R.id.pm25, "field 'pm25'", TextView.class);
        target.uv = Utils.findRequiredViewAsType(source, R.id.uv, "field 'uv'", TextView.class);
        // value_01 is cast to LinearLayout, so the whole tile area, not just its text, takes the
        // tap.
        view = Utils.findRequiredView(source, R.id.value_01, "field 'value_01' and method 'value01Click'");
        target.value_01 = Utils.castView(view, R.id.value_01, "field 'value_01'", LinearLayout.class);
        viewValue01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.value01Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.value_02, "field 'value_02' and method 'value02Click'");
        target.value_02 = Utils.castView(view, R.id.value_02, "field 'value_02'", LinearLayout.class);
        viewValue02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.value02Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.value_03, "field 'value_03' and method 'value03Click'");
        target.value_03 = Utils.castView(view, R.id.value_03, "field 'value_03'", LinearLayout.class);
        viewValue03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.value03Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.value_04, "field 'value_04' and method 'value04Click'");
        target.value_04 = Utils.castView(view, R.id.value_04, "field 'value_04'", LinearLayout.class);
        viewValue04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.value04Click();
            }
        });
        // warn_bell gets only a field; it has no click handler in this binding.
        target.warn_bell = Utils.findRequiredViewAsType(source, R.id.warn_bell, "field 'warn_bell'", ImageView.class);
        // Alert images 01 to 04 each route to their own setAlertNNClick method, so changing one
        // does not affect the others.
        view = Utils.findRequiredView(source, R.id.alert_img_01, "field 'alert_img_01' and method 'setAlert01Click'");
        target.alert_img_01 = Utils.castView(view, R.id.alert_img_01, "field 'alert_img_01'", ImageView.class);
        viewAlertImg01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAlert01Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_img_02, "field 'alert_img_02' and method 'setAlert02Click'");
        target.alert_img_02 = Utils.castView(view, R.id.alert_img_02, "field 'alert_img_02'", ImageView.class);
        viewAlertImg02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAlert02Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_img_03, "field 'alert_img_03' and method 'setAlert03Click'");
        target.alert_img_03 = Utils.castView(view, R.id.alert_img_03, "field 'alert_img_03'", ImageView.class);
        viewAlertImg03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAlert03Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_img_04, "field 'alert_img_04' and method 'setAlert04Click'");
        target.alert_img_04 = Utils.castView(view, R.id.alert_img_04, "field 'alert_img_04'", ImageView.class);
        viewAlertImg04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAlert04Click();
            }
        });
        // The _n variants call setAlertNNNClick methods, separate from the plain alert images even
        // though they share numbering.
        view = Utils.findRequiredView(source, R.id.alert_img_01_n, "field 'alert_img_01_n' and method 'setAlert01NClick'");
        target.alert_img_01_n = Utils.castView(view, R.id.alert_img_01_n, "field 'alert_img_01_n'", ImageView.class);
        viewAlertImg01N = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAlert01NClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_img_02_n, "field 'alert_img_02_n' and method 'setAlert02NClick'");
        target.alert_img_02_n = Utils.castView(view, R.id.alert_img_02_n, "field 'alert_img_02_n'", ImageView.class);
        viewAlertImg02N = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAlert02NClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_img_03_n, "field 'alert_img_03_n' and method 'setAlert03NClick'");
        target.alert_img_03_n = Utils.castView(view, R.id.alert_img_03_n, "field 'alert_img_03_n'", ImageView.class);
        viewAlertImg03N = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAlert03NClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_img_04_n, "field 'alert_img_04_n' and method 'setAlert04NClick'");
        target.alert_img_04_n = Utils.castView(view, R.id.alert_img_04_n, "field 'alert_img_04_n'", ImageView.class);
        viewAlertImg04N = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAlert04NClick();
            }
        });
        target.water_data = Utils.findRequiredViewAsType(source, R.id.water_data, "field 'water_data'", TextView.class);
        // Bottom menu icon; note that it calls menuIconClick, not the menuIconNewClick used by
        // menu_icon.
        view = Utils.findRequiredView(source, R.id.menu_bottom_icon, "field 'menu_bottom_icon' and method 'menuIconClick'");
        target.menu_bottom_icon = Utils.castView(view, R.id.menu_bottom_icon, "field 'menu_bottom_icon'", ImageView.class);
        viewMenuBottomIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuIconClick();
            }
        });
        // The sliding drawer is typed as the platform SlidingDrawer and bound without a handler.
        target.sliding_drawer = Utils.findRequiredViewAsType(source, R.id.sliding_drawer, "field 'sliding_drawer'", SlidingDrawer.class);
        view = Utils.findRequiredView(source, R.id.alert_more, "field 'alert_more' and method 'alertMoreClick'");
        target.alert_more = Utils.castView(view, R.id.alert_more, "field 'alert_more'", TextView.class);
        viewAlertMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.alertMoreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.realtime_more, "field 'realtime_more' and method 'realTimeMoreClick'");
        target.realtime_more = Utils.castView(view, R.id.realtime_more, "field 'realtime_more'", TextView.class);
        viewRealtimeMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.realTimeMoreClick();
            }
        });
        // fb_webview is cast to the app's own FBWebView class; a plain web view under that id in
        // the layout would fail the cast and throw here.
        target.fb_webview = Utils.findRequiredViewAsType(source, R.id.fb_webview, "field 'fb_webview'", FBWebView.class);
        target.drought_area_top = Utils.findRequiredViewAsType(source, R.id.drought_area_top, "field 'drought_area_top'", LinearLayout.class);
        target.drought_area_down = Utils.findRequiredViewAsType(source, R.id.drought_area_down, "field 'drought_area_down'", LinearLayout.class);
        // Both drought images call droughtAreaClick, so top and bottom areas behave the same on
        // tap.
        view = Utils.findRequiredView(source, R.id.drought_image_top, "field 'drought_image_top' and method 'droughtAreaClick'");
        target.drought_image_top = Utils.castView(view, R.id.drought_image_top, "field 'drought_image_top'", ImageView.class);
        viewDroughtImageTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.droughtAreaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.drought_image_down, "field 'drought_image_down' and method 'droughtAreaClick'");
        target.drought_image_down = Utils.castView(view, R.id.drought_image_down, "field 'drought_image_down'", ImageView.class);
        viewDroughtImageDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.droughtAreaClick();
            }
        });
        // user_area_service is bound as a layout only, with no handler.
        target.user_area_service = Utils.findRequiredViewAsType(source, R.id.user_area_service, "field 'user_area_service'", LinearLayout.class);
        // Method-only binding: findRequiredView still throws if news_more is missing, but the view
        // is never cast or stored on the activity, so its type in the layout does not matter.
        view = Utils.findRequiredView(source, R.id.news_more, "method 'newsMoreClick'");
        viewNewsMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newsMoreClick();
            }
        });
        // menu_bottom_favorite and menu11 below both call favoriteIconClick; removing one trigger
        // leaves the other working.
        view = Utils.findRequiredView(source, R.id.menu_bottom_favorite, "method 'favoriteIconClick'");
        viewMenuBottomFavorite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.favoriteIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu11, "method 'favoriteIconClick'");
        viewMenu11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.favoriteIconClick();
            }
        });
        // menu31 is wired to the method linl31Click, which must exist on the activity under that
        // exact name.
        view = Utils.findRequiredView(source, R.id.menu31, "method 'linl31Click'");
        viewMenu31 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.linl31Click();
            }
        });
        // About us can be reached from the bottom menu and from menu13; both call
        // aboutUsIconClick.
        view = Utils.findRequiredView(source, R.id.menu_bottom_about_us, "method 'aboutUsIconClick'");
        viewMenuBottomAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.aboutUsIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu13, "method 'aboutUsIconClick'");
        viewMenu13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.aboutUsIconClick();
            }
        });
        // Login has two triggers, menu_bottom_login and iconLogin, both calling loginIconClick.
        view = Utils.findRequiredView(source, R.id.menu_bottom_login, "method 'loginIconClick'");
        viewMenuBottomLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iconLogin, "method 'loginIconClick'");
        viewIconLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginIconClick();
            }
        });
        // Logout likewise has two triggers, menu_bottom_logout and iconLogout.
        view = Utils.findRequiredView(source, R.id.menu_bottom_logout, "method 'logoutIconClick'");
        viewMenuBottomLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logoutIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iconLogout, "method 'logoutIconClick'");
        viewIconLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logoutIconClick();
            }
        });
        // Info is reached from menu_bottom_info and from menu14.
        view = Utils.findRequiredView(source, R.id.menu_bottom_info, "method 'infoIconClick'");
        viewMenuBottomInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.infoIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu14, "method 'infoIconClick'");
        viewMenu14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.infoIconClick();
            }
        });
        // The message icon has a single trigger, unlike its neighbours.
        view = Utils.findRequiredView(source, R.id.menu_bottom_message, "method 'messageIconClick'");
        viewMenuBottomMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.messageIconClick();
            }
        });
        // The Facebook icon is paired with menu15, both calling fbIconClick.
        view = Utils.findRequiredView(source, R.id.menu_bottom_fb, "method 'fbIconClick'");
        viewMenuBottomFb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fbIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu15, "method 'fbIconClick'");
        viewMenu15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fbIconClick();
            }
        });
        // Settings is reached from menu_bottom_setting and from menu12.
        view = Utils.findRequiredView(source, R.id.menu_bottom_setting, "method 'settingIconClick'");
        viewMenuBottomSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu12, "method 'settingIconClick'");
        viewMenu12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingIconClick();
            }
        });
        // youtubeLayer takes a tap as a whole layer and calls youtubeLayerClick.
        view = Utils.findRequiredView(source, R.id.youtubeLayer, "method 'youtubeLayerClick'");
        viewYoutubeLayer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.youtubeLayerClick();
            }
        });
        // service_01 and menu01 share service01Click; the paired pattern continues through
        // service_11, with the menu numbers listed beside each.
        view = Utils.findRequiredView(source, R.id.service_01, "method 'service01Click'");
        viewService01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service01Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu01, "method 'service01Click'");
        viewMenu01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service01Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.service_02, "method 'service02Click'");
        viewService02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service02Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu02, "method 'service02Click'");
        viewMenu02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service02Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.service_03, "method 'service03Click'");
        viewService03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service03Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu03, "method 'service03Click'");
        viewMenu03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service03Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.service_04, "method 'service04Click'");
        viewService04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service04Click();
            }
        });
        // menu07, not menu04, is the twin of service_04.
        view = Utils.findRequiredView(source, R.id.menu07, "method 'service04Click'");
        viewMenu07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service04Click();
            }
        });
        // menu16 and menu17 have no service_NN partner; they call service16Click and
        // service17Click.
        view = Utils.findRequiredView(source, R.id.menu16, "method 'service16Click'");
        viewMenu16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service16Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu17, "method 'service17Click'");
        viewMenu17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service17Click();
            }
        });
        // menu20 is wired to service18Click, so the menu number and the method number differ here.
        view = Utils.findRequiredView(source, R.id.menu20, "method 'service18Click'");
        viewMenu20 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service18Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.service_05, "method 'service05Click'");
        viewService05 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service05Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu05, "method 'service05Click'");
        viewMenu05 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service05Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.service_06, "method 'service06Click'");
        viewService06 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service06Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu06, "method 'service06Click'");
        viewMenu06 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service06Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.service_07, "method 'service07Click'");
        viewService07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service07Click();
            }
        });
        // menu04 triggers service07Click, the twin of service_07.
        view = Utils.findRequiredView(source, R.id.menu04, "method 'service07Click'");
        viewMenu04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service07Click();
            }
        });
        // service08Click has three triggers: service_08, icon_to_map and menu99.
        view = Utils.findRequiredView(source, R.id.service_08, "method 'service08Click'");
        viewService08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service08Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_to_map, "method 'service08Click'");
        viewIconToMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service08Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu99, "method 'service08Click'");
        viewMenu99 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service08Click();
            }
        });
        // This view gets both a debounced click and a long click; the description names both
        // methods so a lookup failure reports both uses.
        view = Utils.findRequiredView(source, R.id.service_09, "method 'service09Click' and method 'service09LongClick'");
        viewService09 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service09Click();
            }
        });
        // The long-click listener is a plain View.OnLongClickListener, so it is not debounced like
        // the clicks.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.service09LongClick();
                // Returning true consumes the long press, so the platform does not also fire the
                // click handler when the finger lifts.
                return true;
            }
        });
        // menu08 mirrors service_09: same click and long-click methods.
        view = Utils.findRequiredView(source, R.id.menu08, "method 'service09Click' and method 'service09LongClick'");
        viewMenu08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service09Click();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.service09LongClick();
                return true;
            }
        });
        // service_10 follows the same click-plus-long-click wiring as service_09.
        view = Utils.findRequiredView(source, R.id.service_10, "method 'service10Click' and method 'service10LongClick'");
        viewService10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service10Click();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.service10LongClick();
                return true;
            }
        });
        // menu09 is the menu twin of service_10.
        view = Utils.findRequiredView(source, R.id.menu09, "method 'service10Click' and method 'service10LongClick'");
        viewMenu09 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service10Click();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.service10LongClick();
                return true;
            }
        });
        // service_11 is the last of the long-click pairs.
        view = Utils.findRequiredView(source, R.id.service_11, "method 'service11Click' and method 'service11LongClick'");
        viewService11 = view;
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
        // menu10 mirrors service_11 for both gestures.
        view = Utils.findRequiredView(source, R.id.menu10, "method 'service11Click' and method 'service11LongClick'");
        viewMenu10 = view;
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
        // value_05 differs from value_01 to value_04: it is bound only for its click and gets no
        // field on the activity.
        view = Utils.findRequiredView(source, R.id.value_05, "method 'value05Click'");
        viewValue05 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.value05Click();
            }
        });
    }

    /**
     * Reverses the constructor: clears the activity's view fields, detaches every listener and
     * drops the kept views. After this the binding cannot be used again.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first while the activity is still reachable
        // for clearing.
        MainActivity target = this.target;
        // A second unbind() finds target null and throws instead of silently doing nothing, which
        // exposes double teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding as cleared before any other step, so a repeated call fails even if a
        // later step threw.
        this.target = null;

        // Only views bound to an activity field are nulled here; method-only views such as
        // news_more never had a field on the activity.
        target.cSwipeRefreshLayout = null;
        target.menu_icon = null;
        target.new_main_layout = null;
        target.scroll_view_01 = null;
        target.real_warn_area = null;
        target.text_view_warn_title = null;
        target.alert_area_01 = null;
        target.real_msg_area = null;
        target.recycler_view_real_msg = null;
        target.alert_msg_area = null;
        target.recycler_view_alert_msg = null;
        target.news_msg_area = null;
        target.recycler_view_rss = null;
        target.text_data_update_time = null;
        target.progress_bar_01 = null;
        target.location_01_img = null;
        target.location_02_txt = null;
        target.location_03_img = null;
        target.bottom_sheet = null;
        target.menu_top_icon_background = null;
        target.temperature = null;
        target.weather_img = null;
        target.por = null;
        target.aqi = null;
        target.pm25 = null;
        target.uv = null;
        target.value_01 = null;
        target.value_02 = null;
        target.value_03 = null;
        target.value_04 = null;
        target.warn_bell = null;
        target.alert_img_01 = null;
        target.alert_img_02 = null;
        target.alert_img_03 = null;
        target.alert_img_04 = null;
        target.alert_img_01_n = null;
        target.alert_img_02_n = null;
        target.alert_img_03_n = null;
        target.alert_img_04_n = null;
        target.water_data = null;
        target.menu_bottom_icon = null;
        target.sliding_drawer = null;
        target.alert_more = null;
        target.realtime_more = null;
        target.fb_webview = null;
        target.drought_area_top = null;
        target.drought_area_down = null;
        target.drought_image_top = null;
        target.drought_image_down = null;
        target.user_area_service = null;

        // Listener removal matters because each anonymous listener captured the activity in its
        // final target parameter; a view that outlived the activity would otherwise keep it
        // reachable.
        viewMenuIcon.setOnClickListener(null);
        viewMenuIcon = null;
        viewLocation01Img.setOnClickListener(null);
        viewLocation01Img = null;
        viewLocation02Txt.setOnClickListener(null);
        viewLocation02Txt = null;
        viewLocation03Img.setOnClickListener(null);
        viewLocation03Img = null;
        viewValue01.setOnClickListener(null);
        viewValue01 = null;
        viewValue02.setOnClickListener(null);
        viewValue02 = null;
        viewValue03.setOnClickListener(null);
        viewValue03 = null;
        viewValue04.setOnClickListener(null);
        viewValue04 = null;
        viewAlertImg01.setOnClickListener(null);
        viewAlertImg01 = null;
        viewAlertImg02.setOnClickListener(null);
        viewAlertImg02 = null;
        viewAlertImg03.setOnClickListener(null);
        viewAlertImg03 = null;
        viewAlertImg04.setOnClickListener(null);
        viewAlertImg04 = null;
        viewAlertImg01N.setOnClickListener(null);
        viewAlertImg01N = null;
        viewAlertImg02N.setOnClickListener(null);
        viewAlertImg02N = null;
        viewAlertImg03N.setOnClickListener(null);
        viewAlertImg03N = null;
        viewAlertImg04N.setOnClickListener(null);
        viewAlertImg04N = null;
        viewMenuBottomIcon.setOnClickListener(null);
        viewMenuBottomIcon = null;
        viewAlertMore.setOnClickListener(null);
        viewAlertMore = null;
        viewRealtimeMore.setOnClickListener(null);
        viewRealtimeMore = null;
        viewDroughtImageTop.setOnClickListener(null);
        viewDroughtImageTop = null;
        viewDroughtImageDown.setOnClickListener(null);
        viewDroughtImageDown = null;
        viewNewsMore.setOnClickListener(null);
        viewNewsMore = null;
        viewMenuBottomFavorite.setOnClickListener(null);
        viewMenuBottomFavorite = null;
        viewMenu11.setOnClickListener(null);
        viewMenu11 = null;
        viewMenu31.setOnClickListener(null);
        viewMenu31 = null;
        viewMenuBottomAboutUs.setOnClickListener(null);
        viewMenuBottomAboutUs = null;
        viewMenu13.setOnClickListener(null);
        viewMenu13 = null;
        viewMenuBottomLogin.setOnClickListener(null);
        viewMenuBottomLogin = null;
        viewIconLogin.setOnClickListener(null);
        viewIconLogin = null;
        viewMenuBottomLogout.setOnClickListener(null);
        viewMenuBottomLogout = null;
        viewIconLogout.setOnClickListener(null);
        viewIconLogout = null;
        viewMenuBottomInfo.setOnClickListener(null);
        viewMenuBottomInfo = null;
        viewMenu14.setOnClickListener(null);
        viewMenu14 = null;
        viewMenuBottomMessage.setOnClickListener(null);
        viewMenuBottomMessage = null;
        viewMenuBottomFb.setOnClickListener(null);
        viewMenuBottomFb = null;
        viewMenu15.setOnClickListener(null);
        viewMenu15 = null;
        viewMenuBottomSetting.setOnClickListener(null);
        viewMenuBottomSetting = null;
        viewMenu12.setOnClickListener(null);
        viewMenu12 = null;
        viewYoutubeLayer.setOnClickListener(null);
        viewYoutubeLayer = null;
        viewService01.setOnClickListener(null);
        viewService01 = null;
        viewMenu01.setOnClickListener(null);
        viewMenu01 = null;
        viewService02.setOnClickListener(null);
        viewService02 = null;
        viewMenu02.setOnClickListener(null);
        viewMenu02 = null;
        viewService03.setOnClickListener(null);
        viewService03 = null;
        viewMenu03.setOnClickListener(null);
        viewMenu03 = null;
        viewService04.setOnClickListener(null);
        viewService04 = null;
        viewMenu07.setOnClickListener(null);
        viewMenu07 = null;
        viewMenu16.setOnClickListener(null);
        viewMenu16 = null;
        viewMenu17.setOnClickListener(null);
        viewMenu17 = null;
        viewMenu20.setOnClickListener(null);
        viewMenu20 = null;
        viewService05.setOnClickListener(null);
        viewService05 = null;
        viewMenu05.setOnClickListener(null);
        viewMenu05 = null;
        viewService06.setOnClickListener(null);
        viewService06 = null;
        viewMenu06.setOnClickListener(null);
        viewMenu06 = null;
        viewService07.setOnClickListener(null);
        viewService07 = null;
        viewMenu04.setOnClickListener(null);
        viewMenu04 = null;
        viewService08.setOnClickListener(null);
        viewService08 = null;
        viewIconToMap.setOnClickListener(null);
        viewIconToMap = null;
        viewMenu99.setOnClickListener(null);
        viewMenu99 = null;
        // Views that got both gestures need both listeners cleared; clearing only the click one
        // would leave the long click still pointing at the activity.
        viewService09.setOnClickListener(null);
        viewService09.setOnLongClickListener(null);
        viewService09 = null;
        viewMenu08.setOnClickListener(null);
        viewMenu08.setOnLongClickListener(null);
        viewMenu08 = null;
        viewService10.setOnClickListener(null);
        viewService10.setOnLongClickListener(null);
        viewService10 = null;
        viewMenu09.setOnClickListener(null);
        viewMenu09.setOnLongClickListener(null);
        viewMenu09 = null;
        viewService11.setOnClickListener(null);
        viewService11.setOnLongClickListener(null);
        viewService11 = null;
        viewMenu10.setOnClickListener(null);
        viewMenu10.setOnLongClickListener(null);
        viewMenu10 = null;
        // value_05 is the last kept view; once it is nulled, this binding holds no references to
        // views or to the activity.
        viewValue05.setOnClickListener(null);
        viewValue05 = null;
    }
}
