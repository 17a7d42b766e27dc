/*
 * Builds a new rounded selector each time a touch goes down on a row, then lets ListView handle
 * the touch as usual. The pressed highlight therefore follows the row's place in the list.
 */
package com.draranix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * 圓角清單：按下的列依位置 (首列、末列、中間、唯一一列) 使用對應圓角的選取背景
 */
public class CornerListView extends ListView {

	private static final float RADIUS = 8f;

	public CornerListView(Context context) {
		super(context);
	}

	public CornerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CornerListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN && getAdapter() != null) {
			int position = pointToPosition((int) ev.getX(), (int) ev.getY());
			if (position != AdapterView.INVALID_POSITION) {
				// RADIUS is in dp, so at density 2.0 the corners are 16 px.
				float r = RADIUS * getResources().getDisplayMetrics().density;
				float top = position == 0 ? r : 0;
				float bottom = position == getAdapter().getCount() - 1 ? r : 0;
				GradientDrawable selector = new GradientDrawable();
				selector.setColor(Color.LTGRAY);
				// GradientDrawable takes x/y pairs clockwise from the top-left corner, so the
				// first four values round the top and the last four the bottom. With a single row,
				// both top and bottom are r.
				selector.setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
				setSelector(selector);
			}
		}
		return super.onInterceptTouchEvent(ev);
	}
}
