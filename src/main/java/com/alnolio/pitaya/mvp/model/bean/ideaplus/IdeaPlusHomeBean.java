/*
 * Collects everything this home page needs in one response, reusing the home banner type and the
 * daily news article type.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import java.util.List;

/**
 * 创意+首页的一次性数据：轮播、专栏、文章和直播间
 */
public class IdeaPlusHomeBean {
    public List<HomeCourseBean.BannersBean> banners;
    public List<SpecialColumnBean> specialList;
    public List<DailyBean.ListBean.NewsListBean> articles;
    public List<LiveBean> liveRoomList;
}
