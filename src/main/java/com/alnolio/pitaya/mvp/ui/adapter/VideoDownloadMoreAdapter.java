/*
 * Fills each row of the video download picker with the entry's title, its creation date formatted
 * from seconds, and its audio size in readable form.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.SizeUtils;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

public class VideoDownloadMoreAdapter extends BaseQuickAdapter<SpecialColumnBean.SpecialDetailBean, BaseViewHolder> {

    @Inject
    public VideoDownloadMoreAdapter() {
        super(R.layout.item_down_select_video_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialColumnBean.SpecialDetailBean item) {
        // The creation time is in seconds and is scaled to milliseconds before formatting.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, DateUtils.getDateToString6(item.getCreateTime() * 1000L))
                .setText(R.id.tv_size, SizeUtils.getPrintSize(item.getAudioSize()));
    }
}
