/*
 * Holds typed, non-null references to the views of the adapter_alert_wr_list layout. Either
 * inflate call builds the view tree and passes it to bind. bind looks up each required child by
 * id, in a fixed order, and throws on the first one it cannot find; otherwise it passes every
 * reference to the private constructor. The LinearLayout root is stored twice: as the private root
 * that getRoot returns and as the public itemLayout01 field.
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

public final class AdapterAlertWrListBinding implements ViewBinding {
  /**
   * Same object as itemLayout01, because bind casts the one root view for both fields; it is kept
   * private and read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout area01;

  @NonNull
  public final LinearLayout area02;

  @NonNull
  public final ImageView img01;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  @NonNull
  public final TextView txt04;

  @NonNull
  public final TextView txtData01;

  @NonNull
  public final TextView txtData02;

  @NonNull
  public final TextView txtData03;

  @NonNull
  public final TextView txtData04;

  @NonNull
  public final TextView txtData05;

  @NonNull
  public final TextView txtData06;

  @NonNull
  public final TextView txtData07;

  private AdapterAlertWrListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout area01,
      @NonNull LinearLayout area02, @NonNull ImageView img01, @NonNull LinearLayout itemLayout01,
      @NonNull TextView txt01, @NonNull TextView txt02, @NonNull TextView txt03,
      @NonNull TextView txt04, @NonNull TextView txtData01, @NonNull TextView txtData02,
      @NonNull TextView txtData03, @NonNull TextView txtData04, @NonNull TextView txtData05,
      @NonNull TextView txtData06, @NonNull TextView txtData07) {
    this.rootView = rootView;
    this.area01 = area01;
    this.area02 = area02;
    this.img01 = img01;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txt04 = txt04;
    this.txtData01 = txtData01;
    this.txtData02 = txtData02;
    this.txtData03 = txtData03;
    this.txtData04 = txtData04;
    this.txtData05 = txtData05;
    this.txtData06 = txtData06;
    this.txtData07 = txtData07;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlertWrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlertWrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent; attaching, when asked for, is done by hand below. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_alert_wr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception comes only after the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterAlertWrListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup breaks out of the block it still
    // holds the id that was not found.
    int id;
    // Each null result breaks out of this labelled block to the throw below; the return inside the
    // block runs only when every lookup succeeds.
    missingId: {
      id = R.id.area_01;
      LinearLayout area01 = ViewBindings.findChildViewById(rootView, id);
      if (area01 == null) {
        break missingId;
      }

      id = R.id.area_02;
      LinearLayout area02 = ViewBindings.findChildViewById(rootView, id);
      if (area02 == null) {
        break missingId;
      }

      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      // Cast rather than looked up, so the root must itself be a LinearLayout; otherwise
      // ClassCastException is thrown here, before the remaining ids are checked.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt_02;
      TextView txt02 = ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt_03;
      TextView txt03 = ViewBindings.findChildViewById(rootView, id);
      if (txt03 == null) {
        break missingId;
      }

      id = R.id.txt_04;
      TextView txt04 = ViewBindings.findChildViewById(rootView, id);
      if (txt04 == null) {
        break missingId;
      }

      id = R.id.txt_data_01;
      TextView txtData01 = ViewBindings.findChildViewById(rootView, id);
      if (txtData01 == null) {
        break missingId;
      }

      id = R.id.txt_data_02;
      TextView txtData02 = ViewBindings.findChildViewById(rootView, id);
      if (txtData02 == null) {
        break missingId;
      }

      id = R.id.txt_data_03;
      TextView txtData03 = ViewBindings.findChildViewById(rootView, id);
      if (txtData03 == null) {
        break missingId;
      }

      id = R.id.txt_data_04;
      TextView txtData04 = ViewBindings.findChildViewById(rootView, id);
      if (txtData04 == null) {
        break missingId;
      }

      id = R.id.txt_data_05;
      TextView txtData05 = ViewBindings.findChildViewById(rootView, id);
      if (txtData05 == null) {
        break missingId;
      }

      id = R.id.txt_data_06;
      TextView txtData06 = ViewBindings.findChildViewById(rootView, id);
      if (txtData06 == null) {
        break missingId;
      }

      id = R.id.txt_data_07;
      TextView txtData07 = ViewBindings.findChildViewById(rootView, id);
      if (txtData07 == null) {
        break missingId;
      }

      return new AdapterAlertWrListBinding((LinearLayout) rootView, area01, area02, img01,
          itemLayout01, txt01, txt02, txt03, txt04, txtData01, txtData02, txtData03, txtData04,
          txtData05, txtData06, txtData07);
    }
    // Turns the stored id into its full resource name. For example, if txt_data_05 is the first
    // missing view in lookup order, the name ends in id/txt_data_05, and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even when several are absent; being unchecked, the
    // exception needs no throws clause at the call sites.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
