/*
 * Binds the activity_base_layout layout, whose RelativeLayout root holds a single required
 * ViewStub under the id content_view. inflate creates the layout and optionally adds it to a
 * parent, and both paths then run bind. bind either returns a binding with both references set or
 * throws a NullPointerException naming content_view.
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

public final class ActivityBaseLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * References the stub itself, not what it later inflates. After ViewStub.inflate() replaces
     * the stub in the hierarchy, this field still points to the detached stub, so the inflated
     * layout must be taken from inflate's return value.
     */
    @NonNull
    public final ViewStub contentView;

    private ActivityBaseLayoutBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ViewStub contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.content_view;
            ViewStub contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // Reached only when the stub was found; the root cast assumes the layout's top element
            // is a RelativeLayout.
            return new ActivityBaseLayoutBinding((RelativeLayout) rootView, contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
