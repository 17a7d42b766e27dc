/*
 * TabLayout set in every constructor to fixed mode with fill gravity, so its tabs never scroll.
 * Because init runs after the superclass has read its attributes, these settings override any
 * tabMode or tabGravity given in XML.
 */
package com.draranix.base.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout whose tabs share the whole width equally (fixed mode, fill gravity), for pagers with
 * a few pages such as the favourites list.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
        init();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTabMode(MODE_FIXED);
        setTabGravity(GRAVITY_FILL);
    }
}
