/*
 * Turns raw touches on a view inside a map info window into clicks. A gesture counts only if it
 * starts and ends within the view's bounds, and pressed carries that state from ACTION_DOWN to
 * ACTION_UP. Subclasses implement onClickConfirmed, which always receives null for the marker.
 */
package com.draranix.activity.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * Touch listener for a button inside a map info window (the touches come through
 * MapWrapperLayout): a press and a release inside the button call onClickConfirmed. The screens
 * keep the tapped item themselves, so no marker is passed (null).
 */
public abstract class OnInfoWindowElemTouchListener implements View.OnTouchListener {

    private final View view;
    private boolean pressed;

    public OnInfoWindowElemTouchListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The bounds test compares the event's coordinates with the view's size, edges included.
        // For example, on a 100x40 view the point x=100, y=40 is inside, but x=-1 is not.
        boolean inside = event.getX() >= 0 && event.getX() <= view.getWidth()
                && event.getY() >= 0 && event.getY() <= view.getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = inside;
                return pressed;
            case MotionEvent.ACTION_UP:
                boolean click = pressed && inside;
                pressed = false;
                if (click) {
                    onClickConfirmed(view, null);
                }
                return click;
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                return false;
            default:
                return pressed;
        }
    }

    protected abstract void onClickConfirmed(View v, Marker marker);
}
