/*
 * Shows one course item: a title, a status word derived from the current time, the teacher, a
 * begin to end time line, the address, and a modify marker driven by a flag. setData recomputes
 * the status on every bind and stores it in mState before writing it to the view. init forwards
 * taps on the whole item to the listener.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

/**
 * 描述：已报名
 */
public class RegisteredHolder extends VBaseHolder<ClassTableBean.NoClassBean> {

    /**
     * Holds the status label from the most recent setData. Because it is a field rather than a
     * local, it persists between binds.
     */
    private String mState;

    @BindView(R.id.tv_course_type)
    TextView mTvCourseTitle;

    @BindView(R.id.tv_state)
    TextView mTvState;

    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_address)
    TextView mTvAddress;

    @BindView(R.id.tv_retrain_logo)
    TextView mTvRetrainLogo;

    @BindView(R.id.tv_modify)
    TextView mTvModify;

    public RegisteredHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, ClassTableBean.NoClassBean data) {
        super.setData(position, data);
        mTvCourseTitle.setText(data.getTitle());
        long now = System.currentTimeMillis();
        // Begin and end times are scaled by 1000 to milliseconds. With begin 100 and end 200, now
        // 50000 gives pending, 150000 gives in progress and 250000 gives finished. Together the
        // three branches cover every value of now.
        if (now < data.getBeginTime() * 1000L) {
            mState = "待开始";
        } else if (data.getBeginTime() * 1000L <= now && now <= data.getEndTime() * 1000L) {
            mState = "进行中";
        } else if (data.getEndTime() * 1000L < now) {
            mState = "已结束";
        }
        // Only the value 1 shows the modify view; any other value hides it.
        if (data.getIsUpdate() == 1) {
            mTvModify.setVisibility(View.VISIBLE);
        }else{
            mTvModify.setVisibility(View.GONE);
        }
        mTvState.setText(mState);
        if (!TextUtils.isEmpty(mState)) {
            mTvState.setVisibility(View.VISIBLE);
        }else{
            mTvState.setVisibility(View.GONE);
        }
        mTvTeacherName.setText("讲师:" + data.getTeacher());
        mTvDate.setText("时间:" + DateUtils.getDateToString7(data.getBeginTime() * 1000L) + "-" + DateUtils.getDateToString7(data.getEndTime() * 1000L));
        mTvAddress.setText("上课地址:" + data.getAddress());
        // The retrain marker is hidden for every item.
        mTvRetrainLogo.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        mView.setOnClickListener(view -> mListener.onItemClick(view, position, mData));
    }
}
