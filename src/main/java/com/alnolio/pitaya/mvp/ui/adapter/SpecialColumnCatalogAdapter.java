/*
 * Binds each column catalog entry into item_special_catalog_item, setting the title, creation
 * time, duration and audio size as text. The title gets a fixed colour and the play icon is set to
 * the stop image on every bind. Taps on right_fl are registered as child clicks, so the host
 * receives them through the adapter's item-child click listener rather than the row click.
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
 * 专栏目录Adapter
 */

public class SpecialColumnCatalogAdapter extends BaseQuickAdapter<SpecialColumnBean.SpecialDetailBean, BaseViewHolder> {

    @Inject
    public SpecialColumnCatalogAdapter() {
        super(R.layout.item_special_catalog_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialColumnBean.SpecialDetailBean item) {
        // createTime is multiplied by 1000L before formatting, which treats it as seconds (1500
        // becomes 1500000 ms); the long literal makes the product long arithmetic.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, DateUtils.getDateToString6(item.getCreateTime() * 1000L))
                .setText(R.id.tv_duration, "时长" + TimeUtils.secToTime(item.getDuration()))
                .setText(R.id.tv_size, SizeUtils.getPrintSize(item.getAudioSize()));
        //标题显示灰色

        helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.color3C3C3C));
        //设置播放状态图标
        ImageView ivPlay = helper.getView(R.id.iv_play);
            ivPlay.setImageResource(R.mipmap.icon_catalog_stop);

        helper.addOnClickListener(R.id.right_fl);

    }
}
