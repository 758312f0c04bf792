/*
 * Binds one live-status tab from the public typeName and isSelected fields of a LiveTypeBean. The
 * text, selected state and colour are all reset on every bind, so a recycled row carries no old
 * state.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.live.LiveTypeBean;

/**
 * 直播状态标签：选中的高亮，点击交给监听器
 */
public class LiveTypeHolder extends VBaseHolder<LiveTypeBean> {

    @BindView(R.id.tv_live_type)
    TextView mLiveType;

    public LiveTypeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, LiveTypeBean data) {
        super.setData(position, data);
        mLiveType.setText(data.typeName);
        mLiveType.setSelected(data.isSelected);
        // One flag drives two outputs: setSelected for any state-based drawable, and a choice
        // between two colour resources.
        mLiveType.setTextColor(mContext.getResources().getColor(data.isSelected ? R.color.colorFF8535 : R.color.color666666));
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
