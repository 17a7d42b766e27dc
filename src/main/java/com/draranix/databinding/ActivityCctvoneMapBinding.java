/*
 * Binds the activity_cctvone_map layout. It exposes the LinearLayout root, a RelativeLayout
 * content area, one ImageView, imageBackPage, and a titleBar of the project's MarqueeTextView
 * type. Both inflate overloads build the view tree and pass its root to bind. bind resolves the
 * four children by id and returns a binding only when none is missing.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.base.custom.MarqueeTextView;

public final class ActivityCctvoneMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView iconTaiwanLocation;

    @NonNull
    public final RelativeLayout imageBackPage;

    /**
     * Typed as MarqueeTextView, so the view under title_bar in this layout must be that class or a
     * subclass. A plain TextView there would fail the implicit cast in bind with
     * ClassCastException.
     */
    @NonNull
    public final MarqueeTextView titleBar;

    private ActivityCctvoneMapBinding(@NonNull LinearLayout rootView,
                                      @NonNull RelativeLayout contentLayout, @NonNull ImageView iconTaiwanLocation,
                                      @NonNull RelativeLayout imageBackPage, @NonNull MarqueeTextView titleBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconTaiwanLocation = iconTaiwanLocation;
        this.imageBackPage = imageBackPage;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCctvoneMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCctvoneMapBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives it rather than the parent; the
        // parent only contributes layout parameters here.
        View root = inflater.inflate(R.layout.activity_cctvone_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCctvoneMapBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.icon_taiwan_location;
            ImageView iconTaiwanLocation = ViewBindings.findChildViewById(rootView, id);
            if (iconTaiwanLocation == null) {
                break missingId;
            }

            id = R.id.image_back_page;
            RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
            if (imageBackPage == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MarqueeTextView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the unchecked root cast requires the
            // layout's top element to be a LinearLayout.
            return new ActivityCctvoneMapBinding((LinearLayout) rootView, contentLayout,
                    iconTaiwanLocation, imageBackPage, titleBar);
        }
        // id holds the value from the last assignment before the failing check, for example
        // R.id.image_back_page when that view is absent. getResourceName turns it into the
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
