/*
 * Binds one course row from HomeCourseBean.CourseBean, turning a missing teacher, period count or
 * price into empty text or zero. The price is written first and then replaced by the free label
 * for a free course. The cover loads through Glide with mContext.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

/**
 * 课程列表行：封面、标题、副标题、讲师、学习人数和课时、价格；免费课显示“免费”，推荐课和新课带角标
 */
public class HomeCourseAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    @Inject
    public HomeCourseAdapter() {
        super(R.layout.item_course);
    }

    /**
     * Overwrites the context the base adapter uses. Glide.with needs a non-null context when rows
     * bind.
     */
    public void initAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        String teacher = item.teacher == null || item.teacher.teacherName == null ? "" : item.teacher.teacherName;
        helper.setText(R.id.course_title, item.courseName)
                .setText(R.id.course_tips, item.subTitle)
                .setText(R.id.tv_course_teacher, "主讲:" + teacher)
                .setText(R.id.course_watch_people, (item.countingInfo == null ? "" : item.countingInfo)
                        + "共" + (item.periods == null ? 0 : item.periods) + "节课")
                .setText(R.id.course_price, item.priceStr == null ? "" : "￥" + item.priceStr);
        // Runs after the price line, so a free course shows the label even when priceStr is set.
        if (item.isFree != null && item.isFree == 1) {
            helper.setText(R.id.course_price, R.string.label_fres);
        }
        Glide.with(mContext).load(item.cover)
                .apply(RequestOptions.placeholderOf(R.mipmap.loading1080))
                .into((ImageView) helper.getView(R.id.course_mask_iv));
        // The same top-before-newest choice as AdapterHelper, but with other icons. setVisible
        // hides with INVISIBLE, so the badge keeps its space in the row.
        if (item.isTop != null && item.isTop == 1) {
            helper.setVisible(R.id.new_logo, true);
            helper.setImageResource(R.id.new_logo, R.mipmap.tuijian);
        } else if (item.isNewest != null && item.isNewest == 1) {
            helper.setVisible(R.id.new_logo, true);
            helper.setImageResource(R.id.new_logo, R.mipmap.course_new1080);
        } else {
            helper.setVisible(R.id.new_logo, false);
        }
    }
}
