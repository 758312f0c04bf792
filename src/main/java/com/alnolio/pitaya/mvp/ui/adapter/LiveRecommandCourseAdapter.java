/*
 * Binds recommended courses in a live view. Each row shows the cover at its original size, an
 * original price with a text prefix that shows only when it exceeds the current price, the price
 * or free label, the title and the teacher's name. @FragmentScope gives one shared instance within
 * a fragment-scoped component.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;

import javax.inject.Inject;

/**
 * 直播推荐课程列表
 */
@FragmentScope
public class LiveRecommandCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    @Inject
    public LiveRecommandCourseAdapter() {
        super(R.layout.item_recommand_course_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        // Target.SIZE_ORIGINAL loads the cover at its own pixel size instead of the view's size. A
        // null cover becomes an empty string first.
        GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.cover))
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.mipmap.place_holder_loading_news)
                .into((ImageView) helper.getView(R.id.iv_course_cover));
        // Unlike the other course adapters, this one does not check for null, so originalPrice
        // must be non-null numeric text, in hundredths. For example, "12990" shows as 129.9 after
        // the prefix.
        helper.setText(R.id.course_original, String.format("原价%s",
                String.format("%.1f", Double.valueOf(item.originalPrice) / 100)));
        // For example, 12990 / 100 = 129.9 > 99 shows the original price. An equal or lower value,
        // or a null priceStr, hides it, and a null priceStr throws instead.
        if ((Double.valueOf(item.originalPrice) / 100 > Double.valueOf(item.priceStr))) {
            helper.setGone(R.id.course_original, true);
        } else {
            helper.setGone(R.id.course_original, false);
        }
        ((TextView) helper.getView(R.id.course_original)).getPaint().setFlags(((TextView) helper.getView(R.id.course_original)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Free courses get label_free instead of the price, so priceStr is read only when isFree()
        // is false.
        if(item.isFree()) {
            helper.setText(R.id.tv_course_price,R.string.label_free);
        }else {
            helper.setText(R.id.tv_course_price, String.format("￥%s",item.priceStr));//价格
        }
        // teacher must be non-null. A null teacherName still prints as "null" because of the
        // string concatenation.
        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.courseName))
                .setText(R.id.tv_teacher_name, item.teacher.teacherName + "");
    }
}
