/*
 * Binds course-package cards with price, struck-through original price, viewer count and a rounded
 * cover. When the original price exceeds the current one, a savings badge shows the difference. As
 * in the list adapter, originalPrice is in hundredths and priceStr in display units.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

public class CoursePackageItemAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {


    @Inject
    public CoursePackageItemAdapter() {
        super(R.layout.item_course_package);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {


        // The price is set first so the free check below can overwrite it.
        helper.setText(R.id.course_price, String.format("￥%s", item.priceStr));
        helper.setText(R.id.course_title, item.courseName)
                .setText(R.id.course_original, String.format("￥%s", String.format("%.1f", Double.valueOf(Double.valueOf(item.originalPrice) / 100))));


        TextView textView = helper.getView(R.id.course_original);
        // OR-ing in the strike-through flag keeps the paint's existing flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (item.isFree == 1) {

            helper.setText(R.id.course_price, R.string.label_free);
        }

        helper.setText(R.id.course_watch_people, CommonUtils.getStringNumbers(item.countingInfo));


        // The corner radius of 10 is passed as is, with no dip conversion.
        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions()
                        .transform(new RoundedCornersTransformation(10, 0))
                        .placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) helper.getView(R.id.course_mask_iv));

        // For example, an original of 12900 gives 129.0, which exceeds a price of "99", so the
        // badge reads "立省30.0". Otherwise both the original price and the badge are removed.
        if (Double.valueOf(item.originalPrice) / 100 > Double.valueOf(item.priceStr)) {//原价>现价
            helper.setGone(R.id.course_original, true);
            helper.setGone(R.id.fl_cut, true);
            helper.setText(R.id.tv_cost_cut, "立省" + String.format("%.1f", Double.valueOf(Double.valueOf(item.originalPrice) / 100 - Double.valueOf(item.priceStr))));
        } else {

            helper.setGone(R.id.course_original, false);
            helper.setGone(R.id.fl_cut, false);
        }
    }
}
