/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), served only as 2.x under another package: written from this app's callers. */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
