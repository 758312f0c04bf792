/*
 * Binds each course in the study history list to item_study_history, loading its cover through
 * Glide and setting course and teacher names as text.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;

import javax.inject.Inject;

/**
 * 课程历史记录 适配器
 */
public class StudyHistoryAdapter extends BaseQuickAdapter<CourseInfoBean, BaseViewHolder> {

    @Inject
    public StudyHistoryAdapter() {
        super(R.layout.item_study_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfoBean item) {
        // The cover URL is read from item.cover.url. Both arguments of the rounded-corner
        // transformation are 4dp converted for the screen density, and the loading placeholder
        // shows until the image arrives.
        Glide.with(mContext).load(item.cover.url).apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading)
                .transform(new RoundedCornersTransformation(ArmsUtils.dip2px(mContext, 4), ArmsUtils.dip2px(mContext, 4))))
                .into((ImageView) helper.getView(R.id.tv_cover));
        helper.setText(R.id.tv_title, item.courseName).setText(R.id.tv_teacher_name, item.teacherName);

    }
}
