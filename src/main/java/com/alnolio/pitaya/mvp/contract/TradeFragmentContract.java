/*
 * Declares one course tab. The Model pages courses by a fromType code and a category name. The
 * View gets results or errors with an isRefresh flag, and a callback once all data has loaded.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

/**
 * 首页的一个分类标签：按分类名或课程形式列出课程
 */
public interface TradeFragmentContract {
    interface View extends IView {
        void listCourseSuccess(boolean isRefresh, HomeCourseBean courseBean);

        void listCourseFail(String message, boolean isRefresh);

        void loadAllDataComplete();
    }

    interface Model extends IModel {
        /**
         * @param fromType 0 全部 1 直播 2 免费 3 付费
         * @param category 分类名称，null 为全部分类
         */
        Observable<HomeCourseBean> listCourse(int pageNo, int pageSize, int fromType, String category);
    }
}
