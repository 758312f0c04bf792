/*
 * Binds each GameMapInfo to item_game_course: the map image through GlideArms at original size
 * with a placeholder, the join count followed by a fixed suffix, and a type label chosen from
 * mapType.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.GameCourseBean;

import javax.inject.Inject;

public class GameCourseAdapter extends BaseQuickAdapter<GameCourseBean.GameMapInfo, BaseViewHolder> {

    @Inject
    public GameCourseAdapter() {
        super(R.layout.item_game_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameCourseBean.GameMapInfo item) {

        // Every bind starts an image load, and a null mapUrl is passed as an empty string.
        GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.mapUrl))
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.mipmap.public_rect_load_bg)
                .into((ImageView) helper.getView(R.id.iv_course_cover));

        // joinNum is concatenated as it is, so 25 gives "25人已参与闯关".
        helper.setText(R.id.tv_join_num, item.joinNum + "人已参与闯关");

        // Only mapType 1 and 2 write a label. Any other value clears the recycled row's previous
        // text.
        if (2 == item.mapType) {
            helper.setText(R.id.tv_map_type, "11");
        } else if (1 == item.mapType) {
            helper.setText(R.id.tv_map_type, "52");
        } else {
            helper.setText(R.id.tv_map_type, "");
        }
    }
}
