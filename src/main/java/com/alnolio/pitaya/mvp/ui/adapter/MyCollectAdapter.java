/*
 * Binds favorited audio entries to a single row layout: title, creation date, duration, file size,
 * and a playing or stopped look chosen by each entry's isPlaying flag. Taps on the article view
 * reach the base adapter's child-click listener.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.SizeUtils;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

/**
 * @description: 我的收藏列表适配器
 */
public class MyCollectAdapter extends BaseQuickAdapter<SpecialColumnBean.SpecialDetailBean, BaseViewHolder> {

    /**
     * Built through dependency injection with a fixed row layout.
     */
    @Inject
    public MyCollectAdapter() {
        super(R.layout.item_my_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialColumnBean.SpecialDetailBean item) {
        // Create time is multiplied by 1000 before formatting, so a stored 1 becomes 1000 ms.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, DateUtils.getDateToString6(item.getCreateTime() * 1000L))
                .setText(R.id.tv_duration, "时长" + TimeUtils.secToTime(item.getDuration()))
                .setText(R.id.tv_size, SizeUtils.getPrintSize(item.getAudioSize()));
        // Both branches set the title color and icon, so a recycled row does not keep a previous
        // playing state.
        if (item.isPlaying){
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.colorFF6602));
            ((ImageView) helper.getView(R.id.iv_play)).setImageResource(R.mipmap.icon_catalog_playing);
        }else {
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.color3C3C3C));
            ((ImageView) helper.getView(R.id.iv_play)).setImageResource(R.mipmap.icon_catalog_stop);
        }

        // Registers the article view so its taps go to the base adapter's child-click callback.
        helper.addOnClickListener(R.id.iv_article);

    }
}
