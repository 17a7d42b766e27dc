/*
 * Binds the activity_announcement_list layout: its LinearLayout root, imageBackPage (a
 * RelativeLayout), a RecyclerView and a title TextView become final fields. Both inflate overloads
 * funnel into bind, which resolves the three children by id. It constructs the binding only when
 * none of them is null; otherwise it throws a NullPointerException carrying the resource name of
 * the first one not found.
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

public final class ActivityAnnouncementListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout imageBackPage;

    @NonNull
    public final RecyclerView recyclerViewList;

    @NonNull
    public final TextView titleBar;

    private ActivityAnnouncementListBinding(@NonNull LinearLayout rootView,
                                            @NonNull RelativeLayout imageBackPage,
                                            @NonNull RecyclerView recyclerViewList,
                                            @NonNull TextView titleBar) {
        this.rootView = rootView;
        this.imageBackPage = imageBackPage;
        this.recyclerViewList = recyclerViewList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_announcement_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnnouncementListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.image_back_page;
            // findChildViewById is generic, so the RelativeLayout type is checked by the implicit
            // cast on this assignment. A view with this id but another class throws
            // ClassCastException here, not the missing-view exception.
            RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
            if (imageBackPage == null) {
                break missingId;
            }

            id = R.id.recycler_view_list;
            RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast without a check. A root that is not a LinearLayout fails here with
            // ClassCastException, even after all three children were found.
            return new ActivityAnnouncementListBinding((LinearLayout) rootView, imageBackPage,
                    recyclerViewList, titleBar);
        }
        // With title_bar absent, id still holds R.id.title_bar from the last assignment before the
        // break. The message therefore ends with that id's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
