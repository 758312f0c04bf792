package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * A bar (the audio player strip) that keeps the touches it receives: taps on its empty parts do
 * not fall through to the views beneath it.
 */
public class MyAutoLinearLayout extends AutoLinearLayout {

    public MyAutoLinearLayout(Context context) {
        super(context);
    }

    public MyAutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}
