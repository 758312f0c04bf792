/*
 * Empty view and model roles for a today-live screen, adding nothing to IView or IModel.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @des 今日直播视图
 */


public interface NewTodayLiveContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
