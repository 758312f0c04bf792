/*
 * Binds tag items into item_select rows: convert writes each tag name into select_name and colors
 * it by the item's select flag, using the Context stored at construction.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class AllKindAdapter extends BaseQuickAdapter<CourseNewBean.TagsBean, BaseViewHolder> {

    @Inject
    public AllKindAdapter(Context context) {
        super(R.layout.item_select);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNewBean.TagsBean item) {
        // Both branches set a color because rows are recycled; without the else, a reused row
        // would keep the previous tag's selected color.
        if(item.select){
            helper.setTextColor(R.id.select_name, mContext.getResources().getColor(R.color.home_bottom_tab_selected_txt));
        }else {
            helper.setTextColor(R.id.select_name, mContext.getResources().getColor(R.color.home_label_unselected_txt));
        }
        helper.setText(R.id.select_name, item.getTagName());

    }
}
