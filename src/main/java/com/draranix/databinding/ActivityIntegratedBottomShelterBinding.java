/*
 * Gives typed, non-null access to every required view of the activity_integrated_bottom_shelter
 * layout, so callers avoid repeated lookups and casts. Either inflate overload inflates the layout
 * and passes its root to bind. bind finds each required child by id in a fixed order and hands
 * them all to the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first missing id rather than returning a partial object. The root must be a
 * CoordinatorLayout; it backs both getRoot and the bottomSheetViewShelter field.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

/**
 * Instances cannot change: every field is final and is set once in the constructor.
 */
public final class ActivityIntegratedBottomShelterBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it, and bottomSheetViewShelter refers to the same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetAreaShelter;

  /**
   * Same CoordinatorLayout instance as rootView, because bind casts the root instead of searching
   * for a child. Changes made through either reference affect the one view.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetViewShelter;

  /**
   * shelterDataSet01 through shelterDataSet12 are twelve separate TextViews, each bound from its
   * own shelter_data_set_NN id. bind requires all twelve, so removing any one from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView shelterDataSet01;

  @NonNull
  public final TextView shelterDataSet02;

  @NonNull
  public final TextView shelterDataSet03;

  @NonNull
  public final TextView shelterDataSet04;

  @NonNull
  public final TextView shelterDataSet05;

  @NonNull
  public final TextView shelterDataSet06;

  @NonNull
  public final TextView shelterDataSet07;

  @NonNull
  public final TextView shelterDataSet08;

  @NonNull
  public final TextView shelterDataSet09;

  @NonNull
  public final TextView shelterDataSet10;

  @NonNull
  public final TextView shelterDataSet11;

  @NonNull
  public final TextView shelterDataSet12;

  @NonNull
  public final LinearLayout shelterMsgArea;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * checked that every argument is non-null. The constructor itself only stores references and
   * does no checks.
   */
  private ActivityIntegratedBottomShelterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheetAreaShelter,
      @NonNull CoordinatorLayout bottomSheetViewShelter, @NonNull TextView shelterDataSet01,
      @NonNull TextView shelterDataSet02, @NonNull TextView shelterDataSet03,
      @NonNull TextView shelterDataSet04, @NonNull TextView shelterDataSet05,
      @NonNull TextView shelterDataSet06, @NonNull TextView shelterDataSet07,
      @NonNull TextView shelterDataSet08, @NonNull TextView shelterDataSet09,
      @NonNull TextView shelterDataSet10, @NonNull TextView shelterDataSet11,
      @NonNull TextView shelterDataSet12, @NonNull LinearLayout shelterMsgArea) {
    this.rootView = rootView;
    this.bottomSheetAreaShelter = bottomSheetAreaShelter;
    this.bottomSheetViewShelter = bottomSheetViewShelter;
    this.shelterDataSet01 = shelterDataSet01;
    this.shelterDataSet02 = shelterDataSet02;
    this.shelterDataSet03 = shelterDataSet03;
    this.shelterDataSet04 = shelterDataSet04;
    this.shelterDataSet05 = shelterDataSet05;
    this.shelterDataSet06 = shelterDataSet06;
    this.shelterDataSet07 = shelterDataSet07;
    this.shelterDataSet08 = shelterDataSet08;
    this.shelterDataSet09 = shelterDataSet09;
    this.shelterDataSet10 = shelterDataSet10;
    this.shelterDataSet11 = shelterDataSet11;
    this.shelterDataSet12 = shelterDataSet12;
    this.shelterMsgArea = shelterMsgArea;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers can use
   * coordinator-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root that the caller will place itself; it is exactly inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ActivityIntegratedBottomShelterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it without a check.
   */
  @NonNull
  public static ActivityIntegratedBottomShelterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the layout's own root, and bind would then search the wrong tree. A non-null parent is still
    // used to build the root's layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_integrated_bottom_shelter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully bound object or throws. It never returns null and never returns an object with
   * some fields missing.
   */
  @NonNull
  public static ActivityIntegratedBottomShelterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it still holds the id that was not found. Example: if
    // shelter_data_set_05 is absent, 01 through 04 are found, the break leaves id at
    // R.id.shelter_data_set_05, and 06 through 12 are never checked.
    missingId: {
      id = R.id.bottom_sheet_area_shelter;
      RelativeLayout bottomSheetAreaShelter = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAreaShelter == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException here, but only after bottom_sheet_area_shelter has been found.
      CoordinatorLayout bottomSheetViewShelter = (CoordinatorLayout) rootView;

      id = R.id.shelter_data_set_01;
      TextView shelterDataSet01 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet01 == null) {
        break missingId;
      }

      id = R.id.shelter_data_set_02;
      TextView shelterDataSet02 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet02 == null) {
        break missingId;
      }

      id = R.id.shelter_data_set_03;
      TextView shelterDataSet03 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet03 == null) {
        break missingId;
      }

      id = R.id.shelter_data_set_04;
      TextView shelterDataSet04 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet04 == null) {
        break missingId;
      }

      id = R.id.shelter_data_set_05;
      TextView shelterDataSet05 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet05 == null) {
        break missingId;
      }

      id = R.id.shelter_data_set_06;
      TextView shelterDataSet06 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet06 == null) {
        break missingId;
      }

      id = R.id.shelter_data_set_07;
      TextView shelterDataSet07 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet07 == null) {
        break missingId;
      }

      id = R.id.shelter_data_set_08;
      TextView shelterDataSet08 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet08 == null) {
        break missingId;
      }

      id = R.id.shelter_data_set_09;
      TextView shelterDataSet09 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet09 == null) {
        break missingId;
      }

      id = R.id.shelter_data_set_10;
      TextView shelterDataSet10 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet10 == null) {
        break missingId;
      }

      id = R.id.shelter_data_set_11;
      TextView shelterDataSet11 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet11 == null) {
        break missingId;
      }

      id = R.id.shelter_data_set_12;
      TextView shelterDataSet12 = ViewBindings.findChildViewById(rootView, id);
      if (shelterDataSet12 == null) {
        break missingId;
      }

      id = R.id.shelter_msg_area;
      LinearLayout shelterMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (shelterMsgArea == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null.
      return new ActivityIntegratedBottomShelterBinding((CoordinatorLayout) rootView,
          bottomSheetAreaShelter, bottomSheetViewShelter, shelterDataSet01, shelterDataSet02,
          shelterDataSet03, shelterDataSet04, shelterDataSet05, shelterDataSet06, shelterDataSet07,
          shelterDataSet08, shelterDataSet09, shelterDataSet10, shelterDataSet11, shelterDataSet12,
          shelterMsgArea);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate see a layout that lacks a required view as this
    // NullPointerException, identified only by its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
