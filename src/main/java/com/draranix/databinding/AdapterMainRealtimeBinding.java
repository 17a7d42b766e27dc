/*
 * Holds the views of a linear row layout with one text view txt_01, plus the root exposed again as
 * itemLayout01. inflate builds the tree, and bind verifies txt_01, returning the holder or
 * throwing NullPointerException naming the missing id.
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

public final class AdapterMainRealtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  private AdapterMainRealtimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout01, @NonNull TextView txt01) {
    this.rootView = rootView;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same reference as itemLayout01.
    return rootView;
  }

  @NonNull
  public static AdapterMainRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false; otherwise parent.addView below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_main_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainRealtimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
      // before txt_01 is even searched.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      return new AdapterMainRealtimeBinding((LinearLayout) rootView, itemLayout01, txt01);
    }
    // Reached only when txt_01 is absent, since that lookup holds the block's single break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
