package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;

import io.reactivex.Observable;

/**
 * Route courses of a position group, or the courses of one position, grouped by route.
 */
public interface FunnelCourseContract {

    interface View extends IView {

        void listCourseSuccess(boolean isFirst, FunnelCourseBean courseBean);

        void listCourseFail(String msg);
    }

    interface Model extends IModel {

        Observable<FunnelCourseBean> listRoute(String groupId);

        Observable<FunnelCourseBean> listPosition(String positionId);
    }
}
