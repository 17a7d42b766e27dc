/*
 * Holds the views of a linear row layout with one text view, where itemLayout01 is the root
 * itself. inflate creates the tree, and bind checks the single child txt_01, returning the holder
 * or throwing NullPointerException with that id's name.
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

public final class AdapterMainEpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  private AdapterMainEpaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout01, @NonNull TextView txt01) {
    this.rootView = rootView;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainEpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with parent null and attachToParent false; a true flag
    // with a null parent would throw in addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainEpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main_epaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainEpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any id is set, which works because no break can happen until the
      // first lookup assigns id.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      // The root argument and itemLayout01 are the same rootView reference, so getRoot and
      // itemLayout01 always agree.
      return new AdapterMainEpaperBinding((LinearLayout) rootView, itemLayout01, txt01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
