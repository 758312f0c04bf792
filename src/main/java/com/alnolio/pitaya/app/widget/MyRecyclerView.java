/*
 * On touch down it tells the parent chain not to intercept, and allows interception again when the
 * gesture ends or is cancelled; the event itself goes on to RecyclerView unchanged.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView inside another scrolling container: while the user drags it, the parents do not
 * take the gesture away.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only down, up and cancel change the flag; moves pass with it as it was set on down.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Holds for the whole gesture, so a scrolling parent cannot take the moves that
                // follow.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
