/*
 * Holds typed references to the views of the adapter_bottom_card_view_sub03 layout so callers can
 * reach them without repeated lookups. Every instance comes from bind, and both inflate methods
 * lead into it after inflating the layout. bind checks that each of the ten child views exists and
 * stops at the first one that is missing. The root must be a RelativeLayout, and all fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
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

public final class AdapterBottomCardViewSub03Binding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout reservoirMsgArea;

  @NonNull
  public final ImageView toDetail03;

  @NonNull
  public final TextView waveTxt01;

  @NonNull
  public final TextView waveTxt02;

  @NonNull
  public final TextView waveTxt03;

  @NonNull
  public final TextView waveTxt04;

  @NonNull
  public final TextView waveTxt05;

  @NonNull
  public final TextView waveTxt06;

  /**
   * Declared as the project's WaveView, so the layout must put that class under this id; another
   * view type there makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final WaveView waveView;

  @NonNull
  public final ImageView waveViewBar;

  /**
   * Private, so every instance passes bind's null checks first. Six arguments share the TextView
   * type, so swapping two of them would still compile but would bind the wrong views.
   */
  private AdapterBottomCardViewSub03Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout reservoirMsgArea, @NonNull ImageView toDetail03,
      @NonNull TextView waveTxt01, @NonNull TextView waveTxt02, @NonNull TextView waveTxt03,
      @NonNull TextView waveTxt04, @NonNull TextView waveTxt05, @NonNull TextView waveTxt06,
      @NonNull WaveView waveView, @NonNull ImageView waveViewBar) {
    this.rootView = rootView;
    this.reservoirMsgArea = reservoirMsgArea;
    this.toDetail03 = toDetail03;
    this.waveTxt01 = waveTxt01;
    this.waveTxt02 = waveTxt02;
    this.waveTxt03 = waveTxt03;
    this.waveTxt04 = waveTxt04;
    this.waveTxt05 = waveTxt05;
    this.waveTxt06 = waveTxt06;
    this.waveView = waveView;
    this.waveViewBar = waveViewBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AdapterBottomCardViewSub03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomCardViewSub03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params here and attaching
    // is a separate addView below. A null parent with attachToParent true reaches parent.addView
    // and throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_bottom_card_view_sub03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, such as a recycled item view. The cast to
   * RelativeLayout happens only after all ten lookups succeed.
   */
  @NonNull
  public static AdapterBottomCardViewSub03Binding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking. Reaching the end of the block means every view was found.
    missingId: {
      id = R.id.reservoir_msg_area;
      LinearLayout reservoirMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (reservoirMsgArea == null) {
        break missingId;
      }

      id = R.id.to_detail_03;
      ImageView toDetail03 = ViewBindings.findChildViewById(rootView, id);
      if (toDetail03 == null) {
        break missingId;
      }

      id = R.id.wave_txt_01;
      TextView waveTxt01 = ViewBindings.findChildViewById(rootView, id);
      if (waveTxt01 == null) {
        break missingId;
      }

      id = R.id.wave_txt_02;
      TextView waveTxt02 = ViewBindings.findChildViewById(rootView, id);
      if (waveTxt02 == null) {
        break missingId;
      }

      id = R.id.wave_txt_03;
      TextView waveTxt03 = ViewBindings.findChildViewById(rootView, id);
      if (waveTxt03 == null) {
        break missingId;
      }

      id = R.id.wave_txt_04;
      TextView waveTxt04 = ViewBindings.findChildViewById(rootView, id);
      if (waveTxt04 == null) {
        break missingId;
      }

      id = R.id.wave_txt_05;
      TextView waveTxt05 = ViewBindings.findChildViewById(rootView, id);
      if (waveTxt05 == null) {
        break missingId;
      }

      id = R.id.wave_txt_06;
      TextView waveTxt06 = ViewBindings.findChildViewById(rootView, id);
      if (waveTxt06 == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.wave_view_bar;
      ImageView waveViewBar = ViewBindings.findChildViewById(rootView, id);
      if (waveViewBar == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, which is what backs the @NonNull on each
      // field.
      return new AdapterBottomCardViewSub03Binding((RelativeLayout) rootView, reservoirMsgArea,
          toDetail03, waveTxt01, waveTxt02, waveTxt03, waveTxt04, waveTxt05, waveTxt06, waveView,
          waveViewBar);
    }
    // Turns the numeric id into a readable resource name. For example, if wave_txt_04 is absent,
    // five lookups succeed and id stays at R.id.wave_txt_04, so the message ends with a name of
    // the form package:id/wave_txt_04.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and the failure shows up at bind time
    // rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
