/*
 * Fills each row of the item_down_load_finish layout from a finished audio download, choosing the
 * title prefix and the duration source by the record's type. The title color follows the item's
 * isPlaying flag, so rows must be re-bound after that flag changes.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.support.utils.TimeUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.AudioDownload;

import javax.inject.Inject;

public class DownloadFinishAdapter extends BaseQuickAdapter<AudioDownload, BaseViewHolder> {

    @Inject
    public DownloadFinishAdapter() {
        super(R.layout.item_down_load_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioDownload item) {
        // Type 1 prefixes the title with the record's typeName, type 2 with a fixed label, and any
        // other type shows the bare name.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_title, item.typeName + " | " + item.getName());
            helper.setText(R.id.tv_duration2, "时长" + TimeUtil.secToTime(item.getDuration().intValue()));
        } else if (item.getType() == 2) {
            helper.setText(R.id.tv_title, "课程 | " + item.getName());
            // The duration text must parse as a decimal integer, else Integer.valueOf throws
            // NumberFormatException; for example "125" gives 125 seconds.
            helper.setText(R.id.tv_duration2, "时长" + TimeUtil.secToTime(Integer.valueOf(item.getDutationText()).intValue()));
        } else {
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_duration2, "时长" + TimeUtil.secToTime(item.getDuration().intValue()));
        }

        helper.setText(R.id.tv_speaker, "主讲:" + item.getSpeaker());
        // Both branches set a color because row views are recycled; without the else, a reused row
        // would keep the playing color.
        if (item.isPlaying) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.colorFF6602));
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color3C3C3C));
        }
        // Taps on fl_more go to the adapter's child-click listener, not the row click.
        helper.addOnClickListener(R.id.fl_more);
    }
}
