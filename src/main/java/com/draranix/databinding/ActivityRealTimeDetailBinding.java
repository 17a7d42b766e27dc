/*
 * Holds direct references to the views of the activity_real_time_detail layout so callers can
 * reach them without repeated lookups. Callers get an instance from an inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a root they already have.
 * bind resolves each required child by id and either builds the holder with every reference or
 * throws, so a returned instance never has a null field. The root must be a LinearLayout, and
 * contentLayout is that same root object, not a separate child.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityRealTimeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView dataImg;

  @NonNull
  public final ImageView dataListPage;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final ImageView dataType;

  @NonNull
  public final RelativeLayout imageBackPage;

  @NonNull
  public final RelativeLayout myContentLayout;

  @NonNull
  public final ProgressBar progressBar01;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView toDisaster;

  @NonNull
  public final LinearLayout toDisasterLayout;

  @NonNull
  public final LinearLayout txtLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRealTimeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView dataImg,
      @NonNull ImageView dataListPage, @NonNull TextView dataTime, @NonNull TextView dataTitle,
      @NonNull ImageView dataType, @NonNull RelativeLayout imageBackPage,
      @NonNull RelativeLayout myContentLayout, @NonNull ProgressBar progressBar01,
      @NonNull ImageView shareIcon, @NonNull RelativeLayout shareLayout,
      @NonNull TextView titleBar, @NonNull TextView toDisaster,
      @NonNull LinearLayout toDisasterLayout, @NonNull LinearLayout txtLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dataImg = dataImg;
    this.dataListPage = dataListPage;
    this.dataTime = dataTime;
    this.dataTitle = dataTitle;
    this.dataType = dataType;
    this.imageBackPage = imageBackPage;
    this.myContentLayout = myContentLayout;
    this.progressBar01 = progressBar01;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.titleBar = titleBar;
    this.toDisaster = toDisaster;
    this.toDisasterLayout = toDisasterLayout;
    this.txtLayout = txtLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityRealTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while attaching stays under this method's control; when attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_real_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the view that failed; the
    // checks run in alphabetical order of id name, so only the first missing view is reported.
    missingId: {
      // A cast, not a lookup: a root that is not a LinearLayout fails here with ClassCastException
      // before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.data_img;
      // A view with this id but of another class throws ClassCastException at this assignment
      // instead of taking the missing-view path.
      ImageView dataImg = ViewBindings.findChildViewById(rootView, id);
      if (dataImg == null) {
        break missingId;
      }

      id = R.id.data_list_page;
      ImageView dataListPage = ViewBindings.findChildViewById(rootView, id);
      if (dataListPage == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.data_title;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.data_type;
      ImageView dataType = ViewBindings.findChildViewById(rootView, id);
      if (dataType == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.my_content_layout;
      RelativeLayout myContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myContentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_01;
      ProgressBar progressBar01 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar01 == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.to_disaster;
      TextView toDisaster = ViewBindings.findChildViewById(rootView, id);
      if (toDisaster == null) {
        break missingId;
      }

      id = R.id.to_disaster_layout;
      LinearLayout toDisasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (toDisasterLayout == null) {
        break missingId;
      }

      id = R.id.txt_layout;
      LinearLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is passed twice, as rootView and
      // as contentLayout.
      return new ActivityRealTimeDetailBinding((LinearLayout) rootView, contentLayout, dataImg,
          dataListPage, dataTime, dataTitle, dataType, imageBackPage, myContentLayout,
          progressBar01, shareIcon, shareLayout, titleBar, toDisaster, toDisasterLayout,
          txtLayout);
    }
    // Example: if data_img is found but data_list_page is not, id still holds R.id.data_list_page,
    // and getResourceName yields a name of the form package:id/data_list_page, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
