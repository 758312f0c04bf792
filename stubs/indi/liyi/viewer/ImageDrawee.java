/* Stand-in for ImageViewer by liyi (indi.liyi.viewer), not served by any registry: written from this app's callers. */
package indi.liyi.viewer;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** One page of the viewer: the image, fitted to the screen. */
public class ImageDrawee extends FrameLayout {
    private final ImageView imageView;

    public ImageDrawee(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }
}
