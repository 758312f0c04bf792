/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), served only as 2.x under another package: written from this app's callers. */
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves: Translate moves it together with the content. */
public enum SpinnerStyle {
    Translate
}
