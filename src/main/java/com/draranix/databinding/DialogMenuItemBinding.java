/*
 * Wraps the dialog_menu_item layout, whose root is a CustomSquareLinearLayout containing an
 * ImageView, a LinearLayout and a TextView. bind looks up grid_image, grid_layer and grid_text in
 * that order and throws on the first one absent; otherwise it builds the binding around the root.
 * The inflate overloads only inflate the layout and delegate to bind.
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
import com.draranix.activity.service.integrated.menu.CustomSquareLinearLayout;

public final class DialogMenuItemBinding implements ViewBinding {
  /**
   * Typed as the project's CustomSquareLinearLayout, so getRoot returns that type and bind casts
   * to it.
   */
  @NonNull
  private final CustomSquareLinearLayout rootView;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final LinearLayout gridLayer;

  @NonNull
  public final TextView gridText;

  private DialogMenuItemBinding(@NonNull CustomSquareLinearLayout rootView,
      @NonNull ImageView gridImage, @NonNull LinearLayout gridLayer, @NonNull TextView gridText) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.gridLayer = gridLayer;
    this.gridText = gridText;
  }

  @Override
  @NonNull
  public CustomSquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the inflater never attaches the
    // root. When attachToParent is true the explicit addView attaches it, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // If grid_layer is missing, for example, gridImage is found, id is left at R.id.grid_layer and
    // grid_text is never looked up.
    missingId: {
      id = R.id.grid_image;
      ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.grid_layer;
      LinearLayout gridLayer = ViewBindings.findChildViewById(rootView, id);
      if (gridLayer == null) {
        break missingId;
      }

      id = R.id.grid_text;
      TextView gridText = ViewBindings.findChildViewById(rootView, id);
      if (gridText == null) {
        break missingId;
      }

      // If the layout's root is not a CustomSquareLinearLayout this cast throws
      // ClassCastException, after all three children have already been found.
      return new DialogMenuItemBinding((CustomSquareLinearLayout) rootView, gridImage, gridLayer,
          gridText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
