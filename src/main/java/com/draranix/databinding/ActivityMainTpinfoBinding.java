/*
 * Binds the activity_main_tpinfo layout: two buttons, a LinearLayout named dotLayout, a text view
 * and a ViewPager under a RelativeLayout root. Every path runs through bind, which resolves each
 * child by id once and packs the results into final fields. A caller therefore either holds a
 * binding whose every field is non-null or gets an exception naming the first view it could not
 * find.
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

public final class ActivityMainTpinfoBinding implements ViewBinding {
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

  private ActivityMainTpinfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btNext,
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

  @NonNull
  public static ActivityMainTpinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTpinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the attach decision in one place,
    // after inflation. Passing null as parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_main_tpinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTpinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Suppose bt_next is found but bt_skip is not. id was reassigned to bt_skip before that
    // lookup, so the break reports bt_skip, and the button already found is discarded. A missing
    // view_pager is only noticed after all four earlier lookups succeed.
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

      // The root is cast only after every child is found, so a tree with all ids but a
      // non-RelativeLayout top view fails with ClassCastException rather than the missing-view
      // message.
      return new ActivityMainTpinfoBinding((RelativeLayout) rootView, btNext, btSkip, dotLayout,
          infoText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
