/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), served only as 2.x under another package: written from this app's callers. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** The view shown below the content while it is pulled up and while loading more. */
public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** percent is the pulled distance over the footer height (1 = far enough to load). */
    void onPulling(float percent);

    void onLoading();

    void onFinish(boolean success);

    boolean setNoMoreData(boolean noMoreData);
}
