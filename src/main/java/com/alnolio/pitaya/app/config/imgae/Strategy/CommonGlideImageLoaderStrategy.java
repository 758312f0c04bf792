/*
 * Turns one CommonImageConfigImpl into one Glide request. The same placeholder shows while the
 * image loads and when it fails, and isOverride asks for the image at its original size instead of
 * one scaled to the view.
 */
package com.alnolio.pitaya.app.config.imgae.Strategy;

import android.content.Context;

import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * Loads the app's images with Glide, showing the placeholder until the image is there.
 */
public class CommonGlideImageLoaderStrategy implements BaseImageLoaderStrategy<CommonImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, CommonImageConfigImpl config) {
        RequestOptions options = new RequestOptions()
                .placeholder(config.getPlaceholder())
                .error(config.getPlaceholder());
        if (config.isOverride()) {
            // Without this, Glide sizes the image to the target view.
            options = options.override(Target.SIZE_ORIGINAL);
        }
        Glide.with(ctx).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
