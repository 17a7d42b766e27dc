/*
 * Binds six child views of the activity_notify_location_history layout, under a LinearLayout root,
 * to typed final fields. inflate builds the tree and hands its root to bind, which looks up each
 * child by id in a fixed order. Only when all six are found is the private constructor called; the
 * first missing id is reported by name through a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityNotifyLocationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrTxt;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleBar;

  private ActivityNotifyLocationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addrTxt, @NonNull LinearLayout dataLayout,
      @NonNull RelativeLayout imageBackPage, @NonNull RelativeLayout noDataLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.addrTxt = addrTxt;
    this.dataLayout = dataLayout;
    this.imageBackPage = imageBackPage;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is only used for layout parameters, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_notify_location_history, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyLocationHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, so a break leaves id naming the view that was missing;
    // views after it are not searched.
    missingId: {
      id = R.id.addr_txt;
      TextView addrTxt = ViewBindings.findChildViewById(rootView, id);
      if (addrTxt == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNotifyLocationHistoryBinding((LinearLayout) rootView, addrTxt, dataLayout,
          imageBackPage, noDataLayout, recyclerView, titleBar);
    }
    // Reached only after a break; for a missing data_layout the message ends in id/data_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
