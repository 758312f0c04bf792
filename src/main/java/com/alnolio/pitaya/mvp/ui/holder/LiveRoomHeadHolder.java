/*
 * Header row for live rooms: it binds no bean fields itself and passes taps on the row, with
 * position and data, to any listener that is set.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;

import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;

/**
 * 直播间标题栏：点击查看全部直播间
 */
public class LiveRoomHeadHolder extends VBaseHolder<LiveBean> {

    public LiveRoomHeadHolder(View itemView) {
        super(itemView);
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
