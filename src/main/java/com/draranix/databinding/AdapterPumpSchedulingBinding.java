/*
 * Wraps the adapter_pump_scheduling layout, which has a LinearLayout root, in an object whose
 * fields point at a name text view, an item area, a line view and a web layout. Instances come
 * only from bind, called directly or through inflate. bind checks four ids in order and throws on
 * the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterPumpSchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataName;

  @NonNull
  public final RelativeLayout itemArea;

  @NonNull
  public final LinearLayout itemLayout01;

  /**
   * Typed as plain View, so a view of any class under line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout webLayout;

  /**
   * Takes the root twice, once as rootView and once as itemLayout01; both are the same object.
   */
  private AdapterPumpSchedulingBinding(@NonNull LinearLayout rootView, @NonNull TextView dataName,
      @NonNull RelativeLayout itemArea, @NonNull LinearLayout itemLayout01, @NonNull View lineView,
      @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.dataName = dataName;
    this.itemArea = itemArea;
    this.itemLayout01 = itemLayout01;
    this.lineView = lineView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPumpSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPumpSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached so that inflate returns its root. When attachToParent is true
    // the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pump_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPumpSchedulingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.data_name;
      TextView dataName = ViewBindings.findChildViewById(rootView, id);
      if (dataName == null) {
        break missingId;
      }

      id = R.id.item_area;
      // The found view must be a RelativeLayout: the generic lookup takes its type from this
      // variable, so a view of a different class fails here with ClassCastException.
      RelativeLayout itemArea = ViewBindings.findChildViewById(rootView, id);
      if (itemArea == null) {
        break missingId;
      }

      // This cast comes between the item_area and line_view lookups, so a root that is not a
      // LinearLayout is only reported once data_name and item_area have been found.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      return new AdapterPumpSchedulingBinding((LinearLayout) rootView, dataName, itemArea,
          itemLayout01, lineView, webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
