/*
 * Holds one location or schedule entry with a selection flag; childList nests further LocationBean
 * entries, so the entries can form a tree.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;

import java.util.List;

public class LocationBean {
    public String address;

    public String times;
    public String classType;
    public ScheduleBean.CompanyListBean original;

    public String courseName;
    public Integer courseStatus;
    public String date;

    public boolean isSelected;



    public List<LocationBean> childList;
}
