/*
 * Binds LiveBean rows to study_item_business: a cover via Glide with a loading placeholder, the
 * course name, the teacher with an optional title, and a date and time line. The divider is hidden
 * on the last row. The ImageLoader field is filled by the members injector and is not read here.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;

import javax.inject.Inject;

public class HomeBusinessAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    public HomeBusinessAdapter() {
        super(R.layout.study_item_business);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {

        // setGone with false hides the divider. The check compares the layout position with the
        // data size, so with 3 items only position 2 has no divider.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.view_divider, false);
        } else {
            helper.setGone(R.id.view_divider, true);
        }

        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) helper.getView(R.id.iv_course_cover));

        TextView mTvCourseTitle = helper.getView(R.id.tv_course_title);
        mTvCourseTitle.setText(item.courseName);

        // The teacher text is written in two steps: the name alone, then overwritten when the
        // title is non-empty. For name A and title B this gives "导师:A  (B)", with two spaces
        // before the parenthesis. A missing teacher clears the text.
        if (item.teacher != null) {
            helper.setText(R.id.tv_course_teacher, "导师:" + item.teacher.teacherName);

            if (!TextUtils.isEmpty(item.teacher.teacherTitle)) {
                helper.setText(R.id.tv_course_teacher, "导师:" + item.teacher.teacherName + "  (" + item.teacher.teacherTitle + ")");
            }
        } else {
            helper.setText(R.id.tv_course_teacher, "");
        }

        // Shows month-day | start - end. If either bound is null, the time text is cleared.
        if (item.showStartTime != null && item.showEndTime != null){
            helper.setText(R.id.tv_course_time, TimeUtils.getMonthDayStr(item.showStartTime) + " | " + TimeUtils
                    .getHourMinStr(item.showStartTime) + " - " + TimeUtils.getHourMinStr(item.showEndTime));
        } else {
            helper.setText(R.id.tv_course_time, "");
        }
    }
}
