package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-down-to-refresh around one scrolling child (a list): pulling it down past the threshold
 * shows the spinner in the app's orange and calls the OnRefreshListener; setRefreshing(false)
 * hides the spinner when the load is done.
 */
public class PullRefreshLayout extends SwipeRefreshLayout {

    /** Called when the user pulled to refresh. */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(0xFFFF6602);
    }
}
