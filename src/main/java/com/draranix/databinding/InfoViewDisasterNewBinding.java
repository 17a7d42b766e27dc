/*
 * Wraps the info_view_disaster_new layout, a LinearLayout root with three text views and a
 * progress bar, held as final fields. Both inflate overloads parse the layout and hand the root to
 * bind. bind finds each child once, in a fixed order, and throws an exception naming the first
 * child that is absent. Callers then read or update the fields without further lookups.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class InfoViewDisasterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notRecedeSizeTxt;

  @NonNull
  public final ProgressBar progressBarRecede;

  @NonNull
  public final TextView recedeSizeTxt;

  @NonNull
  public final TextView recedeTotalSizeTxt;

  /**
   * Private; bind is the only caller and passes children it has already null-checked.
   */
  private InfoViewDisasterNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notRecedeSizeTxt, @NonNull ProgressBar progressBarRecede,
      @NonNull TextView recedeSizeTxt, @NonNull TextView recedeTotalSizeTxt) {
    this.rootView = rootView;
    this.notRecedeSizeTxt = notRecedeSizeTxt;
    this.progressBarRecede = progressBarRecede;
    this.recedeSizeTxt = recedeSizeTxt;
    this.recedeTotalSizeTxt = recedeTotalSizeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoViewDisasterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoViewDisasterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout parameters, and the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_view_disaster_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoViewDisasterNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each search, so after a break it holds the ID that was not found. For example, a missing
    // progress bar leaves id at R.id.progress_bar_recede.
    missingId: {
      id = R.id.not_recede_size_txt;
      TextView notRecedeSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (notRecedeSizeTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar_recede;
      ProgressBar progressBarRecede = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRecede == null) {
        break missingId;
      }

      id = R.id.recede_size_txt;
      TextView recedeSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (recedeSizeTxt == null) {
        break missingId;
      }

      id = R.id.recede_total_size_txt;
      TextView recedeTotalSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (recedeTotalSizeTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new InfoViewDisasterNewBinding((LinearLayout) rootView, notRecedeSizeTxt,
          progressBarRecede, recedeSizeTxt, recedeTotalSizeTxt);
    }
    // The numeric ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
