/*
 * Binds the adapter_cctv_list layout, a RelativeLayout root that is also exposed as itemLayout01,
 * plus one TextView found by id. inflate inflates the layout, optionally attaches it, and hands
 * the root to bind. bind either returns the binding or throws with the resource name of the
 * missing view.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterCctvListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, so it always equals what getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  private AdapterCctvListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout01, @NonNull TextView txt01) {
    this.rootView = rootView;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCctvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCctvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens through addView and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_cctv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCctvListBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      RelativeLayout itemLayout01 = (RelativeLayout) rootView;

      // id is set only here, which is the one path that can break out to the error below.
      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      return new AdapterCctvListBinding((RelativeLayout) rootView, itemLayout01, txt01);
    }
    // The only id that can land here is txt_01, turned into its package:id/txt_01 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
