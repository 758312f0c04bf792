/*
 * Shows recommended articles with their title, formatted creation time and read count. The
 * constructor has no @Inject, so callers create the adapter with new.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

/**
 * 创意+ 精选推荐的文章：标题、发布时间、阅读数
 */
public class RecommendListAdapter extends BaseQuickAdapter<DailyBean.ListBean.NewsListBean, BaseViewHolder> {

    public RecommendListAdapter() {
        super(R.layout.item_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyBean.ListBean.NewsListBean item) {
        // readCount goes through String.valueOf because an int passed straight to setText would
        // pick the overload that takes a string resource id.
        helper.setText(R.id.tv_recommend_title, item.getTitle())
                .setText(R.id.tv_time, DateUtils.getDateToString6(item.getCreateTime()))
                .setText(R.id.tv_watch, String.valueOf(item.readCount));
    }
}
