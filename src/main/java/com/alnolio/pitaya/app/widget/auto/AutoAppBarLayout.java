package com.alnolio.pitaya.app.widget.auto;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/**
 * The app bar of the player pages, holding the collapsing header.
 */
public class AutoAppBarLayout extends AppBarLayout {

    public AutoAppBarLayout(Context context) {
        super(context);
    }

    public AutoAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
