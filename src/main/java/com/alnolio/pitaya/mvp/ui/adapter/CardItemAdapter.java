/*
 * Binds a cart row from the item's course DTO. The select area and the delete button are
 * registered as child clicks, so the host's child click listener handles them. The checkbox icon
 * follows item.isSelect.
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
 * 购物车列表的一行：选择框、封面、课程名、讲师、价格（单位：分）与删除按钮
 */
public class CardItemAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {
    /**
     * Always two decimals: 1990 fen shows as 19.90, and 5 shows as 0.05.
     */
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");

    @Inject
    public CardItemAdapter() {
        super(R.layout.item_shopping_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardItem item) {
        // courseDTO is read without a null check, so every cart item must carry one.
        CardItem.CourseDTO course = item.courseDTO;
        helper.setText(R.id.tv_course_name, course.courseName)
                .setText(R.id.tv_teacher_name, course.teacherName == null ? "" : course.teacherName)
                .setText(R.id.tv_price, "￥" + mFormat.format(course.currentPrice / 100d))
                .setImageResource(R.id.iv_select, item.isSelect ? R.mipmap.icon_car_select : R.mipmap.icon_dialog_circle)
                .addOnClickListener(R.id.ll_select)
                .addOnClickListener(R.id.fl_del);
        GlideArms.with(mContext)
                .load(course.cover)
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .into((ImageView) helper.getView(R.id.iv_cover));
    }
}
