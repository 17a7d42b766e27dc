/*
 * Wraps the dialog_menu layout, whose root is a ConstraintLayout holding two
 * FloatingActionButtons, a GridView, and two LinearLayout and TextView pairs. Both inflate
 * overloads inflate the layout and hand the root to bind, the only caller of the private
 * constructor. bind resolves the seven children one at a time in a fixed order and stops at the
 * first absent one, reporting its resource name in a NullPointerException. So a returned binding
 * has every field set.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draranix.R;

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a FloatingActionButton, as is infoImg below.
   */
  @NonNull
  public final FloatingActionButton closeImg;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final FloatingActionButton infoImg;

  /**
   * A LinearLayout container, paired with the TextView integratedLoginImgTxt; the logout pair
   * below has the same shape.
   */
  @NonNull
  public final LinearLayout integratedLoginImg;

  @NonNull
  public final TextView integratedLoginImgTxt;

  @NonNull
  public final LinearLayout integratedLogoutImg;

  @NonNull
  public final TextView integratedLogoutImgTxt;

  private DialogMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton closeImg, @NonNull GridView gridView,
      @NonNull FloatingActionButton infoImg, @NonNull LinearLayout integratedLoginImg,
      @NonNull TextView integratedLoginImgTxt, @NonNull LinearLayout integratedLogoutImg,
      @NonNull TextView integratedLogoutImgTxt) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.gridView = gridView;
    this.infoImg = infoImg;
    this.integratedLoginImg = integratedLoginImg;
    this.integratedLoginImgTxt = integratedLoginImgTxt;
    this.integratedLogoutImg = integratedLogoutImg;
    this.integratedLogoutImgTxt = integratedLogoutImgTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, which throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Checks run in the order close_img, grid_view, info_img, integrated_login_img,
    // integrated_login_img_txt, integrated_logout_img, integrated_logout_img_txt. For example, if
    // only grid_view is missing, closeImg is found and id becomes R.id.grid_view. The break then
    // skips the remaining five lookups, and the message ends with grid_view.
    missingId: {
      id = R.id.close_img;
      FloatingActionButton closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.info_img;
      FloatingActionButton infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.integrated_login_img;
      LinearLayout integratedLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (integratedLoginImg == null) {
        break missingId;
      }

      id = R.id.integrated_login_img_txt;
      TextView integratedLoginImgTxt = ViewBindings.findChildViewById(rootView, id);
      if (integratedLoginImgTxt == null) {
        break missingId;
      }

      id = R.id.integrated_logout_img;
      LinearLayout integratedLogoutImg = ViewBindings.findChildViewById(rootView, id);
      if (integratedLogoutImg == null) {
        break missingId;
      }

      id = R.id.integrated_logout_img_txt;
      TextView integratedLogoutImgTxt = ViewBindings.findChildViewById(rootView, id);
      if (integratedLogoutImgTxt == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, matching the return type of
      // getRoot.
      return new DialogMenuBinding((ConstraintLayout) rootView, closeImg, gridView, infoImg,
          integratedLoginImg, integratedLoginImgTxt, integratedLogoutImg, integratedLogoutImgTxt);
    }
    // getResourceName yields a package:id/entry string, used only to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
