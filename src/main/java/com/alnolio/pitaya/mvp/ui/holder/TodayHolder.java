/*
 * Fills up to three article slots for one day from the first three entries of its news list, and
 * loads the first entry's cover. setData hands each slot either an article or null, and the
 * private bind helper then shows or hides that slot's layout. All three layouts share one
 * listener, so every tap reports the day's position and ListBean. Only the clicked view tells
 * which slot was hit.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import java.util.List;

/**
 * 日知：当天的前三篇文章，已读的标题变灰；点击某一篇把它所在的行交给监听器
 */
public class TodayHolder extends VBaseHolder<DailyBean.ListBean> {

    @BindView(R.id.iv_today_cover)
    ImageView mTodayCover;
    @BindView(R.id.iv_today_title_first)
    TextView mTodayTitleFirst;
    @BindView(R.id.iv_today_title_second)
    TextView mTodayTitleSecond;
    @BindView(R.id.iv_today_title_third)
    TextView mTodayTitleThird;
    @BindView(R.id.tv_time_first)
    TextView mTodayFirstTime;
    @BindView(R.id.tv_time_second)
    TextView mTodaySecondTime;
    @BindView(R.id.tv_time_third)
    TextView mTodayThirdTime;
    @BindView(R.id.tv_watch_first)
    TextView mTodayFirstWatch;
    @BindView(R.id.tv_watch_second)
    TextView mTodaySecondWatch;
    @BindView(R.id.tv_watch_third)
    TextView mTodayThirdWatch;
    @BindView(R.id.rl_first_layout)
    ViewGroup mTodayLayoutFirst;
    @BindView(R.id.rl_second_layout)
    ViewGroup mTodayLayoutSecond;
    @BindView(R.id.rl_third_layout)
    ViewGroup mTodayLayoutThird;

    public TodayHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, DailyBean.ListBean data) {
        super.setData(position, data);
        List<DailyBean.ListBean.NewsListBean> news = data.getNewsList();
        // A null list counts as empty, so all three slots are hidden.
        int size = news == null ? 0 : news.size();
        // Each slot gets its index only when the list is long enough: with two articles, slots one
        // and two show and slot three is hidden.
        bind(size > 0 ? news.get(0) : null, mTodayLayoutFirst, mTodayTitleFirst, mTodayFirstTime, mTodayFirstWatch);
        bind(size > 1 ? news.get(1) : null, mTodayLayoutSecond, mTodayTitleSecond, mTodaySecondTime, mTodaySecondWatch);
        bind(size > 2 ? news.get(2) : null, mTodayLayoutThird, mTodayTitleThird, mTodayThirdTime, mTodayThirdWatch);
        // The cover comes from the first article only, and no load is started for an empty list.
        if (size > 0) {
            GlideArms.with(mContext).load(news.get(0).getCover())
                    .placeholder(R.mipmap.place_holder_loading_horizonal)
                    .into(mTodayCover);
        }
    }

    private void bind(DailyBean.ListBean.NewsListBean bean, ViewGroup layout, TextView title, TextView time, TextView watch) {
        if (bean == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        title.setText(bean.getTitle());
        // Only getIsRead() equal to 1 picks color999999; any other value, 0 or 2 alike, uses
        // color333333.
        title.setTextColor(mContext.getResources().getColor(bean.getIsRead() == 1 ? R.color.color999999 : R.color.color333333));
        time.setText(DateUtils.getDateToString4(bean.getCreateTime()));
        watch.setText(String.valueOf(bean.readCount));
    }

    @Override
    public void init() {
        // One listener serves all three layouts, and its view argument is the layout that was
        // clicked.
        View.OnClickListener listener = view -> {
            if (mListener != null) {
                mListener.onItemClick(view, position, mData);
            }
        };
        mTodayLayoutFirst.setOnClickListener(listener);
        mTodayLayoutSecond.setOnClickListener(listener);
        mTodayLayoutThird.setOnClickListener(listener);
    }
}
