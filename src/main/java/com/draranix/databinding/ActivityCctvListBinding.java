/*
 * Binds the activity_cctv_list layout, a LinearLayout root with 26 required child views, to public
 * final fields. The views come in groups: input TextViews and select RelativeLayouts numbered 01
 * to 06, each group with a parent view of its own. There are also three pairs of data-area and
 * select-area LinearLayouts numbered 01 to 03, three RecyclerViews, and the single views
 * dataMapPage, imageBackPage and titleBar. Both inflate overloads create the layout and pass the
 * root to bind. bind resolves every id in a fixed order and builds the binding only when all 26
 * are present, so no field is null after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityCctvListBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout. It is the view bind received, not a child found by
     * id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dataMapPage;

    @NonNull
    public final RelativeLayout imageBackPage;

    /**
     * input01 to input06 and inputParent are all TextViews; select01 to select06 and selectParent
     * are all RelativeLayouts. Each numbered field matches the numeric suffix of its id, for
     * example input01 comes from input_01.
     */
    @NonNull
    public final TextView input01;

    @NonNull
    public final TextView input02;

    @NonNull
    public final TextView input03;

    @NonNull
    public final TextView input04;

    @NonNull
    public final TextView input05;

    @NonNull
    public final TextView input06;

    @NonNull
    public final TextView inputParent;

    /**
     * Six LinearLayouts in three numbered pairs, one data area and one select area per number,
     * each found by its own id, such as layout_02_select_area.
     */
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
    public final LinearLayout layout03SelectArea;

    /**
     * The unnumbered recyclerView comes from the id recycler_view, while recyclerView02 and
     * recyclerView03 come from recycler_view_02 and recycler_view_03. No recycler_view_01 is
     * looked up.
     */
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
    public final RelativeLayout select05;

    @NonNull
    public final RelativeLayout select06;

    @NonNull
    public final RelativeLayout selectParent;

    /**
     * Found last, under title_bar, so it is checked only after every other view has been found.
     */
    @NonNull
    public final TextView titleBar;

    /**
     * All 27 parameters are positional, and many share a type, including eight TextViews and eight
     * RelativeLayouts. Swapping two arguments in the call from bind would still compile and
     * silently bind the wrong view to a field, so keep the argument order identical to the field
     * order.
     */
    private ActivityCctvListBinding(@NonNull LinearLayout rootView, @NonNull ImageView dataMapPage,
                                    @NonNull RelativeLayout imageBackPage, @NonNull TextView input01, @NonNull TextView input02,
                                    @NonNull TextView input03, @NonNull TextView input04, @NonNull TextView input05,
                                    @NonNull TextView input06, @NonNull TextView inputParent,
                                    @NonNull LinearLayout layout01DataArea,
                                    @NonNull LinearLayout layout01SelectArea,
                                    @NonNull LinearLayout layout02DataArea,
                                    @NonNull LinearLayout layout02SelectArea,
                                    @NonNull LinearLayout layout03DataArea,
                                    @NonNull LinearLayout layout03SelectArea,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView recyclerView02,
                                    @NonNull RecyclerView recyclerView03,
                                    @NonNull RelativeLayout select01,
                                    @NonNull RelativeLayout select02, @NonNull RelativeLayout select03,
                                    @NonNull RelativeLayout select04, @NonNull RelativeLayout select05,
                                    @NonNull RelativeLayout select06,
                                    @NonNull RelativeLayout selectParent,
                                    @NonNull TextView titleBar) {
        this.rootView = rootView;
        this.dataMapPage = dataMapPage;
        this.imageBackPage = imageBackPage;
        this.input01 = input01;
        this.input02 = input02;
        this.input03 = input03;
        this.input04 = input04;
        this.input05 = input05;
        this.input06 = input06;
        this.inputParent = inputParent;
        this.layout01DataArea = layout01DataArea;
        this.layout01SelectArea = layout01SelectArea;
        this.layout02DataArea = layout02DataArea;
        this.layout02SelectArea = layout02SelectArea;
        this.layout03DataArea = layout03DataArea;
        this.layout03SelectArea = layout03SelectArea;
        this.recyclerView = recyclerView;
        this.recyclerView02 = recyclerView02;
        this.recyclerView03 = recyclerView03;
        this.select01 = select01;
        this.select02 = select02;
        this.select03 = select03;
        this.select04 = select04;
        this.select05 = select05;
        this.select06 = select06;
        this.selectParent = selectParent;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCctvListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no container layout parameters until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCctvListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root itself. The parent, when
        // given, only supplies layout parameters. A true attachToParent requires a non-null
        // parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_cctv_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing view. It throws ClassCastException if a
     * view exists under an id but has a different class, or if rootView is not a LinearLayout.
     */
    @NonNull
    public static ActivityCctvListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            // Lookups run in alphabetical order of id name, data_map_page first and title_bar
            // last, and the fields and constructor parameters follow the same order. Placing a new
            // view by its id name keeps all three lists aligned.
            id = R.id.data_map_page;
            ImageView dataMapPage = ViewBindings.findChildViewById(rootView, id);
            if (dataMapPage == null) {
                break missingId;
            }

            id = R.id.image_back_page;
            RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
            if (imageBackPage == null) {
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

            id = R.id.input_05;
            TextView input05 = ViewBindings.findChildViewById(rootView, id);
            if (input05 == null) {
                break missingId;
            }

            id = R.id.input_06;
            TextView input06 = ViewBindings.findChildViewById(rootView, id);
            if (input06 == null) {
                break missingId;
            }

            // input_parent is checked after input_06 and before the layout areas. When several
            // views are missing, the error names only the earliest one in this order.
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

            id = R.id.layout_03_select_area;
            LinearLayout layout03SelectArea = ViewBindings.findChildViewById(rootView, id);
            if (layout03SelectArea == null) {
                break missingId;
            }

            // Type mismatches surface here too. findChildViewById is generic, so if recycler_view
            // were declared in the XML as another class, this assignment would throw
            // ClassCastException rather than reach the missing-view path.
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

            id = R.id.select_05;
            RelativeLayout select05 = ViewBindings.findChildViewById(rootView, id);
            if (select05 == null) {
                break missingId;
            }

            id = R.id.select_06;
            RelativeLayout select06 = ViewBindings.findChildViewById(rootView, id);
            if (select06 == null) {
                break missingId;
            }

            id = R.id.select_parent;
            RelativeLayout selectParent = ViewBindings.findChildViewById(rootView, id);
            if (selectParent == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast is unchecked. A root from another layout whose children happen to
            // match still fails here if it is not a LinearLayout.
            return new ActivityCctvListBinding((LinearLayout) rootView, dataMapPage, imageBackPage,
                    input01, input02, input03, input04, input05, input06, inputParent,
                    layout01DataArea, layout01SelectArea, layout02DataArea, layout02SelectArea,
                    layout03DataArea, layout03SelectArea, recyclerView, recyclerView02,
                    recyclerView03, select01, select02, select03, select04, select05, select06,
                    selectParent, titleBar);
        }
        // Example: if select_04 is missing, the checks for data_map_page through select_03 pass,
        // id is set to R.id.select_04, and the null check breaks out. The exception then reports
        // select_04's full resource name, even if select_05 onward are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
