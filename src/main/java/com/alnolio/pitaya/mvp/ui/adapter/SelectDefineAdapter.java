/*
 * Shows the chosen categories in a draggable list built on BaseItemDraggableAdapter. Rows share
 * the item_select_category layout, and only the text color changes, following the bean's
 * disableDrag flag.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.cmdAdapter.BaseItemDraggableAdapter;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;

import java.util.List;

/**
 * 编辑首页分类：可拖拽排序的已选分类，固定在首位的一项不可拖动
 */
public class SelectDefineAdapter extends BaseItemDraggableAdapter<CategoryBean.CategorysBean, BaseViewHolder> {

    public SelectDefineAdapter(@Nullable List<CategoryBean.CategorysBean> data) {
        super(R.layout.item_select_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.CategorysBean item) {
        TextView tv = helper.getView(R.id.tv_hotword);
        tv.setText(item.title);
        // Every row gets the same plain background, and isSelect plays no part here.
        tv.setBackgroundResource(R.drawable.shape_corner1);
        // Rows with disableDrag set use the highlight color and all others use gray, both set
        // explicitly for recycled views.
        if (item.disableDrag) {
            tv.setTextColor(mContext.getResources().getColor(R.color.colorFF8535));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.color666666));
        }
    }
}
