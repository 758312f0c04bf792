/*
 * Binds each pending course order to an item_order_wait row: cover image, course name, order time,
 * price, and a course line that depends on whether the course is live. The cancel and finish
 * buttons in every row are registered as child-click views, so taps on them reach the adapter's
 * item-child click listener.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class PayWaitAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    @Inject
    public PayWaitAdapter(Context mContext) {
        super(R.layout.item_order_wait);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        // Registered on each bind, so a recycled row still reports taps on both buttons.
        helper.addOnClickListener(R.id.tv_cancel_order).addOnClickListener(R.id.tv_finish_order);
        Glide.with(mContext).load(item.url).into((ImageView) helper.getView(R.id.iv_order_cover));
        helper.setText(R.id.tv_order_title, item.courseName)
                .setText(R.id.tv_order_time, "下单时间：" + item.createTime)
                .setText(R.id.tv_pay_account, "￥ " + item.price);
        // If isLive is null, or is neither 0 nor 1, tv_course_time is left empty.
        helper.setText(R.id.tv_course_time, "");
        if (item.isLive != null) {
            //是否是直播课：0=不是[录播]，1=是[直播]
            if (item.isLive == 0) {
                // A recorded course shows a fixed prefix followed by the teacher name, while a
                // live course shows onClassTime as given.
                helper.setText(R.id.tv_course_time, "主讲老师：" + item.teacherName);
            } else if (item.isLive == 1) {
                helper.setText(R.id.tv_course_time, item.onClassTime);
            }
        }
    }
}
