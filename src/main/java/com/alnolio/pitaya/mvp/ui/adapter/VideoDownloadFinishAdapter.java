/*
 * Fills each row of the same layout used for audio downloads from a finished video download,
 * showing its name, duration and speaker. It adds no type-based title prefix and no playing
 * highlight.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.support.utils.TimeUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.VideoDownload;

import javax.inject.Inject;

public class VideoDownloadFinishAdapter extends BaseQuickAdapter<VideoDownload, BaseViewHolder> {

    @Inject
    public VideoDownloadFinishAdapter() {
        super(R.layout.item_down_load_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDownload item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_duration2, "时长" + TimeUtil.secToTime(item.getDuration().intValue()));
        helper.setText(R.id.tv_speaker, "主讲:" + item.getSpeaker());
        // Taps on fl_more go to the child-click listener instead of the row click.
        helper.addOnClickListener(R.id.fl_more);
    }
}
