/*
 * Binds the adapter_alert_flood_d_list item layout: a LinearLayout root with two ImageViews, three
 * TextViews and twelve txtTab TextViews named by two indices, 01 to 04 and 01 to 03. inflate
 * builds the tree detached, adds it to the parent only on request, then defers to bind. bind
 * resolves all seventeen child ids in a fixed order and fails on the first one missing. Otherwise
 * it passes them with the root to the private constructor, so every public field is non-null.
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

public final class AdapterAlertFloodDListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  /**
   * Not a child: bind sets it to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  /**
   * First of the twelve txtTab fields. Each index pair from 01_01 to 04_03 appears exactly once,
   * and bind requires every one.
   */
  @NonNull
  public final TextView txtTab0101;

  @NonNull
  public final TextView txtTab0102;

  @NonNull
  public final TextView txtTab0103;

  @NonNull
  public final TextView txtTab0201;

  @NonNull
  public final TextView txtTab0202;

  @NonNull
  public final TextView txtTab0203;

  @NonNull
  public final TextView txtTab0301;

  @NonNull
  public final TextView txtTab0302;

  @NonNull
  public final TextView txtTab0303;

  @NonNull
  public final TextView txtTab0401;

  @NonNull
  public final TextView txtTab0402;

  @NonNull
  public final TextView txtTab0403;

  /**
   * Argument order must match the field list. Most positions share the TextView type, so a swapped
   * pair would still compile but bind the wrong views.
   */
  private AdapterAlertFloodDListBinding(@NonNull LinearLayout rootView, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull LinearLayout itemLayout01, @NonNull TextView txt01,
      @NonNull TextView txt02, @NonNull TextView txt03, @NonNull TextView txtTab0101,
      @NonNull TextView txtTab0102, @NonNull TextView txtTab0103, @NonNull TextView txtTab0201,
      @NonNull TextView txtTab0202, @NonNull TextView txtTab0203, @NonNull TextView txtTab0301,
      @NonNull TextView txtTab0302, @NonNull TextView txtTab0303, @NonNull TextView txtTab0401,
      @NonNull TextView txtTab0402, @NonNull TextView txtTab0403) {
    this.rootView = rootView;
    this.img01 = img01;
    this.img02 = img02;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txtTab0101 = txtTab0101;
    this.txtTab0102 = txtTab0102;
    this.txtTab0103 = txtTab0103;
    this.txtTab0201 = txtTab0201;
    this.txtTab0202 = txtTab0202;
    this.txtTab0203 = txtTab0203;
    this.txtTab0301 = txtTab0301;
    this.txtTab0302 = txtTab0302;
    this.txtTab0303 = txtTab0303;
    this.txtTab0401 = txtTab0401;
    this.txtTab0402 = txtTab0402;
    this.txtTab0403 = txtTab0403;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlertFloodDListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets inflation build layout parameters for it even though the view is not
   * attached there. With attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static AdapterAlertFloodDListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_alert_flood_d_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlertFloodDListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message can name it.
    int id;
    missingId: {
      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      // The root is reused instead of looked up, because findChildViewById looks only at
      // descendants of rootView, not at rootView itself. The cast fails with ClassCastException
      // for a root that is not a LinearLayout.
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

      // The twelve tab cells are checked in order from 01_01 through 04_03. If only txt_tab_03_02
      // were missing, the seven cells before it would be found and the break would leave id at
      // R.id.txt_tab_03_02.
      id = R.id.txt_tab_01_01;
      TextView txtTab0101 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0101 == null) {
        break missingId;
      }

      id = R.id.txt_tab_01_02;
      TextView txtTab0102 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0102 == null) {
        break missingId;
      }

      id = R.id.txt_tab_01_03;
      TextView txtTab0103 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0103 == null) {
        break missingId;
      }

      id = R.id.txt_tab_02_01;
      TextView txtTab0201 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0201 == null) {
        break missingId;
      }

      id = R.id.txt_tab_02_02;
      TextView txtTab0202 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0202 == null) {
        break missingId;
      }

      id = R.id.txt_tab_02_03;
      TextView txtTab0203 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0203 == null) {
        break missingId;
      }

      id = R.id.txt_tab_03_01;
      TextView txtTab0301 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0301 == null) {
        break missingId;
      }

      id = R.id.txt_tab_03_02;
      TextView txtTab0302 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0302 == null) {
        break missingId;
      }

      id = R.id.txt_tab_03_03;
      TextView txtTab0303 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0303 == null) {
        break missingId;
      }

      id = R.id.txt_tab_04_01;
      TextView txtTab0401 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0401 == null) {
        break missingId;
      }

      id = R.id.txt_tab_04_02;
      TextView txtTab0402 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0402 == null) {
        break missingId;
      }

      id = R.id.txt_tab_04_03;
      TextView txtTab0403 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0403 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root is passed twice, as rootView and
      // as itemLayout01.
      return new AdapterAlertFloodDListBinding((LinearLayout) rootView, img01, img02, itemLayout01,
          txt01, txt02, txt03, txtTab0101, txtTab0102, txtTab0103, txtTab0201, txtTab0202,
          txtTab0203, txtTab0301, txtTab0302, txtTab0303, txtTab0401, txtTab0402, txtTab0403);
    }
    // getResourceName gives the package:type/entry form of the id, so the message pinpoints the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
