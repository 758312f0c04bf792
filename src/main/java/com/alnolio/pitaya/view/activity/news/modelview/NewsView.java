/*
 * Callback contract through which the news presenter reports paged news results, the end of
 * paging, and tag-list results or errors back to the screen.
 */
package com.alnolio.pitaya.view.activity.news.modelview;

import com.alnolio.data.bean.news.NewsBean;
import com.alnolio.data.bean.news.TagBean;
import com.alnolio.pitaya.view.activity.base.modelview.BaseView;

import java.util.List;

public interface NewsView extends BaseView {

    void onLoadNewsSucc(boolean isFirstPage, List<NewsBean> list, boolean isLoadComplete);

    void onLoadNewsFail(boolean isFirstPage, String error);

    void onLoadNewsComplete();

    void onLoadTagSucc(List<TagBean> list);

    void onLoadTagFail(String msg);
}
