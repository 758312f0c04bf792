/*
 * Shows LocationBean addresses as selectable chips styled by selection state and by the course
 * status of the attached ScheduleBean.CompanyListBean. A selected chip gets an orange fill with
 * white text. An unselected chip is first reset to the enabled style; course status 2 or 6 then
 * grays it out and shows a small tag naming which of the two states applies.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.live.LocationBean;

import javax.inject.Inject;

public class LocationAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    @Inject
    public LocationAdapter() {
        super(R.layout.item_location);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.address);
        // For unselected items this must be non-null, because getCourseStatus is called on it.
        ScheduleBean.CompanyListBean model = item.original;
        // Hidden up front so a recycled holder never keeps the tag from an earlier row.
        helper.setGone(R.id.ll_full,false);
        if (item.isSelected){
            tv_name.setSelected(true);
            tv_name.setBackgroundResource(R.drawable.round_orange_full);
            tv_name.setTextColor(Color.parseColor("#ffffff"));
        }else {
            tv_name.setSelected(false);
            // The reset returns a previously grayed recycled holder to normal. Every status other
            // than 2 and 6 keeps this style.
            setAbleState(helper);
            if (model.getCourseStatus() == 2 || model.getCourseStatus() == 6) {//已报名或者满员，灰色
                setUnableState(helper);
                helper.setGone(R.id.ll_full,true);
                // Status 2 gets the first label and status 6 the second.
                helper.setText(R.id.tv_full,model.getCourseStatus() == 2?"已报":"满员");
            } else if (model.getCourseStatus() == 1 || model.getCourseStatus() ==4) {
                setAbleState(helper);
            }
        }
    }

    private void setUnableState(BaseViewHolder helper) {
        helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_round_gray_bg_8);
        helper.setTextColor(R.id.tv_name, Color.parseColor("#999999"));
    }

    private void setAbleState(BaseViewHolder helper) {
        helper.setBackgroundRes(R.id.tv_name, R.drawable.round_3);
        helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
    }

}
