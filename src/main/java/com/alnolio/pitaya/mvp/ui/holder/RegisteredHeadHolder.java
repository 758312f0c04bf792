package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;

import com.alnolio.pitaya.app.base.VBaseHolder;

/**
 * 描述：课表详情的固定头、中、尾栏: its layout binds no data; a tap goes to the section's listener.
 */
public class RegisteredHeadHolder extends VBaseHolder<Object> {

    public RegisteredHeadHolder(View itemView) {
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
