/*
 * Binds main_menu_list_header, a ConstraintLayout root with three descendants looked up by ID.
 * bind finds icon, iconLogin and loginUserName, throwing with the name of the first one missing.
 * It exposes the root twice: through getRoot and as navigationTitleBar.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class MainMenuListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Here iconLogin is an ImageView, while MainMenuListBinding types the same ID as a
   * RelativeLayout. Each binding casts to its own type, so each layout must keep its own element
   * type for this ID.
   */
  @NonNull
  public final ImageView iconLogin;

  @NonNull
  public final TextView loginUserName;

  @NonNull
  public final ConstraintLayout navigationTitleBar;

  private MainMenuListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconLogin, @NonNull TextView loginUserName,
      @NonNull ConstraintLayout navigationTitleBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconLogin = iconLogin;
    this.loginUserName = loginUserName;
    this.navigationTitleBar = navigationTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and then adds the view only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.main_menu_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuListHeaderBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the labeled block exits with the ID of the first
    // one that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconLogin;
      ImageView iconLogin = ViewBindings.findChildViewById(rootView, id);
      if (iconLogin == null) {
        break missingId;
      }

      id = R.id.loginUserName;
      TextView loginUserName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserName == null) {
        break missingId;
      }

      // navigationTitleBar is not looked up, because it is the root itself. Its ID is therefore
      // never checked, and a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout navigationTitleBar = (ConstraintLayout) rootView;

      // Both root arguments are the same object, so getRoot() and navigationTitleBar always refer
      // to one view.
      return new MainMenuListHeaderBinding((ConstraintLayout) rootView, icon, iconLogin,
          loginUserName, navigationTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
