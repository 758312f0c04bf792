/* Stand-in for ImageViewer by liyi (indi.liyi.viewer), not served by any registry: written from this app's callers. */
package indi.liyi.viewer.listener;

/** Called when the viewer opens (ImageViewer.STATUS_WATCHING) and closes (STATUS_SILENCE). */
public interface OnBrowseStatusListener {
    void onBrowseStatus(int status);
}
