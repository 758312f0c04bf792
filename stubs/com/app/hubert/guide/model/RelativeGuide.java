/* Stand-in for NewbieGuide 2.x (com.app.hubert.guide), not served by any registry: written from this app's callers. */
package com.app.hubert.guide.model;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A layout placed beside a highlighted view: below it (Gravity.BOTTOM), above it (TOP), to its
 * left (LEFT) or right (RIGHT), padding pixels away. Subclasses may shift it in offsetMargin.
 */
public class RelativeGuide {

    /** Margins of the guide layout in the overlay; gravity is the corner they count from. */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity = Gravity.LEFT | Gravity.TOP;
    }

    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    protected void offsetMargin(MarginInfo marginInfo, ViewGroup parent, View view) {
    }

    /** Places the guide by the highlight's rectangle (in parent coordinates). */
    public MarginInfo marginInfo(android.graphics.RectF rect, ViewGroup parent, View view) {
        MarginInfo info = new MarginInfo();
        switch (gravity) {
            case Gravity.TOP:
                info.gravity = Gravity.LEFT | Gravity.BOTTOM;
                info.leftMargin = (int) rect.left;
                info.bottomMargin = (int) (parent.getHeight() - rect.top) + padding;
                break;
            case Gravity.LEFT:
                info.gravity = Gravity.RIGHT | Gravity.TOP;
                info.rightMargin = (int) (parent.getWidth() - rect.left) + padding;
                info.topMargin = (int) rect.top;
                break;
            case Gravity.RIGHT:
                info.leftMargin = (int) rect.right + padding;
                info.topMargin = (int) rect.top;
                break;
            default:
                info.leftMargin = (int) rect.left;
                info.topMargin = (int) rect.bottom + padding;
                break;
        }
        offsetMargin(info, parent, view);
        return info;
    }
}
