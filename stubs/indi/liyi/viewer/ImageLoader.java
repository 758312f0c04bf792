/* Stand-in for ImageViewer by liyi (indi.liyi.viewer), not served by any registry: written from this app's callers. */
package indi.liyi.viewer;

import android.widget.ImageView;

/** Loads one image source into the viewer's ImageView; tells the callback when done, if it can. */
public abstract class ImageLoader {

    public interface LoadCallback {
        void onLoadSucceed();

        void onLoadFailed();
    }

    public abstract void displayImage(Object src, ImageView imageView, LoadCallback callback);
}
