/*
 * Wraps the info_window_for_integrated layout, a LinearLayout root with a single text view at
 * info_title. Inflating passes the root to bind. bind requires that child and throws an exception
 * naming it if it is absent.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class InfoWindowForIntegratedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTitle;

  /**
   * Private; only bind creates instances, after confirming the text view exists.
   */
  private InfoWindowForIntegratedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowForIntegratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowForIntegratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; addView below attaches and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_window_for_integrated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowForIntegratedBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block has a single exit: a missing info_title leaves id at
    // R.id.info_title for the message. That ID is also used by another layout, but the search
    // stays within this root.
    missingId: {
      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new InfoWindowForIntegratedBinding((LinearLayout) rootView, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
