/* Stand-in for the older ImageViewer by liyi (com.liyi.viewer), not served by any registry: written
 * from this app's callers. Only its type is named (by a view binding); it is the same full-screen
 * browser as the newer indi.liyi.viewer.ImageViewer stand-in, whose members it inherits. */
package com.liyi.viewer.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewer extends indi.liyi.viewer.ImageViewer {
    public ImageViewer(Context context) {
        super(context);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
