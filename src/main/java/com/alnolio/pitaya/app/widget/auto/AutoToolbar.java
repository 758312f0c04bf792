/*
 * A Toolbar whose three constructors only pass their arguments to the matching Toolbar
 * constructors; it adds no behaviour of its own.
 */
package com.alnolio.pitaya.app.widget.auto;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * The toolbar over the player pages' collapsing header.
 */
public class AutoToolbar extends Toolbar {

    public AutoToolbar(Context context) {
        super(context);
    }

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
