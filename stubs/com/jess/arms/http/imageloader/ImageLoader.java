/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

/**
 * The app's one image loader: hands every request to the configured strategy.
 */
public final class ImageLoader {
    @Nullable
    private BaseImageLoaderStrategy mStrategy;

    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "No image loader strategy: set one with GlobalConfigModule.Builder.imageLoaderStrategy");
        mStrategy.loadImage(context, config);
    }
}
