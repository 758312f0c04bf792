package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The "continue learning" box of the study page (its content comes from the layout): shown or
 * hidden with a short slide.
 */
public class BoxContinueView extends FrameLayout {
    private static final long DURATION = 200;

    public BoxContinueView(Context context) {
        super(context);
    }

    public BoxContinueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxContinueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the box (sliding it in from below) or hides it. */
    public void setContinueBoxView(boolean show) {
        animate().cancel();
        if (show) {
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
                setTranslationY(getHeight() > 0 ? getHeight() : 100);
            }
            animate().translationY(0).setDuration(DURATION).start();
        } else {
            setTranslationY(0);
            setVisibility(GONE);
        }
    }
}
