/*
 * Binds the adapter_bottom_card_view_sub02 layout, a RelativeLayout root with ten required
 * children, into one object of non-null fields. The inflate overloads create the tree and call
 * bind. bind checks to_detail_02 first and water_warn_light last, and stops at the first child
 * that is absent. The card binding in this package calls the same bind on its layer02 view, so an
 * exception from here reaches whoever bound the card.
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

public final class AdapterBottomCardViewSub02Binding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toDetail02;

  @NonNull
  public final TextView waterDataSet01;

  @NonNull
  public final TextView waterDataSet02;

  @NonNull
  public final TextView waterDataSet03;

  @NonNull
  public final TextView waterDataSet04;

  @NonNull
  public final TextView waterInfoTitle;

  @NonNull
  public final TextView waterInfoTxt;

  @NonNull
  public final LinearLayout waterMsgArea;

  @NonNull
  public final TextView waterUpdateTime;

  @NonNull
  public final ImageView waterWarnLight;

  /**
   * Private, reached only from bind after all ten lookups have returned non-null views, so no
   * field here is ever null.
   */
  private AdapterBottomCardViewSub02Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toDetail02, @NonNull TextView waterDataSet01,
      @NonNull TextView waterDataSet02, @NonNull TextView waterDataSet03,
      @NonNull TextView waterDataSet04, @NonNull TextView waterInfoTitle,
      @NonNull TextView waterInfoTxt, @NonNull LinearLayout waterMsgArea,
      @NonNull TextView waterUpdateTime, @NonNull ImageView waterWarnLight) {
    this.rootView = rootView;
    this.toDetail02 = toDetail02;
    this.waterDataSet01 = waterDataSet01;
    this.waterDataSet02 = waterDataSet02;
    this.waterDataSet03 = waterDataSet03;
    this.waterDataSet04 = waterDataSet04;
    this.waterInfoTitle = waterInfoTitle;
    this.waterInfoTxt = waterInfoTxt;
    this.waterMsgArea = waterMsgArea;
    this.waterUpdateTime = waterUpdateTime;
    this.waterWarnLight = waterWarnLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomCardViewSub02Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomCardViewSub02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.adapter_bottom_card_view_sub02, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation so the binding still wraps the inflated root; the parent
      // must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomCardViewSub02Binding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block to the throw, with id left at the id that
    // failed.
    missingId: {
      id = R.id.to_detail_02;
      ImageView toDetail02 = ViewBindings.findChildViewById(rootView, id);
      if (toDetail02 == null) {
        break missingId;
      }

      id = R.id.water_data_set_01;
      TextView waterDataSet01 = ViewBindings.findChildViewById(rootView, id);
      if (waterDataSet01 == null) {
        break missingId;
      }

      id = R.id.water_data_set_02;
      TextView waterDataSet02 = ViewBindings.findChildViewById(rootView, id);
      if (waterDataSet02 == null) {
        break missingId;
      }

      id = R.id.water_data_set_03;
      TextView waterDataSet03 = ViewBindings.findChildViewById(rootView, id);
      if (waterDataSet03 == null) {
        break missingId;
      }

      id = R.id.water_data_set_04;
      TextView waterDataSet04 = ViewBindings.findChildViewById(rootView, id);
      if (waterDataSet04 == null) {
        break missingId;
      }

      id = R.id.water_info_title;
      TextView waterInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterInfoTitle == null) {
        break missingId;
      }

      id = R.id.water_info_txt;
      TextView waterInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (waterInfoTxt == null) {
        break missingId;
      }

      id = R.id.water_msg_area;
      LinearLayout waterMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (waterMsgArea == null) {
        break missingId;
      }

      id = R.id.water_update_time;
      TextView waterUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (waterUpdateTime == null) {
        break missingId;
      }

      // Last check; reaching the return means all ten children were found.
      id = R.id.water_warn_light;
      ImageView waterWarnLight = ViewBindings.findChildViewById(rootView, id);
      if (waterWarnLight == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after every child lookup has passed.
      return new AdapterBottomCardViewSub02Binding((RelativeLayout) rootView, toDetail02,
          waterDataSet01, waterDataSet02, waterDataSet03, waterDataSet04, waterInfoTitle,
          waterInfoTxt, waterMsgArea, waterUpdateTime, waterWarnLight);
    }
    // Resolves the failing id to its resource name. For example, if only water_info_txt is
    // missing, every lookup up to it succeeds, and the message ends in id/water_info_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
