/*
 * Connects three views in the fragment's layout to its click methods, and detaches them again on
 * unbind; the constructor needs an inflated view that holds all three IDs.
 */
package com.draranix.activity.service.alert.page;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draranix.R;

public class PageFloodingNew_ViewBinding implements Unbinder {
    private PageFloodingNew target;

    private View viewInfoImg;
    private View viewTaiwanLocation;
    private View viewMyLocation;

    /**
     * findRequiredView throws when an ID is missing, naming the method in the message;
     * DebouncingOnClickListener ignores a tap that arrives before the previous tap's reset has run
     * on the main thread.
     */
    public PageFloodingNew_ViewBinding(final PageFloodingNew target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.info_img, "method 'infoIconClick'");
        viewInfoImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.infoIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_taiwan_location, "method 'locationIconClick'");
        viewTaiwanLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.locationIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_my_location, "method 'myLocationIconClick'");
        viewMyLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myLocationIconClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws; removing the listeners stops taps from reaching a fragment
        // whose views are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewInfoImg.setOnClickListener(null);
        viewInfoImg = null;
        viewTaiwanLocation.setOnClickListener(null);
        viewTaiwanLocation = null;
        viewMyLocation.setOnClickListener(null);
        viewMyLocation = null;
    }
}
