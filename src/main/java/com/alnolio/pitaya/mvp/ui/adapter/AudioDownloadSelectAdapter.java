/*
 * Lists audio lessons for a download picker. The selected and downloaded states live in two id
 * sets that the adapter owns, not in the beans, so they survive rebinding. convert reads both
 * sets. Callers change them with setSelected and setDownloaded, then refresh the rows, since
 * neither setter notifies.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;

import java.util.HashSet;
import java.util.Set;

/**
 * 选择要下载的音频：课时名、时长、选中状态；已下载的标为“已下载”。
 */
public class AudioDownloadSelectAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {
    /**
     * Keyed by AudioBean.id, so items with the same id share one state. A null id is a single
     * valid key in a HashSet.
     */
    private final Set<String> mSelected = new HashSet<>();
    private final Set<String> mDownloaded = new HashSet<>();

    public AudioDownloadSelectAdapter() {
        super(R.layout.item_multi_download);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioBean item) {
        // The duration comes from the first play info entry, or 0 when the list is null or empty.
        int seconds = item.playInfoList == null || item.playInfoList.isEmpty() ? 0 : item.playInfoList.get(0).fileDuration;
        helper.setText(R.id.tv_lesson_name, item.lessonName)
                .setText(R.id.tv_duration, TimeUtils.formattedTimeNoHour(seconds))
                .setGone(R.id.tv_downloaded, isDownloaded(item))
                .setImageResource(R.id.iv_select, isSelected(item) ? R.mipmap.w_s : R.mipmap.w_c_s);
    }

    public boolean isSelected(AudioBean item) {
        return mSelected.contains(item.id);
    }

    public void setSelected(AudioBean item, boolean selected) {
        if (selected) {
            mSelected.add(item.id);
        } else {
            mSelected.remove(item.id);
        }
    }

    /**
     * Counts distinct ids, not rows: selecting the same id twice counts once.
     */
    public int getSelectedCount() {
        return mSelected.size();
    }

    public boolean isDownloaded(AudioBean item) {
        return mDownloaded.contains(item.id);
    }

    public void setDownloaded(AudioBean item, boolean downloaded) {
        if (downloaded) {
            mDownloaded.add(item.id);
        } else {
            mDownloaded.remove(item.id);
        }
    }
}
