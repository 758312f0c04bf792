/*
 * Binds each column into the item_special_grid cell, loading the cover with Glide and setting the
 * title and duration as text.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

/**
 * 专栏Adapter
 */

public class SpecialGridAdapter extends BaseQuickAdapter<SpecialColumnBean.SpecialDetailBean, BaseViewHolder> {

    @Inject
    public SpecialGridAdapter() {
        super(R.layout.item_special_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialColumnBean.SpecialDetailBean item) {
        // The request shows the horizontal loading placeholder and rounds corners with a 2dp
        // radius converted to pixels, passing 0 as the second argument. It also decodes at a fixed
        // 130 by 93 dp, converted to pixels, so every cell's bitmap has the same size.
        Glide.with(mContext).load(item.getCoverUrl()).apply(new RequestOptions().placeholder(R.mipmap
                .place_holder_loading_horizonal).transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 2f), 0))
                .override(DensityUtil.dp2px(130), DensityUtil.dp2px(93))).into((ImageView) helper.getView(R.id.iv_special_cover));

        // 设置专栏名称
        helper.setText(R.id.tv_special_title, item.getTitle());

        // 设置专栏时长
        helper.setText(R.id.tv_special_duration, TimeUtils.secToTime2(item.getDuration()));
    }
}
