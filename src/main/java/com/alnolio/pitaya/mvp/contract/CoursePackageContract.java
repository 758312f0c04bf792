/*
 * Both interfaces are empty, so this page's presenter and model add no methods of their own.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 课程包页面：只承载课程包列表，自身不请求数据
 */
public interface CoursePackageContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
