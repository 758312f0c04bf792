/*
 * Binds PlaybackBean items into the numbered rows of the item_select_video layout and styles the
 * selected video's row differently from the rest. The only field it reads from each item is
 * isSelected.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class SelectCourseAdapter extends BaseQuickAdapter<PlaybackBean, BaseViewHolder> {

    @Inject
    public SelectCourseAdapter(Context context) {
        super(R.layout.item_select_video);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaybackBean item) {

        TextView mLevel = helper.getView(R.id.tv_level);

        // Shows the one-based position, so the row at position 0 reads "1".
        mLevel.setText(String.valueOf(helper.getLayoutPosition()+1));

        // Each branch sets the text colour, icon and background together, so a reused row never
        // mixes styles from its previous item.
        if (item.isSelected){
            mLevel.setTextColor(mContext.getResources().getColor(R.color.home_bottom_tab_selected_txt));
            helper.setImageResource(R.id.iv_select_play_icon,R.drawable.icon_video_select_play);
            helper.setBackgroundRes(R.id.rl_selecte_video_layout,R.drawable.shape_round_orange);
        }else {
            helper.setImageResource(R.id.iv_select_play_icon,R.drawable.icon_video_select_play_white);
            mLevel.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.rl_selecte_video_layout,R.drawable.shape_round_white);
        }

    }
}
