/*
 * A RelativeLayout that can cap its own height. setMaxHeight stores a limit, and onMeasure
 * rewrites the incoming height spec against it before the normal RelativeLayout measurement runs.
 * A limit of zero or less, including the default -1, leaves measurement unchanged.
 */
package com.draranix.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.draranix.util.LogUtil;

public class CustomRelativeLayout extends RelativeLayout {
    /**
     * Marks "no cap"; onMeasure treats any value of zero or less the same way.
     */
    public static int WITHOUT_MAX_HEIGHT_VALUE = -1;

    private int maxHeight = WITHOUT_MAX_HEIGHT_VALUE;

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {

            if (maxHeight > 0) {
                final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                final int measureSpec;
                if (heightMode == MeasureSpec.AT_MOST) {
                    // For example, with a cap of 1400, a parent offer of AT_MOST 1800 becomes
                    // AT_MOST 1400, while an offer of AT_MOST 1000 stays 1000.
                    measureSpec = MeasureSpec.makeMeasureSpec(Math.min(heightSize, maxHeight), MeasureSpec.AT_MOST);
                } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                    // An unbounded parent, such as a scrolling one, gets an AT_MOST bound equal to
                    // the cap, so the children can still be smaller.
                    measureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                } else if (heightMode == MeasureSpec.EXACTLY){
                    // Exact heights are clamped as well, so EXACTLY 1800 with a cap of 1400
                    // becomes EXACTLY 1400.
                    measureSpec = MeasureSpec.makeMeasureSpec(Math.min(heightSize, maxHeight), MeasureSpec.EXACTLY);
                }else{
                    measureSpec = heightMeasureSpec;
                }
                heightMeasureSpec = measureSpec;
            }

        } catch (Exception e) {
            LogUtil.e("onMesure", "Error forcing height", e);
        } finally {
            // Runs in finally so the superclass always measures and sets the measured size; after
            // an exception, the spec that was last assigned is used.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public void setMaxHeight(int maxHeight) {
        // Only stores the value with no requestLayout, so a change made after layout shows up at
        // the next measure pass.
        this.maxHeight = maxHeight;
    }
}
