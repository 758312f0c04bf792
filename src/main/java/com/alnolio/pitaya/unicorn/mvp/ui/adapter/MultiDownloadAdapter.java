/*
 * Binds each downloadable lesson row. It turns the duration string into whole seconds for display
 * and picks the selection icon and the downloaded mark from the bean's flags.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;

/**
 * 批量下载列表的一行：课时名、时长、选中状态；已下载的课时标为“已下载”。
 */
public class MultiDownloadAdapter extends BaseQuickAdapter<DownloadBean, BaseViewHolder> {

    public MultiDownloadAdapter() {
        super(R.layout.item_multi_download);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadBean item) {
        long seconds = 0;
        if (!TextUtils.isEmpty(item.downloadDuration)) {
            try {
                // The duration is parsed as a decimal and rounded, so "65.6" gives 66 seconds; an
                // empty or unparsable string leaves 0.
                seconds = Math.round(Double.parseDouble(item.downloadDuration));
            } catch (NumberFormatException ignored) {
            }
        }
        helper.setText(R.id.tv_lesson_name, item.lessonName)
                .setText(R.id.tv_duration, TimeUtils.formattedTimeNoHour(seconds))
                .setGone(R.id.tv_downloaded, item.isDownloaded)
                .setImageResource(R.id.iv_select, item.isSelected ? R.mipmap.w_s : R.mipmap.w_c_s);
    }
}
