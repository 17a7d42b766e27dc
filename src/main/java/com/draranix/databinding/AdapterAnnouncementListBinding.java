/*
 * Binds the views of the adapter_announcement_list layout into one object of non-null fields. The
 * inflate overloads build the tree and pass it to bind. bind finds seven children by id in a fixed
 * order and throws on the first one that is absent. The LinearLayout root fills both getRoot and
 * itemLayout01.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class AdapterAnnouncementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView updateTime;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the view_01 id.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final LinearLayout webLayout;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private AdapterAnnouncementListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTxt, @NonNull LinearLayout contentView,
      @NonNull TextView dialogTitle, @NonNull LinearLayout itemLayout01,
      @NonNull ConstraintLayout titleBarLayout, @NonNull TextView updateTime, @NonNull View view01,
      @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.contentView = contentView;
    this.dialogTitle = dialogTitle;
    this.itemLayout01 = itemLayout01;
    this.titleBarLayout = titleBarLayout;
    this.updateTime = updateTime;
    this.view01 = view01;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent.
    // When attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_announcement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAnnouncementListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id still set to that lookup's id, so the code after
    // the block can name it.
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.title_bar_layout;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      return new AdapterAnnouncementListBinding((LinearLayout) rootView, contentTxt, contentView,
          dialogTitle, itemLayout01, titleBarLayout, updateTime, view01, webLayout);
    }
    // Converts the stored id into its resource name for the message. For example, the name ends in
    // id/update_time when that was the first child not found, with the earlier children already
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
