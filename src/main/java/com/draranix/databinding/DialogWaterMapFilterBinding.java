/*
 * Gives typed access to the dialog_water_map_filter layout: a LinearLayout root with three filter
 * rows and three images. inflate builds the tree and forwards its root to bind, which can also
 * take an existing tree. bind looks up six ids in order, throws a NullPointerException naming the
 * first one missing, and otherwise passes all views to the private constructor. Every instance
 * comes from bind, so each public field is non-null.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class DialogWaterMapFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filter01;

  @NonNull
  public final LinearLayout filter02;

  @NonNull
  public final LinearLayout filter03;

  /**
   * The images are looked up separately from the filter rows, and nothing in this class links
   * filterImg01 to filter01 except the names.
   */
  @NonNull
  public final ImageView filterImg01;

  @NonNull
  public final ImageView filterImg02;

  @NonNull
  public final ImageView filterImg03;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private DialogWaterMapFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filter01, @NonNull LinearLayout filter02,
      @NonNull LinearLayout filter03, @NonNull ImageView filterImg01,
      @NonNull ImageView filterImg02, @NonNull ImageView filterImg03) {
    this.rootView = rootView;
    this.filter01 = filter01;
    this.filter02 = filter02;
    this.filter03 = filter03;
    this.filterImg01 = filterImg01;
    this.filterImg02 = filterImg02;
    this.filterImg03 = filterImg03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller owns adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens next; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_water_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterMapFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, so a null result breaks out with id still naming the view that was
    // not found. With filter_02 and filter_img_03 both absent, filter_02 is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.filter_01;
      LinearLayout filter01 = ViewBindings.findChildViewById(rootView, id);
      if (filter01 == null) {
        break missingId;
      }

      id = R.id.filter_02;
      LinearLayout filter02 = ViewBindings.findChildViewById(rootView, id);
      if (filter02 == null) {
        break missingId;
      }

      id = R.id.filter_03;
      LinearLayout filter03 = ViewBindings.findChildViewById(rootView, id);
      if (filter03 == null) {
        break missingId;
      }

      id = R.id.filter_img_01;
      ImageView filterImg01 = ViewBindings.findChildViewById(rootView, id);
      if (filterImg01 == null) {
        break missingId;
      }

      id = R.id.filter_img_02;
      ImageView filterImg02 = ViewBindings.findChildViewById(rootView, id);
      if (filterImg02 == null) {
        break missingId;
      }

      id = R.id.filter_img_03;
      ImageView filterImg03 = ViewBindings.findChildViewById(rootView, id);
      if (filterImg03 == null) {
        break missingId;
      }

      // The root is cast only after all six children resolved, so a wrong root type shows up as
      // ClassCastException only then.
      return new DialogWaterMapFilterBinding((LinearLayout) rootView, filter01, filter02, filter03,
          filterImg01, filterImg02, filterImg03);
    }
    // getResourceName converts the id into a package:type/name string, which becomes the tail of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
