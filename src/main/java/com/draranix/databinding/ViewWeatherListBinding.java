/*
 * Binds the view_weather_list layout: inflate loads it and bind finds the RecyclerView with id
 * recycler_view_01 under the LinearLayout root, keeping both in final fields. A binding exists
 * only if the lookup succeeded, so recyclerView01 is never null.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ViewWeatherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView01;

  private ViewWeatherListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView01) {
    this.rootView = rootView;
    this.recyclerView01 = recyclerView01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; when attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_weather_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_01;
      RecyclerView recyclerView01 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView01 == null) {
        break missingId;
      }

      return new ViewWeatherListBinding((LinearLayout) rootView, recyclerView01);
    }
    // Reached only when the lookup breaks out; the resource name in the message points to the id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
