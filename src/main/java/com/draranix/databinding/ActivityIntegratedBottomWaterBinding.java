/*
 * Binds the activity_integrated_bottom_water layout's required views to typed, final fields in one
 * step. inflate builds the view tree and delegates to bind. bind looks up each required child by
 * id, stopping at the first one that is absent, and only then constructs the object. The root must
 * be a CoordinatorLayout and serves as both rootView and bottomSheetView02.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityIntegratedBottomWaterBinding implements ViewBinding {
  /**
   * rootView and bottomSheetView02 hold the same object, so the class has one fewer distinct view
   * than it has view fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetArea02;

  /**
   * Not found by id: bind fills it by casting rootView, so it is the root itself, not a
   * descendant.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetView02;

  @NonNull
  public final ImageView toDetail02;

  /**
   * waterDataSet01 to waterDataSet04 are four distinct TextViews, each from its own
   * water_data_set_NN id. All four must exist in the layout.
   */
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
   * Reachable only from bind, which guarantees non-null arguments. The constructor performs no
   * validation of its own.
   */
  private ActivityIntegratedBottomWaterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheetArea02,
      @NonNull CoordinatorLayout bottomSheetView02, @NonNull ImageView toDetail02,
      @NonNull TextView waterDataSet01, @NonNull TextView waterDataSet02,
      @NonNull TextView waterDataSet03, @NonNull TextView waterDataSet04,
      @NonNull TextView waterInfoTitle, @NonNull TextView waterInfoTxt,
      @NonNull LinearLayout waterMsgArea, @NonNull TextView waterUpdateTime,
      @NonNull ImageView waterWarnLight) {
    this.rootView = rootView;
    this.bottomSheetArea02 = bottomSheetArea02;
    this.bottomSheetView02 = bottomSheetView02;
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

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The result has no parent, so the caller must attach
   * getRoot() somewhere.
   */
  @NonNull
  public static ActivityIntegratedBottomWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is invoked on it directly.
   */
  @NonNull
  public static ActivityIntegratedBottomWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // needs. parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_integrated_bottom_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns an object with all twelve views set or throws. There is no partially bound
   * result.
   */
  @NonNull
  public static ActivityIntegratedBottomWaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block. Because id is updated just before each lookup,
    // it names the view that was missing. Example: with to_detail_02 absent, bottom_sheet_area_02
    // passes, the cast succeeds, the break leaves id at R.id.to_detail_02, and the message names
    // to_detail_02.
    missingId: {
      id = R.id.bottom_sheet_area_02;
      RelativeLayout bottomSheetArea02 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetArea02 == null) {
        break missingId;
      }

      // Cast rather than lookup. A root of another type fails with ClassCastException once
      // bottom_sheet_area_02 has been found.
      CoordinatorLayout bottomSheetView02 = (CoordinatorLayout) rootView;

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

      id = R.id.water_warn_light;
      ImageView waterWarnLight = ViewBindings.findChildViewById(rootView, id);
      if (waterWarnLight == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded.
      return new ActivityIntegratedBottomWaterBinding((CoordinatorLayout) rootView,
          bottomSheetArea02, bottomSheetView02, toDetail02, waterDataSet01, waterDataSet02,
          waterDataSet03, waterDataSet04, waterInfoTitle, waterInfoTxt, waterMsgArea,
          waterUpdateTime, waterWarnLight);
    }
    // Converts the failing id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so handlers must rely on the message to
    // tell it from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
