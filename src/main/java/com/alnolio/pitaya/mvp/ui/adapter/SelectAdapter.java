/*
 * Shows home-page category tags from a list given to the constructor. Each row's background and
 * text color follow the bean's isSelect flag.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;

import java.util.List;

/**
 * 首页分类标签：选中的分类高亮
 */
public class SelectAdapter extends BaseQuickAdapter<CategoryBean.CategorysBean, BaseViewHolder> {

    public SelectAdapter(@Nullable List<CategoryBean.CategorysBean> data) {
        // The list may be null, as the @Nullable mark says, and goes straight to the base adapter.
        // There is no @Inject, so callers construct the adapter themselves.
        super(R.layout.item_select_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.CategorysBean item) {
        TextView tv = helper.getView(R.id.tv_hotword);
        tv.setText(item.title);
        // Both branches set the background and the color, since a recycled row would otherwise
        // keep the previous item's style.
        if (item.isSelect) {
            tv.setBackgroundResource(R.drawable.shape_light_corner_new2);
            tv.setTextColor(mContext.getResources().getColor(R.color.colorFF8535));
        } else {
            tv.setBackgroundResource(R.drawable.shape_corner1);
            tv.setTextColor(mContext.getResources().getColor(R.color.color666666));
        }
    }
}
