package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 个人首页的底部导航: the tab host asks nothing of a model; the tabs fetch their own data.
 */
public interface MainContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
