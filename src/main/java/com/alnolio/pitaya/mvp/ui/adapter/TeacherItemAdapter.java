/*
 * Binds each teacher into item_teacher_index, loading the avatar with a placeholder and setting
 * the name and title as text.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TeacherItemAdapter extends BaseQuickAdapter<TeacherListBean.TeacherBean, BaseViewHolder> {

    @Inject
    public TeacherItemAdapter() {
        super(R.layout.item_teacher_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.TeacherBean item) {

        // Built on every bind and carrying only the placeholder; the rounded-corner transform is
        // supplied by a second apply call.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.place_holder_loading);

        // The wasabeef transformation rounds only the top-right corner, with an 8dp radius
        // converted to pixels and a margin of 0. bitmapTransform makes it apply to the decoded
        // bitmap.
        Glide.with(mContext)
                .load(item.teacherAvatar)
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(
                        ArmsUtils.dip2px(mContext,8), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)))
                .into((ImageView) helper.getView(R.id.iv_teacher_avatar));
        helper.setText(R.id.tv_teacher_name, item.teacherName);
        helper.setText(R.id.tv_teacher_tag, item.teacherTitle);
    }
}
