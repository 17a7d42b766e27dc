/*
 * Gives typed references to the activity_alert_list layout under a LinearLayout root: seven
 * children found by ID, among them a ViewPager and a TabLayout, plus pageContentLayout, which is
 * the root itself. inflate builds the layout and passes its root to bind. bind checks the children
 * in a fixed order and either returns the binding or throws, naming the first ID it could not
 * find.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAlertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataListPage;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RelativeLayout imageShareW;

  @NonNull
  public final View lineBar;

  @NonNull
  public final LinearLayout pageContentLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleBar;

  private ActivityAlertListBinding(@NonNull LinearLayout rootView, @NonNull ImageView dataListPage,
      @NonNull RelativeLayout imageBackPage, @NonNull RelativeLayout imageShareW,
      @NonNull View lineBar, @NonNull LinearLayout pageContentLayout, @NonNull ViewPager pager,
      @NonNull TabLayout tabs, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.dataListPage = dataListPage;
    this.imageBackPage = imageBackPage;
    this.imageShareW = imageShareW;
    this.lineBar = lineBar;
    this.pageContentLayout = pageContentLayout;
    this.pager = pager;
    this.tabs = tabs;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout is created on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, which bind and the
    // root casts require; attaching follows only on request.
    View root = inflater.inflate(R.layout.activity_alert_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertListBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so that the error after the block can name the missing
    // view.
    int id;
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
      View lineBar = ViewBindings.findChildViewById(rootView, id);
      if (lineBar == null) {
        break missingId;
      }

      // The page content layout is the root view itself.
      LinearLayout pageContentLayout = (LinearLayout) rootView;

      // pageContentLayout had no lookup, so it can never cause the missing-view error; a lookup
      // failing from here on still reports its own ID.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The generic lookup is cast to TabLayout at this assignment, so a view with this ID but of
      // another class throws ClassCastException instead of reaching the missing-ID path.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // pageContentLayout and the private root field refer to the same LinearLayout, so getRoot()
      // and pageContentLayout return one view.
      return new ActivityAlertListBinding((LinearLayout) rootView, dataListPage, imageBackPage,
          imageShareW, lineBar, pageContentLayout, pager, tabs, titleBar);
    }
    // Reached only after a break; getResourceName turns the numeric ID into the resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
