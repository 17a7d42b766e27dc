/*
 * Binds the thirteen child views of the adapter_bottom_card_view_sub05 layout, twelve TextViews
 * and one LinearLayout, to final fields under a RelativeLayout root. Callers get an instance from
 * inflate, which inflates the layout and may attach it to a parent, or from bind when the view
 * tree already exists. bind looks up the views in field order and returns a binding only when all
 * are present. Otherwise it throws with the resource name of the first absent id, so the class
 * never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterBottomCardViewSub05Binding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The twelve numbered TextViews map one to one to the ids shelter_data_set_01 through
   * shelter_data_set_12.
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

  /**
   * The only child that is not a TextView, so its id must name a LinearLayout or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout shelterMsgArea;

  /**
   * Private so bind is the only way in. Twelve consecutive TextView parameters mean a swapped pair
   * would compile without complaint yet wire the wrong text into a field, so the order must follow
   * the numbering.
   */
  private AdapterBottomCardViewSub05Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView shelterDataSet01, @NonNull TextView shelterDataSet02,
      @NonNull TextView shelterDataSet03, @NonNull TextView shelterDataSet04,
      @NonNull TextView shelterDataSet05, @NonNull TextView shelterDataSet06,
      @NonNull TextView shelterDataSet07, @NonNull TextView shelterDataSet08,
      @NonNull TextView shelterDataSet09, @NonNull TextView shelterDataSet10,
      @NonNull TextView shelterDataSet11, @NonNull TextView shelterDataSet12,
      @NonNull LinearLayout shelterMsgArea) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomCardViewSub05Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomCardViewSub05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so any attaching is done by the explicit addView below. A null
    // parent combined with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_bottom_card_view_sub05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the attach, so a failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterBottomCardViewSub05Binding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // A break from any check below skips the return and lands at the error path with id left on
    // the view being sought.
    missingId: {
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

      // Last of the numbered views; a gap anywhere in 01 to 12 stops the chain before the later
      // lookups run.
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

      // Every argument passed the null checks above, which is what the @NonNull fields rely on.
      return new AdapterBottomCardViewSub05Binding((RelativeLayout) rootView, shelterDataSet01,
          shelterDataSet02, shelterDataSet03, shelterDataSet04, shelterDataSet05, shelterDataSet06,
          shelterDataSet07, shelterDataSet08, shelterDataSet09, shelterDataSet10, shelterDataSet11,
          shelterDataSet12, shelterMsgArea);
    }
    // For example, if shelter_data_set_10 is absent, nine lookups succeed and the tenth breaks out
    // with id equal to R.id.shelter_data_set_10. The message then carries its
    // package:id/shelter_data_set_10 name, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the problem shows up at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
