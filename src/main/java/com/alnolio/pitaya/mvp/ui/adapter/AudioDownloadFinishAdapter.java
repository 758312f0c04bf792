/*
 * Renders a finished-downloads list that mixes course title headers, audio lesson rows and divider
 * rows, choosing a layout by the type code that the constructor registers. Header items are cast
 * to AudioDownloadTitleBean and lesson items to AudioDownload, so each entity's item type must
 * match its class. Lesson rows show title, duration, speaker and a highlight while playing, and
 * they pass clicks on the more button to the adapter's child-click listener.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.AudioDownloadTitleBean;
import com.alnolio.pitaya.app.download.bean.DownloadType;

import java.util.List;

public class AudioDownloadFinishAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public AudioDownloadFinishAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(DownloadType.DOWNLOAD_TITLE, R.layout.item_down_load_finish_title);
        addItemType(DownloadType.DOWNLOAD_ITEM, R.layout.item_down_load_finish);
        addItemType(DownloadType.DOWNLOAD_ITEM_DIVIDER, R.layout.item_divider);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Divider rows have no case, so their layout is shown as inflated with nothing bound.
        switch (helper.getItemViewType()) {
            case DownloadType.DOWNLOAD_TITLE:
                AudioDownloadTitleBean audioDownloadTitleBean = (AudioDownloadTitleBean) item;
                helper.setText(R.id.tv_course_title, audioDownloadTitleBean.title);
                break;
            case DownloadType.DOWNLOAD_ITEM:
                AudioDownload audioDownload = (AudioDownload) item;
                // Type 2 reads duration from the text field parsed with Integer.valueOf, which
                // throws NumberFormatException for null or non-numeric text. Type 1 and all other
                // types use getDuration.
                if (audioDownload.getType() == 1) {
                    helper.setText(R.id.tv_title, audioDownload.lessonName);
                    helper.setText(R.id.tv_duration2, "时长" + TimeUtils.getLiveTime(audioDownload.getDuration()));
                } else if (audioDownload.getType() == 2) {
                    helper.setText(R.id.tv_title, audioDownload.lessonName);
                    helper.setText(R.id.tv_duration2, "时长" + TimeUtils.getLiveTime(Integer.valueOf(audioDownload.getDutationText())));
                } else {
                    helper.setText(R.id.tv_title, audioDownload.lessonName);
                    helper.setText(R.id.tv_duration2, "时长" + TimeUtils.getLiveTime(audioDownload.getDuration()));
                }


                // Visibility still tests getDuration, even for type 2 whose label came from the
                // text field, so a type 2 item with a null or zero getDuration hides the label.
                helper.setGone(R.id.tv_duration2, audioDownload.getDuration() != null && audioDownload.getDuration() != 0);
                helper.setText(R.id.tv_speaker, "主讲:" + audioDownload.getSpeaker());

                // Both colours are set on every bind because holders are reused across items.
                if (audioDownload.isPlaying) {
                    helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.colorFF6602));
                } else {
                    helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color3C3C3C));
                }
                // Clicks on fl_more go to the adapter's child-click listener with this row's
                // position.
                helper.addOnClickListener(R.id.fl_more);
                // An item flagged isFinal hides divider_line, and every other item shows it.
                if (audioDownload.isFinal) {
                    helper.setGone(R.id.divider_line, false);
                } else{
                    helper.setGone(R.id.divider_line, true);
                }
                break;
        }

    }
}
