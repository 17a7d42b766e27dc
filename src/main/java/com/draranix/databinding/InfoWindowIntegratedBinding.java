/*
 * Wraps the info_window_integrated layout, a LinearLayout root with one text view whose ID is
 * _title, exposed as the final field Title. Both inflate forms hand the root to bind. bind finds
 * that view or throws an exception naming its ID.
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

public final class InfoWindowIntegratedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Title;

  /**
   * Private; bind is the only caller and passes a text view it has already checked.
   */
  private InfoWindowIntegratedBinding(@NonNull LinearLayout rootView, @NonNull TextView Title) {
    this.rootView = rootView;
    this.Title = Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowIntegratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowIntegratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters; attaching is done by addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.info_window_integrated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowIntegratedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no child carries R.id._title, the block breaks with id still holding that value, and
      // the message names it.
      id = R.id._title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      // The cast requires the root of info_window_integrated to be a LinearLayout.
      return new InfoWindowIntegratedBinding((LinearLayout) rootView, Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
