/*
 * Binds home course cards with title, subtitle, teacher, lesson count, price, struck-through
 * original price, rounded cover, viewer count, a living overlay and a new or recommended badge.
 * originalPrice arrives in hundredths while priceStr is already in display units, so every
 * comparison or display divides originalPrice by 100 first.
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
 * 课程列表
 */
@ActivityScope
public class CourseListAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {


    @Inject
    public CourseListAdapter() {
        super(R.layout.item_course2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {

        // The original price is parsed, scaled and rounded to one decimal, so "1990" becomes
        // "￥19.9".
        helper.setText(R.id.course_title, item.courseName)
                .setText(R.id.course_tips, item.subTitle)
                .setText(R.id.tv_course_teacher, mContext.getString(R.string.label_speaker) + item.teacher.teacherName)
                .setText(R.id.course_watch_people, String.format(mContext.getString(R.string.label_course_num_format), item.periods))
                .setText(R.id.course_price, String.format(mContext.getString(R.string.label_price_format), item.priceStr))

                .setText(R.id.course_original, String.format("￥%s", String.format("%.1f", Double.valueOf(Double.valueOf(item.originalPrice) / 100))));

        TextView tv_line = helper.getView(R.id.course_original);
        // OR-ing in the strike-through flag keeps the paint's existing flags.
        tv_line.getPaint().setFlags(tv_line.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        GlideArms.with(mContext)
                .load(item.cover)
                .placeholder(R.mipmap.place_holder_loading)
                .transform(new RoundedCornersTransformation(ArmsUtils.dip2px(mContext, 4), 0))
                .into((ImageView) helper.getView(R.id.course_mask_iv));


        //人
        if (item.courseType != null && !item.courseType.equals("NORMAL_LIVE")) {
            //课程
            helper.setGone(R.id.course_number, false);
            // Any non-null courseType other than "NORMAL_LIVE" hides both the viewer count and the
            // eye icon. A null type takes the else branch and shows them.
            helper.setGone(R.id.iv_eye, false);
        } else {
            //直播
            helper.setGone(R.id.course_number, true);
            helper.setGone(R.id.iv_eye, true);
        }
        // The count text is set even when its view is hidden, so it is ready if the view is shown.
        helper.setText(R.id.course_number, CommonUtils.getStringNumbers(item.countingInfo));

        // isOnClass is a nullable Integer, so the null check comes before unboxing, and only 1
        // shows the overlay and the living gif.
        if (item.isOnClass != null && item.isOnClass == 1) {

            helper.setGone(R.id.cover_ll, true);
            //gif 加载
            GlideArms.with(mContext)
                    .asGif()
                    .load(R.mipmap.gif_living)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into((ImageView) helper.getView(R.id.zhibo_logo));
        } else {
            helper.setGone(R.id.cover_ll, false);
        }


        // For free courses the free label overwrites the formatted price set above.
        if (item.isFree == 1) {
            helper.setText(R.id.course_price, R.string.label_free);
        }

        if (item.isNewest == 1) {//最新
            helper.setGone(R.id.new_logo, true);
            Glide.with(mContext).load(R.mipmap.icon_new).apply(new RequestOptions().override(ArmsUtils.dip2px(mContext, 24), ArmsUtils.dip2px(mContext, 19))).into((ImageView) helper.getView(R.id.new_logo));

        } else {
            helper.setGone(R.id.new_logo, false);
        }

        // isTop is checked after isNewest and reuses new_logo, so when both are 1 the recommend
        // icon replaces the new icon.
        if (item.isTop == 1) {
            helper.setGone(R.id.new_logo, true);
            //置顶
            Glide.with(mContext).load(R.mipmap.icon_recommend).apply(new RequestOptions().override(ArmsUtils.dip2px(mContext, 24), ArmsUtils.dip2px(mContext, 19))).into((ImageView) helper.getView(R.id.new_logo));
        }

        // The original price shows only when it is strictly higher: 9900 gives 99.0, which beats a
        // price of "79", while equal prices hide it. Non-numeric strings make Double.valueOf throw
        // NumberFormatException.
        if (Double.valueOf(item.originalPrice) / 100 > Double.valueOf(item.priceStr)) {//原价>现价
            helper.setGone(R.id.course_original, true);
        } else {
            helper.setGone(R.id.course_original, false);
        }


    }
}
