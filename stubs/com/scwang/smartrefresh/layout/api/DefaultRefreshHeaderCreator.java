/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), served only as 2.x under another package: written from this app's callers. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

/** Makes the header of every refresh layout that has none of its own. */
public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
