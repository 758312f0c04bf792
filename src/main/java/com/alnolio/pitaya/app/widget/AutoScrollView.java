/*
 * A ScrollView with no behaviour of its own; each constructor passes straight to the matching
 * ScrollView constructor.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling body of the mine and test pages.
 */
public class AutoScrollView extends ScrollView {

    public AutoScrollView(Context context) {
        super(context);
    }

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
