/*
 * Binds a recommended article's title, formatted create time and read count into views held by a
 * nested ViewHolder. Taps on the row layout go to the listener with the row's position and
 * article.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 精选推荐的文章: title, publish time and read count; a tap on the row goes to the listener.
 */
public class RecommendHolder extends VBaseHolder<DailyBean.ListBean.NewsListBean> {

    /**
     * The nested ViewHolder runs ButterKnife.bind on the item view itself, so these views can be
     * reached as soon as the constructor returns.
     */
    private final ViewHolder mHolder;

    public RecommendHolder(View itemView) {
        super(itemView);
        mHolder = new ViewHolder(itemView);
    }

    @Override
    public void setData(int position, DailyBean.ListBean.NewsListBean data) {
        super.setData(position, data);
        mHolder.tvRecommendTitle.setText(data.getTitle());
        mHolder.tvTime.setText(DateUtils.getDateToString6(data.getCreateTime()));
        // String.valueOf hands setText text, because a bare int would be taken as a string
        // resource id.
        mHolder.tvWatch.setText(String.valueOf(data.readCount));
    }

    @Override
    public void init() {
        mHolder.rlLayout.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClick(view, position, mData);
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_watch)
        TextView tvWatch;
        @BindView(R.id.rl_layout)
        AutoLinearLayout rlLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
