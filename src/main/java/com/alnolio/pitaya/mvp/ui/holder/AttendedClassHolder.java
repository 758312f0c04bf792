/*
 * Shows a past class as a finished row with its title, an ended label, the begin and end times and
 * the address. A tap on the whole row goes to the listener with the row's position and bean.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

/**
 * 描述：已上过的课程（点击查看复训历史）
 */
public class AttendedClassHolder extends VBaseHolder<ClassTableBean.HasClassBean> {

    public AttendedClassHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, ClassTableBean.HasClassBean data) {
        // After the base class stores position and data, the times are scaled with the 1000L
        // literal, so each product is a long; as an int, 1,700,000,000 times 1000 would overflow.
        super.setData(position, data);
        ((TextView) mView.findViewById(R.id.tv_course_type)).setText(data.getTitle());
        ((TextView) mView.findViewById(R.id.tv_state)).setText("已结束");
        ((TextView) mView.findViewById(R.id.tv_date)).setText("时间:" + DateUtils.getDateToString7(data.getBeginTime() * 1000L)
                + "-" + DateUtils.getDateToString7(data.getEndTime() * 1000L));
        ((TextView) mView.findViewById(R.id.tv_address)).setText("上课地址:" + data.getAddress());
    }

    @Override
    public void init() {
        mView.setOnClickListener(view -> mListener.onItemClick(view, position, mData));
    }
}
