/*
 * Holds the views of a linear news row layout: three text views, one image view and the root
 * itself. inflate produces the tree, and bind resolves data_content, data_time, data_title and
 * data_type in that order before casting the root. Construction succeeds only when all four are
 * present; otherwise the first absent one is named in a NullPointerException.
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

public final class AdapterMainNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataContent;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final ImageView dataType;

  @NonNull
  public final LinearLayout itemLayout01;

  private AdapterMainNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView dataContent,
      @NonNull TextView dataTime, @NonNull TextView dataTitle, @NonNull ImageView dataType,
      @NonNull LinearLayout itemLayout01) {
    this.rootView = rootView;
    this.dataContent = dataContent;
    this.dataTime = dataTime;
    this.dataTitle = dataTitle;
    this.dataType = dataType;
    this.itemLayout01 = itemLayout01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflated root take layout
    // parameters that fit parent, without being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_main_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup follows the same pattern: store the id, search below rootView, and leave the
      // block on null.
      id = R.id.data_content;
      TextView dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.data_title;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.data_type;
      ImageView dataType = ViewBindings.findChildViewById(rootView, id);
      if (dataType == null) {
        break missingId;
      }

      // The root cast sits after the four lookups, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      return new AdapterMainNewsBinding((LinearLayout) rootView, dataContent, dataTime, dataTitle,
          dataType, itemLayout01);
    }
    // With data_title absent, id equals R.id.data_title, and the message becomes the fixed prefix
    // followed by that resource's package:id/data_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
