/*
 * Holds the settings of one image load and is created only through Builder. url, imageView and
 * placeholder go into fields inherited from ImageConfig, and isOverride into this class's own
 * field. CommonGlideImageLoaderStrategy reads it.
 */
package com.alnolio.pitaya.app.config.imgae.config;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * What CommonGlideImageLoaderStrategy loads: the url, the view, the placeholder, and whether the
 * image keeps its original size.
 */
public class CommonImageConfigImpl extends ImageConfig {

    private final boolean isOverride;

    /**
     * Copies the builder's values at build time, so builder changes made after build() do not
     * reach this config.
     */
    private CommonImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.isOverride = builder.isOverride;
    }

    public boolean isOverride() {
        return isOverride;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        /**
         * Left unset, placeholder stays 0 and isOverride stays false.
         */
        private int placeholder;
        private boolean isOverride;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder isOverride(boolean isOverride) {
            this.isOverride = isOverride;
            return this;
        }

        /**
         * Can be called again; each call makes a separate config from the builder's current
         * values.
         */
        public CommonImageConfigImpl build() {
            return new CommonImageConfigImpl(this);
        }
    }
}
