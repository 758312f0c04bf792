/*
 * Binds each LessonBean of a course catalog to one study_item_single_catalog row, showing a
 * two-digit index, the title, a type icon with a length label, a progress label and a lock icon.
 * BaseQuickAdapter calls convert once per shown row and reuses row views. For that reason the
 * colours, progress text and lock icon are set on every call. When lessonType is not one of IMAGE,
 * VIDEO, LIVE or AUDIO, convert sets no icon or length label.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;

import java.util.Locale;

import javax.inject.Inject;

/**
 * <pre>
 *     desc  : 平台目录
 * </pre>
 */
public class PaltformCatalogAdapter extends BaseQuickAdapter<LessonBean, BaseViewHolder> {

    @Inject
    public PaltformCatalogAdapter() { super(R.layout.study_item_single_catalog); }

    @Override
    protected void convert(BaseViewHolder helper, LessonBean item) {
        TextView tvRank = helper.getView(R.id.tv_course_rank);
        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.lessonName));
        // The %02d format pads the index to two digits, so 3 shows as 03 and 12 shows as 12.
        // Locale.CHINA keeps the digits the same whatever the device locale is.
        tvRank.setText(String.format(Locale.CHINA, "%02d", item.lessonIndex));

        // The constant is on the left of equals, so a null lessonType does not throw; it just
        // matches none of the branches.
        if ("IMAGE".equals(item.lessonType)) {
            helper.setImageResource(R.id.iv_course_type, R.mipmap.study_ic_ppt);//PPT图片
            // Slide lessons show a page count instead of a duration, so a pageNum of 12 gives
            // 共12页.
            helper.setText(R.id.tv_course_time, "共"+item.pageNum + "页");


        } else if ("VIDEO".equals(item.lessonType)) {
            helper.setImageResource(R.id.iv_course_type, R.mipmap.study_ic_catalog_play);//视频图标
            // Below 60 the raw duration is shown with 秒, so 45 gives 45秒. From 60 up,
            // TimeUtils.getMinStr formats the value and the study_min string is appended.
            if (item.duration < 60) {
                helper.setText(R.id.tv_course_time, item.duration + "秒");
            } else {
                helper.setText(R.id.tv_course_time, TimeUtils.getMinStr(item.duration) + ArmsUtils.getString(mContext, R.string.study_min));
            }


        } else if ("LIVE".equals(item.lessonType)) {
            helper.setImageResource(R.id.iv_course_type, R.mipmap.study_ic_catalog_play);//直播图标
            if (item.duration < 60) {
                helper.setText(R.id.tv_course_time, item.duration + "秒");
            } else {
                helper.setText(R.id.tv_course_time, TimeUtils.getMinStr(item.duration) + ArmsUtils.getString(mContext, R.string.study_min));
            }


        } else if ("AUDIO".equals(item.lessonType)) {
            helper.setImageResource(R.id.iv_course_type, R.mipmap.study_ic_catalog_audio);//音频图标
            if (item.duration < 60) {
                helper.setText(R.id.tv_course_time, item.duration + "秒");
            } else {
                helper.setText(R.id.tv_course_time, TimeUtils.getMinStr(item.duration) + ArmsUtils.getString(mContext, R.string.study_min));
            }

        }

        // The selected lesson gets the highlight background, an orange rank and the 学习中 label in
        // place of a percentage. The else branch resets both colours so that a reused row does not
        // keep the highlight.
        if (item.isSelected) {
            helper.setBackgroundColor(R.id.rl_container, ArmsUtils.getColor(mContext, R.color.colorFFF8F3));
            tvRank.setTextColor(ArmsUtils.getColor(mContext, R.color.colorFF6602));
            helper.setText(R.id.tv_course_progress, "学习中");
        } else {
            tvRank.setTextColor(ArmsUtils.getColor(mContext, R.color.color666666));
            helper.setBackgroundColor(R.id.rl_container, ArmsUtils.getColor(mContext, R.color.public_color_FFFFFF));
            // When progress is null the study_zero string is shown instead, so the label never
            // reads 已学习null%.
            if (null != item.lessonStudyProgress) {
                helper.setText(R.id.tv_course_progress, "已学习" + item.lessonStudyProgress + "%");
            } else {
                helper.setText(R.id.tv_course_progress, "已学习" + ArmsUtils.getString(mContext, R.string.study_zero) +"%");
            }

        }

        // Visibility is set both ways on every bind, so a reused row never keeps the lock of an
        // earlier lesson.
        if (item.isLocked()) {//是否锁
            helper.setVisible(R.id.iv_lock,true);
        }else {
            helper.setVisible(R.id.iv_lock,false);
        }


    }
}
