/*
 * These are empty View and Model interfaces that give this screen's MVP parts their own types.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 复训历史：列表随启动页面传入，不请求数据
 */
public interface RetrainHistoryContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
