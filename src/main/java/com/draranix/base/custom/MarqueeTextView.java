/*
 * TextView set up in every constructor as a single-line marquee. A marquee only runs while its
 * view is focused or selected, so isFocused is overridden to always answer true.
 */
package com.draranix.base.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑馬燈 TextView: a single-line TextView that always reports itself focused, so a title longer
 * than the bar keeps scrolling without the user touching it.
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    @Override
    public boolean isFocused() {
        // Only the reported state changes; the view takes no real focus, so focus handling
        // elsewhere is not affected.
        return true;
    }
}
