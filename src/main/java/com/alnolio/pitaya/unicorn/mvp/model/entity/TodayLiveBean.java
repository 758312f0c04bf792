package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * Today's live lessons of the company.
 */
public class TodayLiveBean {
    public List<LiveCourseBean.LiveCourseInnerBean> list;
}
