/*
 * Binds each entry of the score leaderboard into a row: a medal image for ranks 1 to 3 or a rank
 * number otherwise, a circular avatar, the member name and the score. Rows are recycled, so
 * convert writes the rank views' state on every path and does not rely on layout defaults. A score
 * of exactly zero overrides the rank display: it blanks the number and hides the icon after the
 * rank branch has run.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;

import javax.inject.Inject;

/**
 * 学分榜
 */
public class ScoreRankAdapter extends BaseQuickAdapter<StudyHomeBean.RankBean, BaseViewHolder> {

    @Inject
    public ScoreRankAdapter() {
        // Each row is inflated from study_item_score_rank. The no-argument constructor lets Dagger
        // create the adapter without supplying anything.
        super(R.layout.study_item_score_rank);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyHomeBean.RankBean bean) {

        ImageView iv_user_avator = holder.getView(R.id.iv_user_avator);

        // setGone(id, true) makes the view VISIBLE and false makes it GONE, so only the current
        // user's own row shows the divider.
        if (bean.isSelf) {
            holder.setGone(R.id.view_divider, true);
        } else {
            holder.setGone(R.id.view_divider, false);
        }
        //前三名显示图标，其余显示数字
        if (bean.rank != null) {
            // Each rank branch sets both iv_rank and tv_rank_num because rows are reused. When
            // rank is null, the icon is hidden and the number view is shown.
            if (bean.rank == 1) {
                holder.setVisible(R.id.iv_rank, true).setImageResource(R.id.iv_rank, R.mipmap.study_icon_rank_one);
                holder.setVisible(R.id.tv_rank_num, false);
            } else if (bean.rank == 2) {
                holder.setVisible(R.id.iv_rank, true).setImageResource(R.id.iv_rank, R.mipmap.study_icon_rank_two);
                holder.setVisible(R.id.tv_rank_num, false);
            } else if (bean.rank == 3) {
                holder.setVisible(R.id.iv_rank, true).setImageResource(R.id.iv_rank, R.mipmap.study_icon_rank_three);
                holder.setVisible(R.id.tv_rank_num, false);
            } else {
                holder.setVisible(R.id.iv_rank, false);
                holder.setVisible(R.id.tv_rank_num, true);
            }
        } else {
            holder.setVisible(R.id.iv_rank, false);
            holder.setVisible(R.id.tv_rank_num, true);
        }

        //头像
        if (bean.memberAvatar != null) {
            // Loads the image at its original size, shows the default image while loading and
            // crops it to a circle. A null memberAvatar skips the load and sets the same default
            // image directly.
            GlideArms.with(mContext).load(bean.memberAvatar.url).override(Target.SIZE_ORIGINAL).placeholder(R.mipmap.w_default_yellow).transform(new CircleCrop()).into(iv_user_avator);
        } else {
            iv_user_avator.setImageResource(R.mipmap.w_default_yellow);
        }

        // A null score is shown as empty text, not as the word "null".
        holder.setText(R.id.tv_user_name, bean.memberName).
                setText(R.id.tv_score, bean.score != null ? String.valueOf(bean.score) : "");
        //如果学习分 为0 则不显示排名和图片
        if (bean.score != null && bean.score == 0) {
            holder.setText(R.id.tv_rank_num, "");
            holder.setVisible(R.id.iv_rank, false);
        } else {
            if (bean.rank != null) {
                holder.setText(R.id.tv_rank_num, String.valueOf(bean.rank));
            } else {
                holder.setText(R.id.tv_rank_num, "");
            }
        }
    }
}
