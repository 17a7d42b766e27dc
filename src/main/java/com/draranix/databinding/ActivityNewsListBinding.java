/*
 * Wraps the activity_news_list layout: a back area, a RecyclerView and a title TextView under a
 * LinearLayout root. inflate creates the tree and always delegates to bind. bind finds each child
 * once and either returns a binding with all three references set or throws naming the first
 * absent id. Nothing here changes after construction; the fields are final and only expose the
 * views.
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

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView titleBar;

  private ActivityNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageBackPage, @NonNull RecyclerView recyclerViewList,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.imageBackPage = imageBackPage;
    this.recyclerViewList = recyclerViewList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; inflating with false first keeps bind's input identical in both cases.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order matters for the error only: with image_back_page and title_bar both missing, the break
    // happens at the first check, so the message names image_back_page alone.
    missingId: {
      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayout; it runs only after all three children
      // were found.
      return new ActivityNewsListBinding((LinearLayout) rootView, imageBackPage, recyclerViewList,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
