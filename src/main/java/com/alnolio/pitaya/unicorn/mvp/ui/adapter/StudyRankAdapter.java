/*
 * Binds each entry of the study-time leaderboard: medal images for ranks 1 to 3, a rank number
 * otherwise, a circular avatar, the member name, and the study time split into hour and minute
 * texts. A zero studyDuration blanks the rank number and hides the icon after the rank branch has
 * run.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;

import javax.inject.Inject;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

/**
 * 学习榜
 */
public class StudyRankAdapter extends BaseQuickAdapter<StudyHomeBean.RankBean, BaseViewHolder> {


    @Inject
    public StudyRankAdapter() {
        // Rows are inflated from study_item_study_rank. The empty constructor lets Dagger create
        // the adapter with no arguments.
        super(R.layout.study_item_study_rank);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyHomeBean.RankBean bean) {

        ImageView iv_user_avator = holder.getView(R.id.iv_user_avator);

        // true makes the divider VISIBLE and false makes it GONE, so only the current user's row
        // has a divider.
        if(bean.isSelf){
            holder.setGone(R.id.view_divider,true);
        }else {
            holder.setGone(R.id.view_divider,false);
        }
        //前三名显示图标，其余显示数字
        if(bean.rank!=null){
            // Ranks 1 to 3 get their matching medal, and the number is set INVISIBLE so it keeps
            // its space. Any other rank hides the medal and shows the number.
            if (bean.rank==1)
            {
                holder.setVisible(R.id.iv_rank,true).setImageResource(R.id.iv_rank,R.mipmap.study_icon_rank_one);
                holder.setVisible(R.id.tv_rank_num,false);
            }else if(bean.rank==2)
            {
                holder.setVisible(R.id.iv_rank,true).setImageResource(R.id.iv_rank,R.mipmap.study_icon_rank_two);
                holder.setVisible(R.id.tv_rank_num,false);
            }else if(bean.rank==3)
            {
                holder.setVisible(R.id.iv_rank,true).setImageResource(R.id.iv_rank,R.mipmap.study_icon_rank_three);
                holder.setVisible(R.id.tv_rank_num,false);
            }else {
                holder.setVisible(R.id.iv_rank,false);
                holder.setVisible(R.id.tv_rank_num,true);
            }
        }

        //头像
        if(bean.memberAvatar!=null){
            // Loads the image at its original size with the default placeholder and crops it to a
            // circle. A null memberAvatar sets the default image directly.
            GlideArms.with(mContext).load(bean.memberAvatar.url).override(SIZE_ORIGINAL).placeholder(R.mipmap.w_default_yellow).transform(new CircleCrop()).into(iv_user_avator);
        }else{
            iv_user_avator.setImageResource(R.mipmap.w_default_yellow);
        }

        holder.setText(R.id.tv_user_name,bean.memberName);

        // Expects exactly two entries, hours first and minutes second. For example, values "1" and
        // "25" show 1 hour and 25 minutes. A null list or any other size shows "0" and "0".
        if(bean.studyDurationDetail!=null&&bean.studyDurationDetail.size()==2){
            holder.setText(R.id.tv_study_hour,bean.studyDurationDetail.get(0).value).setText(R.id.tv_study_min,bean.studyDurationDetail.get(1).value);
        }else{
            holder.setText(R.id.tv_study_hour,"0").setText(R.id.tv_study_min,"0");
        }
        //如果学习时长 为0 则不显示排名和图片
        if(bean.studyDuration!=null&&bean.studyDuration==0){
            holder.setText(R.id.tv_rank_num,"");
            holder.setVisible(R.id.iv_rank,false);
        }else{
            if(bean.rank!=null){
                holder.setText(R.id.tv_rank_num,String.valueOf(bean.rank));
            }else{
                holder.setText(R.id.tv_rank_num,"");
            }
        }
    }
}
