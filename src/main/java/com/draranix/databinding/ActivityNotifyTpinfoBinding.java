/*
 * Gives typed access to the views of the activity_notify_tpinfo layout: two buttons, a
 * LinearLayout, a TextView and a ViewPager beneath a RelativeLayout root. inflate builds the tree
 * and passes it to bind, which resolves the five children by id. The holder is constructed only
 * when all five are present; otherwise bind throws a NullPointerException naming the first absent
 * id.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.draranix.R;

public final class ActivityNotifyTpinfoBinding implements ViewBinding {
  /**
   * The root view itself, cast in bind to RelativeLayout; a layout whose top element is another
   * type fails that cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btSkip;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNotifyTpinfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btNext,
      @NonNull Button btSkip, @NonNull LinearLayout dotLayout, @NonNull TextView infoText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btSkip = btSkip;
    this.dotLayout = dotLayout;
    this.infoText = infoText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching, leaving the returned root detached and
   * without parent layout parameters.
   */
  @NonNull
  public static ActivityNotifyTpinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyTpinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notify_tpinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyTpinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Lookups run bt_next, bt_skip, dot_layout, info_text, view_pager, and id is reassigned before
    // each. After a break it holds exactly the id that came back null, e.g. view_pager if only the
    // pager is missing.
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_skip;
      Button btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.dot_layout;
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all five lookups returned non-null views.
      return new ActivityNotifyTpinfoBinding((RelativeLayout) rootView, btNext, btSkip, dotLayout,
          infoText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
