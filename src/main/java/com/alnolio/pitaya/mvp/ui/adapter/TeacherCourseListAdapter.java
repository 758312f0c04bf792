/*
 * Binds each teacher course into item_course2 in three stages: text fields first, then the cover,
 * then visibility rules for the count label, live marker, new or recommend badge, struck-through
 * original price and teacher row. BaseQuickAdapter reuses holders, so every visibility check sets
 * its view on both branches, except the isTop check. That check only overrides the badge chosen
 * just before it. The price text is written before the free check, which is why a free course ends
 * with the free label.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

/**
 * 教师的课程列表适配器
 */
@ActivityScope
public class TeacherCourseListAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    @Inject
    public TeacherCourseListAdapter() {
        super(R.layout.item_course2);
    }

    /**
     * A null teacher leaves only the speaker label followed by an empty name. originalPrice is
     * divided by 100 and printed with one decimal, so 9900 becomes ￥99.0. The strike-through flag
     * is ORed into the view's existing paint flags so any other flags stay set.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {

        //设置数据
        helper.setText(R.id.course_title, item.courseName)
                .setText(R.id.course_tips, item.subTitle)
                .setText(R.id.tv_course_teacher, mContext.getString(R.string.label_speaker) + (item.teacher != null ? item.teacher.teacherName : ""))
                .setText(R.id.course_watch_people, String.format(mContext.getString(R.string.label_course_num_format), item.periods))
                .setText(R.id.course_price, String.format(mContext.getString(R.string.label_price_format), item.priceStr))
                .setText(R.id.course_original, String.format("￥%s", String.format("%.1f", (Double.valueOf(item.originalPrice) / 100D))));
        ((TextView) helper.getView(R.id.course_original)).getPaint().setFlags(((TextView) helper.getView(R.id.course_original)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The cover gets a loading placeholder and a rounded-corner transformation whose first
        // argument is 4dp in pixels and whose second is 0.
        GlideArms.with(mContext).load(item.newCover).placeholder(R.mipmap.place_holder_loading).
                transform(new RoundedCornersTransformation(ArmsUtils.dip2px(mContext, 4), 0)).
                into((ImageView) helper.getView(R.id.course_mask_iv));

        //设置文案
        if (item.courseType != null) {
            // The count label and eye icon are shown only for NORMAL_LIVE courses. Any other type,
            // including a null type, hides both.
            if (item.courseType.equals("NORMAL_LIVE")) {
                helper.setGone(R.id.course_number, true);
                helper.setGone(R.id.iv_eye, true);
            } else {
                helper.setGone(R.id.course_number, false);
                helper.setGone(R.id.iv_eye, false);
            }
        } else {
            helper.setGone(R.id.course_number, true);
            helper.setGone(R.id.iv_eye, true);
        }
        // The count text is set whatever the visibility chosen above.
        helper.setText(R.id.course_number, CommonUtils.getStringNumbers(item.countingInfo));
        //设置logo
        if (item.isOnClass != null && item.isOnClass == 1) {
            // isOnClass is null-checked before comparing with 1. A course on class shows the cover
            // marker and plays the living GIF, loaded without disk caching.
            helper.setGone(R.id.cover_ll, true);
            GlideArms.with(mContext).asGif().load(R.mipmap.gif_living).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) helper.getView(R.id.zhibo_logo));
        } else {
            helper.setGone(R.id.cover_ll, false);
        }
        // Replaces the formatted price written earlier, so a free course shows the free label
        // instead.
        if (item.isFree == 1) {
            helper.setText(R.id.course_price, R.string.label_free);
        }
        if (item.isNewest == 1) {
            helper.setGone(R.id.new_logo, true);
            Glide.with(mContext).load(R.mipmap.icon_new).apply(new RequestOptions()
                    .override(ArmsUtils.dip2px(mContext, 24), ArmsUtils.dip2px(mContext, 19))).into((ImageView) helper.getView(R.id.new_logo));
        } else {
            helper.setGone(R.id.new_logo, false);
        }
        // The recommend icon loads into the same new_logo view after the new icon, so a course
        // that is both newest and top ends with the recommend icon. A course with only isTop set
        // also has the badge made visible here.
        if (item.isTop == 1) {
            helper.setGone(R.id.new_logo, true);
            Glide.with(mContext).load(R.mipmap.icon_recommend).apply(new RequestOptions()
                    .override(ArmsUtils.dip2px(mContext, 24), ArmsUtils.dip2px(mContext, 19))).into((ImageView) helper.getView(R.id.new_logo));
        }
        // The original price is shown only when it exceeds the current price after division by
        // 100. For example, 9900 gives 99.0, which beats priceStr "49.9", but not "99". A priceStr
        // that is not a number makes Double.valueOf throw.
        if (Double.valueOf(item.originalPrice) / 100D > Double.valueOf(item.priceStr)) {
            helper.setGone(R.id.course_original, true);
        } else {
            helper.setGone(R.id.course_original, false);
        }
        // The teacher row is shown only when both the teacher object and its name are present.
        if (item.teacher != null && item.teacher.teacherName != null) {
            helper.setGone(R.id.l_teacher_layout, true);
        } else {
            helper.setGone(R.id.l_teacher_layout, false);
        }

    }
}
