/*
 * Binds the adapter_page_reservoir_list row layout: the RelativeLayout root, shown again as
 * itemLayout01, three LinearLayout message areas, a title TextView, eight further TextViews, a
 * WaveView and an ImageView named waveViewBar. inflate produces the tree and passes it to bind.
 * bind requires 14 child IDs in a fixed order and builds the holder only when all are found. A
 * missing ID ends in a NullPointerException naming that ID; a view of the wrong class ends in
 * ClassCastException.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.base.custom.wave.WaveView;

public final class AdapterPageReservoirListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout01;

  @NonNull
  public final LinearLayout realMsgArea;

  @NonNull
  public final LinearLayout reservoirMsgArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout turbidityMsgArea;

  @NonNull
  public final TextView turbidityTxt01;

  @NonNull
  public final TextView turbidityTxt02;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  @NonNull
  public final TextView txt04;

  @NonNull
  public final TextView txt05;

  @NonNull
  public final TextView txt06;

  /**
   * WaveView comes from the app's own widget package; bind treats it like any other required
   * child.
   */
  @NonNull
  public final WaveView waveView;

  @NonNull
  public final ImageView waveViewBar;

  /**
   * Only bind calls this, so every argument has already passed a null check. rootView and
   * itemLayout01 receive the same object.
   */
  private AdapterPageReservoirListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout01, @NonNull LinearLayout realMsgArea,
      @NonNull LinearLayout reservoirMsgArea, @NonNull TextView title,
      @NonNull LinearLayout turbidityMsgArea, @NonNull TextView turbidityTxt01,
      @NonNull TextView turbidityTxt02, @NonNull TextView txt01, @NonNull TextView txt02,
      @NonNull TextView txt03, @NonNull TextView txt04, @NonNull TextView txt05,
      @NonNull TextView txt06, @NonNull WaveView waveView, @NonNull ImageView waveViewBar) {
    this.rootView = rootView;
    this.itemLayout01 = itemLayout01;
    this.realMsgArea = realMsgArea;
    this.reservoirMsgArea = reservoirMsgArea;
    this.title = title;
    this.turbidityMsgArea = turbidityMsgArea;
    this.turbidityTxt01 = turbidityTxt01;
    this.turbidityTxt02 = turbidityTxt02;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txt04 = txt04;
    this.txt05 = txt05;
    this.txt06 = txt06;
    this.waveView = waveView;
    this.waveViewBar = waveViewBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPageReservoirListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPageReservoirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation. The inflater is told false so it returns the row
    // root, and the parent adds it afterwards when requested. With a null parent, that request
    // fails at addView.
    View root = inflater.inflate(R.layout.adapter_page_reservoir_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPageReservoirListBinding bind(@NonNull View rootView) {
    // The root cast comes before every lookup, so a root that is not a RelativeLayout throws
    // ClassCastException first.
    RelativeLayout itemLayout =(RelativeLayout) rootView;

    int id;
    missingId: {
      // The three message areas are checked first, before the title and texts. This order decides
      // which ID the error reports when several are absent.
      id = R.id.real_msg_area;
      LinearLayout realMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (realMsgArea == null) {
        break missingId;
      }

      id = R.id.reservoir_msg_area;
      LinearLayout reservoirMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (reservoirMsgArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.turbidity_msg_area;
      LinearLayout turbidityMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (turbidityMsgArea == null) {
        break missingId;
      }

      // The two turbidity texts are looked up ahead of txt_01 to txt_06, matching their order in
      // the constructor.
      id = R.id.turbidity_txt_01;
      TextView turbidityTxt01 = ViewBindings.findChildViewById(rootView, id);
      if (turbidityTxt01 == null) {
        break missingId;
      }

      id = R.id.turbidity_txt_02;
      TextView turbidityTxt02 = ViewBindings.findChildViewById(rootView, id);
      if (turbidityTxt02 == null) {
        break missingId;
      }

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

      id = R.id.txt_05;
      TextView txt05 = ViewBindings.findChildViewById(rootView, id);
      if (txt05 == null) {
        break missingId;
      }

      id = R.id.txt_06;
      TextView txt06 = ViewBindings.findChildViewById(rootView, id);
      if (txt06 == null) {
        break missingId;
      }

      id = R.id.wave_view;
      // The variable's type drives the generic cast in findChildViewById, so a wave_view that is
      // not a WaveView raises ClassCastException instead of the missing-ID error.
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // wave_view_bar is the final check. If it alone is missing, id equals R.id.wave_view_bar
      // when the block exits and the message names it.
      id = R.id.wave_view_bar;
      ImageView waveViewBar = ViewBindings.findChildViewById(rootView, id);
      if (waveViewBar == null) {
        break missingId;
      }

      return new AdapterPageReservoirListBinding((RelativeLayout) rootView, itemLayout, realMsgArea,
          reservoirMsgArea, title, turbidityMsgArea, turbidityTxt01, turbidityTxt02, txt01, txt02,
          txt03, txt04, txt05, txt06, waveView, waveViewBar);
    }
    // Reached only through a break, so id always refers to an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
