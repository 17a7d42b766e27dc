/*
 * Binds the view_page_rain layout to typed, final fields so callers reach its eight required
 * children without their own lookups. inflate turns the layout resource into a view tree and
 * passes it to bind, which finds each child by id in a fixed order and hands them, with the root,
 * to the private constructor. A binding describes one tree for its whole life, so an id or view
 * class changed in the layout XML must be changed here too. A missing child ends binding with a
 * NullPointerException naming that child, and a root that is not a RelativeLayout fails the cast.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ViewPageRainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView input01;

  @NonNull
  public final TextView input02;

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

  private ViewPageRainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClear,
      @NonNull TextView input01, @NonNull TextView input02, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchButton, @NonNull EditText searchInput,
      @NonNull RelativeLayout select01, @NonNull RelativeLayout select02) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.input01 = input01;
    this.input02 = input02;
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
  public static ViewPageRainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, so they take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout params resolve against it, but attachment is
    // left to addView below; passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_page_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageRainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss: if input_02 is absent, id still holds
    // R.id.input_02 when control reaches the throw, so the message names input_02 and the five
    // later children are never searched.
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById returns a generic view type, so a child with the right id but another
      // class fails here with ClassCastException rather than returning null.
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

      // Reached only when all eight lookups found a view; the root cast comes last, so a wrong
      // root class is reported only after every child was found.
      return new ViewPageRainBinding((RelativeLayout) rootView, btnClear, input01, input02,
          recyclerView, searchButton, searchInput, select01, select02);
    }
    // Only a break reaches this line, so id is the one that was not found; getResourceName turns
    // it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
