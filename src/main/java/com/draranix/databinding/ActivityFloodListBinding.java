/*
 * Binds the flood-list layout under a LinearLayout root. It covers twelve required children: a
 * search field with its search and clear buttons, two selector areas each paired with a TextView,
 * a RecyclerView, map and reload icons, a back area and a title. inflate creates the tree from
 * R.layout.activity_flood_list and passes it to bind. bind looks the children up in field-name
 * order and builds the binding only when none is missing.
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

public final class ActivityFloodListBinding implements ViewBinding {
  /**
   * The root view returned by getRoot, typed as LinearLayout because bind casts it that way.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView dataMapPage;

  @NonNull
  public final ImageView dataReload;

  @NonNull
  public final RelativeLayout imageBackPage;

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

  @NonNull
  public final TextView titleBar;

  private ActivityFloodListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull ImageView dataMapPage, @NonNull ImageView dataReload,
      @NonNull RelativeLayout imageBackPage, @NonNull TextView input01, @NonNull TextView input02,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchButton,
      @NonNull EditText searchInput, @NonNull RelativeLayout select01,
      @NonNull RelativeLayout select02, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.dataMapPage = dataMapPage;
    this.dataReload = dataReload;
    this.imageBackPage = imageBackPage;
    this.input01 = input01;
    this.input02 = input02;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.select01 = select01;
    this.select02 = select02;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params. The explicit
    // addView does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flood_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloodListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Twelve lookups run in field-name order. The first null one sets which id the exception
    // reports.
    missingId: {
      id = R.id.btn_clear;
      // The generic lookup is cast to ImageView on assignment. A view with this id of another
      // class throws ClassCastException instead of being treated as missing.
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.data_map_page;
      ImageView dataMapPage = ViewBindings.findChildViewById(rootView, id);
      if (dataMapPage == null) {
        break missingId;
      }

      id = R.id.data_reload;
      ImageView dataReload = ViewBindings.findChildViewById(rootView, id);
      if (dataReload == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      id = R.id.input_01;
      // Typed as TextView, so any subclass carrying this id is accepted, EditText included.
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
      // The RecyclerView is only bound here. Nothing in this class sets its adapter or layout
      // manager.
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
      // Unlike input01 and input02, this view must be an EditText or a subclass. A plain TextView
      // with this id fails the cast.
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

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityFloodListBinding((LinearLayout) rootView, btnClear, dataMapPage,
          dataReload, imageBackPage, input01, input02, recyclerView, searchButton, searchInput,
          select01, select02, titleBar);
    }
    // Worked case: if only search_input is absent, the eight earlier lookups succeed and the ninth
    // breaks. id then holds R.id.search_input, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
