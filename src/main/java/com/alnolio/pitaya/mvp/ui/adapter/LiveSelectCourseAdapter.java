/*
 * Shows PlaybackBean entries as numbered badges, where the number is the row's layout position
 * plus one and the badge style marks the selected entry. The flag set by setFromLiveRoom switches
 * between two palettes. In the live-room palette, orange or white round backgrounds carry the
 * selection. Otherwise a gray background stays fixed and only the text color changes. Rows already
 * bound keep their old palette until they are rebound.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;

import javax.inject.Inject;

public class LiveSelectCourseAdapter extends BaseQuickAdapter<PlaybackBean, BaseViewHolder> {

    /**
     * Defaults to false, which selects the gray palette.
     */
    private boolean isFromLiveRoom;
    @Inject
    public LiveSelectCourseAdapter() {
        super(R.layout.item_live_select_course);

    }

    public void setFromLiveRoom(boolean isFromLiveRoom) {
        this.isFromLiveRoom = isFromLiveRoom;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaybackBean item) {
        TextView tvLevel = helper.getView(R.id.tv_level);
        // Position 0 displays "1", position 1 displays "2", and so on.
        tvLevel.setText(String.valueOf(helper.getLayoutPosition()+1));
        if (isFromLiveRoom){
            if (item.isSelected){
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.colorFF6602));
                helper.setBackgroundRes(R.id.tv_level,R.drawable.shape_round_orange);
            } else {
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.tv_level,R.drawable.shape_round_white);
            }
        }else {
            helper.setBackgroundRes(R.id.tv_level,R.drawable.shape_round_4dp_gray);
            if (item.isSelected){
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.colorFF6602));
            } else {
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.color333333));
            }
        }

    }
}
