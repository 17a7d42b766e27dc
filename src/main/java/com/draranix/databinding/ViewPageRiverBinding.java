/*
 * Binds the view_page_river layout to nine final fields under a RelativeLayout root. The children
 * include an EditText, a RecyclerView, two ImageViews and several RelativeLayouts and TextViews.
 * inflate builds the tree from the layout resource and hands it to bind. bind looks up each child
 * by id in field order, and only when all are present does it call the private constructor.
 * Otherwise it throws a NullPointerException naming the first missing id. Any id or view class
 * changed in the layout XML must be matched here, or binding fails at runtime.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ViewPageRiverBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout because bind casts the root to that class; returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView input01;

  @NonNull
  public final TextView input02;

  /**
   * Bound to the id layout_01_select_area and typed LinearLayout, so that child must be a
   * LinearLayout in the XML or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layout01SelectArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout select01;

  @NonNull
  public final RelativeLayout select02;

  private ViewPageRiverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClear,
      @NonNull TextView input01, @NonNull TextView input02,
      @NonNull LinearLayout layout01SelectArea, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchButton, @NonNull EditText searchInput,
      @NonNull RelativeLayout select01, @NonNull RelativeLayout select02) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.input01 = input01;
    this.input02 = input02;
    this.layout01SelectArea = layout01SelectArea;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.select01 = select01;
    this.select02 = select02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageRiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageRiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params here; attaching is done by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_page_river, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageRiverBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Nine lookups in a fixed order: if recycler_view is missing, four views were already found
    // and are dropped, the four later lookups are skipped, and id holds R.id.recycler_view.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.input_01;
      TextView input01 = ViewBindings.findChildViewById(rootView, id);
      if (input01 == null) {
        break missingId;
      }

      id = R.id.input_02;
      TextView input02 = ViewBindings.findChildViewById(rootView, id);
      if (input02 == null) {
        break missingId;
      }

      id = R.id.layout_01_select_area;
      // findChildViewById returns a generic view type, so a child with this id but another class
      // fails here with ClassCastException.
      LinearLayout layout01SelectArea = ViewBindings.findChildViewById(rootView, id);
      if (layout01SelectArea == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.select_01;
      RelativeLayout select01 = ViewBindings.findChildViewById(rootView, id);
      if (select01 == null) {
        break missingId;
      }

      id = R.id.select_02;
      RelativeLayout select02 = ViewBindings.findChildViewById(rootView, id);
      if (select02 == null) {
        break missingId;
      }

      // Only reached when all nine children were found; the argument order must match the
      // constructor's parameters, since both select01 and select02 share one type and a swap would
      // compile.
      return new ViewPageRiverBinding((RelativeLayout) rootView, btnClear, input01, input02,
          layout01SelectArea, recyclerView, searchButton, searchInput, select01, select02);
    }
    // Only a break leads here, so id names the child that was not found in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
