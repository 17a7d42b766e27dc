/*
 * Wraps the info_window_disaster layout, a LinearLayout root with an image, two text views and a
 * plain View, all exposed as final fields. Inflating delegates to bind. bind resolves the children
 * in the order bar_image, info_window_addr, info_window_title, view_01, and throws an exception
 * naming the first one that is missing.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class InfoWindowDisasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barImage;

  @NonNull
  public final TextView infoWindowAddr;

  @NonNull
  public final TextView infoWindowTitle;

  /**
   * Declared as View, so bind accepts whatever view type carries the view_01 ID in the layout.
   */
  @NonNull
  public final View view01;

  /**
   * Private; only bind constructs instances, after every argument has passed its null check.
   */
  private InfoWindowDisasterBinding(@NonNull LinearLayout rootView, @NonNull ImageView barImage,
      @NonNull TextView infoWindowAddr, @NonNull TextView infoWindowTitle, @NonNull View view01) {
    this.rootView = rootView;
    this.barImage = barImage;
    this.infoWindowAddr = infoWindowAddr;
    this.infoWindowTitle = infoWindowTitle;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_window_disaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowDisasterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. For example, if bar_image is found but
    // info_window_addr is not, the break leaves id equal to R.id.info_window_addr, and the message
    // names that resource.
    missingId: {
      id = R.id.bar_image;
      ImageView barImage = ViewBindings.findChildViewById(rootView, id);
      if (barImage == null) {
        break missingId;
      }

      id = R.id.info_window_addr;
      TextView infoWindowAddr = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowAddr == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      TextView infoWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // Runs only after all four children were found; the cast requires the layout root to be a
      // LinearLayout.
      return new InfoWindowDisasterBinding((LinearLayout) rootView, barImage, infoWindowAddr,
          infoWindowTitle, view01);
    }
    // getResourceName maps the integer ID back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
