/*
 * Wraps one public list of LiveBean items under the name classLive.
 */
package com.alnolio.pitaya.mvp.model.bean;

import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;

import java.util.List;

/**
 * 业务员, 用的对象
 */

public class BussinessResult {

    public List<LiveBean> classLive;

}
