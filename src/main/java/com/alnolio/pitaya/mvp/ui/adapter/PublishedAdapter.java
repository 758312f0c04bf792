/*
 * Binds each published micro-course bean to a row. The cover image is loaded with a placeholder,
 * then the title, a media-kind label and the creation date are written; null cover and title pass
 * through StringUtils.null2EmptyStr first.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;

import javax.inject.Inject;

/**
 * The member's published micro courses: cover, title, kind and date; delete goes to the child
 * click listener.
 */
public class PublishedAdapter extends BaseQuickAdapter<MicroLectureResponse.ListBean, BaseViewHolder> {

    @Inject
    public PublishedAdapter() {
        super(R.layout.item_published_micro_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroLectureResponse.ListBean item) {
        GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.cover))
                .placeholder(R.mipmap.public_rect_load_bg)
                .into((ImageView) helper.getView(R.id.iv_course_cover));
        // Only the exact, case-sensitive value VIDEO picks the video label; any other mediaType,
        // null included, gets the picture label, because equals is called on the constant. The
        // yyyy-MM-dd pattern shows only the day, with no time of day.
        helper.setText(R.id.tv_course_name, StringUtils.null2EmptyStr(item.title))
                .setText(R.id.tv_course_type, "VIDEO".equals(item.mediaType)
                        ? mContext.getString(R.string.study_micro_video) : mContext.getString(R.string.study_micro_picture))
                .setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime, "yyyy-MM-dd"));
        helper.addOnClickListener(R.id.tv_delete);
    }
}
