/*
 * Binds one special-column entry: it loads the cover URL into the image with Glide and sets the
 * title and a duration text from TimeUtils.secToTime2. Taps reach the listener with the position
 * and entry, but only on the rl_first_layout container, not on the whole item view.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

/**
 * 专栏条目: cover, title and audio length; the item has no subtitle, so that line stays hidden.
 * A tap goes to the listener.
 */
public class SpecialColumnHolder extends VBaseHolder<SpecialColumnBean.SpecialDetailBean> {

    @BindView(R.id.iv_special_cover)
    ImageView mSpecialCover;

    @BindView(R.id.tv_special_title)
    TextView mTitle;

    @BindView(R.id.tv_special_sub_title)
    TextView mSubTitle;

    @BindView(R.id.tv_special_duration)
    TextView mDuration;

    @BindView(R.id.rl_first_layout)
    ViewGroup mTodayLayoutFirst;

    public SpecialColumnHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, SpecialColumnBean.SpecialDetailBean data) {
        super.setData(position, data);
        // The placeholder fills the image while the cover loads, so a recycled row does not show
        // the previous cover during that time.
        Glide.with(mContext).load(data.getCoverUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading_horizonal))
                .into(mSpecialCover);
        mTitle.setText(data.getTitle());
        // The subtitle is hidden on every bind rather than once, so it stays gone whatever state
        // the reused view had.
        mSubTitle.setVisibility(View.GONE);
        mDuration.setText(TimeUtils.secToTime2(data.getDuration()));
    }

    @Override
    public void init() {
        mTodayLayoutFirst.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClick(view, position, mData);
            }
        });
    }
}
