/*
 * Holds typed references to the views of the activity_main_layout resource so callers can reach
 * them without their own findViewById calls. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or calls bind directly on a view
 * tree it already has. bind looks up every required child by id and throws a NullPointerException
 * naming the first id it cannot find. Only after every lookup succeeds does it run the private
 * constructor, so a built binding never holds a null view. The root must be a DrawerLayout; it is
 * kept privately, returned by getRoot and also exposed as newMainLayout.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.base.custom.CustomSlidingDrawer;
import com.draranix.base.custom.FBWebView;

/**
 * Implements ViewBinding so getRoot can be used wherever any binding is accepted, for example
 * passing getRoot() to an activity's setContentView. The class is final and its only constructor
 * is private, so instances come only from the static factories below. Views are looked up once at
 * bind time and the fields are final, so if a child is later replaced in the hierarchy, the field
 * still points at the old object.
 */
public final class ActivityMainLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, typed as DrawerLayout because bind casts the given view to that
   * class; kept private and handed out through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each public field below is final and is set once in the constructor from a lookup in bind that
   * has already been checked against null, so callers may use them without null checks.
   */
  @NonNull
  public final LinearLayout alertArea01;

  @NonNull
  public final ImageView alertImg01;

  @NonNull
  public final ImageView alertImg02;

  @NonNull
  public final ImageView alertImg03;

  @NonNull
  public final ImageView alertImg04;

  @NonNull
  public final TextView alertMore;

  @NonNull
  public final LinearLayout alertMsgArea;

  @NonNull
  public final TextView aqi;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final SwipeRefreshLayout cSwipeRefreshLayout;

  @NonNull
  public final LinearLayout droughtAreaDown;

  @NonNull
  public final LinearLayout droughtAreaTop;

  @NonNull
  public final ImageView droughtImageDown;

  @NonNull
  public final ImageView droughtImageTop;

  @NonNull
  public final LinearLayout fbArea;

  @NonNull
  public final FBWebView fbWebview;

  @NonNull
  public final ImageView iconToMap;

  @NonNull
  public final LinearLayout layoutTmp;

  @NonNull
  public final ImageView location01Img;

  @NonNull
  public final TextView location02Txt;

  @NonNull
  public final ImageView location03Img;

  @NonNull
  public final ImageView menuBottomAboutUs;

  @NonNull
  public final ImageView menuBottomEPaper;

  @NonNull
  public final ImageView menuBottomFavorite;

  @NonNull
  public final ImageView menuBottomFb;

  @NonNull
  public final ImageView menuBottomIcon;

  @NonNull
  public final ImageView menuBottomInfo;

  @NonNull
  public final ImageView menuBottomLogin;

  @NonNull
  public final ImageView menuBottomLogout;

  @NonNull
  public final ImageView menuBottomMessage;

  @NonNull
  public final ImageView menuBottomSetting;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final RelativeLayout menuTopIconBackground;

  @NonNull
  public final LinearLayout myContent;

  @NonNull
  public final RelativeLayout myHandle;

  /**
   * Refers to the same DrawerLayout object as rootView. bind takes it from a cast of the root
   * rather than from an id lookup, so it is never a separate child view.
   */
  @NonNull
  public final DrawerLayout newMainLayout;

  @NonNull
  public final TextView newsMore;

  @NonNull
  public final LinearLayout newsMsgArea;

  @NonNull
  public final TextView pm25;

  @NonNull
  public final TextView por;

  @NonNull
  public final ProgressBar progressBar01;

  @NonNull
  public final LinearLayout realMsgArea;

  @NonNull
  public final LinearLayout realWarnArea;

  @NonNull
  public final TextView realtimeMore;

  /**
   * The three RecyclerView fields are only located here; no adapter or layout manager is set
   * anywhere in this class, so callers must attach those before the lists can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewAlertMsg;

  @NonNull
  public final RecyclerView recyclerViewRealMsg;

  @NonNull
  public final RecyclerView recyclerViewRss;

  @NonNull
  public final NestedScrollView scrollView01;

  /**
   * service01 through service12 are filled from the ids service_01 through service_12, one to one
   * and all required; if any one of those ids is absent, bind throws instead of leaving a gap.
   */
  @NonNull
  public final LinearLayout service01;

  @NonNull
  public final LinearLayout service02;

  @NonNull
  public final LinearLayout service03;

  @NonNull
  public final LinearLayout service04;

  @NonNull
  public final LinearLayout service05;

  @NonNull
  public final LinearLayout service06;

  @NonNull
  public final LinearLayout service07;

  @NonNull
  public final LinearLayout service08;

  @NonNull
  public final LinearLayout service09;

  @NonNull
  public final LinearLayout service10;

  @NonNull
  public final LinearLayout service11;

  @NonNull
  public final LinearLayout service12;

  @NonNull
  public final CustomSlidingDrawer slidingDrawer;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView textDataUpdateTime;

  @NonNull
  public final TextView textViewWarnTitle;

  @NonNull
  public final LinearLayout userAreaService;

  @NonNull
  public final TextView uv;

  /**
   * value01 through value05 map to value_01 through value_05 in the same one-to-one way, and each
   * is required.
   */
  @NonNull
  public final LinearLayout value01;

  @NonNull
  public final LinearLayout value02;

  @NonNull
  public final LinearLayout value03;

  @NonNull
  public final LinearLayout value04;

  @NonNull
  public final LinearLayout value05;

  @NonNull
  public final ImageView warnBell;

  @NonNull
  public final TextView waterData;

  @NonNull
  public final ImageView weatherImg;

  @NonNull
  public final LinearLayout youtubeLayer;

  /**
   * Takes every view already resolved by bind, in the same order as the argument list built there.
   * The two lists must stay in step: many neighbouring parameters share a type, so a swap would
   * still compile but would wire the wrong view to a field.
   */
  private ActivityMainLayoutBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout alertArea01,
      @NonNull ImageView alertImg01, @NonNull ImageView alertImg02, @NonNull ImageView alertImg03,
      @NonNull ImageView alertImg04, @NonNull TextView alertMore, @NonNull LinearLayout alertMsgArea,
      @NonNull TextView aqi, @NonNull NestedScrollView bottomSheet,
      @NonNull SwipeRefreshLayout cSwipeRefreshLayout, @NonNull LinearLayout droughtAreaDown,
      @NonNull LinearLayout droughtAreaTop, @NonNull ImageView droughtImageDown,
      @NonNull ImageView droughtImageTop, @NonNull LinearLayout fbArea, @NonNull FBWebView fbWebview,
      @NonNull ImageView iconToMap, @NonNull LinearLayout layoutTmp,
      @NonNull ImageView location01Img, @NonNull TextView location02Txt,
      @NonNull ImageView location03Img, @NonNull ImageView menuBottomAboutUs,
      @NonNull ImageView menuBottomEPaper, @NonNull ImageView menuBottomFavorite,
      @NonNull ImageView menuBottomFb, @NonNull ImageView menuBottomIcon,
      @NonNull ImageView menuBottomInfo, @NonNull ImageView menuBottomLogin,
      @NonNull ImageView menuBottomLogout, @NonNull ImageView menuBottomMessage,
      @NonNull ImageView menuBottomSetting, @NonNull ImageView menuIcon,
      @NonNull RelativeLayout menuTopIconBackground, @NonNull LinearLayout myContent,
      @NonNull RelativeLayout myHandle, @NonNull DrawerLayout newMainLayout,
      @NonNull TextView newsMore, @NonNull LinearLayout newsMsgArea, @NonNull TextView pm25,
      @NonNull TextView por, @NonNull ProgressBar progressBar01, @NonNull LinearLayout realMsgArea,
      @NonNull LinearLayout realWarnArea, @NonNull TextView realtimeMore,
      @NonNull RecyclerView recyclerViewAlertMsg, @NonNull RecyclerView recyclerViewRealMsg,
      @NonNull RecyclerView recyclerViewRss, @NonNull NestedScrollView scrollView01,
      @NonNull LinearLayout service01, @NonNull LinearLayout service02,
      @NonNull LinearLayout service03, @NonNull LinearLayout service04,
      @NonNull LinearLayout service05, @NonNull LinearLayout service06,
      @NonNull LinearLayout service07, @NonNull LinearLayout service08,
      @NonNull LinearLayout service09, @NonNull LinearLayout service10,
      @NonNull LinearLayout service11, @NonNull LinearLayout service12,
      @NonNull CustomSlidingDrawer slidingDrawer, @NonNull TextView temperature,
      @NonNull TextView textDataUpdateTime, @NonNull TextView textViewWarnTitle,
      @NonNull LinearLayout userAreaService, @NonNull TextView uv, @NonNull LinearLayout value01,
      @NonNull LinearLayout value02, @NonNull LinearLayout value03,
      @NonNull LinearLayout value04, @NonNull LinearLayout value05, @NonNull ImageView warnBell,
      @NonNull TextView waterData, @NonNull ImageView weatherImg,
      @NonNull LinearLayout youtubeLayer) {
    // Plain stores with no checks; the non-null promise of the annotations rests entirely on bind
    // having rejected missing views first.
    this.rootView = rootView;
    this.alertArea01 = alertArea01;
    this.alertImg01 = alertImg01;
    this.alertImg02 = alertImg02;
    this.alertImg03 = alertImg03;
    this.alertImg04 = alertImg04;
    this.alertMore = alertMore;
    this.alertMsgArea = alertMsgArea;
    this.aqi = aqi;
    this.bottomSheet = bottomSheet;
    this.cSwipeRefreshLayout = cSwipeRefreshLayout;
    this.droughtAreaDown = droughtAreaDown;
    this.droughtAreaTop = droughtAreaTop;
    this.droughtImageDown = droughtImageDown;
    this.droughtImageTop = droughtImageTop;
    this.fbArea = fbArea;
    this.fbWebview = fbWebview;
    this.iconToMap = iconToMap;
    this.layoutTmp = layoutTmp;
    this.location01Img = location01Img;
    this.location02Txt = location02Txt;
    this.location03Img = location03Img;
    this.menuBottomAboutUs = menuBottomAboutUs;
    this.menuBottomEPaper = menuBottomEPaper;
    this.menuBottomFavorite = menuBottomFavorite;
    this.menuBottomFb = menuBottomFb;
    this.menuBottomIcon = menuBottomIcon;
    this.menuBottomInfo = menuBottomInfo;
    this.menuBottomLogin = menuBottomLogin;
    this.menuBottomLogout = menuBottomLogout;
    this.menuBottomMessage = menuBottomMessage;
    this.menuBottomSetting = menuBottomSetting;
    this.menuIcon = menuIcon;
    this.menuTopIconBackground = menuTopIconBackground;
    this.myContent = myContent;
    this.myHandle = myHandle;
    this.newMainLayout = newMainLayout;
    this.newsMore = newsMore;
    this.newsMsgArea = newsMsgArea;
    this.pm25 = pm25;
    this.por = por;
    this.progressBar01 = progressBar01;
    this.realMsgArea = realMsgArea;
    this.realWarnArea = realWarnArea;
    this.realtimeMore = realtimeMore;
    this.recyclerViewAlertMsg = recyclerViewAlertMsg;
    this.recyclerViewRealMsg = recyclerViewRealMsg;
    this.recyclerViewRss = recyclerViewRss;
    this.scrollView01 = scrollView01;
    this.service01 = service01;
    this.service02 = service02;
    this.service03 = service03;
    this.service04 = service04;
    this.service05 = service05;
    this.service06 = service06;
    this.service07 = service07;
    this.service08 = service08;
    this.service09 = service09;
    this.service10 = service10;
    this.service11 = service11;
    this.service12 = service12;
    this.slidingDrawer = slidingDrawer;
    this.temperature = temperature;
    this.textDataUpdateTime = textDataUpdateTime;
    this.textViewWarnTitle = textViewWarnTitle;
    this.userAreaService = userAreaService;
    this.uv = uv;
    this.value01 = value01;
    this.value02 = value02;
    this.value03 = value03;
    this.value04 = value04;
    this.value05 = value05;
    this.warnBell = warnBell;
    this.waterData = waterData;
    this.weatherImg = weatherImg;
    this.youtubeLayer = youtubeLayer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the very object given to bind, not a copy or wrapper, so getRoot() == newMainLayout
    // holds for every instance.
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root's layout_ attributes then get no parent
    // to build LayoutParams from, and the caller must add the returned root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Lets the root take its layout parameters from parent while deciding separately whether to add
   * it. Passing a parent with attachToParent false only affects how the root's layout attributes
   * are read.
   */
  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, because
    // LayoutInflater.inflate returns the parent rather than the inflated root when it attaches.
    // Passing parent still lets the root's layout parameters be generated from it.
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent reaches
    // parent.addView and throws a NullPointerException, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, the exception from bind propagates from here. With
    // attachToParent true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id; the view itself must be a DrawerLayout,
   * since it is cast twice below. No field is assigned until all lookups succeed, so a failure
   * leaves no half-built binding behind.
   */
  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported after the block.
    int id;
    // The labelled block is the single exit for every failed lookup. Each break jumps straight
    // past the return to the error path, with id still holding the id that failed. The block ends
    // in a return, so falling out of it without a break cannot happen.
    missingId: {
      // Lookups run in alphabetical order of the id names, from alert_area_01 to youtubeLayer.
      // When several views are missing, the error names only the alphabetically first one, because
      // the later ones are never checked.
      id = R.id.alert_area_01;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when nothing matches. Its result is generic, so the cast to LinearLayout
      // happens at this assignment. A view of another class under the same id therefore throws
      // ClassCastException rather than taking the missing-id path.
      LinearLayout alertArea01 = ViewBindings.findChildViewById(rootView, id);
      if (alertArea01 == null) {
        // Example: if alert_area_01 is absent, id still equals R.id.alert_area_01 here, the break
        // skips every other lookup, and the error path reports that name.
        break missingId;
      }

      id = R.id.alert_img_01;
      ImageView alertImg01 = ViewBindings.findChildViewById(rootView, id);
      if (alertImg01 == null) {
        break missingId;
      }

      id = R.id.alert_img_02;
      ImageView alertImg02 = ViewBindings.findChildViewById(rootView, id);
      if (alertImg02 == null) {
        break missingId;
      }

      id = R.id.alert_img_03;
      ImageView alertImg03 = ViewBindings.findChildViewById(rootView, id);
      if (alertImg03 == null) {
        break missingId;
      }

      id = R.id.alert_img_04;
      ImageView alertImg04 = ViewBindings.findChildViewById(rootView, id);
      if (alertImg04 == null) {
        break missingId;
      }

      // If alert_more is the first id missing, the views found above it are simply dropped when
      // the block is left, and the message then ends in id/alert_more.
      id = R.id.alert_more;
      TextView alertMore = ViewBindings.findChildViewById(rootView, id);
      if (alertMore == null) {
        break missingId;
      }

      id = R.id.alert_msg_area;
      LinearLayout alertMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (alertMsgArea == null) {
        break missingId;
      }

      id = R.id.aqi;
      TextView aqi = ViewBindings.findChildViewById(rootView, id);
      if (aqi == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cSwipeRefreshLayout;
      SwipeRefreshLayout cSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.drought_area_down;
      LinearLayout droughtAreaDown = ViewBindings.findChildViewById(rootView, id);
      if (droughtAreaDown == null) {
        break missingId;
      }

      id = R.id.drought_area_top;
      LinearLayout droughtAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (droughtAreaTop == null) {
        break missingId;
      }

      id = R.id.drought_image_down;
      ImageView droughtImageDown = ViewBindings.findChildViewById(rootView, id);
      if (droughtImageDown == null) {
        break missingId;
      }

      id = R.id.drought_image_top;
      ImageView droughtImageTop = ViewBindings.findChildViewById(rootView, id);
      if (droughtImageTop == null) {
        break missingId;
      }

      id = R.id.fb_area;
      LinearLayout fbArea = ViewBindings.findChildViewById(rootView, id);
      if (fbArea == null) {
        break missingId;
      }

      id = R.id.fb_webview;
      // The generic result is cast to FBWebView at this assignment, so the lookup also checks the
      // class. A plain view under fb_webview fails here with a ClassCastException, not through the
      // missing-id path.
      FBWebView fbWebview = ViewBindings.findChildViewById(rootView, id);
      if (fbWebview == null) {
        break missingId;
      }

      id = R.id.icon_to_map;
      ImageView iconToMap = ViewBindings.findChildViewById(rootView, id);
      if (iconToMap == null) {
        break missingId;
      }

      id = R.id.layout_tmp;
      LinearLayout layoutTmp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTmp == null) {
        break missingId;
      }

      id = R.id.location_01_img;
      ImageView location01Img = ViewBindings.findChildViewById(rootView, id);
      if (location01Img == null) {
        break missingId;
      }

      id = R.id.location_02_txt;
      TextView location02Txt = ViewBindings.findChildViewById(rootView, id);
      if (location02Txt == null) {
        break missingId;
      }

      id = R.id.location_03_img;
      ImageView location03Img = ViewBindings.findChildViewById(rootView, id);
      if (location03Img == null) {
        break missingId;
      }

      id = R.id.menu_bottom_about_us;
      ImageView menuBottomAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomAboutUs == null) {
        break missingId;
      }

      id = R.id.menu_bottom_e_paper;
      ImageView menuBottomEPaper = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomEPaper == null) {
        break missingId;
      }

      id = R.id.menu_bottom_favorite;
      ImageView menuBottomFavorite = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomFavorite == null) {
        break missingId;
      }

      id = R.id.menu_bottom_fb;
      ImageView menuBottomFb = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomFb == null) {
        break missingId;
      }

      id = R.id.menu_bottom_icon;
      ImageView menuBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomIcon == null) {
        break missingId;
      }

      id = R.id.menu_bottom_info;
      ImageView menuBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomInfo == null) {
        break missingId;
      }

      id = R.id.menu_bottom_login;
      ImageView menuBottomLogin = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomLogin == null) {
        break missingId;
      }

      id = R.id.menu_bottom_logout;
      ImageView menuBottomLogout = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomLogout == null) {
        break missingId;
      }

      id = R.id.menu_bottom_message;
      ImageView menuBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomMessage == null) {
        break missingId;
      }

      id = R.id.menu_bottom_setting;
      ImageView menuBottomSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomSetting == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_top_icon_background;
      RelativeLayout menuTopIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (menuTopIconBackground == null) {
        break missingId;
      }

      id = R.id.my_content;
      LinearLayout myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.my_handle;
      RelativeLayout myHandle = ViewBindings.findChildViewById(rootView, id);
      if (myHandle == null) {
        break missingId;
      }

      // The root is not searched for by id, because findChildViewById skips rootView itself, so
      // the DrawerLayout field is taken by casting rootView directly. A root of any other class
      // fails here with ClassCastException, after the earlier lookups have already run. This step
      // sets no id, so it can never be the one reported below.
      DrawerLayout newMainLayout = (DrawerLayout) rootView;

      id = R.id.news_more;
      TextView newsMore = ViewBindings.findChildViewById(rootView, id);
      if (newsMore == null) {
        break missingId;
      }

      id = R.id.news_msg_area;
      LinearLayout newsMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (newsMsgArea == null) {
        break missingId;
      }

      id = R.id.pm25;
      TextView pm25 = ViewBindings.findChildViewById(rootView, id);
      if (pm25 == null) {
        break missingId;
      }

      id = R.id.por;
      TextView por = ViewBindings.findChildViewById(rootView, id);
      if (por == null) {
        break missingId;
      }

      id = R.id.progress_bar_01;
      ProgressBar progressBar01 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar01 == null) {
        break missingId;
      }

      id = R.id.real_msg_area;
      LinearLayout realMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (realMsgArea == null) {
        break missingId;
      }

      id = R.id.real_warn_area;
      LinearLayout realWarnArea = ViewBindings.findChildViewById(rootView, id);
      if (realWarnArea == null) {
        break missingId;
      }

      id = R.id.realtime_more;
      TextView realtimeMore = ViewBindings.findChildViewById(rootView, id);
      if (realtimeMore == null) {
        break missingId;
      }

      id = R.id.recycler_view_alert_msg;
      RecyclerView recyclerViewAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlertMsg == null) {
        break missingId;
      }

      id = R.id.recycler_view_real_msg;
      RecyclerView recyclerViewRealMsg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRealMsg == null) {
        break missingId;
      }

      id = R.id.recycler_view_rss;
      RecyclerView recyclerViewRss = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRss == null) {
        break missingId;
      }

      id = R.id.scroll_view_01;
      NestedScrollView scrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView01 == null) {
        break missingId;
      }

      id = R.id.service_01;
      LinearLayout service01 = ViewBindings.findChildViewById(rootView, id);
      if (service01 == null) {
        break missingId;
      }

      id = R.id.service_02;
      LinearLayout service02 = ViewBindings.findChildViewById(rootView, id);
      if (service02 == null) {
        break missingId;
      }

      id = R.id.service_03;
      LinearLayout service03 = ViewBindings.findChildViewById(rootView, id);
      if (service03 == null) {
        break missingId;
      }

      id = R.id.service_04;
      LinearLayout service04 = ViewBindings.findChildViewById(rootView, id);
      if (service04 == null) {
        break missingId;
      }

      id = R.id.service_05;
      LinearLayout service05 = ViewBindings.findChildViewById(rootView, id);
      if (service05 == null) {
        break missingId;
      }

      id = R.id.service_06;
      LinearLayout service06 = ViewBindings.findChildViewById(rootView, id);
      if (service06 == null) {
        break missingId;
      }

      id = R.id.service_07;
      LinearLayout service07 = ViewBindings.findChildViewById(rootView, id);
      if (service07 == null) {
        break missingId;
      }

      id = R.id.service_08;
      LinearLayout service08 = ViewBindings.findChildViewById(rootView, id);
      if (service08 == null) {
        break missingId;
      }

      id = R.id.service_09;
      LinearLayout service09 = ViewBindings.findChildViewById(rootView, id);
      if (service09 == null) {
        break missingId;
      }

      id = R.id.service_10;
      LinearLayout service10 = ViewBindings.findChildViewById(rootView, id);
      if (service10 == null) {
        break missingId;
      }

      id = R.id.service_11;
      LinearLayout service11 = ViewBindings.findChildViewById(rootView, id);
      if (service11 == null) {
        break missingId;
      }

      id = R.id.service_12;
      LinearLayout service12 = ViewBindings.findChildViewById(rootView, id);
      if (service12 == null) {
        break missingId;
      }

      id = R.id.sliding_drawer;
      // The same class check as for fbWebview applies, with CustomSlidingDrawer as the required
      // type for sliding_drawer.
      CustomSlidingDrawer slidingDrawer = ViewBindings.findChildViewById(rootView, id);
      if (slidingDrawer == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.text_data_update_time;
      TextView textDataUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDataUpdateTime == null) {
        break missingId;
      }

      id = R.id.text_view_warn_title;
      TextView textViewWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarnTitle == null) {
        break missingId;
      }

      id = R.id.user_area_service;
      LinearLayout userAreaService = ViewBindings.findChildViewById(rootView, id);
      if (userAreaService == null) {
        break missingId;
      }

      id = R.id.uv;
      TextView uv = ViewBindings.findChildViewById(rootView, id);
      if (uv == null) {
        break missingId;
      }

      id = R.id.value_01;
      LinearLayout value01 = ViewBindings.findChildViewById(rootView, id);
      if (value01 == null) {
        break missingId;
      }

      id = R.id.value_02;
      LinearLayout value02 = ViewBindings.findChildViewById(rootView, id);
      if (value02 == null) {
        break missingId;
      }

      id = R.id.value_03;
      LinearLayout value03 = ViewBindings.findChildViewById(rootView, id);
      if (value03 == null) {
        break missingId;
      }

      id = R.id.value_04;
      LinearLayout value04 = ViewBindings.findChildViewById(rootView, id);
      if (value04 == null) {
        break missingId;
      }

      id = R.id.value_05;
      LinearLayout value05 = ViewBindings.findChildViewById(rootView, id);
      if (value05 == null) {
        break missingId;
      }

      id = R.id.warn_bell;
      ImageView warnBell = ViewBindings.findChildViewById(rootView, id);
      if (warnBell == null) {
        break missingId;
      }

      id = R.id.water_data;
      TextView waterData = ViewBindings.findChildViewById(rootView, id);
      if (waterData == null) {
        break missingId;
      }

      id = R.id.weather_img;
      ImageView weatherImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherImg == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required view exists, so the constructor
      // below is only reached with all arguments non-null.
      id = R.id.youtubeLayer;
      LinearLayout youtubeLayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLayer == null) {
        break missingId;
      }

      // Casts rootView again for the private rootView field. The cast for newMainLayout has
      // already succeeded by now, so this one cannot fail, and both fields hold the same object.
      // The argument order must match the constructor's parameter list exactly.
      return new ActivityMainLayoutBinding((DrawerLayout) rootView, alertArea01, alertImg01,
          alertImg02, alertImg03, alertImg04, alertMore, alertMsgArea, aqi, bottomSheet,
          cSwipeRefreshLayout, droughtAreaDown, droughtAreaTop, droughtImageDown, droughtImageTop,
          fbArea, fbWebview, iconToMap, layoutTmp, location01Img, location02Txt, location03Img,
          menuBottomAboutUs, menuBottomEPaper, menuBottomFavorite, menuBottomFb, menuBottomIcon,
          menuBottomInfo, menuBottomLogin, menuBottomLogout, menuBottomMessage, menuBottomSetting,
          menuIcon, menuTopIconBackground, myContent, myHandle, newMainLayout, newsMore,
          newsMsgArea, pm25, por, progressBar01, realMsgArea, realWarnArea, realtimeMore,
          recyclerViewAlertMsg, recyclerViewRealMsg, recyclerViewRss, scrollView01, service01,
          service02, service03, service04, service05, service06, service07, service08, service09,
          service10, service11, service12, slidingDrawer, temperature, textDataUpdateTime,
          textViewWarnTitle, userAreaService, uv, value01, value02, value03, value04, value05,
          warnBell, waterData, weatherImg, youtubeLayer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, something like com.draranix:id/alert_more, so the message names the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws a NullPointerException instead of returning null, so both inflate
    // overloads pass the failure on and no caller ever sees a binding with missing views. Example
    // message: Missing required view with ID: com.draranix:id/alert_more.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
