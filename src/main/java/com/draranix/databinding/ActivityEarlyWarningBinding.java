/*
 * Binds the activity_early_warning layout to typed final fields, among them a ViewPager and a
 * Material TabLayout. inflate creates the tree and passes its root to bind. bind resolves the
 * child ids one after another and throws at the first absent one. pageContentLayout is filled from
 * the root itself rather than by id, so it is the same LinearLayout that getRoot returns. The
 * private constructor stores the views only after every lookup succeeds.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;

/**
 * Instances come only from inflate or bind, and every field is final, so the stored views stay
 * fixed for the object's lifetime.
 */
public final class ActivityEarlyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataListPage;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RelativeLayout imageShareW;

  /**
   * Declared as plain View, so any view type under line_bar is accepted; callers that need a
   * specific subtype must cast it themselves.
   */
  @NonNull
  public final View lineBar;

  @NonNull
  public final TextView noDataTxt;

  /**
   * Same object as the root, not a separate child of the layout.
   */
  @NonNull
  public final LinearLayout pageContentLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final WebView webView;

  private ActivityEarlyWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataListPage, @NonNull RelativeLayout imageBackPage,
      @NonNull RelativeLayout imageShareW, @NonNull View lineBar, @NonNull TextView noDataTxt,
      @NonNull LinearLayout pageContentLayout, @NonNull ViewPager pager, @NonNull TabLayout tabs,
      @NonNull TextView titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.dataListPage = dataListPage;
    this.imageBackPage = imageBackPage;
    this.imageShareW = imageShareW;
    this.lineBar = lineBar;
    this.noDataTxt = noDataTxt;
    this.pageContentLayout = pageContentLayout;
    this.pager = pager;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout root, not parent. Attaching
   * happens afterward through addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_early_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are nine child lookups, and id is set before each one. If only pager and tabs are
    // missing, the message names com.draranix:id/pager.
    missingId: {
      id = R.id.data_list_page;
      ImageView dataListPage = ViewBindings.findChildViewById(rootView, id);
      if (dataListPage == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.image_share_w;
      RelativeLayout imageShareW = ViewBindings.findChildViewById(rootView, id);
      if (imageShareW == null) {
        break missingId;
      }

      id = R.id.line_bar;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // ClassCastException.
      View lineBar = ViewBindings.findChildViewById(rootView, id);
      if (lineBar == null) {
        break missingId;
      }

      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      // This field needs no lookup, so it adds no id to the chain. A root that is not a
      // LinearLayout fails here with ClassCastException before pager is checked.
      LinearLayout pageContentLayout = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The result is cast to TabLayout, so a view of another type under this id fails here rather
      // than at the null check.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the constructor receives the
      // same object twice.
      return new ActivityEarlyWarningBinding((LinearLayout) rootView, dataListPage, imageBackPage,
          imageShareW, lineBar, noDataTxt, pageContentLayout, pager, tabs, titleBar, webView);
    }
    // getResourceName receives the id of the failed lookup, for example R.id.title_bar when only
    // the title is absent, and yields its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
