/*
 * Reuses the daily news article type for each recommended article in the page.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import java.util.List;

/**
 * 精选推荐文章的一页，isEnd 为 1 表示已是最后一页
 */
public class RecommendBean {
    public List<DailyBean.ListBean.NewsListBean> articles;
    public int isEnd;
}
