/*
 * Binds each attached picture url as one thumbnail cell, loading it through the injected
 * ImageLoader with a placeholder. The loader is field-injected after construction, so the adapter
 * has to come from its Dagger factory or members injector before any row binds.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;

import javax.inject.Inject;

/**
 * The pictures attached to a work log, one thumbnail per cell; items are the picture urls.
 */
public class LogImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Inject
    public LogImageAdapter() {
        super(R.layout.item_log_image);
    }

    /**
     * This field is null right after the constructor; convert dereferences it, so an instance
     * created with plain new and never injected fails on its first bind.
     */
    @Inject
    ImageLoader mImageLoader;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null url is turned into an empty string before it reaches the image config builder.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(item))
                .placeholder(R.mipmap.public_rect_load_bg)
                .imageView((ImageView) helper.getView(R.id.iv_img))
                .build());
    }
}
