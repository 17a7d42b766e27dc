/*
 * Wraps the views of the activity_notify_setting layout in one object, so callers reach them as
 * typed fields. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id, in field order, and only then calls the private constructor. A missing
 * child ends binding with an exception naming that id, and the finished holder keeps the same six
 * children and root for its whole life.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityNotifySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout changePasswordLayout;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView userNameTxt;

  private ActivityNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout changePasswordLayout, @NonNull RelativeLayout historyLayout,
      @NonNull RelativeLayout imageBackPage, @NonNull RelativeLayout logoutLayout,
      @NonNull TextView titleBar, @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.changePasswordLayout = changePasswordLayout;
    this.historyLayout = historyLayout;
    this.imageBackPage = imageBackPage;
    this.logoutLayout = logoutLayout;
    this.titleBar = titleBar;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so the parent's layout parameters apply, but never lets the inflater
   * attach. Attaching happens only through addView when attachToParent is true, after which the
   * same root goes to bind.
   */
  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each lookup that succeeds falls through to the next, and only the sixth success reaches the
    // constructor; a break leaves id holding the failed lookup. Example: if history_layout and
    // title_bar are both absent, the check stops at history_layout and only that name is reported.
    missingId: {
      id = R.id.change_password_layout;
      RelativeLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      RelativeLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_name_txt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      return new ActivityNotifySettingBinding((LinearLayout) rootView, changePasswordLayout,
          historyLayout, imageBackPage, logoutLayout, titleBar, userNameTxt);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
