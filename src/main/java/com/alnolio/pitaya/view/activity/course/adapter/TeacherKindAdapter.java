/*
 * Binds teacher items into item_select rows, putting each teacher name in select_name and coloring
 * it by the item's select flag, with the same layout and colors as the tag rows.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class TeacherKindAdapter extends BaseQuickAdapter<CourseNewBean.TeacherListBean, BaseViewHolder> {

    @Inject
    public TeacherKindAdapter(Context context) {
        super(R.layout.item_select);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNewBean.TeacherListBean item) {
        // Both branches set the color so a recycled row never keeps the previous teacher's
        // selected color.
        if(item.select){
            helper.setTextColor(R.id.select_name, mContext.getResources().getColor(R.color.home_bottom_tab_selected_txt));
        }else {
            helper.setTextColor(R.id.select_name, mContext.getResources().getColor(R.color.home_label_unselected_txt));
        }
        helper.setText(R.id.select_name, item.getTeacherName());
    }
}
