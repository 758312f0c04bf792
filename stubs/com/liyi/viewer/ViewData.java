/* Stand-in for the older ImageViewer by liyi (com.liyi.viewer), not served by any registry: written from this app's callers. */
package com.liyi.viewer;

/** Where a thumbnail sits on screen (x, y, width, height in pixels), for the viewer to open from. */
public class ViewData {
    private float targetX;
    private float targetY;
    private float targetWidth;
    private float targetHeight;

    public void setTargetX(float targetX) {
        this.targetX = targetX;
    }

    public void setTargetY(float targetY) {
        this.targetY = targetY;
    }

    public void setTargetWidth(float targetWidth) {
        this.targetWidth = targetWidth;
    }

    public void setTargetHeight(float targetHeight) {
        this.targetHeight = targetHeight;
    }
}
