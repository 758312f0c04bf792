/*
 * Multi-type list where each item's type picks the layout. Head items use the daily head layout,
 * while first, middle and last items all share the news layout and the same binding. convert
 * branches on the type: a head shows the day comment and the update and read counts; an article
 * shows its title, formatted creation time and read count.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import javax.inject.Inject;

/**
 * 日知列表：每天一个头部（导语、更新数、已读数），其后是当天的文章，已读的标题变灰
 */
public class DailyKnowledgeAdapter extends BaseMultiItemQuickAdapter<DailyBean.ListBean.NewsListBean, BaseViewHolder> {

    @Inject
    public DailyKnowledgeAdapter() {
        // Starts with no data; rows arrive later through the adapter's data setters.
        super(null);
        addItemType(DailyBean.ListBean.NewsListBean.TYPE_HEAD, R.layout.item_daily_head);
        addItemType(DailyBean.ListBean.NewsListBean.TYPE_FIRST, R.layout.item_daily_news);
        addItemType(DailyBean.ListBean.NewsListBean.TYPE_MIDDLE, R.layout.item_daily_news);
        addItemType(DailyBean.ListBean.NewsListBean.TYPE_LAST, R.layout.item_daily_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyBean.ListBean.NewsListBean item) {
        // Only TYPE_HEAD takes this branch. Every other registered type is bound as an article.
        if (item.getItemType() == DailyBean.ListBean.NewsListBean.TYPE_HEAD) {
            helper.setText(R.id.tv_day_comment, item.dayComment == null ? "" : item.dayComment)
                    .setText(R.id.tv_update_count, "更新" + item.updateCount + "篇")
                    .setText(R.id.tv_read_count, "已读" + item.readCount + "篇");
        } else {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_time, DateUtils.getDateToString5(item.getCreateTime()))
                    .setText(R.id.tv_watch, String.valueOf(item.readCount))
                    .setTextColor(R.id.tv_title, mContext.getResources().getColor(
                            item.getIsRead() == 1 ? R.color.color999999 : R.color.color333333));
        }
    }
}
