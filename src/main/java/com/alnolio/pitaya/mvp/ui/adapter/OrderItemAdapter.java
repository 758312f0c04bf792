/*
 * Fills confirm-order rows from a CardItem. The text fields come from the nested courseDTO, the
 * price is converted from fen to yuan, and the cover loads through GlideArms with a placeholder.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.CardItem;

import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * 确认订单里的课程行：封面、名称、讲师和价格（价格单位：分）
 */
public class OrderItemAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {
    /**
     * One formatter is shared by all rows. The #0.00 pattern always prints two decimals and at
     * least one integer digit.
     */
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");

    @Inject
    public OrderItemAdapter() {
        super(R.layout.item_confirm_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardItem item) {
        // courseDTO is read without a null check, so every CardItem must carry one.
        CardItem.CourseDTO course = item.courseDTO;
        // Dividing by 100d keeps the fraction: a currentPrice of 1990 fen shows ￥19.90, and 5
        // shows ￥0.05. A null teacherName shows as empty.
        helper.setText(R.id.tv_title, course.courseName)
                .setText(R.id.tv_teacher, course.teacherName == null ? "" : course.teacherName)
                .setText(R.id.tv_price, "￥" + mFormat.format(course.currentPrice / 100d));
        GlideArms.with(mContext)
                .load(course.cover)
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .into((ImageView) helper.getView(R.id.iv_cover));
    }
}
