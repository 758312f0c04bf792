/*
 * A CollapsingToolbarLayout that adds nothing of its own: each constructor hands its arguments
 * straight to the matching superclass constructor, so it behaves exactly like the library class.
 */
package com.alnolio.pitaya.app.widget.auto;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

/**
 * The collapsing header of the player pages (the player sits in it).
 */
public class AutoCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public AutoCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public AutoCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
