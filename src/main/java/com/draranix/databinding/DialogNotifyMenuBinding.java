/*
 * Holds typed references to the RelativeLayout root and four buttons of the dialog_notify_menu
 * layout, so callers can reach them without looking up ids themselves. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each button by id in a fixed order and
 * fails with a NullPointerException naming the first id it cannot find. getRoot returns the same
 * root that bind received, which is the view a caller shows or attaches.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class DialogNotifyMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonService1;

  @NonNull
  public final Button buttonService2;

  @NonNull
  public final Button buttonService3;

  private DialogNotifyMenuBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonClose,
      @NonNull Button buttonService1, @NonNull Button buttonService2,
      @NonNull Button buttonService3) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonService1 = buttonService1;
    this.buttonService2 = buttonService2;
    this.buttonService3 = buttonService3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent only supplies
    // layout parameters and the inflater returns this layout's own root. The addView call below
    // does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_notify_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding exactly the id that was not found. For example, if button_service_2 is absent, the
    // message names button_service_2 and button_service_3 is never searched.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_service_1;
      Button buttonService1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonService1 == null) {
        break missingId;
      }

      id = R.id.button_service_2;
      Button buttonService2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonService2 == null) {
        break missingId;
      }

      id = R.id.button_service_3;
      Button buttonService3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonService3 == null) {
        break missingId;
      }

      return new DialogNotifyMenuBinding((RelativeLayout) rootView, buttonClose, buttonService1,
          buttonService2, buttonService3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
