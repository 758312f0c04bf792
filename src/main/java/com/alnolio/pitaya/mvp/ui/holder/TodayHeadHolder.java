/*
 * Binds the day header: an unread-count label that appears only when the count is positive, and
 * the date text. Taps anywhere on the row reach the listener.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

/**
 * 日知标题栏：当天未读数与日期，点击进入日知列表
 */
public class TodayHeadHolder extends VBaseHolder<DailyBean.ListBean> {

    @BindView(R.id.tv_ideaplus_unread)
    TextView mIdeaplusUnread;

    @BindView(R.id.tv_ideaplus_unread_day)
    TextView mIdeaplusUnreadDay;

    public TodayHeadHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, DailyBean.ListBean data) {
        super.setData(position, data);
        // Unread is updates minus reads: 5 updated and 3 read gives 2篇未读, while 0 or a negative
        // result hides the label.
        int unread = data.getUpdateCount() - data.getReadCount();
        if (unread > 0) {
            mIdeaplusUnread.setVisibility(View.VISIBLE);
            mIdeaplusUnread.setText(unread + "篇未读");
        } else {
            mIdeaplusUnread.setVisibility(View.GONE);
        }
        // A null date becomes empty text instead of leaving the previous row's date in place.
        mIdeaplusUnreadDay.setText(data.date == null ? "" : data.date);
    }

    @Override
    public void init() {
        mView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClick(view, position, mData);
            }
        });
    }
}
