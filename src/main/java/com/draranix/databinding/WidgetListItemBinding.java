/*
 * Inflates or binds the widget_list_item layout and holds its views: inflate builds the view tree
 * and hands the root to bind, which looks up the three required text views by id and stores them
 * with the root in final fields. The root must be a LinearLayout and also fills
 * widgetItemContainer, so both fields refer to the same view.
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

public final class WidgetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView floodingCount;

  @NonNull
  public final TextView recededCount;

  @NonNull
  public final LinearLayout widgetItemContainer;

  private WidgetListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cityName,
      @NonNull TextView floodingCount, @NonNull TextView recededCount,
      @NonNull LinearLayout widgetItemContainer) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.floodingCount = floodingCount;
    this.recededCount = recededCount;
    this.widgetItemContainer = widgetItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // set to the first missing view, and the code after the block names it in the exception; a
    // layout without receded_count, for example, fails with that id's resource name.
    missingId: {
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.flooding_count;
      TextView floodingCount = ViewBindings.findChildViewById(rootView, id);
      if (floodingCount == null) {
        break missingId;
      }

      id = R.id.receded_count;
      TextView recededCount = ViewBindings.findChildViewById(rootView, id);
      if (recededCount == null) {
        break missingId;
      }

      // No lookup is done here: the container is the root itself, cast, so a root of any other
      // type throws ClassCastException.
      LinearLayout widgetItemContainer = (LinearLayout) rootView;

      return new WidgetListItemBinding((LinearLayout) rootView, cityName, floodingCount,
          recededCount, widgetItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
