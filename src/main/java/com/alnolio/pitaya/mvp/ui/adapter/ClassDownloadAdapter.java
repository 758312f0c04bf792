/*
 * Binds one downloaded lesson row from a VideoDownload. Edit mode and selection are read from
 * flags on the item, so the host toggles those flags on the beans and refreshes.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.VideoDownload;

/**
 * 一门课程已下载课时的一行：课时名、时长；编辑模式下显示选择框。
 */
public class ClassDownloadAdapter extends BaseQuickAdapter<VideoDownload, BaseViewHolder> {

    public ClassDownloadAdapter() {
        super(R.layout.item_class_download);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDownload item) {
        // A null duration shows as zero.
        long seconds = item.getDuration() == null ? 0 : item.getDuration();
        helper.setText(R.id.tv_lesson_name, item.lessonName)
                .setText(R.id.tv_duration, TimeUtils.formattedTimeNoHour(seconds))
                .setGone(R.id.iv_select, item.isEdit)
                .setImageResource(R.id.iv_select, item.isSelected ? R.mipmap.w_s : R.mipmap.w_c_s);
    }
}
