/*
 * Binds the activity_base_new_layout layout: a RelativeLayout root with one required ViewStub,
 * base_content_view. Both inflate overloads end in bind. Every path therefore either yields a
 * binding whose fields are non-null or throws a NullPointerException naming the missing stub id.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;

public final class ActivityBaseNewLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A ViewStub can inflate only once, because inflating removes it from its parent. A second
     * inflate() on this field throws IllegalStateException, so callers who need the content again
     * should keep the View that the first inflate() returned.
     */
    @NonNull
    public final ViewStub baseContentView;

    private ActivityBaseNewLayoutBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ViewStub baseContentView) {
        this.rootView = rootView;
        this.baseContentView = baseContentView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing the parent gives the root that parent's layout parameters while still returning
        // the root itself, which bind expects.
        View root = inflater.inflate(R.layout.activity_base_new_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseNewLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.base_content_view;
            ViewStub baseContentView = ViewBindings.findChildViewById(rootView, id);
            if (baseContentView == null) {
                break missingId;
            }

            return new ActivityBaseNewLayoutBinding((RelativeLayout) rootView, baseContentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
