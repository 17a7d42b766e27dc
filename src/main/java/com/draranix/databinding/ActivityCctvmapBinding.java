/*
 * Binds the activity_cctvmap layout: a LinearLayout root, a RelativeLayout content area, four
 * ImageViews, imageBackPage and titleBar become final fields. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up the seven children by id in a fixed alphabetical
 * order and builds the binding only when every lookup returns a view. Otherwise it throws a
 * NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityCctvmapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a RelativeLayout because that is what this layout holds under content_layout.
     * The same id yields a LinearLayout in the activity_alert_writem_d binding, so each binding's
     * field type follows its own layout file only.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * The four ImageViews are found under icon_filter, icon_list_change, icon_my_location and
     * icon_select_location, in that order.
     */
    @NonNull
    public final ImageView iconFilter;

    @NonNull
    public final ImageView iconListChange;

    @NonNull
    public final ImageView iconMyLocation;

    @NonNull
    public final ImageView iconSelectLocation;

    @NonNull
    public final RelativeLayout imageBackPage;

    @NonNull
    public final TextView titleBar;

    private ActivityCctvmapBinding(@NonNull LinearLayout rootView,
                                   @NonNull RelativeLayout contentLayout, @NonNull ImageView iconFilter,
                                   @NonNull ImageView iconListChange, @NonNull ImageView iconMyLocation,
                                   @NonNull ImageView iconSelectLocation,
                                   @NonNull RelativeLayout imageBackPage, @NonNull TextView titleBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconFilter = iconFilter;
        this.iconListChange = iconListChange;
        this.iconMyLocation = iconMyLocation;
        this.iconSelectLocation = iconSelectLocation;
        this.imageBackPage = imageBackPage;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCctvmapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCctvmapBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the root View itself, which bind needs. With
        // attachToParent true the parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_cctvmap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCctvmapBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.icon_filter;
            // If icon_filter exists but is not an ImageView, the implicit cast from the generic
            // lookup throws ClassCastException on this assignment instead of the missing-view
            // exception.
            ImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
            if (iconFilter == null) {
                break missingId;
            }

            id = R.id.icon_list_change;
            ImageView iconListChange = ViewBindings.findChildViewById(rootView, id);
            if (iconListChange == null) {
                break missingId;
            }

            id = R.id.icon_my_location;
            ImageView iconMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (iconMyLocation == null) {
                break missingId;
            }

            id = R.id.icon_select_location;
            ImageView iconSelectLocation = ViewBindings.findChildViewById(rootView, id);
            if (iconSelectLocation == null) {
                break missingId;
            }

            id = R.id.image_back_page;
            RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
            if (imageBackPage == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Root cast unchecked: binding a root that is not a LinearLayout throws
            // ClassCastException even when all seven children were found.
            return new ActivityCctvmapBinding((LinearLayout) rootView, contentLayout, iconFilter,
                    iconListChange, iconMyLocation, iconSelectLocation, imageBackPage, titleBar);
        }
        // Example: with icon_my_location missing, contentLayout, iconFilter and iconListChange are
        // found first. id then holds R.id.icon_my_location, and the message carries its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
