/* Stand-in for ImageViewer by liyi (indi.liyi.viewer), not served by any registry: written from this app's callers. */
package indi.liyi.viewer.listener;

import indi.liyi.viewer.ImageDrawee;

/** Called when the viewer shows another image (also for the first one). */
public interface OnItemChangedListener {
    void onItemChanged(int position, ImageDrawee imageDrawee);
}
