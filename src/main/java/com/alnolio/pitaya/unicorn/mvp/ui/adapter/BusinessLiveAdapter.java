/*
 * Binds LiveBean rows to the study_item_business_live layout: a cover image via Glide with a
 * loading placeholder, the course name, the teacher name and a time line. The ImageLoader field is
 * filled in by the members injector, and convert does not use it.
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

public class BusinessLiveAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    public BusinessLiveAdapter() {
        super(R.layout.study_item_business_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {

        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) helper.getView(R.id.iv_course_cover));

        TextView mTvCourseTitle = helper.getView(R.id.tv_course_title);
        mTvCourseTitle.setText(item.courseName);

        // Teacher text is written only when a teacher exists. Otherwise the text is cleared.
        if (item.teacher != null) {
            helper.setText(R.id.tv_course_teacher, item.teacher.teacherName);
        } else {
            helper.setText(R.id.tv_course_teacher, "");
        }

        // The time field is written in two passes: classTime first, then a start-end range that
        // replaces it when both show times exist. If neither condition holds, this bind does not
        // write the field.
        if (!TextUtils.isEmpty(item.classTime)) {
            helper.setText(R.id.tv_course_time, item.classTime);
        }
        if (item.showStartTime != null && item.showEndTime != null){
            // The two formatted times are joined by a bare hyphen with no surrounding spaces.
            helper.setText(R.id.tv_course_time, TimeUtils.getHourMinStr(item.showStartTime) + "-" + TimeUtils.getHourMinStr(item.showEndTime));
        }
    }
}
