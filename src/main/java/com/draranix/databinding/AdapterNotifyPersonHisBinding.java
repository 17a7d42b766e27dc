/*
 * Binds the adapter_notify_person_his layout into a holder whose root LinearLayout is also exposed
 * as itemLayout01. Alongside it are five LinearLayout groups, a date-time text, a title and
 * fourteen TextViews under the layout_return_type names. Callers either inflate a new tree or pass
 * an existing one to bind, and both paths end in the same ordered lookup of 21 child IDs. The
 * holder does not change once built: every field is final and set once by the private constructor,
 * which only bind calls.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterNotifyPersonHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final LinearLayout itemLayout01;

  /**
   * The five layout_return_type containers are looked up before any TextView, so a layout missing
   * both a container and a text reports the container.
   */
  @NonNull
  public final LinearLayout layoutReturnType01;

  @NonNull
  public final LinearLayout layoutReturnType02;

  @NonNull
  public final LinearLayout layoutReturnType03;

  @NonNull
  public final LinearLayout layoutReturnType04;

  @NonNull
  public final LinearLayout layoutReturnType05;

  @NonNull
  public final TextView txtDataTime;

  /**
   * The txtReturnTypeXXYY fields match IDs txt_return_type_XX_YY. Groups 01 to 05 carry 3, 5, 3, 1
   * and 2 texts, 14 in all, in the same order bind searches them.
   */
  @NonNull
  public final TextView txtReturnType0101;

  @NonNull
  public final TextView txtReturnType0102;

  @NonNull
  public final TextView txtReturnType0103;

  @NonNull
  public final TextView txtReturnType0201;

  @NonNull
  public final TextView txtReturnType0202;

  @NonNull
  public final TextView txtReturnType0203;

  @NonNull
  public final TextView txtReturnType0204;

  @NonNull
  public final TextView txtReturnType0205;

  @NonNull
  public final TextView txtReturnType0301;

  @NonNull
  public final TextView txtReturnType0302;

  @NonNull
  public final TextView txtReturnType0303;

  @NonNull
  public final TextView txtReturnType0401;

  @NonNull
  public final TextView txtReturnType0501;

  @NonNull
  public final TextView txtReturnType0502;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null. Arguments are stored in the order bind passes them.
   */
  private AdapterNotifyPersonHisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout01, @NonNull LinearLayout layoutReturnType01,
      @NonNull LinearLayout layoutReturnType02, @NonNull LinearLayout layoutReturnType03,
      @NonNull LinearLayout layoutReturnType04, @NonNull LinearLayout layoutReturnType05,
      @NonNull TextView txtDataTime, @NonNull TextView txtReturnType0101,
      @NonNull TextView txtReturnType0102, @NonNull TextView txtReturnType0103,
      @NonNull TextView txtReturnType0201, @NonNull TextView txtReturnType0202,
      @NonNull TextView txtReturnType0203, @NonNull TextView txtReturnType0204,
      @NonNull TextView txtReturnType0205, @NonNull TextView txtReturnType0301,
      @NonNull TextView txtReturnType0302, @NonNull TextView txtReturnType0303,
      @NonNull TextView txtReturnType0401, @NonNull TextView txtReturnType0501,
      @NonNull TextView txtReturnType0502, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.itemLayout01 = itemLayout01;
    this.layoutReturnType01 = layoutReturnType01;
    this.layoutReturnType02 = layoutReturnType02;
    this.layoutReturnType03 = layoutReturnType03;
    this.layoutReturnType04 = layoutReturnType04;
    this.layoutReturnType05 = layoutReturnType05;
    this.txtDataTime = txtDataTime;
    this.txtReturnType0101 = txtReturnType0101;
    this.txtReturnType0102 = txtReturnType0102;
    this.txtReturnType0103 = txtReturnType0103;
    this.txtReturnType0201 = txtReturnType0201;
    this.txtReturnType0202 = txtReturnType0202;
    this.txtReturnType0203 = txtReturnType0203;
    this.txtReturnType0204 = txtReturnType0204;
    this.txtReturnType0205 = txtReturnType0205;
    this.txtReturnType0301 = txtReturnType0301;
    this.txtReturnType0302 = txtReturnType0302;
    this.txtReturnType0303 = txtReturnType0303;
    this.txtReturnType0401 = txtReturnType0401;
    this.txtReturnType0501 = txtReturnType0501;
    this.txtReturnType0502 = txtReturnType0502;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotifyPersonHisBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotifyPersonHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the inflater returns the layout root
    // itself rather than the parent, and bind receives the right view. The manual addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_notify_person_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotifyPersonHisBinding bind(@NonNull View rootView) {
    // Cast first: a root that is not a LinearLayout throws ClassCastException before any child is
    // searched.
    LinearLayout itemLayout =(LinearLayout) rootView;

    // id is updated before each lookup so that, on a break, it names the view that was absent.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup jumps past the return to
    // the exception code, so 21 separate throws are not needed.
    missingId: {
      id = R.id.layout_return_type_01;
      // findChildViewById searches beneath the root and takes its target type from the variable. A
      // child with the right ID but another class therefore fails with ClassCastException rather
      // than returning null.
      LinearLayout layoutReturnType01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnType01 == null) {
        break missingId;
      }

      id = R.id.layout_return_type_02;
      LinearLayout layoutReturnType02 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnType02 == null) {
        break missingId;
      }

      id = R.id.layout_return_type_03;
      LinearLayout layoutReturnType03 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnType03 == null) {
        break missingId;
      }

      id = R.id.layout_return_type_04;
      LinearLayout layoutReturnType04 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnType04 == null) {
        break missingId;
      }

      id = R.id.layout_return_type_05;
      LinearLayout layoutReturnType05 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnType05 == null) {
        break missingId;
      }

      // After the containers come the texts, date-time first. This sequence fixes which ID is
      // reported when several are missing.
      id = R.id.txt_data_time;
      TextView txtDataTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDataTime == null) {
        break missingId;
      }

      id = R.id.txt_return_type_01_01;
      TextView txtReturnType0101 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0101 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_01_02;
      TextView txtReturnType0102 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0102 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_01_03;
      TextView txtReturnType0103 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0103 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_02_01;
      TextView txtReturnType0201 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0201 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_02_02;
      TextView txtReturnType0202 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0202 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_02_03;
      TextView txtReturnType0203 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0203 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_02_04;
      TextView txtReturnType0204 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0204 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_02_05;
      TextView txtReturnType0205 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0205 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_03_01;
      TextView txtReturnType0301 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0301 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_03_02;
      TextView txtReturnType0302 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0302 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_03_03;
      TextView txtReturnType0303 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0303 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_04_01;
      TextView txtReturnType0401 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0401 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_05_01;
      TextView txtReturnType0501 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0501 == null) {
        break missingId;
      }

      id = R.id.txt_return_type_05_02;
      TextView txtReturnType0502 = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType0502 == null) {
        break missingId;
      }

      // Title is the last required view; reaching the return below means all 21 lookups succeeded.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, with the root passed twice: once as
      // rootView and once as itemLayout01.
      return new AdapterNotifyPersonHisBinding((LinearLayout) rootView, itemLayout,
          layoutReturnType01, layoutReturnType02, layoutReturnType03, layoutReturnType04,
          layoutReturnType05, txtDataTime, txtReturnType0101, txtReturnType0102, txtReturnType0103,
          txtReturnType0201, txtReturnType0202, txtReturnType0203, txtReturnType0204,
          txtReturnType0205, txtReturnType0301, txtReturnType0302, txtReturnType0303,
          txtReturnType0401, txtReturnType0501, txtReturnType0502, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, if every earlier ID resolved but txt_title is missing, the message ends in that
    // entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch a missing-view failure
    // must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
