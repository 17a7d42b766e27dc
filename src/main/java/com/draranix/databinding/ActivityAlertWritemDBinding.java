/*
 * Wraps the activity_alert_writem_d layout in an object whose final fields point at its
 * LinearLayout root and four required child views. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or pass an already inflated root straight
 * to bind. bind looks up every child by id and calls the constructor only after all of them are
 * found, so a returned binding never holds a null field. If a child is not found, bind throws a
 * NullPointerException that names the first missing id.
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

public final class ActivityAlertWritemDBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout imageBackPage;

    @NonNull
    public final RecyclerView recyclerViewList;

    @NonNull
    public final TextView titleBar;

    private ActivityAlertWritemDBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout contentLayout, @NonNull RelativeLayout imageBackPage,
                                        @NonNull RecyclerView recyclerViewList, @NonNull TextView titleBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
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
    public static ActivityAlertWritemDBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlertWritemDBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout parameters apply to the root. Attaching is a
        // separate step because inflating with attach set would return the parent instead of the
        // root, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_alert_writem_d, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlertWritemDBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.image_back_page;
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

            return new ActivityAlertWritemDBinding((LinearLayout) rootView, contentLayout,
                    imageBackPage, recyclerViewList, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
