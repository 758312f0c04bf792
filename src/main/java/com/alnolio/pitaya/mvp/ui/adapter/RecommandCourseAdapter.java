/*
 * Binds recommended courses into rows with cover, current price, an optional struck-through
 * original price, title and watch count. Cover loads fall back to a loading placeholder, and a
 * null cover or name becomes an empty string.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;

import javax.inject.Inject;

@FragmentScope
public class RecommandCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    @Inject
    public RecommandCourseAdapter() {
        super(R.layout.item_recommand_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {

        GlideArms.with(mContext)
                .load(StringUtils.null2EmptyStr(item.cover))
                .override(Integer.MIN_VALUE)
                .placeholder(R.mipmap.place_holder_loading_news)
                .into((ImageView) helper.getView(R.id.iv_course_cover));

        // originalPrice is parsed and divided by 100 with one decimal, so "9900" shows "￥99.0".
        helper.setText(R.id.course_original,String
                .format("￥%s", String.format("%.1f", Double.valueOf(item.originalPrice) / 100)));
        // The original price is compared with priceStr as given, undivided, and shown only when
        // higher. For example, 99.0 > 49.9 shows it, and 49.9 against 49.9 hides it.
        if (Double.valueOf(item.originalPrice) / 100 > Double.valueOf(item.priceStr)) {
            helper.setGone(R.id.course_original, true);
        } else {
            helper.setGone(R.id.course_original, false);
        }
        ((TextView) helper.getView(R.id.course_original)).getPaint()
                .setFlags(((TextView) helper.getView(R.id.course_original)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Free courses show the free label instead of priceStr.
        if (item.isFree()) {
            helper.setText(R.id.tv_course_price, R.string.label_free);
        } else {
            helper.setText(R.id.tv_course_price, String.format("￥%s", item.priceStr));
        }
        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.courseName))
                .setText(R.id.tv_course_watch_people, item.watchCount + "");
    }
}
