/* Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), served only as the AndroidX 2.x: written from this app's callers. */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class QMUIViewPager extends ViewPager {

    public QMUIViewPager(Context context) {
        super(context);
    }

    public QMUIViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
