/*
 * Binds the views of the activity_notify_disaster_situation layout to typed final fields, so
 * callers reach each widget without repeated id lookups. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind, which can also be used on a tree
 * inflated elsewhere. bind looks up twenty-five children by id in a fixed order inside a labeled
 * block, and it reaches the private constructor only when every lookup found a view. A missing
 * view ends the block early and is reported by resource name through a NullPointerException, and
 * the root itself also fills the viewLayout field.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityNotifyDisasterSituationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind stores the same object here and in
   * viewLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView addImg;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final TextView input01;

  @NonNull
  public final TextView input02;

  @NonNull
  public final TextView input03;

  @NonNull
  public final TextView input04;

  @NonNull
  public final TextView input05;

  @NonNull
  public final EditText input06;

  @NonNull
  public final LinearLayout inputArea01;

  @NonNull
  public final LinearLayout inputArea02;

  @NonNull
  public final LinearLayout inputArea03;

  @NonNull
  public final LinearLayout inputArea04;

  @NonNull
  public final LinearLayout inputArea05;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RelativeLayout spinnerSelect01;

  @NonNull
  public final RelativeLayout spinnerSelect02;

  @NonNull
  public final RelativeLayout spinnerSelect03;

  @NonNull
  public final RelativeLayout spinnerSelect04;

  @NonNull
  public final RelativeLayout spinnerSelect05;

  @NonNull
  public final TextView switchCase01;

  @NonNull
  public final TextView switchCase02;

  @NonNull
  public final TextView titleBar;

  /**
   * Not found by id: bind assigns the root view itself, so viewLayout and getRoot() refer to one
   * object.
   */
  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final RelativeLayout viewLayout01;

  @NonNull
  public final LinearLayout viewLayout03;

  private ActivityNotifyDisasterSituationBinding(@NonNull LinearLayout rootView,
      @NonNull GridView addImg, @NonNull RelativeLayout imageBackPage, @NonNull TextView input01,
      @NonNull TextView input02, @NonNull TextView input03, @NonNull TextView input04,
      @NonNull TextView input05, @NonNull EditText input06, @NonNull LinearLayout inputArea01,
      @NonNull LinearLayout inputArea02, @NonNull LinearLayout inputArea03,
      @NonNull LinearLayout inputArea04, @NonNull LinearLayout inputArea05,
      @NonNull TextView locationTxt, @NonNull Button okButton,
      @NonNull RelativeLayout spinnerSelect01, @NonNull RelativeLayout spinnerSelect02,
      @NonNull RelativeLayout spinnerSelect03, @NonNull RelativeLayout spinnerSelect04,
      @NonNull RelativeLayout spinnerSelect05, @NonNull TextView switchCase01,
      @NonNull TextView switchCase02, @NonNull TextView titleBar, @NonNull LinearLayout viewLayout,
      @NonNull RelativeLayout viewLayout01, @NonNull LinearLayout viewLayout03) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.imageBackPage = imageBackPage;
    this.input01 = input01;
    this.input02 = input02;
    this.input03 = input03;
    this.input04 = input04;
    this.input05 = input05;
    this.input06 = input06;
    this.inputArea01 = inputArea01;
    this.inputArea02 = inputArea02;
    this.inputArea03 = inputArea03;
    this.inputArea04 = inputArea04;
    this.inputArea05 = inputArea05;
    this.locationTxt = locationTxt;
    this.okButton = okButton;
    this.spinnerSelect01 = spinnerSelect01;
    this.spinnerSelect02 = spinnerSelect02;
    this.spinnerSelect03 = spinnerSelect03;
    this.spinnerSelect04 = spinnerSelect04;
    this.spinnerSelect05 = spinnerSelect05;
    this.switchCase01 = switchCase01;
    this.switchCase02 = switchCase02;
    this.titleBar = titleBar;
    this.viewLayout = viewLayout;
    this.viewLayout01 = viewLayout01;
    this.viewLayout03 = viewLayout03;
  }

  /**
   * The narrowed return type lets callers use the root as a LinearLayout without a cast; the value
   * is fixed at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityNotifyDisasterSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyDisasterSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so the root's layout
    // parameters can be generated from it. Attaching by hand afterwards means the returned root is
    // the layout's own root and not the parent, which LayoutInflater returns when it attaches
    // itself.
    View root = inflater.inflate(R.layout.activity_notify_disaster_situation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts near the end throw ClassCastException, and each
   * id must resolve to a view of its field's declared type.
   */
  @NonNull
  public static ActivityNotifyDisasterSituationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it still holds the
    // id that failed. Lookups stop at the first null, so only one missing view is reported even
    // when several are absent.
    missingId: {
      // Example: if add_img is found but image_back_page is not, the block is left at the second
      // check with id equal to R.id.image_back_page, and the later views are never searched.
      id = R.id.add_img;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is typed GridView at the assignment, so a view of another class with this id throws
      // ClassCastException instead of giving null.
      GridView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.input_01;
      TextView input01 = ViewBindings.findChildViewById(rootView, id);
      if (input01 == null) {
        break missingId;
      }

      id = R.id.input_02;
      TextView input02 = ViewBindings.findChildViewById(rootView, id);
      if (input02 == null) {
        break missingId;
      }

      id = R.id.input_03;
      TextView input03 = ViewBindings.findChildViewById(rootView, id);
      if (input03 == null) {
        break missingId;
      }

      id = R.id.input_04;
      TextView input04 = ViewBindings.findChildViewById(rootView, id);
      if (input04 == null) {
        break missingId;
      }

      id = R.id.input_05;
      TextView input05 = ViewBindings.findChildViewById(rootView, id);
      if (input05 == null) {
        break missingId;
      }

      id = R.id.input_06;
      EditText input06 = ViewBindings.findChildViewById(rootView, id);
      if (input06 == null) {
        break missingId;
      }

      id = R.id.input_area_01;
      LinearLayout inputArea01 = ViewBindings.findChildViewById(rootView, id);
      if (inputArea01 == null) {
        break missingId;
      }

      id = R.id.input_area_02;
      LinearLayout inputArea02 = ViewBindings.findChildViewById(rootView, id);
      if (inputArea02 == null) {
        break missingId;
      }

      id = R.id.input_area_03;
      LinearLayout inputArea03 = ViewBindings.findChildViewById(rootView, id);
      if (inputArea03 == null) {
        break missingId;
      }

      id = R.id.input_area_04;
      LinearLayout inputArea04 = ViewBindings.findChildViewById(rootView, id);
      if (inputArea04 == null) {
        break missingId;
      }

      id = R.id.input_area_05;
      LinearLayout inputArea05 = ViewBindings.findChildViewById(rootView, id);
      if (inputArea05 == null) {
        break missingId;
      }

      id = R.id.location_txt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.spinner_select_01;
      RelativeLayout spinnerSelect01 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelect01 == null) {
        break missingId;
      }

      id = R.id.spinner_select_02;
      RelativeLayout spinnerSelect02 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelect02 == null) {
        break missingId;
      }

      id = R.id.spinner_select_03;
      RelativeLayout spinnerSelect03 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelect03 == null) {
        break missingId;
      }

      id = R.id.spinner_select_04;
      RelativeLayout spinnerSelect04 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelect04 == null) {
        break missingId;
      }

      id = R.id.spinner_select_05;
      RelativeLayout spinnerSelect05 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelect05 == null) {
        break missingId;
      }

      id = R.id.switch_case_01;
      TextView switchCase01 = ViewBindings.findChildViewById(rootView, id);
      if (switchCase01 == null) {
        break missingId;
      }

      id = R.id.switch_case_02;
      TextView switchCase02 = ViewBindings.findChildViewById(rootView, id);
      if (switchCase02 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // No lookup is made here, so this step can never break out of the block; a root that is not
      // a LinearLayout throws ClassCastException.
      LinearLayout viewLayout = (LinearLayout) rootView;

      id = R.id.view_layout_01;
      RelativeLayout viewLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout01 == null) {
        break missingId;
      }

      id = R.id.view_layout_03;
      LinearLayout viewLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout03 == null) {
        break missingId;
      }

      // The arguments are positional and many share a type, so their order must follow the
      // constructor's parameter list, where a swap would still compile.
      return new ActivityNotifyDisasterSituationBinding((LinearLayout) rootView, addImg,
          imageBackPage, input01, input02, input03, input04, input05, input06, inputArea01,
          inputArea02, inputArea03, inputArea04, inputArea05, locationTxt, okButton, spinnerSelect01,
          spinnerSelect02, spinnerSelect03, spinnerSelect04, spinnerSelect05, switchCase01,
          switchCase02, titleBar, viewLayout, viewLayout01, viewLayout03);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, so a missing input_06 gives a message ending in id/input_06.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing before construction means no binding exists with any field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
