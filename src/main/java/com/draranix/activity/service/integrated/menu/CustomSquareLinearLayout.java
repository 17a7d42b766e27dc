/*
 * Lays out its children as a square whose side comes from the width constraint, ignoring whatever
 * height the parent offers. The three constructors only pass through to LinearLayout.
 */
package com.draranix.activity.service.integrated.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomSquareLinearLayout extends LinearLayout {

    public CustomSquareLinearLayout(Context context) {
        super(context);
    }

    public CustomSquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The height spec passed in is discarded, so an EXACTLY 300px width gives a 300px-tall layout
     * even when the parent offers only 100px of height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the width spec for both dimensions so the layout stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
