package com.alnolio.pitaya.clerk.chat.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * A vertical list with its own LinearLayoutManager, which the contact screens use to jump to a
 * letter's section. The old clerk's name for the app's list: the forward-message layout, which
 * the old and the current clerk screens share, holds this one so both can bind it.
 */
public class EasyRecyclerView extends com.alnolio.pitaya.app.widget.EasyRecyclerView {

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
