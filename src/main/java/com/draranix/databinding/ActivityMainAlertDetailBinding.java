/*
 * Binds the activity_main_alert_detail layout, rooted at a LinearLayout, to one object with a
 * final, non-null field per required view. inflate builds the tree and passes its root to bind.
 * bind first casts the root, which serves as both rootView and contentLayout. It then looks up
 * eleven child ids in order and throws a NullPointerException naming the first one that is
 * missing.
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

public final class ActivityMainAlertDetailBinding implements ViewBinding {
  /**
   * Same object as contentLayout, because bind uses the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a descendant: this is the root LinearLayout itself, obtained by a cast in bind.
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
  public final ProgressBar progressBar01;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final LinearLayout txtLayout;

  /**
   * Private. bind is the only caller, and it has already ensured that no argument is null. The
   * constructor only stores references.
   */
  private ActivityMainAlertDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView dataImg,
      @NonNull ImageView dataListPage, @NonNull TextView dataTime, @NonNull TextView dataTitle,
      @NonNull ImageView dataType, @NonNull RelativeLayout imageBackPage,
      @NonNull ProgressBar progressBar01, @NonNull ImageView shareIcon,
      @NonNull RelativeLayout shareLayout, @NonNull TextView titleBar,
      @NonNull LinearLayout txtLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dataImg = dataImg;
    this.dataListPage = dataListPage;
    this.dataTime = dataTime;
    this.dataTitle = dataTitle;
    this.dataType = dataType;
    this.imageBackPage = imageBackPage;
    this.progressBar01 = progressBar01;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.titleBar = titleBar;
    this.txtLayout = txtLayout;
  }

  /**
   * Returns the root typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The resulting root is unattached.
   */
  @NonNull
  public static ActivityMainAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMainAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    // A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_main_alert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The result is either fully bound or an exception is thrown; there is no null return.
   */
  @NonNull
  public static ActivityMainAlertDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id.
    missingId: {
      // The root is cast before any lookup, so a root of another type fails immediately with
      // ClassCastException, before any child is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Lookups run in this order. Example: if progress_bar_01 is absent, the six ids before it
      // are found, id is left at R.id.progress_bar_01, and share_icon onward is skipped.
      id = R.id.data_img;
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

      id = R.id.txt_layout;
      LinearLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned views.
      return new ActivityMainAlertDetailBinding((LinearLayout) rootView, contentLayout, dataImg,
          dataListPage, dataTime, dataTitle, dataType, imageBackPage, progressBar01, shareIcon,
          shareLayout, titleBar, txtLayout);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view reaches callers of bind or inflate as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
