/*
 * Binds the two child views of the adapter_bottom_card_view_sub07 layout, an ImageView and a
 * TextView, under a RelativeLayout root. The inflate methods inflate the layout, optionally attach
 * it to a parent, and pass it to bind. bind finds both views or throws, naming the first one that
 * is missing.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterBottomCardViewSub07Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView disasterBarImage;

  @NonNull
  public final TextView disasterContent;

  /**
   * Private, so instances only come from bind with both views present.
   */
  private AdapterBottomCardViewSub07Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView disasterBarImage, @NonNull TextView disasterContent) {
    this.rootView = rootView;
    this.disasterBarImage = disasterBarImage;
    this.disasterContent = disasterContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomCardViewSub07Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomCardViewSub07Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does that when requested and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_bottom_card_view_sub07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomCardViewSub07Binding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.disaster_bar_image;
      ImageView disasterBarImage = ViewBindings.findChildViewById(rootView, id);
      if (disasterBarImage == null) {
        break missingId;
      }

      id = R.id.disaster_content;
      TextView disasterContent = ViewBindings.findChildViewById(rootView, id);
      if (disasterContent == null) {
        break missingId;
      }

      return new AdapterBottomCardViewSub07Binding((RelativeLayout) rootView, disasterBarImage,
          disasterContent);
    }
    // For example, if disaster_bar_image is absent the first check breaks out at once, so the
    // message names it even if disaster_content is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
