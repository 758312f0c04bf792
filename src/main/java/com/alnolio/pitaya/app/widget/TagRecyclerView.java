/*
 * Extends RecyclerView only to carry a public isSetMargin flag; the constructors pass straight
 * through to RecyclerView.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TagRecyclerView extends RecyclerView {
    /**
     * Defaults to false; nothing in this class reads it.
     */
    public boolean isSetMargin;

    public TagRecyclerView(Context context) {
        super(context);
    }

    public TagRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
