/*
 * Binds the view_slide_for_notify_info_01 layout, which exposes no child views: the binding holds
 * only the RelativeLayout root that getRoot returns, and inflate loads the layout and passes its
 * root to bind.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draranix.R;

public final class ViewSlideForNotifyInfo01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewSlideForNotifyInfo01Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideForNotifyInfo01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideForNotifyInfo01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the result; a true flag adds it to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_slide_for_notify_info_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideForNotifyInfo01Binding bind(@NonNull View rootView) {
    // Nothing else dereferences rootView before the cast, and casting null succeeds, so this check
    // is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSlideForNotifyInfo01Binding((RelativeLayout) rootView);
  }
}
