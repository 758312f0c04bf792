/*
 * Binds the user's courses to a card layout: name, subtitle, lesson count, teacher, payment way,
 * and a cover loaded through Glide with a loading placeholder. Badges this list does not use are
 * removed, and an overlay with an animated icon appears only when a course reports itself live.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;

import javax.inject.Inject;

/**
 * @description: 我的课程列表适配器
 */
public class MyCourseAdapter extends BaseQuickAdapter<MineCourseBean.ListBean, BaseViewHolder> {

    @Inject
    public MyCourseAdapter() {
        super(R.layout.item_course2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCourseBean.ListBean item) {
        // The lesson count fills a format string resource; the teacher and source labels are
        // prefixed to their values.
        helper.setText(R.id.course_title, item.getName())
                .setText(R.id.course_tips, item.getSubtitle())
                .setText(R.id.course_watch_people, String.format(mContext.getString(R.string.label_course_num_format), item.getPeriodCount()))
                .setText(R.id.tv_course_teacher, mContext.getString(R.string.label_speaker) + item.getTeacherName())
                .setText(R.id.course_source, mContext.getString(R.string.label_course_source) + item.getPayWay());

        Glide.with(mContext).load(item.getAppCover())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) helper.getView(R.id.course_mask_iv));

        // These three views of the shared card layout are removed for every row in this list.
        helper.setGone(R.id.new_logo, false);
        helper.setGone(R.id.iv_eye, false);
        helper.setGone(R.id.course_number, false);
        // An isLive of 1 shows the overlay and loads the animated icon; any other value removes
        // the overlay, which also clears what a recycled live row left behind.
        if (item.getIsLive() == 1) {
            helper.setGone(R.id.cover_ll, true);
            Glide.with(mContext)
                    .asGif()
                    .load(R.mipmap.gif_living) // 资源ID
                    .apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading))
                    .into((ImageView) helper.getView(R.id.zhibo_logo));
        } else {
            helper.setGone(R.id.cover_ll, false);
        }
    }
}
