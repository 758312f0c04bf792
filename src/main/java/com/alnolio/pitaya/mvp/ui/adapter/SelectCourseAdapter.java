/*
 * Lists playback videos as numbered tiles for choosing an episode, and highlights each tile whose
 * isSelected flag is set. The caller passes the Context through the constructor, and it is stored
 * in mContext for color lookups during binding.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;

public class SelectCourseAdapter extends BaseQuickAdapter<PlaybackBean, BaseViewHolder> {
    public SelectCourseAdapter(Context context) {
        super(R.layout.item_select_video);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaybackBean item) {
        TextView textView = (TextView) helper.getView(R.id.tv_level);
        // Numbers start at 1 from the layout position, so a tile's number follows its place in the
        // list, not any field of the item.
        textView.setText(String.valueOf(helper.getLayoutPosition() + 1));
        // Both branches set the icon, text color and background, because a recycled tile keeps
        // whatever the previous item left.
        if (item.isSelected) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorFF6602));
            helper.setImageResource(R.id.iv_select_play_icon, R.mipmap.icon_video_select_play);
            helper.setBackgroundRes(R.id.rl_selecte_video_layout, R.drawable.shape_round_orange);
        } else {
            helper.setImageResource(R.id.iv_select_play_icon, R.mipmap.icon_video_select_play_white);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.rl_selecte_video_layout, R.drawable.shape_round_white);

        }

    }

}
