/*
 * Wraps the view_page_cctv layout so callers reach eighteen of its child views, plus the root,
 * through typed final fields instead of repeated id lookups. A caller uses one of the inflate
 * overloads, which builds the layout and hands its root to bind, or calls bind directly on a root
 * that already exists. bind resolves every required id beneath that root in a fixed order and
 * constructs the object only once all of them are found, so every public field of a returned
 * instance is non-null.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ViewPageCctvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView input01;

  @NonNull
  public final TextView input02;

  @NonNull
  public final TextView input03;

  @NonNull
  public final TextView input04;

  @NonNull
  public final TextView inputParent;

  @NonNull
  public final LinearLayout layout01DataArea;

  @NonNull
  public final LinearLayout layout01SelectArea;

  @NonNull
  public final LinearLayout layout02DataArea;

  @NonNull
  public final LinearLayout layout02SelectArea;

  @NonNull
  public final LinearLayout layout03DataArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView02;

  @NonNull
  public final RecyclerView recyclerView03;

  @NonNull
  public final RelativeLayout select01;

  @NonNull
  public final RelativeLayout select02;

  @NonNull
  public final RelativeLayout select03;

  @NonNull
  public final RelativeLayout select04;

  @NonNull
  public final RelativeLayout selectParent;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * the constructor only stores them.
   */
  private ViewPageCctvBinding(@NonNull RelativeLayout rootView, @NonNull TextView input01,
      @NonNull TextView input02, @NonNull TextView input03, @NonNull TextView input04,
      @NonNull TextView inputParent, @NonNull LinearLayout layout01DataArea,
      @NonNull LinearLayout layout01SelectArea, @NonNull LinearLayout layout02DataArea,
      @NonNull LinearLayout layout02SelectArea, @NonNull LinearLayout layout03DataArea,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView02,
      @NonNull RecyclerView recyclerView03, @NonNull RelativeLayout select01,
      @NonNull RelativeLayout select02, @NonNull RelativeLayout select03,
      @NonNull RelativeLayout select04, @NonNull RelativeLayout selectParent) {
    this.rootView = rootView;
    this.input01 = input01;
    this.input02 = input02;
    this.input03 = input03;
    this.input04 = input04;
    this.inputParent = inputParent;
    this.layout01DataArea = layout01DataArea;
    this.layout01SelectArea = layout01SelectArea;
    this.layout02DataArea = layout02DataArea;
    this.layout02SelectArea = layout02SelectArea;
    this.layout03DataArea = layout03DataArea;
    this.recyclerView = recyclerView;
    this.recyclerView02 = recyclerView02;
    this.recyclerView03 = recyclerView03;
    this.select01 = select01;
    this.select02 = select02;
    this.select03 = select03;
    this.select04 = select04;
    this.selectParent = selectParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageCctvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a container's layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageCctvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the root View
    // itself comes back rather than the parent and bind can run on it; the parent, when given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_page_cctv, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null; a null parent
      // would throw here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageCctvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the missing one; a full pass returns from inside the block and never
    // reaches the code after it.
    missingId: {
      id = R.id.input_01;
      // findChildViewById searches the views beneath rootView, and assigning its generic result to
      // a TextView adds a cast, so a view with this id but of another type fails with
      // ClassCastException rather than a null.
      TextView input01 = ViewBindings.findChildViewById(rootView, id);
      if (input01 == null) {
        break missingId;
      }

      id = R.id.input_02;
      TextView input02 = ViewBindings.findChildViewById(rootView, id);
      if (input02 == null) {
        break missingId;
      }

      id = R.id.input_03;
      TextView input03 = ViewBindings.findChildViewById(rootView, id);
      if (input03 == null) {
        break missingId;
      }

      id = R.id.input_04;
      TextView input04 = ViewBindings.findChildViewById(rootView, id);
      if (input04 == null) {
        break missingId;
      }

      id = R.id.input_parent;
      TextView inputParent = ViewBindings.findChildViewById(rootView, id);
      if (inputParent == null) {
        break missingId;
      }

      id = R.id.layout_01_data_area;
      LinearLayout layout01DataArea = ViewBindings.findChildViewById(rootView, id);
      if (layout01DataArea == null) {
        break missingId;
      }

      id = R.id.layout_01_select_area;
      LinearLayout layout01SelectArea = ViewBindings.findChildViewById(rootView, id);
      if (layout01SelectArea == null) {
        break missingId;
      }

      id = R.id.layout_02_data_area;
      LinearLayout layout02DataArea = ViewBindings.findChildViewById(rootView, id);
      if (layout02DataArea == null) {
        break missingId;
      }

      id = R.id.layout_02_select_area;
      LinearLayout layout02SelectArea = ViewBindings.findChildViewById(rootView, id);
      if (layout02SelectArea == null) {
        break missingId;
      }

      id = R.id.layout_03_data_area;
      LinearLayout layout03DataArea = ViewBindings.findChildViewById(rootView, id);
      if (layout03DataArea == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_02;
      RecyclerView recyclerView02 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView02 == null) {
        break missingId;
      }

      id = R.id.recycler_view_03;
      RecyclerView recyclerView03 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView03 == null) {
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

      id = R.id.select_03;
      RelativeLayout select03 = ViewBindings.findChildViewById(rootView, id);
      if (select03 == null) {
        break missingId;
      }

      id = R.id.select_04;
      RelativeLayout select04 = ViewBindings.findChildViewById(rootView, id);
      if (select04 == null) {
        break missingId;
      }

      id = R.id.select_parent;
      RelativeLayout selectParent = ViewBindings.findChildViewById(rootView, id);
      if (selectParent == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if input_01 is found but input_02 and
      // input_03 are both absent, the message names input_02 and input_03 is never checked.
      // Casting rootView to RelativeLayout throws ClassCastException for any other root type.
      return new ViewPageCctvBinding((RelativeLayout) rootView, input01, input02, input03, input04,
          inputParent, layout01DataArea, layout01SelectArea, layout02DataArea, layout02SelectArea,
          layout03DataArea, recyclerView, recyclerView02, recyclerView03, select01, select02,
          select03, select04, selectParent);
    }
    // getResourceName turns the numeric id into its package:type/name form, and this happens only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
