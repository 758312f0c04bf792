/* Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), served only as the AndroidX 2.x: written from this app's callers. */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Image view; the layouts give it no corner attributes, so it draws its image square. */
public class QMUIRadiusImageView extends ImageView {

    public QMUIRadiusImageView(Context context) {
        super(context);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
