/*
 * These are empty View and Model interfaces that give this screen's MVP parts their own types.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 线下课课表的外层页面：只承载各班型的分页，请求在各分页中
 */
public interface ScheduleContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
