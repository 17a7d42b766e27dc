/*
 * Holds direct references to the views of the dialog_all_map_filter layout, so callers can reach
 * each filter row and its icon without repeated lookups. The inflate overloads inflate that layout
 * and pass its root to bind. bind looks up nine LinearLayout rows and nine ImageView icons by id,
 * stops at the first one not found and throws a NullPointerException that names it. Only bind
 * calls the private constructor, so every instance holds all eighteen views, and the root must be
 * a LinearLayout because bind casts it.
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

public final class DialogAllMapFilterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers for the filters, each bound in bind from the layout id with the same numeric
   * suffix. Each row pairs with the ImageView field of the same suffix below.
   */
  @NonNull
  public final LinearLayout filter01;

  @NonNull
  public final LinearLayout filter02;

  @NonNull
  public final LinearLayout filter03;

  @NonNull
  public final LinearLayout filter04;

  @NonNull
  public final LinearLayout filter06;

  @NonNull
  public final LinearLayout filter07;

  @NonNull
  public final LinearLayout filter08;

  @NonNull
  public final LinearLayout filter09;

  @NonNull
  public final LinearLayout filter10;

  /**
   * Icons bound from the filter_img_ ids with the matching suffix. Like every field here, each is
   * final and set once by the constructor.
   */
  @NonNull
  public final ImageView filterImg01;

  @NonNull
  public final ImageView filterImg02;

  @NonNull
  public final ImageView filterImg03;

  @NonNull
  public final ImageView filterImg04;

  @NonNull
  public final ImageView filterImg06;

  @NonNull
  public final ImageView filterImg07;

  @NonNull
  public final ImageView filterImg08;

  @NonNull
  public final ImageView filterImg09;

  @NonNull
  public final ImageView filterImg10;

  /**
   * Private, so bind is the only way to get an instance. It stores the views exactly as bind found
   * them and does no lookups or checks of its own.
   */
  private DialogAllMapFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filter01,
      @NonNull LinearLayout filter02, @NonNull LinearLayout filter03,
      @NonNull LinearLayout filter04, @NonNull LinearLayout filter06,
      @NonNull LinearLayout filter07, @NonNull LinearLayout filter08,
      @NonNull LinearLayout filter09, @NonNull LinearLayout filter10,
      @NonNull ImageView filterImg01, @NonNull ImageView filterImg02,
      @NonNull ImageView filterImg03, @NonNull ImageView filterImg04,
      @NonNull ImageView filterImg06, @NonNull ImageView filterImg07,
      @NonNull ImageView filterImg08, @NonNull ImageView filterImg09,
      @NonNull ImageView filterImg10) {
    this.rootView = rootView;
    this.filter01 = filter01;
    this.filter02 = filter02;
    this.filter03 = filter03;
    this.filter04 = filter04;
    this.filter06 = filter06;
    this.filter07 = filter07;
    this.filter08 = filter08;
    this.filter09 = filter09;
    this.filter10 = filter10;
    this.filterImg01 = filterImg01;
    this.filterImg02 = filterImg02;
    this.filterImg03 = filterImg03;
    this.filterImg04 = filterImg04;
    this.filterImg06 = filterImg06;
    this.filterImg07 = filterImg07;
    this.filterImg08 = filterImg08;
    this.filterImg09 = filterImg09;
    this.filterImg10 = filterImg10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. The parent then only supplies
    // layout params, and inflate returns the layout's own root instead of the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.dialog_all_map_filter, parent, false);
    // When attachToParent is true, parent must not be null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllMapFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before each lookup, so after a break it still
    // holds the id that failed.
    int id;
    // Labeled block used as a jump target: a lookup that returns null breaks out to the error path
    // below and skips the constructor. Lookups run in field order, so if both filter_03 and
    // filter_img_01 were absent, the message would name filter_03.
    missingId: {
      id = R.id.filter_01;
      // Returns null when no view under rootView has this id. A view of the wrong type throws
      // ClassCastException on assignment instead of taking the missing-id path.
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

      id = R.id.filter_04;
      LinearLayout filter04 = ViewBindings.findChildViewById(rootView, id);
      if (filter04 == null) {
        break missingId;
      }

      id = R.id.filter_06;
      LinearLayout filter06 = ViewBindings.findChildViewById(rootView, id);
      if (filter06 == null) {
        break missingId;
      }

      id = R.id.filter_07;
      LinearLayout filter07 = ViewBindings.findChildViewById(rootView, id);
      if (filter07 == null) {
        break missingId;
      }

      id = R.id.filter_08;
      LinearLayout filter08 = ViewBindings.findChildViewById(rootView, id);
      if (filter08 == null) {
        break missingId;
      }

      id = R.id.filter_09;
      LinearLayout filter09 = ViewBindings.findChildViewById(rootView, id);
      if (filter09 == null) {
        break missingId;
      }

      id = R.id.filter_10;
      LinearLayout filter10 = ViewBindings.findChildViewById(rootView, id);
      if (filter10 == null) {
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

      id = R.id.filter_img_04;
      ImageView filterImg04 = ViewBindings.findChildViewById(rootView, id);
      if (filterImg04 == null) {
        break missingId;
      }

      id = R.id.filter_img_06;
      ImageView filterImg06 = ViewBindings.findChildViewById(rootView, id);
      if (filterImg06 == null) {
        break missingId;
      }

      id = R.id.filter_img_07;
      ImageView filterImg07 = ViewBindings.findChildViewById(rootView, id);
      if (filterImg07 == null) {
        break missingId;
      }

      id = R.id.filter_img_08;
      ImageView filterImg08 = ViewBindings.findChildViewById(rootView, id);
      if (filterImg08 == null) {
        break missingId;
      }

      id = R.id.filter_img_09;
      ImageView filterImg09 = ViewBindings.findChildViewById(rootView, id);
      if (filterImg09 == null) {
        break missingId;
      }

      id = R.id.filter_img_10;
      ImageView filterImg10 = ViewBindings.findChildViewById(rootView, id);
      if (filterImg10 == null) {
        break missingId;
      }

      // All eighteen views are non-null here. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new DialogAllMapFilterBinding((LinearLayout) rootView, filter01, filter02, filter03,
          filter04, filter06, filter07, filter08, filter09, filter10, filterImg01, filterImg02,
          filterImg03, filterImg04, filterImg06, filterImg07, filterImg08, filterImg09,
          filterImg10);
    }
    // Converts the numeric id into its full resource name so the message is readable. The String
    // shares the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A partly bound instance is never returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
