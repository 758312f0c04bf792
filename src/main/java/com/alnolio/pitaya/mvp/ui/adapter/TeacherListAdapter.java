/*
 * Binds each teacher into item_teacher, setting the name with a trailing full-width colon, the
 * title, the newest course and the course description as text. The avatar is loaded through
 * GlideArms with a placeholder.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import javax.inject.Inject;

public class TeacherListAdapter extends BaseQuickAdapter<TeacherListBean.TeacherBean, BaseViewHolder> {

    @Inject
    public TeacherListAdapter() {
        super(R.layout.item_teacher);

    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.TeacherBean item) {
        helper.setText(R.id.teacher_title, item.teacherName + "：")
                .setText(R.id.teacher_sub, item.teacherTitle)
                .setText(R.id.course_title, item.newestCourse)
                .setText(R.id.teacher_intro, item.getCourseDes());
        GlideArms.with(mContext).load(item.teacherAvatar).placeholder(R.mipmap.place_holder_loading).into((ImageView) helper.getView(R.id.course_mask_iv));
        // new_logo is shown only for adapter positions 0, 1 and 2 and hidden for later rows, so a
        // recycled holder rebound further down loses the badge.
        if (helper.getAdapterPosition() < 3) {
            helper.setGone(R.id.new_logo, true);
        } else {
            helper.setGone(R.id.new_logo, false);
        }
    }
}
